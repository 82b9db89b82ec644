/*
 * Relays the show, close and error events of a displayed interstitial to the adapter's impression
 * listener. show() attaches a new instance just before displaying the ad, so these callbacks
 * arrive only for an ad that was loaded. Each event unwraps the adapter and calls a package-level
 * dispatcher or the error reporter, and each helper acts only when its guard check passes.
 */
package com.anythink.network.tap;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.tapsdk.tapad.TapInterstitialAd;

final class TapATInterstitialAdapter$3 implements TapInterstitialAd.InterstitialAdInteractionListener {
    /**
     * Decoded from index 0 for 50 elements with key 2528 to form the onAdError message, since that
     * SDK callback carries no text of its own.
     */
    private static final short[] encodedTable = {
            2484, 2433, 2448, 2496, 2473, 2446, 2452, 2437, 2450, 2451, 2452, 2441, 2452, 2441, 2433, 2444, 2465, 2436, 2496, 2451, 2440, 2447, 2455, 2496, 2438, 2433, 2441, 2444, 2437, 2436, 2508, 2496, 2447, 2446, 2465, 2436, 2469, 2450, 2450, 2447, 2450, 2504, 2505, 2496, 2435, 2433, 2444, 2444, 2437, 2436
    };
    /**
     * The adapter whose impression listener receives the events, fixed at construction.
     */
    final TapATInterstitialAdapter adapter;

    TapATInterstitialAdapter$3(TapATInterstitialAdapter tapATInterstitialAdapter) {
        this.adapter = tapATInterstitialAdapter;
    }

    /**
     * Goes through dispatchAdClose because the adapter's own close handler is private.
     */
    public static void invokeOnAdClose(Object adapter) {
        if (AdStringDecoder.guardValue() < 0) {
            TapATInterstitialAdapter.dispatchAdClose((TapATInterstitialAdapter) adapter);
        }
    }

    public static TapATInterstitialAdapter getAdapter(Object adapter) {
        if (CodeFlags.guardValue() < 0) {
            return ((TapATInterstitialAdapter$3) adapter).adapter;
        }
        return null;
    }

    public static void invokeOnAdShown(Object adapter) {
        if (ThirdPartyAdBridge.guardValue() < 0) {
            TapATInterstitialAdapter.dispatchAdShow((TapATInterstitialAdapter) adapter);
        }
    }

    public static short[] getEncodedTable() {
        if (CodeFlags.guardValue() < 0) {
            return TapATInterstitialAdapter$3.encodedTable;
        }
        return null;
    }

    /**
     * Reaches the adapter's private reportError, which sets mDismissType to 99 before notifying
     * the video-error callback.
     */
    public static void invokeReportError(Object adapter, Object message) {
        if (AdErrorHelper.guardValue() >= 0) {
            TapATInterstitialAdapter.invokeReportError((TapATInterstitialAdapter) adapter, (String) message);
        }
    }

    @Override
    public final void onAdClose() {
        invokeOnAdClose(getAdapter(this));
    }

    @Override
    public final void onAdError() {
        // The SDK gives no code or message here, so a fixed decoded text is reported as the error.
        invokeReportError(getAdapter(this), AdSlotHelper.decode(getEncodedTable(), 0, 50, 2528));
    }

    @Override
    public final void onAdShow() {
        invokeOnAdShown(getAdapter(this));
    }
}
