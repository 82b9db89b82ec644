/*
 * Forwards TapFeedAd interaction events to the owning TapATNativeAd: clicks become notifyAdClicked
 * and shows become notifyAdImpression. Each click callback loops over a string token, and
 * AdErrorHelper.stateOf(token) picks the step that runs next. The default step fetches the owner
 * through outerOf and swaps in a new token. One case reports the click and another returns. The
 * static helpers act only when a state code from a helper class is negative, and outerOf returns
 * null otherwise.
 */
package com.anythink.network.tap;

import android.view.View;

import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.tapsdk.tapad.TapFeedAd;

final class TapATNativeAd$3 implements TapFeedAd.AdInteractionListener {
    /**
     * Owner of this listener, reached only through outerOf.
     */
    final TapATNativeAd nativeAd;

    TapATNativeAd$3(TapATNativeAd ad) {
        this.nativeAd = ad;
    }

    /**
     * The impression is sent only when AdStringDecoder.stateCode() is negative.
     */
    public static void notifyImpression(Object tapATNativeAd) {
        int state = AdStringDecoder.stateCode();
        if (state < 0) {
            ((TapATNativeAd) tapATNativeAd).notifyAdImpression();
        }
    }

    /**
     * Uses the same GdtAdUtils check as notifyClicked, so a failed check yields null here.
     */
    public static TapATNativeAd outerOf(Object listener) {
        int state = GdtAdUtils.stateCode();
        TapATNativeAd tapATNativeAd = null;
        if (state < 0) {
            tapATNativeAd = ((TapATNativeAd$3) listener).nativeAd;
        }
        return tapATNativeAd;
    }

    public static void notifyClicked(Object tapATNativeAd) {
        int state = GdtAdUtils.stateCode();
        if (state < 0) {
            ((TapATNativeAd) tapATNativeAd).notifyAdClicked();
        }
    }

    @Override // com.tapsdk.tapad.TapFeedAd.AdInteractionListener
    public final void onAdClicked(View view, TapFeedAd tapFeedAd) {
        // Starts null and is set only in the default branch, so notifyClicked gets whatever value
        // it holds when its case comes up.
        TapATNativeAd tapATNativeAd = null;
        String str = "\u06e4\u06e1\u06e6";
        // steps are chosen by the state code of the current token
        while (true) {
            switch (AdErrorHelper.stateOf(str)) {
                case 1746753:
                    notifyClicked(tapATNativeAd);
                    str = "\u06e4\u06e2\u06e7";
                    continue;
                case 1751593:
                    // The only way out of the loop.
                    return;
                default:
                    // Any code not matched by the two cases lands here, loads the owner, and
                    // replaces the token.
                    tapATNativeAd = outerOf(this);
                    str = "\u06df\u06e1\u06e3";
                    continue;
            }
        }
    }

    @Override // com.tapsdk.tapad.TapFeedAd.AdInteractionListener
    public final void onAdCreativeClick(View view, TapFeedAd tapFeedAd) {
        // Follows the onAdClicked pattern with its own tokens and case codes, and it also reports
        // the event as a click.
        TapATNativeAd tapATNativeAd = null;
        String str = "\u06e3\u06e8\u06e3";
        // steps are chosen by the state code of the current token
        while (true) {
            switch (AdErrorHelper.stateOf(str)) {
                case 1749853:
                    notifyClicked(tapATNativeAd);
                    str = "\u06e6\u06df\u06e8";
                    continue;
                case 1753423:
                    return;
                default:
                    tapATNativeAd = outerOf(this);
                    str = "\u06e2\u06e8\u06e3";
                    continue;
            }
        }
    }

    @Override // com.tapsdk.tapad.TapFeedAd.AdInteractionListener
    public final void onAdShow(TapFeedAd tapFeedAd) {
        // Straight call with no token loop, one guarded impression notification for each onAdShow.
        notifyImpression(outerOf(this));
    }
}
