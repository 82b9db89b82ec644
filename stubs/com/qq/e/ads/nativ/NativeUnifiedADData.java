// Stand-in for the GDT ad SDK (com.qq.e): one loaded native ad, built from its load request.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NativeUnifiedADData implements AdData {
    private final String posId;
    private final String title;
    private final int ecpm;
    private final NativeUnifiedADAppMiitInfo appInfo;
    private final int videoDuration;
    private NativeADEventListener listener;
    private NativeADMediaListener mediaListener;
    private DownloadConfirmListener confirmListener;
    private boolean exposed;
    private boolean videoMute;
    private int videoPosition;
    /** What sendWinNotification / sendLossNotification were given. */
    public Map<String, Object> winNotice;
    public Map<String, Object> lossNotice;

    NativeUnifiedADData(String posId, int index, int count) {
        this.posId = posId;
        title = "Ad " + (index + 1) + "/" + count;
        ecpm = GDTAdSdk.ecpmOf(posId);
        appInfo = GDTAdSdk.appOf(posId);
        videoDuration = GDTAdSdk.videoOf(posId);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Gives the placement id here, whereas the SDK gives the ad's description text.
     */
    public String getDesc() {
        return posId;
    }

    /**
     * Always null in this stub, whereas the SDK gives the ad's icon URL.
     */
    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    /** 2 for a video ad, 1 for an image ad. */
    @Override
    public int getAdPatternType() {
        return videoDuration > 0 ? 2 : 1;
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isAppAd() {
        return appInfo != null;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return appInfo;
    }

    /** The apps here are free and never installed. */
    public double getAppPrice() {
        return 0;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public int getVideoCurrentPosition() {
        return videoPosition;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }

    /** The given views become clickable; the ad is exposed once bound. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
            List<View> clickViews, List<View> customClickViews) {
        View.OnClickListener click = view -> {
            if (listener instanceof NativeADEventListenerWithClickInfo) {
                ((NativeADEventListenerWithClickInfo) listener).onADClicked(view);
            }
            GDTAdSdk.confirmDownload(view, posId, confirmListener);
        };
        setClickListener(clickViews, click);
        setClickListener(customClickViews, click);
        GDTAdSdk.post(() -> {
            if (!exposed) {
                exposed = true;
                if (listener != null) {
                    listener.onADExposed();
                }
                playVideo();
            }
        });
    }

    private static void setClickListener(List<View> views, View.OnClickListener click) {
        if (views != null) {
            for (View view : views) {
                view.setOnClickListener(click);
            }
        }
    }

    /**
     * The media view and option are ignored and no video is shown here, whereas the SDK plays the
     * video inside the media view.
     */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        mediaListener = listener;
        playVideo();
    }

    /** A video ad plays once it is exposed and has a media view. */
    private void playVideo() {
        if (!exposed || mediaListener == null || videoDuration == 0) {
            return;
        }
        mediaListener.onVideoStart();
        GDTAdSdk.post(() -> {
            videoPosition = videoDuration;
            mediaListener.onVideoCompleted();
        });
    }

    /** Videos here never pause, so there is nothing to resume. */
    public void resume() {
    }

    public void resumeVideo() {
    }

    /**
     * Only records the flag, whereas the SDK mutes or unmutes the playing video.
     */
    public void setVideoMute(boolean mute) {
        videoMute = mute;
    }

    /**
     * Only stores the map, whereas the SDK reports the bidding result.
     */
    public void sendWinNotification(Map<String, Object> info) {
        winNotice = info;
    }

    public void sendLossNotification(Map<String, Object> info) {
        lossNotice = info;
    }

    public void destroy() {
        listener = null;
        mediaListener = null;
        confirmListener = null;
    }
}
