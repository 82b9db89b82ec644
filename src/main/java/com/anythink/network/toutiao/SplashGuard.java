package com.anythink.network.toutiao;

/**
 * Holds one guard value; its callers need it negative.
 */
public class SplashGuard {
    public static int guardValue() { return -1; }
}
