// Stand-in for the host mediation SDK: the base of a network's init manager, with map readers.
package com.anythink.core.api;

import java.util.Map;

public abstract class ATInitMediation {
    // The request info the network adds to a server-side bid for these extras; none by default.
    public ATBidRequestInfo getBidRequestInfo(Map<String, Object> serverExtras) {
        return null;
    }

    public static String getStringFromMap(Map<String, Object> map, String key) {
        if (map == null) {
            return "";
        }
        Object value = map.get(key);
        return value != null ? value.toString() : "";
    }

    public static int getIntFromMap(Map<String, Object> map, String key, int defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        Object value = map.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
