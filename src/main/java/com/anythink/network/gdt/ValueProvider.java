package com.anythink.network.gdt;

/**
 * Holds one guard value; its callers need it negative.
 */
public class ValueProvider {
    public static int getValue() { return -1; }
}
