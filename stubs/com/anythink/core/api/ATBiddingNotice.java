// Stand-in for the host mediation SDK: the win/loss notice a bid result carries.
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {
    void notifyBidWin(double winnerBidPrice, double lastPrice, Map<String, Object> winnerAdditionalInfo);

    void notifyBidLoss(String lossReason, double winnerBidPrice, Map<String, Object> lossAdditionalInfo);

    void notifyBidDisplay(boolean isWinner, double displayPrice);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
