/*
 * Reports the network SDK version from the generated BuildConfig.
 */
package com.anythink.network.gdt;

public class GDTATConst {
    // The SDK version this package is built for.
    public static String getNetworkVersion() {
        return BuildConfig.SDK_VERSION_NAME;
    }
}
