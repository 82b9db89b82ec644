package com.anythink.network.gdt;

/**
 * Guard and text helper. Its guard is negative.
 */
public class _u6dfu6e4u6e2u6e1u6e7 {
    public static int _\u06e4\u06e4\u06e8\u06e6() { return -1; }

    public static String _\u06e3\u06df\u06e2\u06e4\u06e5(int code) { return GdtAdapterHelper.intToString(code); }
}
