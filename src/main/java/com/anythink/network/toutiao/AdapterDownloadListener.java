/*
 * Relays app-download events from the ByteDance ad SDK to the download listener stored on a
 * rewarded video adapter, but only when that listener is a CustomAdapterDownloadListener. Each
 * callback reads the listener through static accessors on TTATRewardedVideoAdapter at the moment
 * of the event, so a listener set or replaced later is still reached. The adapter's started flag,
 * shared across calls, decides whether an active-download event becomes a start or an update.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class AdapterDownloadListener implements TTAppDownloadListener {
    /**
     * Adapter whose started flag and listener every callback reads; set once at construction.
     */
    final TTATRewardedVideoAdapter adapter;

    AdapterDownloadListener(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Nothing is forwarded for the idle state, and the started flag is left as it is.
     */
    @Override
    public final void onIdle() {

    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Example: the first active event with 0 of 1000 bytes reports a start, and a later one
        // with 500 of 1000 reports an update; this class never clears the flag.
        boolean downloadStarted = TTATRewardedVideoAdapter.isDownloadStarted(adapter);
        // Until the download is marked as started a start is reported, afterwards progress updates
        if (!downloadStarted) {
            // markDownloadStarted runs before onDownloadStart is delivered, and it runs even when no
            // listener is set.
            TTATRewardedVideoAdapter.markDownloadStarted(adapter);
            ATEventInterface eventListener = TTATRewardedVideoAdapter.getDownloadEventListener(adapter);
            // Listeners that are a plain ATEventInterface and not a CustomAdapterDownloadListener
            // receive no download events from this class.
            if (eventListener != null
                    && TTATRewardedVideoAdapter.getDownloadEventListener(adapter) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadEventListener(adapter))
                        .onDownloadStart(totalBytes, currBytes, fileName, appName);
            }
        } else {
            ATEventInterface eventListener = TTATRewardedVideoAdapter.getDownloadEventListener(adapter);
            if (eventListener != null
                    && TTATRewardedVideoAdapter.getDownloadEventListener(adapter) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadEventListener(adapter))
                        .onDownloadUpdate(totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Failures are forwarded whatever the started flag holds, with the byte counts passed through
     * unchanged.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface eventListener = TTATRewardedVideoAdapter.getDownloadEventListener(adapter);
        if (eventListener != null
                && TTATRewardedVideoAdapter.getDownloadEventListener(adapter) instanceof CustomAdapterDownloadListener) {
            ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadEventListener(adapter))
                    .onDownloadFail(totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * The SDK supplies no current byte count on finish, so only the total and the names are passed
     * on; the started flag stays set.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface eventListener = TTATRewardedVideoAdapter.getDownloadEventListener(adapter);
        if (eventListener != null
                && TTATRewardedVideoAdapter.getDownloadEventListener(adapter) instanceof CustomAdapterDownloadListener) {
            ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadEventListener(adapter))
                    .onDownloadFinish(totalBytes, fileName, appName);
        }
    }

    /**
     * Because a pause leaves the started flag set, an active event after resuming is reported as
     * an update, not a second start.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface eventListener = TTATRewardedVideoAdapter.getDownloadEventListener(adapter);
        if (eventListener != null
                && TTATRewardedVideoAdapter.getDownloadEventListener(adapter) instanceof CustomAdapterDownloadListener) {
            ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadEventListener(adapter))
                    .onDownloadPause(totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * Only the file and app names are passed on for an install.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onInstalled(String fileName, String appName) {
        ATEventInterface eventListener = TTATRewardedVideoAdapter.getDownloadEventListener(adapter);
        if (eventListener != null
                && TTATRewardedVideoAdapter.getDownloadEventListener(adapter) instanceof CustomAdapterDownloadListener) {
            ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadEventListener(adapter))
                    .onInstalled(fileName, appName);
        }
    }
}
