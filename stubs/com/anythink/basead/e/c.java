// Stand-in for the host mediation SDK's own-ads engine: the load listener of a loader.
package com.anythink.basead.e;

public interface c {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadFailed(com.anythink.basead.c.e error);
}
