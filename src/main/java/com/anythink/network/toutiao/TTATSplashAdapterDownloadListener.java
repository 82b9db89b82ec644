/*
 * Forwards the splash ad SDK's download callbacks to the adapter's event interface when that
 * interface is a CustomAdapterDownloadListener, covering start, progress, pause, failure, finish
 * and install. Each SDK callback first reaches the adapter through getAdapter. It then fetches the
 * event interface through three separately gated static getters: one result is null-checked, one
 * is type-checked, and the third receives the forwarded call. Every gate compares a helper class's
 * getFlag() result against zero, and when the comparison fails the helper returns null or false,
 * or skips the forward. The only per-download state read or written is the adapter's started mark,
 * which onDownloadActive uses to choose between a start report and an update report.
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
 * The static helpers take Object and cast it, so a non-null argument that is not a
 * TTATSplashAdapter or CustomAdapterDownloadListener throws ClassCastException; a null argument
 * passes the cast unchanged.
 */
final class TTATSplashAdapterDownloadListener implements TTAppDownloadListener {

    /**
     * Set once by the constructor and read only through getAdapter, so every callback works on the
     * same adapter.
     */
    final TTATSplashAdapter adapter;

    TTATSplashAdapterDownloadListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Used as the type-checked value on the finish path; it yields the event interface only when
     * AdSdkBridge's flag is positive, and null otherwise.
     */
    public static ATEventInterface getEventInterfaceForFinishCheck(Object adapter) {
        if (AdSdkBridge.getFlag() > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForUpdate(Object adapter) {
        if (GdtAdUtils.getFlag() <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Drops the finish event silently unless AdSdkBridge's flag is positive; onDownloadFinished
     * checks instanceof before calling so that the cast here cannot fail on a non-null listener of
     * another type.
     */
    public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        if (AdSdkBridge.getFlag() > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getEventInterfaceForFail(Object adapter) {
        if (AdSdkBridge.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForStart(Object adapter) {
        if (GdtAdapterHelper.getFlag() <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForInstalledCheck(Object adapter) {
        if (OnlineAdBridge.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Every override passes the adapter through this gate, so when CodeFlags' flag is positive
     * each later helper receives null instead of the stored adapter.
     */
    public static TTATSplashAdapter getAdapter(Object listener) {
        if (CodeFlags.getFlag() <= 0) {
            return ((TTATSplashAdapterDownloadListener) listener).adapter;
        }
        return null;
    }

    /**
     * Shares the CodeFlags gate with getAdapter and notifyDownloadStart, so if that gate fails, no
     * progress report is sent.
     */
    public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (CodeFlags.getFlag() <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (CodeFlags.getFlag() <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getEventInterfaceForStartCall(Object adapter) {
        if (AdsCallBridge.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForFailCall(Object adapter) {
        if (OnlineAdBridge.getFlag() <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForInstalled(Object adapter) {
        if (AdSdkBridge.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForFailCheck(Object adapter) {
        if (AdErrorHelper.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Sets the adapter's started mark only when AdSdkBridge's flag is positive; otherwise it
     * returns false and leaves the adapter untouched.
     */
    public static boolean markDownloadStarted(Object adapter) {
        if (AdSdkBridge.getFlag() > 0) {
            return TTATSplashAdapter.markDownloadStarted((TTATSplashAdapter) adapter);
        }
        return false;
    }

    public static ATEventInterface getEventInterfaceForPause(Object adapter) {
        if (AdsCallBridge.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForUpdateCheck(Object adapter) {
        if (AdsCallBridge.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        if (AdsCallBridge.getFlag() >= 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getEventInterfaceForFinish(Object adapter) {
        if (OnlineAdBridge.getFlag() <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForFinishCall(Object adapter) {
        if (GdtAdUtils.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForUpdateCall(Object adapter) {
        if (AdStringDecoder.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Gated on AdErrorHelper's flag being strictly positive, which differs from
     * getEventInterfaceForPause's AdsCallBridge gate; both must pass before a pause is forwarded.
     */
    public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdErrorHelper.getFlag() > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getEventInterfaceForStartCheck(Object adapter) {
        if (AdsCallBridge.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForPauseCheck(Object adapter) {
        if (AdErrorHelper.getFlag() > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the adapter's started mark only when AdStringDecoder's flag is negative. Otherwise it
     * returns false, which sends every onDownloadActive call down the start branch.
     */
    public static boolean checkDownloading(Object adapter) {
        if (AdStringDecoder.getFlag() < 0) {
            return TTATSplashAdapter.isDownloadStarted((TTATSplashAdapter) adapter);
        }
        return false;
    }

    public static ATEventInterface getEventInterfaceForInstalledCall(Object adapter) {
        if (AdStringDecoder.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getEventInterfaceForPauseCall(Object adapter) {
        if (CodeFlags.getFlag() <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards the failure with both byte counts, so the listener sees how far the download got
     * before it stopped.
     */
    public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdSdkBridge.getFlag() >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Example with both gates passing: the first call finds the mark unset, marks it and
        // reports a start with, say, 0 of 5000 bytes. A later call with 2500 of 5000 finds the
        // mark set and reports an update.
        boolean checkDownloading = checkDownloading(getAdapter(this));
        // The first active callback reports the start, later ones report progress.
        if (!checkDownloading) {
            // Marking before notifying means the next active callback sees the started state even
            // if the listener call throws.
            markDownloadStarted(getAdapter(this));
            // The null check, the instanceof check and the forwarded call each fetch the interface
            // through a different gated getter, so all three gates must pass for the start to
            // reach the listener.
            ATEventInterface eventInterface = getEventInterfaceForStart(getAdapter(this));
            if (eventInterface != null
                    && getEventInterfaceForStartCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                notifyDownloadStart((CustomAdapterDownloadListener) getEventInterfaceForStartCall(getAdapter(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        } else {
            // Progress path, reached only once the started mark reads true.
            ATEventInterface eventInterface = getEventInterfaceForUpdate(getAdapter(this));
            if (eventInterface != null
                    && getEventInterfaceForUpdateCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                notifyDownloadUpdate((CustomAdapterDownloadListener) getEventInterfaceForUpdateCall(getAdapter(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failure path: it forwards only when the AdSdkBridge gate, the AdErrorHelper type-check
        // gate and the OnlineAdBridge call gate all pass, and the final notifyDownloadFail repeats
        // the AdSdkBridge check.
        ATEventInterface eventInterface = getEventInterfaceForFail(getAdapter(this));
        if (eventInterface != null
                && getEventInterfaceForFailCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadFail((CustomAdapterDownloadListener) getEventInterfaceForFailCall(getAdapter(this)),
                    totalBytes, currBytes, fileName, appName);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finish path: the OnlineAdBridge gate supplies the null-checked value, and the finish
        // report carries no current-byte count, only the total.
        ATEventInterface eventInterface = getEventInterfaceForFinish(getAdapter(this));
        if (eventInterface != null
                && getEventInterfaceForFinishCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadFinish((CustomAdapterDownloadListener) getEventInterfaceForFinishCall(getAdapter(this)),
                    totalBytes, fileName, appName);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // The pause is forwarded only if the AdsCallBridge, AdErrorHelper and CodeFlags getters
        // all yield the interface.
        ATEventInterface eventInterface = getEventInterfaceForPause(getAdapter(this));
        if (eventInterface != null
                && getEventInterfaceForPauseCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadPause((CustomAdapterDownloadListener) getEventInterfaceForPauseCall(getAdapter(this)),
                    totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * The idle state is not forwarded; the listener receives no event for it.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onIdle() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onInstalled(String fileName, String appName) {
        // Install path: it needs AdSdkBridge's flag to be non-negative while both OnlineAdBridge
        // and AdStringDecoder are negative, then forwards only the file and app names.
        ATEventInterface eventInterface = getEventInterfaceForInstalled(getAdapter(this));
        if (eventInterface != null
                && getEventInterfaceForInstalledCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            notifyInstalled((CustomAdapterDownloadListener) getEventInterfaceForInstalledCall(getAdapter(this)),
                    fileName, appName);
        }
    }
}
