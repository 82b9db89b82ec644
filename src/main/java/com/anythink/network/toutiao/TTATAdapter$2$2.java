package com.anythink.network.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import com.anythink.network.gdt.GdtAdapterHelper;

// for express ad
final class TTATAdapter$2$2 implements TTAdNative.NativeExpressAdListener {
    final TTATAdapter$2 outer;
    final boolean bidding;

    TTATAdapter$2$2(TTATAdapter$2 outer, boolean bidding) {
        this.outer = outer;
        this.bidding = bidding;
    }

    @Override
    public final void onError(int code, String message) {
        final TTATAdapter adapter = getAdapter(outer);
        // The SDK reports a numeric code. It is turned into a String because notifyATLoadFail
        // takes both the code and the message as Strings.
        final String errorMsg = GdtAdapterHelper.intToString(code);

        notifyLoadFail(adapter, errorMsg, message);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        final Context context = getContext(outer);
        final TTATAdapter adapter = getAdapter(outer);

        final boolean isBidding = isBidding(this);
        // The final true marks this as the express path. The bidding flag is the one fixed when
        // this listener was built.
        requestExpressAds(adapter, context, ads, isBidding, true);
    }

    /**
     * These helpers take Object and cast, so a wrong argument type fails with ClassCastException
     * at the call.
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        ((TTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
    }

    public static TTATAdapter getAdapter(Object outer) {
        return ((TTATAdapter$2) outer).adapter;
    }

    public static boolean isBidding(Object listener) {
        return ((TTATAdapter$2$2) listener).bidding;
    }

    public static void requestExpressAds(Object adapter, Object context, Object ads, boolean bidding, boolean express) {
        TTATAdapter.access$7200((TTATAdapter) adapter, (Context) context, (List) ads, bidding, express);
    }

    public static TTATAdapter$2 getOuter(Object listener) {
        return ((TTATAdapter$2$2) listener).outer;
    }

    public static Context getContext(Object outer) {
        return ((TTATAdapter$2) outer).context;
    }
}
