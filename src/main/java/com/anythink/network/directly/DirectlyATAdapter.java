/*
 * Keeps the Adx adapter's behaviour and changes only the reported network name. That name is
 * rebuilt at call time from an eight-entry encoded table, and the table's getter depends on a seed
 * from GdtAdUtils.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATAdapter;
import com.anythink.network.gdt.GdtAdUtils;

public class DirectlyATAdapter extends AdxATAdapter {
    private static final short[] encodedNetworkName = {277, 312, 291, 308, 306, 293, 317, 296};

    // Returns the encoded name only when the seed is negative; otherwise null.
    public static short[] getEncodedNetworkName() {
        int seed = GdtAdUtils.getSeed();
        short[] chars = null;
        int island = 1616;
        while (true) {
            // 1616 XOR 1633 is 49, which runs the seed test. From there, 1709 XORs to 204 and
            // returns the table, while 1678 XORs to 239, whose inner loop (1740 to 17, then 1771
            // to 54) returns null.
            switch (island ^= 1633) {
                case 14:
                    island = 1678;
                    break;
                case 49:
                    island = seed < 0 ? 1709 : 1678;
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
        // Passes offset 0, length 8 and key 337, which covers the whole table.
        return AdSlotHelper.decodeString(getEncodedNetworkName(), 0, 8, 337);
    }
}
