package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the SDK's native-ad callbacks for one request. Every TTATNativeAd built from a batch
 * gets the same flag, bitmap and position.
 *
 * Receives one native load result from TTAdNative and reports it to the TTATAdapter held by the
 * owning TTATAdapter$2.
 */
final class NativeAdLoadListener implements TTAdNative.NativeAdListener {
    final boolean flag;
    final Bitmap bitmap;
    final int position;
    final TTATAdapter$2 parent;

    NativeAdLoadListener(final TTATAdapter$2 parent, final boolean flag, final Bitmap bitmap, final int position) {
        this.parent = parent;
        this.flag = flag;
        this.bitmap = bitmap;
        this.position = position;
    }

    @Override
    public final void onError(final int n, final String s) {
        String errorMessage = null;
        // each state string selects the next step of the sequence
        String state = "\u06e5\u06e2\u06df";

        TTATAdapter$2 outer = null;
        TTATAdapter adapter = null;

        while (true) {
            // Each pass runs the branch picked by the current state string, then sets the next
            // state. The loop ends only when selectBranch returns 1749762.
            switch (AdErrorHelper.selectBranch(state)) {
                case 1748614:
                    adapter = NativeAdLoadListener.getAdapter(outer);

                    state = "\u06e7\u06df\u06e5";
                    continue;
                case 1749762:
                    break;
                case 1750535:
                    // errorMessage is still null unless the default branch has already run.
                    NativeAdLoadListener.notifyFail(adapter, errorMessage, s);

                    state = "\u06e2\u06e5\u06e5";
                    continue;
                case 1752546:
                    outer = NativeAdLoadListener.getParent(this);

                    state = "\u06e1\u06df\u06e4";
                    continue;
                default:
                    errorMessage = GdtAdapterHelper.intToString(n);

                    state = "\u06e3\u06df\u06e3";
                    continue;
            }

            break;
        }
    }

    @Override
    public final void onNativeAdLoad(final List<TTNativeAd> list) {
        final ArrayList list2 = new ArrayList<>();
        final Iterator iterator = AdSdkBridge.iterator(list);

        // Each item from the iterator becomes exactly one TTATNativeAd. The context and placement
        // id are read again for every item.
        while (CodeFlags.hasNext(iterator)) {
            TTNativeAd next = (TTNativeAd) AdErrorHelper.next(iterator);

            OnlineAdBridge.add(
                    list2,
                    new TTATNativeAd(
                            getContext(getParent(this)),
                            getPlacementId(getAdapter(getParent(this))),
                            next,
                            getFlag(this),
                            getBitmap(this),
                            getPosition(this)));
        }

        // The array is sized from list2, so it has one slot per wrapped ad.
        CustomNativeAd[] ads = (CustomNativeAd[]) AdErrorHelper.toArray(list2, new CustomNativeAd[AdErrorHelper.size(list2)]);

        // Both the SDK's own list and the wrapped array go to the adapter.
        dispatchAds(getAdapter(getParent(this)), list, ads);
    }

    // Each accessor below only does its work while its guard value passes the check.
    public static TTATAdapter getAdapter(final Object outer) {
        // Each accessor returns null, 0 or false when its check fails, and the two void ones do
        // nothing. Some checks accept zero (<= 0) and some do not (< 0).
        int guard = ToutiaoGuard.guardValue();
        if (guard < 0) {
            return ((TTATAdapter$2) outer).adapter;
        }
        return null;
    }

    public static void notifyFail(final Object ttatAdapter, final Object s, final Object s2) {
        int guard = AdSdkBridge.guardValue();
        // This is the only check that passes on non-negative values. A guard of zero passes here
        // and also passes the <= 0 checks.
        if (guard >= 0) {
            ((TTATAdapter) ttatAdapter).notifyATLoadFail((String) s, (String) s2);
        }
    }

    public static String getPlacementId(final Object ttatAdapter) {
        int guard = GdtAdapterHelper.guardValue();
        if (guard <= 0) {
            return ((TTATAdapter) ttatAdapter).placementId;
        }
        return null;
    }

    public static int getPosition(final Object nativeAdLoadListener) {
        int guard = GdtAdapterHelper.guardValue();
        if (guard <= 0) {
            return ((NativeAdLoadListener) nativeAdLoadListener).position;
        }
        return 0;
    }

    public static Bitmap getBitmap(final Object nativeAdLoadListener) {
        int guard = OnlineAdBridge.guardValue();
        if (guard < 0) {
            return ((NativeAdLoadListener) nativeAdLoadListener).bitmap;
        }
        return null;
    }

    public static boolean getFlag(final Object nativeAdLoadListener) {
        int guard = OnlineAdBridge.guardValue();
        if (guard <= 0) {
            return ((NativeAdLoadListener) nativeAdLoadListener).flag;
        }
        return false;
    }

    public static Context getContext(final Object outer) {
        int guard = OnlineAdBridge.guardValue();
        if (guard < 0) {
            return ((TTATAdapter$2) outer).context;
        }
        return null;
    }

    public static void dispatchAds(final Object ttatAdapter, final Object list, final Object array) {
        int guard = OnlineAdBridge.guardValue();
        if (guard <= 0) {
            ((TTATAdapter) ttatAdapter).dispatchAds((List) list, (CustomNativeAd[]) array);
        }
    }

    public static TTATAdapter$2 getParent(final Object nativeAdLoadListener) {
        int guard = AdStringDecoder.guardValue();
        if (guard < 0) {
            return ((NativeAdLoadListener) nativeAdLoadListener).parent;
        }
        return null;
    }

    /**
     * These accessors cast their argument, so passing any other type throws ClassCastException.
     */
    public static TTATAdapter$2 getOwner(Object o) {
        return ((NativeAdLoadListener) o).parent;
    }

    public static boolean isExpress(Object o) {
        return ((NativeAdLoadListener) o).flag;
    }

    public static Bitmap getLogo(Object o) {
        return ((NativeAdLoadListener) o).bitmap;
    }

    public static int getAdType(Object o) {
        return ((NativeAdLoadListener) o).position;
    }

    public static void notifyBidResult(Object o, Object o1, Object o2) {
        ((TTATAdapter) o).dispatchAds((List) o1, (CustomNativeAd[]) o2);
    }

    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        ((TTATAdapter) o).notifyATLoadFail((String) o1, (String) o2);
    }
}
