package com.anythink.network.toutiao;

import android.view.ViewParent;

/**
 * Guard, view and decoder names. Its guard is negative.
 */
public class _u6dfu6e4u6e8u6e1u6e4 {
    public static int _\u06e0\u06e4\u06e8\u06e0() { return -1; }

    public static ViewParent _\u06e3\u06e3\u06e3\u06df(Object view) { return ThirdPartyAdBridge.getParent(view); }

    public static String \u06e5\u06e2\u06df\u06e5(short[] table, int off, int len, int key) { return ThirdPartyAdBridge.shortsToString(table, off, len, key); }
}
