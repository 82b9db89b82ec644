/*
 * Receives the result of an express native ad load and routes it to the TTATAdapter reached
 * through the enclosing TTATAdapter$2 object, which also supplies the context. A failure turns the
 * numeric SDK code into a string with GdtAdapterHelper.codeToString and passes it with the SDK
 * message to notifyATLoadFail. A successful load hands the ad list, the stored can-interrupt-video
 * flag and a fixed draw value of false to TTATAdapter.handleExpressAds. Both callbacks fetch each
 * value through the static cast helpers rather than reading fields directly.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Express-ad listener that carries the can-interrupt-video flag from its creator and passes
 * either the loaded ads or the failure to the adapter held by the enclosing callback.
 */
final class TTATAdapter$2$1 implements TTAdNative.NativeExpressAdListener {
    /**
     * Enclosing callback object; the adapter and context are read from it, so it must be set
     * before either is needed.
     */
    final TTATAdapter$2 outer;
    final boolean canInterruptVideo;

    TTATAdapter$2$1(TTATAdapter$2 outer, boolean canInterruptVideo) {
        this.outer = outer;
        this.canInterruptVideo = canInterruptVideo;
    }

    public static TTATAdapter$2 getOuter(Object listener) {
        return ((TTATAdapter$2$1) listener).outer;
    }

    /**
     * Takes the enclosing object, not this listener, so callers must first obtain it with
     * getOuter.
     */
    public static TTATAdapter getAdapter(Object outer) {
        return ((TTATAdapter$2) outer).adapter;
    }

    public static boolean canInterruptVideo(Object listener) {
        return ((TTATAdapter$2$1) listener).canInterruptVideo;
    }

    /**
     * Forwards to the static TTATAdapter.handleExpressAds rather than an instance method, with the
     * adapter as the first argument.
     */
    public static void callRequestExpressAds(Object target, Object context, Object ads, boolean canInterruptVideo, boolean draw) {
        TTATAdapter.handleExpressAds((TTATAdapter) target, (Context) context, (List) ads, canInterruptVideo, draw);
    }

    public static void callNotifyLoadFail(Object target, Object errorCode, Object errorMsg) {
        ((TTATAdapter) target).notifyATLoadFail((String) errorCode, (String) errorMsg);
    }

    public static Context getContext(Object outer) {
        return ((TTATAdapter$2) outer).context;
    }

    @Override
    public final void onError(int code, String errorMsg) {
        // The loop's cases fetch the enclosing object and the adapter from it, convert code with
        // GdtAdapterHelper.codeToString, and report that string with errorMsg as a load failure;
        // the returning case ends the call.
        String message = null;
        String step = "\u06e5\u06e7\u06e5";
        TTATAdapter adapter = null;
        TTATAdapter$2 outer = null;
        // each step key selects the next action and the following key
        while (true) {
            switch (AdErrorHelper.switchKey(step)) {
                case 56288:
                    return;
                case 1752707:
                    outer = getOuter(this);
                    step = "\u06e1\u06df\u06e8";
                    continue;
                case 1753513:
                    message = GdtAdapterHelper.codeToString(code);
                    step = "\u06e6\u06e7\u06e5";
                    continue;
                case 1753668:
                    callNotifyLoadFail(adapter, message, errorMsg);
                    step = "\u06df\u06df";
                    continue;
                default:
                    adapter = getAdapter(outer);
                    step = "\u06e6\u06e2\u06e5";
                    continue;
            }
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // The cases read the enclosing object, the adapter and context from it and this listener's
        // flag, and forward the list as received; no null or empty check happens here, so handling
        // of an empty list is left to handleExpressAds.
        String step = "\u06e7\u06e3\u06e3";
        Context context = null;
        TTATAdapter adapter = null;
        TTATAdapter$2 outer = null;
        boolean canInterruptVideo = false;
        // each step key selects the next action and the following key
        while (true) {
            switch (AdErrorHelper.switchKey(step)) {
                case 1750533:
                    adapter = getAdapter(outer);
                    step = "\u06e1\u06e2";
                    continue;
                case 1750593:
                    canInterruptVideo = canInterruptVideo(this);
                    step = "\u06e7\u06e7\u06e8";
                    continue;
                case 1751589:
                    context = getContext(outer);
                    step = "\u06e3\u06e1\u06df";
                    continue;
                case 1753700:
                    return;
                case 1754503:
                    outer = getOuter(this);
                    step = "\u06e3\u06df\u06e1";
                    continue;
                case 1754632:
                    // The last argument is always false: ads loaded through this listener are not
                    // draw ads.
                    callRequestExpressAds(adapter, context, list, canInterruptVideo, false);
                    step = "\u06e6\u06e8\u06e6";
                    continue;
                default:
                    outer = getOuter(this);
                    step = "\u06e4\u06e2\u06e3";
                    continue;
            }
        }
    }
}
