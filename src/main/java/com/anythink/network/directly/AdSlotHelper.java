/*
 * Static cast-and-call helpers for the AdSlot and TTAdConfig builders, dislike dialogs,
 * full-screen video extras, and banner and interstitial ads, plus string helpers. Each takes
 * untyped Objects, casts them to the expected type and returns the call's result, so a wrong type
 * surfaces as ClassCastException at the cast. Builder helpers return the builder the SDK call
 * gives back, so calls can chain into build. The trailing aliases forward to
 * GdtAdUtils.decodeShorts, AdSdkBridge.charSequenceToString, ThirdPartyAdBridge.stringEquals or
 * the members above.
 */
package com.anythink.network.directly;

import android.content.Context;

import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.Map;

/**
 * Cast-and-call helpers for ad slots, builders, strings and ads. Unlike the other helpers it has
 * no guard: each member makes its call directly.
 */
public class AdSlotHelper {
    /**
     * Always true.
     */
    public static boolean isEnabled() { return true; }

    /**
     * Integer.valueOf reuses cached boxes for -128 to 127; larger values may be new objects, so
     * compare results with equals.
     */
    public static Integer toInteger(int value) { return Integer.valueOf(value); }

    /**
     * Throws StringIndexOutOfBoundsException when index is outside 0 to length minus 1.
     */
    public static char charAt(Object s, int index) { return ((String) s).charAt(index); }

    /**
     * A double in [0.0, 1.0) from Math.random.
     */
    public static double nextRandom() { return Math.random(); }

    /**
     * A null context throws NullPointerException at the call.
     */
    public static Context applicationContext(Object context) { return ((Context) context).getApplicationContext(); }

    /**
     * codeId must be a String; it becomes the slot's code id, and the same builder comes back for
     * chaining.
     */
    public static AdSlot.Builder initSlot(Object builder, Object codeId) { return ((AdSlot.Builder) builder).setCodeId((String) codeId); }

    /**
     * The requested ad count is passed to the builder unchanged.
     */
    public static AdSlot.Builder setAdCount(Object builder, int count) { return ((AdSlot.Builder) builder).setAdCount(count); }

    /**
     * extra must be a String; it becomes the slot's media extra.
     */
    public static AdSlot.Builder setExtra(Object builder, Object extra) { return ((AdSlot.Builder) builder).setMediaExtra((String) extra); }

    public static TTAdConfig.Builder appName(Object builder, Object name) { return ((TTAdConfig.Builder) builder).appName((String) name); }

    public static TTAdConfig build(Object builder) { return ((TTAdConfig.Builder) builder).build(); }

    /**
     * Reads the name from TTATInitManager, not from GDTATInitManager.
     */
    public static String networkName(Object initManager) { return ((TTATInitManager) initManager).getNetworkName(); }

    public static String fetchOaid(Object initManager, Object context, Object name, Object key, Object defaultValue) { return ((TapATInitManager) initManager).fetchOaid((Context) context, (String) name, (String) key, (String) defaultValue); }

    /**
     * True while the dislike dialog reports that it is showing.
     */
    public static boolean canShowDislike(Object dislike) { return ((TTAdDislike) dislike).isShow(); }

    public static void setDislikeCallback(Object dislike, Object callback) { ((TTAdDislike) dislike).setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback) callback); }

    /**
     * The media extra map of a full-screen video ad. The argument must be a TTFullScreenVideoAd.
     */
    public static Map extractMap(Object fullScreenVideoAd) { return ((TTFullScreenVideoAd) fullScreenVideoAd).getMediaExtraInfo(); }

    /**
     * Returns the banner's getECPM() value, not an identifier.
     */
    public static int bannerId(Object bannerView) { return ((UnifiedBannerView) bannerView).getECPM(); }

    /**
     * Sends the banner's loss notice with the caller's map unchanged.
     */
    public static void reportBanner(Object bannerView, Object map) { ((UnifiedBannerView) bannerView).sendLossNotification((Map) map); }

    /**
     * listener must implement DownloadConfirmListener, or the cast throws.
     */
    public static void bindListener(Object interstitialAd, Object listener) { ((UnifiedInterstitialAD) interstitialAd).setDownloadConfirmListener((DownloadConfirmListener) listener); }

    // The message dispatchAds reports for the same failure.
    public static String loadFailMessage() { return GdtAdUtils.decodeText(TTATAdapter.getEncodedStrings(), 19, 17, 2464); }

    // Other names the callers use for the members above.
    public static String decode(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static String decodeString(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static String getString(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    /**
     * All six forward to AdSdkBridge.charSequenceToString whatever the argument's type.
     */
    public static String appendEnd(Object builder) { return AdSdkBridge.charSequenceToString(builder); }
    public static String bufferToString(Object buffer) { return AdSdkBridge.charSequenceToString(buffer); }
    public static String builderToString(Object builder) { return AdSdkBridge.charSequenceToString(builder); }
    public static String stringOf(Object builder) { return AdSdkBridge.charSequenceToString(builder); }
    public static String toStringOf(Object builder) { return AdSdkBridge.charSequenceToString(builder); }
    public static String toText(Object buffer) { return AdSdkBridge.charSequenceToString(buffer); }
    /**
     * Forwards both arguments, in order, to ThirdPartyAdBridge.stringEquals.
     */
    public static boolean matches(Object left, Object right) { return ThirdPartyAdBridge.stringEquals(left, right); }
    public static char charAtIndex(Object s, int index) { return charAt(s, index); }
    public static double randomDouble() { return nextRandom(); }
    public static double randomValue() { return nextRandom(); }
}
