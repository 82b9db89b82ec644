// Stand-in for the Tap ad SDK (com.tapsdk.tapad): what one ad load asks for.
package com.tapsdk.tapad;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    final long spaceId;
    final Map<String, Object> extras;

    AdRequest(Builder builder) {
        spaceId = builder.spaceId;
        extras = builder.extras;
    }

    // An ad's media extra info: the extras, the space id, and the bid price unless the extras
    // carry one.
    Map<String, Object> mediaExtraInfo() {
        Map<String, Object> info = new HashMap<>(extras);
        info.put("space_id", spaceId);
        info.putIfAbsent("price", TapAdManager.bidPrice);
        return info;
    }

    String text(String key) {
        Object value = extras.get(key);
        return value == null ? null : value.toString();
    }

    int number(String key) {
        Object value = extras.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    double decimal(String key) {
        Object value = extras.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public static class Builder {
        private long spaceId;
        private Map<String, Object> extras = new HashMap<>();

        public Builder withSpaceId(long spaceId) {
            this.spaceId = spaceId;
            return this;
        }

        public Builder withExtras(Map<String, ?> extras) {
            this.extras = extras == null ? new HashMap<>() : new HashMap<>(extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
