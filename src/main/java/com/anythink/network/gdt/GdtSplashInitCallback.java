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

/**
 * Init callback for a splash adapter that captures its adapter, maps and contexts for use once
 * initialization ends.
 */
final class GdtSplashInitCallback implements MediationInitCallback {
    // Encoded string data, decoded through AdsCallBridge / CodeFlags.
    private static final short[] ENCODED = {286, 257, 268, 269, 263, 311, 261, 285, 284, 269, 268, 2055};

    final /* synthetic */ GDTATSplashAdapter adapter;
    final /* synthetic */ Map localMap;
    final /* synthetic */ Context context;
    final /* synthetic */ Map serverMap;
    final /* synthetic */ Context appContext;

    /**
     * Parameters are stored in order as adapter, local map, context, server map and app context.
     * Their names do not match the fields they fill.
     */
    GdtSplashInitCallback(GDTATSplashAdapter splashFlag, Map ratingFlag, Context splashLocalMap, Map codeValue, Context context) {
        this.adapter = splashFlag;
        this.localMap = ratingFlag;
        this.context = splashLocalMap;
        this.serverMap = codeValue;
        this.appContext = context;
    }

    // Each helper below only acts when its guard value passes the check.
    public static void sha256Key(Object mode, Object targetContext, Object targetMap) {
        int guard = ThirdPartyAdBridge.currentFlag();
        if (guard < 0) {
            GDTATSplashAdapter.access$7100((GDTATSplashAdapter) mode, (Context) targetContext, (Map) targetMap);
        }
    }

    public static Context next(Object mode) {
        int guard = ThirdPartyAdBridge.currentFlag();
        if (guard <= 0) {
            return ((GdtSplashInitCallback) mode).appContext;
        }
        return null;
    }

    public static int van(Object mode) {
        int guard = AdErrorHelper.currentFlag();
        if (guard >= 0) {
            return ((GDTATSplashAdapter) mode).getMixedFormatAdType();
        }
        return 0;
    }

    public static Map dst(Object mode) {
        int guard = ThirdPartyAdBridge.currentFlag();
        if (guard <= 0) {
            return ((GdtSplashInitCallback) mode).serverMap;
        }
        return null;
    }

    public static Map cipherKey(Object mode) {
        int guard = AdErrorHelper.currentFlag();
        if (guard > 0) {
            return ((GdtSplashInitCallback) mode).localMap;
        }
        return null;
    }

    public static Context van_padding(Object mode) {
        int guard = CodeFlags.currentFlag();
        if (guard < 0) {
            return ((GdtSplashInitCallback) mode).context;
        }
        return null;
    }

    public static short[] dst_user() {
        int guard = CodeFlags.currentFlag();
        if (guard <= 0) {
            return GdtSplashInitCallback.ENCODED;
        }
        return null;
    }

    public static void extractCode(Object mode, Object route, Object reserved, Object payloadLabel, Object authTag) {
        int guard = AdStringDecoder.getOffset();
        if (guard <= 0) {
            ((GDTATSplashAdapter) mode).thirdPartyLoad((ATBaseAdAdapter) route, (Context) reserved, (Map) payloadLabel, (Map) authTag);
        }
    }

    public static void text(Object mode, Object status, Object shortPattern) {
        int guard = ThirdPartyAdBridge.currentFlag();
        if (guard <= 0) {
            ((GDTATSplashAdapter) mode).notifyATLoadFail((String) status, (String) shortPattern);
        }
    }

    public static GDTATSplashAdapter sha512Key(Object mode) {
        int guard = GdtStateFlags.currentFlag();
        if (guard < 0) {
            return ((GdtSplashInitCallback) mode).adapter;
        }
        return null;
    }

    @Override
    public final void onFail(String errorMsg) {
        String errorCode = null;
        String state = "\u06e4\u06e3\u06e2";
        GDTATSplashAdapter splashAdapter = null;
        // The loop runs until nextState maps the state to 1751709. Along the way it fetches an
        // error code, takes the adapter and passes both, with errorMsg, to notifyATLoadFail.
        while (true) {
            switch (AdErrorHelper.stateKey(state)) {
                case 1751619:
                    splashAdapter = sha512Key(this);
                    state = "\u06e1\u06e5";
                    continue;
                case 1751709:
                    return;
                case 1752612:
                    text(splashAdapter, errorCode, errorMsg);
                    state = "\u06e4\u06e6\u06df";
                    continue;
                default:
                    errorCode = AdSdkBridge.fetchErrorMessage();
                    state = "\u06e5\u06e4\u06e3";
                    continue;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // A mixed-format type of 0 takes the direct load path. Any other type goes to access$7100
        // with appContext and the local map. van also returns 0 when its guard fails, so that case
        // takes the direct path too.
        int mixedFormatAdType = van(sha512Key(this));
        if (mixedFormatAdType == 0) {
            Map map = cipherKey(this);
            // ENCODED holds 12 entries. Entries 0 to 10 form the key and entry 11 forms its value.
            String key = AdsCallBridge.decodeShorts(dst_user(), 0, 11, 360);
            boolean present = GdtAdUtils.hasKey(map, key);
            // The value is only written when the key is absent, so an entry already in the local
            // map is kept.
            if (!present) {
                GdtAdUtils.mapPut(cipherKey(this), key, GdtAdUtils.decodeShorts(dst_user(), 11, 1, 2102));
            }
            // Argument order is the new GDTATAdapter, the construction-time context (not
            // appContext), the local map, then the server map.
            extractCode(sha512Key(this), new GDTATAdapter(), van_padding(this), cipherKey(this), dst(this));
            return;
        }
        sha256Key(sha512Key(this), next(this), cipherKey(this));
    }
}
