/*
 * Relays GDT's download-confirm request to the adapter's splash listener, wrapping the scene, the
 * app-info URL and the confirm callback in a GDTDownloadFirmInfo. The listener is looked up twice,
 * through differently gated helpers: once to decide whether to go on at all, and once to receive
 * the call. notifyDownloadConfirm then forwards only when its own flag is strictly positive.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATSplashAdapter$4 implements DownloadConfirmListener {

    final GDTATSplashAdapter adapter;

    GDTATSplashAdapter$4(GDTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below does its work only while its guard flag allows it; otherwise it returns null or nothing.

    public static GDTATSplashAdapter getAdapter(Object delegate) {
        int flag = GdtAdUtils.getGateValue();
        if (flag <= 0) {
            return ((GDTATSplashAdapter$4) delegate).adapter;
        }
        return null;
    }

    public static CustomSplashEventListener getListener(Object adapter) {
        int flag = AdErrorHelper.flag();
        if (flag >= 0) {
            return GDTATSplashAdapter.getListener((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    public static CustomSplashEventListener getListenerForConfirm(Object adapter) {
        int flag = CodeFlags.flag();
        if (flag <= 0) {
            return GDTATSplashAdapter.getListener((GDTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Requires flag > 0, which is stricter than the other helpers, so a flag of exactly 0 drops
     * the confirm without passing it on.
     */
    public static void notifyDownloadConfirm(Object listener, Object context, Object firmInfo) {
        int flag = AdsCallBridge.flag();
        if (flag > 0) {
            ((CustomSplashEventListener) listener).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) firmInfo);
        }
    }

    @Override // com.qq.e.comm.compliance.DownloadConfirmListener
    public final void onDownloadConfirm(Activity activity, int scene, String appInfoUrl, DownloadConfirmCallBack callBack) {
        // Returns before building anything when no listener is reachable, so GDT's callBack is
        // then never handed on.
        if (getListener(getAdapter(this)) == null) {
            return;
        }
        GDTDownloadFirmInfo firmInfo = new GDTDownloadFirmInfo();
        firmInfo.appInfoUrl = appInfoUrl;
        firmInfo.scenes = scene;
        // Carrying the callBack lets the listener answer GDT's confirm request later.
        firmInfo.confirmCallBack = callBack;
        // The activity is passed as the Context argument of onDownloadConfirm.
        notifyDownloadConfirm(getListenerForConfirm(getAdapter(this)), activity, firmInfo);
    }
}
