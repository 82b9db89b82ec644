// Stand-in for the Tap ad SDK (com.tapsdk.tapad): SDK init.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdSdk {
    static String devOaid;

    // Fails when the config has no media key; otherwise asks the custom controller for the OAID.
    public static void init(Context context, TapAdConfig config, Callback callback) {
        if (config == null || config.mediaKey == null || config.mediaKey.isEmpty()) {
            callback.onFail(-1, "media key is absent");
            return;
        }
        if (config.customController != null) {
            devOaid = config.customController.getDevOaid();
        }
        callback.onSuccess();
    }

    public interface Callback {
        void onSuccess();

        void onFail(int code, String message);
    }
}
