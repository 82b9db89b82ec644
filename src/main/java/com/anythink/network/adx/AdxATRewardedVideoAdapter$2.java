/*
 * Relays load events from the ad loader to the load listener of the rewarded-video adapter it
 * wraps. Each callback fetches the adapter through getAdapter and asks a static getter for its
 * listener. When that listener is non-null, it forwards the event through a notify helper that
 * fetches the listener again via a different getter. On a cached load, the loader's info map is
 * first copied onto the adapter. A failure passes the error's code and message strings on.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.f;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

/**
 * Implements the loader's callback interface; the adapter is supplied once at construction and is
 * reached in the callbacks only through getAdapter.
 */
final class AdxATRewardedVideoAdapter$2 implements c {
    final AdxATRewardedVideoAdapter adapter;

    // Each static helper acts only when its guard value passes the check; otherwise it returns null or does nothing.
    public static ATCustomLoadListener getDataLoadedListener(Object adapter) {
        if (GdtAdapterHelper.getFlagValue() < 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    AdxATRewardedVideoAdapter$2(AdxATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (AdErrorHelper.guardValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        AdxATRewardedVideoAdapter adxAdapter = getAdapter(this);
        // The info map is copied from the loader into the adapter before the listener is notified,
        // so a listener reading it during the callback sees this load's values.
        adxAdapter.networkInfoMap = getNetworkInfoMap(getLoader(adxAdapter));
        // The null check here and the notify call below fetch the listener through different
        // guarded getters, so both guards must pass for the event to reach the listener.
        ATCustomLoadListener cacheLoadedListener = getCacheLoadedListener(getAdapter(this));
        if (cacheLoadedListener != null) {
            // An empty BaseAd array is passed, so the listener receives no ad objects with this
            // event.
            notifyCacheLoaded(getOnCacheListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    public static ATCustomLoadListener getLoadErrorListener(Object adapter) {
        if (AdSdkBridge.guardValue() >= 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void onAdLoadFailed(e error) {
        ATCustomLoadListener loadFailedListener = getLoadFailedListener(getAdapter(this));
        if (loadFailedListener != null) {
            // The error's a() supplies the code and b() the message, and notifyLoadError casts
            // both to String before calling the listener.
            notifyLoadError(getLoadErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        if (OnlineAdBridge.getSeed() <= 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyDataLoaded(Object listener) {
        if (AdErrorHelper.guardValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    /**
     * Every callback reaches the adapter through this method, which unwraps the reference stored
     * by the constructor.
     */
    public static AdxATRewardedVideoAdapter getAdapter(Object callback) {
        if (ThirdPartyAdBridge.getGateValue() < 0) {
            return ((AdxATRewardedVideoAdapter$2) callback).adapter;
        }
        return null;
    }

    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener cacheListener = getCacheListener(getAdapter(this));
        if (cacheListener != null) {
            // Unlike the cache path, the data-loaded event carries no arguments and changes no
            // adapter state.
            notifyDataLoaded(getDataLoadedListener(getAdapter(this)));
        }
    }

    public static ATCustomLoadListener getLoadFailedListener(Object adapter) {
        if (CodeFlags.guardValue() <= 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static String getErrorCode(Object error) {
        if (AdSdkBridge.guardValue() >= 0) {
            return ((e) error).a();
        }
        return null;
    }

    public static Map getNetworkInfoMap(Object loader) {
        if (AdSdkBridge.guardValue() > 0) {
            // The map comes from a static accessor that takes the loader cast to b_2, even though
            // getLoader is typed to return f, so the cast succeeds only when the loader object is
            // also a b_2.
            return com.anythink.basead.b_2.a((b_2) loader);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadedListener(Object adapter) {
        if (GdtAdUtils.getGateValue() <= 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getOnCacheListener(Object adapter) {
        if (AdSdkBridge.guardValue() > 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static f getLoader(Object adapter) {
        if (AdsCallBridge.getCheckKey() > 0) {
            // Reads the adapter's loader field directly, so the result is whatever loader the
            // adapter holds at callback time.
            return ((AdxATRewardedVideoAdapter) adapter).loader;
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        // The error path requires a guard value above zero, while the other two notify helpers
        // also accept zero.
        if (AdErrorHelper.guardValue() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static String getErrorMessage(Object error) {
        if (OnlineAdBridge.getSeed() <= 0) {
            return ((e) error).b();
        }
        return null;
    }
}
