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
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GDTAdSdk {
    /**
     * What the SDK's server tells of a placement's ads, set per placement by a test: the ECPM
     * (cents), the app of app ads (a click on them asks for download confirm) and the video length
     * in ms of native and express video ads. An unset placement takes -Dgdt.ecpm, -Dgdt.app (an app
     * name) and -Dgdt.video, else ECPM 0, no app and no video.
     */
    public static final Map<String, Integer> ECPM = new HashMap<>();
    public static final Map<String, NativeUnifiedADAppMiitInfo> APP_INFO = new HashMap<>();
    public static final Map<String, Integer> VIDEO = new HashMap<>();
    /** Milliseconds after a full-screen ad is shown: its video ends (and rewards), it (or a splash) closes. */
    public static final long VIDEO_END = 3000;
    public static final long CLOSE = 5000;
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

    /**
     * Calls onStartSuccess at once and never reports a failed start, while the SDK's start runs
     * asynchronously.
     */
    public static void init(Context context, String appId, OnStartListener listener) {
        GDTAdSdk.appId = appId;
        listener.onStartSuccess();
    }

    public static int ecpmOf(String posId) {
        return ECPM.getOrDefault(posId, Integer.getInteger("gdt.ecpm", 0));
    }

    public static NativeUnifiedADAppMiitInfo appOf(String posId) {
        String name = System.getProperty("gdt.app");
        return APP_INFO.getOrDefault(posId, name == null ? null : new NativeUnifiedADAppMiitInfo(name, 1 << 20, "", "", name));
    }

    public static int videoOf(String posId) {
        return VIDEO.getOrDefault(posId, Integer.getInteger("gdt.video", 0));
    }

    /** What a reward hands over: the placement and a transaction id made for this reward. */
    public static Map<String, Object> reward(String posId) {
        Map<String, Object> reward = new HashMap<>();
        reward.put("placementId", posId);
        reward.put(ServerSideVerificationOptions.TRANS_ID, UUID.randomUUID().toString());
        return reward;
    }

    public static IGDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    /** Ad callbacks arrive on the main looper. */
    public static void post(Runnable callback) {
        post(callback, 0);
    }

    public static void post(Runnable callback, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMillis);
    }

    /** The error of showing an ad that did not load. */
    public static AdError notLoaded() {
        return new AdError(4014, "no ad loaded");
    }

    /** The error of a request without a placement id, else null. */
    public static AdError checkPlacement(String posId) {
        return TextUtils.isEmpty(posId) ? new AdError(4001, "no placement id") : null;
    }

    /** A click on an app ad asks the ad's download-confirm listener first. */
    public static void confirmDownload(View clicked, String posId, DownloadConfirmListener listener) {
        NativeUnifiedADAppMiitInfo app = appOf(posId);
        if (app == null || listener == null) {
            return;
        }
        Context context = clicked.getContext();
        listener.onDownloadConfirm(context instanceof Activity ? (Activity) context : null, 1,
                app.getDescriptionUrl(), new DownloadConfirmCallBack() {
                });
    }
}
