/*
 * Loads native ads through the own-ads engine for the Adx network. loadCustomNetworkAd reads the
 * placement id and ad config from the server extras, builds loader with ADX_OFFER_REQUEST_TYPE,
 * and registers a callback. The callback wraps each returned item in an AdxATNativeAd and passes
 * the array to mLoadListener, or reports a failure through notifyATLoadFail. Name and version come
 * from the shared bridge classes.
 */
package com.anythink.network.adx;

import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.e;
import com.anythink.basead.d.h;
import com.anythink.basead.e.d;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.common.f.m;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.util.Map;

/**
 * Adx native: loads the engine's native ad and hands it to the host as AdxATNativeAd wrappers.
 */
public class AdxATAdapter extends CustomNativeAdapter {
    /**
     * Holds the only reference the adapter keeps to its loader; destory clears it.
     */
    e loader;
    m adConfig;
    /**
     * Set at load time and returned by getNetworkPlacementId, so it is null before the first load.
     */
    String placementId;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Placement id and ad config sit under the keys OnlineApiATAdapter reads for the engine.
        placementId = ATInitMediation.getStringFromMap(serverExtra,
                GdtAdapterHelper.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575));
        // A value under this key that is not an m makes this cast throw; the example host wraps
        // nested JSON objects in m for this reason.
        adConfig = (m) OnlineAdBridge.getMapValue(serverExtra,
                OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115));
        loader = new e(context, b_2.a.ADX_OFFER_REQUEST_TYPE, adConfig, false);
        loader.a(new d() {
            @Override
            public void onNativeAdLoaded(h... ads) {
                // One wrapper per item, in the same order; every wrapper gets false as its last
                // argument.
                AdxATNativeAd[] nativeAds = new AdxATNativeAd[ads.length];
                for (int i = 0; i < ads.length; i++) {
                    nativeAds[i] = new AdxATNativeAd(context, ads[i], ads[i].o(), false);
                }
                // onAdDataLoaded always comes before onAdCacheLoaded. With no listener set, the
                // wrappers are dropped without any callback.
                if (mLoadListener != null) {
                    mLoadListener.onAdDataLoaded();
                    mLoadListener.onAdCacheLoaded(nativeAds);
                }
            }

            @Override
            public void onNativeAdLoadError(com.anythink.basead.c.e error) {
                // The error's two values become the two arguments of notifyATLoadFail.
                notifyATLoadFail(error.a(), error.b());
            }
        });
    }

    @Override
    public void destory() {
        // Only the reference is cleared; the native wrappers already handed to the host are
        // untouched.
        loader = null;
    }

    @Override
    public String getNetworkName() {
        return ThirdPartyAdBridge.getAdxNetworkName(AdxATInitManager.getInstance());
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdSdkBridge.getSdkName();
    }
}
