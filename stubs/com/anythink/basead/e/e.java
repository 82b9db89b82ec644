// Stand-in for the host mediation SDK's own-ads engine: an event listener that writes clicks into the tracking info.
package com.anythink.basead.e;

import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;

public abstract class e implements a {
    private h trackingInfo;

    // offer: the offer the events are about; trackingInfo may be null.
    public e(l offer, h trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public void updateTrackingInfo(h trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    @Override
    public void onAdShow(i info) {
    }

    @Override
    public void onAdClick(i info) {
        if (trackingInfo != null) {
            trackingInfo.B(info.a);
            trackingInfo.C(info.b);
        }
    }
}
