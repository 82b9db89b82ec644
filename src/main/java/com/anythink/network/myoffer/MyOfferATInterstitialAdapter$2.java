/*
 * Forwards playback events for an interstitial ad to the listener held by a
 * MyOfferATInterstitialAdapter. Each overridden j callback reads that listener from the adapter
 * and, if one is set, calls the matching CustomInterstitialEventListener method. The static
 * helpers below take Object arguments and cast them, so the callbacks contain no casts themselves.
 * A click is also written into the adapter's h tracking record before the listener hears of it,
 * and the rewarded and deeplink callbacks do nothing.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

final class MyOfferATInterstitialAdapter$2 implements j {
    /**
     * The adapter given to the constructor; every callback reads its listener or tracking record
     * from it at the moment the event arrives.
     */
    final MyOfferATInterstitialAdapter adapter;

    MyOfferATInterstitialAdapter$2(MyOfferATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow(i info) {
        // The listener is fetched once for the null check and again for the call. If the adapter
        // holds no listener, the show event is dropped without any error.
        if (getShowListenerCheck(this.adapter) != null) {
            notifyShown(getShowListener(this.adapter));
        }
    }

    @Override
    public final void onShowFailed(e error) {
        if (getFailListenerCheck(this.adapter) != null) {
            // The error's a() string becomes the code argument and its b() string the message for
            // onInterstitialAdVideoError.
            notifyVideoError(getFailListener(this.adapter), getErrorCode(error), getErrorMessage(error));
        }
    }

    @Override
    public final void onAdClick(i info) {
        h tracking;

        // Tracking is updated before the listener check, so the click is recorded even when no
        // listener is registered. When getTrackingInfo returns null, only the listener step runs.
        tracking = trackingOf(this.adapter);
        if (tracking != null) {
            // The record receives field a of the click info through B(int) and field b through
            // C(int).
            setTrackingB(tracking, getFieldA(info));
            setTrackingC(tracking, getFieldB(info));
        }
        CustomInterstitialEventListener customInterstitialEventListener = getClickListenerCheck(this.adapter);
        if (customInterstitialEventListener != null) {
            notifyClicked(getClickListener(this.adapter));
        }
    }

    @Override
    public final void onRewarded() {
    }

    @Override
    public final void onAdClosed() {
        if (getCloseListenerCheck(this.adapter) != null) {
            notifyClosed(getCloseListener(this.adapter));
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
        if (getVideoStartCheckListener(this.adapter) != null) {
            notifyVideoStart(getVideoStartListener(this.adapter));
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        if (getVideoEndCheckListener(this.adapter) != null) {
            notifyVideoEnd(getVideoEndListener(this.adapter));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
    }

    /**
     * Each get…ListenerCheck and get…Listener pair returns the same adapter.getListener value; one
     * feeds the null check and the other the call. Passing anything other than a
     * MyOfferATInterstitialAdapter throws ClassCastException.
     */
    public static CustomInterstitialEventListener getClickListenerCheck(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    public static CustomInterstitialEventListener getClickListener(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    public static void notifyClosed(Object listener) {
        ((CustomInterstitialEventListener)listener).onInterstitialAdClose();
    }

    public static CustomInterstitialEventListener getCloseListenerCheck(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    public static CustomInterstitialEventListener getCloseListener(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    public static void notifyShown(Object listener) {
        ((CustomInterstitialEventListener)listener).onInterstitialAdShow();
    }

    public static CustomInterstitialEventListener getShowListenerCheck(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    public static CustomInterstitialEventListener getShowListener(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    /**
     * Casts to h and calls B(int); setTrackingC below does the same with C(int).
     */
    public static void setTrackingB(Object trackingInfo, int value) {
        ((h)trackingInfo).B(value);
    }

    public static void setTrackingC(Object trackingInfo, int value) {
        ((h)trackingInfo).C(value);
    }

    public static CustomInterstitialEventListener getFailListenerCheck(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    public static CustomInterstitialEventListener getFailListener(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    /**
     * Returns whatever a() gives; getErrorMessage returns b(). The pair fills the two String
     * arguments of notifyVideoError.
     */
    public static String getErrorCode(Object error) {
        return ((e)error).a();
    }

    public static String getErrorMessage(Object error) {
        return ((e)error).b();
    }

    /**
     * Can yield null, which onAdClick checks for before writing any fields.
     */
    public static h trackingOf(Object adapter) {
        return ((MyOfferATInterstitialAdapter)adapter).getTrackingInfo();
    }

    /**
     * Reads the public int fields of the click info directly; no range is checked here.
     */
    public static int getFieldB(Object info) {
        return ((i)info).b;
    }

    public static int getFieldA(Object info) {
        return ((i)info).a;
    }

    /**
     * Returns the adapter captured by a callback instance; the argument must be a
     * MyOfferATInterstitialAdapter$2.
     */
    public static MyOfferATInterstitialAdapter getAdapter(Object callback) {
        return ((MyOfferATInterstitialAdapter$2)callback).adapter;
    }

    /**
     * Both values are cast to String; a null code or message passes the cast and reaches the
     * listener as null.
     */
    public static void notifyVideoError(Object listener, Object code, Object message) {
        ((CustomInterstitialEventListener)listener).onInterstitialAdVideoError((String)code, (String)message);
    }

    public static CustomInterstitialEventListener getVideoStartCheckListener(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    public static CustomInterstitialEventListener getVideoStartListener(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    public static void notifyVideoStart(Object listener) {
        ((CustomInterstitialEventListener)listener).onInterstitialAdVideoStart();
    }

    public static CustomInterstitialEventListener getVideoEndCheckListener(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    public static CustomInterstitialEventListener getVideoEndListener(Object adapter) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)adapter);
    }

    /**
     * Like the other notify helpers, this expects a non-null listener, since the callbacks call it
     * only after their null check.
     */
    public static void notifyVideoEnd(Object listener) {
        ((CustomInterstitialEventListener)listener).onInterstitialAdVideoEnd();
    }

    public static void notifyClicked(Object listener) {
        ((CustomInterstitialEventListener)listener).onInterstitialAdClicked();
    }
}
