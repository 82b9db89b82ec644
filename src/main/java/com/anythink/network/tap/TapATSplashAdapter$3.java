/*
 * Reacts to the splash ad's interaction events. A skip and a natural time-over both first record a
 * dismiss type on the adapter and then ask it to dismiss. The adapter is fetched again before
 * closing, and each helper acts only when its guard check passes.
 */
package com.anythink.network.tap;

import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.tapsdk.tapad.TapSplashAd;

final class TapATSplashAdapter$3 implements TapSplashAd.AdInteractionListener {
    /**
     * The adapter whose dismiss type and dismiss notification this listener drives. It is assigned
     * in the constructor.
     */
    final TapATSplashAdapter adapter;

    TapATSplashAdapter$3(TapATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only does its work when the guard value passes its check
    public static int markTimeOver(Object adapter) {
        if (CodeFlags.guardValue() <= 0) {
            return TapATSplashAdapter.setTimeOverDismissType((TapATSplashAdapter) adapter);
        }
        return 0;
    }

    public static int markSkipped(Object adapter) {
        if (GdtAdapterHelper.stateValue() < 0) {
            return TapATSplashAdapter.setSkipDismissType((TapATSplashAdapter) adapter);
        }
        return 0;
    }

    public static void closeSplash(Object adapter) {
        // This is the only route to notifyDismiss here; a guard value of zero or below leaves the
        // dismissal unreported.
        if (AdSdkBridge.guardValue() > 0) {
            TapATSplashAdapter.notifyDismiss((TapATSplashAdapter) adapter);
        }
    }

    public static TapATSplashAdapter getAdapter(Object listener) {
        if (AdsCallBridge.nextKey() >= 0) {
            return ((TapATSplashAdapter$3) listener).adapter;
        }
        return null;
    }

    @Override
    public final void onAdSkip() {
        TapATSplashAdapter adapter = getAdapter(this);
        // The dismiss type is recorded before closing, so it is already set when notifyDismiss
        // runs.
        markSkipped(adapter);
        adapter = getAdapter(this);
        closeSplash(adapter);
    }

    @Override
    public final void onAdTimeOver() {
        TapATSplashAdapter adapter = getAdapter(this);
        // Follows the same order as onAdSkip, but records the time-over dismiss type instead.
        markTimeOver(adapter);
        adapter = getAdapter(this);
        closeSplash(adapter);
    }
}
