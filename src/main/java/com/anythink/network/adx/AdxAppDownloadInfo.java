/*
 * Holds the app details of an Adx offer. The constructor copies five values out of the engine's
 * native ad once, so later changes in that object do not show here. Most getters do not return the
 * fields directly but pass this object to GdtAdapterHelper or ThirdPartyAdBridge. Package name and
 * download count both come from AdSdkBridge.emptyValue(), and the size is fixed at 0.
 */
package com.anythink.network.adx;

import com.anythink.basead.d.h;
import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

/**
 * The app details of an Adx app offer, read from the engine's native ad. Package name, size and
 * download count are not given by the engine.
 */
public class AdxAppDownloadInfo extends ATAdAppInfo {
    public String publisher;
    public String appName;
    public String appVersion;
    public String appPrivacyLink;
    public String apppermissionLink;

    /**
     * Each field is read from the native ad at construction only.
     */
    public AdxAppDownloadInfo(h nativeAd) {
        publisher = nativeAd.h();
        appName = nativeAd.i();
        appVersion = nativeAd.j();
        appPrivacyLink = nativeAd.k();
        apppermissionLink = nativeAd.l();
    }

    @Override
    public String getAppName() {
        // The app name comes from GdtAdapterHelper given this object, not straight from appName.
        return GdtAdapterHelper.getAdxAppName(this);
    }

    @Override
    public String getAppPackageName() {
        return AdSdkBridge.emptyValue();
    }

    @Override
    public long getAppSize() {
        // Always 0, whatever the offer.
        return 0L;
    }

    @Override
    public String getAppDownloadCount() {
        return AdSdkBridge.emptyValue();
    }

    @Override
    public String getPublisher() {
        return GdtAdapterHelper.getAdxPublisher(this);
    }

    @Override
    public String getAppVersion() {
        // Goes through ThirdPartyAdBridge given this object, as the permission link getter below
        // does too.
        return ThirdPartyAdBridge.getAdxAppVersion(this);
    }

    @Override
    public String getAppPrivacyUrl() {
        return GdtAdapterHelper.getAppPrivacyLink(this);
    }

    @Override
    public String getAppPermissonUrl() {
        return ThirdPartyAdBridge.getAdxPermissionLink(this);
    }
}
