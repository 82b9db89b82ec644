/*
 * Receives the Tap splash SDK's load callbacks for a TapATSplashAdapter and passes them on to it.
 * On an error, the numeric SDK code becomes a string and goes with the message to the adapter's
 * load-failure notification. On a successful load, the ad is stored on the adapter. The adapter's
 * init manager is then handed the bidding flag, the ad's media extra info, both listeners and an
 * empty BaseAd array. A null ad is reported as a load failure with an encoded message. Every step
 * reaches the adapter through static helpers that return null or false, or do nothing, when their
 * guard check fails.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Map;

final class TapATSplashAdapter$2 implements TapAdNative.SplashAdListener {
    // Encoded error message, decoded through AdsCallBridge.decodeString
    private static final short[] encodedMessage = {2828, 2873, 2856, 2936, 2827, 2856, 2868, 2873, 2859, 2864, 2841, 2876, 2936,
            2868, 2871, 2873, 2876, 2936, 2878, 2873, 2865, 2868, 2877, 2876, 2932, 2936, 2859, 2856, 2868, 2873, 2859,
            2864, 2841, 2876, 2936, 2917, 2936, 2870, 2861, 2868, 2868, 2934};
    /**
     * The adapter this listener reports to. It is set once in the constructor and read back only
     * through getAdapter.
     */
    final TapATSplashAdapter adapter;

    TapATSplashAdapter$2(TapATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only does its work when the guard value passes its check
    public static void handleAdLoaded(Object manager, boolean isBidding, Object extraInfo, Object biddingListener,
            Object loadListener, Object baseAds) {
        // Uses strict less-than, unlike the <= checks in most helpers here, so a guard value of
        // exactly zero skips the loaded callback.
        if (OnlineAdBridge.nextSeed() < 0) {
            ((TapATInitManager) manager)
                    .handleAdLoadedCallback(isBidding, (Map) extraInfo, (ATBiddingListener) biddingListener,
                    (ATCustomLoadListener) loadListener, (BaseAd[]) baseAds);
        }
    }

    public static Map getMediaExtraInfo(Object ad) {
        if (OnlineAdBridge.nextSeed() <= 0) {
            return ((TapSplashAd) ad).getMediaExtraInfo();
        }
        return null;
    }

    public static void callNotifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        if (OnlineAdBridge.nextSeed() <= 0) {
            ((TapATSplashAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    public static TapATSplashAdapter getAdapter(Object listener) {
        if (AdStringDecoder.getOffset() <= 0) {
            return ((TapATSplashAdapter$2) listener).adapter;
        }
        return null;
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (GdtAdUtils.flagValue() <= 0) {
            return ((TapATSplashAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        // Unlike the other getters, this one needs a positive guard value; otherwise a null load
        // listener is passed to handleAdLoaded.
        if (AdErrorHelper.guardValue() > 0) {
            return TapATSplashAdapter.loadListenerOf((TapATSplashAdapter) adapter);
        }
        return null;
    }

    public static TapATInitManager getInitManager(Object adapter) {
        if (GdtAdUtils.flagValue() < 0) {
            return TapATSplashAdapter.initManagerOf((TapATSplashAdapter) adapter);
        }
        return null;
    }

    public static short[] getEncodedMessage() {
        if (AdsCallBridge.nextKey() > 0) {
            return TapATSplashAdapter$2.encodedMessage;
        }
        return null;
    }

    public static boolean isBidding(Object adapter) {
        if (OnlineAdBridge.nextSeed() <= 0) {
            return TapATSplashAdapter.isBiddingOf((TapATSplashAdapter) adapter);
        }
        return false;
    }

    public static TapSplashAd setSplashAd(Object adapter, Object ad) {
        if (GdtAdapterHelper.stateValue() <= 0) {
            // The assignment expression stores the ad in the adapter's splashAd field and returns
            // that same ad.
            return ((TapATSplashAdapter) adapter).splashAd = (TapSplashAd) ad;
        }
        return null;
    }

    @Override
    public final void onError(int code, String message) {
        TapATSplashAdapter adapter = getAdapter(this);
        // The SDK reports an int code, but notifyATLoadFail takes strings, so the code is
        // converted first.
        String errorCode = GdtAdapterHelper.codeToString(code);
        callNotifyLoadFail(adapter, errorCode, message);
    }

    @Override
    public final void onSplashAdLoad(TapSplashAd ad) {
        if (ad != null) {
            // The ad is stored before handleAdLoaded runs, so the adapter already holds it when
            // the loaded callback reaches the listeners.
            setSplashAd(getAdapter(this), ad);
            // getAdapter is called afresh for each argument rather than cached, and each call goes
            // through its own guard check.
            handleAdLoaded(getInitManager(getAdapter(this)), isBidding(getAdapter(this)), getMediaExtraInfo(ad),
                    getBiddingListener(getAdapter(this)), getLoadListener(getAdapter(this)), new BaseAd[0]);
            return;
        }
        // A null ad counts as a failure. The message is produced by decodeString from the encoded
        // table, with the arguments 0, 42 and 2904.
        callNotifyLoadFail(getAdapter(this), AdSdkBridge.errorCode(),
                AdsCallBridge.decodeString(getEncodedMessage(), 0, 42, 2904));
    }
}
