/*
 * Receives the result of a feed ad request, wraps each returned TTFeedAd in a TTATNativeAd, and
 * hands both the raw ads and the wrappers to the owning TTATAdapter. The constructor fixes the
 * enclosing TTATAdapter$2 instance, a can-interrupt flag, a bitmap and an index. The load callback
 * reads the context from the enclosing instance and the placement id from the adapter. Failures
 * become adapter load failures, with the code as text. The static helpers only cast and read
 * fields or forward calls.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;
import com.anythink.network.gdt.GdtAdapterHelper;

// for native ad
final class TTATAdapter$2$3 implements TTAdNative.FeedAdListener {
    final TTATAdapter$2 outer;
    final boolean canInterruptVideo;
    final Bitmap bitmap;
    final int index;

    TTATAdapter$2$3(TTATAdapter$2 outer, boolean canInterruptVideo, Bitmap bitmap, int index) {
        this.outer = outer;
        this.canInterruptVideo = canInterruptVideo;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public final void onError(int code, String message) {
        final TTATAdapter adapter = getAdapter(outer);
        // As with express ads, the numeric code is turned into the error-code string and the SDK
        // message becomes the error text.
        final String errorMsg = GdtAdapterHelper.intToString(code);

        notifyLoadFail(adapter, errorMsg, message);
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> ads) {
        final List<CustomNativeAd> natives = new ArrayList<CustomNativeAd>();

        for (final TTFeedAd ad : ads) {
            // Every wrapper shares the same context, placement id, can-interrupt flag, bitmap and index.
            // Only the feed ad differs.
            natives.add(new TTATNativeAd(getContext(getOuter(this)), getPlacementId(getAdapter(getOuter(this))), ad, canInterruptVideo(this), getBitmap(this), getIndex(this)));
        }

        // The array is sized to the list, so toArray fills it in place. An empty ads list yields
        // an empty array, which is still dispatched.
        final CustomNativeAd[] nativeAds = natives.toArray(new CustomNativeAd[natives.size()]);
        // The loop adds one wrapper per ad in iteration order, so position i in the array matches
        // position i in the SDK list passed alongside it.
        dispatchAds(getAdapter(getOuter(this)), ads, nativeAds);
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        ((TTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
    }

    public static TTATAdapter getAdapter(Object outer) {
        return ((TTATAdapter$2) outer).adapter;
    }

    public static boolean canInterruptVideo(Object listener) {
        return ((TTATAdapter$2$3) listener).canInterruptVideo;
    }

    public static Bitmap getBitmap(Object listener) {
        return ((TTATAdapter$2$3) listener).bitmap;
    }

    public static Context getContext(Object outer) {
        return ((TTATAdapter$2) outer).context;
    }

    public static TTATAdapter$2 getOuter(Object listener) {
        return ((TTATAdapter$2$3) listener).outer;
    }

    public static int getIndex(Object listener) {
        return ((TTATAdapter$2$3) listener).index;
    }

    public static String getPlacementId(Object adapter) {
        return ((TTATAdapter) adapter).placementId;
    }

    public static void dispatchAds(Object adapter, Object ads, Object nativeAds) {
        ((TTATAdapter) adapter).dispatchAds((List) ads, (CustomNativeAd[]) nativeAds);
    }
}
