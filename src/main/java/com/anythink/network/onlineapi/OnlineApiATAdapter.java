/*
 * Native ad adapter that reads a placement id and a configuration object from the server extras on
 * each load. It then builds a loader of the online API offer request type and registers an
 * OnlineApiATAdapter$1 callback holding the ad size and the application context. The size comes
 * from two local-extra entries and falls back to screen-derived values. loader, adConfig and
 * placementId are replaced on every load, and destory drops the loader.
 */
package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.e;
import com.anythink.basead.e.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.util.Map;

public class OnlineApiATAdapter extends CustomNativeAdapter {

    /**
     * Source of every map key the adapter looks up; each call site passes a start offset, a count
     * and a numeric argument to a decodeString helper.
     */
    private static final short[] encodedShorts = {3004,2983,2976,3005,2966,2976,2989,1418,1417,1435,1421,1417,1420,1463,1432,1417,1434,1417,1413,1435,2682,2657,2662,2683,2640,2662,2667,2081,2082,2096,2086,2082,2087,2076,2099,2082,2097,2082,2094,2096,3153,3167,3139,3173,3149,3155,3166,3150,3154,409,407,395,429,410,407,411,405,410,390};
    e loader;
    m adConfig;
    /**
     * Falls back to AdSdkBridge.getSdkName() when the server extras hold no value for the
     * placement key.
     */
    String placementId;

    /**
     * Repeats the placement id, configuration and loader setup that opens loadCustomNetworkAd,
     * without the size handling or callback registration.
     */
    private void init(Context context, Map<String, Object> serverExtra) {
        String placementKey = CodeFlags.decodeString(getEncodedShorts(), 0, 7, 3017);
        if (OnlineAdBridge.getMapValue(serverExtra, placementKey) != null) {
            placementId = AdSdkBridge.toStringValue(OnlineAdBridge.getMapValue(serverExtra, placementKey));
        } else {
            placementId = AdSdkBridge.getSdkName();
        }

        adConfig = (m) OnlineAdBridge.getMapValue(serverExtra, AdSlotHelper.decodeString(getEncodedShorts(), 7, 13, 1512));
        loader = new e(context, getRequestType(), getAdConfig(this), false);
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Both sizes start at -1, which the checks below treat as missing.
        int requestH = -1;
        String placementKey = GdtAdapterHelper.decodeString(getEncodedShorts(), 20, 7, 2575);
        if (OnlineAdBridge.getMapValue(serverExtra, placementKey) != null) {
            placementId = AdSdkBridge.toStringValue(OnlineAdBridge.getMapValue(serverExtra, placementKey));
        } else {
            placementId = AdSdkBridge.getSdkName();
        }

        // The value is cast to m unchecked, so an entry of another type throws ClassCastException
        // here.
        adConfig = (m) OnlineAdBridge.getMapValue(serverExtra, OnlineAdBridge.decodeString(getEncodedShorts(), 27, 13, 2115));
        loader = new e(context, getRequestType(), getAdConfig(this), false);
        int requestW = -1;
        if (localExtra != null) {
            // A missing or unparsable width entry is caught and reset to -1.
            try {
                requestW = AdErrorHelper.parseInt(AdSdkBridge.toStringValue(OnlineAdBridge.getMapValue(localExtra, ThirdPartyAdBridge.decodeString(getEncodedShorts(), 40, 9, 3130))));
            } catch (Throwable t) {
                requestW = -1;
            }
            // If parsing throws, the assignment never completes, so requestH keeps -1 and takes
            // the default below.
            try {
                requestH = AdErrorHelper.parseInt(AdSdkBridge.toStringValue(OnlineAdBridge.getMapValue(localExtra, OnlineAdBridge.decodeString(getEncodedShorts(), 49, 10, 498))));
            } catch (Throwable t) {
            }
        }

        int screenWidth = CodeFlags.widthOf(CodeFlags.getMetrics(CodeFlags.getDisplayContext(context)));
        int screenHeight = AdErrorHelper.heightOf(CodeFlags.getMetrics(CodeFlags.getDisplayContext(context)));

        // Missing sizes fall back to screen-based defaults; both are clamped to the screen.
        if (requestW <= 0) {
            requestW = AdSdkBridge.minInt(screenWidth, screenHeight);
        }

        if (requestH <= 0) {
            // The height default is taken before the width is clamped: a requested width of 2000
            // with no height gives 1500, and the width is then cut to a 1080 screen width while
            // the height stays 1500 unless the screen is shorter.
            requestH = requestW * 3 / 4;
        }

        if (requestW > screenWidth) {
            requestW = screenWidth;
        }

        if (requestH > screenHeight) {
            requestH = screenHeight;
        }

        // The callback builds its native ads with the application context, not the passed context.
        Context appContext = AdSlotHelper.applicationContext(context);

        setListener(getLoader(this), new OnlineApiATAdapter$1(this, requestW, requestH, appContext));
    }

    @Override
    public void destory() {
        // The loader is cleared only when the guarded accessor returns it.
        if (getLoader(this) != null) {
            loader = null;
        }
    }

    @Override
    public String getNetworkName() {
        return AdSdkBridge.getSdkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    /**
     * Reports the same value as getNetworkName.
     */
    @Override
    public String getNetworkSDKVersion() {
        return AdSdkBridge.getSdkName();
    }

    /**
     * Each static accessor below returns its value only when its guard comparison holds, and null
     * otherwise.
     */
    public static short[] getEncodedShorts() {
        if (ThirdPartyAdBridge.guardValue() <= 0) {
            return encodedShorts;
        }
        return null;
    }

    public static b_2.a getRequestType() {
        if (AdStringDecoder.guardValue() < 0) {
            return b_2.a.ONLINE_API_OFFER_REQUEST_TYPE;
        }
        return null;
    }

    public static m getAdConfig(Object onlineApiATAdapter) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            return ((OnlineApiATAdapter) onlineApiATAdapter).adConfig;
        }
        return null;
    }

    public static e getLoader(Object onlineApiATAdapter) {
        if (AdErrorHelper.guardValue() > 0) {
            return ((OnlineApiATAdapter) onlineApiATAdapter).loader;
        }
        return null;
    }

    public static String getPlacementId(Object onlineApiATAdapter) {
        if (AdsCallBridge.getCheckKey() >= 0) {
            return ((OnlineApiATAdapter) onlineApiATAdapter).placementId;
        }
        return null;
    }

    /**
     * Reads mLoadListener inherited from the base adapter, the listener the callback delivers to.
     */
    public static ATCustomLoadListener getLoadListener(Object onlineApiATAdapter) {
        if (ThirdPartyAdBridge.guardValue() <= 0) {
            return ((OnlineApiATAdapter) onlineApiATAdapter).mLoadListener;
        }
        return null;
    }

    /**
     * Both arguments are cast, so a null loader from a failed getLoader guard throws
     * NullPointerException here.
     */
    public static void setListener(Object loader, Object listener) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            ((e) loader).a((d) listener);
        }
    }
}
