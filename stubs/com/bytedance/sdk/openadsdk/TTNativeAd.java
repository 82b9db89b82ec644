// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a native ad the app lays out itself.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeAd extends TTClientBidding {
    Activity downloadActivity;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(AdSlot slot, Context context, int index) {
        super(slot, context, index);
    }

    public String getTitle() {
        return "Ad " + (index + 1) + " of " + slot.codeId;
    }

    public String getDescription() {
        return "Ad " + (index + 1) + " of " + slot.codeId + " for " + (slot.userId == null ? "anyone" : slot.userId);
    }

    public String getButtonText() {
        return type == 4 ? "Download" : "Open";
    }

    public TTImage getIcon() {
        return new TTImage(slot.imageWidth, slot.imageHeight, "https://ad.invalid/" + slot.codeId + "/" + index + ".png");
    }

    // 3: one large image; 5: a video.
    public int getImageMode() {
        return 3;
    }

    public int getInteractionType() {
        return type;
    }

    public int getAppSize() {
        return type == 4 ? APP_SIZE : 0;
    }

    public int getAppScore() {
        return type == 4 ? 5 : 0;
    }

    /**
     * Always 0 here; the SDK gives the app's comment count.
     */
    public int getAppCommentNum() {
        return 0;
    }

    public ComplianceInfo getComplianceInfo() {
        return type == 4 ? new ComplianceInfo(appName()) : null;
    }

    public void setActivityForDownloadApp(Activity activity) {
        downloadActivity = activity;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity, null);
    }

    // The ad is shown once the container is on screen; a click on clickView is an ad click.
    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        clickView.setOnClickListener(v -> {
            listener.onAdClicked(v, this);
            clicked();
        });
        whenShown(container, () -> {
            listener.onAdShow(this);
            played();
        });
    }

    void played() {
    }
}
