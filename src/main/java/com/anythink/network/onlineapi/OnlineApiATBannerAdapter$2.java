package com.anythink.network.onlineapi;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.c.e;
import com.anythink.basead.e.a;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;

/**
 * Forwards ad events for one OnlineApiATBannerAdapter to that adapter's CustomBannerEventListener.
 * Each event looks the listener up again through the adapter, so a listener set or cleared later
 * is honoured.
 */
final class OnlineApiATBannerAdapter$2 implements a {
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerAdapter$2(OnlineApiATBannerAdapter onlineApiATBannerAdapter) {
        this.adapter = onlineApiATBannerAdapter;
    }

    @Override
    public final void onAdClick(i i) {
        // Tracking info may be absent. The click is still forwarded when it is.
        h info = getTrackingInfo(getAdapter(this));
        if (info != null) {
            // record the two click values from the ad info on the tracking info
            setTrackingB(info, getA(i));
            // Both values are written before the click reaches the listener.
            setTrackingC(info, getB(i));
        }
        // With no listener registered the event is dropped, not queued.
        if (getClickListener(getAdapter(this)) != null) {
            notifyBannerAdClick(getClickNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(i i) {
        CustomBannerEventListener showListener = getShowListener(getAdapter(this));
        if (showListener != null) {
            notifyBannerAdShow(getShowNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        CustomBannerEventListener closeListener = getCloseCheckListener(getAdapter(this));
        if (closeListener != null) {
            notifyBannerAdClose(getCloseListener(getAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean z) {
        CustomBannerEventListener deeplinkListener = getDeeplinkListener(getAdapter(this));
        // The deeplink result flag is passed through unchanged.
        if (deeplinkListener != null) {
            notifyDeeplinkCallback(getListener(getAdapter(this)), z);
        }
    }

    @Override
    public final void onShowFailed(e eVar) {
    }

    /**
     * The argument must be an instance of this class, or a ClassCastException is thrown.
     */
    public static OnlineApiATBannerAdapter getAdapter(Object obj) {
        return ((OnlineApiATBannerAdapter$2) obj).adapter;
    }

    /**
     * All listener getters below read the same adapter accessor and differ only in name. Each
     * takes the adapter, not this class.
     */
    public static CustomBannerEventListener getListener(Object obj) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) obj);
    }

    public static CustomBannerEventListener getShowListener(Object obj) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) obj);
    }

    public static CustomBannerEventListener getShowNotifyListener(Object obj) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) obj);
    }

    public static void notifyBannerAdClick(Object obj) {
        ((CustomBannerEventListener) obj).onBannerAdClicked();
    }

    public static int getA(Object obj) {
        return ((i) obj).a;
    }

    public static void notifyBannerAdClose(Object obj) {
        ((CustomBannerEventListener) obj).onBannerAdClose();
    }

    public static void notifyBannerAdShow(Object obj) {
        ((CustomBannerEventListener) obj).onBannerAdShow();
    }

    public static CustomBannerEventListener getDeeplinkListener(Object obj) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) obj);
    }

    /**
     * The argument must be the h returned by getTrackingInfo.
     */
    public static void setTrackingB(Object obj, int i) {
        ((h) obj).B(i);
    }

    public static CustomBannerEventListener getCloseCheckListener(Object obj) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) obj);
    }

    public static h getTrackingInfo(Object obj) {
        return ((OnlineApiATBannerAdapter) obj).getTrackingInfo();
    }

    public static CustomBannerEventListener getCloseListener(Object obj) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) obj);
    }

    public static CustomBannerEventListener getClickNotifyListener(Object obj) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) obj);
    }

    public static int getB(Object obj) {
        return ((i) obj).b;
    }

    public static CustomBannerEventListener getClickListener(Object obj) {
        return OnlineApiATBannerAdapter.getImpressionEventListener((OnlineApiATBannerAdapter) obj);
    }

    public static void setTrackingC(Object obj, int i) {
        ((h) obj).C(i);
    }

    public static void notifyDeeplinkCallback(Object obj, boolean z) {
        ((CustomBannerEventListener) obj).onDeeplinkCallback(z);
    }
}
