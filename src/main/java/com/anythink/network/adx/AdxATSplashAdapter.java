/*
 * Loads an Adx splash and shows it inside a container the host provides. Loading reads the
 * placement id and ad config from the server extras, builds loader, registers AdxATSplashAdapter$1
 * and makes the final call with a new c_2.a value. show attaches AdxATSplashAdapter$2, carrying
 * loader.f() and the tracking info, and then shows into the container, not on the activity.
 * setShowFailedDismissType lets callers holding the adapter mark a failed show.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.g;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.common.f.m;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/**
 * Adx splash: the engine's splash loader with $1 as load listener ($1 keeps the info map); show
 * hands $2 the events and shows into the container.
 */
public class AdxATSplashAdapter extends CustomSplashAdapter {
    g loader;
    /**
     * Filled by $1 once the offer is loaded; null before that.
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
        loader = new g(context, b_2.a.ADX_OFFER_REQUEST_TYPE, adConfig);
        // The listener goes in before the final call so any result of that call reaches $1.
        loader.a(new AdxATSplashAdapter$1(this));
        loader.a(new c_2.a().a());
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // A show without a loaded loader puts nothing into the container and fires no callback.
        if (loader != null) {
            // The events listener is attached first so events raised while showing into the
            // container reach $2.
            loader.a(new AdxATSplashAdapter$2(this, loader.f(), getTrackingInfo()));
            loader.a(container);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    @Override
    public void destory() {
        // b() is called on the loader before it is dropped; later calls see null and skip.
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
     * Give code holding the adapter, such as $1 and $2, the inherited load and splash event
     * listeners.
     */
    public static ATCustomLoadListener getLoadListener(AdxATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomSplashEventListener getSplashEventListener(AdxATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    // A failed show ends the splash: the dismiss type says so (99, the show-error type
    // TapATInterstitialAdapter also sets).
    public static int setShowFailedDismissType(AdxATSplashAdapter adapter) {
        // The assignment also yields the value, so callers get 99 back as well as having it stored
        // in mDismissType.
        return adapter.mDismissType = 99;
    }
}
