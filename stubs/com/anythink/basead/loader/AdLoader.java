// Stand-in for the host mediation SDK's own-ads engine: the interstitial loader under its readable name.
package com.anythink.basead.loader;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.common.f.m;

public class AdLoader extends BaseAdLoader {
    public AdLoader(Context context, m config) {
        super(context, config);
    }

    public void show(Activity activity) {
        show(activity, false);
    }
}
