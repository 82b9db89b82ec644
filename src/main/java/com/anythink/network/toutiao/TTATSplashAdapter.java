/*
 * Loads and shows a splash ad through the network SDK, optionally shrinking it into a splash eye
 * afterwards. loadCustomNetworkAd checks the slot id, reads the eye switch and hands init to
 * TTATInitManager with TTATSplashAdapter$1; startLoad builds a screen-sized slot and queues
 * TTATSplashAdapter$2 on the network request thread. show wires show, click and close events,
 * downloads and, when the eye is on, the eye listener, then adds the SDK's view to the host
 * container. The static accessors give the listener classes the timeout, the load listener and the
 * event listeners.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Splash: init ($1; a mixed-format type 0 loads through a TTATAdapter), load ($2 with
 * SplashAdListener), show with its events, downloads (TTATSplashAdapterDownloadListener) and the
 * splash eye ($3, TTATSplashEyeAd).
 */
public class TTATSplashAdapter extends CustomSplashAdapter {
    String slotId;
    /**
     * True only when the server's zoom-out value equals GdtAdUtils.getAdTypeCode(); show reads it
     * to decide on the eye.
     */
    boolean supportEye;
    // How long the load may take; 0 leaves it to the SDK.
    int fetchAdTimeout;
    /**
     * Set by startBiddingRequest before the shared load path.
     */
    boolean isBiddingRequest;
    /**
     * Null until a load fills it and again after destory; show requires it.
     */
    CSJSplashAd splashAd;
    Map<String, Object> extraInfoMap;
    /**
     * The view added to the host container, kept so destory can drop it too.
     */
    View splashView;
    /**
     * May be null; getSplashEyeAd returns it unchanged.
     */
    TTATSplashEyeAd eyeAd;
    boolean eyeClicked;
    boolean downloadStarted;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id key is the one TTATRequestInfo writes the slot id under.
        slotId = ATInitMediation.getStringFromMap(serverExtras, ThirdPartyAdBridge.shortsToString(TTATRequestInfo.getShortArray(), 6, 7, 989));
        // A null or empty slot id fails the load before any SDK init.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail(AdSdkBridge.getErrorCode(), ThirdPartyAdBridge.shortsToString(TTATAdapter.getEncodedStrings(), 87, 27, 3109));
            return;
        }
        // The zoom-out switch at 2 turns the splash eye on.
        supportEye = TextUtils.equals(GdtAdUtils.getAdTypeCode(), ATInitMediation.getStringFromMap(serverExtras, AdSdkBridge.zoomOutKey()));
        // Loading continues from the init callback, which keeps the context and both extras maps.
        TTATInitManager.getInstance().initSDK(context, serverExtras, new TTATSplashAdapter$1(this, context, serverExtras, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBiddingRequest = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        // True means the request has started; results arrive through the listeners.
        return true;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // The ad is cached in TTATInitManager under the key from getTrackingInfo() before
                // the show is reported.
                TTATInitManager.getInstance().putAdReference(getTrackingInfo().q(), new WeakReference<>(ad));
                // Each host event is skipped while mImpressionListener is null, so SDK callbacks
                // without a host listener do nothing.
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Every close type ends as a dismiss; closeType is not passed on.
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }
        });
        splashAd.setDownloadListener(new TTATSplashAdapterDownloadListener(this));
        // The eye listener and startClickEye are set up before the view is added, and only when
        // supportEye is true.
        if (supportEye) {
            splashAd.setSplashClickEyeListener(new TTATSplashAdapter$3(this));
            splashAd.startClickEye();
        }
        splashView = splashAd.getSplashView();
        // Precondition: container is non-null.
        container.addView(splashView);
    }

    // The eye ad exists once the closed splash is ready to shrink into it.
    public TTATSplashEyeAd getSplashEyeAd() {
        return eyeAd;
    }

    @Override
    public void destory() {
        // Drops references only; the view stays in the container it was added to.
        splashAd = null;
        splashView = null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extraInfoMap;
    }

    @Override
    public String getNetworkName() {
        return TTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return TTATInitManager.getInstance().getNetworkVersion();
    }

    // Requests a splash of the screen's size on the network request thread.
    static void startLoad(TTATSplashAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        // The slot builder takes the slot id and both extras maps; the accepted image size is the
        // full screen in pixels, for example 1080 by 2340 on such a screen.
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(adapter.slotId, serverExtras, localExtras);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        builder.setImageAcceptedSize(metrics.widthPixels, metrics.heightPixels);
        // The native loader is created on the calling thread; only the request itself runs on the
        // network request thread.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        adapter.runOnNetworkRequestThread(new TTATSplashAdapter$2(adapter, builder, adNative));
    }

    static int timeoutOf(TTATSplashAdapter adapter) {
        return adapter.fetchAdTimeout;
    }

    static ATCustomLoadListener getLoadListener(TTATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static Map getExtraInfoMap(TTATSplashAdapter adapter) {
        return adapter.extraInfoMap;
    }

    static CustomSplashEventListener eventListenerOf(TTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATEventInterface getEventInterface(TTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static boolean isDownloadStarted(TTATSplashAdapter adapter) {
        return adapter.downloadStarted;
    }

    // Marks the download as started; the next active callback is an update.
    static boolean markDownloadStarted(TTATSplashAdapter adapter) {
        return adapter.downloadStarted = true;
    }
}
