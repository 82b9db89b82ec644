package com.anythink.network.gdt;

/**
 * Guard and price helper. Its guard is negative.
 */
public class GDTCallHelper {
    public static int guardValue() { return -1; }

    public static int getPrice(Object nativeAdData) { return GdtAdapterHelper.getEcpm(nativeAdData); }
}
