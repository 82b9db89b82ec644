/*
 * Loads an Adx banner through the engine. loadCustomNetworkAd reads the placement id and ad config
 * from the server extras, builds loader, registers AdxATBannerAdapter$1 with this adapter and then
 * makes the final call with a freshly built c_2.a value. $1 fills bannerView and networkInfoMap.
 * The static accessors let code holding the adapter, such as $1, reach its listeners, loader and
 * view. getBannerView returns null until $1 has stored a view and again after destory.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.d.a_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.common.f.m;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.util.Map;

/**
 * Adx banner: the engine's banner loader with $1 as load listener; $1 keeps the info map and the
 * banner view once the offer is cached.
 */
public class AdxATBannerAdapter extends CustomBannerAdapter {
    /**
     * Created anew on every load; destory calls b() on it and drops it.
     */
    a_2 loader;
    m adConfig;
    String placementId;
    /**
     * Stays null until $1 stores the info map once the offer is cached.
     */
    Map<String, Object> networkInfoMap;
    View bannerView;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Placement id and ad config sit under the keys OnlineApiATAdapter reads for the engine.
        placementId = ATInitMediation.getStringFromMap(serverExtra,
                GdtAdapterHelper.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575));
        adConfig = (m) OnlineAdBridge.getMapValue(serverExtra,
                OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115));
        loader = new a_2(context, b_2.a.ADX_OFFER_REQUEST_TYPE, adConfig);
        // The listener is registered before the final call, the same order every Adx full-screen
        // adapter here keeps.
        loader.a(new AdxATBannerAdapter$1(this));
        loader.a(new c_2.a().a());
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    @Override
    public void destory() {
        // The view is dropped before the loader is released, so getBannerView returns null even
        // when no loader was ever made.
        bannerView = null;
        // The null check makes a second destory, or a destory before any load, do nothing.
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
     * These static accessors hand out the adapter's listeners, loader and view to callers such as
     * $1, which holds the adapter.
     */
    public static ATCustomLoadListener getLoadListener(AdxATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static a_2 getLoader(AdxATBannerAdapter adapter) {
        return adapter.loader;
    }

    public static View getLoadedView(AdxATBannerAdapter adapter) {
        return adapter.bannerView;
    }

    public static CustomBannerEventListener getBannerEventListener(AdxATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }
}
