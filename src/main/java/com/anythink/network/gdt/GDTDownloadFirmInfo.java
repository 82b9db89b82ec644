/*
 * Holds a download-confirm request in plain public fields, filled by the express ad's listener and
 * handed to the host through notifyDownloadConfirm.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * The SDK's download-confirm request as the host gets it: the scene, the app info page and the
 * callback that lets the download go on.
 */
public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public int scenes;
    public DownloadConfirmCallBack confirmCallBack;
}
