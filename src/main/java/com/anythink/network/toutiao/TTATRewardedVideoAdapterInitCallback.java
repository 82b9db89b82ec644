/*
 * Connects the result of a mediation SDK initialisation to a rewarded video adapter. On success it
 * starts the adapter's load with the context and extras captured at construction. On failure, or
 * when that start throws, it reports a load failure to the adapter. The static helpers take
 * untyped arguments and cast them, and each acts only when a value from a helper class meets a
 * sign test; otherwise the getters return null and the actions do nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

/** Init callback of {@link TTATRewardedVideoAdapter}, holding the values captured for the follow-up call. */
final class TTATRewardedVideoAdapterInitCallback implements MediationInitCallback {
    /**
     * Receives either the load start or the failure notice; fixed when the callback is built.
     */
    final TTATRewardedVideoAdapter adapter;
    final Context context;
    /**
     * Raw maps, passed to startLoad unchanged.
     */
    final Map serverExtras;
    final Map localExtras;

    TTATRewardedVideoAdapterInitCallback(TTATRewardedVideoAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = serverExtras;
        this.localExtras = localExtras;
    }

    /**
     * Returns the captured server extras only when the gate value is negative, and null otherwise;
     * a callback of any other type causes a ClassCastException.
     */
    public static Map getServerExtras(Object callback) {
        int checkValue = ThirdPartyAdBridge.getGateValue();
        if (checkValue < 0) {
            return ((TTATRewardedVideoAdapterInitCallback) callback).serverExtras;
        }
        return null;
    }

    /**
     * Starts the load only when the flag value is positive; otherwise it returns without reporting
     * anything.
     */
    public static void startLoad(Object adapter, Object context, Object serverExtras, Object localExtras) {
        int checkValue = AdSdkBridge.getFlagValue();
        if (checkValue > 0) {
            TTATRewardedVideoAdapter.startLoad((TTATRewardedVideoAdapter) adapter, (Context) context, (Map) serverExtras,
                    (Map) localExtras);
        }
    }

    /**
     * Unlike the other getters, this also accepts a check value of zero, so with a value of 0 the
     * adapter is returned while the local extras come back null.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object callback) {
        int checkValue = GdtAdapterHelper.getCheckValue();
        if (checkValue <= 0) {
            return ((TTATRewardedVideoAdapterInitCallback) callback).adapter;
        }
        return null;
    }

    public static Map getLocalExtras(Object callback) {
        int checkValue = GdtAdapterHelper.getCheckValue();
        if (checkValue < 0) {
            return ((TTATRewardedVideoAdapterInitCallback) callback).localExtras;
        }
        return null;
    }

    public static Context getContext(Object callback) {
        int checkValue = GdtAdUtils.getGateValue();
        if (checkValue < 0) {
            return ((TTATRewardedVideoAdapterInitCallback) callback).context;
        }
        return null;
    }

    /**
     * Casts code and message to String before passing them on, and does so only when the seed is
     * zero or below.
     */
    public static void notifyFail(Object adapter, Object code, Object message) {
        int checkValue = OnlineAdBridge.getSeed();
        if (checkValue <= 0) {
            ((TTATRewardedVideoAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    @Override
    public final void onFail(String message) {
        // Stays null until the step that fetches the SDK message has run.
        String sdkMessage = null;
        String state = "\u06e2\u06e0\u06e4";
        TTATRewardedVideoAdapter adapter = null;
        // Each state string maps to the next step; the last step returns.
        while (true) {
            // The key of the current state picks the step to run, and each step sets the next
            // state until case 1753420 returns. Any key without a case falls to default, which
            // reports the failure with whatever adapter and message are held at that point.
            switch (AdErrorHelper.stateKey(state)) {
                case 1749606:
                    adapter = getAdapter(this);
                    state = "\u06e3\u06e0\u06e4";
                    continue;
                case 1750567:
                    sdkMessage = AdSdkBridge.getSdkMessage();
                    state = "\u06e3\u06e8\u06e4";
                    continue;
                case 1753420:
                    return;
                default:
                    notifyFail(adapter, sdkMessage, message);
                    state = "\u06e6\u06df\u06e5";
                    continue;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // Any Throwable from the getters, the casts or startLoad is caught, turned into a message
        // and reported through notifyFail.
        try {
            startLoad(getAdapter(this), getContext(this), getServerExtras(this), getLocalExtras(this));
        } catch (Throwable e) {
            TTATRewardedVideoAdapter adapter = getAdapter(this);
            String errorString = GdtAdapterHelper.getErrorMessage(e);
            notifyFail(adapter, AdSdkBridge.getSdkMessage(), errorString);
        }
    }
}
