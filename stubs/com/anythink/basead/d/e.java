// Stand-in for the host mediation SDK's own-ads engine: the native loader.
package com.anythink.basead.d;

import android.content.Context;

import com.anythink.core.common.f.l;
import com.anythink.core.common.f.m;

public class e {
    private final m config;
    private final boolean express;

    // express: the offer comes as a rendered view.
    public e(Context context, b_2.a requestType, m config, boolean express) {
        this.config = config;
        this.express = express;
    }

    // Loads the offer the ad config holds and hands it over as a native ad, on the main looper.
    public void a(com.anythink.basead.e.d listener) {
        b_2.MAIN.post(() -> {
            l offer = config == null ? null : config.offer();
            if (offer == null) {
                listener.onNativeAdLoadError(b_2.noOffer());
            } else {
                listener.onNativeAdLoaded(new h(offer, express));
            }
        });
    }
}
