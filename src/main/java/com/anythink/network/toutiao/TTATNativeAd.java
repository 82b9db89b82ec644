/*
 * Wraps a self-rendered network ad for the host. The constructor copies title, description, button
 * text and score, adds app info for download ads, and attaches download, video and draw settings
 * to the SDK ad; prepare binds the views and reports clicks and impressions. On impression the ad
 * is stored in TTATInitManager's cache before the host is told.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A self-rendered ad (feed, draw feed or native): its content, and its show, click, video,
 * download and dislike events for the host.
 */
public class TTATNativeAd extends CustomNativeAd {
    /**
     * The SDK ad that every listener and prepare call is attached to.
     */
    final TTNativeAd nativeAd;
    boolean downloadStarted;
    double progressSeconds;

    public TTATNativeAd(Context context, String placementId, TTNativeAd ad, boolean canInterruptVideo, Bitmap logo, int option) {
        this.nativeAd = ad;
        setTitle(ad.getTitle());
        setDescriptionText(ad.getDescription());
        setCallToActionText(ad.getButtonText());
        setStarRating(ad.getAppScore());
        // Interaction type 4 is an app download.
        if (ad.getInteractionType() == 4) {
            setAdAppInfo(new TTATDownloadAppInfo(ad));
        }
        ad.setDownloadListener(new TTATNativeAd$2(this));
        // Only feed ads get video callbacks and only draw feed ads get the interrupt flag; an ad
        // that is both gets both.
        if (ad instanceof TTFeedAd) {
            ((TTFeedAd) ad).setVideoAdListener(new TTATNativeAd$1(this));
        }
        if (ad instanceof TTDrawFeedAd) {
            ((TTDrawFeedAd) ad).setCanInterruptVideoPlay(canInterruptVideo);
        }
    }

    static ATEventInterface getEventInterfaceOf(TTATNativeAd ad) {
        return ad.mEventListener;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        List<View> clickViews = nativePrepareInfo.getClickViewList();
        // Only the first listed click view is registered; with none listed, the whole ad view is
        // the click view. Example: a list of title and image registers only the title.
        View clickView = clickViews != null && !clickViews.isEmpty() ? clickViews.get(0) : view;
        Context context = view.getContext();
        // The download activity and the close button's dislike handler are set only when the view
        // sits in an Activity context; otherwise both are skipped.
        if (context instanceof Activity) {
            nativeAd.setActivityForDownloadApp((Activity) context);
            View closeView = nativePrepareInfo.getCloseView();
            if (closeView != null) {
                closeView.setOnClickListener(new TTATNativeAd$3(this, (Activity) context));
            }
        }
        // Precondition: view is a ViewGroup, or the cast throws ClassCastException.
        nativeAd.registerViewForInteraction((ViewGroup) view, clickView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View v, TTNativeAd ad) {
                notifyAdClicked();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The ad is cached under this show id first, then the impression is reported.
                TTATInitManager.getInstance().putAdReference(getShowId(), new WeakReference<>(ad));
                notifyAdImpression();
            }
        });
    }
}
