/*
 * Receives the openadsdk full-screen video load callbacks for an interstitial adapter and passes
 * each outcome on to the adapter and its listeners. Every static helper wraps one field read,
 * field write or call on the adapter, init manager or listener inside a state loop. That loop
 * reads a flag from another class and does the step only when the flag test passes; otherwise it
 * returns null, false or nothing. onError reports a load failure, and onFullScreenVideoAdLoad
 * signals that ad data arrived. onFullScreenVideoCached stores the ad, merges the ad's extra info
 * into the adapter's map, and then either starts client bidding or reports a cached load; the
 * later steps read the ad back from the adapter, so the store must come first.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance serves one adapter. All three callbacks look that adapter up through getAdapter,
 * not through the field, so every callback also depends on that helper's flag test.
 */
final class TtFullScreenListener implements TTAdNative.FullScreenVideoAdListener {
    /**
     * Set once by the constructor and read only through getAdapter. Being final, a listener stays
     * tied to one adapter for its whole life.
     */
    final TTATInterstitialAdapter adapter;

    /**
     * Binds the listener to the adapter whose load outcome it reports.
     */
    TtFullScreenListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Returns the adapter's load listener when the flag check passes, otherwise null.
    public static ATCustomLoadListener getAdapterLoadListener(Object adapter) {
        int flag = CodeFlags.codeFlag();
        // 1616 ^ 0x661 = 49 is the flag test. Passing sets 1709, and 1709 ^ 0x661 = 204 does the
        // read. Failing leaves the switch and sets 1678, and 1678 ^ 0x661 = 239 takes the null
        // exit.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Only a negative code flag reaches the read; a flag of zero or above
                        // takes the null path.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Returns whatever the adapter's static accessor gives. That may itself be
                        // null, and onFullScreenVideoAdLoad tests for null before notifying.
                        listener = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            // 1740 ^ 0x6dd = 17 sets 1771, and 1771 ^ 0x6dd = 54 returns. The
                            // inner loop therefore turns twice and returns the null set just
                            // above.
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            // On the next pass 1678 becomes 239, so a failed flag test reaches the default-value
            // exit after exactly one more turn.
            state = 1678;
        }
    }

    /**
     * Reads the ad stored on the adapter when the code flag is negative, and returns null
     * otherwise. onFullScreenVideoCached uses it to read back the ad that setAdapterFullScreenAd
     * has just stored.
     */
    public static TTFullScreenVideoAd getAdapterFullScreenAd(Object adapter) {
        int flag = CodeFlags.codeFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                TTFullScreenVideoAd ad;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Same sign rule as getAdapterLoadListener: a code flag of zero or above
                        // returns null without touching the adapter.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Casting null succeeds in Java, so a null adapter reaches the static
                        // accessor unchanged.
                        ad = TTATInterstitialAdapter.getFullScreenAd((TTATInterstitialAdapter) adapter);
                        break;
                    case 239:
                        {
                            ad = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter's isBiddingRequest field when the decoder flag is zero or negative; a positive flag
     * yields false. On the read path a null adapter throws NullPointerException.
     */
    public static boolean isBiddingRequest(Object adapter) {
        int flag = AdStringDecoder.decoderFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                boolean bidding;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Unlike the code-flag helpers, a flag of zero also passes here.
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The cast comes before the field read, so an argument that is not an
                        // adapter throws ClassCastException rather than returning false.
                        bidding = ((TTATInterstitialAdapter) adapter).isBiddingRequest;
                        break;
                    case 239:
                        {
                            bidding = false;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return bidding;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return bidding;
            }
            state = 1678;
        }
    }

    /**
     * Reports a load failure with a string code and message when the call flag is zero or
     * positive; a negative flag reports nothing. Both values are cast to String, so a non-string
     * throws ClassCastException, while null passes through.
     */
    public static void notifyAdLoadFail(Object adapter, Object code, Object msg) {
        int flag = AdsCallBridge.callFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((TTATInterstitialAdapter) adapter).notifyATLoadFail((String) code, (String) msg);
                        // This break leaves only the switch and reaches the plain return below; it
                        // does not go back into the loop.
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's extra map through its static accessor when the guard value is zero or
     * positive, and null otherwise. A null result leads onFullScreenVideoCached to create and
     * install a new map.
     */
    public static Map getAdapterExtraMap(Object adapter) {
        int flag = AdSdkBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                Map map;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        map = TTATInterstitialAdapter.getExtraMap((TTATInterstitialAdapter) adapter);
                        break;
                    case 239:
                        {
                            map = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    /**
     * Replaces the adapter's extra map when the flag value is negative and returns the map just
     * assigned. With any other flag the adapter is left untouched and null comes back.
     */
    public static Map setAdapterExtraMap(Object adapter, Object map) {
        int flag = GdtAdapterHelper.getFlagValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                Map extra;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // A chained assignment yields the stored value, so extra holds the same
                        // reference now held by the adapter's field.
                        extra = ((TTATInterstitialAdapter) adapter).extraMap = (Map) map;
                        break;
                    case 239:
                        {
                            extra = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return extra;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return extra;
            }
            state = 1678;
        }
    }

    /**
     * Passes the extra map, the cached ad as a TTClientBidding and the bidding listener to the
     * init manager's startBid when the seed is zero or negative; otherwise bidding is not started.
     */
    public static void startBiddingWith(Object initManager, Object map, Object ad, Object listener) {
        int flag = OnlineAdBridge.getSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((TTATInitManager) initManager).startBid((Map) map, (TTClientBidding) ad, (ATBiddingListener) listener);
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter's mBiddingListener field directly, not through an accessor, when the code
     * flag is negative; otherwise returns null.
     */
    public static ATBiddingListener getAdapterBiddingListener(Object adapter) {
        int flag = CodeFlags.codeFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                ATBiddingListener listener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        listener = ((TTATInterstitialAdapter) adapter).mBiddingListener;
                        break;
                    case 239:
                        {
                            listener = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Does the same read as getAdapterLoadListener but passes on a code flag of zero or below.
     * With a flag of 0, for example, this helper returns the listener while getAdapterLoadListener
     * returns null.
     */
    public static ATCustomLoadListener getAdapterLoadListener2(Object adapter) {
        int flag = CodeFlags.codeFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        listener = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onAdDataLoaded on the given load listener when the third-party flag is zero or
     * negative. A null listener under a passing flag throws NullPointerException, which
     * onFullScreenVideoAdLoad catches and drops.
     */
    public static void notifyAdDataLoaded(Object listener) {
        int flag = ThirdPartyAdBridge.thirdPartyFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdDataLoaded();
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * A load-listener read that passes only on a negative decoder flag. onFullScreenVideoAdLoad
     * notifies the listener fetched through this helper.
     */
    public static ATCustomLoadListener getAdapterLoadListener3(Object adapter) {
        int flag = AdStringDecoder.decoderFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        listener = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * A load-listener read that passes only on a positive error flag, the opposite sign to the
     * code-flag variants. onFullScreenVideoCached uses it only for its null test before the cache
     * notice.
     */
    public static ATCustomLoadListener getAdapterLoadListener4(Object adapter) {
        int flag = AdErrorHelper.errorFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        listener = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Passes the ads array to onAdCacheLoaded when the call flag is positive. The argument is cast
     * to BaseAd[], so an array of an unrelated element type throws ClassCastException.
     */
    public static void notifyAdCacheLoaded(Object listener, Object ads) {
        int flag = AdsCallBridge.callFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener's adapter field when the call flag is positive, and null otherwise.
     * Every callback goes through this helper, so a non-positive flag hands null to each helper
     * called after it.
     */
    public static TTATInterstitialAdapter getAdapter(Object listener) {
        int flag = AdsCallBridge.callFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                TTATInterstitialAdapter adapter;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The cast needs a TtFullScreenListener; the callbacks always pass this.
                        adapter = ((TtFullScreenListener) listener).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * Stores the ad in the adapter's fullScreenAd field when the third-party flag is zero or
     * negative and returns that ad. Otherwise the adapter keeps its previous ad and null is
     * returned.
     */
    public static TTFullScreenVideoAd setAdapterFullScreenAd(Object adapter, Object ad) {
        int flag = ThirdPartyAdBridge.thirdPartyFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                TTFullScreenVideoAd stored;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        stored = ((TTATInterstitialAdapter) adapter).fullScreenAd = (TTFullScreenVideoAd) ad;
                        break;
                    case 239:
                        {
                            stored = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return stored;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return stored;
            }
            state = 1678;
        }
    }

    @Override
    public final void onError(int code, String msg) {
        // Turns the SDK's int code into a string, looks up the adapter and reports the failure
        // with the SDK message unchanged. The branches run in the order given by the keys
        // AdErrorHelper.stateKey returns for each token, and each branch sets the token for the
        // next one.
        String errorCode = null;
        String token = "\u06e0\u06e0\u06e0";
        TTATInterstitialAdapter adp = null;
        while (true) {
            switch (AdErrorHelper.stateKey(token)) {
                case 1747680:
                    adp = getAdapter(this);
                    token = "\u06e2\u06e4\u06e5";
                    continue;
                case 1748737:
                    return;
                case 1752547:
                    // errorCode and adp start as null and are filled only by the other branches.
                    // This call sees null for any of them whose branch has not yet run.
                    notifyAdLoadFail(adp, errorCode, msg);
                    token = "\u06e1\u06e3\u06e3";
                    continue;
                default:
                    // The default branch also takes any key not listed above, so an unlisted token
                    // still leads somewhere and does not spin in the loop.
                    errorCode = GdtAdapterHelper.intToString(code);
                    token = "\u06e5\u06e2\u06e0";
                    continue;
            }
        }
    }

    /**
     * Left empty; the caching work is done in the overload that receives the ad.
     */
    @Override
    public final void onFullScreenVideoCached() {

    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // The ad is stored before anything else because the merge and bidding steps below read it
        // back from the adapter rather than using the parameter.
        setAdapterFullScreenAd(getAdapter(this), ad);
        // Copies the ad's extra info into the adapter's map, creating the map if needed.
        mergeExtras: {
            int exitState;
            try {
                // extractMap is given the ad read back from the adapter, so its input depends on
                // the store above having taken place.
                Map map = AdSlotHelper.extractMap(getAdapterFullScreenAd(getAdapter(this)));
                // 1616 ^ 0x661 = 49 tests the extracted map. A non-null map goes through 1709 to
                // 204 for the merge; a null map goes through 1678 to 239 and skips the merge.
                int state = 1616;
                merge: while (true) {
                    state ^= 0x661;
                    switch (state) {
                        case 14:
                            break;
                        case 49:
                            if (map != null) {
                                state = 1709;
                                continue;
                            }
                            break;
                        case 204:
                            {
                                Map extra = getAdapterExtraMap(getAdapter(this));
                                // 1740 ^ 0x6dd = 17 tests the extra map. Null sets 1833, giving
                                // 500, which installs a new map and falls through to 471. Non-null
                                // sets 1802, giving 471 directly. Either way the merge runs once.
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            if (extra == null) {
                                                innerState = 1833;
                                                continue;
                                            }
                                            break;
                                        case 54:
                                            break;
                                        case 500:
                                            {
                                                // There is no break here, so execution falls into
                                                // case 471 and the new map is filled at once. The
                                                // capacity of 3 is only a sizing hint; a HashMap
                                                // grows as needed.
                                                setAdapterExtraMap(getAdapter(this), new HashMap<>(3));
                                            }
                                        case 471:
                                            // The map is fetched again instead of reusing extra,
                                            // so after the case above it is the newly installed
                                            // map.
                                            GdtAdapterHelper.putAllMap(getAdapterExtraMap(getAdapter(this)), map);
                                            // 1864 drives the exit loop below: 1864 ^ 0x759 = 17
                                            // sets 48674, and 48674 ^ 0x759 = 47483 ends the loop.
                                            exitState = 1864;
                                            break merge;
                                        default:
                                            continue;
                                    }
                                    innerState = 1802;
                                }
                            }
                        case 239:
                            break mergeExtras;
                        default:
                            continue;
                    }
                    state = 1678;
                }
            } catch (Throwable e) {
                // Any failure while merging, such as a ClassCastException or an exception from
                // extractMap or putAllMap, is dropped. The callback still goes on to the bidding
                // or cache step.
                break mergeExtras;
            }
            while (true) {
                exitState ^= 0x759;
                switch (exitState) {
                    case 17:
                        exitState = 48674;
                        continue;
                    case 47483:
                        break;
                    default:
                        continue;
                }
                break;
            }
        }
        // A bidding request starts client bidding; otherwise the load listener is told the cache is ready.
        boolean bidding = isBiddingRequest(getAdapter(this));
        // 48767 ^ 0xbe90 = 239 is the bidding test. True goes to 48860 ^ 0xbe90 = 76 for bidding,
        // and false goes to 48829 ^ 0xbe90 = 45 for the cache notice. bidding is read once, so a
        // later change to the adapter does not alter the branch.
        int state = 48767;
        while (true) {
            state ^= 0xbe90;
            choose: {
                dispatch: switch (state) {
                    case 14:
                        break choose;
                    case 45:
                        {
                            // 49790 ^ 0xc28f = 241 sets 49821, and 49821 ^ 0xc28f = 18 leaves the
                            // switch. An exception here ends the callback with no notice.
                            int errorState = 49790;
                            try {
                                // This listener serves only the null test. The notice below
                                // fetches the listener again through getAdapterLoadListener2,
                                // which has its own flag test.
                                ATCustomLoadListener listener = getAdapterLoadListener4(getAdapter(this));
                                // 48891 ^ 0xbf0c = 503 is the null test. A non-null listener goes
                                // through 49635 to 32495 and is notified; a null one goes through
                                // 48953 to 53 and returns without any notice.
                                int innerState = 48891;
                                while (true) {
                                    innerState ^= 0xbf0c;
                                    switch (innerState) {
                                        case 22:
                                            break;
                                        case 53:
                                            break dispatch;
                                        case 503:
                                            if (listener != null) {
                                                innerState = 49635;
                                                continue;
                                            }
                                            break;
                                        case 32495:
                                            // An empty BaseAd array is sent, so the listener
                                            // learns of a cached load without receiving any ad
                                            // objects.
                                            notifyAdCacheLoaded(getAdapterLoadListener2(getAdapter(this)), new BaseAd[0]);
                                            break dispatch;
                                        default:
                                            continue;
                                    }
                                    innerState = 48953;
                                }
                            } catch (Throwable e) {
                                while (true) {
                                    errorState ^= 0xc28f;
                                    switch (errorState) {
                                        case 18:
                                            break dispatch;
                                        case 241:
                                            errorState = 49821;
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    case 76:
                        {
                            // 49666 ^ 0xc213 = 17 sets 49697, and 49697 ^ 0xc213 = 50 leaves the
                            // switch. A failed bidding start is dropped, and no failure reaches
                            // the load listener.
                            int errorState = 49666;
                            try {
                                // All four arguments are read fresh here. The extra map is the one
                                // the merge above may have created or filled, and the ad is the
                                // one stored at the top of this method.
                                startBiddingWith(GdtAdUtils.getInitManager(), getAdapterExtraMap(getAdapter(this)),
                                        getAdapterFullScreenAd(getAdapter(this)), getAdapterBiddingListener(getAdapter(this)));
                                // This break leaves the dispatch switch and reaches the return,
                                // which ends the callback.
                                break;
                            } catch (Throwable e) {
                                while (true) {
                                    errorState ^= 0xc213;
                                    switch (errorState) {
                                        case 17:
                                            errorState = 49697;
                                            continue;
                                        case 50:
                                            break dispatch;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    case 239:
                        if (bidding) {
                            state = 48860;
                            continue;
                        }
                        break choose;
                    default:
                        continue;
                }
                return;
            }
            // Reached only when the bidding test fails. On the next pass, 48829 ^ 0xbe90 = 45
            // selects the cache notice.
            state = 48829;
        }
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // Only signals that ad data arrived. The ad argument is not stored here; storing happens
        // in onFullScreenVideoCached.
        int errorState = 1740;
        try {
            // The null test uses getAdapterLoadListener, while the notice fetches the listener
            // through getAdapterLoadListener3. Each goes through its own flag test.
            ATCustomLoadListener listener = getAdapterLoadListener(getAdapter(this));
            // 1616 ^ 0x661 = 49 tests the listener. Non-null goes through 1709 to 204 and
            // notifies; null goes through 1678 to 239 and returns.
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (listener != null) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        // The method returns right after notifying, so at most one data notice is
                        // sent per callback.
                        notifyAdDataLoaded(getAdapterLoadListener3(getAdapter(this)));
                        return;
                    case 239:
                        return;
                    default:
                        continue;
                }
                state = 1678;
            }
        } catch (Throwable e) {
            while (true) {
                // Any exception in the try, such as a null listener reaching onAdDataLoaded, is
                // swallowed. 1740 ^ 0x6dd = 17 sets 1771, and 1771 ^ 0x6dd = 54 returns.
                errorState ^= 0x6dd;
                switch (errorState) {
                    case 17:
                        errorState = 1771;
                        continue;
                    case 54:
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}
