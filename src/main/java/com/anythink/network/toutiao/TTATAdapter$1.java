/*
 * Mediation init callback that keeps the adapter, context and both parameter maps given at
 * construction and uses them once initialization reports back. On success it starts a native ad
 * request on the adapter with those values; on failure it reports a load failure to the same
 * adapter. The static helpers take untyped objects, cast them to this class or to TTATAdapter, and
 * read a field or forward a call, so a wrong argument type fails with a ClassCastException.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

final class TTATAdapter$1 implements MediationInitCallback {
    final TTATAdapter adapter;
    final Context context;
    /**
     * Server-side and local parameter maps are held unchanged and passed as-is to requestNativeAd
     * on success.
     */
    final Map serverParams;
    final Map localParams;

    TTATAdapter$1(TTATAdapter adapter, Context context, Map serverParams, Map localParams) {
        this.adapter = adapter;
        this.context = context;
        this.serverParams = serverParams;
        this.localParams = localParams;
    }

    public static TTATAdapter getAdapter(Object callback) {
        return ((TTATAdapter$1) callback).adapter;
    }

    /**
     * Takes the adapter itself, not this callback, and reads its biddingEnabled field.
     */
    public static boolean isBiddingEnabled(Object target) {
        return ((TTATAdapter) target).biddingEnabled;
    }

    public static Context getContext(Object callback) {
        return ((TTATAdapter$1) callback).context;
    }

    public static Map getLocalParams(Object callback) {
        return ((TTATAdapter$1) callback).localParams;
    }

    public static void callRequestNativeAd(Object target, Object context, Object serverParams, Object localParams, int requestNum) {
        ((TTATAdapter) target).requestNativeAd((Context) context, (Map) serverParams, (Map) localParams, requestNum);
    }

    /**
     * Delegates to the adapter's static getRequestNum, passing the untyped object through.
     */
    public static int getRequestNum(Object target) {
        return TTATAdapter.getRequestNum(target);
    }

    public static Map getServerParams(Object callback) {
        return ((TTATAdapter$1) callback).serverParams;
    }

    public static void callNotifyLoadFail(Object target, Object errorCode, Object errorMsg) {
        ((TTATAdapter) target).notifyATLoadFail((String) errorCode, (String) errorMsg);
    }

    @Override
    public final void onFail(String errorMsg) {
        // The loop keeps switching until the returning case; its other cases read the adapter from
        // this callback, take a code string from AdSdkBridge.errorCode(), and hand that code plus
        // the SDK's errorMsg to notifyATLoadFail.
        String message = null;
        String step = "\u06e7\u06e7\u06df";
        TTATAdapter adapter = null;
        // each step key selects the next action and the following key
        while (true) {
            switch (AdErrorHelper.switchKey(step)) {
                case 56326:
                    message = AdSdkBridge.errorCode();
                    step = "\u06e1\u06e8";
                    continue;
                case 56359:
                    callNotifyLoadFail(adapter, message, errorMsg);
                    step = "\u06e5\u06e6\u06e7";
                    continue;
                case 1752678:
                    return;
                default:
                    adapter = getAdapter(this);
                    step = "\u06e0\u06e6";
                    continue;
            }
        }
    }

    @Override
    public final void onSuccess() {
        TTATAdapter adapter = getAdapter(this);
        Context context = getContext(this);
        Map serverParams = getServerParams(this);
        Map localParams = getLocalParams(this);
        boolean biddingEnabled = isBiddingEnabled(adapter);
        int requestNum;
        // Bidding requests always ask for 1 ad. Only non-bidding requests ask the adapter for
        // its request number, and that call reads back the same adapter captured here.
        if (biddingEnabled) {
            requestNum = 1;
        } else {
            requestNum = getRequestNum(getAdapter(this));
        }
        callRequestNativeAd(adapter, context, serverParams, localParams, requestNum);
    }
}
