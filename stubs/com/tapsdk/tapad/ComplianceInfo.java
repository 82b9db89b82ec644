// Stand-in for the Tap ad SDK (com.tapsdk.tapad): app details of an app ad.
package com.tapsdk.tapad;

public class ComplianceInfo {
    private final String appName;
    private final String appVersion;
    private final String developerName;

    ComplianceInfo(String appName, String appVersion, String developerName) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.developerName = developerName;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeveloperName() {
        return developerName;
    }
}
