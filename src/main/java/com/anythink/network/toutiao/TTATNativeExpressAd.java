/*
 * Wraps a network-rendered express ad. The constructor attaches interaction, video and download
 * listeners, plus the interrupt flag for draw ads, and the host gets the SDK's own view as the
 * media view. prepare adds a dislike callback only for Activity contexts, and destroy releases the
 * SDK ad.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A rendered express ad (feed or draw): its view, and its show, click, video, download and
 * dislike events for the host.
 */
public class TTATNativeExpressAd extends CustomNativeAd {
    private static final String TAG = TTATNativeExpressAd.class.getSimpleName();
    final TTNativeExpressAd expressAd;
    double duration;
    boolean downloading;

    public TTATNativeExpressAd(Context context, String placementId, TTNativeExpressAd ad, boolean canInterruptVideo, boolean draw) {
        this.expressAd = ad;
        // Replaces any interaction listener set on this ad earlier.
        ad.setExpressInteractionListener(new TTATNativeExpressAd$4(this));
        ad.setVideoAdListener(new TTATNativeExpressAd$1(this));
        ad.setDownloadListener(new TTATNativeExpressAd$2(this));
        // The interrupt flag applies to draw ads only.
        if (draw) {
            ad.setCanInterruptVideoPlay(canInterruptVideo);
        }
    }

    static ATEventInterface getEventInterface(TTATNativeExpressAd ad) {
        return ad.mEventListener;
    }

    static String getTag() {
        return TAG;
    }

    @Override
    public boolean isNativeExpress() {
        // True for every instance.
        return true;
    }

    @Override
    public View getAdMediaView(Object... object) {
        // Returns the SDK's express view whatever the arguments.
        return expressAd.getExpressAdView();
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        if (view.getContext() instanceof Activity) {
            // Without an Activity context no dislike callback is set.
            expressAd.setDislikeCallback((Activity) view.getContext(), new TTATNativeExpressAd$3(this));
        }
    }

    @Override
    public void destroy() {
        // Releases the SDK ad; the wrapper still holds the reference.
        expressAd.destroy();
    }
}
