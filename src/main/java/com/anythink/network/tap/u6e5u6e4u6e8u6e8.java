package com.anythink.network.tap;

/**
 * Guard and error-code names. Its guard is positive.
 */
public class u6e5u6e4u6e8u6e8 {
    public static int \u06e6\u06e6\u06e1() { return 1; }

    public static String _\u06e3\u06df\u06df\u06e7() { return AdSdkBridge.errorCode(); }
}
