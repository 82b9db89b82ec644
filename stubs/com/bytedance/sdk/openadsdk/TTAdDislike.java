// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): the dislike dialog of an ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

public class TTAdDislike {
    /**
     * Fixed reasons here; the real dialog shows those the ad carries.
     */
    static final String[] REASONS = {"Not interested", "Seen too often", "Poor quality"};

    private final Activity activity;
    private DislikeInteractionCallback callback;
    private AlertDialog dialog;

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    TTAdDislike(Activity activity, DislikeInteractionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    // A list dialog of reasons: picking one calls onSelected, dismissing it calls onCancel.
    public void showDislikeDialog() {
        dialog = new AlertDialog.Builder(activity)
                .setItems(REASONS, (d, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, REASONS[which], false);
                    }
                })
                .setOnCancelListener(d -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
        dialog.show();
        if (callback != null) {
            callback.onShow();
        }
    }
}
