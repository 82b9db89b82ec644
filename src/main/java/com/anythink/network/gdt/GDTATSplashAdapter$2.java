/*
 * Shows a GDT splash ad inside the adapter's container when run. If anything is thrown, it reports
 * a show failure and then a dismiss to the adapter's splash listener. Each static helper casts its
 * Object argument to the needed type. It then reads a field, calls a method or fires a callback,
 * but only when a guard value from another class has the sign that helper requires. The guards
 * differ: dismissTypeOf and notifyDismiss need a positive value, getListenerAlt zero or more, and
 * the others zero or less, or strictly negative.
 */
package com.anythink.network.gdt;

import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.ads.splash.SplashAD;

/**
 * Captures the adapter so the show can be scheduled as a Runnable and still reach that adapter's
 * ad, container and listener.
 */
final class GDTATSplashAdapter$2 implements Runnable {

    // Encoded text for the show-failure error; decoded at the call site.
    private static final short[] shortValues = {673, 677, 677, 675, 765, 766, 750, 666, 745, 714, 726, 731, 713, 722, 666,
            713, 722, 725, 717, 666, 717, 723, 718, 722, 666, 735, 706, 729, 735, 714, 718, 723, 725, 724};

    /**
     * Set once by the constructor and read through getAdapter, which returns null when its guard
     * is not negative.
     */
    final GDTATSplashAdapter adapter;

    // Each accessor below only does its work when its guard value has the expected sign;
    // otherwise it returns null (or 0) or does nothing.

    public static GDTATSplashAdapter getAdapter(Object task) {
        int seed = GdtAdUtils.getSeed();
        if (seed < 0) {
            return ((GDTATSplashAdapter$2) task).adapter;
        }
        return null;
    }

    public static short[] getShortValues() {
        int seed = GdtAdapterHelper.getSeed();
        if (seed < 0) {
            return shortValues;
        }
        return null;
    }

    public static void notifyDismiss(Object listener) {
        int seed = AdErrorHelper.guardValue();
        if (seed > 0) {
            ((CustomSplashEventListener) listener).onSplashAdDismiss();
        }
    }

    public static void notifyShowFail(Object listener, Object error) {
        int seed = GdtAdUtils.getSeed();
        if (seed <= 0) {
            ((CustomSplashEventListener) listener).onSplashAdShowFail((AdError) error);
        }
    }

    public static SplashAD getSplashAd(Object adapter) {
        int seed = CodeFlags.getSeed();
        if (seed < 0) {
            return GDTATSplashAdapter.getSplashAD((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    public static AdError getErrorCode(Object code, Object platformCode, Object platformMessage) {
        int seed = ThirdPartyAdBridge.getSeed();
        if (seed < 0) {
            return ErrorCode.getErrorCode((String) code, (String) platformCode, (String) platformMessage);
        }
        return null;
    }

    public static int dismissTypeOf(Object adapter) {
        int seed = AdsCallBridge.getSeed();
        if (seed > 0) {
            return GDTATSplashAdapter.getDismissType((GDTATSplashAdapter) adapter);
        }
        return 0;
    }

    public static CustomSplashEventListener getListener(Object adapter) {
        int seed = ThirdPartyAdBridge.getSeed();
        if (seed <= 0) {
            return GDTATSplashAdapter.getListener((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ViewGroup getContainer(Object adapter) {
        int seed = ThirdPartyAdBridge.getSeed();
        if (seed <= 0) {
            return ((GDTATSplashAdapter) adapter).container;
        }
        return null;
    }

    public static CustomSplashEventListener getListenerAlt(Object adapter) {
        int seed = AdsCallBridge.getSeed();
        if (seed >= 0) {
            return GDTATSplashAdapter.getListener((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    public static CustomSplashEventListener getListenerFallback(Object adapter) {
        int seed = ThirdPartyAdBridge.getSeed();
        if (seed <= 0) {
            return GDTATSplashAdapter.getListener((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    GDTATSplashAdapter$2(GDTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        try {
            // Both values come through guarded accessors, so a null field or a failed guard skips
            // the show without any callback.
            if (getSplashAd(getAdapter(this)) == null || getContainer(getAdapter(this)) == null) {
                return;
            }

            // The ad and container are fetched again instead of reusing the values checked above.
            CodeFlags.showSplashAd(getSplashAd(getAdapter(this)), getContainer(getAdapter(this)));
        } catch (Throwable e) {
            CustomSplashEventListener listener = getListener(getAdapter(this));
            // With no listener, the failure is dropped silently.
            if (listener != null) {
                dismissTypeOf(getAdapter(this));
                CustomSplashEventListener listener1 = getListenerAlt(getAdapter(this));
                // The error code comes from entries 0 to 3 and the message from entries 4 to 33,
                // together with the platform code from AdSdkBridge.
                notifyShowFail(listener1, getErrorCode(AdsCallBridge.decodeString(getShortValues(), 0, 4, 661),
                        AdSdkBridge.platformCode(), OnlineAdBridge.decodeString(getShortValues(), 4, 30, 698)));
                // The dismiss is sent only after the show failure, and it goes to a listener
                // fetched through a third guarded accessor.
                notifyDismiss(getListenerFallback(getAdapter(this)));
            }
        }
    }
}
