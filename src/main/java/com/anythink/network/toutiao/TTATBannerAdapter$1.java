/*
 * Receives the outcome of a native express ad request for a banner adapter and passes it on to the
 * adapter this listener was built with. On error, the integer code is turned into a string and
 * sent with the message to the adapter's load-fail notice. On success, the first ad in the list is
 * stored on the adapter, given a slide interval, wired with listeners and rendered. Every read or
 * write of the adapter goes through the static helpers below, so each step may yield null, 0 or
 * nothing, depending on those flags.
 */
package com.anythink.network.toutiao;

import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class TTATBannerAdapter$1 implements TTAdNative.NativeExpressAdListener {
    /**
     * Source table for the failure message built in onNativeExpressAdLoad; it holds 24 entries,
     * matching the length passed to decodeString there.
     */
    private static final short[] encodedShorts = {557, 538, 523, 522, 525, 529, 607, 574, 539, 607, 531, 534, 524, 523, 607, 534, 524, 607, 538, 530, 527, 523, 518, 593};
    /**
     * The adapter this listener reports to; it is read only through getAdapter.
     */
    final TTATBannerAdapter val$adapter;

    TTATBannerAdapter$1(TTATBannerAdapter tTATBannerAdapter) {
        this.val$adapter = tTATBannerAdapter;
    }

    // Each helper below only does its work when the flag read from its state source allows it.
    public static TTNativeExpressAd getExpressAd(Object adapter) {
        if (CodeFlags.value() < 0) {
            return TTATBannerAdapter.getExpressAd((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static int getSlideInterval(Object adapter) {
        if (AdErrorHelper.guardValue() >= 0) {
            return ((TTATBannerAdapter) adapter).slideIntervalTime;
        }
        return 0;
    }

    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        if (GdtAdUtils.state() < 0) {
            ((TTATBannerAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static void setAdListeners(Object adapter) {
        if (GdtAdUtils.state() < 0) {
            TTATBannerAdapter.setAdListeners((TTATBannerAdapter) adapter);
        }
    }

    public static TTATBannerAdapter getAdapter(Object listener) {
        if (AdSdkBridge.state() >= 0) {
            return ((TTATBannerAdapter$1) listener).val$adapter;
        }
        return null;
    }

    /**
     * Assigns the ad to the adapter's expressAd field and returns that same ad in one expression;
     * when the flag check fails, nothing is assigned and null is returned.
     */
    public static TTNativeExpressAd setExpressAd(Object adapter, Object ad) {
        if (AdStringDecoder.state() <= 0) {
            return ((TTATBannerAdapter) adapter).expressAd = (TTNativeExpressAd) ad;
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        if (AdStringDecoder.state() < 0) {
            return TTATBannerAdapter$1.encodedShorts;
        }
        return null;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onError(int errorCode, String message) {
        TTATBannerAdapter adapter = getAdapter(this);
        String code = GdtAdapterHelper.intToString(errorCode);
        notifyLoadFail(adapter, code, message);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list counts as a failed load and falls through to the notifyLoadFail
        // call at the end.
        if (list != null && AdErrorHelper.sizeOf(list) > 0) {
            // Only the first ad is kept; any further ads in the list are ignored.
            setExpressAd(getAdapter(this), (TTNativeExpressAd) OnlineAdBridge.listGet(list, 0));
            // A positive interval is passed on unchanged, while zero or a negative value is sent
            // as 0; for example, a slideIntervalTime of -5 results in 0.
            if (getSlideInterval(getAdapter(this)) > 0) {
                AdSdkBridge.setSlideIntervalTime(getExpressAd(getAdapter(this)), getSlideInterval(getAdapter(this)));
            } else {
                AdSdkBridge.setSlideIntervalTime(getExpressAd(getAdapter(this)), 0);
            }
            // Listeners are attached to the ad stored above before renderExpressAd is called on
            // that same stored ad.
            setAdListeners(getAdapter(this));
            ThirdPartyAdBridge.renderExpressAd(getExpressAd(getAdapter(this)));
            return;
        }
        // The message is produced from the whole 24-entry table, starting at index 0, with 639 as
        // the decode argument.
        notifyLoadFail(getAdapter(this), AdSdkBridge.errorCode(),
                GdtAdapterHelper.decodeString(getEncodedShorts(), 0, 24, 639));
    }
}
