package com.anythink.network.directly;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Guard and view helper. Its guard is negative; the wrapper makes its call only while it passes.
 */
public class _u6dfu6dfu6e5u6e4u6df {
    public static int \u06e5\u06e2\u06e2\u06e6() { return -1; }

    public static void _\u06e0\u06e8(Object layout, Object view) { if (\u06e5\u06e2\u06e2\u06e6() < 0) ((FrameLayout) layout).addView((View) view); }
}
