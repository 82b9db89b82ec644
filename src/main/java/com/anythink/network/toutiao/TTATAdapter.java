/*
 * Adapts a native-ad request from the mediation layer to the bytedance ad SDK. The flow starts in
 * loadCustomNetworkAd, which parses server parameters and then starts SDK init through the shared
 * init manager with a callback object. requestNativeAd then checks the slot id and queues a
 * request on the network request thread. dispatchAds is handed the SDK ads and their wrappers, and
 * ends in either a bid or a cache-loaded notice, depending on the biddingEnabled flag that
 * startBiddingRequest sets. The fields filled by parseServerParams are read later, so parsing must
 * happen before a request is made.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTATAdapter extends CustomNativeAdapter {
    /**
     * Each read from this table passes a start offset, a length and a numeric key to a decode
     * helper, which yields a failure message or a server-parameter key; the segments used here
     * start at offsets 0, 19, 36, 46, 52, 59, 60, 71, 72, 80 and 87.
     */
    private static final short[] encodedStrings = {3152, 3167, 3146, 3159, 3144, 3163, 3178, 3143, 3150, 3163, 3102, 3159, 3149,
            3102, 3163, 3155, 3150, 3146, 3143, 2529, 2500, 2432, 2508, 2505, 2515, 2516, 2432, 2505, 2515, 2432, 2501,
            2509, 2512, 2516, 2521, 2446, 2064, 2072, 2073, 2068, 2076, 2082, 2062, 2068, 2055, 2072, 2096, 2081, 2081,
            2062, 2104, 2101, 1743, 1744, 1747, 1736, 1763, 1749, 1752, 1127, 3000, 2997, 2989, 3003, 2977, 2976, 2955,
            2976, 2989, 2980, 2993, 2792, 3054, 3060, 3032, 3057, 3054, 3043, 3042, 3048, 2874, 2859, 2867, 2854, 2853,
            2859, 2862, 3140, 3157, 3157, 3194, 3148, 3137, 3077, 3146, 3159, 3077, 3158, 3145, 3146, 3153, 3194, 3148,
            3137, 3077, 3148, 3158, 3077, 3136, 3144, 3157, 3153, 3164, 3076};
    String slotId;
    String appId;
    int mediaSize;
    String placementId;
    String appKey;
    boolean biddingEnabled;
    private final String adapterName;

    /**
     * Converts pixels to dp by dividing by the display density and rounding half up. For example,
     * 300 px at density 2.0 gives 150.5, which truncates to 150, and 301 px gives 151.0, which is
     * 151. A density of zero or less is treated as 1 so the division stays defined.
     */
    static int pxToDp(Context context, float pxValue) {
        float scale = AdErrorHelper.toFloat(CodeFlags.getDensity(CodeFlags.displayMetrics(context)));
        if (scale <= 0.0F) {
            scale = 1.0F;
        }
        return (int) (pxValue / scale + 0.5F);
    }

    /**
     * Records the runtime class's simple name as adapterName, which the static getter below
     * exposes.
     */
    public TTATAdapter() {
        Class clazz = AdsCallBridge.getClassOf(this);
        this.adapterName = GdtAdUtils.getSimpleName(clazz);
        // The media size stays 0 and bidding stays off until server params or a bidding request set them.
        this.mediaSize = 0;
        // appKey starts as the same value the failure paths pass as an error code, and
        // parseServerParams replaces it only when its key is present.
        this.appKey = AdSdkBridge.getErrorCode();
        this.biddingEnabled = false;
    }

    /**
     * Wraps the express-ad list in a handler and attaches a TTATAdapter$3 listener that carries
     * the adapter, context and both flags.
     */
    static void handleExpressAds(TTATAdapter adapter, Context context, List expressAds, boolean canInterruptVideo, boolean draw) {
        TTATNativeExpressHandler handler = new TTATNativeExpressHandler(expressAds);
        GdtAdapterHelper.setHandlerListener(handler, new TTATAdapter$3(adapter, context, canInterruptVideo, draw));
    }

    /**
     * Each static helper from here on casts its Object arguments and forwards a call or field read
     * only when a helper's gate value has the sign tested. When the test fails, it does nothing or
     * returns 0, null or false.
     */
    public static void initSdk(Object initManager, Object context, Object serverExtras, Object callback) {
        if (ThirdPartyAdBridge.getGateValue() < 0) {
            ((TTATInitManager) initManager).initSDK((Context) context, (Map) serverExtras, (MediationInitCallback) callback);
        }
    }

    public static int getRequestNum(Object callingObject) {
        if (CodeFlags.flagValue() < 0) {
            return ((TTATAdapter) callingObject).mRequestNum;
        }
        return 0;
    }

    public static ATBiddingListener getBiddingListener(Object callingObject) {
        if (CodeFlags.flagValue() < 0) {
            return ((TTATAdapter) callingObject).mBiddingListener;
        }
        return null;
    }

    /**
     * Unlike the getters above, this one also forwards when the gate value is exactly 0.
     */
    public static void notifyLoadFail(Object callingObject, Object errorCode, Object errorMsg) {
        if (CodeFlags.flagValue() <= 0) {
            ((TTATAdapter) callingObject).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static boolean invokeParseServerParams(Object callingObject, Object serverExtras) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            return ((TTATAdapter) callingObject).parseServerParams((Map) serverExtras);
        }
        return false;
    }

    public static void notifyCacheLoaded(Object callingObject, Object ads) {
        if (OnlineAdBridge.guardValue() < 0) {
            ((ATCustomLoadListener) callingObject).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void runOnNetworkRequestThread(Object callingObject, Object runnable) {
        if (AdsCallBridge.guardIndex() > 0) {
            ((TTATAdapter) callingObject).runOnNetworkRequestThread((Runnable) runnable);
        }
    }

    public static String getSlotId(Object callingObject) {
        if (AdSdkBridge.guardValue() > 0) {
            return ((TTATAdapter) callingObject).slotId;
        }
        return null;
    }

    public static String getAdapterName(Object callingObject) {
        if (AdErrorHelper.guardState() > 0) {
            return ((TTATAdapter) callingObject).adapterName;
        }
        return null;
    }

    public static String getPlacementId(Object callingObject) {
        if (AdErrorHelper.guardState() > 0) {
            return ((TTATAdapter) callingObject).placementId;
        }
        return null;
    }

    public static boolean isBiddingEnabled(Object callingObject) {
        if (GdtAdUtils.getGateValue() <= 0) {
            return ((TTATAdapter) callingObject).biddingEnabled;
        }
        return false;
    }

    public static ATCustomLoadListener getLoadListener(Object callingObject) {
        if (AdErrorHelper.guardState() > 0) {
            return ((TTATAdapter) callingObject).mLoadListener;
        }
        return null;
    }

    public static void startBid(Object initManager, Object extras, Object baseAd, Object bidding, Object listener) {
        if (OnlineAdBridge.guardValue() <= 0) {
            ((TTATInitManager) initManager).startBid((Map) extras, (BaseAd) baseAd, (TTClientBidding) bidding, (ATBiddingListener) listener);
        }
    }

    /**
     * Every decode call in this class gets its table from here, and gets null when the index test
     * fails.
     */
    public static short[] getEncodedStrings() {
        if (AdsCallBridge.guardIndex() >= 0) {
            return encodedStrings;
        }
        return null;
    }

    @Override
    public String getNetworkName() {
        return AdSlotHelper.networkName(GdtAdUtils.getInitManager());
    }

    @Override
    public void destory() {
    }

    @Override
    public String getNetworkPlacementId() {
        // Goes through the static getter, so the result is null whenever that getter's guard test
        // fails.
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdSdkBridge.getNetworkVersion(GdtAdUtils.getInitManager());
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        boolean isParamsValid = invokeParseServerParams(this, serverExtras);
        // Missing required parameters end the load before any SDK init is started.
        if (!isParamsValid) {
            notifyLoadFail(this, AdSdkBridge.getErrorCode(), ThirdPartyAdBridge.shortsToString(getEncodedStrings(), 87, 27, 3109));
            return;
        }
        // The shared init manager runs init, and TTATAdapter$1 gets the same context and both maps
        // to continue with.
        initSdk(GdtAdUtils.getInitManager(), context, serverExtras, new TTATAdapter$1(this, context, serverExtras, localExtras));
    }

    void requestNativeAd(final Context context, final Map<String, Object> serverExtras, final Map<String, Object> localExtras, final int requestNum) {
        Context appContext = AdSlotHelper.applicationContext(context);
        // slotId is set only when its key was in serverExtras, so an absent key leaves it null and
        // the request fails here.
        boolean slotMissing = AdErrorHelper.isEmpty(getSlotId(this));
        if (slotMissing) {
            notifyLoadFail(this, AdSdkBridge.getErrorCode(), GdtAdapterHelper.decodeText(getEncodedStrings(), 0, 19, 3134));
            return;
        }
        // The queued TTATAdapter$2 gets the application context and the request count.
        runOnNetworkRequestThread(this, new TTATAdapter$2(this, appContext, localExtras, serverExtras, requestNum));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, final ATBiddingListener biddingListener) {
        // This flag sends dispatchAds to startBid instead of the load listener. True is returned
        // at once, and the bid result comes later through the flow started on the next line.
        this.biddingEnabled = true;
        CodeFlags.startBiddingFlow(this, context, serverExtras, localExtras);
        return true;
    }

    void dispatchAds(List<? extends TTClientBidding> ads, CustomNativeAd... customNativeAds) {
        // A null or empty ad list and an empty wrapper array both fail with the same decoded
        // message.
        if (AdErrorHelper.sizeOf(ads) == 0) {
            notifyLoadFail(this, AdSdkBridge.getErrorCode(), GdtAdUtils.decodeText(getEncodedStrings(), 19, 17, 2464));
            return;
        }
        if (customNativeAds.length == 0) {
            notifyLoadFail(this, AdSdkBridge.getErrorCode(), GdtAdUtils.decodeText(getEncodedStrings(), 19, 17, 2464));
            return;
        }

        // Only the first ad is used, both to read extra info and as the bidding object.
        Object firstAd = OnlineAdBridge.getItem(ads, 0);
        Map<String, Object> extraInfo = new HashMap<>(3);
        // Errors while reading extras are printed and swallowed, so the ad is still delivered with
        // whatever extraInfo holds.
        if (firstAd instanceof TTNativeAd) {
            try {
                Map mediaExtra = ThirdPartyAdBridge.nativeAdExtras((TTNativeAd) firstAd);
                if (mediaExtra != null) {
                    GdtAdapterHelper.putAll(extraInfo, mediaExtra);
                }
            } catch (Throwable e) {
                OnlineAdBridge.printError(e);
            }
        }
        // These are separate if tests, so an object that is both types gets both sets of extras
        // merged.
        if (firstAd instanceof TTNativeExpressAd) {
            try {
                Map mediaExtra = GdtAdapterHelper.expressAdExtras((TTNativeExpressAd) firstAd);
                if (mediaExtra != null) {
                    GdtAdapterHelper.putAll(extraInfo, mediaExtra);
                }
            } catch (Throwable e) {
                OnlineAdBridge.printError(e);
            }
        }

        if (isBiddingEnabled(this)) {
            ATBiddingListener listener = getBiddingListener(this);
            if (listener != null) {
                startBid(GdtAdUtils.getInitManager(), extraInfo, customNativeAds[0],
                        (TTClientBidding) OnlineAdBridge.getItem(ads, 0), getBiddingListener(this));
                // The listener is cleared after one bid, so a later dispatch finds it null and
                // skips startBid.
                mBiddingListener = null;
            }
            // Once bidding is on, this returns even without a listener, so the load listener is
            // never told of a cache load.
            return;
        }

        ATCustomLoadListener listener = getLoadListener(this);
        if (listener != null) {
            notifyCacheLoaded(getLoadListener(this), customNativeAds);
        }
    }

    /**
     * Returns false when either the value under the second decoded key or the placement id is
     * empty. Otherwise it fills appId, and fills slotId, mediaSize and appKey only for keys that
     * are present, then returns true.
     */
    private boolean parseServerParams(Map<String, Object> serverExtras) {
        String mediaSizeKey = AdsCallBridge.decodeText(getEncodedStrings(), 36, 10, 2173);
        String requiredValue = (String) OnlineAdBridge.getValue(serverExtras, GdtAdapterHelper.decodeText(getEncodedStrings(), 46, 6, 2129));
        this.placementId = (String) OnlineAdBridge.getValue(serverExtras, AdSdkBridge.decodeText(getEncodedStrings(), 52, 7, 1724));
        if (AdErrorHelper.isEmpty(requiredValue)) {
            return false;
        }
        if (AdErrorHelper.isEmpty(getPlacementId(this))) {
            return false;
        }

        this.appId = ThirdPartyAdBridge.shortsToString(getEncodedStrings(), 59, 1, 1110);
        // appId comes from serverExtras when its key is present, otherwise from a one-character
        // decoded fallback.
        String appIdKey = GdtAdUtils.decodeText(getEncodedStrings(), 60, 11, 3028);
        if (GdtAdUtils.hasKey(serverExtras, appIdKey)) {
            this.appId = (String) OnlineAdBridge.getValue(serverExtras, appIdKey);
        } else {
            this.appId = OnlineAdBridge.decodeText(getEncodedStrings(), 71, 1, 2776);
        }

        String slotKey = AdSdkBridge.decodeText(getEncodedStrings(), 72, 8, 2951);
        if (GdtAdUtils.hasKey(serverExtras, slotKey)) {
            this.slotId = AdSdkBridge.asString(OnlineAdBridge.getValue(serverExtras, slotKey));
        }

        try {
            if (GdtAdUtils.hasKey(serverExtras, mediaSizeKey)) {
                // If parsing throws, mediaSize keeps its previous value, which is 0 on a fresh
                // adapter.
                this.mediaSize = AdErrorHelper.parseInt(AdSdkBridge.asString(OnlineAdBridge.getValue(serverExtras, mediaSizeKey)));
            }
        } catch (Exception e) {
            // a malformed media size value is ignored
        }

        // appKey keeps its constructor value unless this key is in serverExtras.
        String appKeyKey = AdsCallBridge.decodeText(getEncodedStrings(), 80, 7, 2890);
        if (GdtAdUtils.hasKey(serverExtras, appKeyKey)) {
            this.appKey = AdSdkBridge.asString(OnlineAdBridge.getValue(serverExtras, appKeyKey));
        }
        return true;
    }

}
