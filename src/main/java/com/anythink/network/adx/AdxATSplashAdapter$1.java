/*
 * Forwards load events for an AdxATSplashAdapter to that adapter's ATCustomLoadListener by
 * implementing the c callback interface. Each callback first gets the adapter through getAdapter,
 * looks up a listener to check that one is present, and then calls a static helper that reads the
 * listener again and notifies it. Each static helper reads an int from one of the bridge classes
 * and either acts or yields null or does nothing, depending on a sign test of that int. Every
 * method steps through the same state sequence: the state starts at 1616 and is XORed with 1633 on
 * each pass, so it visits 49 (the test), then 204 (the action) or 239 (the exit). The only field
 * written is the adapter's networkInfoMap, which onAdCacheLoaded sets.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.g;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.util.Map;

/**
 * Keeps the adapter it reports for. The three callbacks reach that adapter only through
 * getAdapter, so the gate in that method applies to every event this class handles.
 */
final class AdxATSplashAdapter$1 implements c {
    /**
     * Assigned once in the constructor and read only by getAdapter. It is what connects each
     * callback to the adapter's listener, loader and networkInfoMap.
     */
    final AdxATSplashAdapter adapter;

    /**
     * The adapter is stored without a null check. If it is null, getAdapter returns null even when
     * its gate passes.
     */
    AdxATSplashAdapter$1(AdxATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Reports a failed load by calling onAdLoadError with the code from e.a() and the message from
     * e.b(). Nothing is reported if no listener is found or if a gate inside the helpers fails.
     */
    @Override
    public final void onAdLoadFailed(e error) {
        // The listener from listenerOf, which uses the AdSdkBridge gate, is used only for the null
        // test below. The listener that is actually notified is fetched again through getListener.
        ATCustomLoadListener listener = listenerOf(getAdapter(this));
        // On the first pass, 1616 XOR 1633 gives 49, so the loop always starts at the presence
        // test.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // With a listener present, 1709 XOR 1633 gives 204 on the next pass. With no
                    // listener, the break leads to 1678, which XORs to 239 and returns without
                    // notifying.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The listener comes from getListener (GdtAdUtils gate) and the strings from
                    // getErrorCode and getErrorMessage (each with its own gate). The call is made
                    // only if AdsCallBridge.getCheckKey() is positive. Case 204 has no break, so
                    // it falls into case 239 and returns.
                    notifyAdLoadError(getListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
                case 239:
                    return;
                default:
                    continue;
            }
            // This is reached only after a case breaks out of the switch. The next XOR turns 1678
            // into 239, which ends the method.
            state = 1678;
        }
    }

