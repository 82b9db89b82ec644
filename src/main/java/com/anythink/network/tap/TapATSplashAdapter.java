/*
 * Loads the same way as the rewarded video adapter: space id check, shared init, then a
 * main-thread load whose result $2 stores in splashAd. Bidding sets a flag and routes the load
 * through OnlineAdBridge.loadCustomNetworkAd. At the end of the splash, $3 writes one of the two
 * dismiss-type constants into the base class's mDismissType through the static setters. It reports
 * the end through notifyDismiss.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Map;

/**
 * Splash adapter: space id, SDK init, then a load on the main thread with $2 as the load
 * listener; show puts the splash into the container, and $3 dismisses it on skip or time over.
 */
public class TapATSplashAdapter extends CustomSplashAdapter {
    // mDismissType values; the code names none.
    static final int DISMISS_SKIP = 1;
    static final int DISMISS_TIME_OVER = 2;

    private final TapATInitManager initManager = OnlineAdBridge.getTapInitManager();
    private int spaceId;
    /**
     * Set only by startBiddingRequest and never reset, so it stays true for later loads of the
     * same adapter.
     */
    private boolean biddingStarted;
    private TapAdNative adNative;
    // The loaded ad, stored by $2.
    TapSplashAd splashAd;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        spaceId = initManager.getSpaceId(serverExtras);
        // A 0 means the id was absent or not a number, and nothing is initialized or requested.
        if (spaceId == 0) {
            // The other formats' space-id messages name their format; this one has none in the code.
            notifyATLoadFail(AdSdkBridge.getErrorCode(), String.valueOf(spaceId));
            return;
        }
        initManager.initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // Creating the native loader and sending the request run on the main thread,
                // whatever thread the init callback arrives on.
                postOnMainThread(() -> {
                    adNative = TapAdManager.get().createAdNative(context);
                    adNative.loadSplashAd(initManager.getAdRequest(spaceId, localExtras), new TapATSplashAdapter$2(TapATSplashAdapter.this));
                });
            }

            @Override
            public void onFail(String message) {
                notifyATLoadFail(AdSdkBridge.getErrorCode(), message);
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        biddingStarted = true;
        // The flag is set before the load so that it is already true when $2 receives the result.
        OnlineAdBridge.loadCustomNetworkAd(this, context, serverExtras, localExtras);
        return true;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd != null) {
            splashAd.setSplashInteractionListener(new TapATSplashAdapter$3(this));
            // The show is reported to the host as soon as show(container) returns, not from an SDK
            // callback.
            splashAd.show(container);
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }
    }

    @Override
    public void destory() {
        if (adNative != null) {
            // Disposing the native loader and dropping splashAd makes a later show do nothing.
            adNative.dispose();
            adNative = null;
        }
        splashAd = null;
    }

    @Override
    public String getNetworkName() {
        return ThirdPartyAdBridge.getNetworkName(initManager);
    }

    @Override
    public String getNetworkPlacementId() {
        // A space id of 5678 gives "5678"; "0" is returned before any load and after a rejected
        // space id.
        return String.valueOf(spaceId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return ThirdPartyAdBridge.getNetworkVersion(initManager);
    }

    // Read by $2 and $3.
    static ATCustomLoadListener loadListenerOf(TapATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static TapATInitManager initManagerOf(TapATSplashAdapter adapter) {
        return adapter.initManager;
    }

    static boolean isBiddingOf(TapATSplashAdapter adapter) {
        return adapter.biddingStarted;
    }

    static int setSkipDismissType(TapATSplashAdapter adapter) {
        // Returns the value just stored, DISMISS_SKIP.
        return adapter.mDismissType = DISMISS_SKIP;
    }

    static void notifyDismiss(TapATSplashAdapter adapter) {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onSplashAdDismiss();
        }
    }

    static int setTimeOverDismissType(TapATSplashAdapter adapter) {
        // Returns the value just stored, DISMISS_TIME_OVER.
        return adapter.mDismissType = DISMISS_TIME_OVER;
    }
}
