// Stand-in for the Tap ad SDK (com.tapsdk.tapad): download events of an app ad.
package com.tapsdk.tapad;

public interface TapAppDownloadListener {
    void onIdle();

    void onInstalled();

    void onDownloadStart();

    void onUpdateDownloadProgress(int progress);

    void onDownloadComplete();

    void onDownloadError();
}
