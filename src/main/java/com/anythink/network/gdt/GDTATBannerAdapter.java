/*
 * Banner adapter. loadCustomNetworkAd records the placement and download-confirm flag, then starts
 * the SDK through the shared GDTATInitManager. On success it builds a UnifiedBannerView with
 * automatic refresh off and loads it; on failure the host hears a load failure. getBannerView
 * hands the view out, destory releases it, and the static getters let helper classes reach the
 * protected listeners.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.tap.AdSdkBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.Map;

/**
 * The banner adapter: after init it loads a UnifiedBannerView, whose events GDTATBannerAdapter$2
 * passes on.
 */
public class GDTATBannerAdapter extends CustomBannerAdapter {
    String placementId;
    /**
     * Null until init succeeds, and null again after destory. getBannerView returns it as it is.
     */
    UnifiedBannerView bannerView;
    boolean isBidding;
    boolean downloadConfirmEnabled;
    /**
     * Created with the adapter whether or not downloadConfirmEnabled is set.
     */
    DownloadConfirmListener downloadConfirmListener = new GDTATBannerDownloadConfirm(this);

    static CustomBannerEventListener getEventListener(GDTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static ATCustomLoadListener getLoadListener(GDTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    CustomBannerEventListener getListener() {
        return mImpressionEventListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = GDTATInitManager.getPlacementId(serverExtras);
        downloadConfirmEnabled = GDTATInitManager.isDownloadConfirm(localExtras);
        // The anonymous callback keeps this adapter and the context, so the banner is built only
        // after init succeeds.
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                bannerView = new UnifiedBannerView(context, placementId, new GDTATBannerAdapter$2(GDTATBannerAdapter.this));
                // The host refreshes banners itself.
                bannerView.setRefresh(0);
                bannerView.loadAD();
            }

            @Override
            public void onFail(String errorMsg) {
                // The error code comes from AdSdkBridge.errorCode(), and the init failure message
                // passes through unchanged.
                notifyATLoadFail(AdSdkBridge.errorCode(), errorMsg);
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Marks bidding before the shared load path runs, so the banner's callbacks can read it.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destory() {
        // The check makes a second destory, or one before init succeeded, do nothing. Nulling
        // drops the reference to the destroyed view.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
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
}
