/*
 * Adapts the Tap feed-ad SDK to the custom native adapter contract. A load resolves a placement
 * index from the server extras and fails at once if it is zero. Otherwise it initialises the SDK
 * through the shared TapATInitManager, and on success hands the feed request to postOnMainThread.
 * The request creates a TapAdNative, keeps it in a field, builds the AdRequest from the index and
 * local extras, and passes results to TapATAdapter$2. startBiddingRequest sets a flag that makes
 * that listener report through the bidding path instead of the cache callback.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;

import java.util.Map;

/**
 * The static accessors below expose private state to TapATAdapter$2, which reads the init manager,
 * load listener, bidding flag and TapAdNative through them.
 */
public class TapATAdapter extends CustomNativeAdapter {
    /**
     * This single init manager serves the network name, the SDK version, SDK init and AdRequest
     * construction.
     */
    private final TapATInitManager initManager = OnlineAdBridge.getTapInitManager();
    /**
     * The index stays 0 until loadCustomNetworkAd resolves it, and a resolved value of 0 aborts
     * the load.
     */
    private int placementIndex = 0;
    /**
     * Only startBiddingRequest sets this flag, and nothing in this class clears it.
     */
    private boolean biddingStarted;
    /**
     * The field is null until requestFeedAd runs, and it is replaced on each request.
     */
    private TapAdNative adNative;
    /**
     * This is the source for the failure message when the resolved placement index is zero; its 34
     * entries are read through getEncodedTable.
     */
    private static final short[] encodedTable = {2347, 2308, 2321, 2316, 2323, 2304, 2340, 2305, 2373, 2326, 2325, 2308, 2310, 2304, 2348, 2305, 2373, 2316, 2326, 2373, 2315, 2320, 2313, 2313, 2379, 2373, 2326, 2325, 2308, 2310, 2304, 2348, 2305, 2399};

    private void requestFeedAd(Context context, final Map<String, Object> params) {
        TapAdNative tapAdNative = createAdNative(getTapAdManager(), context);
        // It is assigned before loadFeedAd so that listener callbacks, which read it through
        // getAdNative, see this instance.
        this.adNative = tapAdNative;
        AdRequest adRequest = getAdRequest(getInitManager(this), getPlacementIndex(this), params);
        // The listener gets the same context and passes it into each TapATNativeAd it creates.
        loadFeedAd(tapAdNative, adRequest, new TapATAdapter$2(this, context));
    }

    @Override
    public String getNetworkName() {
        return ThirdPartyAdBridge.getNetworkName(getInitManager(this));
    }

    @Override
    public String getNetworkSDKVersion() {
        return ThirdPartyAdBridge.getNetworkSDKVersion(getInitManager(this));
    }

    @Override
    public String getNetworkPlacementId() {
        // The reported ID is the stored index as a string, so before any load it reflects the
        // initial 0.
        return GdtAdapterHelper.toPlacementString(getPlacementIndex(this));
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localMap) {
        // The index is overwritten on every load call, so a later load replaces the earlier
        // placement.
        this.placementIndex = AdErrorHelper.resolvePlacementIndex(getInitManager(this), serverExtras);

        // A zero index ends the load before SDK init. For index 0, the reason is the table message
        // with "0" appended.
        if (this.placementIndex == 0) {
            StringBuilder logBuilder = new StringBuilder(AdSdkBridge.decodeShorts(getEncodedTable(), 0, 34, 2405));
            GdtAdapterHelper.appendInt(logBuilder, getPlacementIndex(this));
            String reason = AdSdkBridge.charSequenceToString(logBuilder);
            notifyLoadFail(this, AdSdkBridge.getErrorMessage(), reason);
            return;
        }

        initSdk(getInitManager(this), context, serverExtras, new MediationInitCallback() {
            @Override
            public final void onFail(String message) {
                // An init failure is reported with the code from AdSdkBridge.getErrorMessage and
                // the message the init manager supplied.
                TapATAdapter.this.notifyATLoadFail(AdSdkBridge.getErrorMessage(), message);
            }

            @Override
            public final void onSuccess() {
                // The feed request runs from a posted Runnable rather than inside the init
                // callback. The AdRequest extras come from localMap, not serverExtras.
                TapATAdapter.this.postOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        requestFeedAd(context, localMap);
                    }
                });
            }
        });
    }

    @Override
    public void destory() {
    }

    public static int getPlacementIndex(TapATAdapter object) {
        return object.placementIndex;
    }

    public static TapAdManager getTapAdManager() {
        return TapAdManager.get();
    }

    public static TapATInitManager getInitManager(TapATAdapter object) {
        return object.initManager;
    }

    public static ATCustomLoadListener getLoadListener(TapATAdapter object) {
        return object.mLoadListener;
    }

    public static void notifyLoadFail(TapATAdapter adapter, String code, String message) {
        adapter.notifyATLoadFail(code, message);
    }

    public static void initSdk(TapATInitManager initManager, Context context, Map<String, Object> serverExtras, MediationInitCallback callback) {
        initManager.initSDK(context, serverExtras, callback);
    }

    public static void loadFeedAd(TapAdNative tapAdNative, AdRequest adRequest, TapAdNative.FeedAdListener feedAdListener) {
        tapAdNative.loadFeedAd(adRequest, feedAdListener);
    }

    public static short[] getEncodedTable() {
        return TapATAdapter.encodedTable;
    }

    public static boolean isBiddingStarted(TapATAdapter object) {
        return object.biddingStarted;
    }

    public static TapAdNative createAdNative(TapAdManager tapAdManager, Context context) {
        return tapAdManager.createAdNative(context);
    }

    public static AdRequest getAdRequest(TapATInitManager initManager, int placementIndex, Map<String, Object> localExtras) {
        return initManager.getAdRequest(placementIndex, localExtras);
    }

    public static TapAdNative getAdNative(TapATAdapter object) {
        return object.adNative;
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localMap, ATBiddingListener biddingListener) {
        // The flag is set before the load call, so that when the feed result arrives
        // TapATAdapter$2 takes the bidding branch. The method always returns true.
        this.biddingStarted = true;
        ThirdPartyAdBridge.loadAd(this, context, serverExtras, localMap);
        return true;
    }
}
