// Stand-in for the host mediation SDK's own-ads engine: the network info map of an AdLoader's offer.
package com.anythink.basead;

import com.anythink.basead.loader.BaseAdLoader;

import java.util.Map;

public class AdLoaderUtils {
    public static Map<String, Object> getAdMap(BaseAdLoader loader) {
        return b_2.a(loader);
    }
}
