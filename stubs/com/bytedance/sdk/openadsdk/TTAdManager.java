// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): the manager of an initialised SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        // Fixed here; the real SDK returns its version.
        return "1.0.0";
    }

    public String getBiddingToken(AdSlot slot) {
        return config.appId + ":" + slot.codeId;
    }
}
