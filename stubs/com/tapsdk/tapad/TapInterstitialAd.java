// Stand-in for the Tap ad SDK (com.tapsdk.tapad): an interstitial ad.
package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class TapInterstitialAd {
    private final AdRequest request;
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdInteractionListener listener;
    private View view;

    TapInterstitialAd(AdRequest request) {
        this.request = request;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return request.mediaExtraInfo();
    }

    public void setInteractionListener(InterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    // Puts the ad over the activity's content; it closes on the main looper's next turn.
    public void show(Activity activity) {
        if (activity == null) {
            listener.onAdError();
            return;
        }
        view = new FrameLayout(activity);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        main.post(() -> {
            removeView();
            listener.onAdClose();
        });
    }

    public void dispose() {
        main.removeCallbacksAndMessages(null);
        removeView();
        listener = null;
    }

    private void removeView() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdError();
    }
}
