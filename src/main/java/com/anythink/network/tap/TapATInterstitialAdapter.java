/*
 * Bridges the Tap ad SDK into the mediation framework's custom interstitial contract. A load first
 * requires an Activity context and a non-zero space id, then initialises the SDK through the
 * shared init manager. On success, a task posted to the main thread creates a native loader,
 * builds a request and loads with a $2 listener, which stores the ad. show attaches a $3 listener
 * and displays the ad, and destory disposes both the ad and the loader. Bidding sets a flag and
 * loads through ThirdPartyAdBridge. Nearly all field access and SDK calls go through static
 * helpers that act only when a guard value check passes.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;

import java.util.Map;

public class TapATInterstitialAdapter extends CustomInterstitialAdapter {
    // Encoded message text, read by the decode helpers.
    private static final short[] encodedTable = {
            2654, 2667, 2682, 2602, 2627, 2660, 2686, 2671, 2680, 2681, 2686, 2659, 2686, 2659, 2667, 2662, 2635, 2670, 2602, 2665, 2661, 2660, 2686, 2671, 2674, 2686, 2602, 2663, 2687, 2681, 2686, 2602, 2664, 2671, 2602, 2667, 2665, 2686, 2659, 2684, 2659, 2686, 2675, 2596, 1566, 1593, 1571, 1586, 1573, 1572, 1571, 1598, 1571, 1598, 1590, 1595, 1558, 1587, 1655, 1572, 1575, 1590, 1588, 1586, 1566, 1587, 1655, 1598, 1572, 1655, 1593, 1570, 1595, 1595, 1655, 1592, 1573, 1655, 1581, 1586, 1573, 1592, 1657, 1655, 1572, 1575, 1590, 1588, 1586, 1566, 1587, 1645, 258, 311, 294, 374, 287, 312, 290, 307, 292, 293, 290, 319, 290, 319, 311, 314, 279, 306, 374, 293, 318, 313, 289, 374, 304, 311, 319, 314, 307, 306, 378, 374, 311, 309, 290, 319, 288, 319, 290, 303, 374, 363, 363, 374, 312, 291, 314, 314, 376, 2740, 2689, 2704, 2752, 2729, 2702, 2708, 2693, 2706, 2707, 2708, 2697, 2708, 2697, 2689, 2700, 2721, 2692, 2752, 2707, 2696, 2703, 2711, 2752, 2694, 2689, 2697, 2700, 2693, 2692, 2764, 2752, 2701, 2740, 2689, 2704, 2729, 2702, 2708, 2693, 2706, 2707, 2708, 2697, 2708, 2697, 2689, 2700, 2721, 2692, 2752, 2781, 2752, 2702, 2709, 2700, 2700, 2766
    };
    /**
     * Obtained once in the constructor and shared by init, request building, load results, and the
     * network name and version lookups.
     */
    private final TapATInitManager initManager;
    /**
     * Set to true only by startBiddingRequest and never reset in this class; $2 reads it when a
     * load succeeds.
     */
    private boolean biddingStarted;
    /**
     * Holds the int from AdErrorHelper.resolvePlacementIndex. The same value builds the AdRequest and is
     * reported as the network placement id. Zero takes the load-fail branch.
     */
    private int spaceId;
    /**
     * Package-private so $2 can assign it; a non-null value means the ad is ready, and destory
     * disposes and clears it.
     */
    TapInterstitialAd interstitialAd;
    /**
     * The loader created in loadCustomAd, kept so that destory can dispose it.
     */
    private TapAdNative nativeAd;

    /**
     * Fields start empty: space id 0 and no bidding, so getNetworkPlacementId reports 0 until a
     * load resolves an id.
     */
    public TapATInterstitialAdapter() {
        initManager = OnlineAdBridge.getTapInitManager();
        spaceId = 0;
        biddingStarted = false;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Only an Activity context is accepted; any other Context fails at once with text decoded
        // from index 0 for 44 elements with key 2570, before the extras are read.
        boolean isActivity = context instanceof Activity;
        // Fetched up front because both failure branches below report it.
        String errorCode = AdSdkBridge.getErrorCode();
        if (!isActivity) {
            invokeNotifyLoadFail(this, errorCode, AdErrorHelper.decode(getEncodedTable(), 0, 44, 2570));
            return;
        }
        // The space id is resolved from serverExtras through the init manager, and the same value
        // is used later for the request.
        spaceId = AdErrorHelper.resolvePlacementIndex(getInitManager(this), serverExtras);
        if (spaceId != 0) {
            // Captures localExtras for the later request. initSdk below receives serverExtras
            // instead, so init and request read different maps.
            final class InitCallback implements MediationInitCallback {
                /**
                 * Captured so the load task can reach the adapter, context and extras after an
                 * asynchronous init completes.
                 */
                final TapATInterstitialAdapter adapter;
                final Context context;
                final Map params;

                InitCallback(Context context, Map params) {
                    this.adapter = TapATInterstitialAdapter.this;
                    this.context = context;
                    this.params = params;
                }

                public static TapATInterstitialAdapter getAdapter(Object o) {
                    if (OnlineAdBridge.guardValue() < 0) {
                        return ((InitCallback) o).adapter;
                    }
                    return null;
                }

                /**
                 * Queues the load on the main thread, whatever thread the init callback arrives
                 * on.
                 */
                public static void postToMainThread(Object o, Object o2) {
                    if (ThirdPartyAdBridge.guardValue() <= 0) {
                        ((TapATInterstitialAdapter) o).postOnMainThread((Runnable) o2);
                    }
                }

                /**
                 * The init-failure path reports through here with the error code from AdSdkBridge.
                 */
                public static void invokeNotifyLoadFail(Object o, Object o2, Object o3) {
                    if (GdtAdUtils.guardValue() <= 0) {
                        ((TapATInterstitialAdapter) o).notifyATLoadFail((String) o2, (String) o3);
                    }
                }

                @Override
                public final void onFail(String message) {
                    // Init failures reach the load listener with AdSdkBridge's error code and the
                    // SDK's own message unchanged.
                    invokeNotifyLoadFail(getAdapter(this), AdSdkBridge.getErrorCode(), message);
                }

                @Override
                public final void onSuccess() {
                    // Runs the actual ad load on the main thread.
                    final class LoadTask implements Runnable {
                        /**
                         * Points back to the enclosing callback, which holds the context, the
                         * localExtras map and the adapter.
                         */
                        final InitCallback owner;

                        LoadTask() {
                            owner = InitCallback.this;
                        }

                        public static void invokeLoadCustomAd(Object o, Object o2, Object o3) {
                            if (GdtAdUtils.guardValue() < 0) {
                                ((TapATInterstitialAdapter) o).loadCustomAd((Context) o2, (Map) o3);
                            }
                        }

                        public static Context getContext(Object o) {
                            if (AdsCallBridge.guardValue() > 0) {
                                return ((InitCallback) o).context;
                            }
                            return null;
                        }

                        public static TapATInterstitialAdapter getAdapter(Object o) {
                            if (CodeFlags.guardValue() <= 0) {
                                return ((InitCallback) o).adapter;
                            }
                            return null;
                        }

                        public static Map getParams(Object o) {
                            if (AdErrorHelper.guardValue() > 0) {
                                return ((InitCallback) o).params;
                            }
                            return null;
                        }

                        public static InitCallback getOwner(Object o) {
                            if (OnlineAdBridge.guardValue() <= 0) {
                                return ((LoadTask) o).owner;
                            }
                            return null;
                        }

                        @Override
                        public final void run() {
                            // Starts the real load with the context and localExtras map captured
                            // when the load began.
                            invokeLoadCustomAd(
                                    getAdapter(
                                            getOwner(this)),
                                    getContext(
                                            getOwner(this)),
                                    getParams(getOwner(this))
                            );
                        }
                    }
                    // The task is posted rather than run inline, so loadCustomAd always runs
                    // through postOnMainThread.
                    postToMainThread(
                            getAdapter(this),
                            new LoadTask()
                    );
                }
            }
            // Init completes through the callback, which either fails the load or posts the
            // main-thread load.
            initSdk(
                    getInitManager(this),
                    context,
                    serverExtras,
                    new InitCallback(context, localExtras)
            );
        } else {
            // Failure text is the 44..92 slice followed by the value getSpaceId returns: 0 here,
            // and 0 as well when its guard fails.
            StringBuilder sb = new StringBuilder(GdtAdUtils.decode(getEncodedTable(), 44, 48, 1623));
            GdtAdapterHelper.append(sb, getSpaceId(this));
            // Sent with the same error code as the non-Activity branch; only the message differs.
            invokeNotifyLoadFail(this, errorCode, AdSdkBridge.charSequenceToString(sb));
        }
    }

    /**
     * Lets $3 reach the private reportError on SDK errors.
     */
    public static void invokeReportError(Object adapter, Object message) {
        if (GdtAdUtils.guardValue() <= 0) {
            ((TapATInterstitialAdapter) adapter).reportError((String) message);
        }
    }

    /**
     * Close events reach the framework through the impression listener, not the load listener.
     */
    public static void notifyInterstitialAdClose(Object listener) {
        if (AdErrorHelper.guardValue() >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
        }
    }

    public static short[] getEncodedTable() {
        if (AdStringDecoder.guardValue() <= 0) {
            return TapATInterstitialAdapter.encodedTable;
        }
        return null;
    }

    /**
     * Attaches the $3 relay to the loaded ad so later show, close and error events are forwarded.
     */
    public static void setInteractionListener(Object ad, Object listener) {
        if (OnlineAdBridge.guardValue() <= 0) {
            ((TapInterstitialAd) ad).setInteractionListener((TapInterstitialAd.InterstitialAdInteractionListener) listener);
        }
    }

    /**
     * Passes the init manager, context, serverExtras and callback through to initSDK. The guard
     * must hold or init never starts and no callback fires.
     */
    public static void initSdk(
            Object initManager,
            Object context,
            Object params,
            Object callback
    ) {
        if (AdsCallBridge.guardValue() >= 0) {
            ((TapATInitManager) initManager).initSDK((Context) context, (Map<String, Object>) params, (MediationInitCallback) callback);
        }
    }

    /**
     * Returns 0 when the guard fails, and that 0 then appears in the failure text and in
     * getNetworkPlacementId.
     */
    public static int getSpaceId(Object adapter) {
        if (AdStringDecoder.guardValue() <= 0) {
            return ((TapATInterstitialAdapter) adapter).spaceId;
        }
        return 0;
    }

    /**
     * Read by $2 through this accessor, since the field is private.
     */
    public static boolean isBiddingStarted(Object adapter) {
        if (CodeFlags.guardValue() < 0) {
            return ((TapATInterstitialAdapter) adapter).biddingStarted;
        }
        return false;
    }

    public static TapATInitManager getInitManager(Object adapter) {
        if (GdtAdUtils.guardValue() <= 0) {
            return ((TapATInterstitialAdapter) adapter).initManager;
        }
        return null;
    }

    public static void disposeNativeAd(Object nativeAd) {
        if (AdStringDecoder.guardValue() <= 0) {
            ((TapAdNative) nativeAd).dispose();
        }
    }

    public static void notifyInterstitialAdShow(Object listener) {
        if (AdSdkBridge.guardValue() > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
        }
    }

    public static void notifyInterstitialAdVideoError(Object listener, Object code, Object message) {
        if (OnlineAdBridge.guardValue() < 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) code, (String) message);
        }
    }

    /**
     * When no impression listener is set, the close event is dropped.
     */
    private void onAdClosed() {
        CustomInterstitialEventListener imprListener = getImpressListener(this);
        if (imprListener != null) {
            notifyInterstitialAdClose(getImpressListener(this));
        }
    }

    private void onAdShown() {
        CustomInterstitialEventListener imprListener = getImpressListener(this);
        if (imprListener != null) {
            notifyInterstitialAdShow(getImpressListener(this));
        }
    }

    /**
     * mDismissType is set to 99 before the listener check, so the dismiss state records the error
     * even when no listener is present to hear it.
     */
    private void reportError(String message) {
        mDismissType = 99;
        CustomInterstitialEventListener imprListener = getImpressListener(this);
        if (imprListener != null) {
            // Uses AdSdkBridge's error code, since the SDK's error callback supplies none.
            notifyInterstitialAdVideoError(getImpressListener(this), AdSdkBridge.getErrorCode(), message);
        }
    }

    // Used by the interaction listener class, which cannot reach the private callbacks.
    static void dispatchAdShow(TapATInterstitialAdapter adapter) {
        CustomInterstitialEventListener imprListener = getImpressListener(adapter);
        if (imprListener != null) {
            notifyInterstitialAdShow(getImpressListener(adapter));
        }
    }

    /**
     * Same pattern as dispatchAdShow, for the close event that $3 relays.
     */
    static void dispatchAdClose(TapATInterstitialAdapter adapter) {
        CustomInterstitialEventListener imprListener = getImpressListener(adapter);
        if (imprListener != null) {
            notifyInterstitialAdClose(getImpressListener(adapter));
        }
    }

    /**
     * Starts the SDK load; results come back only through the given $2 listener.
     */
    public static void loadInterstitialAd(Object nativeAd, Object request, Object listener) {
        if (AdsCallBridge.guardValue() >= 0) {
            ((TapAdNative) nativeAd).loadInterstitialAd((AdRequest) request, (TapAdNative.InterstitialAdListener) listener);
        }
    }

    /**
     * The order matters: create the native loader, build the request from the space id and the
     * extras map, then load with $2 as the result listener.
     */
    private void loadCustomAd(Context context,
                              Map<String, Object> map) {
        // The loader comes from TapAdManager.get() through getAdManager, with the Activity context
        // checked earlier.
        nativeAd = createAdNative(getAdManager(), context);
        // The request reuses the space id resolved at load time, so the placement id the adapter
        // reports matches the one requested.
        AdRequest request = buildAdRequest(getInitManager(this), getSpaceId(this), map);
        // A fresh $2 per load ties the result to this adapter instance.
        loadInterstitialAd(nativeAd, request, new TapATInterstitialAdapter$2(this));
    }

    /**
     * The ad is shown on the Activity that the caller passed to show.
     */
    public static void showInterstitialAd(Object ad, Object activity) {
        if (AdErrorHelper.guardValue() >= 0) {
            ((TapInterstitialAd) ad).show((Activity) activity);
        }
    }

    /**
     * The init manager turns the space id and extras map into the SDK's AdRequest; the result is
     * null when the guard fails.
     */
    public static AdRequest buildAdRequest(Object initManager, int spaceId, Object params) {
        if (AdsCallBridge.guardValue() >= 0) {
            return ((TapATInitManager) initManager).getAdRequest(spaceId, (Map<String, Object>) params);
        }
        return null;
    }

    public static void invokeNotifyLoadFail(Object adapter, Object code, Object message) {
        if (AdStringDecoder.guardValue() < 0) {
            ((TapATInterstitialAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    /**
     * Passed by $2 to the load-success handler, together with the bidding listener.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (CodeFlags.guardValue() <= 0) {
            return ((TapATInterstitialAdapter) adapter).mLoadListener;
        }
        return null;
    }

    public static void disposeInterstitialAd(Object ad) {
        if (GdtAdUtils.guardValue() <= 0) {
            ((TapInterstitialAd) ad).dispose();
        }
    }

    /**
     * Every show, close and error path checks this listener for null before notifying.
     */
    public static CustomInterstitialEventListener getImpressListener(Object adapter) {
        if (GdtAdUtils.guardValue() <= 0) {
            return ((TapATInterstitialAdapter) adapter).mImpressListener;
        }
        return null;
    }

    public static TapAdManager getAdManager() {
        if (GdtAdapterHelper.guardValue() <= 0) {
            return TapAdManager.get();
        }
        return null;
    }

    @Override
    public void destory() {
        // The ad is disposed before the loader, and each field is cleared, so isAdReady turns
        // false and a repeated destory skips both disposals.
        TapInterstitialAd interstitialAd = getInterstitialAd(this);
        if (interstitialAd != null) {
            disposeInterstitialAd(interstitialAd);
            this.interstitialAd = null;
        }
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            disposeNativeAd(nativeAd);
            this.nativeAd = null;
        }
    }

    public static TapInterstitialAd getInterstitialAd(Object adapter) {
        if (CodeFlags.guardValue() <= 0) {
            return ((TapATInterstitialAdapter) adapter).interstitialAd;
        }
        return null;
    }

    @Override
    public String getNetworkName() {
        // Both name and SDK version come from the shared init manager through ThirdPartyAdBridge.
        return ThirdPartyAdBridge.getNetworkName(getInitManager(this));
    }

    @Override
    public String getNetworkPlacementId() {
        // Converts the int space id to a string; before any load this reflects the 0 set in the
        // constructor.
        return GdtAdapterHelper.valueOf(getSpaceId(this));
    }

    @Override
    public String getNetworkSDKVersion() {
        return ThirdPartyAdBridge.getNetworkSDKVersion(getInitManager(this));
    }

    public static TapAdNative createAdNative(Object adManager, Object context) {
        if (GdtAdapterHelper.guardValue() < 0) {
            return ((TapAdManager) adManager).createAdNative((Context) context);
        }
        return null;
    }

    public static TapAdNative getNativeAd(Object adapter) {
        if (AdSdkBridge.guardValue() > 0) {
            return ((TapATInterstitialAdapter) adapter).nativeAd;
        }
        return null;
    }

    @Override
    public boolean isAdReady() {
        // Ready means only that $2 has stored a non-null ad; there is no expiry or show-count
        // check here.
        return getInterstitialAd(this) != null;
    }

    @Override
    public void show(Activity activity) {
        // With no loaded ad, the text decoded from index 141 for 58 elements with key 2784 is
        // reported; with a loaded ad but a null activity, the text from index 92 for 49 elements
        // with key 342 is reported instead.
        TapInterstitialAd interstitialAd = getInterstitialAd(this);
        if (interstitialAd != null) {
            if (activity == null) {
                invokeReportError(this, AdSlotHelper.decode(getEncodedTable(), 92, 49, 342));
                return;
            }
            // A fresh $3 relay is attached before show so that the first onAdShow is not missed.
            setInteractionListener(interstitialAd, new TapATInterstitialAdapter$3(this));
            showInterstitialAd(getInterstitialAd(this), activity);
            return;
        }
        invokeReportError(this, AdSdkBridge.decodeShorts(getEncodedTable(), 141, 58, 2784));
    }

    @Override
    public boolean startBiddingRequest(
            Context context,
            Map<String, Object> serverExtras,
            Map<String, Object> localExtras,
            ATBiddingListener biddingListener
    ) {
        // The flag is set before the request starts, so it is already true when $2 reads it on
        // load success.
        biddingStarted = true;
        // The bid load is handed to ThirdPartyAdBridge with both extras maps, and true is returned
        // straight away without waiting for any result.
        ThirdPartyAdBridge.loadInterstitialAd(this, context, serverExtras, localExtras);
        return true;
    }
}
