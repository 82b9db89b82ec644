/*
 * Receives full-screen video ad callbacks from the ByteDance SDK and forwards them to the
 * interstitial event listener held by the wrapped adapter. Each callback resolves the adapter
 * through getAdapter(this) and reads the listener fresh on every call, so a listener set or
 * cleared on the adapter after this object is created is still respected. The static helpers take
 * Object arguments and cast them, so each helper depends on its caller passing the expected type.
 * When the ad is shown, a weak reference to the ad is registered with the init manager before the
 * show and video-start events are sent.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.gdt.GdtAdUtils;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

final class TTATInterstitialAdapter$2 implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Strong reference to the owning adapter. Every callback and helper starts from this field.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdapter$2(TTATInterstitialAdapter tTATInterstitialAdapter) {
        this.adapter = tTATInterstitialAdapter;
    }

    @Override
    public final void onAdShow() {
        try {
            // The ad is stored under a string taken from the adapter's tracking info, wrapped in a
            // WeakReference so the init manager does not keep it reachable. Any exception from
            // this step is swallowed, including a cast failure or a null tracking object, so the
            // listener notifications below still run.
            reportAdShow(GdtAdUtils.getTtatInitManager(), getTrackingValue(getAdapterTrackingInfo(getAdapter(this))), new WeakReference(getFullScreenAd(getAdapter(this))));
        } catch (Exception e) {
            // ignored
        }
        // Show and video start are sent as a pair and only when a listener is set. When no
        // listener is set, the registration above still happens.
        if (findShowListener(getAdapter(this)) != null) {
            notifyAdShow(getShowListener(getAdapter(this)));
            notifyVideoStart(getVideoStartListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        // Taps on the video bar are the only path that reports a click to the listener.
        if (findVideoBarListener(getAdapter(this)) != null) {
            notifyAdClicked(getVideoBarListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClose() {
        if (findCloseListener(getAdapter(this)) != null) {
            notifyAdClose(getCloseListenerForNotify(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoComplete() {
        if (findVideoEndListener(getAdapter(this)) != null) {
            notifyVideoEnd(getVideoEndListener(getAdapter(this)));
        }
    }

    @Override
    public final void onSkippedVideo() {
        // A skip sends nothing to the listener. This callback only reads the adapter's dismiss
        // type.
        skipVideo(getAdapter(this));
    }

    /**
     * obj must be a TTATInterstitialAdapter; any other type throws ClassCastException.
     */
    public static int skipVideo(Object obj) {
        return TTATInterstitialAdapter.getDismissType((TTATInterstitialAdapter) obj);
    }

    public static TTFullScreenVideoAd getFullScreenAd(Object obj) {
        return TTATInterstitialAdapter.getFullScreenAd((TTATInterstitialAdapter) obj);
    }

    public static CustomInterstitialEventListener findShowListener(Object obj) {
        return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
    }

    /**
     * obj must be an instance of this listener class, since the cast is unchecked until runtime.
     */
    public static TTATInterstitialAdapter getAdapter(Object obj) {
        return ((TTATInterstitialAdapter$2) obj).adapter;
    }

    public static void notifyVideoStart(Object obj) {
        ((CustomInterstitialEventListener) obj).onInterstitialAdVideoStart();
    }

    public static void notifyVideoEnd(Object obj) {
        ((CustomInterstitialEventListener) obj).onInterstitialAdVideoEnd();
    }

    public static CustomInterstitialEventListener findVideoEndListener(Object obj) {
        return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
    }

    /**
     * The arguments are cast to the init manager, the String key and the WeakReference, in that
     * order. Passing them in any other order fails with ClassCastException.
     */
    public static void reportAdShow(Object initManager, Object showId, Object adReference) {
        ((TTATInitManager) initManager).putAdReference((String) showId, (WeakReference) adReference);
    }

    public static h getAdapterTrackingInfo(Object obj) {
        return ((TTATInterstitialAdapter) obj).getTrackingInfo();
    }

    public static String getTrackingValue(Object obj) {
        return ((h) obj).q();
    }

    public static CustomInterstitialEventListener getVideoBarListener(Object obj) {
        return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
    }

    public static void notifyAdShow(Object obj) {
        ((CustomInterstitialEventListener) obj).onInterstitialAdShow();
    }

    public static CustomInterstitialEventListener findVideoBarListener(Object obj) {
        return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
    }

    public static CustomInterstitialEventListener getVideoEndListener(Object obj) {
        return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
    }

    public static void notifyAdClicked(Object obj) {
        ((CustomInterstitialEventListener) obj).onInterstitialAdClicked();
    }

    public static CustomInterstitialEventListener getVideoStartListener(Object obj) {
        return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
    }

    public static CustomInterstitialEventListener getCloseListenerForNotify(Object obj) {
        return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
    }

    public static CustomInterstitialEventListener findCloseListener(Object obj) {
        return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
    }

    public static void notifyAdClose(Object obj) {
        ((CustomInterstitialEventListener) obj).onInterstitialAdClose();
    }

    public static CustomInterstitialEventListener getShowListener(Object obj) {
        return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
    }
}
