/*
 * Bridges the SDK's native-ad load callbacks to the adapter. On error, it converts the integer
 * code to a string and reports a load failure. On success, it wraps each returned TTNativeAd in a
 * TTATNativeAd and passes the SDK list together with the wrapped array to the adapter. The
 * listener keeps the parent callback object, which leads to the context and the adapter, plus the
 * per-request display settings. Every field and outer-object read goes through a static accessor
 * that depends on a guard value: if the guard check fails, it returns null, 0 or false, or skips
 * the call.
 */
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
 * gets the same can-interrupt flag, bitmap and position.
 */
final class NativeAdLoadListener implements TTAdNative.NativeAdListener {
    final boolean canInterruptVideo;
    final Bitmap bitmap;
    final int position;
    /**
     * The enclosing callback object; the context is read from it directly and the adapter through
     * its adapter field.
     */
    final TTATAdapter$2 parent;

    NativeAdLoadListener(final TTATAdapter$2 parent, final boolean canInterruptVideo, final Bitmap bitmap, final int position) {
        this.parent = parent;
        this.canInterruptVideo = canInterruptVideo;
        this.bitmap = bitmap;
        this.position = position;
    }

    @Override
    public final void onError(final int code, final String message) {
        // Set only by the default branch, from code via intToString.
        String errorCode = null;
        // each state string selects the next step of the sequence
        String state = "\u06e5\u06e2\u06df";

        TTATAdapter$2 outer = null;
        TTATAdapter adapter = null;

        // Loops until selectBranch maps state to 1749762; every other case sets a new state and
        // continues, so the order of steps depends entirely on the state strings and selectBranch.
        while (true) {
            switch (AdErrorHelper.selectBranch(state)) {
                case 1748614:
                    adapter = NativeAdLoadListener.getAdapter(outer);

                    state = "\u06e7\u06df\u06e5";
                    continue;
                // The only exit: this break leaves the switch, and the break after the switch then
                // leaves the loop.
                case 1749762:
                    break;
                case 1750535:
                    // errorCode is still null unless the default branch has already run.
                    NativeAdLoadListener.notifyFail(adapter, errorCode, message);

                    state = "\u06e2\u06e5\u06e5";
                    continue;
                case 1752546:
                    outer = NativeAdLoadListener.getParent(this);

                    state = "\u06e1\u06df\u06e4";
                    continue;
                default:
                    errorCode = GdtAdapterHelper.intToString(code);

                    state = "\u06e3\u06df\u06e3";
                    continue;
            }

            break;
        }
    }

    @Override
    public final void onNativeAdLoad(final List<TTNativeAd> list) {
        // Raw list that collects one TTATNativeAd per SDK ad, in iteration order.
        final ArrayList nativeAds = new ArrayList<>();
        final Iterator iterator = AdSdkBridge.iterator(list);

        while (CodeFlags.hasNext(iterator)) {
            TTNativeAd next = (TTNativeAd) AdErrorHelper.next(iterator);

            // The parent and adapter are looked up again for every ad, and if any guard check
            // fails, the wrapper gets null, 0 or false in place of that value.
            OnlineAdBridge.add(
                    nativeAds,
                    new TTATNativeAd(
                            getContext(getParent(this)),
                            getPlacementId(getAdapter(getParent(this))),
                            next,
                            canInterruptVideo(this),
                            getBitmap(this),
                            getPosition(this)));
        }

        // The array is sized from nativeAds, so it has one slot per wrapped ad.
        CustomNativeAd[] ads = (CustomNativeAd[]) AdErrorHelper.toArray(nativeAds, new CustomNativeAd[AdErrorHelper.size(nativeAds)]);

        // The adapter receives both the SDK list and the wrapped array; an empty list gives a
        // zero-length array, which is still passed on.
        dispatchAds(getAdapter(getParent(this)), list, ads);
    }

    // Each accessor below only does its work while its guard value passes the check.
    public static TTATAdapter getAdapter(final Object outer) {
        // The sign check differs between accessors: some pass only on negative values, others on
        // zero or negative.
        int guard = ToutiaoGuard.guardValue();
        if (guard < 0) {
            return ((TTATAdapter$2) outer).adapter;
        }
        return null;
    }

    /**
     * Failure is reported only when the guard is zero or positive, the opposite of getAdapter's
     * check; otherwise onError reports nothing.
     */
    public static void notifyFail(final Object ttatAdapter, final Object code, final Object message) {
        int guard = AdSdkBridge.guardValue();
        if (guard >= 0) {
            ((TTATAdapter) ttatAdapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static String getPlacementId(final Object ttatAdapter) {
        int guard = GdtAdapterHelper.guardValue();
        if (guard <= 0) {
            return ((TTATAdapter) ttatAdapter).placementId;
        }
        return null;
    }

    /**
     * Returns 0 when the guard is positive, which the wrapper cannot tell apart from a real
     * position of 0.
     */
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

    public static boolean canInterruptVideo(final Object nativeAdLoadListener) {
        int guard = OnlineAdBridge.guardValue();
        if (guard <= 0) {
            return ((NativeAdLoadListener) nativeAdLoadListener).canInterruptVideo;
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

    /**
     * When the guard is positive, the ads are dropped and the adapter gets no callback.
     */
    public static void dispatchAds(final Object ttatAdapter, final Object list, final Object array) {
        int guard = OnlineAdBridge.guardValue();
        if (guard <= 0) {
            ((TTATAdapter) ttatAdapter).dispatchAds((List) list, (CustomNativeAd[]) array);
        }
    }

    /**
     * The cast has no type check, so when the guard is negative any argument that is not a
     * NativeAdLoadListener throws ClassCastException.
     */
    public static TTATAdapter$2 getParent(final Object nativeAdLoadListener) {
        int guard = AdStringDecoder.guardValue();
        if (guard < 0) {
            return ((NativeAdLoadListener) nativeAdLoadListener).parent;
        }
        return null;
    }
}
