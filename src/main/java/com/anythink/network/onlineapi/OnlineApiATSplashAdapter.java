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
    g a_4;
    Map<String, Object> d;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Placement id and ad config sit under the keys OnlineApiATAdapter reads.
        Object id = serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575));
        placementId = id != null ? id.toString() : AdSdkBridge.getSdkName();
        m adConfig = (m) serverExtra.get(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115));
        a_4 = new g(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, adConfig);
        a_4.a(new OnlineApiATSplashAdapter$1(this));
        a_4.a(new c_2.a().a());
    }

    // Splash events reach mImpressionListener; a click is also written into the tracking info.
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (a_4 == null) {
            return;
        }
        a_4.a(new e(a_4.f(), getTrackingInfo()) {
            @Override
            public void onAdShow(i info) {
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
                    mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(AdSdkBridge.getErrorCode(), error.a(), error.b()));
                    mImpressionListener.onSplashAdDismiss();
                }
            }
        });
        a_4.a(container);
    }

    @Override
    public void destory() {
        if (a_4 != null) {
            a_4.b();
            a_4 = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return d;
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
