/*
 * Holds the splash ad, its view and the host's listener for the small eye window. show stores the
 * listener and then asks the SDK to draw the eye into the host's container.
 */
package com.anythink.network.toutiao;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The splash eye: the closed splash shrunk into a small window the host places; closing it
 * reaches the host's ATSplashEyeAdListener.
 */
public class TTATSplashEyeAd {
    final CSJSplashAd splashAd;
    View splashView;
    ATSplashEyeAdListener listener;

    public TTATSplashEyeAd(TTATSplashAdapter adapter, CSJSplashAd splashAd) {
        this.splashAd = splashAd;
    }

    public void setSplashView(View splashView) {
        this.splashView = splashView;
    }

    public ATSplashEyeAdListener getSplashEyeAdListener() {
        return listener;
    }

    public void show(ViewGroup container, ATSplashEyeAdListener listener) {
        // Stored first, so getSplashEyeAdListener returns it from the moment the eye is drawn.
        this.listener = listener;
        splashAd.showSplashClickEyeView(container);
    }
}
