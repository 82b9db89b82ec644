package com.anythink.network.onlineapi;

/**
 * Holds one guard value; its callers need it negative.
 */
public class StateProvider {
    public static int getState() { return -1; }
}
