/*
 * Forwards ad-load events from a base ad loader to the custom load listener of an interstitial
 * adapter. Each of the three AdLoadListener callbacks fetches the adapter from this callback and
 * the listener from the adapter through static helpers, then passes the event on. Every helper
 * reads one integer gate from another class and runs a small state machine. The machine either
 * does the real work or returns null (or nothing). In onAdCacheLoaded the loader's ad map is
 * copied onto the adapter before the listener is told, so that adapter state is set when the
 * listener reacts. The only shared state is the adapter field here and the adapter's adMap and
 * loader fields.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.error.AdLoadError;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.AdLoader;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.util.Map;

/**
 * Holds one adapter and forwards the loader's three events to it. The field is final, so an
 * instance stays bound to the adapter it was built with.
 */
final class InterstitialLoadCallback implements AdLoadListener {

    /**
     * Read through getAdapter rather than directly, so every access is subject to the GdtAdUtils
     * gate; a null constructor argument is stored as is.
     */
    final OnlineApiATInterstitialAdapter adapter;

    /**
     * Package-private, so only code in this package can bind a callback to an adapter.
     */
    InterstitialLoadCallback(OnlineApiATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs three steps in fixed order: fetch the adapter, store the loader's ad map on it, then
     * tell the listener. Each getAdapter(this) call reads the gate again, so the three fetches can
     * differ if the gate value changes between calls.
     */
    @Override
    public final void onAdCacheLoaded() {
        // The next line dereferences this result, so it needs getAdapter to return the adapter.
        // That happens only when GdtAdUtils.getGateValue() is zero or negative.
        OnlineApiATInterstitialAdapter adapter = getAdapter(this);
        // The ad map is stored on the adapter before the listener is notified, so it is already
        // set when onAdCacheLoaded reaches the listener. It stays null if either
        // AdErrorHelper.guardValue() or AdsCallBridge.getSeedA() is zero or negative.
        adapter.adMap = getAdMap(getLoader(adapter));
        // getAdapter(this) is called afresh rather than reusing the local adapter, so the
        // GdtAdUtils gate is read a second time here.
        ATCustomLoadListener loadListener = getCacheListener(getAdapter(this));
        // The null test uses the listener from getCacheListener, gated by CodeFlags.guardValue() <=
        // 0. The call below fetches the listener again through getCacheNotifyListener, gated by
        // AdStringDecoder.getSeedF() <= 0. Both seeds must pass for the listener to be called.
        if (loadListener != null) {
            // The listener receives a new empty BaseAd array rather than any ads taken from the
            // loader.
            notifyCacheLoaded(getCacheNotifyListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    /**
     * Forwards the data-loaded event with no arguments; unlike onAdCacheLoaded, nothing is stored
     * on the adapter first.
     */
    @Override
    public final void onAdDataLoaded() {
        // A null result here ends the handler, and nothing else tells the adapter that data
        // arrived.
        ATCustomLoadListener adapterListener = getDataListener(getAdapter(this));
        // The check needs AdsCallBridge.getSeedA() > 0. The notify path needs
        // ThirdPartyAdBridge.getSeedC() < 0 for the listener and AdSdkBridge.guardValue() >= 0 for
        // the call.
        if (adapterListener != null) {
            // The listener tested above is not reused; this second lookup supplies the one that is
            // called.
            notifyDataLoaded(getDataNotifyListener(getAdapter(this)));
        }
    }

    /**
     * Passes the error's code and message on as strings; the AdLoadError object itself never
     * reaches the listener.
     */
    @Override
    public final void onAdLoadFailed(AdLoadError adError) {
        // A null here drops the error silently; no other path in this class reports it.
        ATCustomLoadListener adapterListener = getErrorListener(getAdapter(this));
        // The check needs OnlineAdBridge.getSeed() <= 0. Delivery needs AdsCallBridge.getSeedA()
        // >= 0 and ThirdPartyAdBridge.getSeedC() <= 0. The code is null unless getSeedA() > 0, and
        // the message is null unless AdStringDecoder.getSeedF() < 0. With getSeedA() equal to 0,
        // the listener still fires but gets a null code.
        if (adapterListener != null) {
            // Arguments are evaluated left to right, so the listener lookup, the code and the
            // message each read their own gate before notifyLoadError reads its gate. A failing
            // gate there discards the error after all three lookups have run.
            notifyLoadError(getListener(getAdapter(this)), getErrorCode(adError), getErrorMessage(adError));
        }
    }

    // Each helper below only does its work when its seed check passes; otherwise it returns null or does nothing.
    public static OnlineApiATInterstitialAdapter getAdapter(Object callback) {
        // The gate is read once before the loop, so the branch below sees the value at call time.
        // With seed 0 or below the adapter is returned; above 0 the method returns null.
        int seed = GdtAdUtils.getGateValue();
        // Starting state; each pass XORs it with 1633, and from 1616 the first pass yields 49, the
        // gate check.
        int i = 1616;
        while (true) {
            // Trace: 1616 ^ 1633 = 49. A passing gate sets 1709, and 1709 ^ 1633 = 204, the fetch.
            // A failing gate leaves the labeled block and sets 1678, and 1678 ^ 1633 = 239, the
            // null path.
            i ^= 1633;
            check: {
                OnlineApiATInterstitialAdapter result;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        // Zero counts as passing here, unlike getLoader and getAdMap, which need a
                        // strictly positive gate.
                        if (seed <= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The cast expects an InterstitialLoadCallback and throws
                        // ClassCastException for any other type; every call in this class passes
                        // this.
                        result = ((InterstitialLoadCallback) callback).adapter;
                        // This break leaves only the switch, not the labeled block, so control
                        // reaches the return below with the fetched adapter.
                        break;
                    case 239:
                        {
                            // Null is set before the inner loop so that the inner return hands
                            // back null.
                            result = null;
                            // Inner trace: 1740 ^ 1757 = 17, which sets 1771, and 1771 ^ 1757 =
                            // 54, which returns, so the inner loop ends on its second pass.
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        // Returning from inside the inner loop means the outer
                                        // loop never runs again on the null path.
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            // Reached only after break check; 1678 makes the next XOR land on 239.
            i = 1678;
        }
    }

    /**
     * Returns the adapter's loader only when AdErrorHelper.guardValue() > 0. Otherwise it returns
     * null.
     */
    public static AdLoader getLoader(Object owner) {
        // A strictly positive gate is required; zero or below yields null, and getAdMap then
        // receives that null as its loader.
        int seed = AdErrorHelper.guardValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                AdLoader result;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed > 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Reads the adapter's loader field directly, so a null owner with a
                        // passing gate throws NullPointerException.
                        result = ((OnlineApiATInterstitialAdapter) owner).loader;
                        break;
                    case 239:
                        {
                            result = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            i = 1678;
        }
    }

    /**
     * Returns the ad map that AdLoaderUtils finds for the given loader when
     * AdsCallBridge.getSeedA() is above zero. Otherwise it returns null, which onAdCacheLoaded
     * stores on the adapter unchanged.
     */
    public static Map getAdMap(Object loader) {
        // This gate is shared with getListener, notifyCacheLoaded, getErrorCode and
        // getDataListener, but the tests differ. Here and in getErrorCode and getDataListener the
        // value must be above zero; in the other two, zero is enough.
        int seed = AdsCallBridge.getSeedA();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                Map map;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed > 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The loader is cast to BaseAdLoader before the lookup; a null loader
                        // passes the cast and reaches AdLoaderUtils as null.
                        map = com.anythink.basead.AdLoaderUtils.getAdMap((BaseAdLoader) loader);
                        break;
                    case 239:
                        {
                            map = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            i = 1678;
        }
    }

    /**
     * Used only by onAdLoadFailed to choose the listener that receives the error; a gate of
     * exactly zero passes.
     */
    public static ATCustomLoadListener getListener(Object owner) {
        int seed = AdsCallBridge.getSeedA();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed >= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // All six listener helpers read the same static accessor on the adapter
                        // and differ only in their gates.
                        listener = OnlineApiATInterstitialAdapter.getAdapterListener((OnlineApiATInterstitialAdapter) owner);
                        break;
                    case 239:
                        {
                            listener = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            i = 1678;
        }
    }

    /**
     * Delivers the cache event when getSeedA() is zero or more; otherwise it returns without
     * calling the listener and without any sign of failure.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        int seed = AdsCallBridge.getSeedA();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed >= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        // Leaves the switch and returns right after, so the listener is called at
                        // most once per invocation.
                        break;
                    case 239:
                        {
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i = 1678;
        }
    }

    /**
     * Returns the AdLoadError code as given, or null when getSeedA() is zero or below; a null
     * error with a passing gate throws NullPointerException.
     */
    public static String getErrorCode(Object error) {
        int seed = AdsCallBridge.getSeedA();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                String code;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed > 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        code = ((AdLoadError) error).getCode();
                        break;
                    case 239:
                        {
                            code = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return code;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return code;
            }
            i = 1678;
        }
    }

    /**
     * The only helper that needs a strictly negative gate to do its work.
     * AdStringDecoder.getSeedF() = 0 yields a null message, even though getCacheNotifyListener
     * accepts 0 from the same source.
     */
    public static String getErrorMessage(Object error) {
        int seed = AdStringDecoder.getSeedF();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                String message;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed < 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        message = ((AdLoadError) error).getMessage();
                        break;
                    case 239:
                        {
                            message = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return message;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return message;
            }
            i = 1678;
        }
    }

    /**
     * Hands the code and message to onAdLoadError after casting each to String; either can arrive
     * as null from its getter.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        int seed = ThirdPartyAdBridge.getSeedC();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        // ThirdPartyAdBridge.getSeedC() = 0 passes here, but getDataNotifyListener
                        // returns null for the same value. So at 0 the error path keeps its
                        // delivery step while the data path has no listener to call.
                        if (seed <= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i = 1678;
        }
    }

    /**
     * Used only for the null test in onAdDataLoaded; when the gate is zero or below, the data
     * event is not forwarded at all.
     */
    public static ATCustomLoadListener getDataListener(Object owner) {
        int seed = AdsCallBridge.getSeedA();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed > 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = OnlineApiATInterstitialAdapter.getAdapterListener((OnlineApiATInterstitialAdapter) owner);
                        break;
                    case 239:
                        {
                            listener = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            i = 1678;
        }
    }

    /**
     * Calls onAdDataLoaded only when AdSdkBridge.guardValue() >= 0. Otherwise the event is dropped
     * silently.
     */
    public static void notifyDataLoaded(Object listener) {
        // Zero passes; the listener argument comes from getDataNotifyListener, and a null listener
        // with a passing gate throws NullPointerException on the call.
        int seed = AdSdkBridge.guardValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed >= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdDataLoaded();
                        break;
                    case 239:
                        {
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i = 1678;
        }
    }

    /**
     * Gate is OnlineAdBridge.getSeed() <= 0. When it fails, onAdLoadFailed skips the listener
     * entirely.
     */
    public static ATCustomLoadListener getErrorListener(Object owner) {
        // OnlineAdBridge.getSeed() is read by no other helper here, so it alone decides whether
        // onAdLoadFailed goes on past its first lookup.
        int seed = OnlineAdBridge.getSeed();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed <= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = OnlineApiATInterstitialAdapter.getAdapterListener((OnlineApiATInterstitialAdapter) owner);
                        break;
                    case 239:
                        {
                            listener = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            i = 1678;
        }
    }

    /**
     * Gate is CodeFlags.guardValue() <= 0. It is used only for the null check in onAdCacheLoaded.
     */
    public static ATCustomLoadListener getCacheListener(Object owner) {
        // CodeFlags.guardValue() is likewise read only here. Its listener is discarded after the
        // null test, and the listener actually called comes from getCacheNotifyListener.
        int seed = CodeFlags.guardValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed <= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = OnlineApiATInterstitialAdapter.getAdapterListener((OnlineApiATInterstitialAdapter) owner);
                        break;
                    case 239:
                        {
                            listener = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            i = 1678;
        }
    }

    /**
     * Supplies the listener that notifyCacheLoaded calls; returns it when
     * AdStringDecoder.getSeedF() is zero or below, and null otherwise.
     */
    public static ATCustomLoadListener getCacheNotifyListener(Object owner) {
        int seed = AdStringDecoder.getSeedF();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        // This shares its gate source with getErrorMessage. A negative value
                        // passes both, a positive value passes neither, and 0 passes only this
                        // one.
                        if (seed <= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = OnlineApiATInterstitialAdapter.getAdapterListener((OnlineApiATInterstitialAdapter) owner);
                        break;
                    case 239:
                        {
                            listener = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            i = 1678;
        }
    }

    /**
     * Supplies the listener for notifyDataLoaded only when ThirdPartyAdBridge.getSeedC() is below
     * zero. For example, getSeedA() = 1, getSeedC() = -1 and AdSdkBridge.guardValue() = 0 deliver
     * the event. Changing getSeedC() to 0 leaves this listener null while notifyDataLoaded still
     * runs its call step.
     */
    public static ATCustomLoadListener getDataNotifyListener(Object owner) {
        int seed = ThirdPartyAdBridge.getSeedC();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed < 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Same accessor as the other listener helpers, so on a passing gate this
                        // returns the identical listener object that the null test saw.
                        listener = OnlineApiATInterstitialAdapter.getAdapterListener((OnlineApiATInterstitialAdapter) owner);
                        break;
                    case 239:
                        {
                            listener = null;
                            int j = 1740;
                            while (true) {
                                j ^= 1757;
                                switch (j) {
                                    case 17:
                                        j = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only from the 204 branch, carrying the fetched listener; the null path
                // returns from inside the inner loop instead.
                return listener;
            }
            i = 1678;
        }
    }

}
