/*
 * Forwards the GDT SDK's download-confirmation request to the interstitial event listener of the
 * adapter that owns the enclosing callback. Each static helper reads an int from a helper class
 * and does its cast and field read or call only when that value is in its own range; otherwise it
 * returns null or does nothing. onDownloadConfirm walks from this object to the outer callback,
 * then to its adapter, then to the adapter's listener, and packs the SDK arguments into a
 * GDTDownloadFirmInfo for it.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATInterstitialAdapter$1$1 implements DownloadConfirmListener {
    /**
     * Set once by the constructor; it is the only route from this listener back to the adapter.
     */
    final GDTATInterstitialAdapter$1 outer;

    /**
     * Dispatches only when callFlag() is strictly positive; otherwise the confirmation request is
     * dropped without notice.
     */
    public static void callDownloadConfirm(Object listener, Object context, Object info) {
        int flag = AdsCallBridge.callFlag();
        if (flag > 0) {
            ((CustomInterstitialEventListener) listener).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) info);
        }
    }

    /**
     * Returns the enclosing callback only when GdtAdUtils.getGateValue() is zero or negative, else
     * null.
     */
    public static GDTATInterstitialAdapter$1 getOuter(Object self) {
        int flag = GdtAdUtils.getGateValue();
        if (flag <= 0) {
            return ((GDTATInterstitialAdapter$1$1) self).outer;
        }
        return null;
    }

    public static CustomInterstitialEventListener getListener(Object adapter) {
        int flag = GdtAdapterHelper.helperFlag();
        if (flag <= 0) {
            return GDTATInterstitialAdapter.getListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Unlike the other getters here, this one needs a strictly positive flag.
     */
    public static GDTATInterstitialAdapter getAdapter(Object outer) {
        int flag = AdErrorHelper.errorFlag();
        if (flag > 0) {
            return ((GDTATInterstitialAdapter$1) outer).adapter;
        }
        return null;
    }

    /**
     * This second lookup feeds the actual dispatch and needs a strictly negative flag, while
     * getListener accepts zero.
     */
    public static CustomInterstitialEventListener getConfirmListener(Object adapter) {
        int flag = OnlineAdBridge.bridgeFlag();
        if (flag < 0) {
            return GDTATInterstitialAdapter.getListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    GDTATInterstitialAdapter$1$1(GDTATInterstitialAdapter$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        // This first lookup only decides whether an info object is built at all.
        CustomInterstitialEventListener listener = getListener(getAdapter(getOuter(this)));
        if (listener != null) {
            // Carries the URL, scene value and the SDK's own callback, so the listener can answer
            // the SDK later.
            GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
            info.appInfoUrl = appInfoUrl;
            info.scenes = scenes;
            info.confirmCallBack = confirmCallBack;
            callDownloadConfirm(getConfirmListener(getAdapter(getOuter(this))), activity, info);
        }
    }
}
