package com.anythink.network.gdt;

import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

public final class BuildConfig {

    private static final short[] encodedTable = {863, 840, 833, 840, 844, 862, 840, 1007, 995, 993, 930, 1005, 994, 1013,
            1016, 996, 997, 994, 999, 930, 994, 1001, 1016, 1019, 995, 1022, 999, 930, 1003, 1000, 1016, 733, 709, 729,
            709, 734, 730};

    public static final String BUILD_TYPE = AdSdkBridge.decodeString(getEncodedTable(), 0, 7, 813);

    public static final String LIBRARY_PACKAGE_NAME = OnlineAdBridge.decodeString(getEncodedTable(), 7, 24, 908);

    public static final boolean DEBUG = false;

    public static final String SDK_VERSION_NAME = OnlineAdBridge.decodeString(getEncodedTable(), 31, 6, 747);

    // Returns the table when the seed is not positive, otherwise null.
    public static short[] getEncodedTable() {
        int i = ThirdPartyAdBridge.getGateValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            short[] sArr;
            switch (i2) {
                case 14:
                    i2 = 1678;
                    continue;
                case 49:
                    if (i <= 0) {
                        i2 = 1709;
                    } else {
                        i2 = 1678;
                    }
                    continue;
                case 204:
                    sArr = encodedTable;
                    return sArr;
                case 239:
                    sArr = null;
                    int i3 = 1740;
                    while (true) {
                        i3 ^= 1757;
                        switch (i3) {
                            case 17:
                                i3 = 1771;
                                continue;
                            case 54:
                                return sArr;
                            default:
                                continue;
                        }
                    }
                default:
                    continue;
            }
        }
    }
}
