/*
 * Listener for CSJSplashAd click-eye events that relays them to the owning TTATSplashAdapter. On
 * ready-to-show, its cases build a TTATSplashEyeAd from the adapter's splash ad, store it on the
 * adapter, set the adapter's eyeClicked flag and attach the adapter's splash view to the eye ad. A
 * later close reaches the eye ad's ATSplashEyeAdListener as a dismiss only when that flag is set.
 * Clicks go to the adapter's CustomSplashEventListener. Every field read and call goes through a
 * static helper gated on a state value from another class, which returns null or false, or skips
 * the call, when its gate fails.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

final class TTATSplashAdapter$3 implements CSJSplashAd.SplashClickEyeListener {
    final TTATSplashAdapter adapter;

    TTATSplashAdapter$3(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only acts or yields its value when the state check passes.
    public static TTATSplashEyeAd eyeAdOf(Object o) {
        int state = AdsCallBridge.adsState();
        if (state > 0) {
            return ((TTATSplashAdapter) o).eyeAd;
        }
        return null;
    }

    public static TTATSplashAdapter adapterOf(Object o) {
        int state = OnlineAdBridge.onlineState();
        if (state < 0) {
            return ((TTATSplashAdapter$3) o).adapter;
        }
        return null;
    }

    /**
     * This helper and customListenerOfAdapter do the same lookup under different gates.
     * onSplashClickEyeClick uses this one as a null check and the other to get the listener it
     * notifies, so a click reaches the listener only when all three gates involved pass.
     */
    public static CustomSplashEventListener customListenerOf(Object o) {
        int state = GdtAdUtils.gdtState();
        if (state < 0) {
            return TTATSplashAdapter.eventListenerOf((TTATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener customListenerOfAdapter(Object o) {
        int state = AdStringDecoder.decoderState();
        if (state < 0) {
            return TTATSplashAdapter.eventListenerOf((TTATSplashAdapter) o);
        }
        return null;
    }

    public static View splashViewOf(Object o) {
        int state = AdErrorHelper.errorState();
        if (state >= 0) {
            return ((TTATSplashAdapter) o).splashView;
        }
        return null;
    }

    /**
     * Reads the adapter's eyeClicked flag, which the ready handler sets to true;
     * onSplashClickEyeClose uses it to decide whether a close is forwarded.
     */
    public static boolean eyeFlagOf(Object o) {
        int state = OnlineAdBridge.onlineState();
        if (state < 0) {
            return ((TTATSplashAdapter) o).eyeClicked;
        }
        return false;
    }

    public static ATSplashEyeAdListener eyeListenerOf(Object o) {
        int state = CodeFlags.codeState();
        if (state < 0) {
            return ((TTATSplashEyeAd) o).getSplashEyeAdListener();
        }
        return null;
    }

    public static void notifyClicked(Object o) {
        int state = AdsCallBridge.adsState();
        if (state > 0) {
            ((CustomSplashEventListener) o).onSplashAdClicked();
        }
    }

    public static void attachView(Object o, Object view) {
        int state = GdtAdUtils.gdtState();
        if (state < 0) {
            ((TTATSplashEyeAd) o).setSplashView((View) view);
        }
    }

    public static CSJSplashAd splashAdOf(Object o) {
        int state = AdSdkBridge.sdkState();
        if (state >= 0) {
            return ((TTATSplashAdapter) o).splashAd;
        }
        return null;
    }

    /**
     * The only caller passes true and AdSdkBridge.statusText() as onAdDismiss's two arguments.
     */
    public static void notifyDismiss(Object o, boolean flag, Object reason) {
        int state = AdsCallBridge.adsState();
        if (state > 0) {
            ((ATSplashEyeAdListener) o).onAdDismiss(flag, (String) reason);
        }
    }

    @Override
    public final void onSplashClickEyeClick() {
        CustomSplashEventListener listener = customListenerOf(adapterOf(this));
        if (listener != null) {
            notifyClicked(customListenerOfAdapter(adapterOf(this)));
        }
    }

    @Override
    public final void onSplashClickEyeClose() {
        // A dismiss is sent only when the flag is set, the adapter holds an eye ad and that eye ad
        // has a listener. Each lookup fetches the adapter again through adapterOf.
        boolean shown = eyeFlagOf(adapterOf(this));
        if (shown) {
            TTATSplashEyeAd eyeAd = eyeAdOf(adapterOf(this));
            if (eyeAd != null) {
                ATSplashEyeAdListener listener = eyeListenerOf(eyeAdOf(adapterOf(this)));
                if (listener != null) {
                    notifyDismiss(listener, true, AdSdkBridge.statusText());
                }
            }
        }
    }

    @Override
    public final void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
        // The locals start as null and are filled by the cases. A case that reads one, such as
        // attachView with eyeAd and view, sees null if the case that sets it has not run yet.
        View view = null;
        TTATSplashEyeAd newEyeAd = null;
        CSJSplashAd splashAd = null;
        TTATSplashAdapter source = null;
        TTATSplashAdapter target = null;
        String tag = "\u06e5\u06e0\u06e4";
        TTATSplashEyeAd eyeAd = null;
        // Each step sets the tag of the next one; switchTag maps a tag to its case.
        while (true) {
            // The step to run is chosen by the int that stateKey derives from the current tag.
            // Each case stores its result in a local or on the adapter, picks the next tag and
            // loops again. Only case 1752707 leaves the method.
            switch (AdErrorHelper.stateKey(tag)) {
                case 1746849:
                    source = adapterOf(this);
                    tag = "\u06e4\u06e3\u06e0";
                    continue;
                case 1747809:
                    target = adapterOf(this);
                    tag = "\u06e6\u06e4\u06df";
                    continue;
                case 1750633:
                    source = adapterOf(this);
                    tag = "\u06e8\u06e5\u06e7";
                    continue;
                case 1751617:
                    splashAd = splashAdOf(source);
                    tag = "\u06e2\u06e5\u06e2";
                    continue;
                case 1752489:
                    target = adapterOf(this);
                    tag = "\u06e7\u06e4\u06df";
                    continue;
                // Publishes the new eye ad on the adapter, so that eyeAdOf, and through it
                // onSplashClickEyeClose, can reach it.
                case 1752519:
                    target.eyeAd = newEyeAd;
                    tag = "\u06e3\u06e2\u06e8";
                    continue;
                case 1752707:
                    return;
                case 1753445:
                    attachView(eyeAd, view);
                    tag = "\u06e5\u06e7\u06e5";
                    continue;
                case 1753513:
                    target = adapterOf(this);
                    tag = "\u06df\u06e4\u06e6";
                    continue;
                case 1753569:
                    view = splashViewOf(target);
                    tag = "\u06e6\u06e0\u06df";
                    continue;
                // Setting this flag is what later lets onSplashClickEyeClose forward a dismiss to
                // the eye ad's listener.
                case 1754530:
                    target.eyeClicked = true;
                    tag = "\u06e6\u06e2\u06e5";
                    continue;
                case 1755530:
                    eyeAd = eyeAdOf(source);
                    tag = "\u06e0\u06e4\u06e5";
                    continue;
                // Any tag not matched above builds the eye ad from source and from the splash ad
                // read off source. The ad argument of this method is not used.
                default:
                    newEyeAd = new TTATSplashEyeAd(source, splashAd);
                    tag = "\u06e5\u06e1\u06e3";
                    continue;
            }
        }
    }
}
