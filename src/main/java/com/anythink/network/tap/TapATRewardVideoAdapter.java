/*
 * The adapter keeps the space id, the bidding flag, the TapAdNative and the loaded ad as state
 * across calls. startBiddingRequest sets the flag, then hands the load to
 * GdtAdapterHelper.loadTapRewardVideo. The package-level static helpers let the separate $2 and $3
 * classes read the listeners, the init manager and the bidding flag. They also let those classes
 * raise the play-start and close events.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.Map;

/**
 * Rewarded video adapter: space id, SDK init, then a load on the main thread with $2 as the load
 * listener; show hands the ad's events to $3.
 */
public class TapATRewardVideoAdapter extends CustomRewardedVideoAdapter {
    /**
     * Taken once per adapter from OnlineAdBridge; $2 reaches it through initManagerOf.
     */
    private final TapATInitManager initManager = OnlineAdBridge.getTapInitManager();
    private int spaceId;
    /**
     * Set only by startBiddingRequest and never cleared, so an adapter that has bid once keeps
     * reporting bidding on its later loads.
     */
    private boolean biddingStarted;
    private TapAdNative adNative;
    // The loaded ad, stored by $2.
    TapRewardVideoAd rewardVideoAd;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        spaceId = initManager.getSpaceId(serverExtras);
        // A 0 means the space id was absent or not a number; the load stops here before the SDK is
        // initialized.
        if (spaceId == 0) {
            // The other formats' space-id messages name their format; this one has none in the code.
            notifyATLoadFail(AdSdkBridge.getErrorCode(), String.valueOf(spaceId));
            return;
        }
        initManager.initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // Whatever thread the init callback arrives on, creating the native loader and
                // sending the request both run on the main thread.
                postOnMainThread(() -> {
                    // Kept in a field so that destory can dispose it.
                    adNative = TapAdManager.get().createAdNative(context);
                    adNative.loadRewardVideoAd(initManager.getAdRequest(spaceId, localExtras), new TapATRewardVideoAdapter$2(TapATRewardVideoAdapter.this));
                });
            }

            @Override
            public void onFail(String message) {
                // An init failure reaches the host as a load failure carrying the init manager's
                // message.
                notifyATLoadFail(AdSdkBridge.getErrorCode(), message);
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        biddingStarted = true;
        // The flag is set before the load starts, so it is already true when $2 checks isBiddingOf
        // on the result.
        GdtAdapterHelper.loadTapRewardVideo(this, context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Returns true as soon as $2 has stored an ad; destory clears it again.
        return rewardVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        if (rewardVideoAd != null) {
            // The interaction listener is attached at show time and bound to this adapter, so $3
            // can reach its listeners.
            rewardVideoAd.setRewardAdInteractionListener(new TapATRewardVideoAdapter$3(this));
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public void destory() {
        if (adNative != null) {
            // Disposing the native loader and dropping the ad leaves isAdReady false and makes
            // show do nothing.
            adNative.dispose();
            adNative = null;
        }
        rewardVideoAd = null;
    }

    @Override
    public String getNetworkName() {
        return ThirdPartyAdBridge.getNetworkName(initManager);
    }

    @Override
    public String getNetworkPlacementId() {
        // Reported as text: a space id of 1234 gives "1234", and "0" is returned before any load.
        return String.valueOf(spaceId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return ThirdPartyAdBridge.getNetworkVersion(initManager);
    }

    // Read by $2 and $3.
    static ATCustomLoadListener loadListenerOf(TapATRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static TapATInitManager initManagerOf(TapATRewardVideoAdapter adapter) {
        return adapter.initManager;
    }

    static boolean isBiddingOf(TapATRewardVideoAdapter adapter) {
        return adapter.biddingStarted;
    }

    static CustomRewardedVideoEventListener getEventListener(TapATRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    // The video starts playing when the ad shows.
    static void notifyPlayStart(TapATRewardVideoAdapter adapter) {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdPlayStart();
        }
    }

    /**
     * The close is reported only when an impression listener is set.
     */
    static void notifyClosed(TapATRewardVideoAdapter adapter) {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdClosed();
        }
    }
}
