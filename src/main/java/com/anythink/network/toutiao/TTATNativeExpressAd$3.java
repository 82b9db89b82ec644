/*
 * Receives dislike callbacks from the openadsdk dialog and forwards a selection to the wrapping
 * TTATNativeExpressAd as a dislike click. Both onSelected overloads fetch the ad through the gated
 * getAd and pass it to notifyDislikeClick, which calls the ad only when CodeFlags.probe() is 0 or
 * below. Show, cancel and refuse events are ignored.
 */
package com.anythink.network.toutiao;

import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATNativeExpressAd$3 implements TTAdDislike.DislikeInteractionCallback {

    public static void notifyDislikeClick(Object target) {
        int state = 1616;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = CodeFlags.probe();
                    // 1616 ^ 0x661 gives 49. A probe of 0 or below sets 1709, which XORs to 204
                    // and calls the ad, while a positive probe leaves without notifying.
                    if (probe <= 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TTATNativeExpressAd) target).notifyAdDislikeClick();
                case 239:
                    state = 1740;

                    while (true) {
                        switch (state ^= 0x6dd) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                        }
                        break;
                    }

                    return;
            }
            break;
        }
    }

    /**
     * Returns the ad field only when AdStringDecoder.getOffset() >= 0 and null otherwise.
     */
    public static TTATNativeExpressAd getAd(Object callback) {
        int state = 1616;
        TTATNativeExpressAd out = null;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = AdStringDecoder.getOffset();
                    if (probe < 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The cast requires callback to be an instance of this class; any other object
                    // throws ClassCastException.
                    out = ((TTATNativeExpressAd$3) callback).ad;
                case 239:
                    state = 1740;

                    while (true) {
                        switch (state ^= 0x6dd) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                        }
                        break;
                    }

                    return out;
            }
            break;
        }
        return out;
    }

    final TTATNativeExpressAd ad;

    TTATNativeExpressAd$3(TTATNativeExpressAd nativeAd) {
        ad = nativeAd;
    }

    @Override
    public final void onShow() {}

    @Override
    public final void onSelected(int position, String value, boolean enforce)
    {
        TTATNativeExpressAd target = null;
        String state = "\u06df\u06e1\u06e1";

        while (true) {
            // Each case names the next key. The notify case must run after default has set target,
            // since target starts as null.
            switch (AdErrorHelper.stateKey(state)) {
                case 1750726:
                    notifyDislikeClick(target);
                    state = "\u06e5\u06e5\u06e5";
                    continue;
                case 1752645:
                    return;
                default:
                    // target may be null when the getAd gate fails; notifyDislikeClick then casts
                    // and calls it only if its own gate passes.
                    target = getAd(this);
                    state = "\u06e3\u06e5\u06e8";
            }
        }
    }

    @Override
    public final void onCancel() {}

    @Deprecated
    public final void onSelected(int position, String value) {
        TTATNativeExpressAd target = null;
        String state = "\u06e2\u06e2\u06e5";

        while (true) {
            // Here the fetch sits in a named case and the notify in default, the reverse of the
            // three-argument overload.
            switch (AdErrorHelper.stateKey(state)) {
                case 1749669:
                    target = getAd(this);
                    state = "\u06e2\u06e2\u06df";
                    continue;
                case 1755522:
                    return;
                default:
                    notifyDislikeClick(target);
                    state = "\u06e8\u06e5\u06df";
            }
        }
    }

    @Deprecated
    public final void onRefuse() {}
}
