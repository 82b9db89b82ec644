// Stand-in for the host mediation SDK's own-ads engine: the ad config a placement hands to the engine.
package com.anythink.core.common.f;

import java.util.Map;

public class m {
    private final Map<String, Object> offer;

    // offer: the offer's fields (keys in l); null or empty when the config holds no offer.
    public m(Map<String, Object> offer) {
        this.offer = offer;
    }

    // The offer this config holds, or null.
    public l offer() {
        return offer == null || offer.isEmpty() ? null : new l(offer);
    }
}
