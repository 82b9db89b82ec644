/*
 * Keeps the banner's unit id, size, slide interval, loaded express ad and rendered view as state
 * shared with its helper classes. Loading reads the slot id and fails at once when it is empty.
 * Otherwise it starts the shared TTATInitManager with a BannerInitCallback, and startLoad then
 * sends the request on the network request thread. The static accessors give the numbered listener
 * classes and DownloadListenerAdapter access to fields, base-class listeners and the download
 * state.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/**
 * Express banner: init (BannerInitCallback), load ($3 with $1), render and events ($2), dislike
 * ($4) and downloads (DownloadListenerAdapter).
 */
public class TTATBannerAdapter extends CustomBannerAdapter {
    Context context;
    String unitId;
    int slideIntervalTime;
    int width;
    int height;
    TTNativeExpressAd expressAd;
    View bannerView;
    Map<String, Object> extraInfoMap;
    boolean isBiddingRequest;
    boolean impressionReported;
    boolean downloadStarted;
    /**
     * Built along with the adapter, so the same $1 listener serves every load of this instance.
     */
    final TTAdNative.NativeExpressAdListener nativeExpressAdListener = new TTATBannerAdapter$1(this);

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id key is the one TTATRequestInfo writes the slot id under.
        unitId = ATInitMediation.getStringFromMap(serverExtras, ThirdPartyAdBridge.shortsToString(TTATRequestInfo.getShortArray(), 6, 7, 989));
        // A missing or empty slot id fails the load before init, with the network error code and a
        // fixed message.
        if (TextUtils.isEmpty(unitId)) {
            notifyATLoadFail(AdSdkBridge.getErrorCode(), ThirdPartyAdBridge.shortsToString(TTATAdapter.getEncodedStrings(), 87, 27, 3109));
            return;
        }
        // The context is stored only after the id check has passed.
        this.context = context;
        // Init goes through the TTATInitManager singleton. The callback holds both extras maps, so
        // the load can start from it.
        TTATInitManager.getInstance().initSDK(context, serverExtras, new BannerInitCallback(this, serverExtras, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBiddingRequest = true;
        // A bidding request is a normal load, with isBiddingRequest set before any result can
        // arrive.
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public View getBannerView() {
        // Null before a view has been stored and again after destory.
        return bannerView;
    }

    @Override
    public void destory() {
        if (expressAd != null) {
            // The express ad is destroyed before the view reference is dropped. A second destory
            // call finds both null and does nothing.
            expressAd.destroy();
            expressAd = null;
        }
        bannerView = null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extraInfoMap;
    }

    @Override
    public String getNetworkName() {
        return TTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return TTATInitManager.getInstance().getNetworkVersion();
    }

    // Loads on the network request thread once init has succeeded.
    static void startLoad(TTATBannerAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        // TTATBannerAdapter$3 receives the extras and the context, so the request is built on the
        // network request thread rather than on the caller's thread.
        adapter.runOnNetworkRequestThread(new TTATBannerAdapter$3(adapter, serverExtras, localExtras, context));
    }

    // The loaded ad gets its event and download listeners before it renders.
    static void setAdListeners(TTATBannerAdapter adapter) {
        adapter.expressAd.setExpressInteractionListener(new TTATBannerAdapter$2(adapter));
        adapter.expressAd.setDownloadListener(new DownloadListenerAdapter(adapter));
    }

    // Shown in an activity, the ad can open its dislike dialog there.
    static void setDislikeCallback(TTATBannerAdapter adapter, Activity activity, TTNativeExpressAd ad) {
        ad.setDislikeCallback(activity, new TTATBannerAdapter$4(adapter));
    }

    static TTNativeExpressAd getExpressAd(TTATBannerAdapter adapter) {
        return adapter.expressAd;
    }

    static CustomBannerEventListener getEventListener(TTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static ATEventInterface getEventInterface(TTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static ATCustomLoadListener getLoadListener(TTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    static Map getExtraInfoMap(TTATBannerAdapter adapter) {
        return adapter.extraInfoMap;
    }

    static String getTag(TTATBannerAdapter adapter) {
        // The tag comes from TTATInitManager, whichever adapter is passed.
        return TTATInitManager.TAG;
    }

    static boolean isDownloadStarted(TTATBannerAdapter adapter) {
        // Returns false until markDownloadStarted has run.
        return adapter.downloadStarted;
    }

    // Marks the download as started; the next active callback is an update.
    static boolean markDownloadStarted(TTATBannerAdapter adapter) {
        // Returns true, the value just stored.
        return adapter.downloadStarted = true;
    }
}
