// Stand-in for the Tap ad SDK (com.tapsdk.tapad): device ids the app supplies to the SDK.
package com.tapsdk.tapad;

public class TapAdCustomController {
    public String getDevOaid() {
        return null;
    }
}
