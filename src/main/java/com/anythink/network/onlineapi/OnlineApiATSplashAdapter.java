/*
 * Bridges the host's splash slot to a g loader of the online-API offer type. Loading registers
 * OnlineApiATSplashAdapter$1 and starts the request. Showing attaches an e tracker, built from the
 * loader's f() value and the current tracking info, then renders into the given container. destory
 * releases the loader, and the static getter gives $1 the base load listener.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.g;
import com.anythink.basead.e.e;
import com.anythink.basead.e.i;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.m;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.Map;

public class OnlineApiATSplashAdapter extends CustomSplashAdapter {
    g loader;
    Map<String, Object> adMap;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Placement id and ad config sit under the keys OnlineApiATAdapter reads.
        Object id = serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575));
        placementId = id != null ? id.toString() : AdSdkBridge.getSdkName();
        m adConfig = (m) serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115));
        loader = new g(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, adConfig);
        loader.a(new OnlineApiATSplashAdapter$1(this));
        loader.a(new c_2.a().a());
    }

    // Splash events reach mImpressionListener; a click is also written into the tracking info.
    @Override
    public void show(Activity activity, ViewGroup container) {
        // Without a loader from a prior load there is nothing to show, and the container is left
        // untouched.
        if (loader == null) {
            return;
        }
        // The tracker is attached before a(container), so events raised while the splash first
        // renders are already caught.
        loader.a(new e(loader.f(), getTrackingInfo()) {
            @Override
            public void onAdShow(i info) {
                // Every callback checks for a null listener; when none is set, the event is
                // dropped.
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onAdClick(i info) {
                super.onAdClick(info);
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onDeeplinkCallback(boolean success) {
                if (mImpressionListener != null) {
                    mImpressionListener.onDeeplinkCallback(success);
                }
            }

            @Override
            public void onShowFailed(com.anythink.basead.c.e error) {
                if (mImpressionListener != null) {
                    // A failed show is reported with an error built from the network's error code
                    // plus the loader error's a() and b(). A dismiss follows, so the host sees the
                    // splash end just as it would after a close.
                    mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(AdSdkBridge.getErrorCode(), error.a(), error.b()));
                    mImpressionListener.onSplashAdDismiss();
                }
            }
        });
        // The splash renders into the caller's container.
        loader.a(container);
    }

    @Override
    public void destory() {
        if (loader != null) {
            loader.b();
            // With the loader nulled, a later show returns at once.
            loader = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return adMap;
    }

    @Override
    public String getNetworkName() {
        return AdSdkBridge.getSdkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdSdkBridge.getSdkName();
    }

    public static ATCustomLoadListener getLoadListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }
}
