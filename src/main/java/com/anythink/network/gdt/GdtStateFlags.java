package com.anythink.network.gdt;

/**
 * Holds one guard value; its callers need it negative.
 */
public class GdtStateFlags {
    public static int currentFlag() { return -1; }
}
