// Stand-in for the host mediation SDK's own-ads engine: the network info map of a loaded offer.
package com.anythink.basead;

import com.anythink.core.common.f.l;

import java.util.Map;

public class b_2 {
    public static Map<String, Object> a(com.anythink.basead.d.b_2 loader) {
        return a(loader.f());
    }

    public static Map<String, Object> a(l offer) {
        return offer == null ? null : offer.toMap();
    }
}
