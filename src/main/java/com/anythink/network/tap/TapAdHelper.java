package com.anythink.network.tap;

/**
 * Guard and error-code names. Its guard is positive.
 */
public class TapAdHelper {
    public static int guardValue() { return 1; }

    public static String getErrorCode() { return AdSdkBridge.getErrorCode(); }
}
