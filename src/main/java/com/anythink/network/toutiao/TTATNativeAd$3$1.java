/*
 * Relays the user's choice in a dislike dialog to the native ad. Both onSelected variants go from
 * this callback to its TTATNativeAd$3 parent, then to that parent's ad, and call
 * notifyAdDislikeClick on it. Cancel, refuse and show events do nothing. The static helpers cast
 * their Object arguments, so the parent must be a TTATNativeAd$3 and its ad a TTATNativeAd.
 */
package com.anythink.network.toutiao;

import com.anythink.network.directly.AdErrorHelper;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATNativeAd$3$1 implements TTAdDislike.DislikeInteractionCallback {

    /**
     * Click listener that created this callback; its ad field is the ad that gets notified.
     */
    final TTATNativeAd$3 parent;

    TTATNativeAd$3$1(TTATNativeAd$3 parent){
        this.parent = parent;
    }

    @Override
    public final void onCancel() {

    }

    /**
     * Fetches the parent, then its ad, then notifies the dislike click, with resolveStateKey
     * choosing the step for each key. The position, value and enforce arguments are not used, and
     * the loop leaves only through its returning case.
     */
    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        TTATNativeAd ad = null;
        TTATNativeAd$3 parent = null;
        // each step is picked by resolving the current state key
        String keyStr = "\u06df\u06e4\u06e2";
        while (true) {
            switch (AdErrorHelper.resolveStateKey(keyStr)) {
                case 1746845:
                    parent = getParent(this);
                    keyStr = "\u06e5\u06e3\u06e1";
                    continue;
                case 1750658:
                    return;
                case 1752579:
                    ad = TTATNativeAd$3$1.getAd(parent);
                    keyStr = "\u06e8\u06e8\u06df";
                    continue;
                default:
                    TTATNativeAd$3$1.notifyDislikeClick(ad);
                    keyStr = "\u06e3\u06e3\u06e2";
                    continue;
            }
        }
    }

    @Deprecated
    public final void onRefuse() {

    }

    @Override
    public final void onShow() {

    }

    /**
     * Runs the same parent, ad and notify steps as the three-argument variant, under its own keys
     * and case values.
     */
    @Deprecated
    public final void onSelected(int position, String value) {
        TTATNativeAd ad = null;
        TTATNativeAd$3 parent = null;
        // each step is picked by resolving the current state key
        String keyStr = "\u06e0\u06e1\u06e4";
        while (true) {
            switch (AdErrorHelper.resolveStateKey(keyStr)) {
                case 56567:
                    return;
                case 1747715:
                    parent = getParent(this);
                    keyStr = "\u06e7\u06e1\u06e8";
                    continue;
                case 1754446:
                    ad = TTATNativeAd$3$1.getAd(parent);
                    keyStr = "\u06e6\u06e2\u06e6";
                    continue;
                default:
                    TTATNativeAd$3$1.notifyDislikeClick(ad);
                    keyStr = "\u06e8\u06df";
                    continue;
            }
        }
    }

    public static TTATNativeAd$3 getParent(Object listener) {
        return ((TTATNativeAd$3$1) listener).parent;
    }

    public static void notifyDislikeClick(Object ad) {
        ((TTATNativeAd) ad).notifyAdDislikeClick();
    }

    public static TTATNativeAd getAd(Object parent) {
        return ((TTATNativeAd$3) parent).ad;
    }
}
