// Stand-in for the host mediation SDK: the SDK-wide switches.
package com.anythink.core.api;

public class ATSDK {
    private static boolean networkLogDebug;

    /**
     * This stub only stores the flag; in the real SDK the same switch also turns on its debug
     * logging.
     */
    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }
}
