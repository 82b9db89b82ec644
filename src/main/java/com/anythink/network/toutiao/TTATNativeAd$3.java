/*
 * Handles a click by building a dislike object for the ad's TTNativeAd in the stored Activity. It
 * attaches a TTATNativeAd$3$1 that reports a selection back to the ad, and it shows the dialog
 * when AdSlotHelper.canShowDislike returns false.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeAd;

final class TTATNativeAd$3 implements View.OnClickListener {

    final TTATNativeAd ad;
    final Activity activity;

    TTATNativeAd$3(TTATNativeAd ttatNativeAd, Activity activity) {
        this.ad = ttatNativeAd;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TTNativeAd item = TTATNativeAd$3.getNativeAd(TTATNativeAd$3.getAd(this));
        // Without a native ad, no dislike object is built and the click is ignored.
        if (item == null) {
            return;
        }
        TTAdDislike adDislike = CodeFlags.createDislike(TTATNativeAd$3.getNativeAd(TTATNativeAd$3.getAd(this)), TTATNativeAd$3.getActivity(this));
        // The callback is bound to this listener so that it can reach the ad through the ad field.
        AdSlotHelper.setDislikeCallback(adDislike, new TTATNativeAd$3$1(TTATNativeAd$3.this));
        // The dialog is opened only when canShowDislike returns false for the new object.
        if (!AdSlotHelper.canShowDislike(adDislike)) {
            OnlineAdBridge.showDislikeDialog(adDislike);
        }
    }

    public static TTATNativeAd getAd(Object listener) {
        return ((TTATNativeAd$3) listener).ad;
    }

    public static TTNativeAd getNativeAd(Object ad) {
        return ((TTATNativeAd) ad).nativeAd;
    }

    public static Activity getActivity(Object listener) {
        return ((TTATNativeAd$3) listener).activity;
    }
}
