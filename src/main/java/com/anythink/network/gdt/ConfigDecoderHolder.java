package com.anythink.network.gdt;

/**
 * Holds one guard value; its callers need it negative.
 */
public class ConfigDecoderHolder {
    public static int readFlag() { return -1; }
}
