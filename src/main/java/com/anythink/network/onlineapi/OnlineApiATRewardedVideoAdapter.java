/*
 * Bridges the host's rewarded video slot to an f loader of the online-API offer type. Loading
 * registers OnlineApiATRewardedVideoAdapter$2 as the result callback, then starts the request with
 * a request object built by c_2.a. Showing registers $1 before playing in the activity, and
 * destory releases the loader. The static getters give those callback classes the base class's
 * listeners.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.f;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.Map;

public class OnlineApiATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    f loader;
    Map<String, Object> adMap;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Placement id and ad config sit under the keys OnlineApiATAdapter reads.
        Object id = serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575));
        placementId = id != null ? id.toString() : AdSdkBridge.getSdkName();
        m adConfig = (m) serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115));
        // The request type is the online-API offer type, the same one the splash adapter passes.
        loader = new f(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, adConfig);
        // The callback is registered before a(request) starts the load, so it is in place before
        // any result can arrive.
        loader.a(new OnlineApiATRewardedVideoAdapter$2(this));
        loader.a(new c_2.a().a());
    }

    @Override
    public boolean isAdReady() {
        // Uses the loader's c() for readiness; this is false before a load and after destory.
        return loader != null && loader.c();
    }

    @Override
    public void show(Activity activity) {
        if (loader != null) {
            // The play-event listener is attached just before showing and is bound to this
            // adapter.
            loader.a(new OnlineApiATRewardedVideoAdapter$1(this));
            loader.a(activity);
        }
    }

    @Override
    public void destory() {
        if (loader != null) {
            loader.b();
            // With the loader nulled, isAdReady returns false and show does nothing.
            loader = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return adMap;
    }

    @Override
    public String getNetworkName() {
        return AdSdkBridge.getSdkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdSdkBridge.getSdkName();
    }

    public static ATCustomLoadListener getLoadListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomRewardedVideoEventListener getImpressionListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }
}
