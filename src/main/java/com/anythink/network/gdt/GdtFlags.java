package com.anythink.network.gdt;

/**
 * Holds one guard value; its callers need it negative.
 */
public class GdtFlags {
    public static int flag() { return -1; }
}
