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
 * Forwards the loader's callbacks (data loaded, cache loaded, load failed) to the custom load
 * listener held by the wrapped adapter.
 */
final class AdxATRewardedVideoAdapter$2 implements c {
    final AdxATRewardedVideoAdapter adapter;

    // Each static helper acts only when its guard value passes the check; otherwise it returns null or does nothing.
    public static ATCustomLoadListener getDataLoadedListener(Object obj) {
        if (GdtAdapterHelper.getFlagValue() < 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    AdxATRewardedVideoAdapter$2(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        this.adapter = adxATRewardedVideoAdapter;
    }

    public static void notifyCacheLoaded(Object obj, Object obj2) {
        if (AdErrorHelper.guardValue() >= 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        AdxATRewardedVideoAdapter adxAdapter = getAdapter(this);
        // Local extras are copied from loader b into the adapter before the listener is notified,
        // so a listener reading them during the callback sees this load's values.
        adxAdapter.c = getLocalExtras(getLoader(adxAdapter));
        ATCustomLoadListener cacheLoadedListener = getCacheLoadedListener(getAdapter(this));
        if (cacheLoadedListener != null) {
            // No ad objects are passed with this callback, only an empty BaseAd array. The null
            // check above covers a listener from a different guarded helper than the one notified
            // here.
            notifyCacheLoaded(getOnCacheListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    public static ATCustomLoadListener getLoadErrorListener(Object obj) {
        if (AdSdkBridge.guardValue() >= 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    @Override
    public final void onAdLoadFailed(e eVar) {
        ATCustomLoadListener loadFailedListener = getLoadFailedListener(getAdapter(this));
        if (loadFailedListener != null) {
            // Code and message come from a() and b() on the failure object and are passed to the
            // listener in that order.
            notifyLoadError(getLoadErrorListener(getAdapter(this)), getErrorCode(eVar), getErrorMessage(eVar));
        }
    }

    public static ATCustomLoadListener getCacheListener(Object obj) {
        if (OnlineAdBridge.getSeed() <= 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static void notifyDataLoaded(Object obj) {
        if (AdErrorHelper.guardValue() >= 0) {
            ((ATCustomLoadListener) obj).onAdDataLoaded();
        }
    }

    public static AdxATRewardedVideoAdapter getAdapter(Object obj) {
        if (ThirdPartyAdBridge.getGateValue() < 0) {
            // The stored adapter comes back only for a negative guard value. Any other value
            // yields null to every caller.
            return ((AdxATRewardedVideoAdapter$2) obj).adapter;
        }
        return null;
    }

    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener cacheListener = getCacheListener(getAdapter(this));
        if (cacheListener != null) {
            notifyDataLoaded(getDataLoadedListener(getAdapter(this)));
        }
    }

    public static ATCustomLoadListener getLoadFailedListener(Object obj) {
        if (CodeFlags.guardValue() <= 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static String getErrorCode(Object obj) {
        if (AdSdkBridge.guardValue() >= 0) {
            return ((e) obj).a();
        }
        return null;
    }

    public static Map getLocalExtras(Object obj) {
        // This check is strictly greater than zero, unlike the >= 0 checks elsewhere. With a guard
        // value of exactly 0, getErrorCode still returns a code but this returns null.
        if (AdSdkBridge.guardValue() > 0) {
            return com.anythink.basead.b_2.a((b_2) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadedListener(Object obj) {
        if (GdtAdUtils.getGateValue() <= 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getOnCacheListener(Object obj) {
        if (AdSdkBridge.guardValue() > 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static f getLoader(Object obj) {
        if (AdsCallBridge.getCheckKey() > 0) {
            return ((AdxATRewardedVideoAdapter) obj).b;
        }
        return null;
    }

    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        // This needs a positive guard value. At 0 a load error is dropped, while data-loaded and
        // cache-loaded notifications still go out.
        if (AdErrorHelper.guardValue() > 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static String getErrorMessage(Object obj) {
        if (OnlineAdBridge.getSeed() <= 0) {
            return ((e) obj).b();
        }
        return null;
    }
}
