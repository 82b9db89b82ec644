package com.anythink.network.csj;

import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.tap.AdSdkBridge;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static final short[] encodedChars = {2754, 2773, 2780, 2773, 2769, 2755, 2773, 2006, 2010, 2008, 1947, 2004, 2011, 1996, 1985, 2013, 2012, 2011, 2014, 1947, 2011, 2000, 1985, 1986, 2010, 1991, 2014, 1947, 2006, 1990, 2015, 2773, 2765, 2769, 2765, 2774, 2770};
    public static final String BUILD_TYPE = AdErrorHelper.decodeString(getEncodedChars(), 0, 7, 2736);
    public static final String LIBRARY_PACKAGE_NAME = CodeFlags.decodeString(getEncodedChars(), 7, 24, 1973);
    public static final String SDK_VERSION_NAME = AdSdkBridge.decodeString(getEncodedChars(), 31, 6, 2787);

    // Returns the encoded table only when the seed is not positive; otherwise null.
    public static short[] getEncodedChars() {
        int seed = GdtAdapterHelper.getSeed();
        short[] chars = null;
        int island = 1616;
        while (true) {
            switch (island ^= 1633) {
                case 14:
                    island = 1678;
                    break;
                case 49:
                    island = seed <= 0 ? 1709 : 1678;
                    break;
                case 204:
                    chars = encodedChars;
                    return chars;
                case 239:
                    island = 1740;
                    while (true) {
                        switch (island ^= 1757) {
                            case 17:
                                island = 1771;
                                break;
                            case 54:
                                return chars;
                        }
                    }
            }
        }
    }
}
