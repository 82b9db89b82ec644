// Stand-in for the host mediation SDK's own-ads engine: the event listener of a shown offer.
package com.anythink.basead.e;

public interface a {
    void onAdShow(i info);

    void onAdClick(i info);

    void onAdClosed();

    void onDeeplinkCallback(boolean success);

    void onShowFailed(com.anythink.basead.c.e error);
}
