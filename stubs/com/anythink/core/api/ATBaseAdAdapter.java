// Stand-in for the host mediation SDK: the base every network adapter extends.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.common.f.h;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    // Set by the host before it loads or bids.
    public ATCustomLoadListener mLoadListener;
    public ATBiddingListener mBiddingListener;
    public int mMixedFormatAdType = -1;

    private final h trackingInfo = new h();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        return false;
    }

    public void notifyATLoadFail(String errorCode, String errorMsg) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(errorCode, errorMsg);
        }
    }

    public void postOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void runOnNetworkRequestThread(Runnable runnable) {
        new Thread(runnable).start();
    }

    // Loads through another adapter (a mixed-format load) with this adapter's listeners.
    public void thirdPartyLoad(ATBaseAdAdapter adapter, Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        adapter.mLoadListener = mLoadListener;
        adapter.mBiddingListener = mBiddingListener;
        if (mBiddingListener != null && adapter.startBiddingRequest(context, serverExtras, localExtras, mBiddingListener)) {
            return;
        }
        adapter.loadCustomNetworkAd(context, serverExtras, localExtras);
    }

    public int getMixedFormatAdType() {
        return mMixedFormatAdType;
    }

    public h getTrackingInfo() {
        return trackingInfo;
    }

    // The network's info about the loaded ad; none unless the adapter keeps some.
    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }
}