    /**
     * Calls onAdDataLoaded on the adapter's listener with no arguments and does not touch any
     * adapter state.
     */
    @Override
    public final void onAdDataLoaded() {
        // findListener, which passes when OnlineAdBridge.stateValue() is not positive, decides
        // whether the notification is attempted at all.
        ATCustomLoadListener listener = findListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Follows the same transitions as onAdLoadFailed: a non-null listener gives
                    // 1709 and then 204, and null gives 1678 and then 239, which returns.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The listener is read again through fetchListener, and notifyAdDataLoaded
                    // uses the same GdtAdapterHelper gate. So when that gate fails, fetchListener
                    // returns null and the helper also skips the call. Falls through to the return
                    // in case 239.
                    notifyAdDataLoaded(fetchListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Copies the loader's network info into the adapter and then reports a cache-loaded event with
     * an empty ad array.
     */
    @Override
    public final void onAdCacheLoaded() {
        // The adapter is fetched once for the field write below and fetched again for each
        // listener lookup.
        AdxATSplashAdapter adapter = getAdapter(this);
        // This write happens before the listener test, so networkInfoMap is updated even when no
        // listener is registered. It becomes null when AdSdkBridge.stateValue() is negative,
        // because getNetworkInfoMap then returns null.
        adapter.networkInfoMap = getNetworkInfoMap(getLoader(adapter));
        // lookupListener tests AdSdkBridge.stateValue() >= 0, while obtainListener, used for the
        // call below, tests AdStringDecoder.getOffset() <= 0.
        ATCustomLoadListener listener = lookupListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Transitions are the same as in the other callbacks: 49 with a listener gives
                    // 204, and without one gives 239.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // A zero-length BaseAd array is passed, so the listener receives the event
                    // without any ad objects. Case 204 falls through to the return in case 239.
                    notifyAdCacheLoaded(obtainListener(getAdapter(this)), new BaseAd[0]);
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    // Returns the adapter's load listener when the state check passes, otherwise null.
    public static ATCustomLoadListener getListener(Object adapter) {
        // The gate value is read once, before the loop, so later changes to GdtAdUtils state do
        // not affect this call.
        int value = GdtAdUtils.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // Only a strictly negative value passes. For example, -1 sets 1709, which
                        // becomes 204 and returns the listener. A value of 0 or 5 breaks to 1678,
                        // which becomes 239 and returns null.
                        if (value < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Reads the listener through AdxATSplashAdapter.getLoadListener, so the
                        // argument must be an AdxATSplashAdapter or the cast throws
                        // ClassCastException.
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            // The inner loop takes two passes before returning null: 1740 XOR 1757
                            // gives 17, which sets 1771, and 1771 XOR 1757 gives 54, which
                            // returns.
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only when AdStringDecoder.getOffset() is zero or negative,
     * otherwise null.
     */
    public static ATCustomLoadListener obtainListener(Object adapter) {
        // The offset is read once, before the loop, and decides the single branch taken below.
        int value = AdStringDecoder.getOffset();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // Unlike getListener, zero passes here. For example, 0 leads to 204 and
                        // returns the listener, while 1 leads to 239 and returns null.
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Reads the listener the same way as the other lookups; only the gate is
                        // different.
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
            state = 1678;
        }
    }

    /**
     * Calls onAdCacheLoaded only when AdSdkBridge.stateValue() is zero or positive, otherwise
     * returns without calling. When the call is made, listener must be a non-null
     * ATCustomLoadListener and ads a BaseAd array.
     */
    public static void notifyAdCacheLoaded(Object listener, Object ads) {
        // The same AdSdkBridge gate is used by listenerOf, lookupListener and getNetworkInfoMap,
        // so in one call these lookups agree on whether they pass.
        int value = AdSdkBridge.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // Zero and positive values pass. For example, 0 leads to 204 and notifies,
                        // while -1 leads to 239 and returns without calling the listener.
                        if (value >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                // Takes two inner passes, 17 and then 54, and then returns with no
                                // side effect.
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only when OnlineAdBridge.stateValue() is zero or negative,
     * otherwise null. onAdDataLoaded uses it only to decide whether to notify.
     */
    public static ATCustomLoadListener findListener(Object adapter) {
        int value = OnlineAdBridge.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, -3 or 0 leads to 204 and returns the listener, while 2
                        // leads to 239 and returns null.
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The cast requires an AdxATSplashAdapter. getAdapter supplies one
                        // whenever its own gate, which uses the same bridge and test, has passed.
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
            state = 1678;
        }
    }

    /**
     * Calls onAdDataLoaded only when GdtAdapterHelper.stateValue() is zero or negative, otherwise
     * returns without calling; listener must then be a non-null ATCustomLoadListener.
     */
    public static void notifyAdDataLoaded(Object listener) {
        // The value is read once. The same gate in fetchListener controls whether a listener is
        // even supplied to this method.
        int value = GdtAdapterHelper.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, 0 leads to 204 and calls onAdDataLoaded, while 1 leads to
                        // 239 and returns without calling.
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdDataLoaded();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
            state = 1678;
        }
    }

    /**
     * Returns the error's a() value only when ThirdPartyAdBridge.getGateValue() is negative,
     * otherwise null. It is passed as the first argument of onAdLoadError. error must be an e
     * instance when read.
     */
    public static String getErrorCode(Object error) {
        // The gate is read from ThirdPartyAdBridge, which is separate from the gate used by
        // getErrorMessage. So the code and the message can each be null independently.
        int value = ThirdPartyAdBridge.getGateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                String str;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, -1 leads to 204 and returns e.a(), while 0 leads to 239 and
                        // returns null. The null is then passed on as the error code.
                        if (value < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The cast requires an e instance; onAdLoadFailed always passes the e it
                        // received.
                        str = ((e) error).a();
                        break;
                    case 239:
                        {
                            str = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return str;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return str;
            }
            state = 1678;
        }
    }

    /**
     * Returns the error's b() value only when OnlineAdBridge.stateValue() is not positive, otherwise
     * null. It is passed as the second argument of onAdLoadError.
     */
    public static String getErrorMessage(Object error) {
        // Uses the same OnlineAdBridge gate and sign test as getAdapter and findListener.
        int value = OnlineAdBridge.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                String str;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, 0 leads to 204 and returns e.b(), while 1 leads to 239 and
                        // returns null as the message.
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Only this path dereferences the error, so a null error throws
                        // NullPointerException here but not on the 239 path.
                        str = ((e) error).b();
                        break;
                    case 239:
                        {
                            str = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return str;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return str;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's loader only when GdtAdUtils.stateValue() is negative, otherwise null.
     */
    public static g getLoader(Object adapter) {
        // Uses the same GdtAdUtils gate as getListener, so in one call both either return values
        // or both return null.
        int value = GdtAdUtils.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                g loader;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, -2 leads to 204 and returns the loader field, while 0 leads
                        // to 239 and returns null. onAdCacheLoaded passes that null to
                        // getNetworkInfoMap.
                        if (value < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Reads the adapter's loader field directly rather than through an
                        // accessor.
                        loader = ((AdxATSplashAdapter) adapter).loader;
                        break;
                    case 239:
                        {
                            loader = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return loader;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return loader;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only when AdSdkBridge.stateValue() is zero or positive,
     * otherwise null.
     */
    public static ATCustomLoadListener listenerOf(Object adapter) {
        // The AdSdkBridge value is read once, before the loop.
        int value = AdSdkBridge.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, 0 or 4 leads to 204 and returns the listener, while -1
                        // leads to 239 and returns null. onAdLoadFailed then sends no error.
                        if (value >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The listener is read through the adapter's static getter, like every
                        // other lookup in this class.
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only when GdtAdapterHelper.stateValue() is zero or negative,
     * otherwise null.
     */
    public static ATCustomLoadListener fetchListener(Object adapter) {
        // Uses the same GdtAdapterHelper gate as notifyAdDataLoaded.
        int value = GdtAdapterHelper.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, 0 leads to 204 and returns the listener, while 1 leads to
                        // 239 and returns null.
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
            state = 1678;
        }
    }

    /**
     * Calls onAdLoadError only when AdsCallBridge.getCheckKey() is positive. When it does, listener
     * must be a non-null ATCustomLoadListener, and code and message must be Strings or null.
     */
    public static void notifyAdLoadError(Object listener, Object code, Object message) {
        // The check key is the only gate on error delivery that comes from AdsCallBridge.
        int value = AdsCallBridge.getCheckKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // Zero fails here, unlike in the non-positive gates. For example, 1 leads
                        // to 204 and notifies, while 0 or -1 leads to 239 and returns without
                        // calling.
                        if (value > 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only when AdSdkBridge.stateValue() is zero or positive,
     * otherwise null.
     */
    public static ATCustomLoadListener lookupListener(Object adapter) {
        // The gate and the result are the same as in listenerOf. onAdCacheLoaded uses this lookup
        // only for its presence test.
        int value = AdSdkBridge.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, 0 leads to 204 and returns the listener, while -5 leads to
                        // 239 and returns null, so no cache event is sent.
                        if (value >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
            state = 1678;
        }
    }

    /**
     * Returns the enclosing adapter only when OnlineAdBridge.stateValue() is not positive, otherwise
     * null. All three callbacks use this result; onAdCacheLoaded writes a field on it directly.
     */
    public static AdxATSplashAdapter getAdapter(Object adapterHolder) {
        // The value is read once. All three callbacks call this method, so when the test fails
        // they all see a null adapter.
        int value = OnlineAdBridge.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                AdxATSplashAdapter adapter;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, 0 leads to 204 and returns the stored adapter, while 1
                        // leads to 239 and returns null.
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The argument must be an AdxATSplashAdapter$1 or the cast throws
                        // ClassCastException. Each callback passes this.
                        adapter = ((AdxATSplashAdapter$1) adapterHolder).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * Calls com.anythink.basead.b_2.a only when AdSdkBridge.stateValue() is zero or positive,
     * otherwise returns null. The argument is cast to b_2, so the loader getLoader gives must be a b_2
     * instance, or the cast throws ClassCastException.
     */
    public static Map getNetworkInfoMap(Object loader) {
        // Uses the same AdSdkBridge gate as lookupListener, so within one onAdCacheLoaded call the
        // map and the presence test pass or fail together.
        int value = AdSdkBridge.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                Map<String, Object> map;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // For example, 0 leads to 204 and computes the map, while -1 leads to 239
                        // and returns null, which is then stored as networkInfoMap.
                        if (value >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Casting a null loader to b_2 succeeds, so the null from a failed
                        // getLoader is passed to b_2.a as is.
                        map = com.anythink.basead.b_2.a((b_2) loader);
                        break;
                    case 239:
                        {
                            map = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        // The inner loop goes 1740 to 17, sets 1771, reaches 54,
                                        // and returns the null map.
                                        inner = 1771;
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
            state = 1678;
        }
    }
}
