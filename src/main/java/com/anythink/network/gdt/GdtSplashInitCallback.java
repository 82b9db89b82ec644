/*
 * Resumes a splash ad load once the SDK's initialization reports back. The constructor captures
 * the adapter, both extras maps and two contexts. onSuccess reads them back through the static
 * helpers and either loads through thirdPartyLoad with a new GDTATAdapter or hands off to
 * startLoad. onFail reports a load failure to the adapter with a fetched error code and the given
 * message. Each helper reads a flag from another class and, when that flag is outside its accepted
 * range, returns null or 0 or skips its call.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.util.Map;

final class GdtSplashInitCallback implements MediationInitCallback {
    // Encoded string data, decoded through AdsCallBridge / CodeFlags.
    private static final short[] ENCODED = {286, 257, 268, 269, 263, 311, 261, 285, 284, 269, 268, 2055};

    final GDTATSplashAdapter adapter;
    final Map serverExtras;
    /**
     * This is the context given to the direct load path, while appContext goes only to startLoad.
     */
    final Context context;
    final Map localExtras;
    final Context appContext;

    /**
     * Only the references are stored and the maps are not copied, so changes the caller makes
     * later show up in what onSuccess reads.
     */
    GdtSplashInitCallback(GDTATSplashAdapter adapter, Map serverExtras, Context context, Map localExtras, Context appContext) {
        this.adapter = adapter;
        this.serverExtras = serverExtras;
        this.context = context;
        this.localExtras = localExtras;
        this.appContext = appContext;
    }

    // Each helper below only acts when its guard value passes the check.
    public static void startLoad(Object adapter, Object context, Object serverExtras) {
        // The helpers use different comparisons (below 0, at most 0, at least 0, above 0), so a
        // flag of exactly 0 passes appContextOf but fails startLoad.
        int guard = ThirdPartyAdBridge.currentFlag();
        if (guard < 0) {
            GDTATSplashAdapter.startLoad((GDTATSplashAdapter) adapter, (Context) context, (Map) serverExtras);
        }
    }

    public static Context appContextOf(Object callback) {
        int guard = ThirdPartyAdBridge.currentFlag();
        if (guard <= 0) {
            return ((GdtSplashInitCallback) callback).appContext;
        }
        return null;
    }

    public static int mixedFormatTypeOf(Object adapter) {
        int guard = AdErrorHelper.currentFlag();
        if (guard >= 0) {
            return ((GDTATSplashAdapter) adapter).getMixedFormatAdType();
        }
        return 0;
    }

    public static Map localExtrasOf(Object callback) {
        int guard = ThirdPartyAdBridge.currentFlag();
        if (guard <= 0) {
            return ((GdtSplashInitCallback) callback).localExtras;
        }
        return null;
    }

    public static Map serverExtrasOf(Object callback) {
        int guard = AdErrorHelper.currentFlag();
        // A positive flag is needed here, unlike localExtrasOf, which accepts 0 or below. A null
        // result is passed unchanged to hasKey and mapPut.
        if (guard > 0) {
            return ((GdtSplashInitCallback) callback).serverExtras;
        }
        return null;
    }

    public static Context contextOf(Object callback) {
        int guard = CodeFlags.currentFlag();
        if (guard < 0) {
            return ((GdtSplashInitCallback) callback).context;
        }
        return null;
    }

    public static short[] encodedTable() {
        int guard = CodeFlags.currentFlag();
        if (guard <= 0) {
            return GdtSplashInitCallback.ENCODED;
        }
        return null;
    }

    public static void thirdPartyLoad(Object adapter, Object nativeAdapter, Object context, Object serverExtras, Object localExtras) {
        int guard = AdStringDecoder.getOffset();
        if (guard <= 0) {
            ((GDTATSplashAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) nativeAdapter, (Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        int guard = ThirdPartyAdBridge.currentFlag();
        if (guard <= 0) {
            ((GDTATSplashAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static GDTATSplashAdapter adapterOf(Object callback) {
        // This gate comes from GdtAdUtils. When it fails, the null adapter is still passed on to
        // the other helpers.
        int guard = GdtAdUtils.getGateValue();
        if (guard < 0) {
            return ((GdtSplashInitCallback) callback).adapter;
        }
        return null;
    }

    @Override
    public final void onFail(String errorMsg) {
        String errorCode = null;
        // Each pass maps the current state string through AdErrorHelper.stateKey to a case, runs
        // that step and sets the next state. The loop runs until the case that returns.
        String state = "\u06e4\u06e3\u06e2";
        GDTATSplashAdapter splashAdapter = null;
        while (true) {
            switch (AdErrorHelper.stateKey(state)) {
                case 1751619:
                    splashAdapter = adapterOf(this);
                    state = "\u06e1\u06e5";
                    continue;
                case 1751709:
                    return;
                case 1752612:
                    // errorMsg is the value onFail received, passed on unchanged, and errorCode is
                    // whatever the fetch step stored.
                    notifyLoadFail(splashAdapter, errorCode, errorMsg);
                    state = "\u06e4\u06e6\u06df";
                    continue;
                default:
                    // The error code comes from AdSdkBridge, not from the failure message.
                    errorCode = AdSdkBridge.fetchErrorMessage();
                    state = "\u06e5\u06e4\u06e3";
                    continue;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // A mixed-format type of 0 takes the direct load path. Any other type goes to startLoad
        // with appContext and the server extras. mixedFormatTypeOf also returns 0 when its guard
        // fails, so that case takes the direct path too.
        int mixedFormatAdType = mixedFormatTypeOf(adapterOf(this));
        if (mixedFormatAdType == 0) {
            Map map = serverExtrasOf(this);
            // The key is built from the first 11 table entries with 360 as the second decode
            // argument.
            String key = AdsCallBridge.decodeShorts(encodedTable(), 0, 11, 360);
            boolean present = GdtAdUtils.hasKey(map, key);
            // The value is only written when the key is absent, so an entry already in the server
            // extras is kept.
            if (!present) {
                GdtAdUtils.mapPut(serverExtrasOf(this), key, GdtAdUtils.decodeShorts(encodedTable(), 11, 1, 2102));
            }
            // The construction-time context here, not appContext.
            thirdPartyLoad(adapterOf(this), new GDTATAdapter(), contextOf(this), serverExtrasOf(this), localExtrasOf(this));
            return;
        }
        // On this path neither localExtras nor a new GDTATAdapter is used.
        startLoad(adapterOf(this), appContextOf(this), serverExtrasOf(this));
    }
}
