// Stand-in for the host mediation SDK's own-ads engine: the event listener of a full-screen (video) offer.
package com.anythink.basead.e;

public interface j extends a {
    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();

    void onRewarded();
}
