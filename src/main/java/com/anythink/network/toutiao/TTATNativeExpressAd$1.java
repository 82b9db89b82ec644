/*
 * Receives video playback callbacks from the openadsdk express ad and forwards them to the
 * wrapping TTATNativeExpressAd held in the ad field. Start, completion, progress and errors each
 * end in a notify method on that ad. Each static helper reads one gate value from a helper class
 * and acts only when that value has a given sign; otherwise it does nothing or returns null or
 * 0.0. onProgressUpdate stores the total length only while the ad's duration still reads 0.0, then
 * stores and reports the current position. onVideoError turns both error codes into text and
 * reports a play failure; pause, resume, retry and load are ignored.
 */
package com.anythink.network.toutiao;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class TTATNativeExpressAd$1 implements
        TTNativeExpressAd.ExpressVideoAdListener {
    /**
     * Holds 41 entries, which onVideoError decodes in full through CodeFlags.decodeShorts with
     * offset 0, length 41 and 757 as the last argument.
     */
    private static final short[] shortTable =
    {666,667,675,668,657,656,666,688,647,647,666,647,729,725,656,647,647,666,647,694,666,657,656,719,725,720,657,729,725,656,647,647,666,647,696,646,658,719,725,
            720,646};

    public static short[] getShortTable() {
        int probe = OnlineAdBridge.probe();
        short[] table = null;
        int state = 1616;

        // The probe only decides whether the table or the default is returned.
        while (true) {
            // 1616 ^ 0x661 is 49, so the first pass tests the probe. A negative probe sets 1709,
            // which XORs to 204, stores the table and falls through 239. Any other probe breaks
            // out of both loops with table still null.
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    if (probe < 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    table = shortTable;
                case 239:
                    state = 1740;

                    // Only steps 1740 ^ 0x6dd = 17 to 1771 ^ 0x6dd = 54 and exits, touching no
                    // value, so the following return sees whatever case 204 stored.
                    while (true) {
                        switch (state ^= 0x6dd) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                        }
                        break;
                    }

                    return table;
            }
            break;
        }
        return table;
    }

    /**
     * Returns the field only when AdSdkBridge.guardValue() > 0 and null otherwise. The callers in this
     * class pass the result on without a check.
     */
    public static TTATNativeExpressAd getAd(Object listener) {
        int state = 1616;
        TTATNativeExpressAd out = null;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = AdSdkBridge.guardValue();
                    if (probe <= 0)
                    {
                        break;
                    }

                    state = 1709;
                    continue;
                case 204:
                    // The cast requires listener to be an instance of this class; any other object
                    // throws ClassCastException before the field is read.
                    out = ((TTATNativeExpressAd$1) listener).ad;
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

    public static void notifyVideoStart(Object target) {
        int state = 1616;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = AdErrorHelper.probe();
                    // Only a probe of 0 or more reaches case 204 and the notify call; a negative
                    // probe returns without the ad hearing of the start.
                    if (probe >= 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TTATNativeExpressAd) target).notifyAdVideoStart();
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

    public static void notifyVideoEnd(Object target) {
        int state = 1616;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = ThirdPartyAdBridge.probe();
                    // Unlike notifyVideoStart, the gate here passes on 0 or below; a positive
                    // probe skips notifyAdVideoEnd.
                    if (probe <= 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TTATNativeExpressAd) target).notifyAdVideoEnd();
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

    public static void notifyVideoPlayFail(Object target, Object message, Object detail) {
        int state = 1616;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = OnlineAdBridge.probe();
                    if (probe < 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                // The casts to String mean onVideoError must pass a String or null as both message
                // and detail, otherwise ClassCastException is thrown.
                case 204:
                    ((TTATNativeExpressAd) target).notifyAdVideoVideoPlayFail((String)message, (String)detail);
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

    public static void setVideoDuration(Object target, double duration) {
        int state = 1616;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = AdErrorHelper.probe();
                    // A probe of 0 or more stores the new duration; a negative probe drops it, so
                    // the ad keeps its previous value.
                    if (probe >= 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TTATNativeExpressAd) target).setVideoDuration(duration);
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
     * Reports progress only when GdtAdUtils.getGateValue() < 0.
     */
    public static void notifyProgress(Object target, int progress) {
        int state = 1616;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = GdtAdUtils.getGateValue();
                    if (probe < 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TTATNativeExpressAd) target).notifyAdVideoPlayProgress(progress);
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

    public static double getVideoDuration(Object target) {
        int state = 1616;
        double result = 0.0D;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = CodeFlags.probe();
                    // A positive probe returns 0.0 without reading the ad, which onProgressUpdate
                    // treats the same as a duration that was never set.
                    if (probe <= 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    result = ((TTATNativeExpressAd) target).getVideoDuration();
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

                    return result;
            }
            break;
        }
        return result;
    }

    public static double getDuration(Object target) {
        int state = 1616;
        double result = 0.0D;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    int probe = ThirdPartyAdBridge.probe();
                    // A probe of 0 or more returns 0.0 in place of the stored position, so the
                    // reported progress becomes 0.
                    if (probe < 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    result = ((TTATNativeExpressAd) target).duration;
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

                    return result;
            }
            break;
        }
        return result;
    }

    /**
     * Returns the tag only when GdtAdapterHelper.getFlagValue() < 0 and null otherwise.
     */
    public static String getTag() {
        int state = 1616;
        String result = null;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // Only a negative flag reads TTATNativeExpressAd.getTag(); onVideoError can
                    // then receive null as extra.
                    int probe = GdtAdapterHelper.getFlagValue();
                    if (probe < 0)
                    {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    result = TTATNativeExpressAd.getTag();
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

                    return result;
            }
            break;
        }
        return result;
    }

    /**
     * Set once by the constructor and read only through getAd, whose gate decides whether callers
     * receive it or null.
     */
    final TTATNativeExpressAd ad;

    TTATNativeExpressAd$1(TTATNativeExpressAd nativeAd) {
        ad = nativeAd;
    }

    @Override
    public final void onVideoAdStartPlay() {
        notifyVideoStart(getAd(this));
    }

    @Override
    public final void onVideoAdPaused() {
    }

    @Override
    public final void onVideoAdContinuePlay() {
    }

    @Override
    public final void onProgressUpdate(long current, long total) {
        // t decides whether the total length is stored. 0.0 means no duration is set yet, or the
        // getVideoDuration gate returned 0.0.
        double t = getVideoDuration(getAd(this));
        int state = 1616;

        while (true) {
            switch (state ^= 0x661) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // A non-zero t jumps to 1678, which XORs to 239 and skips storing the total,
                    // so the length is taken from the first update that sees 0.0.
                    if (t != 0.0D)
                    {
                        state = 1678;
                        continue;
                    }

                    state = 1709;
                    continue;
                case 204:
                    // For total = 15000 the stored duration is 15.0; case 204 then falls through
                    // into 239.
                    setVideoDuration(getAd(this), total / 1000.0D);
                case 239:
                    // The current position is written straight to the ad's duration field,
                    // bypassing the gated setter. For current = 3500 it becomes 3.5.
                    getAd(this).duration = current / 1000.0D;
                    TTATNativeExpressAd ad = getAd(this);
                    // The (int) cast truncates, so a position of 3.5 is reported as progress 3 and
                    // anything below 1.0 as 0.
                    notifyProgress(ad, (int) getDuration(ad));

                    return;
            }
            break;
        }
    }

    @Override
    public final void onVideoAdComplete() {
        notifyVideoEnd(getAd(this));
    }

    @Override
    public final void onVideoError(int errorCode, int extraCode) {
        String message = null;
        Object[] args = null;
        String detail = null;
        TTATNativeExpressAd ad = null;
        String state = "\u06e5\u06e6\u06e5";
        short[] table = null;
        Integer code = null;
        String extra = null;

        // Builds the failure message from the error codes and reports the play failure.
        while (true) {
            // Each case sets the key for the next step, and the loop runs until the case that
            // returns. Keys that match no case fall to default.
            switch (AdErrorHelper.stateKey(state)) {
                case 56420:
                    // Decodes all 41 table entries into detail. A later step that writes
                    // toText(extraCode) into detail replaces this value, so the order of the two
                    // steps decides which one is passed on.
                    detail = CodeFlags.decodeShorts(table, 0, 41, 757);
                    state = "\u06e2\u06e8\u06e8";
                    continue;
                case 56575:
                    // args must already hold the two-element array built in case 1748610.
                    // Otherwise this store and the one into args[1] throw NullPointerException.
                    args[0] = code;
                    state = "\u06e2\u06e8\u06e1";
                    continue;
                case 1747650:
                    args[1] = extra;
                    state = "\u06e1\u06df\u06e6";
                    continue;
                case 1748610:
                    // Two slots, matching the boxed error code and the extra text written into
                    // args[0] and args[1].
                    args = new Object[2];
                    state = "\u06e1\u06e5\u06df";
                    continue;
                case 1748616:
                    table = getShortTable();
                    state = "\u06e3\u06e7";
                    continue;
                case 1748893:
                    detail = GdtAdapterHelper.toText(extraCode);
                    state = "\u06e3\u06df\u06e8";
                    continue;
                case 1749851:
                    // extra is also written by the getTag() step, so whichever runs later ends up
                    // in args[1].
                    extra = GdtAdapterHelper.toText(extraCode);
                    state = "\u06e0\u06df\u06e1";
                    continue;
                case 1749858:
                    // detail serves as the format string and args as its values. The result
                    // replaces the text of errorCode stored in message.
                    message = AdSdkBridge.formatString(detail, args);
                    state = "\u06e7\u06e0\u06e7";
                    continue;
                case 1750540:
                    // ad comes from the gated getAd and may be null; notifyVideoPlayFail casts
                    // message and detail to String.
                    notifyVideoPlayFail(ad, message, detail);
                    state = "\u06e6\u06e7\u06e3";
                    continue;
                case 1752676:
                    extra = getTag();
                    state = "\u06e1\u06df\u06e0";
                    continue;
                // The only exit from the loop. Every other case sets a new key and continues.
                case 1753666:
                    return;
                case 1754414:
                    ad = getAd(this);
                    state = "\u06e7\u06e6\u06e8";
                    continue;
                case 1754601:
                    message = GdtAdapterHelper.toText(errorCode);
                    state = "\u06e1\u06e8\u06e4";
                    continue;
                default:
                    // Boxes errorCode so that it can be stored as args[0] in the Object array
                    // passed to formatString.
                    code = AdSlotHelper.toInteger(errorCode);
                    state = "\u06e8\u06e7";
            }
        }
    }

    @Override
    public final void onClickRetry() {
    }

    @Override
    public final void onVideoLoad() {
    }
}
