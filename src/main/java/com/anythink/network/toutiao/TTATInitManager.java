/*
 * Starts the network SDK at most once at a time and fans the result out to every caller that
 * queued meanwhile; it also stores shown ads by key and turns a loaded ad's price into a
 * client-side bid. initSDK queues the callback under the instance lock, and only the caller that
 * finds no init in flight runs TTATInitManager$1. notifyInitResult records the outcome, clears the
 * in-flight flag and answers the whole queue. Once initSuccess is true, later initSDK calls answer
 * at once without queuing. The static helpers give the init runnable the main handler, the extra
 * data and the success flag.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Inits the SDK once (TTATInitManager$1 does the work), answers every waiting callback, keeps the
 * shown ads by show id and turns a loaded ad into a client-side bid.
 */
public class TTATInitManager extends ATInitMediation {
    public static final String TAG = TTATInitManager.class.getSimpleName();
    private static TTATInitManager sInstance;

    /**
     * Main-thread handler used by postRunnable, whatever thread the caller is on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks waiting on an in-flight init; only touched under the instance lock and emptied by
     * notifyInitResult.
     */
    private final List<MediationInitCallback> callbacks = new ArrayList<>();
    /**
     * A ConcurrentHashMap, so putAdReference needs no lock; a repeated show id overwrites its
     * entry, and the weak value lets the ad be collected while still listed.
     */
    private final Map<String, WeakReference> shownAds = new ConcurrentHashMap<>();
    /**
     * initing is true from the first queued initSDK until notifyInitResult; both flags are written
     * under the instance lock.
     */
    private boolean initing;
    private boolean initSuccess;
    // The privacy controller and extra data the init passes on; none unless set.
    TTCustomController customController;
    String extraData;

    /**
     * Lazily creates the single shared instance; synchronized so two first callers cannot each
     * make one.
     */
    public static synchronized TTATInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new TTATInitManager();
        }
        return sInstance;
    }

    public String getNetworkName() {
        // The simple name of the SDK entry class, not a value read from the SDK.
        return TTAdSdk.class.getSimpleName();
    }

    public String getNetworkVersion() {
        TTAdManager manager = TTAdSdk.getAdManager();
        // Empty string when the SDK has no ad manager to ask.
        return manager != null ? manager.getSDKVersion() : "";
    }

    public void initSDK(Context context, Map<String, Object> serverExtras, MediationInitCallback callback) {
        boolean done;
        // Decides under the lock: already initialised means answer now; otherwise the callback is
        // queued, and only the caller that finds initing false goes on to start init. Example:
        // three adapters call before init ends; the first sets initing and starts it, the other
        // two only queue, and notifyInitResult answers all three.
        synchronized (this) {
            done = initSuccess;
            if (!done) {
                callbacks.add(callback);
                if (initing) {
                    return;
                }
                initing = true;
            }
        }
        if (done) {
            // Called outside the lock, so callback code never runs while holding it.
            callback.onSuccess();
            return;
        }
        // The app id key is the one TTATRequestInfo writes the app id under.
        String appId = getStringFromMap(serverExtras, ThirdPartyAdBridge.shortsToString(TTATRequestInfo.getShortArray(), 0, 6, 1909));
        // The app's display label from the package manager.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        // The runnable gets the application context rather than the caller's, and run() executes
        // it on this thread.
        new TTATInitManager$1(this, appId, appName, new int[0], context.getApplicationContext()).run();
    }

    // The init outcome reaches every callback that waited for it.
    static void notifyInitResult(TTATInitManager manager, boolean success, String code, String message) {
        List<MediationInitCallback> waiting;
        // Copies and clears the queue under the lock, then answers outside it; a callback that
        // calls initSDK again is answered at once after success, or starts a fresh init after
        // failure, because initing is already false, instead of touching the list being walked.
        synchronized (manager) {
            manager.initSuccess = success;
            manager.initing = false;
            waiting = new ArrayList<>(manager.callbacks);
            manager.callbacks.clear();
        }
        for (MediationInitCallback callback : waiting) {
            if (success) {
                callback.onSuccess();
            } else {
                // Failure text is the bridge's prefix, then the code, a separator and the SDK
                // message.
                callback.onFail(ThirdPartyAdBridge.getInitFailedMessage() + code + AdSdkBridge.separator() + message);
            }
        }
    }

    static boolean isInitSuccess(TTATInitManager manager) {
        return manager.initSuccess;
    }

    static void postRunnable(TTATInitManager manager, Runnable runnable) {
        // The runnable runs later, after the main thread's current message.
        manager.mainHandler.post(runnable);
    }

    static String getExtraData(TTATInitManager manager) {
        return manager.extraData;
    }

    // The show-id cache: a shown ad, held weakly under its show id.
    public void putAdReference(String showId, WeakReference ad) {
        shownAds.put(showId, ad);
    }

    /**
     * Bids the ad's price from its media extras; the notice tells the ad whether it won or lost.
     */
    public void startBid(Map<String, Object> extras, BaseAd baseAd, final TTClientBidding bidding, ATBiddingListener listener) {
        // No table of the code names the price's key in the media extras, so the bid takes the
        // numeric value they carry.
        double price = 0;
        // Every numeric value in the extras is visited and the last one in the map's iteration
        // order wins; null extras or no numeric value bids 0. Example: values 12, "x", 30.5 in
        // that order bid 30.5.
        if (extras != null) {
            for (Object value : extras.values()) {
                if (value instanceof Number) {
                    price = ((Number) value).doubleValue();
                }
            }
        }
        ATBiddingNotice notice = new ATBiddingNotice() {
            @Override
            public void notifyBidWin(double winnerBidPrice, double lastPrice, Map<String, Object> winnerAdditionalInfo) {
                // Win and loss are forwarded to the TTClientBidding the ad came with, carrying the
                // winning price.
                AdsCallBridge.winBidding(bidding, winnerBidPrice);
            }

            @Override
            public void notifyBidLoss(String lossReason, double winnerBidPrice, Map<String, Object> lossAdditionalInfo) {
                AdSdkBridge.lossBidding(bidding, winnerBidPrice, lossReason, null);
            }

            @Override
            public void notifyBidDisplay(boolean isWinner, double displayPrice) {
            }

            @Override
            public ATAdConst.CURRENCY getNoticePriceCurrency() {
                // Notice prices are in RMB cents, matching the currency of the bid result below.
                return ATAdConst.CURRENCY.RMB_CENT;
            }
        };
        // Reported as a success with the cache, the notice attached and the token from
        // AdsCallBridge.
        listener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, AdsCallBridge.tokenValue(), notice, ATAdConst.CURRENCY.RMB_CENT), baseAd);
    }

    public void startBid(Map<String, Object> extras, TTClientBidding bidding, ATBiddingListener listener) {
        // For callers with no BaseAd; the result is reported with a null ad.
        startBid(extras, null, bidding, listener);
    }
}
