/*
 * Relays an ad loader's three load callbacks (the interface c) to the custom load listener of the
 * owning AdxATInterstitialAdapter. Each callback looks up the listener through static helpers,
 * checks that it is non-null, and then forwards the event. A failure passes on the error code and
 * message read from the e object. Cache-ready first copies the loader's params map into the
 * adapter's networkInfoMap, then reports an empty BaseAd array. Every helper reads an int from an
 * outside gate method and runs its single action only when that value passes a comparison;
 * otherwise it returns null or does nothing.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.d;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

/**
 * Implements c for one adapter instance. The static helpers take Object parameters and cast them
 * inside, so a wrong argument type surfaces as a ClassCastException at the cast.
 */
final class AdxATInterstitialAdapter$2 implements c {
    /**
     * The adapter whose listener, loader and networkInfoMap the callbacks use. It is set once in
     * the constructor and read only through getAdapter.
     */
    final AdxATInterstitialAdapter adapter;

    AdxATInterstitialAdapter$2(AdxATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.anythink.basead.e.c
    public final void onAdLoadFailed(e adError) {
        // The null check and the notify call fetch the listener through two different helpers with
        // different gates, so the listener is looked up twice per failure.
        if(getFailedListener(getAdapter(this)) != null) {
            // Arguments go code first, then message: getErrorCode reads e.a() and getErrorMessage
            // reads e.b(), matching the order onAdLoadError takes.
            notifyLoadError(getLoadErrorListener(getAdapter(this)), getErrorCode(adError), getErrorMessage(adError));
        }
    }

    @Override  // com.anythink.basead.e.c
    public final void onAdCacheLoaded() {
        // The adapter is resolved once here for the field write; the listener lookups below call
        // getAdapter again on their own.
        AdxATInterstitialAdapter owner = getAdapter(this);
        // The params map is stored on the adapter before any listener is told the cache is ready.
        // owner.networkInfoMap is therefore already set when onAdCacheLoaded runs.
        owner.networkInfoMap = getParams(getLoader(owner));
        if(getCacheListener(getAdapter(this)) != null) {
            // The cache-ready notice carries a zero-length BaseAd array, so no ad objects are
            // handed to the listener from this callback.
            notifyCacheLoaded(getCacheTarget(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override  // com.anythink.basead.e.c
    public final void onAdDataLoaded() {
        // The listener check passes only when GdtAdapterHelper.getFlagValue() is negative, and the
        // forward in notifyDataLoaded needs GdtAdUtils.getGateValue() to be zero or less.
        if(getDataLoadedListener(getAdapter(this)) != null) {
            notifyDataLoaded(getDataListener(getAdapter(this)));
        }
    }

    // Each helper below runs a state-machine switch: the action is only taken when the
    // gate value passes its check, otherwise the helper returns null or does nothing.
    public static AdxATInterstitialAdapter getAdapter(Object target) {
        // Trace of the switch shared by every helper: 1616 ^ 0x661 = 49, the gate check. On pass,
        // state becomes 1709, and 1709 ^ 0x661 = 204 runs the action. Each break then sets 1678,
        // and 1678 ^ 0x661 = 239 returns. Case 14 (0x661 ^ 14 = 1647) is never reached from these
        // values.
        int num = AdErrorHelper.guardValue();
        int state = 1616;
        AdxATInterstitialAdapter adxATInterstitialAdapter = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // A negative guardValue skips case 204, so null is returned instead of the
                    // adapter.
                    if(num >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // target must be an instance of this class, because the field is read through
                    // that cast.
                    adxATInterstitialAdapter = ((AdxATInterstitialAdapter$2)target).adapter;
                    break;
                case 239:
                    return adxATInterstitialAdapter;
            }

            state = 1678;
        }
    }

    public static String getErrorMessage(Object error) {
        int num = AdsCallBridge.getCheckKey();
        int state = 1616;
        String s = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // The message is read only for a positive check key; zero or negative leaves s
                    // null, and that null is passed to onAdLoadError.
                    if(num > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    s = ((e)error).b();
                    break;
                case 239:
                    return s;
            }

            state = 1678;
        }
    }

    public static String getErrorCode(Object error) {
        int num = AdErrorHelper.guardValue();
        int state = 1616;
        String s = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // This gate needs guardValue > 0, while getAdapter needs >= 0, so a guardValue
                    // of 0 resolves the adapter but yields a null error code.
                    if(num > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    s = ((e)error).a();
                    break;
                case 239:
                    return s;
            }

            state = 1678;
        }
    }

    public static ATCustomLoadListener getFailedListener(Object owner) {
        int num = AdErrorHelper.guardValue();
        int state = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // Every listener getter in this class calls the same
                    // AdxATInterstitialAdapter.getLoadListener; they differ only in which gate
                    // method and comparison they use.
                    if(num > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    aTCustomLoadListener = AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter)owner);
                    break;
                case 239:
                    return aTCustomLoadListener;
            }

            state = 1678;
        }
    }

    public static ATCustomLoadListener getLoadErrorListener(Object owner) {
        int num = AdSdkBridge.guardValue();
        int state = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // Passes for AdSdkBridge.guardValue() of zero or more.
                    if(num >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    aTCustomLoadListener = AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter)owner);
                    break;
                case 239:
                    return aTCustomLoadListener;
            }

            state = 1678;
        }
    }

    public static ATCustomLoadListener getCacheListener(Object owner) {
        int num = AdsCallBridge.getCheckKey();
        int state = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // Passes only for a positive AdsCallBridge.getCheckKey().
                    if(num > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    aTCustomLoadListener = AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter)owner);
                    break;
                case 239:
                    return aTCustomLoadListener;
            }

            state = 1678;
        }
    }

    public static ATCustomLoadListener getCacheTarget(Object owner) {
        int num = GdtAdapterHelper.getFlagValue();
        int state = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // This getter acts only when GdtAdapterHelper.getFlagValue() is zero or
                    // negative, the opposite sign of getCacheListener's gate. The two lookups in
                    // onAdCacheLoaded therefore rely on different gate methods agreeing.
                    if(num <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    aTCustomLoadListener = AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter)owner);
                    break;
                case 239:
                    return aTCustomLoadListener;
            }

            state = 1678;
        }
    }

    public static ATCustomLoadListener getDataLoadedListener(Object owner) {
        int num = GdtAdapterHelper.getFlagValue();
        int state = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // Passes only for a strictly negative flag value; zero yields null, and
                    // onAdDataLoaded then sends nothing.
                    if(num < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    aTCustomLoadListener = AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter)owner);
                    break;
                case 239:
                    return aTCustomLoadListener;
            }

            state = 1678;
        }
    }

    public static ATCustomLoadListener getDataListener(Object owner) {
        int num = OnlineAdBridge.getSeed();
        int state = 1616;
        ATCustomLoadListener aTCustomLoadListener = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // Passes only for a strictly negative seed from OnlineAdBridge.
                    if(num < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    aTCustomLoadListener = AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter)owner);
                    break;
                case 239:
                    return aTCustomLoadListener;
            }

            state = 1678;
        }
    }

    public static d getLoader(Object owner) {
        int num = OnlineAdBridge.getSeed();
        int state = 1616;
        d loader = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // Uses the same seed and comparison as getDataListener: a negative seed is
                    // required to read the loader.
                    if(num < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // owner.loader must be a b_2 at runtime, because getParams casts it to b_2 and
                    // throws ClassCastException otherwise.
                    loader = ((AdxATInterstitialAdapter)owner).loader;
                    break;
                case 239:
                    return loader;
            }

            state = 1678;
        }
    }

    public static Map getParams(Object loader) {
        int num = AdErrorHelper.guardValue();
        int state = 1616;
        Map map = null;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // With a negative guardValue the map stays null, and that null is what
                    // onAdCacheLoaded stores.
                    if(num >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The map returned by b_2.a becomes the adapter's networkInfoMap field in
                    // onAdCacheLoaded. If the gate fails, networkInfoMap is set to null.
                    map = com.anythink.basead.b_2.a((b_2)loader);
                    break;
                case 239:
                    return map;
            }

            state = 1678;
        }
    }

    public static void notifyCacheLoaded(Object aTCustomLoadListener, Object baseAds) {
        int num = AdErrorHelper.guardValue();
        int state = 1616;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // Returns silently when guardValue is negative. There is no return value, so
                    // the caller cannot tell whether the listener was invoked.
                    if(num >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((ATCustomLoadListener)aTCustomLoadListener).onAdCacheLoaded((BaseAd[])baseAds);
                    return;
                case 239:
                    return;
            }

            state = 1678;
        }
    }

    public static void notifyDataLoaded(Object aTCustomLoadListener) {
        int num = GdtAdUtils.getGateValue();
        int state = 1616;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // The listener is invoked only when GdtAdUtils.getGateValue() is zero or less;
                    // a positive value drops the data-loaded event.
                    if(num <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((ATCustomLoadListener)aTCustomLoadListener).onAdDataLoaded();
                    return;
                case 239:
                    return;
            }

            state = 1678;
        }
    }

    public static void notifyLoadError(Object aTCustomLoadListener, Object errorCode, Object errorMessage) {
        int num = ThirdPartyAdBridge.getGateValue();
        int state = 1616;
        while(true) {
            state ^= 0x661;
            switch(state) {
                case 14:
                    break;
                case 49:
                    // The error is delivered only for a ThirdPartyAdBridge gate value of zero or
                    // less; otherwise the failure is dropped without notice.
                    if(num <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((ATCustomLoadListener)aTCustomLoadListener).onAdLoadError((String)errorCode, (String)errorMessage);
                    return;
                case 239:
                    return;
            }

            state = 1678;
        }
    }
}
