package com.anythink.network.toutiao;

/**
 * Holds one guard value; its callers need it negative.
 */
public class LoadGuard {
    public static int readGuard() { return -1; }
}
