/*
 * Shows a GDT SplashAD into a stored ViewGroup when run, and reports a show failure and then a
 * dismiss to the adapter's splash listener if showing throws. The constructor captures the adapter
 * and the container. run() reaches them, the ad and the listener only through the static gated
 * helpers, so any helper whose check fails yields null and quietly ends that branch. The failure
 * error is built through ErrorCode from two segments of the shared short table.
 */
package com.anythink.network.gdt;

import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.ads.splash.SplashAD;

final class GDTATSplashAdapter$3 implements Runnable {

    /**
     * Read only through getEncodedShorts. run() splits its 34 entries into indices 0–3 and 4–33,
     * each decoded with its own key, so changing the length or order breaks both error strings.
     */
    private static final short[] encodedShorts = {1028, 1024, 1024, 1030, 3273, 3274, 3290, 3246, 3293, 3326, 3298,
            3311, 3325, 3302, 3246, 3325, 3302, 3297, 3321, 3246, 3321, 3303, 3322, 3302, 3246, 3307, 3318, 3309, 3307,
            3326, 3322, 3303, 3297, 3296};

    /**
     * Set once by the constructor and read through getAdapter and getContainer.
     */
    final GDTATSplashAdapter adapter;
    final ViewGroup group;

    GDTATSplashAdapter$3(GDTATSplashAdapter adapter, ViewGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    // Each helper below does its work only while its guard flag allows it; otherwise it returns null, 0 or nothing.

    public static CustomSplashEventListener getListenerForError(Object adapter) {
        // The thresholds differ between helpers: this one passes at 0, while getSplashAd and
        // getContainer need a negative value from their own source.
        int flag = GdtAdUtils.getGateValue();
        if (flag <= 0) {
            return GDTATSplashAdapter.getListener((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    public static SplashAD getSplashAd(Object adapter) {
        int flag = ThirdPartyAdBridge.flag();
        if (flag < 0) {
            return GDTATSplashAdapter.getSplashAd((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ViewGroup getContainer(Object task) {
        int flag = ThirdPartyAdBridge.flag();
        if (flag < 0) {
            return ((GDTATSplashAdapter$3) task).group;
        }
        return null;
    }

    public static void notifyShowFail(Object listener, Object error) {
        int flag = AdsCallBridge.flag();
        // Hands the error unchanged to onSplashAdShowFail; this check passes at 0 and above,
        // unlike the getters.
        if (flag >= 0) {
            ((CustomSplashEventListener) listener).onSplashAdShowFail((AdError) error);
        }
    }

    public static CustomSplashEventListener getListenerForShowFail(Object adapter) {
        int flag = CodeFlags.flag();
        if (flag <= 0) {
            return GDTATSplashAdapter.getListener((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    public static void notifyDismiss(Object listener) {
        int flag = ThirdPartyAdBridge.flag();
        if (flag < 0) {
            ((CustomSplashEventListener) listener).onSplashAdDismiss();
        }
    }

    public static CustomSplashEventListener getListenerForDismiss(Object adapter) {
        int flag = OnlineAdBridge.flag();
        if (flag < 0) {
            return GDTATSplashAdapter.getListener((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Each argument is cast to String, so callers must pass strings or null.
     */
    public static AdError buildAdError(Object code, Object platformCode, Object platformMessage) {
        int flag = GdtAdUtils.getGateValue();
        if (flag <= 0) {
            return ErrorCode.getErrorCode((String) code, (String) platformCode, (String) platformMessage);
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        int flag = CodeFlags.flag();
        if (flag < 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Returns 0 when its flag is negative, which looks the same as an adapter whose dismiss type
     * is 0.
     */
    public static int dismissTypeOf(Object adapter) {
        int flag = AdSdkBridge.flag();
        if (flag >= 0) {
            return GDTATSplashAdapter.getDismissType((GDTATSplashAdapter) adapter);
        }
        return 0;
    }

    public static GDTATSplashAdapter getAdapter(Object task) {
        int flag = GdtAdUtils.getGateValue();
        if (flag <= 0) {
            return ((GDTATSplashAdapter$3) task).adapter;
        }
        return null;
    }

    @Override
    public final void run() {
        try {
            // Both the ad and its container must be non-null; if either getter is gated off, run()
            // does nothing and no callback fires.
            SplashAD splashAd = getSplashAd(getAdapter(this));
            if (splashAd != null) {
                ViewGroup group = getContainer(this);
                if (group != null) {
                    // Fetches the ad and the container again instead of reusing the locals; both
                    // getters read the same fields, so the values match as long as the flags do
                    // not change between calls.
                    CodeFlags.showSplashAd(getSplashAd(getAdapter(this)), getContainer(this));
                }
            }
        } catch (Throwable th) {
            CustomSplashEventListener listener = getListenerForError(getAdapter(this));
            if (listener != null) {
                dismissTypeOf(getAdapter(this));
                // Show failure is reported first and onSplashAdDismiss second, so listeners see
                // the error before the splash closes.
                notifyShowFail(getListenerForShowFail(getAdapter(this)),
                        buildAdError(OnlineAdBridge.decodeChars(getEncodedShorts(), 0, 4, 1072),
                                AdSdkBridge.platformCode(),
                                GdtAdapterHelper.decodeShorts(getEncodedShorts(), 4, 30, 3214)));
                notifyDismiss(getListenerForDismiss(getAdapter(this)));
            }
        }
    }
}
