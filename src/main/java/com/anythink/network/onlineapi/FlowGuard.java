package com.anythink.network.onlineapi;

/**
 * Holds one guard value; its callers need it positive.
 */
public class FlowGuard {
    public static int guardValue() { return 1; }
}
