// Stand-in for the host mediation SDK's own-ads engine: the load listener of an AdLoader.
package com.anythink.basead.listener;

import com.anythink.basead.error.AdLoadError;

public interface AdLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadFailed(AdLoadError error);
}
