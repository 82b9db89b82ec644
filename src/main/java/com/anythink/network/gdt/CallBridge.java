package com.anythink.network.gdt;

/**
 * Another name for GdtAdapterHelper.intToString.
 */
public class CallBridge {
    public static String intToString(int value) { return GdtAdapterHelper.intToString(value); }
}
