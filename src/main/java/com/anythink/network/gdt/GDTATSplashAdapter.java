/*
 * Fetches a GDT splash ad without showing it and later shows it in a host container; the adapter
 * itself acts as the SplashADListener. loadCustomNetworkAd stores the placement id and
 * download-confirm flag and starts init with a GdtSplashInitCallback that carries the context and
 * extras; startLoad then creates the SplashAD and calls fetchAdOnly. onADLoaded reports either a
 * bid price or a plain cache load. show stores the container and has the display run on the main
 * thread.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.BaseAd;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * The splash adapter: after init (GdtSplashInitCallback) a mixed-format load goes through the
 * native adapter, any other fetches a SplashAD, which is shown into the host's container ($2, $3).
 * It hears the splash ad's events itself.
 */
public class GDTATSplashAdapter extends CustomSplashAdapter implements SplashADListener {
    String placementId;
    SplashAD splashAD;
    /**
     * Set by show before either runnable runs, and cleared by destory.
     */
    ViewGroup container;
    boolean isBidding;
    boolean downloadConfirm;

    static CustomSplashEventListener getListener(GDTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static SplashAD getSplashAD(GDTATSplashAdapter adapter) {
        return adapter.splashAD;
    }

    static int getDismissType(GDTATSplashAdapter adapter) {
        return adapter.mDismissType;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = GDTATInitManager.getPlacementId(serverExtras);
        downloadConfirm = GDTATInitManager.isDownloadConfirm(localExtras);
        GDTATInitManager.getInstance().initSDK(context, serverExtras,
                new GdtSplashInitCallback(this, serverExtras, context, localExtras, context.getApplicationContext()));
    }

    // The fetch itself, once the SDK has started.
    static void startLoad(GDTATSplashAdapter adapter, Context context, Map<String, Object> serverExtras) {
        // The adapter itself is the listener, so every load and display event lands in the onAD
        // methods below.
        adapter.splashAD = new SplashAD(context, adapter.placementId, adapter);
        if (adapter.downloadConfirm) {
            // The confirm listener is set only when localExtras asked for it, and always before
            // the fetch starts.
            adapter.splashAD.setDownloadConfirmListener(new GDTATSplashAdapter$4(adapter));
        }
        // fetchAdOnly loads the ad without displaying it; show displays it later.
        adapter.splashAD.fetchAdOnly();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    // Shows at once on the main thread, else posts the show there.
    @Override
    public void show(Activity activity, ViewGroup container) {
        // Stored before choosing a branch, so the runnable sees it whether it runs now or is
        // posted.
        this.container = container;
        // The looper identity is true only when this is called on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new GDTATSplashAdapter$2(this).run();
        } else {
            postOnMainThread(new GDTATSplashAdapter$3(this, container));
        }
    }

    @Override
    public void onADLoaded() {
        // In a bid, success is a price sent to mBiddingListener instead of a cache-loaded call.
        // The price is the ad's eCPM in RMB cents, and the notice object is given the SplashAD.
        if (isBidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(splashAD.getECPM(), AdsCallBridge.tokenValue(),
                        new GDTATBiddingNotice(splashAD), ATAdConst.CURRENCY.RMB_CENT), null);
            }
            return;
        }
        if (mLoadListener != null) {
            // A non-bid load reports success with an empty BaseAd array.
            mLoadListener.onAdCacheLoaded(new BaseAd[0]);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        // Failures take this same path in both bidding and non-bidding loads.
        notifyATLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }

    @Override
    public void onADExposure() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShow();
        }
    }

    @Override
    public void onADClicked() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdClicked();
        }
    }

    @Override
    public void onADDismissed() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }

    @Override
    public void destory() {
        // Only the references are dropped; after this, getSplashAD returns null.
        splashAD = null;
        container = null;
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATConst.getNetworkVersion();
    }

    // Other names the callers use for the members above.
    static SplashAD getSplashAd(GDTATSplashAdapter adapter) { return getSplashAD(adapter); }
}
