package com.anythink.network.directly;

/**
 * Guard and list helper. Its guard is positive.
 */
public class _u6dfu6e1u6e1u6e4u6e3 {
    public static int _\u06df\u06e1\u06e1\u06e2\u06df() { return 1; }

    public static int _\u06df\u06e6\u06e8\u06e4\u06e0(Object list) { return AdErrorHelper.sizeOf(list); }
}
