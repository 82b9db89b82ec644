/*
 * Handles dislike-dialog events for a banner adapter: when the user picks an option, the adapter's
 * banner event listener is told the banner closed. Both onSelected overloads follow the same
 * check-then-notify path, each through its own pair of flag-gated listener lookups. Cancel, refuse
 * and show do nothing. Any lookup returns null when its flag check fails.
 */
package com.anythink.network.toutiao;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATBannerAdapter$4 implements TTAdDislike.DislikeInteractionCallback {
    /**
     * The adapter whose event listener receives the close notice; it is reached only via
     * getAdapter.
     */
    final TTATBannerAdapter adapter;

    TTATBannerAdapter$4(TTATBannerAdapter tTATBannerAdapter) {
        this.adapter = tTATBannerAdapter;
    }

    // Each helper below only does its work when the flag read from its state source allows it.
    public static CustomBannerEventListener listenerToCheck(Object adapter) {
        if (AdSdkBridge.state() >= 0) {
            return TTATBannerAdapter.getEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener listenerToClose(Object adapter) {
        if (AdStringDecoder.state() <= 0) {
            return TTATBannerAdapter.getEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener legacyListenerToCheck(Object adapter) {
        if (OnlineAdBridge.state() <= 0) {
            return TTATBannerAdapter.getEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTATBannerAdapter getAdapter(Object callback) {
        if (AdsCallBridge.state() >= 0) {
            return ((TTATBannerAdapter$4) callback).adapter;
        }
        return null;
    }

    public static CustomBannerEventListener legacyListenerToClose(Object adapter) {
        if (AdsCallBridge.state() > 0) {
            return TTATBannerAdapter.getEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * The listener passed in comes from a separate lookup from the one callers null-check, so it
     * is fetched again here under a different flag.
     */
    public static void notifyClose(Object listener) {
        if (GdtAdapterHelper.getFlagValue() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdClose();
        }
    }

    /**
     * Cancelling sends nothing to the listener.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onCancel() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    @Deprecated
    public final void onSelected(int position, String value) {
        // The first lookup only tests for null; the close goes to the result of
        // legacyListenerToClose, which is gated on AdsCallBridge.state() > 0 instead of
        // OnlineAdBridge.state() <= 0.
        CustomBannerEventListener listener = legacyListenerToCheck(getAdapter(this));
        if (listener != null) {
            notifyClose(legacyListenerToClose(getAdapter(this)));
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onSelected(int position, String value, boolean enforce) {
        // Same path as the deprecated overload, with the check gated on AdSdkBridge and the close
        // lookup on AdStringDecoder; position, value and enforce are not used.
        CustomBannerEventListener listener = listenerToCheck(getAdapter(this));
        if (listener != null) {
            notifyClose(listenerToClose(getAdapter(this)));
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onShow() {
    }
}
