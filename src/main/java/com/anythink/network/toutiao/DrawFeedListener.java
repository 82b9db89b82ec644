/*
 * Receives the draw-feed ad results of the ByteDance open ad SDK for one load request and hands
 * them back to a TTATAdapter. On success, each returned ad is wrapped in a TTATNativeAd built from
 * values this listener holds and values read through its enclosing TTATAdapter$2. The original
 * list and the wrapped array then go to the adapter's dispatchAds. On error, the int code is
 * turned into a string and reported with the message through notifyATLoadFail. The static helpers
 * read fields or forward calls only when a gate value from a helper class passes a sign check.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DrawFeedListener implements TTAdNative.DrawFeedAdListener {

    final boolean canInterruptVideo;
    final Bitmap bitmap;
    final int index;
    /**
     * Enclosing object that supplies the Context and the TTATAdapter used for every callback.
     */
    final TTATAdapter$2 parent;

    DrawFeedListener(TTATAdapter$2 parent, boolean canInterruptVideo, Bitmap bitmap, int index) {
        this.parent = parent;
        this.canInterruptVideo = canInterruptVideo;
        this.bitmap = bitmap;
        this.index = index;
    }

    // Each accessor below only reads through when its guard value passes the check.
    public static int getIndex(Object listener) {
        // A positive key returns the stored index. Zero or negative returns 0, so the wrapped ad
        // would get index 0.
        int flag = AdsCallBridge.getCheckKey();
        if (flag > 0) {
            return ((DrawFeedListener) listener).index;
        }
        return 0;
    }

    public static TTATAdapter$2 getParent(Object listener) {
        // Unlike getIndex, this needs a negative value. Zero or positive yields null, and the
        // later getContext and getAdapter calls would then receive null.
        int flag = CodeFlags.guardValue();
        if (flag < 0) {
            return ((DrawFeedListener) listener).parent;
        }
        return null;
    }

    public static void dispatch(Object adapter, Object list, Object ads) {
        // A positive offset skips the call, so the loaded ads are never passed to the adapter.
        int flag = AdStringDecoder.getOffset();
        if (flag <= 0) {
            ((TTATAdapter) adapter).dispatchAds((List) list, (CustomNativeAd[]) ads);
        }
    }

    public static Context getContext(Object outer) {
        int flag = AdSdkBridge.guardValue();
        if (flag >= 0) {
            return ((TTATAdapter$2) outer).context;
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        int flag = AdsCallBridge.getCheckKey();
        if (flag >= 0) {
            return ((TTATAdapter) adapter).placementId;
        }
        return null;
    }

    public static boolean canInterruptVideo(Object listener) {
        // Needs a negative gate. Otherwise this returns false whatever the stored flag is.
        int flag = ThirdPartyAdBridge.getGateValue();
        if (flag < 0) {
            return ((DrawFeedListener) listener).canInterruptVideo;
        }
        return false;
    }

    public static TTATAdapter getAdapter(Object outer) {
        int flag = ThirdPartyAdBridge.getGateValue();
        if (flag <= 0) {
            return ((TTATAdapter$2) outer).adapter;
        }
        return null;
    }

    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        // A positive flag drops the failure report, so the adapter is never told the load failed.
        int flag = GdtAdapterHelper.getFlagValue();
        if (flag <= 0) {
            ((TTATAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static Bitmap getBitmap(Object listener) {
        int flag = GdtAdUtils.getGateValue();
        if (flag < 0) {
            return ((DrawFeedListener) listener).bitmap;
        }
        return null;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.DrawFeedAdListener
    public final void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        // Collects one wrapped ad per SDK ad, in the SDK's order.
        ArrayList arrayList = new ArrayList();
        Iterator it = AdSdkBridge.listIterator(list);
        while (CodeFlags.hasNext(it)) {
            TTFeedAd ad = (TTFeedAd) AdErrorHelper.next(it);
            // Every wrapped ad gets the same context, placement id, can-interrupt flag, bitmap and index
            // from this listener, and only the feed ad differs. Each element is cast to TTFeedAd.
            OnlineAdBridge.addToList(arrayList, new TTATNativeAd(getContext(getParent(this)),
                                getPlacementId(getAdapter(getParent(this))),
                                ad, canInterruptVideo(this),
                                getBitmap(this), getIndex(this)));
        }
        // The array is sized to the list, so toArray fills it. An empty SDK list gives a
        // zero-length array, which is still dispatched.
        CustomNativeAd[] ads = (CustomNativeAd[]) AdErrorHelper.toArray(arrayList,
                new CustomNativeAd[AdErrorHelper.sizeOf(arrayList)]);
        // Passes both the raw SDK list and the wrapped array, so both reach dispatchAds.
        dispatch(getAdapter(getParent(this)), list, ads);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.DrawFeedAdListener
    public final void onError(int i, String str) {
        // Stays null until the error integer is converted in the default branch.
        String code = null;
        String state = "\u06e3\u06e3\u06e1";
        TTATAdapter adapter = null;
        TTATAdapter$2 outer = null;
        // State machine: each step picks the next state string.
        while (true) {
            // Each pass switches on the key derived from the current state string. Only the
            // 1748738 branch leaves the loop. Every other branch does one step and sets the next
            // state.
            switch (AdErrorHelper.stateKey(state)) {
                case 1748738:
                    return;
                case 1749670:
                    adapter = getAdapter(outer);
                    state = "\u06e8\u06e3\u06e7";
                    continue;
                case 1750657:
                    outer = getParent(this);
                    state = "\u06e2\u06e2\u06e6";
                    continue;
                case 1753484:
                    notifyLoadFail(adapter, code, str);
                    state = "\u06e1\u06e3\u06e4";
                    continue;
                // Runs for any key not matched above, converting the SDK error integer into the
                // string code passed to notifyLoadFail.
                default:
                    code = GdtAdapterHelper.intToString(i);
                    state = "\u06e6\u06e1\u06e7";
                    continue;
            }
        }
    }
}
