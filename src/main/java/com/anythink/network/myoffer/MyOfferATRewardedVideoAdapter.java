/*
 * Follows the same flow as the interstitial offer adapter, but with a RewardedVideoOffer. The load
 * reads the placement id and config from serverExtra; load events go to $1 and show events to $2,
 * and both reach the adapter through the static accessors at the end. offer is null before load
 * and after destory, which makes isAdReady return false and show do nothing.
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.ad.RewardedVideoOffer;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.Map;

public class MyOfferATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    RewardedVideoOffer offer;
    Map<String, Object> params;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Placement id and ad config sit under the keys OnlineApiATAdapter reads.
        Object id = serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575));
        // Falls back to the SDK name when no placement id is present.
        placementId = id != null ? id.toString() : AdSdkBridge.getSdkName();
        // A config value that is not of type m throws ClassCastException here; a missing one
        // passes null to the offer.
        offer = new RewardedVideoOffer(context, (m) serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115)));
        offer.load(new MyOfferATRewardedVideoAdapter$1(this));
    }

    @Override
    public boolean isAdReady() {
        return offer != null && offer.isReady();
    }

    @Override
    public void show(Activity activity) {
        if (offer != null) {
            // The event listener is attached on each show, just before the offer is displayed.
            offer.setEventListener(new MyOfferATRewardedVideoAdapter$2(this));
            offer.show(activity);
        }
    }

    @Override
    public void destory() {
        if (offer != null) {
            offer.destroy();
            offer = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return params;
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

    public static ATCustomLoadListener getLoadListener(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomRewardedVideoEventListener getListener(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * Lets the callbacks read the current offer, which is null before a load and after destory.
     */
    public static RewardedVideoOffer getOffer(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.offer;
    }
}
