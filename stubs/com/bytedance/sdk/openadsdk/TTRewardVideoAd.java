// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a rewarded video ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class TTRewardVideoAd extends TTClientBidding {
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMessage);

        void onRewardArrived(boolean valid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot, Context context) {
        super(slot, context, 0);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        playAgainListener = listener;
    }

    // Plays through: show, video complete, the slot's reward, then, with a play-again listener, the
    // same again through it, and close.
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        RewardAdInteractionListener again = playAgainListener;
        if (again == null) {
            play(activity, l::onAdVideoBarClick, l::onAdShow, l::onVideoComplete, () -> reward(l), l::onAdClose);
        } else {
            play(activity, l::onAdVideoBarClick, l::onAdShow, l::onVideoComplete, () -> reward(l),
                    again::onAdShow, again::onVideoComplete, () -> reward(again), l::onAdClose);
        }
    }

    /**
     * Always verified with error 0 here; the SDK can report a failed verification.
     */
    private void reward(RewardAdInteractionListener l) {
        l.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, "");
        Bundle extra = new Bundle();
        extra.putInt("reward_amount", slot.rewardAmount);
        extra.putString("reward_name", slot.rewardName);
        l.onRewardArrived(true, 0, extra);
    }
}
