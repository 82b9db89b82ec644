package com.anythink.network.directly;

import com.anythink.network.gdt.GdtAdUtils;

/**
 * Another name for the string-table decoder.
 */
public class _u6dfu6dfu6e3u6e8u6e2 {
    public static String _\u06e1\u06e6\u06e3\u06df(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
}
