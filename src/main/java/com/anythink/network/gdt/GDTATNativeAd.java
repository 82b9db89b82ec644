/*
 * Wraps one NativeUnifiedADData for host-side rendering. The constructor copies the title, text,
 * images and video length into the base class and registers the SDK listeners.
 * getCustomAdContainer creates a single NativeAdContainer on first use, getAdMediaView binds the
 * video into a new MediaView, and prepare binds the ad to that container with the host's click
 * views. Resume, video resume and destroy pass straight to the SDK object.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * A self-rendered native ad: its content, the container and media view the host lays out, and its
 * events ($1 download confirm, $2 exposure and click, $3 video).
 */
public class GDTATNativeAd extends CustomNativeAd {
    NativeUnifiedADData unifiedAdData;
    // The view of the last click, passed on with a download confirm.
    View clickView;
    final Context context;
    /**
     * A value of 1 starts the video muted; any other value plays it with sound.
     */
    final int videoMuted;
    /**
     * Passed unchanged into the VideoOption that getAdMediaView builds.
     */
    final int autoPlayPolicy;
    NativeAdContainer container;

    GDTATNativeAd(Context context, NativeUnifiedADData adData, int videoMuted, int autoPlayPolicy, int downloadConfirm) {
        this.context = context;
        this.unifiedAdData = adData;
        this.videoMuted = videoMuted;
        this.autoPlayPolicy = autoPlayPolicy;
        setTitle(adData.getTitle());
        setDescriptionText(adData.getDesc());
        setIconImageUrl(adData.getIconUrl());
        setMainImageUrl(adData.getImgUrl());
        setImageUrlList(adData.getImgList());
        setVideoDuration(adData.getVideoDuration());
        // Download info is attached only for app ads; for other ads the base class's app info is
        // left untouched.
        if (adData.isAppAd()) {
            setAdAppInfo(new GDTATDownloadAppInfo(adData));
        }
        adData.setNativeAdEventListener(new GDTATNativeAd$2(this, adData));
        // A confirm listener is registered only when the value is exactly 1; with 0 or any other
        // value none is set.
        if (downloadConfirm == 1) {
            adData.setDownloadConfirmListener(new GDTATNativeAd$1(this));
        }
    }

    // The SDK's container, which the host puts around the ad's view.
    @Override
    public ViewGroup getCustomAdContainer() {
        // Created once and then reused, so prepare and the host work with the same container
        // instance.
        if (container == null) {
            container = new NativeAdContainer(context);
        }
        return container;
    }

    // A video ad plays in a media view of its own; an image ad has none.
    @Override
    public View getAdMediaView(Object... object) {
        if (unifiedAdData.getAdPatternType() != 2) {
            return null;
        }
        // Each call makes a fresh MediaView and binds the ad to it again.
        MediaView mediaView = new MediaView(context);
        // Mute is set before binding so the video starts in that state: videoMuted 1 gives true,
        // and 0 gives false.
        unifiedAdData.setVideoMute(videoMuted == 1);
        unifiedAdData.bindMediaView(mediaView, new VideoOption.Builder().setAutoPlayPolicy(autoPlayPolicy).build(), new GDTATNativeAd$3(this));
        return mediaView;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // The view argument supplies only the context. Creative click views are passed only when
        // the host gives the extended ATNativePrepareExInfo; otherwise null goes in their place.
        unifiedAdData.bindAdToView(view.getContext(), (NativeAdContainer) getCustomAdContainer(), null, nativePrepareInfo.getClickViewList(),
                nativePrepareInfo instanceof ATNativePrepareExInfo ? ((ATNativePrepareExInfo) nativePrepareInfo).getCreativeClickViewList() : null);
    }

    @Override
    public void onResume() {
        unifiedAdData.resume();
    }

    @Override
    public void resumeVideo() {
        unifiedAdData.resumeVideo();
    }

    @Override
    public void destroy() {
        unifiedAdData.destroy();
    }
}
