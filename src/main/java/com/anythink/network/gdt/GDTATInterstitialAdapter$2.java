/*
 * Callback handed to mediation initialisation, holding the adapter, context and both extras maps
 * captured at construction. When initialisation succeeds, it starts the interstitial load. When it
 * fails, it reports a load failure through the adapter. Each static accessor gates its cast on an
 * int read from a helper class and yields null, 0 or no call when the value is out of range.
 * onSuccess picks between a third-party load through a new GDTATAdapter and the adapter's own
 * startLoad. onFail runs a loop that maps state tokens to steps.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

final class GDTATInterstitialAdapter$2 implements MediationInitCallback {
    final GDTATInterstitialAdapter adapter;
    final Context context;
    final Map serverExtras;
    final Map localExtras;

    /**
     * Accepts zero or positive errorFlag values, the reverse sign of getContext.
     */
    public static Map getServerExtras(Object self) {
        int flag = AdErrorHelper.errorFlag();
        if (flag >= 0) {
            return ((GDTATInterstitialAdapter$2) self).serverExtras;
        }
        return null;
    }

    /**
     * Returns the context only for a strictly negative flag; otherwise the load calls receive a
     * null context.
     */
    public static Context getContext(Object self) {
        int flag = GdtAdapterHelper.helperFlag();
        if (flag < 0) {
            return ((GDTATInterstitialAdapter$2) self).context;
        }
        return null;
    }

    public static void callStartLoad(Object adapter, Object context, Object serverExtras, Object localExtras) {
        int flag = AdsCallBridge.callFlag();
        if (flag > 0) {
            ((GDTATInterstitialAdapter) adapter).startLoad((Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    public static void callNotifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        int flag = OnlineAdBridge.bridgeFlag();
        if (flag < 0) {
            ((GDTATInterstitialAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    /**
     * Runs for a zero or negative codeFlag, the same range readMixedFormatType uses.
     */
    public static void callThirdPartyLoad(Object adapter, Object baseAdapter, Object context, Object serverExtras, Object localExtras) {
        int flag = CodeFlags.codeFlag();
        if (flag <= 0) {
            ((GDTATInterstitialAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) baseAdapter, (Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    /**
     * Gives 0 when the flag is positive, which onSuccess cannot tell apart from a real
     * mixed-format type of 0.
     */
    public static int readMixedFormatType(Object adapter) {
        int flag = CodeFlags.codeFlag();
        if (flag <= 0) {
            return ((GDTATInterstitialAdapter) adapter).getMixedFormatAdType();
        }
        return 0;
    }

    public static GDTATInterstitialAdapter getAdapter(Object self) {
        int flag = AdStringDecoder.decoderFlag();
        if (flag <= 0) {
            return ((GDTATInterstitialAdapter$2) self).adapter;
        }
        return null;
    }

    /**
     * Needs a strictly negative flag, while readMixedFormatType also accepts zero, so at zero the
     * local extras passed on are null.
     */
    public static Map getLocalExtras(Object self) {
        int flag = CodeFlags.codeFlag();
        if (flag < 0) {
            return ((GDTATInterstitialAdapter$2) self).localExtras;
        }
        return null;
    }

    GDTATInterstitialAdapter$2(GDTATInterstitialAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = serverExtras;
        this.localExtras = localExtras;
    }

    @Override
    public final void onFail(String errorMsg) {
        // Both values start null and are filled by separate steps before the notify step reads
        // them.
        String errorCode = null;
        String state = "\u06e8\u06e2\u06df";
        GDTATInterstitialAdapter failedAdapter = null;
        // Each state token is resolved to the step that runs next.
        while (true) {
            // stateKey turns the current token into an int. The loop exits only when that int is
            // 1755585.
            switch (AdErrorHelper.stateKey(state)) {
                case 1749732:
                    // The SDK name stands in as the error code reported with the message.
                    errorCode = AdSdkBridge.getSdkName();
                    state = "\u06df\u06e5\u06e0";
                    break;
                case 1755429:
                    failedAdapter = getAdapter(this);
                    state = "\u06e2\u06e4\u06e6";
                    break;
                case 1755585:
                    return;
                // Any key other than the three listed runs the notify step and then moves to the
                // next token. If the adapter or code is still unset, null is passed on.
                default:
                    callNotifyLoadFail(failedAdapter, errorCode, errorMsg);
                    state = "\u06e8\u06e7\u06e0";
                    break;
            }
        }
    }

    @Override
    public final void onSuccess() {
        int mixedFormatType = readMixedFormatType(getAdapter(this));
        // A type of 0, including the 0 returned when the flag gate fails, sends loading through
        // the third-party path with a freshly created GDTATAdapter.
        if (mixedFormatType == 0) {
            callThirdPartyLoad(getAdapter(this), new GDTATAdapter(), getContext(this), getServerExtras(this), getLocalExtras(this));
            return;
        }
        // Any non-zero type loads directly through the adapter with the same context and extras.
        callStartLoad(getAdapter(this), getContext(this), getServerExtras(this), getLocalExtras(this));
    }
}
