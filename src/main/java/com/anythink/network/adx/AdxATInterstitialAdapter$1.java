/*
 * Forwards interstitial ad events to the listener held by an AdxATInterstitialAdapter. Each event
 * override first looks up the adapter's listener and returns when that lookup gives null;
 * otherwise it looks the listener up again and passes it, with any event data, to a matching
 * static notify helper. Every static helper reads a static int guard value at call time and takes
 * one of two paths: the path that makes one getter or listener call, or the path that returns null
 * or does nothing. The only state shared between the overrides is the final adapter field set in
 * the constructor, reached through getAdapter. Reward events make no call.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.f;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

/**
 * Subclass of f, built with an offer and tracking info that go straight to the superclass, plus
 * the owning adapter. Each override turns one incoming event into at most one call on the
 * adapter's interstitial listener.
 */
final class AdxATInterstitialAdapter$1 extends f {
    /**
     * Set once in the constructor and never reassigned. Every override reads it only through
     * getAdapter(this), which gives the static helpers a way to reach the adapter from an Object
     * argument.
     */
    final AdxATInterstitialAdapter adapter;

    /**
     * Java runs the superclass constructor before the field assignment below, so adapter is still
     * null while super(offer, trackingInfo) executes.
     */
    AdxATInterstitialAdapter$1(AdxATInterstitialAdapter adapter, l offer, h trackingInfo) {
        super(offer, trackingInfo);
        this.adapter = adapter;
    }

