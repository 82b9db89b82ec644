package com.anythink.network.directly;

/**
 * Holds one guard value; its callers need it positive.
 */
public class ModeProvider {
    public static int getMode() { return 1; }
}
