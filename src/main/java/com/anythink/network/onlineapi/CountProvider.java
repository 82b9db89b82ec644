package com.anythink.network.onlineapi;

/**
 * Holds one guard value; its callers need it positive.
 */
public class CountProvider {
    public static int getCount() { return 1; }
}
