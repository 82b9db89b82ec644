/*
 * Receives the splash SDK's load and render callbacks for a TTATSplashAdapter, reached through its
 * TTATSplashAdapter$2 holder, and passes the results on to that adapter's listeners. A load
 * failure or render failure becomes a text error code and a message sent to notifyATLoadFail. A
 * render success stores the ad on the adapter and merges its media extra info into the adapter's
 * extra info map. It then either starts client bidding or reports a cache load. All adapter state
 * is reached through static helpers, and each helper acts only when a guard value from another
 * class passes its comparison.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;

import java.util.HashMap;
import java.util.Map;

final class SplashAdListener implements TTAdNative.CSJSplashAdListener {
    /**
     * Holder whose adapter field every callback reaches, always through getOuter followed by
     * getAdapter.
     */
    final TTATSplashAdapter$2 outer;

    SplashAdListener(TTATSplashAdapter$2 o) {
        outer = o;
    }

    /**
     * Internal access helpers. Each one only acts when its guard value is in the
     * expected range; otherwise it does nothing and returns null or false.
     */

    public static void notifyLoadFail(Object o, Object code, Object msg) {
        // The code and message are cast to String, so callers must pass strings; when the guard
        // fails, the failure is silently dropped.
        if (OnlineAdBridge.getSeed() <= 0) {
            ((TTATSplashAdapter) o).notifyATLoadFail((String) code, (String) msg);
        }
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (AdSdkBridge.guardValue() > 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static boolean isBiddingRequest(Object o) {
        // A failing guard yields false, so a render success takes the cache-loaded path instead of
        // bidding.
        if (OnlineAdBridge.guardValue() <= 0) {
            return ((TTATSplashAdapter) o).isBiddingRequest;
        }
        return false;
    }

    public static ATCustomLoadListener getLoadListener(Object o) {
        if (AdErrorHelper.guardValue() >= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) o);
        }
        return null;
    }

    public static ATCustomLoadListener peekLoadListener(Object o) {
        // Reads the same listener as getLoadListener but under a different guard; the render path
        // uses it only as a null check.
        if (AdsCallBridge.getCheckKey() >= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) o);
        }
        return null;
    }

    public static TTATSplashAdapter getAdapter(Object o) {
        if (GdtAdUtils.guardValue() <= 0) {
            return ((TTATSplashAdapter$2) o).adapter;
        }
        return null;
    }

    public static TTATSplashAdapter$2 getOuter(Object o) {
        if (AdsCallBridge.getCheckKey() > 0) {
            return ((SplashAdListener) o).outer;
        }
        return null;
    }

    public static Map getExtraInfoMap(Object o) {
        if (ToutiaoGuard.guardValue() < 0) {
            return TTATSplashAdapter.getExtraInfoMap((TTATSplashAdapter) o);
        }
        return null;
    }

    /**
     * Returns the map it assigned, or null without assigning when the guard fails.
     */
    public static Map setExtraInfoMap(Object adapter, Object map) {
        if (GdtAdapterHelper.guardValue() < 0) {
            return ((TTATSplashAdapter) adapter).extraInfoMap = (Map) map;
        }
        return null;
    }

    public static CSJSplashAd getSplashAd(Object o) {
        if (AdsCallBridge.getCheckKey() >= 0) {
            return ((TTATSplashAdapter) o).splashAd;
        }
        return null;
    }

    public static ATBiddingListener getBiddingListener(Object o) {
        if (OnlineAdBridge.getSeed() < 0) {
            return ((TTATSplashAdapter) o).mBiddingListener;
        }
        return null;
    }

    public static void startBidding(Object initManager, Object ext, Object ad, Object listener) {
        if (GdtAdUtils.guardValue() < 0) {
            ((TTATInitManager) initManager).startBid((Map) ext, (TTClientBidding) ad, (ATBiddingListener) listener);
        }
    }

    /**
     * Intentionally empty: nothing is reported until the render callback arrives.
     */
    @Override
    public final void onSplashLoadSuccess() {

    }

    @Override
    public final void onSplashLoadFail(CSJAdError csjAdError) {
        TTATSplashAdapter$2 outer = getOuter(this);
        TTATSplashAdapter adapter = getAdapter(outer);
        StringBuilder msgBuilder = new StringBuilder();
        // The numeric SDK code is appended to a fresh builder and turned into text, because
        // notifyATLoadFail takes the code as a String.
        int errCode = OnlineAdBridge.getCode(csjAdError);
        GdtAdapterHelper.appendInt(msgBuilder, errCode);
        String errCodeText = AdSlotHelper.builderToString(msgBuilder);
        String errMsg = AdSdkBridge.getErrorMsg(csjAdError);
        notifyLoadFail(adapter, errCodeText, errMsg);
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        // Stored first so that getSplashAd below reads this ad when extracting extra info and when
        // bidding.
        getAdapter(getOuter(this)).splashAd = csjSplashAd;
        try {
            // Any Throwable in this block is printed and swallowed, so a bad extra info lookup
            // never stops bidding or cache reporting.
            Map extMap = CodeFlags.getMediaExtraInfo(getSplashAd(getAdapter(getOuter(this))));
            if (extMap != null) {
                // The map is created lazily, with initial capacity 3, only when the adapter has
                // none; an existing map keeps its entries and receives the new ones.
                if (getExtraInfoMap(getAdapter(getOuter(this))) == null) {
                    setExtraInfoMap(getAdapter(getOuter(this)), new HashMap<String, Object>(3));
                }
                GdtAdapterHelper.putAll(getExtraInfoMap(getAdapter(getOuter(this))), extMap);
            }
        } catch (Throwable e) {
            OnlineAdBridge.printStackTrace(e);
        }

        boolean bidding = isBiddingRequest(getAdapter(getOuter(this)));
        // A bidding request returns after starting the bid and never notifies the load listener
        // here.
        if (bidding) {
            try {
                // Hands the merged extra map, the rendered ad and the adapter's bidding listener
                // to the init manager; errors are ignored.
                startBidding(GdtAdUtils.getInitManager(), getExtraInfoMap(getAdapter(getOuter(this))), getSplashAd(getAdapter(getOuter(this))), getBiddingListener(getAdapter(getOuter(this))));
            } catch (Throwable e) {
                // bidding failures are ignored
            }
            return;
        }

        ATCustomLoadListener customLoadListener = peekLoadListener(getAdapter(getOuter(this)));
        if (customLoadListener != null) {
            // Reports success with an empty BaseAd array rather than ad objects.
            notifyCacheLoaded(getLoadListener(getAdapter(getOuter(this))), new BaseAd[0]);
        }
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        // Same reporting as onSplashLoadFail; the failed csjSplashAd argument is not used.
        TTATSplashAdapter$2 outer = getOuter(this);
        TTATSplashAdapter adapter = getAdapter(outer);
        StringBuilder msgBuilder = new StringBuilder();
        int errCode = OnlineAdBridge.getCode(csjAdError);
        GdtAdapterHelper.appendInt(msgBuilder, errCode);
        String errCodeText = AdSlotHelper.builderToString(msgBuilder);
        String errMsg = AdSdkBridge.getErrorMsg(csjAdError);
        notifyLoadFail(adapter, errCodeText, errMsg);
    }
}
