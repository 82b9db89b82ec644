/*
 * Loads and shows an Adx rewarded video through the engine, in the same way as the interstitial
 * adapter. The load reads the placement id and ad config from the server extras, builds loader and
 * registers AdxATRewardedVideoAdapter$2 before the final call with a new c_2.a value. show first
 * attaches AdxATRewardedVideoAdapter$1, carrying loader.f() and the tracking info, and then starts
 * the show on the activity. Every method that touches loader checks it for null first.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.f;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.common.f.m;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.util.Map;

/**
 * Adx rewarded video: the engine's rewarded video loader with $2 as load listener ($2 keeps the
 * info map); show hands $1 the events.
 */
public class AdxATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    f loader;
    /**
     * Null until $2 stores it after the load; getNetworkInfoMap returns it as it is.
     */
    Map<String, Object> networkInfoMap;
    m adConfig;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Placement id and ad config sit under the keys OnlineApiATAdapter reads for the engine.
        placementId = ATInitMediation.getStringFromMap(serverExtra,
                GdtAdapterHelper.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575));
        adConfig = (m) OnlineAdBridge.getMapValue(serverExtra,
                OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115));
        loader = new f(context, b_2.a.ADX_OFFER_REQUEST_TYPE, adConfig);
        // Set before the final call, so whatever that call triggers reaches $2.
        loader.a(new AdxATRewardedVideoAdapter$2(this));
        loader.a(new c_2.a().a());
    }

    @Override
    public boolean isAdReady() {
        // Answers false when there was no load or the adapter was destroyed, and otherwise
        // whatever loader.c() reports.
        return loader != null && loader.c();
    }

    @Override
    public void show(Activity activity) {
        if (loader != null) {
            // Registered on every show, so the events go to a $1 built with the loader.f() value
            // and tracking info current at that show.
            loader.a(new AdxATRewardedVideoAdapter$1(this, loader.f(), getTrackingInfo()));
            loader.a(activity);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    @Override
    public void destory() {
        // Releases the loader once; the null check turns repeated destory calls into no-ops.
        if (loader != null) {
            loader.b();
            loader = null;
        }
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

    /**
     * Exposes the inherited impression and load listeners to code that holds the adapter, such as
     * $1 and $2.
     */
    public static CustomRewardedVideoEventListener getImpressionListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static ATCustomLoadListener getLoadListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }
}
