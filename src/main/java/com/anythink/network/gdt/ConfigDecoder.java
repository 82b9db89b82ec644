package com.anythink.network.gdt;

/**
 * Holds one guard value; its callers need it negative.
 */
public class ConfigDecoder {
    public static int configState() { return -1; }
}
