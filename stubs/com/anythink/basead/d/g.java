// Stand-in for the host mediation SDK's own-ads engine: the splash loader.
package com.anythink.basead.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.common.f.m;

public class g extends b_2 {
    static final long SHOW_MILLIS = 5000;

    public g(Context context, a requestType, m config) {
        super(context, requestType, config);
    }

    // Shows the offer in the container: show, click, and close by its close button or when its
    // time is over.
    public void a(ViewGroup container) {
        com.anythink.basead.e.a listener = eventListener;
        if (offer == null || container == null) {
            if (listener != null) {
                listener.onShowFailed(notReady());
            }
            return;
        }
        View view = offerView(container.getContext(), offer, listener, true);
        container.addView(view);
        if (listener != null) {
            listener.onAdShow(infoOf(view));
        }
        MAIN.postDelayed(() -> close(view, listener), SHOW_MILLIS);
    }
}
