/*
 * Connects the host's interstitial slot to an AdLoader. Loading reads a placement id and an ad
 * config from the server extras, builds the loader and starts it with an InterstitialLoadCallback.
 * Showing attaches an AdapterEventListener first, and destory releases the loader. The two static
 * accessors give those callback classes the base class's load and impression listeners.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.loader.AdLoader;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

public class OnlineApiATInterstitialAdapter extends CustomInterstitialAdapter {
    AdLoader loader;
    Map<String, Object> adMap;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Placement id and ad config sit under the keys OnlineApiATAdapter reads.
        Object id = serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575));
        // With no id under that key, the placement id falls back to the same value that
        // getNetworkName returns.
        placementId = id != null ? id.toString() : AdSdkBridge.getSdkName();
        // The cast expects the value under this key to be an m, and any other type throws
        // ClassCastException here. An absent key passes null to AdLoader.
        m adConfig = (m) serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115));
        loader = new AdLoader(context, adConfig);
        loader.load(new InterstitialLoadCallback(this));
    }

    @Override
    public boolean isAdReady() {
        // Returns false before any load and after destory; in between, the loader decides
        // readiness.
        return loader != null && loader.isReady();
    }

    @Override
    public void show(Activity activity) {
        if (loader != null) {
            // The listener is bound at show time rather than at load, so each show gets a fresh
            // AdapterEventListener tied to this adapter.
            loader.setEventListener(new AdapterEventListener(this));
            loader.show(activity);
        }
    }

    @Override
    public void destory() {
        if (loader != null) {
            loader.destroy();
            // With the loader nulled, isAdReady returns false, show does nothing, and a second
            // destory call also does nothing.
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

    public static ATCustomLoadListener getAdapterListener(OnlineApiATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomInterstitialEventListener listenerOf(OnlineApiATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }
}
