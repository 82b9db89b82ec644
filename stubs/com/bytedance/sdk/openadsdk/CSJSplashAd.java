// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a splash ad and its click-eye (mini window).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CSJSplashAd extends TTClientBidding {
    static final long SHOW_MILLIS = 5000;

    private final FrameLayout view;
    private SplashAdListener listener;
    private SplashClickEyeListener eyeListener;
    private boolean clickEye;
    private boolean closed;
    private boolean eyeShown;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        // closeType 1: skipped; 2: time over.
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    // The view's child 0 is its skip button; shown, the splash closes itself after SHOW_MILLIS.
    CSJSplashAd(AdSlot slot, Context context) {
        super(slot, context, 0);
        // A blank layout here; the real SDK's splash view renders the ad's creative.
        view = new FrameLayout(context);
        View skip = new View(context);
        view.addView(skip);
        skip.setOnClickListener(v -> close(1));
        view.setOnClickListener(v -> {
            if (eyeShown) {
                eyeListener.onSplashClickEyeClick();
            } else if (listener != null) {
                listener.onSplashAdClick(this);
            }
            clicked();
        });
        whenShown(view, () -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            main.postDelayed(() -> {
                if (!closed) {
                    close(2);
                }
            }, SHOW_MILLIS);
        });
    }

    // Closing the splash readies the eye when one was asked for; closing the eye removes it.
    private void close(int type) {
        if (eyeShown) {
            eyeShown = false;
            detach(view);
            eyeListener.onSplashClickEyeClose();
            return;
        }
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, type);
        }
        if (clickEye && eyeListener != null) {
            eyeListener.onSplashClickEyeReadyToShow(this);
        }
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        eyeListener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public void startClickEye() {
        clickEye = true;
    }

    public void showSplashClickEyeView(ViewGroup container) {
        detach(view);
        container.addView(view);
        eyeShown = true;
    }
}
