/*
 * Forwards video playback events from the feed ad's listener to the owning TTATNativeAd. Start,
 * completion, errors and progress become its notify calls, while pause, resume and load are
 * ignored. Progress callbacks also fill in the ad's video duration and store the current position
 * in seconds before reporting it. The static helpers take Object arguments and cast them, so
 * passing anything but the expected ad or listener type fails with a ClassCastException.
 */
package com.anythink.network.toutiao;

import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.bytedance.sdk.openadsdk.TTFeedAd;

final class TTATNativeAd$1 implements TTFeedAd.VideoAdListener {

    /**
     * Owning ad that every callback reports to; it is set once by the constructor.
     */
    final TTATNativeAd ad;

    TTATNativeAd$1(TTATNativeAd ad){
        this.ad = ad;
    }

    /**
     * Converts both codes to text with GdtAdapterHelper.intToText and passes them to
     * notifyVideoPlayFail. The loop runs whichever step resolveStateKey selects for each key, so
     * each local stays null until its step has run. The method leaves only through the case that
     * returns.
     */
    @Override
    public final void onVideoError(int errorCode, int extraCode) {
        String errorCodeText = null;
        String extraCodeText = null;
        TTATNativeAd targetAd = null;
        // <editor-fold defaultstate="collapsed" desc="Generated">
        // each step is picked by resolving the current state key
        String str = "\u06e7\u06df\u06e4";
        while (true) {
            switch (AdErrorHelper.resolveStateKey(str)) {
                case 1752517:
                    errorCodeText = GdtAdapterHelper.intToText(errorCode);
                    str = "\u06e8\u06e7\u06e5";
                    continue;
                case 1752645:
                    return;
                case 1754380:
                    targetAd = TTATNativeAd$1.getAd(TTATNativeAd$1.this);
                    str = "\u06e5\u06e1\u06e1";
                    continue;
                case 1755590:
                    extraCodeText = GdtAdapterHelper.intToText(extraCode);
                    str = "\u06e8\u06e2\u06e2";
                    continue;
                default:
                    // Any key that resolves to a value without its own case runs the failure
                    // notification here.
                    TTATNativeAd$1.notifyVideoPlayFail(targetAd, errorCodeText, extraCodeText);
                    str = "\u06e5\u06e5\u06e5";
                    continue;
            }
        }
        // </editor-fold>
    }

    @Override
    public final void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
        TTATNativeAd$1.notifyVideoStart(TTATNativeAd$1.getAd(TTATNativeAd$1.this));
    }

    @Override
    public final void onVideoAdPaused(TTFeedAd ttFeedAd) {

    }

    @Override
    public final void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {

    }

    @Override
    public final void onProgressUpdate(long currentTime, long videoDuration) {
        double storedDuration = TTATNativeAd$1.getVideoDuration(TTATNativeAd$1.getAd(TTATNativeAd$1.this));
        // the duration is only taken over while none is known yet
        if (storedDuration == 0.0d) {
            // Dividing by 1000.0 turns a videoDuration of 15000 into a stored duration of 15.0.
            TTATNativeAd$1.setVideoDuration(TTATNativeAd$1.getAd(this), ((double) videoDuration) / 1000.0d);
        }
        TTATNativeAd$1.getAd(this).progressSeconds = currentTime / 1000.0d;
        TTATNativeAd ad = TTATNativeAd$1.getAd(this);
        // The position is truncated before it is reported, so a currentTime of 3500 stores 3.5 and
        // notifies 3.
        TTATNativeAd$1.notifyVideoPlayProgress(ad, (int) TTATNativeAd$1.getProgressSeconds(ad));
    }

    @Override
    public final void onVideoLoad(TTFeedAd ttFeedAd) {

    }

    @Override
    public final void onVideoAdComplete(TTFeedAd ttFeedAd) {
        TTATNativeAd$1.notifyVideoEnd(TTATNativeAd$1.getAd(TTATNativeAd$1.this));
    }

    public static void notifyVideoPlayProgress(Object ad, int progress) {
        ((TTATNativeAd) ad).notifyAdVideoPlayProgress(progress);
    }

    public static void setVideoDuration(Object ad, double duration) {
        ((TTATNativeAd) ad).setVideoDuration(duration);
    }

    public static double getProgressSeconds(Object ad) {
        return ((TTATNativeAd) ad).progressSeconds;
    }

    /**
     * Static accessor that the callbacks use to reach the ad field; it casts its argument to this
     * listener type.
     */
    public static TTATNativeAd getAd(Object listener) {
        return ((TTATNativeAd$1) listener).ad;
    }

    public static void notifyVideoPlayFail(Object ad, Object errorCode, Object errorMsg) {
        ((TTATNativeAd) ad).notifyAdVideoVideoPlayFail((String) errorCode, (String) errorMsg);
    }

    public static double getVideoDuration(Object ad) {
        return ((TTATNativeAd) ad).getVideoDuration();
    }

    public static void notifyVideoEnd(Object ad) {
        ((TTATNativeAd) ad).notifyAdVideoEnd();
    }

    public static void notifyVideoStart(Object ad) {
        ((TTATNativeAd) ad).notifyAdVideoStart();
    }
}
