// Stand-in for the host mediation SDK: the listener an adapter reports its client-side bid to.
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd ad);
}
