// Stand-in for the Tap ad SDK (com.tapsdk.tapad): a splash ad.
package com.tapsdk.tapad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class TapSplashAd {
    static final long SHOW_MILLIS = 5000;

    private final AdRequest request;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private View view;

    TapSplashAd(AdRequest request) {
        this.request = request;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return request.mediaExtraInfo();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    // Shows the splash in the container for SHOW_MILLIS, or until skip(): the view's child 0 is its
    // skip button.
    public void show(ViewGroup container) {
        FrameLayout splash = new FrameLayout(container.getContext());
        View skipButton = new View(container.getContext());
        skipButton.setOnClickListener(v -> skip());
        splash.addView(skipButton);
        view = splash;
        container.addView(view);
        main.postDelayed(() -> {
            removeView();
            listener.onAdTimeOver();
        }, SHOW_MILLIS);
    }

    public void skip() {
        if (view == null) {
            return;
        }
        main.removeCallbacksAndMessages(null);
        removeView();
        listener.onAdSkip();
    }

    private void removeView() {
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }

    public interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }
}
