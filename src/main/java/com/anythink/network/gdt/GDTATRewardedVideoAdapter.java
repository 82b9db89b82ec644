/*
 * Loads and shows a GDT rewarded ad once the SDK is initialized, choosing at load time between a
 * reward video and a full-screen interstitial according to a server-side flag. loadCustomNetworkAd
 * stores the placement id and download-confirm flag and starts init. The static startLoad then
 * fills exactly one of rewardVideoAD or interstitialAd, and isAdReady, show and destory check
 * interstitialAd first. The static accessors let the numbered callback classes reach this
 * adapter's listeners, reward map and flags.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

import java.util.Map;

/**
 * The rewarded-video adapter: after init ($1) it loads a RewardVideoAD ($2), or for a full-screen
 * placement a full-screen UnifiedInterstitialAD ($3, its reward $3$2, its video $4). The SDK's
 * extra info and the reward's value gather in rewardExtraInfo, the ad's network info.
 */
public class GDTATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    String placementId;
    RewardVideoAD rewardVideoAD;
    UnifiedInterstitialAD interstitialAd;
    /**
     * Null until a callback assigns it; getNetworkInfoMap returns it unchanged.
     */
    Map rewardExtraInfo;
    /**
     * Set by startBiddingRequest and read by the callbacks through isBidding(adapter).
     */
    boolean isBidding;
    boolean downloadConfirm;

    static ATCustomLoadListener getLoadListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getEventListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static Map getRewardExtraInfo(GDTATRewardedVideoAdapter adapter) {
        return adapter.rewardExtraInfo;
    }

    static boolean isBidding(GDTATRewardedVideoAdapter adapter) {
        return adapter.isBidding;
    }

    // Whether the SDK asks the host to confirm app downloads.
    static boolean isDownloadConfirm(GDTATRewardedVideoAdapter adapter) {
        return adapter.downloadConfirm;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = GDTATInitManager.getPlacementId(serverExtras);
        downloadConfirm = GDTATInitManager.isDownloadConfirm(localExtras);
        // No Activity check happens here, because only the full-screen path needs one and
        // startLoad checks it after init. localExtras is not handed to the callback.
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GDTATRewardedVideoAdapter$1(this, context, serverExtras));
    }

    // The load itself, once the SDK has started: full-screen placements need an activity.
    static void startLoad(GDTATRewardedVideoAdapter adapter, Context context, Map<String, Object> serverExtras) {
        // The full-screen path is taken only when the server value is exactly 1; any other value
        // leads to the reward video.
        if (GDTATInitManager.getIntFromMap(serverExtras, AdsCallBridge.getFullscreenKey(), 0) == 1) {
            if (!(context instanceof Activity)) {
                // The load fails after init has already run. Nothing is created, so isAdReady
                // stays false.
                adapter.notifyATLoadFail(AdSdkBridge.errorCode(), OnlineAdBridge.getInterstitialContextError());
                return;
            }
            adapter.interstitialAd = new UnifiedInterstitialAD((Activity) context, adapter.placementId, new GDTATRewardedVideoAdapter$3(adapter));
            adapter.interstitialAd.setMediaListener(new GDTATRewardedVideoAdapter$4(adapter));
            // The full-screen load is paired with showFullScreenAD in show.
            adapter.interstitialAd.loadFullScreenAD();
            return;
        }
        adapter.rewardVideoAD = new RewardVideoAD(context, adapter.placementId, new GDTATRewardedVideoAdapter$2(adapter));
        // The reward's user and custom data, with the placement id in place of its placeholder.
        String userData = adapter.mUserData == null ? null : adapter.mUserData.replace(GdtAdUtils.getPlacementIdPlaceholder(), adapter.placementId);
        // User id and custom data are attached before loadAD so they travel with this load.
        adapter.rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(adapter.mUserId).setCustomData(userData).build());
        adapter.rewardVideoAD.loadAD();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // interstitialAd takes precedence: when it is set, rewardVideoAD is not consulted.
        if (interstitialAd != null) {
            return interstitialAd.isValid();
        }
        return rewardVideoAD != null && rewardVideoAD.isValid();
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        } else if (rewardVideoAD != null) {
            rewardVideoAD.showAD(activity);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return rewardExtraInfo;
    }

    @Override
    public void destory() {
        // Both fields end up null, so afterwards isAdReady returns false and show does nothing.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        rewardVideoAD = null;
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATConst.getNetworkVersion();
    }

    // Other names the callers use for the members above.
    static CustomRewardedVideoEventListener getRewardListener(GDTATRewardedVideoAdapter adapter) { return getEventListener(adapter); }
    static Map getExtras(GDTATRewardedVideoAdapter adapter) { return getRewardExtraInfo(adapter); }
    static Map getExtraMap(GDTATRewardedVideoAdapter adapter) { return getRewardExtraInfo(adapter); }
}
