// Stand-in for the GDT ad SDK (com.qq.e): the SDK manager handed out after init.
package com.qq.e.comm.managers;

import java.util.Map;

public interface IGDTAdManager {
    String getSDKInfo(String key);

    String getBuyerId(Map<String, Object> params);
}
