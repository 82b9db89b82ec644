/*
 * A feed video ad handled exactly like a self-rendered ad: the constructor only narrows the
 * accepted type to TTFeedAd and passes everything to TTATNativeAd, so it always gets video
 * callbacks.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * A stream (patch) ad: a feed video ad shown like a self-rendered one.
 */
public class TTATNativePatchAd extends TTATNativeAd {
    public TTATNativePatchAd(Context context, String placementId, TTFeedAd ad, boolean canInterruptVideo, Bitmap logo, int option) {
        super(context, placementId, ad, canInterruptVideo, logo, option);
    }
}
