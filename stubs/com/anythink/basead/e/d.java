// Stand-in for the host mediation SDK's own-ads engine: the load listener of the native loader.
package com.anythink.basead.e;

import com.anythink.basead.d.h;

public interface d {
    void onNativeAdLoaded(h... ads);

    void onNativeAdLoadError(com.anythink.basead.c.e error);
}
