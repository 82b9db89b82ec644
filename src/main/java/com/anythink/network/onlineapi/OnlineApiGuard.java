package com.anythink.network.onlineapi;

/**
 * Holds one guard value; its callers need it negative.
 */
public class OnlineApiGuard {
    public static int guardValue() { return -1; }
}
