/*
 * Default permissions the app grants the SDK. Privacy agreement, Android ID and device ID are all
 * true unless a subclass returns false.
 */
package com.anythink.network.gdt;

/**
 * What the app lets the SDK use; the app overrides what it refuses.
 */
public class GDTATCustomController {
    public boolean getAgreePrivacyStrategy() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseDeviceId() {
        return true;
    }
}
