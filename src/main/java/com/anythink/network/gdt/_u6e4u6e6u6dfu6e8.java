package com.anythink.network.gdt;

/**
 * Guard and decoder names. Its guard is negative.
 */
public class _u6e4u6e6u6dfu6e8 {
    public static int _\u06df\u06e6\u06e5\u06e2\u06e1() { return -1; }

    public static String \u06e6\u06e4\u06e0\u06e2(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
}
