/*
 * Every member is an empty override. Loading does nothing and reports nothing to any listener, and
 * the view, network name, placement id and SDK version are all null.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;

import java.util.Map;

/**
 * Named only by AdSdkBridge.loadBannerCustomAd, which nothing calls; no Tap banner API exists, so
 * this holds only what the host's banner base requires.
 */
public class TapATBannerAdapter extends CustomBannerAdapter {
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
    }

    @Override
    public View getBannerView() {
        return null;
    }

    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        return null;
    }

    @Override
    public String getNetworkPlacementId() {
        return null;
    }

    @Override
    public String getNetworkSDKVersion() {
        return null;
    }
}
