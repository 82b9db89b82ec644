// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): the compliance facts of a download ad's app.
package com.bytedance.sdk.openadsdk;

public class ComplianceInfo {
    private final String appName;

    ComplianceInfo(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        // Fixed here; the real SDK reports the app's version.
        return "1.0";
    }

    public String getDeveloperName() {
        return appName + " developer";
    }

    public String getPermissionUrl() {
        return "https://app.invalid/" + appName.replace(' ', '_') + "/permissions";
    }

    public String getPrivacyUrl() {
        return "https://app.invalid/" + appName.replace(' ', '_') + "/privacy";
    }
}
