package com.anythink.network.tap;

/**
 * Guard and error-code names. Its guard is positive.
 */
public class MessageProxy {
    public static int guardValue() { return 1; }

    public static String defaultMessage() { return AdSdkBridge.errorCode(); }
}
