// Stand-in for the Tap ad SDK (com.tapsdk.tapad): a rewarded video ad.
package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class TapRewardVideoAd {
    private final AdRequest request;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private View view;

    TapRewardVideoAd(AdRequest request) {
        this.request = request;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return request.mediaExtraInfo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    // Puts the video over the activity's content. The stand-in's video has no length: on the main
    // looper's next turn it ends, earns the reward (amount and name from the extras) and closes.
    public void showRewardVideoAd(Activity activity) {
        if (activity == null) {
            listener.onVideoError();
            return;
        }
        view = new FrameLayout(activity);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        main.post(() -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, request.number("reward_amount"), request.text("reward_name"), 0, null);
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
            listener.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message);
    }
}
