/*
 * Relays load events from a loader back to the adapter's custom load listener. On a cache load it
 * stores network info from the loader, registers a nested callback with the loader, takes the
 * banner view, and then reports either an error or a success.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.AdSdkBridge;

final class AdxATBannerAdapter$1 implements c {
    /**
     * Encoded message text, decoded by GdtAdUtils.decodeShorts only for the missing-view error.
     */
    private static final short[] ENCODED_TEXT = {2055, 2082, 2110, 2150, 2084, 2087, 2088, 2088, 2083, 2100, 2064, 2095, 2083,
            2097, 2150, 2171, 2150, 2088, 2099, 2090, 2090};
    final AdxATBannerAdapter adapter;

    AdxATBannerAdapter$1(AdxATBannerAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override  // com.anythink.basead.e.c
    public final void onAdCacheLoaded() {
        // Both the loader and the listener must be present, or the event is dropped without any
        // report.
        if(AdxATBannerAdapter.getLoader(this.adapter) == null) {
            return;
        }

        ATCustomLoadListener loadListener = AdxATBannerAdapter.getLoadListener(this.adapter);
        if(loadListener == null) {
            return;
        }

        this.adapter.networkInfoMap = com.anythink.basead.b_2.a(AdxATBannerAdapter.getLoader(this.adapter));
        AdxATBannerAdapter.getLoader(this.adapter).a(new AdxATBannerAdapter$1$1(this,
                AdxATBannerAdapter.getLoader(this.adapter).f(), this.adapter.getTrackingInfo()));
        this.adapter.bannerView = AdxATBannerAdapter.getLoader(this.adapter).a();
        // A null view gets an error instead, so success is never signalled without a view.
        if(AdxATBannerAdapter.getLoadedView(this.adapter) == null) {
            AdxATBannerAdapter.getLoadListener(this.adapter).onAdLoadError(AdSdkBridge.errorCode(),
                    GdtAdUtils.decodeShorts(ENCODED_TEXT, 0, 21, 2118));
            return;
        }

        // Success carries an empty BaseAd array.
        AdxATBannerAdapter.getLoadListener(this.adapter).onAdCacheLoaded(new BaseAd[0]);
    }

    @Override  // com.anythink.basead.e.c
    public final void onAdDataLoaded() {
        if(AdxATBannerAdapter.getLoadListener(this.adapter) != null) {
            AdxATBannerAdapter.getLoadListener(this.adapter).onAdDataLoaded();
        }
    }

    @Override  // com.anythink.basead.e.c
    public final void onAdLoadFailed(e error) {
        if(AdxATBannerAdapter.getLoadListener(this.adapter) != null) {
            // The error's code and message come from a() and b().
            AdxATBannerAdapter.getLoadListener(this.adapter).onAdLoadError(error.a(), error.b());
        }
    }
}
