// Stand-in for the GDT ad SDK (com.qq.e): a rewarded video ad.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private DownloadConfirmListener confirmListener;
    private int ecpm;
    private boolean loaded;
    private boolean shown;
    /** What sendWinNotification / sendLossNotification were given. */
    public Map<String, Object> winNotice;
    public Map<String, Object> lossNotice;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * Loads without fail for any placement id here, while the SDK can also report that no ad was
     * filled.
     */
    public void loadAD() {
        AdError error = GDTAdSdk.checkPlacement(posId);
        ecpm = GDTAdSdk.ecpmOf(posId);
        GDTAdSdk.post(() -> {
            if (error != null) {
                listener.onError(error);
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    /**
     * The ad covers the activity until it closes by itself (a click on it meanwhile is a click on
     * the ad): show and exposure at once, video complete and reward after 3 s, close after 5 s. An
     * ad that did not load reports an error.
     */
    public void showAD(Activity activity) {
        if (!loaded) {
            listener.onError(GDTAdSdk.notLoaded());
            return;
        }
        shown = true;
        View view = new View(activity);
        view.setOnClickListener(clicked -> {
            listener.onADClick();
            GDTAdSdk.confirmDownload(clicked, posId, confirmListener);
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADShow();
        listener.onADExpose();
        GDTAdSdk.post(() -> {
            listener.onVideoComplete();
            Map<String, Object> reward = GDTAdSdk.reward(posId);
            if (options != null) {
                reward.put("userId", options.userId);
                reward.put("customData", options.customData);
            }
            listener.onReward(reward);
        }, GDTAdSdk.VIDEO_END);
        GDTAdSdk.post(() -> {
            ((ViewGroup) view.getParent()).removeView(view);
            listener.onADClose();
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

    /**
     * Only stores the map, whereas the SDK reports the bidding result.
     */
    public void sendWinNotification(Map<String, Object> info) {
        winNotice = info;
    }

    public void sendLossNotification(Map<String, Object> info) {
        lossNotice = info;
    }
}
