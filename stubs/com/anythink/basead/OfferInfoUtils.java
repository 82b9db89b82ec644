// Stand-in for the host mediation SDK's own-ads engine: the network info map of a loaded own offer.
package com.anythink.basead;

import com.anythink.basead.ad.BaseOffer;

import java.util.Map;

public class OfferInfoUtils {
    public static Map<String, Object> toMap(BaseOffer offer) {
        return b_2.a(offer);
    }
}
