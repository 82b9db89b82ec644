package com.anythink.network.onlineapi;

/**
 * Holds one guard value; its callers need it negative.
 */
public class FlagProvider {
    public static int getFlag() { return -1; }
}
