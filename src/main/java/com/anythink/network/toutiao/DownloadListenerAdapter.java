/*
 * Relays app-download callbacks from the TTAppDownloadListener SDK interface to the event
 * interface of the TTATBannerAdapter it wraps, but only when that event interface is a
 * CustomAdapterDownloadListener. Each override gets the adapter through getAdapter, then makes
 * three separate static reads of TTATBannerAdapter.getEventInterface: a null check, an instanceof
 * check, and the value that is cast and passed to the matching invoke helper. Each read and each
 * invoke has its own sign test on a probe value from another class, so the event goes through only
 * when every test in the chain passes. onDownloadActive also asks the adapter whether a download
 * has started, and reports either a start or an update.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/*
 * Every static helper below only does its work when its probe value passes
 * the check; otherwise it returns null / false or does nothing.
 */
final class DownloadListenerAdapter implements TTAppDownloadListener {
    /**
     * Final, and set only by the constructor; every callback reaches the event interface through
     * this adapter.
     */
    final TTATBannerAdapter adapter;

    DownloadListenerAdapter(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Takes an Object and casts it to DownloadListenerAdapter, so a different type throws
     * ClassCastException once probeCall() is positive; with a probe of 0 or less it returns null
     * without casting.
     */
    public static TTATBannerAdapter getAdapter(Object target) {
        int probe = AdsCallBridge.probeCall();
        if (probe > 0) {
            return ((DownloadListenerAdapter) target).adapter;
        }
        return null;
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        // isActiveAllowed returns false whenever probeSdk() is 0 or less, so in that case the
        // start branch runs whatever the adapter's own state is.
        if (!isActiveAllowed(getAdapter(this))) {
            // The boolean returned by markDownloadStarted is discarded. Only the call happens, and
            // only when probeError() is positive.
            checkDownloadEnabled(getAdapter(this));
            ATEventInterface eventInterface = getActiveDownloadEvent(getAdapter(this));
            // The object cast and passed below comes from getActiveDownloadListener, a separate
            // call with its own probe, not from the object this instanceof test checked.
            if (eventInterface != null
                    && getActiveDownloadCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                invokeDownloadStart((CustomAdapterDownloadListener) getActiveDownloadListener(getAdapter(this)),
                        totalBytes, currentBytes, fileName, appName);
            }
        } else {
            ATEventInterface eventInterface = getActiveEvent(getAdapter(this));
            if (eventInterface != null
                    && getActiveCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                invokeDownloadUpdate((CustomAdapterDownloadListener) getActiveTarget(getAdapter(this)),
                        totalBytes, currentBytes, fileName, appName);
            }
        }
    }

    /**
     * Passes through isDownloadStarted only when probeSdk() is positive. For example, a probe of 0
     * yields false, which sends onDownloadActive down its start branch.
     */
    public static boolean isActiveAllowed(Object target) {
        int probe = AdSdkBridge.probeSdk();
        if (probe > 0) {
            return TTATBannerAdapter.isDownloadStarted((TTATBannerAdapter) target);
        }
        return false;
    }

    /**
     * Same shape as the other helpers, but it is gated on probeError() and returns the boolean
     * from markDownloadStarted.
     */
    public static boolean checkDownloadEnabled(Object target) {
        int probe = AdErrorHelper.probeError();
        if (probe > 0) {
            return TTATBannerAdapter.markDownloadStarted((TTATBannerAdapter) target);
        }
        return false;
    }

    /**
     * Uses a strict negative test. A probeDecoder() of 0 yields null, which stops the start branch
     * at its null check.
     */
    public static ATEventInterface getActiveDownloadEvent(Object target) {
        int probe = AdStringDecoder.probeDecoder();
        if (probe < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * Uses >= 0, so a probeSdk() of 0 returns the interface here even though isActiveAllowed
     * rejects the same value.
     */
    public static ATEventInterface getActiveDownloadCheck(Object target) {
        int probe = AdSdkBridge.probeSdk();
        if (probe >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    public static ATEventInterface getActiveDownloadListener(Object target) {
        int probe = AdSdkBridge.probeSdk();
        if (probe >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * The names arrive as Object and are cast back to String. A null passes the cast, while a
     * non-String would throw. Forwarding happens only when probeCode() is negative.
     */
    public static void invokeDownloadStart(Object target, long totalBytes, long currentBytes, Object fileName, Object appName) {
        int probe = CodeFlags.probeCode();
        if (probe < 0) {
            ((CustomAdapterDownloadListener) target).onDownloadStart(totalBytes, currentBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getActiveEvent(Object target) {
        int probe = AdsCallBridge.probeCall();
        if (probe > 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    public static ATEventInterface getActiveCheck(Object target) {
        int probe = AdStringDecoder.probeDecoder();
        if (probe < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    public static ATEventInterface getActiveTarget(Object target) {
        int probe = AdsCallBridge.probeCall();
        if (probe > 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * In onDownloadActive this is reached only after isActiveAllowed was true, which already
     * needed a positive probeSdk(); this helper tests probeSdk() again with the same > 0 rule.
     */
    public static void invokeDownloadUpdate(Object target, long totalBytes, long currentBytes, Object fileName, Object appName) {
        int probe = AdSdkBridge.probeSdk();
        if (probe > 0) {
            ((CustomAdapterDownloadListener) target).onDownloadUpdate(totalBytes, currentBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Four independently gated steps must all pass for a failure to reach the listener:
     * getFailEvent, getFailedCheck, getFailedTarget and invokeDownloadFail.
     */
    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        ATEventInterface eventInterface = getFailEvent(getAdapter(this));
        if (eventInterface != null
                && getFailedCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            invokeDownloadFail((CustomAdapterDownloadListener) getFailedTarget(getAdapter(this)),
                    totalBytes, currentBytes, fileName, appName);
        }
    }

    /**
     * Accepts 0, so a probeError() of 0 returns the interface, while -1 returns null.
     */
    public static ATEventInterface getFailEvent(Object target) {
        int probe = AdErrorHelper.probeError();
        if (probe >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    public static ATEventInterface getFailedCheck(Object target) {
        int probe = AdsCallBridge.probeCall();
        if (probe >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * The test runs opposite to the positive-gated helpers: a probeUtils() of 1 returns null,
     * while 0 or any negative value returns the interface.
     */
    public static ATEventInterface getFailedTarget(Object target) {
        int probe = GdtAdUtils.probeUtils();
        if (probe <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * Forwards only when probeOnline() is 0 or less.
     */
    public static void invokeDownloadFail(Object target, long totalBytes, long currentBytes, Object fileName, Object appName) {
        int probe = OnlineAdBridge.probeOnline();
        if (probe <= 0) {
            ((CustomAdapterDownloadListener) target).onDownloadFail(totalBytes, currentBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * This callback has no current-bytes argument, so only the total size and the two names are
     * forwarded.
     */
    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface eventInterface = getFinishEvent(getAdapter(this));
        if (eventInterface != null
                && getFinishedCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            invokeDownloadFinish((CustomAdapterDownloadListener) getFinishedTarget(getAdapter(this)),
                    totalBytes, fileName, appName);
        }
    }

    public static ATEventInterface getFinishEvent(Object target) {
        int probe = CodeFlags.probeCode();
        if (probe < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * getFinishedCheck and getFinishedTarget both read probeAdapter() but differ at 0. With a
     * result of 0 this check returns null, the instanceof test fails, and nothing is forwarded,
     * even though getFinishedTarget would return the interface.
     */
    public static ATEventInterface getFinishedCheck(Object target) {
        int probe = GdtAdapterHelper.probeAdapter();
        if (probe < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    public static ATEventInterface getFinishedTarget(Object target) {
        int probe = GdtAdapterHelper.probeAdapter();
        if (probe <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * Forwards only when probeCode() is 0 or less, while getFinishEvent needs it strictly
     * negative; a value such as -1 satisfies both.
     */
    public static void invokeDownloadFinish(Object target, long totalBytes, Object fileName, Object appName) {
        int probe = CodeFlags.probeCode();
        if (probe <= 0) {
            ((CustomAdapterDownloadListener) target).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        ATEventInterface eventInterface = getPauseEvent(getAdapter(this));
        if (eventInterface != null
                && getPausedCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            invokeDownloadPause((CustomAdapterDownloadListener) getPauseListener(getAdapter(this)),
                    totalBytes, currentBytes, fileName, appName);
        }
    }

    public static ATEventInterface getPauseEvent(Object target) {
        int probe = GdtAdapterHelper.probeAdapter();
        if (probe <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    public static ATEventInterface getPausedCheck(Object target) {
        int probe = CodeFlags.probeCode();
        if (probe < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * A probeUtils() of 0 returns null here, so the null target would then be handed to
     * invokeDownloadPause.
     */
    public static ATEventInterface getPauseListener(Object target) {
        int probe = GdtAdUtils.probeUtils();
        if (probe < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * Forwards only when probeThird() is 0 or less.
     */
    public static void invokeDownloadPause(Object target, long totalBytes, long currentBytes, Object fileName, Object appName) {
        int probe = ThirdPartyAdBridge.probeThird();
        if (probe <= 0) {
            ((CustomAdapterDownloadListener) target).onDownloadPause(totalBytes, currentBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Nothing is forwarded for idle, so the listener receives no counterpart event.
     */
    @Override
    public final void onIdle() {}

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onInstalled(String packageName, String appName) {
        ATEventInterface eventInterface = getInstalledEvent(getAdapter(this));
        if (eventInterface != null
                && getInstallCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            invokeInstalled((CustomAdapterDownloadListener) getInstalledTarget(getAdapter(this)), packageName, appName);
        }
    }

    /**
     * Uses a strict negative test on probeThird(), unlike invokeDownloadPause, which also accepts
     * 0.
     */
    public static ATEventInterface getInstalledEvent(Object target) {
        int probe = ThirdPartyAdBridge.probeThird();
        if (probe < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    public static ATEventInterface getInstallCheck(Object target) {
        int probe = OnlineAdBridge.probeOnline();
        if (probe < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * getInstalledTarget and invokeInstalled use the same probeSdk() >= 0 rule, so a probe of 0
     * lets both the target read and the forwarding proceed.
     */
    public static ATEventInterface getInstalledTarget(Object target) {
        int probe = AdSdkBridge.probeSdk();
        if (probe >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) target);
        }
        return null;
    }

    /**
     * The package and app names are cast back to String before onInstalled is called.
     */
    public static void invokeInstalled(Object target, Object packageName, Object appName) {
        int probe = AdSdkBridge.probeSdk();
        if (probe >= 0) {
            ((CustomAdapterDownloadListener) target).onInstalled((String) packageName, (String) appName);
        }
    }
}