    // Adapter's interstitial listener when the guard value is negative, otherwise null.
    public static CustomInterstitialEventListener listenerForDeeplink(Object adapter) {
        // Only the sign of this value matters. The mapping below turns it into one of two fixed
        // states, so its magnitude never affects the result.
        int guard = AdStringDecoder.getOffset();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        // First pass: zero or positive maps to 1678, negative maps to 1709. On
                        // later passes guard already holds one of those positive numbers, but by
                        // then the branch has been chosen from the first-pass value.
                        guard = guard >= 0 ? 1678 : 1709;
                        // Worked trace: 1616 is 0x650, and 0x650 XOR 0x661 is 0x031, which is 49.
                        // So the first iteration always enters case 49.
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            // Case 49 copies the mapped guard into state and loops. The next XOR
                            // turns 1709 (0x6AD) into 204, the fetch path, and turns 1678 (0x68E)
                            // into 239, the null path.
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // The one call with an effect. An argument that is not an
                                // AdxATInterstitialAdapter makes this cast throw
                                // ClassCastException before the getter runs.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            // Null path: result takes the local's initial null. The inner loop
                            // maps 1740 to 17, so state becomes 1771, and then maps 1771 to 54. It
                            // leaves through skipped after two rounds without touching the
                            // adapter.
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    // Only the fetch path reaches this store. The local ends with the call, so
                    // nothing carries over from one lookup to the next.
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is negative, otherwise null.
    public static CustomInterstitialEventListener listenerForVideoEnd(Object adapter) {
        // Same two-state walk as listenerForDeeplink, with the guard taken from a different static
        // source. A nonnegative value therefore leads to 1678, then case 239, then null.
        int guard = OnlineAdBridge.getSeed();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard >= 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Fetch path, reached only when the first-pass guard was negative.
                                // It returns whatever getImpressListener gives, which may itself
                                // be null.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                // Skip path: the inner loop runs 1740 to 1771 to 54 and exits, so
                                // the method returns the initial null.
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is not negative, otherwise null.
    public static CustomInterstitialEventListener videoEndListener(Object adapter) {
        // The comparison below is inverted relative to the two methods above: a negative value
        // maps to 1678 and the null path, while zero or positive reaches the listener fetch.
        int guard = AdErrorHelper.guardValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard < 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Reached after 1616 gives 49, 49 gives 1709, and 1709 gives 204.
                                // That happens only when the guard read above was zero or
                                // positive.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Error message of the show failure when the guard value is not positive, otherwise null.
    public static String errorMessage(Object error) {
        // The guard decides whether the error is read at all. A positive value maps to 1678 and
        // the null path, so the error argument is never cast or used in that case.
        int guard = GdtAdapterHelper.getFlagValue();
        int state = 1616;
        String value = null;
        while (true) {
            advance: {
                String result;
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Returns b() of the argument cast to e. A null argument reaching
                                // this case throws NullPointerException, and a non-e argument
                                // throws ClassCastException.
                                result = ((e)error).b();
                                break invoked;
                            }
                            case 239: {
                                // When the guard was positive, the string returned is the initial
                                // null rather than anything taken from the error.
                                result = value;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = value;
                                }
                            }
                        }
                    }
                    value = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is not positive, otherwise null.
    public static CustomInterstitialEventListener listenerForClose(Object adapter) {
        // Positive maps to 1678, which leads to case 239 and a null return. Zero or negative maps
        // to 1709, which leads to case 204 and the listener fetch.
        int guard = ThirdPartyAdBridge.getGateValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Same getter as every other listener lookup in this class; only
                                // the guard source and the comparison differ between them.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is not negative, otherwise null.
    public static CustomInterstitialEventListener clickListener(Object adapter) {
        // A negative value maps to 1678 and returns null. Zero or positive goes on through 1709
        // and 204 to the getter.
        int guard = AdSdkBridge.guardValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard < 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // The result is whatever the adapter getter returns. This method
                                // adds no null check of its own, so callers receive a null
                                // listener unchanged.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Reports the click when the guard value is not positive.
    public static void notifyClicked(Object listener) {
        // Void helper: the guard only decides whether the click callback fires. A positive value
        // leads to 1678, then 239, then a return with no call.
        int guard = GdtAdapterHelper.getFlagValue();
        int state = 1616;
        while (true) {
            advance: {
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                ((CustomInterstitialEventListener)listener).onInterstitialAdClicked();
                                break invoked;
                            }
                            case 239: {
                                // The null path of the void helpers reuses guard, not state, for
                                // the inner loop: 1740 gives 17, so guard becomes 1771, and 1771
                                // gives 54, which exits to the return.
                                guard = 1740;
                                while (true) {
                                    guard = (guard ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (guard == 54) break skipped;
                                }
                            }
                        }
                    }
                    // Both the call path and the skip path end in a plain return; the labels only
                    // separate which block ran.
                    return;
                }
                return;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is not negative, otherwise null.
    public static CustomInterstitialEventListener listenerForShow(Object adapter) {
        // Uses the same guard source and comparison as clickListener, so both return null under
        // the same negative guard.
        int guard = AdSdkBridge.guardValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard < 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Reached when the guard is zero or positive. The returned
                                // listener is what onAdShow passes to notifyShown.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Error code of the show failure when the guard value is not positive, otherwise null.
    public static String errorCode(Object error) {
        // A positive value maps to 1678, case 239 and null, so the error is not read. Zero or
        // negative maps to 1709, then 204, then a().
        int guard = GdtAdUtils.getGateValue();
        int state = 1616;
        String value = null;
        while (true) {
            advance: {
                String result;
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Returns a() of the argument cast to e. Its companion
                                // errorMessage reads b() under a separate guard source, so one can
                                // be null while the other is not.
                                result = ((e)error).a();
                                break invoked;
                            }
                            case 239: {
                                result = value;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = value;
                                }
                            }
                        }
                    }
                    value = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Reports the close when the guard value is not positive.
    public static void notifyClosed(Object listener) {
        // A positive value leads to a return with no callback; zero or negative leads to one
        // onInterstitialAdClose call.
        int guard = CodeFlags.guardValue();
        int state = 1616;
        while (true) {
            advance: {
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                ((CustomInterstitialEventListener)listener).onInterstitialAdClose();
                                break invoked;
                            }
                            case 239: {
                                // The skip path: guard runs 1740, 1771, 54, then control leaves
                                // through skipped and returns.
                                guard = 1740;
                                while (true) {
                                    guard = (guard ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (guard == 54) break skipped;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is negative, otherwise null.
    public static CustomInterstitialEventListener showFailedListener(Object adapter) {
        // A nonnegative value maps to 1678 and the null path. Only a negative value leads to the
        // listener fetch, which is the opposite of listenerForShowFailed.
        int guard = GdtAdapterHelper.getFlagValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard >= 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // The fetch path. This listener is the one onShowFailed passes as
                                // the first argument to notifyShowFailed.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is not negative, otherwise null.
    public static CustomInterstitialEventListener listenerForShowFailed(Object adapter) {
        // A negative value maps to 1678, then 239, then null. Zero or positive reaches the getter,
        // so this is the listener onShowFailed tests for null.
        int guard = AdErrorHelper.guardValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard < 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // The result decides whether onShowFailed goes on to look up the
                                // error code and message; a null here ends that event.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is not positive, otherwise null.
    public static CustomInterstitialEventListener listenerForClick(Object adapter) {
        // A positive value leads through 1678 and 239 to null. Zero or negative reaches the
        // getter, which gives the listener that onAdClick checks before notifying.
        int guard = GdtAdapterHelper.getFlagValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Fetch path for the click check. Its result is only compared with
                                // null; the listener actually notified comes from clickListener.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is positive, otherwise null.
    public static CustomInterstitialEventListener listenerForVideoStart(Object adapter) {
        // The inverted comparison: zero or negative maps to 1678 and null, so only a strictly
        // positive value reaches the getter.
        int guard = AdErrorHelper.guardValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard <= 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Reached through 1616, 49, 1709 and 204 when the guard is above
                                // zero. The result is the listener onVideoAdPlayStart tests before
                                // notifying.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is not positive, otherwise null.
    public static CustomInterstitialEventListener videoStartListener(Object adapter) {
        // Positive leads to null. Zero or negative reaches the getter, which gives the listener
        // that onVideoAdPlayStart passes to notifyVideoStart.
        int guard = GdtAdapterHelper.getFlagValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // The returned listener is passed to notifyVideoStart, which
                                // applies its own guard before calling onInterstitialAdVideoStart.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Owning adapter of this listener when the guard value is not positive, otherwise null.
    public static AdxATInterstitialAdapter getAdapter(Object callback) {
        // A positive value maps to 1678 and returns the initial null, so the overrides would hand
        // null to the listener lookups that follow. Zero or negative reads the field.
        int guard = OnlineAdBridge.getSeed();
        int state = 1616;
        AdxATInterstitialAdapter adxATInterstitialAdapter = null;
        while (true) {
            advance: {
                AdxATInterstitialAdapter result;
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // The cast holds for every call in this class, because each
                                // override passes this. Any other object makes it throw
                                // ClassCastException.
                                result = ((AdxATInterstitialAdapter$1)callback).adapter;
                                break invoked;
                            }
                            case 239: {
                                result = adxATInterstitialAdapter;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = adxATInterstitialAdapter;
                                }
                            }
                        }
                    }
                    adxATInterstitialAdapter = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Reports the show failure when the guard value is not positive.
    public static void notifyShowFailed(Object listener, Object code, Object message) {
        // A positive value skips the callback. Zero or negative calls onInterstitialAdVideoError
        // with the code and message strings.
        int guard = CodeFlags.guardValue();
        int state = 1616;
        while (true) {
            advance: {
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                ((CustomInterstitialEventListener)listener).onInterstitialAdVideoError((String)code, (String)message);
                                break invoked;
                            }
                            case 239: {
                                guard = 1740;
                                while (true) {
                                    guard = (guard ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (guard == 54) break skipped;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is not positive, otherwise null.
    public static CustomInterstitialEventListener closeListener(Object adapter) {
        // Positive leads to null, and zero or negative reaches the getter. This listener is the
        // one onAdClosed passes to notifyClosed after the earlier null check.
        int guard = GdtAdUtils.getGateValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Fetch path, reached through 49, 1709 and 204. Its result goes
                                // straight into notifyClosed without another null check.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is negative, otherwise null.
    public static CustomInterstitialEventListener deeplinkListener(Object adapter) {
        // A nonnegative value maps to 1678 and null; only a negative value reaches the getter.
        // This is the listener onDeeplinkCallback passes to notifyDeeplink.
        int guard = OnlineAdBridge.getSeed();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard >= 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Fetch path for the deeplink notification, separate from the
                                // lookup onDeeplinkCallback tests for null.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Reports the video start when the guard value is not positive.
    public static void notifyVideoStart(Object listener) {
        // A positive value returns without a callback; zero or negative calls
        // onInterstitialAdVideoStart on the cast listener.
        int guard = GdtAdapterHelper.getFlagValue();
        int state = 1616;
        while (true) {
            advance: {
                skipped: {
                    invoked: {
                        guard = guard > 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                ((CustomInterstitialEventListener)listener).onInterstitialAdVideoStart();
                                break invoked;
                            }
                            case 239: {
                                guard = 1740;
                                while (true) {
                                    guard = (guard ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (guard == 54) break skipped;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            state = guard;
        }
    }

    // Adapter's interstitial listener when the guard value is positive, otherwise null.
    public static CustomInterstitialEventListener showListener(Object adapter) {
        // Zero or negative maps to 1678 and null; only a positive value returns the adapter's
        // listener to onAdShow for notifyShown.
        int guard = AdErrorHelper.guardValue();
        int state = 1616;
        CustomInterstitialEventListener customInterstitialEventListener = null;
        while (true) {
            advance: {
                CustomInterstitialEventListener result;
                skipped: {
                    invoked: {
                        guard = guard <= 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                // Reached through 1616, 49, 1709 and 204 when the guard is above
                                // zero.
                                result = AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter)adapter);
                                break invoked;
                            }
                            case 239: {
                                result = customInterstitialEventListener;
                                state = 1740;
                                while (true) {
                                    state = (state ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (state == 54) break skipped;
                                    result = customInterstitialEventListener;
                                }
                            }
                        }
                    }
                    customInterstitialEventListener = result;
                }
                return result;
            }
            state = guard;
        }
    }

    // Reports the show when the guard value is negative.
    public static void notifyShown(Object listener) {
        // The comparison here is >= 0, so zero or positive leads to 1678 and a return with no
        // call. Only a negative value fires onInterstitialAdShow.
        int guard = CodeFlags.guardValue();
        int state = 1616;
        while (true) {
            advance: {
                skipped: {
                    invoked: {
                        guard = guard >= 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                ((CustomInterstitialEventListener)listener).onInterstitialAdShow();
                                break invoked;
                            }
                            case 239: {
                                guard = 1740;
                                while (true) {
                                    guard = (guard ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (guard == 54) break skipped;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            state = guard;
        }
    }

    // Reports the deeplink result when the guard value is not negative.
    public static void notifyDeeplink(Object listener, boolean success) {
        // A negative value maps to 1678 and skips; zero or positive reaches the callback with the
        // success flag passed through unchanged.
        int guard = AdErrorHelper.guardValue();
        int state = 1616;
        while (true) {
            advance: {
                skipped: {
                    invoked: {
                        guard = guard < 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                ((CustomInterstitialEventListener)listener).onDeeplinkCallback(success);
                                break invoked;
                            }
                            case 239: {
                                guard = 1740;
                                while (true) {
                                    guard = (guard ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (guard == 54) break skipped;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            state = guard;
        }
    }

    // Reports the video end when the guard value is negative.
    public static void notifyVideoEnd(Object listener) {
        // Zero or positive maps to 1678 and skips; only a negative value calls
        // onInterstitialAdVideoEnd.
        int guard = ThirdPartyAdBridge.getGateValue();
        int state = 1616;
        while (true) {
            advance: {
                skipped: {
                    invoked: {
                        guard = guard >= 0 ? 1678 : 1709;
                        state ^= 0x661;
                        switch (state) {
                            default: {
                                break advance;
                            }
                            case 49: {
                                state = guard;
                                continue;
                            }
                            case 204: {
                                ((CustomInterstitialEventListener)listener).onInterstitialAdVideoEnd();
                                break invoked;
                            }
                            case 239: {
                                guard = 1740;
                                while (true) {
                                    guard = (guard ^= 0x6dd) == 17 ? 1771 : 54;
                                    if (guard == 54) break skipped;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            state = guard;
        }
    }

    /**
     * The superclass handler runs first, so its handling of the click happens even when no
     * listener is found below.
     */
    @Override // com.anythink.basead.e.f
    public final void onAdClick(i info) {
        super.onAdClick(info);
        // getAdapter runs first, and its result feeds the click lookup. The listener found here is
        // only tested for null, never notified.
        CustomInterstitialEventListener customInterstitialEventListener = listenerForClick(getAdapter(this));
        int state = 1616;
        while (true) {
            // 1616 XOR 0x661 gives 49, so the first iteration always runs the null test in case
            // 49.
            state ^= 0x661;
            switch (state) {
                default: {
                    continue;
                }
                case 49: {
                    // A non-null listener sets 1709, which the next XOR turns into 204 and a break
                    // to the notification. A null listener sets 1678, which becomes 239 and
                    // returns with nothing sent.
                    state = customInterstitialEventListener != null ? 1709 : 1678;
                    continue;
                }
                case 204: {
                    break;
                }
                case 14: 
                case 239: {
                    return;
                }
            }
            break;
        }
        // Arguments are evaluated inside out: getAdapter, then clickListener, then notifyClicked.
        // The notified listener comes from a fresh lookup under its own guard, so it is not the
        // same reference tested above.
        notifyClicked(clickListener(getAdapter(this)));
    }

    @Override // com.anythink.basead.e.f
    public final void onAdClosed() {
        // Unlike onAdClick, this override does not call the superclass. It goes straight to the
        // listener check for the close event.
        CustomInterstitialEventListener customInterstitialEventListener = listenerForClose(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                default: {
                    continue;
                }
                case 49: {
                    // Same decision as in onAdClick: non-null leads to 1709, then 204, then
                    // notification; null leads to 1678, then 239, then return.
                    state = customInterstitialEventListener != null ? 1709 : 1678;
                    continue;
                }
                case 204: {
                    break;
                }
                case 14: 
                case 239: {
                    return;
                }
            }
            break;
        }
        // closeListener repeats the lookup under a different guard, and notifyClosed adds its own
        // guard before onInterstitialAdClose fires.
        notifyClosed(closeListener(getAdapter(this)));
    }

    @Override // com.anythink.basead.e.f
    public final void onAdShow(i info) {
        // The superclass handler runs before the listener lookup, so it is not skipped when the
        // listener is absent.
        super.onAdShow(info);
        CustomInterstitialEventListener customInterstitialEventListener = listenerForShow(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                default: {
                    continue;
                }
                case 49: {
                    // Only a non-null result from listenerForShow lets control reach the
                    // notifyShown line.
                    state = customInterstitialEventListener != null ? 1709 : 1678;
                    continue;
                }
                case 204: {
                    break;
                }
                case 14: 
                case 239: {
                    return;
                }
            }
            break;
        }
        // The listener comes from showListener, and notifyShown fires only when its own guard is
        // negative, so passing the check above does not guarantee the callback.
        notifyShown(showListener(getAdapter(this)));
    }

    @Override // com.anythink.basead.e.f
    public final void onDeeplinkCallback(boolean success) {
        // The deeplink result is not passed to the lookup; it is only forwarded to notifyDeeplink
        // if the listener check passes.
        CustomInterstitialEventListener customInterstitialEventListener = listenerForDeeplink(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                default: {
                    continue;
                }
                case 49: {
                    // Non-null leads to 1709, then 204, then notification; null leads to 1678,
                    // then 239, then return before any deeplink report.
                    state = customInterstitialEventListener != null ? 1709 : 1678;
                    continue;
                }
                case 204: {
                    break;
                }
                case 14: 
                case 239: {
                    return;
                }
            }
            break;
        }
        // The success flag is passed through unchanged to onDeeplinkCallback when notifyDeeplink's
        // guard admits the call.
        notifyDeeplink(deeplinkListener(getAdapter(this)), success);
    }

    /**
     * Reward events produce no listener call and no superclass call; the body is empty.
     */
    @Override // com.anythink.basead.e.f
    public final void onRewarded() {
    }

    @Override // com.anythink.basead.e.f
    public final void onShowFailed(e error) {
        // The error is not read until after this check, so a null listener here means errorCode
        // and errorMessage are never evaluated.
        CustomInterstitialEventListener customInterstitialEventListener = listenerForShowFailed(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                default: {
                    continue;
                }
                case 49: {
                    // Non-null leads to 1709, then 204, then the break to notification; null leads
                    // to 1678, then 239, then return.
                    state = customInterstitialEventListener != null ? 1709 : 1678;
                    continue;
                }
                case 204: {
                    break;
                }
                case 14: 
                case 239: {
                    return;
                }
            }
            break;
        }
        // Java evaluates these arguments left to right: showFailedListener, then errorCode, then
        // errorMessage, each under its own guard, before notifyShowFailed decides whether to call
        // onInterstitialAdVideoError.
        notifyShowFailed(showFailedListener(getAdapter(this)), errorCode(error), errorMessage(error));
    }

    @Override // com.anythink.basead.e.f
    public final void onVideoAdPlayEnd() {
        // The listener check for the end of video playback; no superclass call is made for this
        // event.
        CustomInterstitialEventListener customInterstitialEventListener = listenerForVideoEnd(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                default: {
                    continue;
                }
                case 49: {
                    // Non-null leads to 1709, then 204, then notification; null leads to 1678,
                    // then 239, then return.
                    state = customInterstitialEventListener != null ? 1709 : 1678;
                    continue;
                }
                case 204: {
                    break;
                }
                case 14: 
                case 239: {
                    return;
                }
            }
            break;
        }
        // videoEndListener and notifyVideoEnd each read their own guard, so the end callback fires
        // only when both admit it.
        notifyVideoEnd(videoEndListener(getAdapter(this)));
    }

    @Override // com.anythink.basead.e.f
    public final void onVideoAdPlayStart() {
        // The listener check for the start of video playback; as with video end, the superclass is
        // not called.
        CustomInterstitialEventListener customInterstitialEventListener = listenerForVideoStart(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                default: {
                    continue;
                }
                case 49: {
                    // Non-null leads to 1709, then 204, then notification; null leads to 1678,
                    // then 239, then return before notifying.
                    state = customInterstitialEventListener != null ? 1709 : 1678;
                    continue;
                }
                case 204: {
                    break;
                }
                case 14: 
                case 239: {
                    return;
                }
            }
            break;
        }
        // videoStartListener looks the listener up again, and notifyVideoStart calls
        // onInterstitialAdVideoStart only when its own guard value is zero or negative.
        notifyVideoStart(videoStartListener(getAdapter(this)));
    }
}
