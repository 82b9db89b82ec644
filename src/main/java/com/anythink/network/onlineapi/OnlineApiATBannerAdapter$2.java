/*
 * Relays banner callbacks from the `a` interface to the owning OnlineApiATBannerAdapter's
 * CustomBannerEventListener. Every callback except onShowFailed looks up that listener through
 * getImpressionEventListener, checks it for null, then looks it up again to notify it. A click
 * first copies two int fields of the `i` argument into the adapter's `h` tracking object, then
 * notifies the listener. The static helpers take Object parameters and cast them, so each one
 * assumes its argument is of the expected type.
 */
package com.anythink.network.onlineapi;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.c.e;
import com.anythink.basead.e.a;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;

final class OnlineApiATBannerAdapter$2 implements a {
    /**
     * The adapter whose listener and tracking object every callback reads; it is set once by the
     * constructor.
     */
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerAdapter$2(OnlineApiATBannerAdapter onlineApiATBannerAdapter) {
        this.adapter = onlineApiATBannerAdapter;
    }

    @Override
    public final void onAdClick(i info) {
        // If the tracking object is null, the click values are not copied, but the listener is
        // still notified below.
        h trackingInfo = getTrackingInfo(getAdapter(this));
        if (trackingInfo != null) {
            // record the two click values from the ad info on the tracking info
            setTrackingB(trackingInfo, getA(info));
            setTrackingC(trackingInfo, getB(info));
        }
        // The listener is fetched twice, once for the check and once for the call; both getters
        // end in the same getImpressionEventListener lookup.
        if (getClickListener(getAdapter(this)) != null) {
            notifyBannerAdClick(getClickNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(i info) {
        CustomBannerEventListener showListener = getShowListener(getAdapter(this));
        if (showListener != null) {
            notifyBannerAdShow(getShowNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        // getCloseCheckListener and getCloseListener differ only in name, because both return the
        // adapter's single impression event listener.
        CustomBannerEventListener closeListener = getCloseCheckListener(getAdapter(this));
        if (closeListener != null) {
            notifyBannerAdClose(getCloseListener(getAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        CustomBannerEventListener deeplinkListener = getDeeplinkListener(getAdapter(this));
        if (deeplinkListener != null) {
            notifyDeeplinkCallback(getListener(getAdapter(this)), success);
        }
    }

    /**
     * Show failures are ignored: the error is not read and no listener is told.
     */
    @Override
    public final void onShowFailed(e error) {
    }

    /**
     * Casts its argument to this class, so passing any other object throws ClassCastException.
     */
    public static OnlineApiATBannerAdapter getAdapter(Object callback) {
        return ((OnlineApiATBannerAdapter$2) callback).adapter;
    }

    public static CustomBannerEventListener getListener(Object adapter) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener getShowListener(Object adapter) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener getShowNotifyListener(Object adapter) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) adapter);
    }

    public static void notifyBannerAdClick(Object listener) {
        ((CustomBannerEventListener) listener).onBannerAdClicked();
    }

    /**
     * Field `a` of `i`, which onAdClick hands to setTrackingB.
     */
    public static int getA(Object info) {
        return ((i) info).a;
    }

    public static void notifyBannerAdClose(Object listener) {
        ((CustomBannerEventListener) listener).onBannerAdClose();
    }

    public static void notifyBannerAdShow(Object listener) {
        ((CustomBannerEventListener) listener).onBannerAdShow();
    }

    public static CustomBannerEventListener getDeeplinkListener(Object adapter) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) adapter);
    }

    /**
     * Passes the value unchanged to `h.B`; setTrackingC does the same with `h.C`.
     */
    public static void setTrackingB(Object trackingInfo, int value) {
        ((h) trackingInfo).B(value);
    }

    public static CustomBannerEventListener getCloseCheckListener(Object adapter) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) adapter);
    }

    public static h getTrackingInfo(Object adapter) {
        return ((OnlineApiATBannerAdapter) adapter).getTrackingInfo();
    }

    public static CustomBannerEventListener getCloseListener(Object adapter) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener getClickNotifyListener(Object adapter) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) adapter);
    }

    /**
     * Field `b` of `i`, which onAdClick hands to setTrackingC.
     */
    public static int getB(Object info) {
        return ((i) info).b;
    }

    public static CustomBannerEventListener getClickListener(Object adapter) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) adapter);
    }

    public static void setTrackingC(Object trackingInfo, int value) {
        ((h) trackingInfo).C(value);
    }

    /**
     * The success flag reaches the listener exactly as received by onDeeplinkCallback.
     */
    public static void notifyDeeplinkCallback(Object listener, boolean success) {
        ((CustomBannerEventListener) listener).onDeeplinkCallback(success);
    }
}
