/*
 * Acts as the initialization callback for a Toutiao splash adapter, holding the adapter, context
 * and both parameter maps captured when it is built. On success it picks a load path from the
 * adapter's mixed-format ad type; on failure, or when loading throws, it reports a load failure
 * whose error code comes from AdSdkBridge.loadFailCode(). Each captured value is read back through
 * a static accessor that returns it only when AdSdkBridge.readState() passes a threshold, and null
 * otherwise. The forwarding helpers call into the adapter only when a separate guard value is in
 * range.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

final class TTATSplashAdapter$1 implements MediationInitCallback {
    final TTATSplashAdapter adapter;
    final Context context;
    final Map serverParams;
    final Map localParams;

    TTATSplashAdapter$1(TTATSplashAdapter adapter, Context context, Map serverParams, Map localParams) {
        this.adapter = adapter;
        this.context = context;
        this.serverParams = serverParams;
        this.localParams = localParams;
    }

    /**
     * The server params come back only for a strictly positive state; at zero or below this
     * returns null, and that null is passed on to the load call.
     */
    public static Map getServerParams(Object callback) {
        int state = AdSdkBridge.readState();
        if (state > 0) {
            return ((TTATSplashAdapter$1) callback).serverParams;
        }
        return null;
    }

    /**
     * The call reaches thirdPartyLoad only when ToutiaoGuard.guardValue() is negative; otherwise
     * nothing happens and no failure is reported.
     */
    public static void callThirdPartyLoad(Object adapter, Object baseAdapter, Object context, Object serverParams, Object localParams) {
        int guard = ToutiaoGuard.guardValue();
        if (guard < 0) {
            ((TTATSplashAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) baseAdapter, (Context) context, (Map) serverParams, (Map) localParams);
        }
    }

    /**
     * The failure reaches the adapter only when CodeFlags.guardValue() is negative; for zero or
     * above it is dropped.
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        int flags = CodeFlags.guardValue();
        if (flags < 0) {
            ((TTATSplashAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static Context getContext(Object callback) {
        int state = AdSdkBridge.readState();
        if (state > 0) {
            return ((TTATSplashAdapter$1) callback).context;
        }
        return null;
    }

    /**
     * Unlike the other forwarders, this one also runs when the flag value is exactly zero, because
     * its test is less-than-or-equal.
     */
    public static void startLoad(Object adapter, Object context, Object serverParams, Object localParams) {
        int counter = GdtAdapterHelper.getFlagValue();
        if (counter <= 0) {
            TTATSplashAdapter.startLoad((TTATSplashAdapter) adapter, (Context) context, (Map) serverParams, (Map) localParams);
        }
    }

    /**
     * Unlike the server params and context, this accepts a state of zero, so at zero the adapter
     * and local params come back while the other two are null.
     */
    public static Map getLocalParams(Object callback) {
        int state = AdSdkBridge.readState();
        if (state >= 0) {
            return ((TTATSplashAdapter$1) callback).localParams;
        }
        return null;
    }

    public static TTATSplashAdapter getAdapter(Object callback) {
        int state = AdSdkBridge.readState();
        if (state >= 0) {
            return ((TTATSplashAdapter$1) callback).adapter;
        }
        return null;
    }

    /**
     * A non-negative offset yields 0 without asking the adapter, and in onSuccess that value
     * selects the TTATAdapter path.
     */
    public static int mixedFormatAdTypeOf(Object adapter) {
        int mode = AdStringDecoder.getOffset();
        if (mode < 0) {
            return ((TTATSplashAdapter) adapter).getMixedFormatAdType();
        }
        return 0;
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onFail(String notifyATLoadFail) {
        String errorMessage = null;
        String state = "\u06df\u06e4\u06e1";
        TTATSplashAdapter adapter = null;
        while (true) {
            switch (AdErrorHelper.stateCode(state)) {
                case 56444:
                    return;
                case 1746844:
                    adapter = getAdapter(this);
                    state = "\u06e0\u06e2";
                    continue;
                case 1755589:
                    // The init failure text becomes the error message, and the code taken from
                    // loadFailCode becomes the error code.
                    notifyLoadFail(adapter, errorMessage, notifyATLoadFail);
                    state = "\u06e4\u06e0";
                    continue;
                default:
                    errorMessage = AdSdkBridge.loadFailCode();
                    state = "\u06e8\u06e7\u06e4";
                    continue;
            }
        }
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onSuccess() {
        // Any Throwable raised while choosing or starting either load path, including a failed
        // cast in a helper, is turned into a load failure.
        try {
            // Each getter call reads the state again, so the four arguments are checked one at a
            // time rather than together.
            int mixedFormatAdType = mixedFormatAdTypeOf(getAdapter(this));
            // A mixed-format type of 0 loads through a TTATAdapter
            if (mixedFormatAdType == 0) {
                // A fresh TTATAdapter is created for every load on this path.
                callThirdPartyLoad(getAdapter(this), new TTATAdapter(), getContext(this), getServerParams(this), getLocalParams(this));
            } else {
                startLoad(getAdapter(this), getContext(this), getServerParams(this), getLocalParams(this));
            }
        } catch (Throwable throwable) {
            TTATSplashAdapter adapter = getAdapter(this);
            // The throwable is turned into text for the error message, and the code is again taken
            // from loadFailCode.
            String errorMsg = GdtAdapterHelper.getErrorMessage(throwable);
            notifyLoadFail(adapter, AdSdkBridge.loadFailCode(), errorMsg);
        }
    }
}
