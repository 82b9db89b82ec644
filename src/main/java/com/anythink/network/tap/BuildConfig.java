package com.anythink.network.tap;

import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private static final short[] shortTable = {3107,3124,3133,3124,3120,3106,3124,1597,
1585,1587,1648,1599,1584,1575,1578,1590,
1591,1584,1589,1648,1584,1595,1578,1577,
1585,1580,1589,1648,1578,1599,1582,1632,
1656,1636,1656,1635,1639};

    public static final String BUILD_TYPE = AdSdkBridge.decodeText(getShortTable(), 0, 7, 3153);

    public static final String LIBRARY_PACKAGE_NAME = GdtAdUtils.decodeText(getShortTable(), 7, 24, 1630);

    public static final String SDK_VERSION_NAME = OnlineAdBridge.decodeText(getShortTable(), 31, 6, 1622);

    public static short[] getShortTable() {
        int flag = AdSdkBridge.seed();
        // The table is handed out only when the guard value is positive.
        if (flag > 0) {
            return shortTable;
        }
        return null;
    }
}
