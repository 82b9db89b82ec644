package com.anythink.network.toutiao;

/**
 * Holds one guard value; its callers need it negative.
 */
public class ToutiaoFlags {
    public static int getState() { return -1; }
}
