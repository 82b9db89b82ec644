// Stand-in for the GDT ad SDK (com.qq.e): a splash ad, fetched first and shown in a container.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;
    private LoadAdParams loadAdParams;
    private DownloadConfirmListener confirmListener;
    private int ecpm;
    private boolean loaded;
    /** What sendWinNotification / sendLossNotification were given. */
    public Map<String, Object> winNotice;
    public Map<String, Object> lossNotice;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Only stored here and sent nowhere, while the SDK passes these params along with its load
     * request.
     */
    public void setLoadAdParams(LoadAdParams params) {
        loadAdParams = params;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * Succeeds for any placement id here, while the SDK can also report that no ad was filled.
     */
    public void fetchAdOnly() {
        AdError error = GDTAdSdk.checkPlacement(posId);
        ecpm = GDTAdSdk.ecpmOf(posId);
        GDTAdSdk.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
            } else {
                loaded = true;
                listener.onADLoaded();
            }
        });
    }

    /**
     * The ad fills the container (a click on it is a click on the ad) and is exposed at once; it is
     * dismissed after 5 s. An ad that did not load can't be shown.
     */
    public void showAd(ViewGroup container) {
        if (!loaded) {
            throw new IllegalStateException(GDTAdSdk.notLoaded().getErrorMsg());
        }
        View view = new View(container.getContext());
        view.setOnClickListener(clicked -> {
            listener.onADClicked();
            GDTAdSdk.confirmDownload(clicked, posId, confirmListener);
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADExposure();
        GDTAdSdk.post(() -> {
            container.removeView(view);
            listener.onADDismissed();
        }, GDTAdSdk.CLOSE);
    }

    /** The splash here has no zoom-out view, so there is nothing to finish. */
    public void zoomOutAnimationFinish() {
    }

    public int getECPM() {
        return ecpm;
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
}
