// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a native video ad of a feed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private final CustomizeVideo video;
    private VideoAdListener videoListener;

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    // The ad's video when the app plays it itself; it keeps what the app reports, in order.
    public static class CustomizeVideo {
        public final List<String> reports = new ArrayList<>();
        private final String url;

        CustomizeVideo(String url) {
            this.url = url;
        }

        public String getVideoUrl() {
            return url;
        }

        public void reportVideoStart() {
            reports.add("start");
        }

        public void reportVideoAutoStart() {
            reports.add("autoStart");
        }

        public void reportVideoContinue(long position) {
            reports.add("continue " + position);
        }

        public void reportVideoBreak(long position) {
            reports.add("break " + position);
        }

        public void reportVideoError(long position, int what, int extra) {
            reports.add("error " + position + " " + what + " " + extra);
        }
    }

    TTFeedAd(AdSlot slot, Context context, int index) {
        super(slot, context, index);
        video = new CustomizeVideo("https://ad.invalid/" + slot.codeId + "/" + index + ".mp4");
    }

    /**
     * Fixed at 5 here; the SDK returns the loaded ad's own mode.
     */
    @Override
    public int getImageMode() {
        return 5;
    }

    public CustomizeVideo getCustomVideo() {
        return video;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        videoListener = listener;
    }

    // Shown, the video plays through.
    @Override
    void played() {
        if (videoListener != null) {
            videoListener.onVideoAdStartPlay(this);
            videoListener.onVideoAdComplete(this);
        }
    }
}
