package com.anythink.network.onlineapi;

/**
 * Holds one guard value; its callers need it negative.
 */
public class _u6e0u6e6u6df {
    public static int _\u06df\u06e5\u06e6\u06e7\u06e2() { return -1; }
}
