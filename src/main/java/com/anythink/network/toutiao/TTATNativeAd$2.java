/*
 * Relays the Toutiao SDK's app-download callbacks for a native ad to that ad's event interface,
 * but only when that interface is a CustomAdapterDownloadListener. Each callback first finds the
 * owning TTATNativeAd through getAd. It then fetches the ad's event interface three times, through
 * separate getters for the null check, the type check and the call, and forwards through a call
 * helper. Every getter and helper reads a static state value from another class and goes on only
 * when that value is in its range, so an event reaches the listener only when all of its ranges
 * hold at once. The downloadStarted flag on the ad splits progress events into a start and later
 * updates.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Keeps no download state of its own; the started flag lives on the enclosing ad, so it outlasts
 * any single callback.
 */
final class TTATNativeAd$2 implements TTAppDownloadListener {
    final /* synthetic */ TTATNativeAd this$0;

    /**
     * Stores the enclosing ad, which getAd later reads back from this instance.
     */
    TTATNativeAd$2(TTATNativeAd ad) {
        this.this$0 = ad;
    }

    /**
     * Idle events are accepted and dropped, so nothing is forwarded for them.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // When AdsCallBridge's state is negative, isDownloadStarted reports false whatever the
        // flag holds, so every progress event then takes the start branch.
        boolean started = isDownloadStarted(getAd(this));
        if (!started) {
            // The first progress event is reported as the download start.
            getAd(this).downloadStarted = true;
            ATEventInterface eventInterface = getStartEventInterface(getAd(this));
            if (eventInterface != null) {
                // For a start to arrive, CodeFlags and GdtAdUtils must be negative, ToutiaoGuard
                // and AdStringDecoder at most zero, and OnlineAdBridge negative for every getAd
                // call.
                boolean isListener = getStartEventInterfaceForType(getAd(this)) instanceof CustomAdapterDownloadListener;
                if (isListener) {
                    callDownloadStart((CustomAdapterDownloadListener) getStartEventInterfaceForCall(getAd(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            // For an update to arrive, GdtAdUtils and ToutiaoGuard must be at most zero, and
            // AdSdkBridge and AdErrorHelper zero or above.
            ATEventInterface eventInterface = getUpdateEventInterface(getAd(this));
            if (eventInterface != null) {
                boolean isListener = getUpdateEventInterfaceForType(getAd(this)) instanceof CustomAdapterDownloadListener;
                if (isListener) {
                    callDownloadUpdate((CustomAdapterDownloadListener) getUpdateEventInterfaceForCall(getAd(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // For a pause to arrive, AdStringDecoder must be negative, AdsCallBridge strictly
        // positive, and CodeFlags and GdtAdapterHelper at most zero.
        ATEventInterface eventInterface = getPauseEventInterface(getAd(this));
        if (eventInterface != null) {
            boolean isListener = getPauseEventInterfaceForType(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isListener) {
                callDownloadPause((CustomAdapterDownloadListener) getPauseEventInterfaceForCall(getAd(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // For a failure to arrive, OnlineAdBridge must be negative, which also meets the
        // at-most-zero test in callDownloadFail; AdsCallBridge must be strictly positive and
        // GdtAdUtils at most zero.
        ATEventInterface eventInterface = getFailEventInterface(getAd(this));
        if (eventInterface != null) {
            boolean isListener = getFailEventInterfaceForType(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isListener) {
                callDownloadFail((CustomAdapterDownloadListener) getFailEventInterfaceForCall(getAd(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        // Installed needs GdtAdapterHelper at most zero, ToutiaoGuard below zero for the type
        // check, AdsCallBridge at least zero and ToutiaoGuard at most zero for the call.
        ATEventInterface eventInterface = getInstallEventInterface(getAd(this));
        if (eventInterface != null) {
            boolean isListener = getInstallEventInterfaceForType(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isListener) {
                callInstalled((CustomAdapterDownloadListener) getInstallEventInterfaceForCall(getAd(this)),
                        fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // For a finish to arrive, AdSdkBridge must be zero or above for both the null check and
        // the helper, GdtAdapterHelper at most zero, and AdStringDecoder negative.
        ATEventInterface eventInterface = getFinishEventInterface(getAd(this));
        if (eventInterface != null) {
            boolean isListener = getFinishEventInterfaceForType(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isListener) {
                callDownloadFinish((CustomAdapterDownloadListener) getFinishEventInterfaceForCall(getAd(this)),
                        totalBytes, fileName, appName);
            }
        }
    }

    // Each helper below only acts when its guard value is in range; otherwise it does nothing or returns a default.
    public static void callDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        // The listener arrives as Object and is cast back; a non-listener would throw
        // ClassCastException here, which the caller's instanceof check prevents.
        int state = OnlineAdBridge.getState();
        if (state <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void callDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        // Reads AdErrorHelper's guardValue rather than a getState method, and forwards when it is
        // zero or above.
        int state = AdErrorHelper.guardValue();
        if (state >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void callDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int state = AdStringDecoder.getState();
        if (state <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void callDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int state = GdtAdapterHelper.getState();
        if (state <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void callInstalled(Object listener, Object fileName, Object appName) {
        // Forwards only the file and app names, because the install callback carries no byte
        // counts.
        int state = ToutiaoGuard.guardValue();
        if (state <= 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }

    /**
     * No current byte count is passed, since the finish callback supplies only the total.
     */
    public static void callDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        int state = AdSdkBridge.getState();
        if (state >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Returns false, not the flag, when AdsCallBridge's state is negative; the ad argument is then
     * never touched.
     */
    public static boolean isDownloadStarted(Object ad) {
        int state = AdsCallBridge.getState();
        if (state >= 0) {
            return ((TTATNativeAd) ad).downloadStarted;
        }
        return false;
    }

    /**
     * Recovers the enclosing ad from a listener instance, and returns null instead when
     * OnlineAdBridge's state is zero or above.
     */
    public static TTATNativeAd getAd(Object listener) {
        int state = OnlineAdBridge.getState();
        if (state < 0) {
            return ((TTATNativeAd$2) listener).this$0;
        }
        return null;
    }

    /**
     * Each getter from here on returns the same TTATNativeAd.getEventInterfaceOf result. They
     * differ only in which class's state they read and whether the bound is strict. A null result
     * means either that the guard failed or that the ad has no interface, and callers cannot tell
     * which.
     */
    public static ATEventInterface getFinishEventInterfaceForType(Object ad) {
        int state = GdtAdapterHelper.getState();
        if (state <= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getStartEventInterface(Object ad) {
        int state = CodeFlags.getState();
        if (state < 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getFinishEventInterface(Object ad) {
        int state = AdSdkBridge.getState();
        if (state >= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getInstallEventInterface(Object ad) {
        int state = GdtAdapterHelper.getState();
        if (state <= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getFailEventInterface(Object ad) {
        int state = OnlineAdBridge.getState();
        if (state < 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * The bound is strict, so with AdsCallBridge at exactly zero this getter returns null while
     * isDownloadStarted and the install call still pass.
     */
    public static ATEventInterface getPauseEventInterfaceForType(Object ad) {
        int state = AdsCallBridge.getState();
        if (state > 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * This bound admits zero, unlike the strict AdsCallBridge bounds used for the pause and fail
     * type checks.
     */
    public static ATEventInterface getInstallEventInterfaceForCall(Object ad) {
        int state = AdsCallBridge.getState();
        if (state >= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getPauseEventInterface(Object ad) {
        int state = AdStringDecoder.getState();
        if (state < 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getFailEventInterfaceForCall(Object ad) {
        int state = GdtAdUtils.getState();
        if (state <= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getUpdateEventInterfaceForCall(Object ad) {
        int state = AdSdkBridge.getState();
        if (state >= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getStartEventInterfaceForCall(Object ad) {
        int state = ToutiaoGuard.guardValue();
        if (state <= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getUpdateEventInterfaceForType(Object ad) {
        int state = ToutiaoGuard.guardValue();
        if (state <= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getFinishEventInterfaceForCall(Object ad) {
        int state = AdStringDecoder.getState();
        if (state < 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * This is the same strict positive AdsCallBridge bound as the pause type check, so zero also
     * blocks failure events.
     */
    public static ATEventInterface getFailEventInterfaceForType(Object ad) {
        int state = AdsCallBridge.getState();
        if (state > 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * The bound is strict: with GdtAdUtils at zero the start type check fails, while the update
     * null check, which shares GdtAdUtils, still passes.
     */
    public static ATEventInterface getStartEventInterfaceForType(Object ad) {
        int state = GdtAdUtils.getState();
        if (state < 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getPauseEventInterfaceForCall(Object ad) {
        int state = CodeFlags.getState();
        if (state <= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    public static ATEventInterface getUpdateEventInterface(Object ad) {
        int state = GdtAdUtils.getState();
        if (state <= 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * With ToutiaoGuard at exactly zero, callInstalled and the start and update getters pass, but
     * this check returns null, so no install is forwarded.
     */
    public static ATEventInterface getInstallEventInterfaceForType(Object ad) {
        int state = ToutiaoGuard.guardValue();
        if (state < 0) {
            return TTATNativeAd.getEventInterfaceOf((TTATNativeAd) ad);
        }
        return null;
    }
}
