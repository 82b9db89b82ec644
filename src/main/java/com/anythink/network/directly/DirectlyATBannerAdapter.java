/*
 * Keeps the Adx banner adapter's behaviour and changes only the reported network name. That name
 * is rebuilt at call time from an eight-entry encoded table, and the table's getter depends on the
 * value from AdSdkBridge.guardValue.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATBannerAdapter;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.tap.AdSdkBridge;

public class DirectlyATBannerAdapter extends AdxATBannerAdapter {
    private static final short[] encodedNetworkName = {1411, 1454, 1461, 1442, 1444, 1459, 1451, 1470};

    // Returns the encoded name only when the seed is not negative; otherwise null.
    public static short[] getEncodedNetworkName() {
        int seed = AdSdkBridge.guardValue();
        short[] chars = null;
        int island = 1616;
        while (true) {
            // The state starts at 1616, and 1616 XOR 1633 is 49, which runs the seed test. From
            // there, 1709 XORs to 204 and returns the table, while 1678 XORs to 239, whose inner
            // loop returns null.
            switch (island ^= 1633) {
                case 14:
                    island = 1678;
                    break;
                case 49:
                    island = seed >= 0 ? 1709 : 1678;
                    break;
                case 204:
                    chars = encodedNetworkName;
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

    @Override
    public String getNetworkName() {
        // Decodes the full table, from offset 0 with length 8, using key 1479.
        return GdtAdapterHelper.decodeString(getEncodedNetworkName(), 0, 8, 1479);
    }
}
