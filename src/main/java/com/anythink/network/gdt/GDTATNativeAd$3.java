/*
 * Relays video playback callbacks from a GDT native ad to the owning GDTATNativeAd: start,
 * completion and errors are forwarded to its notify methods, while every other media event is
 * ignored.
 */
package com.anythink.network.gdt;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

final class GDTATNativeAd$3 implements NativeADMediaListener {

    GDTATNativeAd$3(GDTATNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onVideoClicked() {
    }

    @Override
    public final void onVideoCompleted() {
        this.ad.notifyAdVideoEnd();
    }

    @Override
    public final void onVideoError(AdError adError) {
        // The numeric error code is turned into a string here because the failure notification
        // takes a code string alongside the error message.
        this.ad.notifyAdVideoVideoPlayFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoResume() {
    }

    @Override
    public final void onVideoStart() {
        this.ad.notifyAdVideoStart();
    }

    @Override
    public final void onVideoStop() {
    }

    @Override
    public final void onVideoLoaded(int videoDuration) {
    }

    final GDTATNativeAd ad;
}
