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
 * Load callback for AdxATSplashAdapter that passes failure, data-loaded and cache-loaded events to
 * the adapter's ATCustomLoadListener. Each static helper below runs the same fixed state sequence
 * and acts only when the sign test on its stateValue() call passes.
 */
final class AdxATSplashAdapter$1 implements c {
    /**
     * Set once in the constructor; every callback reaches the adapter through getAdapter, which
     * reads this field.
     */
    final AdxATSplashAdapter adapter;

    AdxATSplashAdapter$1(AdxATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoadFailed(e error) {
        ATCustomLoadListener listener = listenerOf(getAdapter(this));
        // Dispatch starts at 1616, and 1616 XOR 1633 is 49, the case holding the null test. A true
        // test sets 1709, which XORs to 204 and notifies. A false test leaves the switch and sets
        // 1678, which XORs to 239 and returns.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    notifyAdLoadError(getListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
                // Case 204 has no break, so after notifying it falls into 239 and returns; each
                // callback notifies at most once per call.
                case 239:
                    return;
                default:
                    continue;
            }
            // Reached only when the switch is left by break: 1678 XOR 1633 is 239, the return
            // case.
            state = 1678;
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // findListener tests OnlineAdBridge.stateValue() <= 0; the listener actually notified
        // comes from fetchListener, which tests GdtAdapterHelper.stateValue() <= 0.
        ATCustomLoadListener listener = findListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Falls through into 239 after notifying, as in onAdLoadFailed.
                    notifyAdDataLoaded(fetchListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        AdxATSplashAdapter adapter = getAdapter(this);
        // The slot map is stored on the adapter before the listener is told, so anything the
        // listener triggers already sees the value for this load.
        adapter.c = toMap(getAdSlot(adapter));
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
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // An empty BaseAd array is passed, so the listener receives no ad objects with
                    // this event.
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
    public static ATCustomLoadListener getListener(Object obj) {
        int value = GdtAdUtils.stateValue();
        // 1616 XOR 1633 gives 49, which runs the sign test. Pass: 1709 XOR 1633 gives 204, which
        // reads the listener. Fail: 1678 XOR 1633 gives 239, which returns null through the inner
        // loop.
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        if (value < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = AdxATSplashAdapter.listenerOfHolder((AdxATSplashAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            // 1740 XOR 1757 gives 17, which sets 1771; 1771 XOR 1757 gives 54,
                            // which returns. The loop always ends after two passes and never
                            // changes the returned value.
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
    public static ATCustomLoadListener obtainListener(Object obj) {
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
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = AdxATSplashAdapter.listenerOfHolder((AdxATSplashAdapter) obj);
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
     * returns without calling. When the call is made, obj must be a non-null ATCustomLoadListener
     * and obj2 a BaseAd array.
     */
    public static void notifyAdCacheLoaded(Object obj, Object obj2) {
        int value = AdSdkBridge.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        if (value >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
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
     * Returns the adapter's listener only when OnlineAdBridge.stateValue() is zero or negative,
     * otherwise null.
     */
    public static ATCustomLoadListener findListener(Object obj) {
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
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = AdxATSplashAdapter.listenerOfHolder((AdxATSplashAdapter) obj);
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
     * Calls onAdDataLoaded only when GdtAdapterHelper.stateValue() is positive, otherwise returns
     * without calling; obj must then be a non-null ATCustomLoadListener.
     */
    public static void notifyAdDataLoaded(Object obj) {
        int value = GdtAdapterHelper.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) obj).onAdDataLoaded();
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
     * Returns the error's a() value only when ThirdPartyAdBridge.getGateValue() is zero or positive,
     * otherwise null. It is passed as the first argument of onAdLoadError. obj must be an e
     * instance when read.
     */
    public static String getErrorCode(Object obj) {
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
                        if (value < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        str = ((e) obj).a();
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
     * Returns the error's b() value only when OnlineAdBridge.stateValue() is positive, otherwise
     * null. It is passed as the second argument of onAdLoadError.
     */
    public static String getErrorMessage(Object obj) {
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
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        str = ((e) obj).b();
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
     * Returns the adapter's a_4 field only when GdtAdUtils.stateValue() is zero or positive,
     * otherwise null.
     */
    public static g getAdSlot(Object obj) {
        int value = GdtAdUtils.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                g gVar;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        if (value < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        gVar = ((AdxATSplashAdapter) obj).a_4;
                        break;
                    case 239:
                        {
                            gVar = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return gVar;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return gVar;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only when AdSdkBridge.stateValue() is negative, otherwise
     * null.
     */
    public static ATCustomLoadListener listenerOf(Object obj) {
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
                        if (value >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = AdxATSplashAdapter.listenerOfHolder((AdxATSplashAdapter) obj);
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
     * Returns the adapter's listener only when GdtAdapterHelper.stateValue() is positive,
     * otherwise null.
     */
    public static ATCustomLoadListener fetchListener(Object obj) {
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
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = AdxATSplashAdapter.listenerOfHolder((AdxATSplashAdapter) obj);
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
     * Calls onAdLoadError only when AdsCallBridge.getCheckKey() is zero or negative. When it does,
     * obj must be a non-null ATCustomLoadListener, and obj2 and obj3 must be Strings or null.
     */
    public static void notifyAdLoadError(Object obj, Object obj2, Object obj3) {
        int value = AdsCallBridge.getCheckKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        if (value > 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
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
     * Returns the adapter's listener only when AdSdkBridge.stateValue() is negative, otherwise
     * null.
     */
    public static ATCustomLoadListener lookupListener(Object obj) {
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
                        if (value >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        listener = AdxATSplashAdapter.listenerOfHolder((AdxATSplashAdapter) obj);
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
     * Returns the enclosing adapter only when OnlineAdBridge.stateValue() is positive, otherwise
     * null. All three callbacks use this result; onAdCacheLoaded writes a field on it directly.
     */
    public static AdxATSplashAdapter getAdapter(Object adapterHolder) {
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
                        if (value <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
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
     * Calls com.anythink.basead.b_2.a only when AdSdkBridge.stateValue() is negative, otherwise
     * returns null. The argument is cast to b_2, so the slot from getAdSlot must be a b_2
     * instance, or the cast throws ClassCastException.
     */
    public static Map toMap(Object b_2Var) {
        int value = AdSdkBridge.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            check: {
                Map<String, Object> a;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        if (value >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        a = com.anythink.basead.b_2.a((b_2) b_2Var);
                        break;
                    case 239:
                        {
                            a = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return a;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return a;
            }
            state = 1678;
        }
    }
}
