package com.anythink.network.gdt;

/**
 * Holds one guard value; its callers need it negative.
 */
public class ErrorTextProxy {
    public static int guardValue() { return -1; }
}
