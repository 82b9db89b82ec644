/*
 * Receives the Tap SDK's interstitial load result and forwards it to the adapter that started the
 * load. On error, the int code is turned into a string and passed, with the SDK's message, to the
 * adapter's load-fail notification. On a loaded ad, it stores the ad on the adapter. It then hands
 * the init manager, the bidding flag, the ad's media extra info, the bidding and load listeners
 * and an empty BaseAd array to handleAdLoadedCallback. Each static helper does its cast or field
 * access only when an external guard value check passes, and otherwise returns null or false or
 * does nothing.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;

import java.util.Map;

final class TapATInterstitialAdapter$2 implements TapAdNative.InterstitialAdListener {
    /**
     * Read only through getEncodedTable; the null-ad branch decodes it from index 0 for 53
     * elements with key 1907 to build its failure message.
     */
    private static final short[] encodedTable = {
            1850, 1821, 1799, 1814, 1793, 1792, 1799, 1818, 1799, 1818, 1810, 1823, 1842, 1815, 1875, 1823, 1820, 1810, 1815, 1875, 1813, 1810, 1818, 1823, 1814, 1815, 1887, 1875, 1799, 1810, 1795, 1850, 1821, 1799, 1814, 1793, 1792, 1799, 1818, 1799, 1818, 1810, 1823, 1842, 1815, 1875, 1870, 1875, 1821, 1798, 1823, 1823, 1885
    };
    /**
     * The adapter whose load this listener reports, fixed at construction; every callback reaches
     * the adapter's state through it.
     */
    final TapATInterstitialAdapter adapter;

    TapATInterstitialAdapter$2(TapATInterstitialAdapter tapATInterstitialAdapter) {
        this.adapter = tapATInterstitialAdapter;
    }

    /**
     * Reads the flag that startBiddingRequest sets, so the load result can be told whether the
     * load began as a bid; yields false when the guard fails.
     */
    public static boolean isBiddingStarted(Object adapter) {
        if (GdtAdapterHelper.guardValue() < 0) {
            return TapATInterstitialAdapter.isBiddingStarted((TapATInterstitialAdapter) adapter);
        }
        return false;
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            return ((TapATInterstitialAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    /**
     * Every callback starts by unwrapping this listener to its adapter, and a null here flows into
     * the casts of the helpers that follow.
     */
    public static TapATInterstitialAdapter getAdapter(Object o) {
        if (AdsCallBridge.guardValue() > 0) {
            return ((TapATInterstitialAdapter$2) o).adapter;
        }
        return null;
    }

    /**
     * Load failures go to notifyATLoadFail with the code and message cast to String.
     */
    public static void invokeNotifyLoadFail(Object adapter, Object code, Object message) {
        if (AdStringDecoder.guardValue() <= 0) {
            ((TapATInterstitialAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (GdtAdapterHelper.guardValue() < 0) {
            return TapATInterstitialAdapter.getLoadListener((TapATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static TapATInitManager getInitManager(Object adapter) {
        if (ThirdPartyAdBridge.guardValue() < 0) {
            return TapATInterstitialAdapter.getInitManager((TapATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Assigns the loaded ad to the adapter's package-private field and returns it; isAdReady and
     * show both test that field for null.
     */
    public static TapInterstitialAd setInterstitialAd(Object adapter, Object interstitialAd) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            return ((TapATInterstitialAdapter) adapter).interstitialAd = (TapInterstitialAd) interstitialAd;
        }
        return null;
    }

    /**
     * Pure pass-through with casts to TapATInitManager.handleAdLoadedCallback; nothing is reported
     * unless the guard value is negative.
     */
    public static void handleAdLoaded(Object initManager, boolean biddingStarted, Object mediaExtraInfo, Object biddingListener, Object loadListener, Object ads) {
        if (AdStringDecoder.guardValue() < 0) {
            ((TapATInitManager) initManager).handleAdLoadedCallback(biddingStarted, (Map) mediaExtraInfo, (ATBiddingListener) biddingListener, (ATCustomLoadListener) loadListener, (BaseAd[]) ads);
        }
    }

    public static Map getMediaExtraInfo(Object ad) {
        if (AdStringDecoder.guardValue() < 0) {
            return ((TapInterstitialAd) ad).getMediaExtraInfo();
        }
        return null;
    }

    public static short[] getEncodedTable() {
        if (OnlineAdBridge.guardValue() <= 0) {
            return TapATInterstitialAdapter$2.encodedTable;
        }
        return null;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK gives an int code, but the framework takes a String, so GdtAdapterHelper.valueOf
        // converts it before the load-fail call.
        TapATInterstitialAdapter adapter = getAdapter(this);
        invokeNotifyLoadFail(adapter, GdtAdapterHelper.valueOf(code), message);
    }

    @Override
    public final void onInterstitialAdLoad(TapInterstitialAd interstitialAd) {
        // A non-null ad is stored before handleAdLoaded runs, so any readiness check made during
        // that callback already sees the ad.
        if (interstitialAd != null) {
            setInterstitialAd(getAdapter(this), interstitialAd);
            // Each argument is fetched fresh from the adapter, and the empty BaseAd array passes
            // no extra ad objects along.
            handleAdLoaded(getInitManager(getAdapter(this)), isBiddingStarted(getAdapter(this)), getMediaExtraInfo(interstitialAd), getBiddingListener(getAdapter(this)), getLoadListener(getAdapter(this)), new BaseAd[0]);
            return;
        }
        // A null ad is treated as a load failure using AdSdkBridge's error code, not an SDK code.
        invokeNotifyLoadFail(getAdapter(this), AdSdkBridge.getErrorCode(), GdtAdUtils.decode(getEncodedTable(), 0, 53, 1907));
    }
}
