// Stand-in for the GDT ad SDK (com.qq.e): an interstitial or full-screen video ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private DownloadConfirmListener confirmListener;
    private VideoOption videoOption;
    private int maxVideoDuration;
    private int ecpm;
    private boolean loaded;
    private boolean shown;
    /** What sendWinNotification / sendLossNotification were given. */
    public Map<String, Object> winNotice;
    public Map<String, Object> lossNotice;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    /**
     * Only stored here; the SDK limits the ad's video length with it.
     */
    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void setRewardListener(ADRewardListener listener) {
        rewardListener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }

    public void loadAD() {
        AdError error = GDTAdSdk.checkPlacement(posId);
        ecpm = GDTAdSdk.ecpmOf(posId);
        GDTAdSdk.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void show() {
        show(activity);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    /**
     * The ad covers the activity until it closes by itself (a click on it meanwhile is a click on
     * the ad): opened, exposure and video start at once, video complete and reward after 3 s, close
     * after 5 s. An ad that did not load plays no video: the media listener hears a video error.
     */
    public void show(Activity activity) {
        if (!loaded) {
            if (mediaListener != null) {
                mediaListener.onVideoError(GDTAdSdk.notLoaded());
            }
            return;
        }
        shown = true;
        View view = new View(activity);
        view.setOnClickListener(clicked -> {
            listener.onADClicked();
            GDTAdSdk.confirmDownload(clicked, posId, confirmListener);
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
        GDTAdSdk.post(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoComplete();
            }
            if (rewardListener != null) {
                rewardListener.onReward(GDTAdSdk.reward(posId));
            }
        }, GDTAdSdk.VIDEO_END);
        GDTAdSdk.post(() -> {
            ((ViewGroup) view.getParent()).removeView(view);
            listener.onADClosed();
        }, GDTAdSdk.CLOSE);
    }

    public int getECPM() {
        return ecpm;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("placementId", posId);
        info.put("ecpm", ecpm);
        return info;
    }

    public void sendWinNotification(Map<String, Object> info) {
        winNotice = info;
    }

    public void sendLossNotification(Map<String, Object> info) {
        lossNotice = info;
    }

    public void destroy() {
        loaded = false;
    }
}
