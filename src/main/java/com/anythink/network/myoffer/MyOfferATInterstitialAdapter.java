/*
 * Shows an offer from the mediation layer's own ad config as an interstitial. loadCustomNetworkAd
 * reads the placement id and config from serverExtra, builds a BaseOffer and forwards its load
 * events to mLoadListener. show attaches the $2 event listener just before display. params, filled
 * when the cache load finishes, serves as the network info map; isAdReady and show both depend on
 * offer, which destory clears.
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.OfferInfoUtils;
import com.anythink.basead.ad.BaseOffer;
import com.anythink.basead.error.OfferError;
import com.anythink.basead.listener.OfferLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

public class MyOfferATInterstitialAdapter extends CustomInterstitialAdapter {
    BaseOffer offer;
    Map<String, Object> params;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Placement id and ad config sit under the keys OnlineApiATAdapter reads.
        Object id = serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575));
        // Falls back to the SDK name when no placement id is present.
        placementId = id != null ? id.toString() : AdSdkBridge.getSdkName();
        // The config is cast to m: a value of any other type throws ClassCastException here, and a
        // missing one passes null to BaseOffer.
        offer = new BaseOffer(context, (m) serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115)));
        offer.load(new OfferLoadListener() {
            @Override
            public void onAdDataLoaded() {
                if (mLoadListener != null) {
                    mLoadListener.onAdDataLoaded();
                }
            }

            @Override
            public void onAdCacheLoaded() {
                // params is built only after the cache load, so getNetworkInfoMap returns null
                // until then.
                params = OfferInfoUtils.toMap(offer);
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded(new BaseAd[0]);
                }
            }

            @Override
            public void onAdLoadFailed(OfferError error) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(error.getCode(), error.getMessage());
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return offer != null && offer.isReady();
    }

    @Override
    public void show(Activity activity) {
        if (offer != null) {
            // The event listener is set on every show call, just before the offer is displayed.
            offer.setEventListener(new MyOfferATInterstitialAdapter$2(this));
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

    /**
     * Public accessor that lets the $2 event listener reach the inherited impression listener.
     */
    public static CustomInterstitialEventListener getListener(MyOfferATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }
}
