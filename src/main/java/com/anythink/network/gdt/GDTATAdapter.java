/*
 * Native ad adapter. loadCustomNetworkAd reads the placement, native type, video options and
 * download-confirm flag from the extras into fields, then starts the SDK through the shared
 * GDTATInitManager. startRealInit then takes the express path (GDTATNativeExpressAd with
 * GDTATAdapterLoadListener) or a NativeUnifiedAD load with GDTATAdapter$2; both ask for
 * mRequestNum ads. Bidding requests set c2sBidding and reuse the same load path. Helper listeners
 * reach mLoadListener through the static getter.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.constants.LoadAdParams;

import java.util.Map;

/**
 * The native adapter: after init it loads self-rendered ads (GDTATAdapter$2; type 4 as patch ads)
 * or, for type 1, express ads (GDTATNativeExpressAd through GDTATAdapterLoadListener).
 */
public class GDTATAdapter extends CustomNativeAdapter {
    String placementId;
    // The native type (1: express, 4: patch, else self-rendered).
    int nativeAdType;
    // Video muted (1 or 0) and video autoplay policy, from the server extras.
    int videoMuted;
    int autoPlayPolicy;
    // 1 when the host confirms app downloads.
    int downloadConfirm;
    boolean c2sBidding;

    /**
     * Static accessor so the listener classes can read the protected mLoadListener.
     */
    static ATCustomLoadListener getLoadListenerOf(GDTATAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = GDTATInitManager.getPlacementId(serverExtras);
        // Defaults to 0, which sends startRealInit down the NativeUnifiedAD path.
        nativeAdType = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.NATIVE_TYPE_KEY, 0);
        videoMuted = ATInitMediation.getIntFromMap(serverExtras, GdtAdapterHelper.getVideoMutedKey(), 0);
        autoPlayPolicy = ATInitMediation.getIntFromMap(serverExtras, OnlineAdBridge.getVideoAutoplayKey(), 0);
        // Stored as 1 or 0. startRealInit passes downloadConfirm == 1 on to the express load.
        downloadConfirm = GDTATInitManager.isDownloadConfirm(localExtras) ? 1 : 0;
        // The fields above are set first, so whatever the init callback runs after the SDK starts
        // sees this request's values.
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GDTATAdapterInitCallback(this, context, serverExtras));
    }

    // The load itself, once the SDK has started.
    void startRealInit(Context context, Map serverExtras) {
        // Only type 1 takes the express path. Type 4 and any other value use the NativeUnifiedAD
        // load below.
        if (nativeAdType == 1) {
            GDTATNativeExpressAd.load(context, placementId, mRequestNum, downloadConfirm == 1, new GDTATAdapterLoadListener(this));
            return;
        }
        // LoadAdParams stays at its defaults; mRequestNum alone sets how many ads are asked for.
        new NativeUnifiedAD(context, placementId, new GDTATAdapter$2(this, context)).loadData(mRequestNum, new LoadAdParams());
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Set before the load starts, so the load's callbacks can read it.
        c2sBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public void destory() {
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
    static ATCustomLoadListener getCustomLoadListener(GDTATAdapter adapter) { return getLoadListenerOf(adapter); }
}
