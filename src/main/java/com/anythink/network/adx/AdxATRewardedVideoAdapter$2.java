package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.f;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly._u6dfu6dfu6e5u6e4u6df;
import com.anythink.network.directly._u6dfu6e1u6e1u6e4u6e3;
import com.anythink.network.gdt._u6dfu6e4u6e2u6e1u6e7;
import com.anythink.network.gdt._u6e4u6e6u6dfu6e8;
import com.anythink.network.onlineapi._u6dfu6e8u6e1u6e8;
import com.anythink.network.onlineapi._u6e1u6e3u6e7u6e0;
import com.anythink.network.tap.u6e5u6e4u6e8u6e8;
import com.anythink.network.toutiao._u6dfu6e4u6e8u6e1u6e4;

import java.util.Map;

/**
 * Forwards the loader's callbacks (data loaded, cache loaded, load failed) to the custom load
 * listener held by the wrapped adapter.
 */
final class AdxATRewardedVideoAdapter$2 implements c {
    final AdxATRewardedVideoAdapter adapter;

    // Each static helper acts only when its guard value passes the check; otherwise it returns null or does nothing.
    public static ATCustomLoadListener getDataLoadedListener(Object obj) {
        if (_u6dfu6e4u6e2u6e1u6e7._ۤۤۨۦ() < 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    AdxATRewardedVideoAdapter$2(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        this.adapter = adxATRewardedVideoAdapter;
    }

    public static void notifyCacheLoaded(Object obj, Object obj2) {
        if (_u6dfu6e1u6e1u6e4u6e3._۟ۡۡۢ۟() >= 0) {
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
        if (u6e5u6e4u6e8u6e8.ۦۦۡ() >= 0) {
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
        if (_u6dfu6e8u6e1u6e8.ۦۦ۠ۧ() <= 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static void notifyDataLoaded(Object obj) {
        if (_u6dfu6e1u6e1u6e4u6e3._۟ۡۡۢ۟() >= 0) {
            ((ATCustomLoadListener) obj).onAdDataLoaded();
        }
    }

    public static AdxATRewardedVideoAdapter getAdapter(Object obj) {
        if (_u6dfu6e4u6e8u6e1u6e4._۠ۤۨ۠() < 0) {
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
        if (_u6dfu6dfu6e5u6e4u6df.ۥۢۢۦ() <= 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static String getErrorCode(Object obj) {
        if (u6e5u6e4u6e8u6e8.ۦۦۡ() >= 0) {
            return ((e) obj).a();
        }
        return null;
    }

    public static Map getLocalExtras(Object obj) {
        // This check is strictly greater than zero, unlike the >= 0 checks elsewhere. With a guard
        // value of exactly 0, getErrorCode still returns a code but this returns null.
        if (u6e5u6e4u6e8u6e8.ۦۦۡ() > 0) {
            return com.anythink.basead.b_2.a((b_2) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadedListener(Object obj) {
        if (_u6e4u6e6u6dfu6e8._۟ۦۥۢۡ() <= 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getOnCacheListener(Object obj) {
        if (u6e5u6e4u6e8u6e8.ۦۦۡ() > 0) {
            return AdxATRewardedVideoAdapter.ۥۤۨۤ((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static f getLoader(Object obj) {
        if (_u6e1u6e3u6e7u6e0._ۤۥۦۣ() > 0) {
            return ((AdxATRewardedVideoAdapter) obj).b;
        }
        return null;
    }

    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        // This needs a positive guard value. At 0 a load error is dropped, while data-loaded and
        // cache-loaded notifications still go out.
        if (_u6dfu6e1u6e1u6e4u6e3._۟ۡۡۢ۟() > 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static String getErrorMessage(Object obj) {
        if (_u6dfu6e8u6e1u6e8.ۦۦ۠ۧ() <= 0) {
            return ((e) obj).b();
        }
        return null;
    }
}
