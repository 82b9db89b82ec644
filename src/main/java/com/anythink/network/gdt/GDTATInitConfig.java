/*
 * Builds a GDT init config by setting the GDT init manager. It then stores the given value in the
 * inherited parameter map under a key decoded at runtime from the keys table.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATInitConfig;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

public class GDTATInitConfig extends ATInitConfig {

    private static final short[] keys = new short[]{1491, 1474, 1474, 1517, 1499, 1494};

    public GDTATInitConfig(String value) {
        initMediation = AdSdkBridge.getGdtInitManager();
        Map<String, Object> paramMap = this.paramMap;
        // 解码参数键名
        String key = AdErrorHelper.decodeString(keys(), 0, 6, 1458);
        GdtAdUtils.mapPut(paramMap, key, value);
    }

    /**
     * This package-private accessor returns the shared key array itself rather than a copy.
     */
    static short[] keys(){
        return keys;
    }
}
