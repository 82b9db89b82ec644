/*
 * Copies an app ad's details once, in the constructor, from NativeUnifiedADData and its app info
 * into public fields that the getters return. The ad's title becomes the app name. Author, package
 * size and the description, permission and privacy links come from the app info.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdAppInfo;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * The app details of a native app ad, from the ad's app info.
 */
public class GDTATDownloadAppInfo extends ATAdAppInfo {
    public String publisher;
    public String appName;
    /**
     * The constructor fills neither appVersion nor appDownloadCount, so their getters return null
     * unless a caller sets these public fields.
     */
    public String appVersion;
    public String appDownloadCount;
    public String functionLink;
    public String apppermissionLink;
    public String appPrivacyLink;
    public long appSize;

    GDTATDownloadAppInfo(NativeUnifiedADData adData) {
        NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
        appName = adData.getTitle();
        publisher = info.getAuthorName();
        appSize = info.getPackageSizeBytes();
        functionLink = info.getDescriptionUrl();
        apppermissionLink = info.getPermissionsUrl();
        appPrivacyLink = info.getPrivacyAgreement();
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getAppPackageName() {
        // No package name is taken from the ad, so this is always null.
        return null;
    }

    @Override
    public long getAppSize() {
        return appSize;
    }

    @Override
    public String getAppDownloadCount() {
        return appDownloadCount;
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
        return apppermissionLink;
    }
}
