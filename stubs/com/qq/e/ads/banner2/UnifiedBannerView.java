// Stand-in for the GDT ad SDK (com.qq.e): a banner ad, the view that shows it.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private DownloadConfirmListener confirmListener;
    private LoadAdParams loadAdParams;
    private int refreshSeconds;
    private int ecpm;
    private boolean exposed;
    /** What sendWinNotification / sendLossNotification were given. */
    public Map<String, Object> winNotice;
    public Map<String, Object> lossNotice;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(view -> {
            listener.onADClicked();
            GDTAdSdk.confirmDownload(view, posId, confirmListener);
        });
    }

    public void setLoadAdParams(LoadAdParams params) {
        loadAdParams = params;
    }

    /**
     * Only stored: this stub never reloads, while the SDK rotates the banner at this interval.
     */
    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }

    public void loadAD() {
        AdError error = GDTAdSdk.checkPlacement(posId);
        ecpm = GDTAdSdk.ecpmOf(posId);
        GDTAdSdk.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            // The ad's close button, its only child.
            removeAllViews();
            View close = new View(getContext());
            close.setOnClickListener(view -> listener.onADClosed());
            addView(close);
            listener.onADReceive();
        });
    }

    /** Shown once attached to a window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GDTAdSdk.post(() -> {
            if (!exposed) {
                exposed = true;
                listener.onADExposure();
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void sendWinNotification(Map<String, Object> info) {
        winNotice = info;
    }

    public void sendLossNotification(Map<String, Object> info) {
        lossNotice = info;
    }

    public void destroy() {
        removeAllViews();
    }
}
