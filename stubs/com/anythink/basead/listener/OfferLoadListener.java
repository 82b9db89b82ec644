// Stand-in for the host mediation SDK's own-ads engine: the load listener of an offer.
package com.anythink.basead.listener;

import com.anythink.basead.error.OfferError;

public interface OfferLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadFailed(OfferError error);
}
