// Stand-in for the host mediation SDK's own-ads engine: the base of its readable-named loaders.
package com.anythink.basead.loader;

import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.e.c;
import com.anythink.basead.e.j;
import com.anythink.basead.error.AdLoadError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.common.f.m;

public class BaseAdLoader extends b_2 {
    BaseAdLoader(Context context, m config) {
        super(context, a.ONLINE_API_OFFER_REQUEST_TYPE, config);
    }

    // Loads the offer the ad config holds; the listener hears of it on the main looper.
    public void load(AdLoadListener listener) {
        a(new c() {
            @Override
            public void onAdDataLoaded() {
                listener.onAdDataLoaded();
            }

            @Override
            public void onAdCacheLoaded() {
                listener.onAdCacheLoaded();
            }

            @Override
            public void onAdLoadFailed(com.anythink.basead.c.e error) {
                listener.onAdLoadFailed(new AdLoadError(error.a(), error.b()));
            }
        });
        a((com.anythink.basead.d.c_2) null);
    }

    public void setEventListener(j listener) {
        a(listener);
    }

    public boolean isReady() {
        return c();
    }

    public void destroy() {
        b();
    }
}
