// Stand-in for the GDT ad SDK (com.qq.e): SDK entry, init and the per-placement setup of the ads.
package com.qq.e.comm.managers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GDTAdSdk {
    /** ECPM (cents) of each placement's ads; a caller sets it, unset placements report 0. */
    public static final Map<String, Integer> ECPM = new HashMap<>();
    /** App info of the placements whose ads are app ads: a click on them asks for download confirm. */
    public static final Map<String, NativeUnifiedADAppMiitInfo> APP_INFO = new HashMap<>();
    /** Video length in ms of the placements whose native and express ads are videos. */
    public static final Map<String, Integer> VIDEO = new HashMap<>();
    private static final String BUYER_ID = UUID.randomUUID().toString();
    private static final IGDTAdManager MANAGER = new IGDTAdManager() {
        @Override
        /** The SDK's info for a placement: the placement sealed with the buyer id (none without a placement). */
        public String getSDKInfo(String key) {
            return TextUtils.isEmpty(key) ? null : Base64.encodeToString((BUYER_ID + "|" + key).getBytes(), Base64.NO_WRAP);
        }

        @Override
        public String getBuyerId(Map<String, Object> params) {
            return BUYER_ID;
        }
    };
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();
    }

    public static void init(Context context, String appId, OnStartListener listener) {
        GDTAdSdk.appId = appId;
        listener.onStartSuccess();
    }

    public static IGDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    /** Ad callbacks arrive on the main looper. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** The error of a request without a placement id, else null. */
    public static AdError checkPlacement(String posId) {
        return TextUtils.isEmpty(posId) ? new AdError(4001, "no placement id") : null;
    }

    /** A click on an app ad asks the ad's download-confirm listener first. */
    public static void confirmDownload(View clicked, String posId, DownloadConfirmListener listener) {
        NativeUnifiedADAppMiitInfo app = APP_INFO.get(posId);
        if (app == null || listener == null) {
            return;
        }
        Context context = clicked.getContext();
        listener.onDownloadConfirm(context instanceof Activity ? (Activity) context : null, 1,
                app.getDescriptionUrl(), new DownloadConfirmCallBack() {
                });
    }
}
