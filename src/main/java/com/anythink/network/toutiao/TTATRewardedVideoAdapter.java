/*
 * Loads and shows a rewarded video through the network SDK. loadCustomNetworkAd reads the slot id,
 * fails on an empty one, and otherwise hands init to TTATInitManager with
 * TTATRewardedVideoAdapterInitCallback; startLoad queues TTATRewardedVideoAdapter$3 on the network
 * request thread, and load results reach rewardListener. show attaches the reward, play-again and
 * download listeners before playing. The static accessors give those listener classes the
 * adapter's fields, the user id, the user data and the host listeners.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

/**
 * Rewarded video: init (TTATRewardedVideoAdapterInitCallback), load ($3 with $1), show with its
 * events (RewardInteractionListener), play-again events ($4) and downloads
 * (AdapterDownloadListener).
 */
public class TTATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    /**
     * Placement read from the server extras; getPlacementId and getNetworkPlacementId both return
     * it.
     */
    String slotId;
    // The loaded ad, whether the load is a bid, and whether the play and the play-again have
    // already reported their reward.
    TTRewardVideoAd rewardVideoAd;
    boolean isBiddingRequest;
    boolean rewarded;
    boolean playAgainRewarded;
    /**
     * Network info for getNetworkInfoMap; null until a load assigns it.
     */
    Map<String, Object> extraMap;
    /**
     * Set once by markDownloadStarted and never cleared in this class.
     */
    boolean downloadStarted;
    /**
     * One load listener for the adapter's lifetime, shared by every load.
     */
    final TTAdNative.RewardVideoAdListener rewardListener = new TTATRewardedVideoAdapter$1(this);

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id key is the one TTATRequestInfo writes the slot id under.
        slotId = ATInitMediation.getStringFromMap(serverExtras, ThirdPartyAdBridge.shortsToString(TTATRequestInfo.getShortArray(), 6, 7, 989));
        // A null or empty slot id fails the load at once, before init.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail(AdSdkBridge.getErrorCode(), ThirdPartyAdBridge.shortsToString(TTATAdapter.getEncodedStrings(), 87, 27, 3109));
            return;
        }
        // The init callback carries the context and both extras maps on to the load.
        TTATInitManager.getInstance().initSDK(context, serverExtras, new TTATRewardedVideoAdapterInitCallback(this, context, serverExtras, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Bid and plain loads share one path and differ only by this flag; the true return means
        // the request has started.
        isBiddingRequest = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        // Precondition: isAdReady() is true, otherwise rewardVideoAd is null here. All three
        // listeners are set anew on each show, before playing starts.
        rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
        rewardVideoAd.setRewardPlayAgainInteractionListener(new TTATRewardedVideoAdapter$4(this));
        rewardVideoAd.setDownloadListener(new AdapterDownloadListener(this));
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void destory() {
        // Drops only the ad reference; the reward flags keep their values.
        rewardVideoAd = null;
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
    static void startLoad(TTATRewardedVideoAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        adapter.runOnNetworkRequestThread(new TTATRewardedVideoAdapter$3(adapter, context, serverExtras, localExtras));
    }

    static int pxToDp(Context context, float pxValue) {
        // Delegates to TTATAdapter's conversion.
        return TTATAdapter.pxToDp(context, pxValue);
    }

    // The media extra of the request: the host's user data.
    static String getUserData(TTATRewardedVideoAdapter adapter) {
        return adapter.mUserData;
    }

    // The user id of the request.
    static String getUserId(TTATRewardedVideoAdapter adapter) {
        return adapter.mUserId;
    }

    static String getPlacementId(TTATRewardedVideoAdapter adapter) {
        return adapter.slotId;
    }

    static String getTag(TTATRewardedVideoAdapter adapter) {
        // The adapter argument is not read; the tag is the init manager's.
        return TTATInitManager.TAG;
    }

    static TTRewardVideoAd getRewardVideoAd(TTATRewardedVideoAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    static Map getExtraMap(TTATRewardedVideoAdapter adapter) {
        return adapter.extraMap;
    }

    static ATCustomLoadListener loadListenerOf(TTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getEventListener(TTATRewardedVideoAdapter adapter) {
        // This and getDownloadEventListener return the same impression listener under two types.
        return adapter.mImpressionListener;
    }

    static ATEventInterface getDownloadEventListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static int getDismissType(TTATRewardedVideoAdapter adapter) {
        return adapter.mDismissType;
    }

    static boolean isDownloadStarted(TTATRewardedVideoAdapter adapter) {
        return adapter.downloadStarted;
    }

    // Marks the download as started; the next active callback is an update.
    static boolean markDownloadStarted(TTATRewardedVideoAdapter adapter) {
        return adapter.downloadStarted = true;
    }
}
