// Stand-in for the host mediation SDK's own-ads engine: an own offer (shown full screen, as an interstitial).
package com.anythink.basead.ad;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.e.c;
import com.anythink.basead.e.j;
import com.anythink.basead.error.OfferError;
import com.anythink.basead.listener.OfferLoadListener;
import com.anythink.core.common.f.m;

public class BaseOffer extends b_2 {
    public BaseOffer(Context context, m config) {
        super(context, a.MY_OFFER_REQUEST_TYPE, config);
    }

    // Loads the offer the ad config holds; the listener hears of it on the main looper.
    public void load(OfferLoadListener listener) {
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
                listener.onAdLoadFailed(new OfferError(error.a(), error.b()));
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

    public void show(Activity activity) {
        show(activity, false);
    }

    public void destroy() {
        b();
    }
}
