/*
 * Turns the GDT unified interstitial callbacks into the events of a rewarded-video adapter. Load
 * outcomes (receive, render success or failure, no ad) go to the adapter's load or bidding
 * listener, and exposure, click and close go to its reward listener. The adapter given to the
 * constructor is the only shared state: each callback reaches its listeners, its interstitial ad
 * and its extras map through the static accessors below, which cast plain objects back to their
 * types. Exposure registers the shown ad with the GDT init manager, and close tells the manager
 * the ad is gone.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.h;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Listener handed to the GDT interstitial object. It holds no state of its own beyond the owning
 * adapter, so every read goes back to that adapter's current fields.
 */
final class GDTATRewardedVideoAdapter$3 implements UnifiedInterstitialADListener {
    /**
     * Owning adapter, fixed at construction. Each listener, ad and extras lookup in the callbacks
     * is made through it.
     */
    final GDTATRewardedVideoAdapter adapter;

    GDTATRewardedVideoAdapter$3(GDTATRewardedVideoAdapter adapter) { this.adapter = adapter; }

    @Override
    public final void onADClicked() {
        // The reward listener is read once to test for null and then read again for the call. Both
        // reads go through the same adapter getter, so they agree unless the adapter changes it in
        // between.
        CustomRewardedVideoEventListener reward = clickListenerOf(adapterOf(this));
        if (reward != null) {
            notifyPlayClicked(clickEventListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onADClosed() {
        // The init manager is told of the close first, before the reward listener is checked, so
        // this happens even when no reward listener is set.
        releaseAdRefs(AdSdkBridge.initManager());

        CustomRewardedVideoEventListener reward = closeListenerOf(adapterOf(this));
        if (reward != null) {
            notifyAdClosed(rewardListenerOnClose(adapterOf(this)));
        }
    }

    @Override
    public final void onADExposure() {
        try {
            // The shown ad is registered under the tracking id from the adapter's tracking info,
            // wrapped in a WeakReference so the manager does not keep the ad alive by itself.
            registerAdRef(AdSdkBridge.initManager(), trackingIdOf(trackingInfoOf(adapterOf(this))),
                    new WeakReference<>(interstitialAdOf(adapterOf(this))));
        } catch (Throwable ignored) {
        }

        // Any failure in the registration above is swallowed, so play start still reaches the
        // reward listener.
        CustomRewardedVideoEventListener reward = rewardListenerOrNull(adapterOf(this));
        if (reward != null) {
            notifyPlayStart(rewardListenerOnExposure(adapterOf(this)));
        }
    }

    @Override
    public final void onADOpened() {
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADReceive() {
        try {
            // Extra info read from the loaded ad is merged into the adapter's extras map, and the
            // map is created on first use. A throw here is only printed, so the load still
            // completes below.
            Map extras = GdtAdUtils.getInterstitialExtraInfo(interstitialAdOf(adapterOf(this)));
            if (extras != null) {
                if (extrasOf(adapterOf(this)) == null) {
                    setExtras(adapterOf(this), new HashMap<>());
                }
                GdtAdapterHelper.putAll(extrasOf(adapterOf(this)), extras);
            }
        } catch (Throwable e) {
            OnlineAdBridge.printThrowableStackTrace(e);
        }

        UnifiedInterstitialAD ad = interstitialAdOf(adapterOf(this));
        if (ad != null) {
            // The download-confirm listener is bound only when the host confirms downloads. The
            // reward listener below is attached either way.
            if (isDownloadConfirm(adapterOf(this))) {
                AdSlotHelper.bindListener(interstitialAdOf(adapterOf(this)), new GDTATRewardedVideoAdapter$3$1(this));
            }
        }
        // A new reward-listener object is attached on each receive.
        ThirdPartyAdBridge.setRewardListener(interstitialAdOf(adapterOf(this)), new GDTATRewardedVideoAdapter$3$2(this));
        // Data-loaded is sent to the load listener after the listeners above are bound.
        ATCustomLoadListener loadListener = loadListenerSafe(adapterOf(this));
        if (loadListener != null) {
            notifyAdDataLoaded(loadListenerFallback(adapterOf(this)));
        }
    }

    @Override
    public final void onVideoCached() {
    }

    @Override
    public final void onRenderSuccess() {
        // In bidding mode, success is reported only as a bidding result. When no bidding listener
        // is set, nothing is reported at all.
        boolean bidding = isBidding(adapterOf(this));
        if (bidding) {
            ATBiddingListener biddingListener = biddingListenerOf(adapterOf(this));
            if (biddingListener != null) {
                UnifiedInterstitialAD ad = interstitialAdOf(adapterOf(this));
                if (ad != null) {
                    // The price is read from the loaded ad. It is reported in RMB cents (see
                    // defaultCurrency), so a value of 150 means 1.50 yuan.
                    double price = AdErrorHelper.interstitialId(interstitialAdOf(adapterOf(this)));
                    GDTATBiddingNotice notice = new GDTATBiddingNotice(interstitialAdOf(adapterOf(this)));
                    ATBiddingListener listener = biddingListenerOf(adapterOf(this));
                    StringBuilder builder = new StringBuilder();
                    // The bidding token is built by appending the shared token value to an empty
                    // builder and turning it into a String.
                    AdSdkBridge.append(builder, AdsCallBridge.tokenValue());
                    // No BaseAd is passed with the result; the second argument is null.
                    notifyBiddingResult(listener,
                            buildBiddingResult(price, AdSdkBridge.charSequenceToString(builder), notice, defaultCurrency()), null);
                } else {
                    // A missing ad in bidding mode is reported as a load failure with the default
                    // error code and a message decoded from the shared short table.
                    reportLoadFail(adapterOf(this), AdSdkBridge.defaultErrorCode(),
                            AdErrorHelper.decodeString(shortTableOf(), 19, 47, 537));
                }
            }
        } else {
            ATCustomLoadListener loadListener = loadListenerChecked(adapterOf(this));
            if (loadListener != null) {
                // Outside bidding, cache-loaded is sent with an empty ad array.
                notifyCacheLoaded(loadListenerOf(adapterOf(this)), new BaseAd[0]);
            }
        }
    }

    @Override
    public final void onRenderFail() {
        // Render failure takes the same failure path as a missing ad, with its own message from
        // the short table.
        reportLoadFail(adapterOf(this), AdSdkBridge.defaultErrorCode(), AdSlotHelper.decodeString(shortTableOf(), 0, 19, 1862));
    }

    @Override
    public final void onNoAD(AdError error) {
        // GDT's numeric error code is turned into a String for the adapter's failure call, and the
        // SDK's message goes with it unchanged.
        reportLoadFail(adapterOf(this), GdtAdapterHelper.intToString(OnlineAdBridge.errorCodeOf(error)), AdErrorHelper.errorMessageOf(error));
    }

    public static CustomRewardedVideoEventListener clickEventListenerOf(Object adapter) {
        return GDTATRewardedVideoAdapter.getRewardListener((GDTATRewardedVideoAdapter) adapter);
    }

    public static void notifyPlayClicked(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
    }

    public static CustomRewardedVideoEventListener clickListenerOf(Object adapter) {
        return GDTATRewardedVideoAdapter.getRewardListener((GDTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener closeListenerOf(Object adapter) {
        return GDTATRewardedVideoAdapter.getRewardListener((GDTATRewardedVideoAdapter) adapter);
    }

    public static void notifyAdClosed(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
    }

    /**
     * Casts and forwards the show registration. A wrong argument type here fails with
     * ClassCastException.
     */
    public static void registerAdRef(Object initManager, Object showId, Object adRef) {
        ((GDTATInitManager) initManager).onAdShown((String) showId, (WeakReference) adRef);
    }

    public static Map extrasOf(Object adapter) {
        return GDTATRewardedVideoAdapter.getExtraMap((GDTATRewardedVideoAdapter) adapter);
    }

    public static void notifyAdDataLoaded(Object listener) {
        ((ATCustomLoadListener) listener).onAdDataLoaded();
    }

    public static void notifyPlayStart(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
    }

    public static ATCustomLoadListener loadListenerSafe(Object adapter) {
        return GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
    }

    public static void releaseAdRefs(Object initManager) {
        ((GDTATInitManager) initManager).onAdClosed();
    }

    /**
     * Wraps a successful client-side bid. The token must be a String, the notice an
     * ATBiddingNotice and the currency an ATAdConst.CURRENCY, or the casts throw.
     */
    public static ATBiddingResult buildBiddingResult(double price, Object token, Object notice, Object currency) {
        return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
    }

    public static ATBiddingListener biddingListenerOf(Object adapter) {
        // Reads the bidding listener field directly, not through a getter.
        return ((GDTATRewardedVideoAdapter) adapter).mBiddingListener;
    }

    public static String trackingIdOf(Object trackingInfo) {
        // The tracking id used as the show key in onADExposure.
        return ((h) trackingInfo).q();
    }

    public static h trackingInfoOf(Object adapter) {
        return ((GDTATRewardedVideoAdapter) adapter).getTrackingInfo();
    }

    public static boolean isDownloadConfirm(Object adapter) {
        return GDTATRewardedVideoAdapter.isDownloadConfirm((GDTATRewardedVideoAdapter) adapter);
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
    }

    /**
     * Assigns the adapter's rewardExtraInfo field and returns the map just stored.
     */
    public static Map setExtras(Object adapter, Object extras) {
        return ((GDTATRewardedVideoAdapter) adapter).rewardExtraInfo = (Map) extras;
    }

    public static UnifiedInterstitialAD interstitialAdOf(Object adapter) {
        // May be null; onADReceive and onRenderSuccess test for this before use.
        return ((GDTATRewardedVideoAdapter) adapter).interstitialAd;
    }

    public static ATCustomLoadListener loadListenerChecked(Object adapter) {
        return GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
    }

    public static GDTATRewardedVideoAdapter adapterOf(Object callback) {
        // Only works on instances of this class; any other object throws ClassCastException.
        return ((GDTATRewardedVideoAdapter$3) callback).adapter;
    }

    public static ATCustomLoadListener loadListenerOf(Object adapter) {
        return GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
    }

    public static void notifyBiddingResult(Object listener, Object result, Object ad) {
        ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
    }

    public static ATCustomLoadListener loadListenerFallback(Object adapter) {
        return GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
    }

    // Encoded string data, read through the decoder calls above
    private static final short[] shortTable = new short[]{1793, 1794, 1810, 1916, 1894, 1833, 1832, 1812, 1827, 1832, 1826, 1827, 1844, 1792, 1831, 1839, 1834, 1902, 1903, 606, 605, 589, 569, 547, 569, 588, 631, 624, 639, 624, 636, 637, 592, 631, 621, 636, 619, 618, 621, 624, 621, 624, 632, 629, 600, 605, 569, 625, 632, 637, 569, 635, 636, 636, 631, 569, 637, 636, 618, 621, 619, 630, 608, 636, 637, 567};

    /**
     * Gives the decoder calls in onRenderSuccess and onRenderFail the shared table. The same array
     * is returned each time, not a copy.
     */
    public static short[] shortTableOf() {
        return shortTable;
    }

    public static CustomRewardedVideoEventListener rewardListenerOnClose(Object adapter) {
        return GDTATRewardedVideoAdapter.getRewardListener((GDTATRewardedVideoAdapter) adapter);
    }

    public static void reportLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        ((GDTATRewardedVideoAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
    }

    public static boolean isBidding(Object adapter) {
        return GDTATRewardedVideoAdapter.isBidding((GDTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener rewardListenerOrNull(Object adapter) {
        return GDTATRewardedVideoAdapter.getRewardListener((GDTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener rewardListenerOnExposure(Object adapter) {
        return GDTATRewardedVideoAdapter.getRewardListener((GDTATRewardedVideoAdapter) adapter);
    }

    public static ATAdConst.CURRENCY defaultCurrency() {
        // The fixed currency for every bidding result built in onRenderSuccess.
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
