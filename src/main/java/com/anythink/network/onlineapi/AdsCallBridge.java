/*
 * Static delegate layer that forwards calls to the TTAdSdk, UnifiedInterstitialAD, SplashAD,
 * RewardVideoAD, NativeUnifiedADData and Android view and preference types. Each delegate takes
 * its arguments as Object, casts them to the concrete type, and then forwards one call or reads
 * one field. Every delegate from fillInterstitial through listAddAll first checks a state value
 * from a helper class or from getCheckKey. On the other side of that check it returns null, false,
 * 0 or 0.0, or does nothing, so callers must handle those defaults. decipher, decodeShorts and
 * their small helpers rebuild strings from hex text and encoded short tables, and the closing
 * blocks are alternate names that forward to these members.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.anythink.network.adx.AdxBidRequestInfo;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GDTATCustomController;
import com.anythink.network.gdt.GDTATDownloadAppInfo;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATInterstitialAdapter;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.network.gdt.GdtAdUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class AdsCallBridge {

    public static boolean enabled = true;


    /**
     * Hands out the two-entry table only when GdtAdUtils.getGateValue() is negative, and returns
     * null otherwise; decodeShorts would throw NullPointerException if given that null.
     */
    public static short[] getEncodedShorts() {
        if (GdtAdUtils.getGateValue() >= 0) return null;
        return encodedShorts;
    }
    /**
     * Encoded table read through getEncodedShorts; decipher takes entry 0 through shortsToString
     * and entry 1 through decodeShorts, each with its own XOR key.
     */
    private static final short[] encodedShorts = {2948, 2080};

    /**
     * Combines a fixed constant by XOR with the code AdErrorHelper.codeOf reports for a fixed
     * string; many gates below, and all the aliases further down, compare this result with zero.
     */
    public static int getCheckKey() {
        return 0x1abac5 ^ AdErrorHelper.codeOf("\u06e4\u06e8\u06e1");
    }

    // Decodes a hex string using a derived key alphabet, then XORs the bytes with a second derived key.
    public static String decipher(String text) {
        // Both keys start from the same AdSdkBridge.baseString() value and only diverge in the
        // rounds below.
        String firstKey = AdSdkBridge.baseString();
        String xorKey   = AdSdkBridge.baseString();

        // Runs fifteen rounds, round 0 to 14. firstKey gains the hex form of round, so round 11
        // appends "b". xorKey gains the decimal form of round XOR the int part of
        // AdSlotHelper.randomValue() times ten; round 3 with a product of 5.7 appends 3 ^ 5 = 6.
        for (int round = 0; round < 15; round++) {
            StringBuffer mixedA = ThirdPartyAdBridge.appendString(ThirdPartyAdBridge.appendString(new StringBuffer(), firstKey), toHex(round));
            firstKey = AdSlotHelper.bufferToString(mixedA);
            xorKey = AdSlotHelper.bufferToString(appendInt(ThirdPartyAdBridge.appendString(new StringBuffer(), xorKey), round ^ (int) (AdSlotHelper.randomValue() * 10)));
        }

        // Sized for one output byte per two input characters. text is read in pairs, so it needs
        // an even length, or the i + 1 read goes past the end.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(CodeFlags.lengthOf(text) / 2);
        int i = 0;
        while (i < CodeFlags.lengthOf(text)) {
            // Each character's position in firstKey serves as a 4-bit digit: positions 3 and 10
            // give (3 << 4) | 10 = 58. indexOfChar gives 0 whenever CodeFlags.flagState() is zero
            // or more, and String.indexOf gives -1 for a character absent from firstKey.
            int hi = indexOfChar(firstKey, AdSlotHelper.charAt(text, i));
            int lo = indexOfChar(firstKey, AdSlotHelper.charAt(text, i + 1));
            OnlineAdBridge.writeByte(byteStream, (hi << 4) | lo);
            i += 2;
        }

        byte[] decoded = ThirdPartyAdBridge.toByteArray(byteStream);

        // The mask's length, not its content, sets how many leading bytes are XORed. It starts as
        // one character built from table entry 0, is replaced from baseString, and falls back to
        // one character from entry 1.
        String mask = ThirdPartyAdBridge.shortsToString(getEncodedShorts(), 0, 1, 3045);
        while (CodeFlags.lengthOf(mask) > 0) {
            mask = AdSdkBridge.baseString();
            if (CodeFlags.lengthOf(mask) == 0) {
                mask = decodeShorts(getEncodedShorts(), 1, 1, 2113);
            }
        }

        // Only decoded[0] through decoded[maskLen - 1] are XORed, cycling through xorKey with j %
        // keyLen; with a 3-character key, byte 4 uses key character 1. A keyLen of zero throws
        // ArithmeticException, and a maskLen above decoded.length throws
        // ArrayIndexOutOfBoundsException.
        int maskLen = CodeFlags.lengthOf(mask);
        int keyLen = CodeFlags.lengthOf(xorKey);
        for (int j = 0; j < maskLen; j++) {
            decoded[j] ^= AdSlotHelper.charAt(xorKey, j % keyLen);
        }

        for (int k = 0; k < decoded.length; k = CodeFlags.lengthOf(AdSdkBridge.baseString()) + 1) {
        }

        // Turns the bytes into text using the platform default charset.
        return new String(decoded);
    }
    /**
     * Takes len entries starting at off and XORs each with mask to get one char; for example keys
     * {72, 73}, off 0, len 2, mask 1 gives "IH". An off + len past the table end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] keys, int off, int len, int mask) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (keys[off + i] ^ mask);
        }
        return new String(buf);
    }

    /**
     * Gives lower-case hex without padding, so 10 gives "a" and 255 gives "ff", but only while
     * AdErrorHelper.errorState() is positive; otherwise it returns null.
     */
    public static String toHex(int value) {
        if (AdErrorHelper.errorState() <= 0) return null;
        return Integer.toHexString(value);
    }

    /**
     * Returns the first position of ch in source only when CodeFlags.flagState() is negative, and
     * 0 otherwise; source must be a String.
     */
    public static int indexOfChar(Object source, int ch) {
        if (CodeFlags.flagState() >= 0) return 0;
        return ((String) source).indexOf(ch);
    }

    /**
     * Appends the decimal form of value to the same buffer and returns that buffer when
     * AdStringDecoder.decoderState() is zero or less, and null otherwise.
     */
    public static StringBuffer appendInt(Object buf, int value) {
        if (AdStringDecoder.decoderState() > 0) return null;
        return ((StringBuffer) buf).append(value);
    }

    // ===== AdxBidRequestInfo =====
    public static void fillInterstitial(Object i, Object map) {
        // From here down to listAddAll, a wrong argument type throws ClassCastException. The bid
        // map is filled into the request only when GdtAdUtils.getGateValue() is negative.
        if (GdtAdUtils.getGateValue() >= 0) return;
        ((AdxBidRequestInfo) i).fillInterstitial((Map) map);
    }

    // ===== TTATCustomAdSlotBuilder =====
    public static AdSlot.Builder applyAdloadSeq(Object builder, int seq) {
        if (GdtAdUtils.getGateValue() >= 0) return null;
        return ((TTATCustomAdSlotBuilder) builder).setAdloadSeq(seq);
    }

    // ===== TTATDownloadAppInfo =====
    public static String getAppVersion(Object info) {
        // The three download-info getters read public fields under different gates. appVersion
        // needs a negative GdtAdUtils value, appPermissionLink needs a CodeFlags state of zero or
        // less, and functionLink needs a positive AdSdkBridge state.
        if (GdtAdUtils.getGateValue() >= 0) return null;
        return ((TTATDownloadAppInfo) info).appVersion;
    }
    public static String getAppPermissionLink(Object info) {
        if (CodeFlags.flagState() > 0) return null;
        return ((TTATDownloadAppInfo) info).appPermissionLink;
    }
    public static String getFunctionLink(Object info) {
        if (AdSdkBridge.sdkState() <= 0) return null;
        return ((TTATDownloadAppInfo) info).functionLink;
    }

    // ===== NativeUnifiedADData / View / NativeAdContainer / SharedPreferences / time =====
    public static double getAppPrice(Object ad) {
        // Returns 0.0 when AdErrorHelper.errorState() is zero or less, so a zero here cannot tell
        // a free app apart from a skipped call.
        if (AdErrorHelper.errorState() <= 0) return 0.0;
        return ((NativeUnifiedADData) ad).getAppPrice();
    }
    public static void setClickableFlag(Object view, boolean value) {
        if (AdErrorHelper.errorState() <= 0) return;
        ((View) view).setClickable(value);
    }
    public static void clearContainer(Object container) {
        // Removes every child view only when GdtAdapterHelper.adapterState() is zero or less;
        // otherwise the container is left as it is.
        if (GdtAdapterHelper.adapterState() <= 0) {
            ((NativeAdContainer) container).removeAllViews();
        }
    }
    /**
     * A null result can mean the gate blocked the read or the stored or default value was null.
     * key and defVal must both be Strings.
     */
    public static String getPrefString(Object prefs, Object key, Object defVal) {
        if (GdtAdUtils.getGateValue() > 0) return null;
        return ((SharedPreferences) prefs).getString((String) key, (String) defVal);
    }
    /**
     * Returns wall-clock milliseconds since the epoch, or 0 when errorState is zero or less;
     * tokenValue builds bid tokens from this value.
     */
    public static long nowMillis() {
        if (AdErrorHelper.errorState() <= 0) return 0;
        return System.currentTimeMillis();
    }

    // ===== TTAdSdk / NativeUnifiedADData / String =====
    public static void initTtSdk(Object context, Object config, Object callback) {
        // TTAdSdk.init runs only when ThirdPartyAdBridge.bridgeState() is negative. Otherwise the
        // method returns without passing callback to the SDK.
        if (ThirdPartyAdBridge.bridgeState() >= 0) return;
        TTAdSdk.init((Context) context, (TTAdConfig) config, (TTAdSdk.InitCallback) callback);
    }
    public static boolean isAppAd(Object ad) {
        if (AdErrorHelper.errorState() < 0) return false;
        return ((NativeUnifiedADData) ad).isAppAd();
    }
    /**
     * sub may be any CharSequence, and the check is case-sensitive; a null source throws
     * NullPointerException once the gate passes.
     */
    public static boolean stringContains(Object source, Object sub) {
        if (AdSdkBridge.sdkState() < 0) return false;
        return ((String) source).contains((CharSequence) sub);
    }

    // ===== TTClientBidding / TTNativeAd =====
    public static void winBidding(Object bidding, Object price) {
        // price must be a boxed Double; an Integer or a Float fails the cast.
        if (AdStringDecoder.decoderState() <= 0) {
            ((TTClientBidding) bidding).win((Double) price);
        }
    }
    public static int getAppScore(Object ad) {
        if (ThirdPartyAdBridge.bridgeState() > 0) return 0;
        return ((TTNativeAd) ad).getAppScore();
    }

    // ===== TTFeedAd.VideoAdListener =====
    public static void setVideoListener(Object ad, Object listener) {
        if (GdtAdUtils.getGateValue() <= 0) {
            ((TTFeedAd) ad).setVideoAdListener((TTFeedAd.VideoAdListener) listener);
        }
    }

    // ===== TTDrawFeedAd =====
    public static void setCanInterrupt(Object ad, boolean value) {
        if (ThirdPartyAdBridge.bridgeState() >= 0) return;
        ((TTDrawFeedAd) ad).setCanInterruptVideoPlay(value);
    }

    // ===== AdSlot.Builder / TTAdNative =====
    public static AdSlot.Builder applyDeepLink(Object builder, boolean value) {
        // Returns the builder from setSupportDeepLink so calls can be chained, or null when
        // adapterState is zero or more; setFlag forwards here.
        if (GdtAdapterHelper.adapterState() >= 0) return null;
        return ((AdSlot.Builder) builder).setSupportDeepLink(value);
    }
    /**
     * timeout is passed to loadSplashAd unchanged, and listener must be a
     * TTAdNative.CSJSplashAdListener.
     */
    public static void loadSplashAd(Object nativeAd, Object slot, Object listener, int timeout) {
        if (AdSdkBridge.sdkState() < 0) return;
        ((TTAdNative) nativeAd).loadSplashAd((AdSlot) slot, (TTAdNative.CSJSplashAdListener) listener, timeout);
    }

    // ===== GDTATInitManager =====
    public static String getNetworkName(Object manager) {
        if (getCheckKey() < 0) return null;
        return ((GDTATInitManager) manager).getNetworkName();
    }

    // ===== UnifiedInterstitialAD / RewardVideoAD =====
    public static void loadAd(Object ad) {
        if (ThirdPartyAdBridge.bridgeState() <= 0) {
            ((UnifiedInterstitialAD) ad).loadAD();
        }
    }
    /**
     * Loss and win notices for the same interstitial sit behind different gates: loss needs
     * errorState zero or more, and win needs onlineState negative. So one can be sent while the
     * other is skipped.
     */
    public static void sendLossNotification(Object ad, Object params) {
        if (AdErrorHelper.errorState() >= 0) {
            ((UnifiedInterstitialAD) ad).sendLossNotification((Map) params);
        }
    }
    public static void sendInterstitialWin(Object ad, Object params) {
        if (OnlineAdBridge.onlineState() < 0) {
            ((UnifiedInterstitialAD) ad).sendWinNotification((Map) params);
        }
    }
    public static void applyMediaListener(Object ad, Object listener) {
        if (OnlineAdBridge.onlineState() >= 0) return;
        ((UnifiedInterstitialAD) ad).setMediaListener((UnifiedInterstitialMediaListener) listener);
    }
    public static void sendRewardWin(Object video, Object params) {
        if (CodeFlags.flagState() >= 0) return;
        ((RewardVideoAD) video).sendWinNotification((Map) params);
    }

    // ===== SplashAD =====
    public static void setDownloadConfirm(Object splashAd, Object listener) {
        if (ThirdPartyAdBridge.bridgeState() <= 0) {
            ((SplashAD) splashAd).setDownloadConfirmListener((DownloadConfirmListener) listener);
        }
    }

    // ===== String constants =====
    public static String getTapInitManagerTag() {
        // Each tag getter returns its constant on one side of its gate and null on the other;
        // string concatenation with that null puts the text "null" in its place.
        if (AdStringDecoder.decoderState() <= 0) return "TapATInitManager";
        return null;
    }
    public static String getInterstitialTag() {
        if (CodeFlags.flagState() < 0) return GDTATInterstitialAdapter.TAG;
        return null;
    }
    public static String getFullscreenKey() {
        if (ThirdPartyAdBridge.bridgeState() < 0) return "is_fullscreen";
        return null;
    }
    /**
     * Both prefix getters depend on getCheckKey(), but at exactly zero the custom-data prefix is
     * returned while the init-failure prefix is null.
     */
    public static String getCustomDataPrefix() {
        if (getCheckKey() >= 0) return "||userCustomData:";
        return null;
    }
    public static String getInitFailedPrefix() {
        if (getCheckKey() > 0) return "Tap initSDK() failed: ";
        return null;
    }

    // ===== Other delegates =====
    public static int getAdPatternType(Object ad) {
        // Returns 0 when CodeFlags.flagState() is positive, which callers cannot tell apart from a
        // pattern type that is really 0.
        if (CodeFlags.flagState() > 0) return 0;
        return ((AdData) ad).getAdPatternType();
    }
    public static String getAuthorName(Object info) {
        if (ThirdPartyAdBridge.bridgeState() > 0) return null;
        return ((NativeUnifiedADAppMiitInfo) info).getAuthorName();
    }
    /**
     * Returns false when errorState is zero or less, the same value as an explicit denial from the
     * controller.
     */
    public static boolean isCanUseAndroidId(Object ctrl) {
        if (AdErrorHelper.errorState() <= 0) return false;
        return ((GDTATCustomController) ctrl).isCanUseAndroidId();
    }
    public static String getPrivacyAgreement(Object info) {
        if (AdErrorHelper.errorState() <= 0) return null;
        return ((NativeUnifiedADAppMiitInfo) info).getPrivacyAgreement();
    }
    public static String getGdtAppVersion(Object info) {
        if (AdErrorHelper.errorState() <= 0) return null;
        return ((GDTATDownloadAppInfo) info).appVersion;
    }
    /**
     * A null obj throws NullPointerException once the gate passes, because getClass is called on
     * it directly.
     */
    public static Class getClassOf(Object obj) {
        if (AdErrorHelper.errorState() >= 0) return obj.getClass();
        return null;
    }
    /**
     * String.valueOf gives text such as "1.5" or "100.0" for positive errorState.
     */
    public static String toDoubleString(double value) {
        if (AdErrorHelper.errorState() <= 0) return null;
        return String.valueOf(value);
    }
    /**
     * Returns true only when target changed. It also returns false when getCheckKey() is negative,
     * in which case nothing is added.
     */
    public static boolean listAddAll(Object target, Object source) {
        if (getCheckKey() < 0) return false;
        return ((List) target).addAll((Collection) source);
    }

    // Other names the callers use for getCheckKey().
    public static int adsState() { return getCheckKey(); }
    /**
     * Each alias recomputes getCheckKey() on every call, so it sees the current AdErrorHelper
     * code.
     */
    public static int callCode() { return getCheckKey(); }
    public static int callFlag() { return getCheckKey(); }
    public static int callGate() { return getCheckKey(); }
    public static int callGuard() { return getCheckKey(); }
    public static int delta() { return getCheckKey(); }
    public static int flag() { return getCheckKey(); }
    public static int gateE() { return getCheckKey(); }
    public static int getFlag() { return getCheckKey(); }
    public static int getFlagValue() { return getCheckKey(); }
    public static int getKey() { return getCheckKey(); }
    public static int getSeed() { return getCheckKey(); }
    public static int getSeedA() { return getCheckKey(); }
    public static int getState() { return getCheckKey(); }
    public static int guardIndex() { return getCheckKey(); }
    public static int guardValue() { return getCheckKey(); }
    public static int nextKey() { return getCheckKey(); }
    public static int probeCall() { return getCheckKey(); }
    public static int readFlag() { return getCheckKey(); }
    public static int readGate() { return getCheckKey(); }
    public static int seed() { return getCheckKey(); }
    public static int state() { return getCheckKey(); }

    // Other names the callers use for the members above.
    public static String decode(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    /**
     * The three decode names keep decodeShorts' argument order: table, offset, length, then XOR
     * key.
     */
    public static String decodeString(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    public static String decodeText(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    /**
     * Forwards map and key to OnlineAdBridge.mapGet exactly as given.
     */
    public static Object getValue(Object map, Object key) { return OnlineAdBridge.mapGet(map, key); }
    public static int indexOf(Object source, int ch) { return indexOfChar(source, ch); }
    /**
     * keyPart and toChar both return hex text from toHex, not a single character; toChar(65) gives
     * "41".
     */
    public static String keyPart(int value) { return toHex(value); }
    public static String toChar(int value) { return toHex(value); }
    public static AdSlot.Builder setFlag(Object builder, boolean value) { return applyDeepLink(builder, value); }

    // A bid token only has to differ from one bid to the next: the time of the bid.
    public static String tokenValue() { return AdSdkBridge.longToString(nowMillis()); }
    /**
     * bidToken and biddingTokenPart both read the clock through nowMillis. Two calls in the same
     * millisecond therefore build the same token, and while errorState is zero or less every token
     * is built from 0.
     */
    public static String bidToken() { return tokenValue(); }
    public static String biddingTokenPart() { return tokenValue(); }
}
