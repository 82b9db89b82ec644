/*
 * Copies a download ad's app facts once, in the constructor, into public fields. The ATAdAppInfo
 * getters only return those stored fields, so later changes on the ad are not seen.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATAdAppInfo;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * The app facts of a download ad (interaction type 4), from its compliance info and app size.
 */
public class TTATDownloadAppInfo extends ATAdAppInfo {
    public String appName;
    public String appVersion;
    public String publisher;
    public String appPrivacyLink;
    public String appPermissionLink;
    public String functionLink;
    public long appSize;

    public TTATDownloadAppInfo(TTNativeAd ad) {
        // The ad must carry compliance info, because a null value throws NullPointerException on
        // the next line.
        ComplianceInfo info = ad.getComplianceInfo();
        appName = info.getAppName();
        appVersion = info.getAppVersion();
        // The developer name is what getPublisher returns.
        publisher = info.getDeveloperName();
        appPrivacyLink = info.getPrivacyUrl();
        appPermissionLink = info.getPermissionUrl();
        appSize = ad.getAppSize();
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getAppPackageName() {
        // Package name and download count are never filled, so both getters return null.
        return null;
    }

    @Override
    public long getAppSize() {
        return appSize;
    }

    @Override
    public String getAppDownloadCount() {
        return null;
    }

    @Override
    public String getPublisher() {
        return publisher;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getAppPrivacyUrl() {
        return appPrivacyLink;
    }

    @Override
    public String getAppPermissonUrl() {
        return appPermissionLink;
    }
}
