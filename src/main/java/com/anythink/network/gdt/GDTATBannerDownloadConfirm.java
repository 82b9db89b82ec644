/*
 * Forwards the GDT SDK's download-confirmation request to the banner listener held by the adapter.
 * The scene code, app-info URL and confirm callback are wrapped into a GDTDownloadFirmInfo, so the
 * listener can answer later through that callback.
 */
package com.anythink.network.gdt;

import android.app.Activity;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATBannerDownloadConfirm implements DownloadConfirmListener {

    private final GDTATBannerAdapter adapter;

    GDTATBannerDownloadConfirm(GDTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        // The listener is read from the adapter on each call rather than stored here. When it is
        // null the request is dropped, and confirmCallBack is not passed on.
        CustomBannerEventListener listener = adapter.getListener();
        if(listener != null){
            listener.onDownloadConfirm(activity, getDownloadFirmInfo(scenes, appInfoUrl, confirmCallBack));
        }
    }

    /** 获取包装的GDT下载二次确认对象 */
    private static ATNetworkConfirmInfo getDownloadFirmInfo(int scenes, String appInfoUrl,
                                               DownloadConfirmCallBack confirmCallBack){
        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
        info.appInfoUrl = appInfoUrl;
        info.scenes = scenes;
        info.confirmCallBack = confirmCallBack;
        return info;
    }
}
