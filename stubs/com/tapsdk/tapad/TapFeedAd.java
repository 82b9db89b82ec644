// Stand-in for the Tap ad SDK (com.tapsdk.tapad): a feed (native) ad.
package com.tapsdk.tapad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TapFeedAd {
    static final long DOWNLOAD_STEP_MILLIS = 100;

    private final Context context;
    private final AdRequest request;
    private final ComplianceInfo complianceInfo;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TapAppDownloadListener downloadListener;
    private View adView;
    private boolean exposed;
    private int downloadProgress = -1;

    // The ad's content comes from the request's extras; app details make it an app ad.
    TapFeedAd(Context context, AdRequest request) {
        this.context = context;
        this.request = request;
        String appName = request.text("app_name");
        complianceInfo = appName == null ? null
                : new ComplianceInfo(appName, request.text("app_version"), request.text("developer_name"));
    }

    public String getTitle() {
        return request.text("title");
    }

    public String getDescription() {
        return request.text("description");
    }

    public String getIconUrl() {
        return request.text("icon_url");
    }

    public double getScore() {
        return request.decimal("score");
    }

    public int getImageMode() {
        return request.number("image_mode");
    }

    public List<ImageInfo> getImageInfoList() {
        List<ImageInfo> images = new ArrayList<>();
        String url = request.text("image_url");
        if (url != null) {
            images.add(new ImageInfo(url, request.number("image_width"), request.number("image_height")));
        }
        return images;
    }

    public ComplianceInfo getComplianceInfo() {
        return complianceInfo;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return request.mediaExtraInfo();
    }

    public View getAdView() {
        if (adView == null && context != null) {
            adView = new FrameLayout(context);
        }
        return adView;
    }

    public void setDownloadListener(TapAppDownloadListener listener) {
        downloadListener = listener;
    }

    // Clicks on the click and creative views are reported (and start an app ad's download); the
    // ad is exposed once the container is on a window. Privacy and permission views open nothing.
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            List<View> privacyViews, List<View> permissionViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    listener.onAdClicked(v, this);
                    download();
                });
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> {
                    listener.onAdCreativeClick(v, this);
                    download();
                });
            }
        }
        if (container == null) {
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                expose(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (container.isAttachedToWindow()) {
            main.post(() -> expose(listener));
        }
    }

    private void expose(AdInteractionListener listener) {
        if (!exposed) {
            exposed = true;
            listener.onAdShow(this);
        }
    }

    // The download of an app ad runs once, in steps on the main looper.
    private void download() {
        if (complianceInfo == null || downloadListener == null || downloadProgress >= 0) {
            return;
        }
        TapAppDownloadListener listener = downloadListener;
        downloadProgress = 0;
        listener.onDownloadStart();
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadProgress += 25;
                listener.onUpdateDownloadProgress(downloadProgress);
                if (downloadProgress < 100) {
                    main.postDelayed(this, DOWNLOAD_STEP_MILLIS);
                } else {
                    listener.onDownloadComplete();
                }
            }
        }, DOWNLOAD_STEP_MILLIS);
    }

    public interface AdInteractionListener {
        void onAdShow(TapFeedAd ad);

        void onAdClicked(View view, TapFeedAd ad);

        void onAdCreativeClick(View view, TapFeedAd ad);
    }
}
