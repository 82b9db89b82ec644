package com.anythink.network.myoffer;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

/**
 * Forwards the ad's show, click, close, video and error events to the adapter's interstitial
 * listener. Each event is dropped when the adapter currently has no listener.
 */
final class MyOfferATInterstitialAdapter$2 implements j {
    final MyOfferATInterstitialAdapter adapter;

    MyOfferATInterstitialAdapter$2(MyOfferATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow(i info) {
        // The null check and the call fetch the listener separately, once each.
        if (getShowListenerCheck(this.adapter) != null) {
            notifyShown(getShowListener(this.adapter));
        }
    }

    @Override
    public final void onShowFailed(e error) {
        if (getFailListenerCheck(this.adapter) != null) {
            // The error's a() value is passed first, as the code, and its b() value second, as the
            // message.
            notifyVideoError(getFailListener(this.adapter), getErrorCode(error), getErrorMessage(error));
        }
    }

    @Override
    public final void onAdClick(i info) {
        h tracking;

        // Tracking is updated from the click info even when no listener is set. It happens before
        // the listener is notified, so the listener runs after the update.
        tracking = trackingOf(this.adapter);
        if (tracking != null) {
            // Field a goes to B and field b goes to C; keep this pairing if either side changes.
            invokeB(tracking, getFieldA(info));
            invokeC(tracking, getFieldB(info));
        }
        CustomInterstitialEventListener customInterstitialEventListener = getClickListenerCheck(this.adapter);
        if (customInterstitialEventListener != null) {
            notifyClicked(getClickListener(this.adapter));
        }
    }

    /**
     * Rewards do not reach the interstitial listener.
     */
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

    /**
     * The deeplink result is ignored whether or not it succeeded.
     */
    @Override
    public final void onDeeplinkCallback(boolean success) {

    }

    /**
     * These static helpers cast their Object argument. A wrong type throws ClassCastException.
     */
    public static CustomInterstitialEventListener getClickListenerCheck(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getClickListener(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    /**
     * A null listener here throws NullPointerException, so callers check for null first.
     */
    public static void notifyClosed(Object object) {
        ((CustomInterstitialEventListener)object).onInterstitialAdClose();
    }

    public static CustomInterstitialEventListener getCloseListenerCheck(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getCloseListener(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static void notifyShown(Object object) {
        ((CustomInterstitialEventListener)object).onInterstitialAdShow();
    }

    public static CustomInterstitialEventListener getShowListenerCheck(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getShowListener(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static void invokeB(Object object, int n) {
        ((h)object).B(n);
    }

    public static void invokeC(Object object, int n) {
        ((h)object).C(n);
    }

    public static CustomInterstitialEventListener getFailListenerCheck(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getFailListener(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static String getErrorCode(Object object) {
        return ((e)object).a();
    }

    public static String getErrorMessage(Object object) {
        return ((e)object).b();
    }

    public static h trackingOf(Object object) {
        return ((MyOfferATInterstitialAdapter)object).getTrackingInfo();
    }

    public static int getFieldB(Object object) {
        return ((i)object).b;
    }

    public static int getFieldA(Object object) {
        return ((i)object).a;
    }

    public static MyOfferATInterstitialAdapter getAdapter(Object object) {
        return ((MyOfferATInterstitialAdapter$2)object).adapter;
    }

    /**
     * Both strings are cast, so non-String values fail here rather than in the listener.
     */
    public static void notifyVideoError(Object object, Object object2, Object object3) {
        ((CustomInterstitialEventListener)object).onInterstitialAdVideoError((String)object2, (String)object3);
    }

    public static CustomInterstitialEventListener getVideoStartCheckListener(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getVideoStartListener(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static void notifyVideoStart(Object object) {
        ((CustomInterstitialEventListener)object).onInterstitialAdVideoStart();
    }

    public static CustomInterstitialEventListener getVideoEndCheckListener(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getVideoEndListener(Object object) {
        return MyOfferATInterstitialAdapter.getListener((MyOfferATInterstitialAdapter)object);
    }

    public static void notifyVideoEnd(Object object) {
        ((CustomInterstitialEventListener)object).onInterstitialAdVideoEnd();
    }

    public static void notifyClicked(Object object) {
        ((CustomInterstitialEventListener)object).onInterstitialAdClicked();
    }
}
