/*
 * Loads and shows a GDT interstitial in two steps. loadCustomNetworkAd rejects any context that is
 * not an Activity, records the placement id and the download-confirm flag, and then hands control
 * to GDTATInitManager.initSDK with a callback that keeps the same context and extras. startLoad
 * creates the UnifiedInterstitialAD in the interstitialAD field, and isAdReady, show and destory
 * all read that field. Until startLoad runs, and after destory, the field is null, so those calls
 * report not ready or do nothing. A bidding request only sets isBidding and then follows the same
 * load path.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * The interstitial adapter: after init ($2) a mixed-format load goes through the native adapter,
 * any other loads a UnifiedInterstitialAD whose events GDTATInterstitialAdapter$1 passes on.
 */
public class GDTATInterstitialAdapter extends CustomInterstitialAdapter {
    public static String TAG = GDTATInterstitialAdapter.class.getSimpleName();

    /**
     * Set from serverExtras at the start of every load and read by startLoad, so it must be set
     * before the init callback runs; it is also returned as the network placement id.
     */
    String placementId;
    UnifiedInterstitialAD interstitialAD;
    /**
     * Set by startBiddingRequest; nothing in this class sets it back to false.
     */
    boolean isBidding;
    boolean downloadConfirm;

    /**
     * Static accessor that lets callback classes outside this one, such as the load listener,
     * reach the inherited impression listener of a given adapter.
     */
    static CustomInterstitialEventListener getListener(GDTATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // startLoad casts the context to Activity for UnifiedInterstitialAD, so any other context
        // fails here, before the placement id is read or init is started.
        if (!(context instanceof Activity)) {
            notifyATLoadFail(AdSdkBridge.errorCode(), OnlineAdBridge.getInterstitialContextError());
            return;
        }
        // Both values are stored before initSDK so that they are ready when the init callback
        // leads on to startLoad.
        placementId = GDTATInitManager.getPlacementId(serverExtras);
        downloadConfirm = GDTATInitManager.isDownloadConfirm(localExtras);
        // The callback holds this adapter, the context and both extras maps so the load can resume
        // with the same inputs. If it never gets that far, no ad object is made and isAdReady
        // stays false.
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GDTATInterstitialAdapter$2(this, context, serverExtras, localExtras));
    }

    // The load itself, once the SDK has started.
    void startLoad(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The $1 listener gets this ad's load and display events; the Activity cast here is why
        // loadCustomNetworkAd checks the context type.
        interstitialAD = new UnifiedInterstitialAD((Activity) context, placementId, new GDTATInterstitialAdapter$1(this));
        // The autoplay policy comes from serverExtras under the key OnlineAdBridge supplies, read
        // as an int through GDTATInitManager.
        int autoPlayPolicy = GDTATInitManager.getIntFromMap(serverExtras, OnlineAdBridge.getVideoAutoplayKey(), 0);
        interstitialAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(autoPlayPolicy).build());
        // The media listener handles only the video stages; load and show events go to the $1
        // listener.
        interstitialAD.setMediaListener(new MediaListener(this));
        // loadAD comes last, after the video option and media listener are set, so the load
        // already carries both.
        interstitialAD.loadAD();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // The flag is set before the shared load so the callbacks can treat the result as a bid.
        // The method returns true at once, before the outcome is known, which arrives later
        // through callbacks.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // True only after startLoad has made the ad and the SDK reports it valid; false before
        // init finishes and after destory.
        return interstitialAD != null && interstitialAD.isValid();
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAD != null) {
            interstitialAD.show(activity);
        }
    }

    @Override
    public void destory() {
        // Destroys the SDK object and clears the field, so isAdReady and show then treat the
        // adapter as empty and a second call does nothing.
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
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

    // The ad's video events, to the interstitial event listener.
    private static final class MediaListener implements UnifiedInterstitialMediaListener {
        final GDTATInterstitialAdapter adapter;

        MediaListener(GDTATInterstitialAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onVideoStart() {
            // Each callback reads mImpressListener when the event arrives and drops the event if
            // it is null.
            if (adapter.mImpressListener != null) {
                adapter.mImpressListener.onInterstitialAdVideoStart();
            }
        }

        @Override
        public void onVideoComplete() {
            if (adapter.mImpressListener != null) {
                adapter.mImpressListener.onInterstitialAdVideoEnd();
            }
        }

        @Override
        public void onVideoError(AdError error) {
            if (adapter.mImpressListener != null) {
                // The SDK's numeric error code is turned into a string for the listener.
                adapter.mImpressListener.onInterstitialAdVideoError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }
        }

        /**
         * The remaining video stages have no counterpart in the interstitial listener and are
         * ignored.
         */
        @Override
        public void onVideoInit() {
        }

        @Override
        public void onVideoLoading() {
        }

        @Override
        public void onVideoReady(long videoDuration) {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoPageOpen() {
        }

        @Override
        public void onVideoPageClose() {
        }
    }
}
