package com.anythink.network.onlineapi;

/**
 * Guard, list and decoder names. Its guard is positive.
 */
public class _u6e1u6e3u6e7u6e0 {
    public static int _\u06e4\u06e5\u06e6\u06e3() { return 1; }

    public static boolean _\u06df\u06e0\u06e0\u06e5\u06e3(Object target, Object source) { return AdsCallBridge.listAddAll(target, source); }

    public static String _\u06df\u06e5\u06e4\u06e5\u06e3(short[] table, int off, int len, int key) { return AdStringDecoder.decodeChars(table, off, len, key); }
}
