/*
 * Loads a batch of SDK-rendered native ads and reports them to a NativeAdLoadListener. load starts
 * a NativeExpressAD sized to full width and content height, and one LoadListener per load wraps
 * each returned view in a GDTATNativeExpressAd keyed by that view. Every view is rendered, and the
 * wrappers are delivered together only when the number of render successes equals the number of
 * views. Later exposure, click, close and video events look up the wrapper by the view that raised
 * them.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.tap.AdSdkBridge;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An express (SDK-rendered) native ad: its view is the ad.
 */
public class GDTATNativeExpressAd extends CustomNativeAd {
    NativeExpressADView expressView;

    GDTATNativeExpressAd(NativeExpressADView expressView) {
        this.expressView = expressView;
    }

    // Loads count express ads; the listener gets their wrappers once every view has rendered.
    static void load(Context context, String placementId, int count, boolean downloadConfirm, NativeAdLoadListener listener) {
        ADSize size = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A new LoadListener per call keeps each batch's map and render count separate from other
        // loads.
        new NativeExpressAD(context, size, placementId, new LoadListener(downloadConfirm, listener)).loadAD(count, new LoadAdParams());
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... object) {
        // The SDK's view is returned as the media view, so the host places it as the whole ad.
        return expressView;
    }

    @Override
    public void destroy() {
        expressView.destroy();
    }

    // The load's and its views' events, each sent to the wrapper of its view.
    private static final class LoadListener implements NativeExpressAD.NativeExpressADListener, NativeExpressMediaListener {
        /**
         * A LinkedHashMap keeps the SDK's order of views, so notifyLoaded gets the ads in that
         * order.
         */
        final Map<NativeExpressADView, GDTATNativeExpressAd> ads = new LinkedHashMap<>();
        final boolean downloadConfirm;
        final NativeAdLoadListener listener;
        /**
         * Counts render successes, and is compared with ads.size() after each one.
         */
        int rendered;

        LoadListener(boolean downloadConfirm, NativeAdLoadListener listener) {
            this.downloadConfirm = downloadConfirm;
            this.listener = listener;
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> views) {
            // No ads is a failure, with the message of an empty self-rendered load.
            if (views == null || views.isEmpty()) {
                listener.notifyError(AdSdkBridge.getLoadFailCode(), GdtAdUtils.decodeShorts(GDTATAdapter$2.encodedMessage(), 0, 16, 2789));
                return;
            }
            for (NativeExpressADView view : views) {
                GDTATNativeExpressAd ad = new GDTATNativeExpressAd(view);
                ads.put(view, ad);
                // This listener is also every view's media listener; it tells views apart by the
                // argument.
                view.setMediaListener(this);
                if (downloadConfirm) {
                    // Each request is packed into a GDTDownloadFirmInfo and raised on the view's
                    // own wrapper, with the view passed as the click view.
                    view.setDownloadConfirmListener((activity, scenes, appInfoUrl, callBack) -> {
                        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
                        info.appInfoUrl = appInfoUrl;
                        info.scenes = scenes;
                        info.confirmCallBack = callBack;
                        ad.notifyDownloadConfirm(activity, view, info);
                    });
                }
                // The wrapper is in the map before render is called, so a render callback for this
                // view can find it.
                view.render();
            }
        }

        @Override
        public void onNoAD(AdError error) {
            listener.notifyError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
        }

        @Override
        public void onRenderSuccess(NativeExpressADView view) {
            // Example: with three views, the first two successes bring rendered to 1 and 2, and
            // the third brings it to 3, equal to ads.size(), so all three wrappers go out in a
            // single call.
            if (++rendered == ads.size()) {
                listener.notifyLoaded(ads.values().toArray(new CustomNativeAd[0]));
            }
        }

        @Override
        public void onADExposure(NativeExpressADView view) {
            ads.get(view).notifyAdImpression();
        }

        @Override
        public void onADClicked(NativeExpressADView view) {
            ads.get(view).notifyAdClicked();
        }

        // Closing an express ad is the user's dislike.
        @Override
        public void onADClosed(NativeExpressADView view) {
            ads.get(view).notifyAdDislikeClick();
        }

        @Override
        public void onVideoStart(NativeExpressADView view) {
            ads.get(view).notifyAdVideoStart();
        }

        @Override
        public void onVideoComplete(NativeExpressADView view) {
            ads.get(view).notifyAdVideoEnd();
        }
    }
}
