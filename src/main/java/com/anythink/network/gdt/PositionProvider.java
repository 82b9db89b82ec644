package com.anythink.network.gdt;

/**
 * Holds one guard value; its callers need it negative.
 */
public class PositionProvider {
    public static int getPosition() { return -1; }
}
