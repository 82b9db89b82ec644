/*
 * Listener the interstitial adapter gives to its UnifiedInterstitialAD. On receive it installs the
 * download-confirm listener when asked to and reports that data loaded. The ad counts as loaded
 * only once rendered, either as a bidding result priced in RMB cents or as a cache load. Failures
 * at any stage go to notifyATLoadFail. Exposure, click and close go to the adapter's impression
 * listener when one is set.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * The interstitial ad's events: load results to the load or bidding listener (after render), show
 * events to the interstitial event listener; GDTATInterstitialAdapter$1$1 takes download confirms.
 */
final class GDTATInterstitialAdapter$1 implements UnifiedInterstitialADListener {
    /**
     * Every callback reads through this reference, so listeners and flags are looked up when each
     * event arrives, not when this listener is made.
     */
    final GDTATInterstitialAdapter adapter;

    GDTATInterstitialAdapter$1(GDTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADReceive() {
        // Installed only when the adapter asked for download confirm; otherwise no listener is set
        // here.
        if (adapter.downloadConfirm) {
            adapter.interstitialAD.setDownloadConfirmListener(new GDTATInterstitialAdapter$1$1(this));
        }
        if (adapter.mLoadListener != null) {
            // Data loaded does not yet mean ready to show; onRenderSuccess reports that.
            adapter.mLoadListener.onAdDataLoaded();
        }
    }

    @Override
    public void onVideoCached() {
    }

    // Rendered: a bid in bidding mode, else the cache load.
    @Override
    public void onRenderSuccess() {
        if (adapter.isBidding) {
            if (adapter.mBiddingListener != null) {
                // The price is getECPM() in RMB cents, so 150 reads as 1.50 yuan. The token comes
                // from AdsCallBridge.tokenValue(), and the notice object is built over the same
                // ad.
                adapter.mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(adapter.interstitialAD.getECPM(),
                        AdsCallBridge.tokenValue(), new GDTATBiddingNotice(adapter.interstitialAD), ATAdConst.CURRENCY.RMB_CENT), null);
            }
            // In bidding mode the cache-load callback is skipped, so the host hears one result per
            // load.
            return;
        }
        if (adapter.mLoadListener != null) {
            // Passes an empty BaseAd array; no separate ad objects go with the cache load.
            adapter.mLoadListener.onAdCacheLoaded(new BaseAd[0]);
        }
    }

    // The same failure as a full-screen render failure of the rewarded adapter.
    @Override
    public void onRenderFail() {
        adapter.notifyATLoadFail(AdSdkBridge.defaultErrorCode(), AdSlotHelper.decodeString(GDTATRewardedVideoAdapter$3.shortTableOf(), 0, 19, 1862));
    }

    @Override
    public void onNoAD(AdError error) {
        // The SDK's int error code becomes text for the host, so 102 becomes "102".
        adapter.notifyATLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADExposure() {
        // Reading the field into a local once means the null check and the call use the same
        // listener.
        CustomInterstitialEventListener listener = adapter.mImpressListener;
        if (listener != null) {
            listener.onInterstitialAdShow();
        }
    }

    @Override
    public void onADClicked() {
        CustomInterstitialEventListener listener = adapter.mImpressListener;
        if (listener != null) {
            listener.onInterstitialAdClicked();
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
        CustomInterstitialEventListener listener = adapter.mImpressListener;
        if (listener != null) {
            listener.onInterstitialAdClose();
        }
    }
}
