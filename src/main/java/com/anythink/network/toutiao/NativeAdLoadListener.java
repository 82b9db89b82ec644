package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives one native load result from TTAdNative and reports it to the TTATAdapter held by the
 * owning TTATAdapter$2.
 */
final class NativeAdLoadListener implements TTAdNative.NativeAdListener {
    final TTATAdapter$2 parent;
    final boolean express;
    final Bitmap logo;
    final int adType;

    /**
     * The flag, logo and type are fixed here and applied to every ad this listener wraps.
     */
    NativeAdLoadListener(TTATAdapter$2 o, boolean z, Bitmap bitmap, int i) {
        parent = o;
        express = z;
        logo = bitmap;
        adType = i;
    }

    @Override
    public final void onError(int i, String s) {
        // The SDK gives an int code; it is turned into a string before the failure is reported,
        // with the SDK message passed alongside.
        notifyLoadFail(getAdapter(getOwner(this)), GdtAdapterHelper.describeError(i), s);
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> list) {
        List arrayList = new ArrayList();
        Iterator iterator = AdSdkBridge.iterator(list);
        while (CodeFlags.hasNext(iterator)) {
            TTNativeAd nativeAd = (TTNativeAd) AdErrorHelper.next(iterator);
            OnlineAdBridge.add(arrayList, new TTATNativeAd(getContext(getOwner(this)),
                    getPlacementId(getAdapter(getOwner(this))), nativeAd, isExpress(this), getLogo(this), getAdType(this)));
        }
        // Both the SDK's own list and the wrapped array are reported; the array is sized from the
        // wrapped list.
        notifyBidResult(getAdapter(getOwner(this)), list, ((CustomNativeAd[]) AdErrorHelper.toArray(arrayList,
                new CustomNativeAd[AdErrorHelper.size(arrayList)])));
    }

    /**
     * These accessors cast their argument, so passing any other type throws ClassCastException.
     */
    public static TTATAdapter$2 getOwner(Object o) {
        return ((NativeAdLoadListener) o).parent;
    }

    public static Context getContext(Object o) {
        return ((TTATAdapter$2) o).context;
    }

    public static String getPlacementId(Object o) {
        return ((TTATAdapter) o).placementId;
    }

    public static boolean isExpress(Object o) {
        return ((NativeAdLoadListener) o).express;
    }

    public static Bitmap getLogo(Object o) {
        return ((NativeAdLoadListener) o).logo;
    }

    public static int getAdType(Object o) {
        return ((NativeAdLoadListener) o).adType;
    }

    public static TTATAdapter getAdapter(Object o) {
        return ((TTATAdapter$2) o).adapter;
    }

    public static void notifyBidResult(Object o, Object o1, Object o2) {
        ((TTATAdapter) o).notifyBidResult((List) o1, (CustomNativeAd[]) o2);
    }

    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        ((TTATAdapter) o).notifyATLoadFail((String) o1, (String) o2);
    }
}
