package com.anythink.network.toutiao;

/**
 * Holds one guard value; its callers need it negative.
 */
public class FlowSeedE {
    public static int seedValue() { return -1; }
}
