/*
 * Adapts a Tap ComplianceInfo to the ATAdAppInfo getters, filling only the app name, publisher and
 * version from it and fixed values for the rest. Each of those three getters first fetches the
 * held ComplianceInfo through a guarded static accessor, then reads one property through a second
 * guarded accessor. When the first accessor yields null, the getter falls back to
 * AdSdkBridge.emptyValue().
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.tapsdk.tapad.ComplianceInfo;

public class TapATAdAppInfo extends ATAdAppInfo {
    private final ComplianceInfo complianceInfo;

    /**
     * The info is stored without a check; a null here makes complianceInfoOf return null, so the
     * three derived getters return the empty value.
     */
    public TapATAdAppInfo(ComplianceInfo complianceInfo) {
        this.complianceInfo = complianceInfo;
    }

    // Each accessor yields its value only when its guard value passes, otherwise null.
    public static ComplianceInfo complianceInfoOf(Object appInfo) {
        int flag = AdSdkBridge.seed();
        ComplianceInfo result = null;
        if (flag > 0) {
            result = ((TapATAdAppInfo) appInfo).complianceInfo;
        }
        return result;
    }

    public static String developerNameOf(Object complianceInfo) {
        int flag = CodeFlags.flag();
        String result = null;
        // The guards differ: this accessor and appNameOf read only when the flag is negative,
        // while appVersionOf also reads when it is zero, so a read can yield null even with a
        // non-null ComplianceInfo.
        if (flag < 0) {
            result = ((ComplianceInfo) complianceInfo).getDeveloperName();
        }
        return result;
    }

    public static String appNameOf(Object complianceInfo) {
        int flag = AdStringDecoder.key();
        String result = null;
        if (flag < 0) {
            result = ((ComplianceInfo) complianceInfo).getAppName();
        }
        return result;
    }

    public static String appVersionOf(Object complianceInfo) {
        int flag = ThirdPartyAdBridge.mode();
        String result = null;
        if (flag <= 0) {
            result = ((ComplianceInfo) complianceInfo).getAppVersion();
        }
        return result;
    }

    @Override
    public String getAppName() {
        ComplianceInfo complianceInfo = complianceInfoOf(this);
        // A null ComplianceInfo selects the empty value; a non-null one passes to appNameOf, which
        // can still return null if its own guard fails.
        return complianceInfo != null ? appNameOf(complianceInfo) : AdSdkBridge.emptyValue();
    }

    @Override
    public String getAppPackageName() {
        return AdSdkBridge.emptyValue();
    }

    @Override
    public long getAppSize() {
        // No size is taken from ComplianceInfo; every call returns zero.
        return 0L;
    }

    @Override
    public String getAppDownloadCount() {
        return AdSdkBridge.emptyValue();
    }

    @Override
    public String getPublisher() {
        ComplianceInfo complianceInfo = complianceInfoOf(this);
        return complianceInfo != null ? developerNameOf(complianceInfo) : AdSdkBridge.emptyValue();
    }

    @Override
    public String getAppVersion() {
        ComplianceInfo complianceInfo = complianceInfoOf(this);
        return complianceInfo != null ? appVersionOf(complianceInfo) : AdSdkBridge.emptyValue();
    }

    @Override
    public String getAppPrivacyUrl() {
        return AdSdkBridge.emptyValue();
    }

    @Override
    public String getAppPermissonUrl() {
        return AdSdkBridge.emptyValue();
    }
}
