// Stand-in for the Tap ad SDK (com.tapsdk.tapad): the ad loader.
package com.tapsdk.tapad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TapAdNative {
    static final int NO_SPACE_ID = -1;
    static final String NO_SPACE_ID_MESSAGE = "space id is absent";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TapAdNative(Context context) {
        this.context = context;
    }

    private static boolean lacksSpaceId(AdRequest request) {
        return request == null || request.spaceId == 0;
    }

    // Each load answers on the main looper with an ad built from the request.
    public void loadFeedAd(AdRequest request, FeedAdListener listener) {
        main.post(() -> {
            if (lacksSpaceId(request)) {
                listener.onError(NO_SPACE_ID, NO_SPACE_ID_MESSAGE);
                return;
            }
            List<TapFeedAd> ads = new ArrayList<>();
            ads.add(new TapFeedAd(context, request));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadInterstitialAd(AdRequest request, InterstitialAdListener listener) {
        main.post(() -> {
            if (lacksSpaceId(request)) {
                listener.onError(NO_SPACE_ID, NO_SPACE_ID_MESSAGE);
                return;
            }
            listener.onInterstitialAdLoad(new TapInterstitialAd(request));
        });
    }

    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        main.post(() -> {
            if (lacksSpaceId(request)) {
                listener.onError(NO_SPACE_ID, NO_SPACE_ID_MESSAGE);
                return;
            }
            TapRewardVideoAd ad = new TapRewardVideoAd(request);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadSplashAd(AdRequest request, SplashAdListener listener) {
        main.post(() -> {
            if (lacksSpaceId(request)) {
                listener.onError(NO_SPACE_ID, NO_SPACE_ID_MESSAGE);
                return;
            }
            listener.onSplashAdLoad(new TapSplashAd(request));
        });
    }

    // The stand-in plays no video, so there is nothing to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    // Drops the results of loads still pending.
    public void dispose() {
        main.removeCallbacksAndMessages(null);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TapFeedAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(TapInterstitialAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TapSplashAd ad);
    }
}
