// Stand-in for the host mediation SDK's own-ads engine: the interstitial loader.
package com.anythink.basead.d;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.common.f.m;

public class d extends b_2 {
    public d(Context context, a requestType, m config) {
        super(context, requestType, config);
    }

    public void a(Activity activity) {
        show(activity, false);
    }
}
