/*
 * Runnable that builds an AdSlot from the captured builder and asks the captured TTAdNative to
 * load a splash ad. It hands the load a SplashAdListener bound to this runnable, plus the
 * adapter's timeout. The static helpers read the captured fields or call into the adapter, and
 * each is gated on a state value from a different helper class. When its gate fails, a helper
 * yields null or 0, or does nothing. Any exception during the load is reported back through the
 * adapter's notifyATLoadFail.
 */
package com.anythink.network.toutiao;

import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

final class TTATSplashAdapter$2 implements Runnable {
    final TTATSplashAdapter adapter;
    final AdSlot.Builder slotBuilder;
    final TTAdNative adNative;

    TTATSplashAdapter$2(TTATSplashAdapter adapter, AdSlot.Builder builder, TTAdNative adNative) {
        this.adapter = adapter;
        this.slotBuilder = builder;
        this.adNative = adNative;
    }

    // Each accessor below only yields its value when the state check passes.
    public static TTAdNative adNativeOf(Object o) {
        int state = ToutiaoGuard.guardValue();
        if (state < 0) {
            return ((TTATSplashAdapter$2) o).adNative;
        }
        return null;
    }

    public static void notifyLoadFail(Object o, Object code, Object message) {
        int state = GdtAdUtils.gdtState();
        if (state < 0) {
            ((TTATSplashAdapter) o).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static AdSlot.Builder settingsOf(Object o) {
        int state = AdsCallBridge.adsState();
        if (state > 0) {
            return ((TTATSplashAdapter$2) o).slotBuilder;
        }
        return null;
    }

    public static TTATSplashAdapter adapterOf(Object o) {
        int state = CodeFlags.codeState();
        if (state <= 0) {
            return ((TTATSplashAdapter$2) o).adapter;
        }
        return null;
    }

    /**
     * Expects the adapter rather than this runnable, so run passes adapterOf(this). A failed gate
     * yields a timeout of 0, which is then what loadSplashAd receives.
     */
    public static int fetchTimeout(Object o) {
        int state = AdStringDecoder.decoderState();
        if (state < 0) {
            return TTATSplashAdapter.timeoutOf((TTATSplashAdapter) o);
        }
        return 0;
    }

    @Override
    public final void run() {
        // Catching here turns a failure while building the slot or starting the load into a
        // load-fail callback, instead of letting the exception escape run.
        try {
            AdSlot slot = ThirdPartyAdBridge.buildAdSlot(settingsOf(this));
            AdsCallBridge.loadSplashAd(adNativeOf(this), slot, new SplashAdListener(this),
                    fetchTimeout(adapterOf(this)));
        } catch (Exception e) {
            TTATSplashAdapter adapter = adapterOf(this);
            String message = GdtAdUtils.getExceptionMessage(e);
            notifyLoadFail(adapter, AdSdkBridge.statusText(), message);
        }
    }
}
