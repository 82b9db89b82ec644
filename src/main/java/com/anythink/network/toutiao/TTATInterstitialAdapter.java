/*
 * Loads and shows a full-screen video interstitial through the network SDK. loadCustomNetworkAd
 * reads the slot id, fails at once when it is empty, and otherwise initialises the SDK through
 * TTATInitManager with TTATInterstitialAdapter$4 as the callback; startLoad moves the request onto
 * the network request thread via TTATInterstitialAdapter$3. The load listener and the show-time
 * listeners reach the adapter's fields through the static accessors. show needs fullScreenAd,
 * which isAdReady reports and destory clears.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Map;

/**
 * Full-screen video interstitial: init ($4), load ($3 with TtFullScreenListener), show with its
 * events ($2) and downloads ($5).
 */
public class TTATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Placement read from the server extras; getNetworkPlacementId returns it.
     */
    String slotId;
    // One ad a request.
    int count = 1;
    /**
     * Set by startBiddingRequest before the shared load path, so later steps can tell a bid load
     * from a plain one.
     */
    boolean isBiddingRequest;
    /**
     * Null until a load succeeds and again after destory; isAdReady tests only this.
     */
    TTFullScreenVideoAd fullScreenAd;
    /**
     * Network info the host reads through getNetworkInfoMap; null until assigned.
     */
    Map<String, Object> extraMap;
    /**
     * Starts false; markDownloadStarted sets it and nothing in this class resets it.
     */
    boolean downloadStarted;
    /**
     * Built once with the adapter and reused by every load.
     */
    final TTAdNative.FullScreenVideoAdListener listener = new TtFullScreenListener(this);

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id key is the one TTATRequestInfo writes the slot id under.
        slotId = ATInitMediation.getStringFromMap(serverExtras, ThirdPartyAdBridge.shortsToString(TTATRequestInfo.getShortArray(), 6, 7, 989));
        // A null or empty slot id fails the load before any SDK init.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail(AdSdkBridge.getErrorCode(), ThirdPartyAdBridge.shortsToString(TTATAdapter.getEncodedStrings(), 87, 27, 3109));
            return;
        }
        // Loading continues in the init callback, which keeps the context and both extras maps.
        TTATInitManager.getInstance().initSDK(context, serverExtras, new TTATInterstitialAdapter$4(this, context, serverExtras, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBiddingRequest = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        // True means the request has started; the outcome arrives later through the listeners.
        return true;
    }

    @Override
    public boolean isAdReady() {
        return fullScreenAd != null;
    }

    @Override
    public void show(Activity activity) {
        // Precondition: isAdReady() is true, otherwise fullScreenAd is null here. Listeners are
        // attached at each show, replacing any set before.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTATInterstitialAdapter$2(this));
        fullScreenAd.setDownloadListener(new TTATInterstitialAdapter$5(this));
        fullScreenAd.showFullScreenVideoAd(activity);
    }

    @Override
    public void destory() {
        // Only drops the reference; a new load can fill it again.
        fullScreenAd = null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extraMap;
    }

    @Override
    public String getNetworkName() {
        return TTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return TTATInitManager.getInstance().getNetworkVersion();
    }

    // Loads on the network request thread once init has succeeded.
    static void startLoad(TTATInterstitialAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        adapter.runOnNetworkRequestThread(new TTATInterstitialAdapter$3(adapter, context, serverExtras, localExtras));
    }

    static TTFullScreenVideoAd getFullScreenAd(TTATInterstitialAdapter adapter) {
        return adapter.fullScreenAd;
    }

    static CustomInterstitialEventListener getEventListener(TTATInterstitialAdapter adapter) {
        // This and getDownloadListener return the same impression listener, typed for interstitial
        // events and for download events.
        return adapter.mImpressListener;
    }

    static ATEventInterface getDownloadListener(TTATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    static ATCustomLoadListener getLoadListener(TTATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static Map getExtraMap(TTATInterstitialAdapter adapter) {
        return adapter.extraMap;
    }

    static int getDismissType(TTATInterstitialAdapter adapter) {
        return adapter.mDismissType;
    }

    static boolean isDownloadStarted(TTATInterstitialAdapter adapter) {
        return adapter.downloadStarted;
    }

    // Marks the download as started; the next active callback is an update.
    static boolean markDownloadStarted(TTATInterstitialAdapter adapter) {
        // The assignment's value, always true, is returned.
        return adapter.downloadStarted = true;
    }
}
