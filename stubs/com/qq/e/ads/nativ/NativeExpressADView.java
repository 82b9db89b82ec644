// Stand-in for the GDT ad SDK (com.qq.e): one express ad, a view sized as requested.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final String posId;
    private final NativeExpressAD.NativeExpressADListener listener;
    private final int ecpm;
    private final int videoDuration;
    private NativeExpressMediaListener mediaListener;
    private DownloadConfirmListener confirmListener;
    private boolean exposed;
    /** What sendWinNotification / sendLossNotification were given. */
    public Map<String, Object> winNotice;
    public Map<String, Object> lossNotice;

    NativeExpressADView(Context context, ADSize size, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        ecpm = GDTAdSdk.ecpmOf(posId);
        videoDuration = GDTAdSdk.videoOf(posId);
        setLayoutParams(new LayoutParams(size.width, size.height));
        setOnClickListener(view -> {
            listener.onADClicked(this);
            GDTAdSdk.confirmDownload(view, posId, confirmListener);
        });
        // The ad's close button, its only child.
        View close = new View(context);
        close.setOnClickListener(view -> listener.onADClosed(this));
        addView(close);
    }

    public void render() {
        GDTAdSdk.post(() -> listener.onRenderSuccess(this));
    }

    /** Shown once attached to a window: exposure, then the video of a video ad. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GDTAdSdk.post(() -> {
            if (exposed) {
                return;
            }
            exposed = true;
            listener.onADExposure(this);
            if (videoDuration > 0 && mediaListener != null) {
                mediaListener.onVideoStart(this);
                GDTAdSdk.post(() -> mediaListener.onVideoComplete(this));
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("placementId", posId);
        info.put("ecpm", ecpm);
        return info;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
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
