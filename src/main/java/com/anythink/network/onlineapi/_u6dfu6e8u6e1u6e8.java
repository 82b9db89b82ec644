package com.anythink.network.onlineapi;

/**
 * Guard, list and decoder names. Its guard is negative.
 */
public class _u6dfu6e8u6e1u6e8 {
    public static int \u06e6\u06e6\u06e0\u06e7() { return -1; }

    public static boolean _\u06df\u06df\u06df\u06e6\u06e7(Object list, Object item) { return OnlineAdBridge.addToList(list, item); }

    public static Object _\u06df\u06e2\u06e4\u06e6\u06e1(Object list, int index) { return OnlineAdBridge.listGet(list, index); }

    public static String \u06e5\u06e5\u06e5\u06e4(short[] table, int off, int len, int key) { return AdStringDecoder.decodeChars(table, off, len, key); }
}
