// Stand-in for the host mediation SDK's own-ads engine: the banner loader.
package com.anythink.basead.d;

import android.content.Context;
import android.view.View;

import com.anythink.core.common.f.m;

public class a_2 extends b_2 {
    private View view;

    public a_2(Context context, a requestType, m config) {
        super(context, requestType, config);
    }

    // The banner view of the loaded offer (null before it loads, or when the offer has no title,
    // description or call to action to show): show when it is on screen, click, and close by its
    // close button.
    public View a() {
        if (view == null && offer != null
                && (offer.title() != null || offer.desc() != null || offer.cta() != null)) {
            view = offerView(context, offer, eventListener, true);
            showWhenAttached(view, eventListener);
        }
        return view;
    }

    @Override
    public void b() {
        super.b();
        view = null;
    }
}
