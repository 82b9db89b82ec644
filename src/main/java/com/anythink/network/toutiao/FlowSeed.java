package com.anythink.network.toutiao;

/**
 * Holds one guard value; its callers need it negative.
 */
public class FlowSeed {
    public static int seed() { return -1; }
}
