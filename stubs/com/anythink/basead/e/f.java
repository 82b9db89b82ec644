// Stand-in for the host mediation SDK's own-ads engine: the tracking event listener of a full-screen offer.
package com.anythink.basead.e;

import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;

public abstract class f extends e implements j {
    public f(l offer, h trackingInfo) {
        super(offer, trackingInfo);
    }
}
