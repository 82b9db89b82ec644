package com.anythink.network.tap;

/**
 * Holds one guard value; its callers need it positive.
 */
public class TapSplashHelper {
    public static int checkValue() { return 1; }
}
