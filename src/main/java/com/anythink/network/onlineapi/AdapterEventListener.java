/*
 * Forwards interstitial ad events that arrive through the j callback interface to the
 * CustomInterstitialEventListener of a wrapped OnlineApiATInterstitialAdapter. Each callback first
 * unwraps the adapter with adapterOf and looks up the listener through one static helper. If that
 * listener is not null, it fetches the listener again through a second helper and hands it to a
 * notify helper that calls the matching listener method. A click also writes the a and b fields of
 * its i argument into the adapter's tracking object before the listener is told. Each helper acts
 * only when a static value read from another class passes a comparison, and the adapter field, set
 * once in the constructor, is the only state.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

// Each static helper does its work only when its gate check passes (step 204);
// otherwise it ends on step 239 and returns a default value.
final class AdapterEventListener implements j {
    /**
     * The adapter that every event is routed to; it is read only through adapterOf, which returns
     * null instead of this field when its own gate is closed.
     */
    final OnlineApiATInterstitialAdapter adapter;

    /**
     * Binds this listener to one adapter for its whole life, since the field is final and has no
     * setter.
     */
    AdapterEventListener(OnlineApiATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Records click data first, then notifies the click listener. A null tracking object skips
     * only the recording stage, and the listener stage still runs.
     */
    @Override
    public final void onAdClick(i info) {
        h trackingInfo = trackingInfoOf(adapterOf(this));
        // Step values are decoded by XOR with 1633: 1616 gives 49 (the null check), 1709 gives 204
        // (the work step) and 1678 gives 239. When a case sets 239 directly, the next XOR yields
        // 1678, which matches no case, and the turn after decodes back to 239.
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    // A null tracking object sets 1678, which decodes to 239, so the flow jumps
                    // past both tracking writes to the listener stage.
                    if (trackingInfo != null) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    // This lookup only decides whether to notify; the listener actually called is
                    // fetched again by clickTarget, whose condition is checked separately.
                    CustomInterstitialEventListener el = clickListener(adapterOf(this));
                    // The inner loop uses its own key 1757: 1740 decodes to 17 (the null check),
                    // 1833 to 500 (notify) and 1802 to 471 (return).
                    int inner = 1740;
                    while (true) {
                        inner ^= 1757;
                        switch (inner) {
                            case 17: {
                                // With no click listener the method returns without a call, and
                                // any tracking writes already made stay in place.
                                if (el != null) {
                                    inner = 1833;
                                    break;
                                } else {
                                    inner = 1802;
                                    break;
                                }
                            }
                            case 471: {
                                return;
                            }
                            case 500: {
                                // After notifying, inner is set to 471; the next XOR gives 1802,
                                // an unmatched value, and the turn after decodes back to 471 and
                                // returns.
                                notifyClick(clickTarget(adapterOf(this)));
                                inner = 471;
                                break;
                            }
                            case 54: {
                                inner = 500;
                                break;
                            }
                        }
                    }
                }
                case 204: {
                    // Field a of info is passed to trackB, which calls h.B, and field b to trackC,
                    // which calls h.C. A closed extract gate yields 0, which is written like a
                    // real value. A closed track gate skips the write.
                    trackB(trackingInfo, extractA(info));
                    trackC(trackingInfo, extractB(info));
                    // Setting 239 leads, after one unmatched turn, to the listener stage, so
                    // tracking always happens before the click is reported.
                    step = 239;
                    break;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Tells the close listener that the ad was closed; no argument is read and nothing is tracked.
     */
    @Override
    public final void onAdClosed() {
        // If closeListener's condition fails this is null and the method returns without
        // notifying.
        CustomInterstitialEventListener el = closeListener(adapterOf(this));
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (el != null) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return;
                }
                case 204: {
                    // The listener passed on comes from closeTarget, a second lookup with a
                    // different condition than the null check above, and notifyClose applies a
                    // third condition before calling onInterstitialAdClose.
                    notifyClose(closeTarget(adapterOf(this)));
                    step = 239;
                    break;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Unlike onAdClick, info is not read here and nothing is tracked. Only the show listener is
     * notified.
     */
    @Override
    public final void onAdShow(i info) {
        // The null check uses showListener, while the listener handed to notifyShow comes from
        // showTarget, a separate lookup with its own condition.
        CustomInterstitialEventListener el = showListener(adapterOf(this));
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (el != null) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return;
                }
                case 204: {
                    notifyShow(showTarget(adapterOf(this)));
                    step = 239;
                    break;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * success is handed to the listener's onDeeplinkCallback unchanged.
     */
    @Override
    public final void onDeeplinkCallback(boolean success) {
        // Resolved through deeplinkListener only for the null check; deeplinkTarget supplies the
        // instance that receives the flag.
        CustomInterstitialEventListener el = deeplinkListener(adapterOf(this));
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (el != null) {
                        step = 1709;
                        continue;
                    }
                    step = 1678;
                    break;
                }
                case 239: {
                    return;
                }
                case 204: {
                    // success reaches the listener only if deeplinkTarget and notifyDeeplink both
                    // pass, which read GdtAdUtils and AdErrorHelper respectively.
                    notifyDeeplink(deeplinkTarget(adapterOf(this)), success);
                    step = 239;
                    continue;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Reward events are dropped: no listener method is called and nothing is recorded.
     */
    @Override
    public final void onRewarded() {
    }

    /**
     * Reports a failed show to the listener as a video error, with the code taken from e.a() and
     * the message from e.b().
     */
    @Override
    public final void onShowFailed(e error) {
        CustomInterstitialEventListener el = failListener(adapterOf(this));
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (el != null) {
                        step = 1709;
                        continue;
                    }
                    step = 1678;
                    break;
                }
                case 239: {
                    return;
                }
                case 204: {
                    // Arguments are evaluated left to right, so errorTarget, errorCode and
                    // errorMessage each run their conditions before notifyVideoError checks its
                    // own; a failed condition in errorCode or errorMessage passes null for that
                    // text instead of stopping the call.
                    notifyVideoError(errorTarget(adapterOf(this)), errorCode(error), errorMessage(error));
                    step = 239;
                    continue;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Forwards the end of video playback to onInterstitialAdVideoEnd through the usual lookup,
     * null check, second lookup and notify.
     */
    @Override
    public final void onVideoAdPlayEnd() {
        // videoEndListener reads GdtAdapterHelper.getFlagValue() rather than a readGate() method,
        // so this check has a different source from the target lookup.
        CustomInterstitialEventListener el = videoEndListener(adapterOf(this));
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (el != null) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return;
                }
                case 204: {
                    notifyVideoEnd(videoEndTarget(adapterOf(this)));
                    step = 239;
                    break;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Forwards the start of video playback to onInterstitialAdVideoStart.
     */
    @Override
    public final void onVideoAdPlayStart() {
        // videoStartListener and notifyVideoStart both need CodeFlags.readGate() below zero, while
        // videoStartTarget needs AdSdkBridge.readGate() above zero, so all three must hold for the
        // call to happen.
        CustomInterstitialEventListener el = videoStartListener(adapterOf(this));
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (el != null) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return;
                }
                case 204: {
                    notifyVideoStart(videoStartTarget(adapterOf(this)));
                    step = 239;
                    break;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Returns the adapter's tracking object when AdErrorHelper.readGate() is positive, otherwise
     * null, which makes onAdClick skip both tracking writes.
     */
    public static h trackingInfoOf(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 204: {
                    // The argument is cast to the adapter type, so passing any other type throws
                    // ClassCastException here.
                    return ((OnlineApiATInterstitialAdapter) o).getTrackingInfo();
                }
                case 239: {
                    return null;
                }
                case 49: {
                    if (AdErrorHelper.readGate() > 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Writes value through h.C only when GdtAdUtils.readGate() is negative; otherwise the call
     * returns without writing.
     */
    public static void trackC(Object information, int value) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (GdtAdUtils.readGate() < 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 204: {
                    ((h) information).C(value);
                    step = 239;
                    continue;
                }
                case 239: {
                    return;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Returns the adapter's listener when AdErrorHelper.readGate() is positive, else null;
     * onAdClick uses the result only for its null check.
     */
    public static CustomInterstitialEventListener clickListener(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (AdErrorHelper.readGate() > 0) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return null;
                }
                case 204: {
                    // listenerOf is the same static accessor used by every listener lookup here,
                    // so the lookups differ only in the condition that guards them.
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Same lookup as clickListener but guarded by GdtAdUtils.readGate() being negative; this is
     * the instance notifyClick receives.
     */
    public static CustomInterstitialEventListener clickTarget(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (GdtAdUtils.readGate() < 0) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Reads field b of an i instance when AdErrorHelper.readGate() is positive, else 0; for
     * example, with that reading at 0 onAdClick passes 0 to trackC, and if trackC's condition
     * holds, C receives 0.
     */
    public static int extractB(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14: {
                    return 0;
                }
                case 49: {
                    if (AdErrorHelper.readGate() > 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 239: {
                    return 0;
                }
                case 204: {
                    return ((i) o).b;
                }
            }
        }
    }

    /**
     * Writes value through h.B when AdSdkBridge.readGate() is zero or more; a negative reading
     * skips the write.
     */
    public static void trackB(Object o, int value) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14: {
                    return;
                }
                case 49: {
                    if (AdSdkBridge.readGate() >= 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 239: {
                    return;
                }
                case 204: {
                    ((h) o).B(value);
                    step = 239;
                    continue;
                }
            }
        }
    }

    /**
     * Reads field a of an i instance when AdStringDecoder.readGate() is zero or less, else 0; the
     * comparison is the opposite direction from extractB, whose source also differs.
     */
    public static int extractA(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 204: {
                    return ((i) o).a;
                }
                case 239: {
                    return 0;
                }
                case 14: {
                    return 0;
                }
                case 49: {
                    if (AdStringDecoder.readGate() <= 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Listener lookup for onVideoAdPlayStart's null check, open when CodeFlags.readGate() is
     * negative.
     */
    public static CustomInterstitialEventListener videoStartListener(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14: {
                    return null;
                }
                case 49: {
                    if (CodeFlags.readGate() < 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
            }
        }
    }

    /**
     * Listener lookup for onAdClosed's null check, open when AdsCallBridge.readGate() is positive.
     */
    public static CustomInterstitialEventListener closeListener(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (AdsCallBridge.readGate() > 0) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Calls onInterstitialAdClose on the given listener when AdStringDecoder.readGate() is
     * negative.
     */
    public static void notifyClose(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (AdStringDecoder.readGate() < 0) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return;
                }
                case 204: {
                    ((CustomInterstitialEventListener) o).onInterstitialAdClose();
                    step = 239;
                    break;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Listener lookup passed to notifyDeeplink, open when GdtAdUtils.readGate() is negative.
     */
    public static CustomInterstitialEventListener deeplinkTarget(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (GdtAdUtils.readGate() < 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Calls onInterstitialAdClicked on the given listener when CodeFlags.readGate() is negative.
     */
    public static void notifyClick(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14: {
                    return;
                }
                case 49: {
                    if (CodeFlags.readGate() < 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 239: {
                    return;
                }
                case 204: {
                    ((CustomInterstitialEventListener) o).onInterstitialAdClicked();
                    step = 239;
                    continue;
                }
            }
        }
    }

    /**
     * Listener lookup passed to notifyVideoEnd, open when AdErrorHelper.readGate() is positive.
     */
    public static CustomInterstitialEventListener videoEndTarget(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (AdErrorHelper.readGate() > 0) {
                        step = 1709;
                        break;
                    } else {
                        step = 1678;
                        break;
                    }
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Listener lookup passed to notifyShow; it tests OnlineAdBridge.getSeed() instead of a
     * readGate() method and opens when that value is negative.
     */
    public static CustomInterstitialEventListener showTarget(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (OnlineAdBridge.getSeed() < 0) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Calls onDeeplinkCallback with the flag unchanged when AdErrorHelper.readGate() is positive.
     */
    public static void notifyDeeplink(Object o, boolean flag) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (AdErrorHelper.readGate() > 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 239: {
                    return;
                }
                case 204: {
                    ((CustomInterstitialEventListener) o).onDeeplinkCallback(flag);
                    step = 239;
                    break;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Listener lookup for onShowFailed's null check, open when GdtAdUtils.readGate() is negative.
     */
    public static CustomInterstitialEventListener failListener(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 239: {
                    return null;
                }
                case 49: {
                    if (GdtAdUtils.readGate() < 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Unwraps the adapter field from an AdapterEventListener when AdStringDecoder.readGate() is
     * negative; otherwise it returns null, and that null is what every later helper in the event
     * method is handed.
     */
    public static OnlineApiATInterstitialAdapter adapterOf(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (AdStringDecoder.readGate() < 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return ((AdapterEventListener) o).adapter;
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Returns e.a() as the error code when CodeFlags.readGate() is zero or less, else null.
     */
    public static String errorCode(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 239: {
                    return null;
                }
                case 14: {
                    return null;
                }
                case 204: {
                    return ((e) o).a();
                }
                case 49: {
                    if (CodeFlags.readGate() <= 0) {
                        step = 1709;
                        break;
                    } else {
                        step = 1678;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Listener lookup passed to notifyVideoStart, open when AdSdkBridge.readGate() is positive.
     */
    public static CustomInterstitialEventListener videoStartTarget(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 239: {
                    return null;
                }
                case 49: {
                    if (AdSdkBridge.readGate() > 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Calls onInterstitialAdVideoEnd on the given listener when GdtAdUtils.readGate() is zero or
     * less.
     */
    public static void notifyVideoEnd(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14: {
                    return;
                }
                case 49: {
                    if (GdtAdUtils.readGate() <= 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 239: {
                    return;
                }
                case 204: {
                    ((CustomInterstitialEventListener) o).onInterstitialAdVideoEnd();
                    step = 239;
                    continue;
                }
            }
        }
    }

    /**
     * Listener lookup for onVideoAdPlayEnd's null check, open when GdtAdapterHelper.getFlagValue()
     * is zero or less.
     */
    public static CustomInterstitialEventListener videoEndListener(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (GdtAdapterHelper.getFlagValue() <= 0) {
                        step = 1709;
                        break;
                    } else {
                        step = 1678;
                        break;
                    }
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Listener lookup for onDeeplinkCallback's null check, open when AdStringDecoder.readGate() is
     * negative.
     */
    public static CustomInterstitialEventListener deeplinkListener(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14: {
                    return null;
                }
                case 239: {
                    return null;
                }
                case 49: {
                    if (AdStringDecoder.readGate() < 0) {
                        step = 1709;
                        break;
                    } else {
                        step = 1678;
                        break;
                    }
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
            }
        }
    }

    /**
     * Returns e.b() as the error message when AdsCallBridge.readGate() is positive, else null.
     */
    public static String errorMessage(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 204: {
                    return ((e) o).b();
                }
                case 239: {
                    return null;
                }
                case 49: {
                    if (AdsCallBridge.readGate() > 0) {
                        step = 1709;
                        break;
                    } else {
                        step = 1678;
                        break;
                    }
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Listener lookup for onAdShow's null check, open when GdtAdUtils.readGate() is zero or less.
     */
    public static CustomInterstitialEventListener showListener(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 239: {
                    return null;
                }
                case 49: {
                    if (GdtAdUtils.readGate() <= 0) {
                        step = 1709;
                        break;
                    } else {
                        step = 1678;
                        break;
                    }
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Calls onInterstitialAdShow at most once, when ThirdPartyAdBridge.getGateValue() is zero or
     * negative.
     */
    public static void notifyShow(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14: {
                    return;
                }
                case 239: {
                    return;
                }
                case 49: {
                    if (ThirdPartyAdBridge.getGateValue() <= 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 204: {
                    ((CustomInterstitialEventListener) o).onInterstitialAdShow();
                    step = 239;
                    continue;
                }
            }
        }
    }

    /**
     * Calls onInterstitialAdVideoStart on the given listener when CodeFlags.readGate() is
     * negative.
     */
    public static void notifyVideoStart(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (CodeFlags.readGate() < 0) {
                        step = 1709;
                        continue;
                    } else {
                        step = 1678;
                        continue;
                    }
                }
                case 239: {
                    return;
                }
                case 204: {
                    ((CustomInterstitialEventListener) o).onInterstitialAdVideoStart();
                    step = 239;
                    continue;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Code and message are cast to String. A null passes the cast, and any other type throws
     * ClassCastException before the listener is reached.
     */
    public static void notifyVideoError(Object o, Object errorCode, Object errorMessage) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    // The test is zero or less, so a reading of exactly 0 lets the error through,
                    // whereas adapterOf, reading the same source, needs a strictly negative value.
                    if (AdStringDecoder.readGate() <= 0) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return;
                }
                case 204: {
                    ((CustomInterstitialEventListener) o).onInterstitialAdVideoError((String) errorCode, (String) errorMessage);
                    step = 239;
                    continue;
                }
                case 14: {
                    return;
                }
            }
        }
    }

    /**
     * Listener lookup passed to notifyClose, open when GdtAdUtils.readGate() is negative.
     */
    public static CustomInterstitialEventListener closeTarget(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (GdtAdUtils.readGate() < 0) {
                        step = 1709;
                        break;
                    } else {
                        step = 1678;
                        break;
                    }
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

    /**
     * Listener lookup passed to notifyVideoError, open when AdSdkBridge.readGate() is positive.
     */
    public static CustomInterstitialEventListener errorTarget(Object o) {
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 49: {
                    if (AdSdkBridge.readGate() > 0) {
                        step = 1709;
                    } else {
                        step = 1678;
                    }
                    break;
                }
                case 239: {
                    return null;
                }
                case 204: {
                    return OnlineApiATInterstitialAdapter.listenerOf((OnlineApiATInterstitialAdapter) o);
                }
                case 14: {
                    return null;
                }
            }
        }
    }

}
