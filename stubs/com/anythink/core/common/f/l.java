// Stand-in for the host mediation SDK's own-ads engine: one offer, built from an ad config.
package com.anythink.core.common.f;

import java.util.HashMap;
import java.util.Map;

public class l {
    private final Map<String, Object> data;

    l(Map<String, Object> data) {
        this.data = new HashMap<>(data);
    }

    // Any field of the offer as text (e.g. app_name, app_version, publisher, privacy_url), or null.
    public String text(String key) {
        Object value = data.get(key);
        return value == null ? null : String.valueOf(value);
    }

    // The network firm id of the offer's source.
    public int q() {
        Object value = data.get("network_firm_id");
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String s() {
        return text("offer_id");
    }

    public String title() {
        return text("title");
    }

    public String desc() {
        return text("desc");
    }

    public String cta() {
        return text("cta");
    }

    public String iconUrl() {
        return text("icon_url");
    }

    public String imageUrl() {
        return text("image_url");
    }

    public String adChoiceUrl() {
        return text("ad_choice_url");
    }

    public String clickUrl() {
        return text("click_url");
    }

    public String deeplink() {
        return text("deeplink");
    }

    public String videoUrl() {
        return text("video_url");
    }

    public String packageName() {
        return text("package_name");
    }

    public Map<String, Object> toMap() {
        return new HashMap<>(data);
    }
}
