/*
 * Receives the result of an express ad request and passes it back to the owning TTATAdapter, which
 * it reaches through the enclosing TTATAdapter$2 instance stored in outer. A failure becomes a
 * load failure on the adapter, with the error code as text. A success hands the ad list, the
 * context of the enclosing instance and the can-interrupt flag fixed at construction to
 * TTATAdapter.handleExpressAds. The static helpers only cast and read fields or forward calls, and
 * both callbacks reach shared state through them.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import com.anythink.network.gdt.GdtAdapterHelper;

// for express ad
final class TTATAdapter$2$2 implements TTAdNative.NativeExpressAdListener {
    final TTATAdapter$2 outer;
    final boolean canInterruptVideo;

    TTATAdapter$2$2(TTATAdapter$2 outer, boolean canInterruptVideo) {
        this.outer = outer;
        this.canInterruptVideo = canInterruptVideo;
    }

    @Override
    public final void onError(int code, String message) {
        final TTATAdapter adapter = getAdapter(outer);
        // The numeric SDK code becomes the error-code string through the helper, while the SDK's
        // own message is passed on unchanged as the error text.
        final String errorMsg = GdtAdapterHelper.intToString(code);

        notifyLoadFail(adapter, errorMsg, message);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        final Context context = getContext(outer);
        final TTATAdapter adapter = getAdapter(outer);

        final boolean canInterruptVideo = canInterruptVideo(this);
        // The final true marks these as draw ads. The can-interrupt flag is the one fixed when
        // this listener was built.
        requestExpressAds(adapter, context, ads, canInterruptVideo, true);
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        ((TTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
    }

    public static TTATAdapter getAdapter(Object outer) {
        return ((TTATAdapter$2) outer).adapter;
    }

    public static boolean canInterruptVideo(Object listener) {
        return ((TTATAdapter$2$2) listener).canInterruptVideo;
    }

    public static void requestExpressAds(Object adapter, Object context, Object ads, boolean canInterruptVideo, boolean draw) {
        TTATAdapter.handleExpressAds((TTATAdapter) adapter, (Context) context, (List) ads, canInterruptVideo, draw);
    }

    public static TTATAdapter$2 getOuter(Object listener) {
        return ((TTATAdapter$2$2) listener).outer;
    }

    public static Context getContext(Object outer) {
        return ((TTATAdapter$2) outer).context;
    }
}
