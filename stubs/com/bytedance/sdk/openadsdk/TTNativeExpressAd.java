// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): an ad the SDK renders into its own view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd extends TTClientBidding {
    private final boolean video;
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener videoListener;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    boolean canInterruptVideoPlay;
    int slideIntervalTime;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    // The view's child 0 is its dislike button (it opens the dislike dialog once a callback is set).
    TTNativeExpressAd(AdSlot slot, Context context, int index, boolean video) {
        super(slot, context, index);
        this.video = video;
        view = new FrameLayout(context);
        View dislike = new View(context);
        view.addView(dislike);
        dislike.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                new TTAdDislike(dislikeActivity, dislikeCallback).showDislikeDialog();
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, type);
            }
            clicked();
        });
        whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, type);
            }
            if (video && videoListener != null) {
                videoListener.onVideoAdStartPlay();
                videoListener.onVideoAdComplete();
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        videoListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    /**
     * Only stored here; in the SDK it lets a tap pause the video.
     */
    public void setCanInterruptVideoPlay(boolean can) {
        canInterruptVideoPlay = can;
    }

    public void setSlideIntervalTime(int time) {
        slideIntervalTime = time;
    }

    // Renders at the size the slot accepts.
    public void render() {
        main.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    // 3: one large image; 5: a video.
    public int getImageMode() {
        return video ? 5 : 3;
    }

    public int getInteractionType() {
        return type;
    }

    public void destroy() {
        detach(view);
        listener = null;
        videoListener = null;
    }
}
