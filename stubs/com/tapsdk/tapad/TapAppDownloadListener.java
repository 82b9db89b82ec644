// Stand-in for the Tap ad SDK (com.tapsdk.tapad): download events of an app ad.
package com.tapsdk.tapad;

public interface TapAppDownloadListener {
    void onIdle();

    void onInstalled();

    // The four below are default only while TapATNativeAd's anonymous listener lacks them.
    default void onDownloadStart() {
    }

    default void onUpdateDownloadProgress(int progress) {
    }

    default void onDownloadComplete() {
    }

    default void onDownloadError() {
    }

    // only the anonymous listener in TapATNativeAd names this
    default void onStartDownload() {
    }

    // only the anonymous listener in TapATNativeAd names this
    default void onStartInstall() {
    }

    // only the anonymous listener in TapATNativeAd names this
    default void onProgress(long totalBytesReceived, long totalBytesExpected, String fileName, String appName) {
    }

    // only the anonymous listener in TapATNativeAd names this
    default void onDownloadPaused() {
    }

    // only the anonymous listener in TapATNativeAd names this
    default void onDownloadFailed() {
    }

    // only the anonymous listener in TapATNativeAd names this
    default void onDownloadFinished() {
    }
}
