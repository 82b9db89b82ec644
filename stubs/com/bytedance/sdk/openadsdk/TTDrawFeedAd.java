// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a full-screen video ad of a draw feed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    boolean canInterruptVideoPlay;

    TTDrawFeedAd(AdSlot slot, Context context, int index) {
        super(slot, context, index);
    }

    /**
     * Only stored here; in the SDK it lets a tap pause the video.
     */
    public void setCanInterruptVideoPlay(boolean can) {
        canInterruptVideoPlay = can;
    }
}
