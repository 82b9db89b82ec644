/*
 * Static helpers that take untyped Object arguments, cast them to a concrete ad-SDK, Android or
 * JDK type and forward a single call, so callers reach those APIs without naming the types. Most
 * helpers first test the sign of a guard integer from this class or a sibling helper class. When
 * the test holds they return the forwarded result; otherwise they skip the call and return null,
 * 0, false or nothing. Two helpers transform strings locally: one XORs a short array into
 * characters, the other turns character pairs into bytes and XORs them with a built key. The
 * one-line aliases at the end forward to earlier members or return empty strings.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxBidRequestInfo;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.anythink.network.toutiao.TTATRewardedVideoAdapter;
import com.anythink.network.toutiao.TTATSplashAdapter;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Casts happen only inside the guarded branch. A wrongly typed argument therefore throws
 * ClassCastException only when the guard lets the call through, and on the other branch the
 * argument is never touched, so null is harmless there.
 */
public class AdSdkBridge {
    public static int sdkOffset = -12;

    /**
     * Returns the compliance info only when AdErrorHelper's guard is strictly positive. A guard of
     * zero or below yields null even for a valid ad, so callers must handle null.
     */
    public static ComplianceInfo getComplianceInfo(Object ad) {
        return AdErrorHelper.guardValue() > 0 ? ((TTNativeAd) ad).getComplianceInfo() : null;
    }

    /**
     * Accepts a guard of exactly zero as passing (>= 0), so only a negative AdErrorHelper guard
     * suppresses the singleton lookup.
     */
    public static GDTATInitManager getGdtInitManager() {
        return AdErrorHelper.guardValue() >= 0 ? GDTATInitManager.getInstance() : null;
    }

    /**
     * Reads len shorts starting at off and XORs each with offset to give one char; for example,
     * 0x48 with offset 0x20 becomes 0x68. off + len must stay within the array or
     * ArrayIndexOutOfBoundsException is thrown. A len of 0 gives an empty string, and a negative
     * len throws NegativeArraySizeException at allocation.
     */
    public static String decodeShorts(short[] str, int off, int len, int offset) {
        char[] newStr = new char[len];
        for (int i = 0; i < len; i++) {
            // The XOR is done on promoted ints and the char cast keeps the low 16 bits; for
            // example, -1 (0xFFFFFFFF) XOR 1 is 0xFFFFFFFE, which becomes char 0xFFFE.
            char c = (char) (str[off + i] ^ offset);
            newStr[i] = c;
        }
        return new String(newStr);
    }

    /**
     * Passes when GdtAdUtils' guard is zero or negative, the opposite sign test from many
     * neighbours. item must be a Map.Entry.
     */
    public static Object getMapKey(Object item) {
        return GdtAdUtils.guardValue() <= 0 ? ((Map.Entry) item).getKey() : null;
    }

    /**
     * Runs only when this class's own guardValue is strictly positive; otherwise no listener is
     * attached, so no express interactions reach it.
     */
    public static void setExpressListener(Object ad, Object listener) {
        if (guardValue() > 0) {
            ((TTNativeExpressAd) ad).setExpressInteractionListener((TTNativeExpressAd.ExpressAdInteractionListener) listener);
        }
    }

    /**
     * Results arrive later through the callback, not as a return value. Nothing is delivered at
     * all when the guard is negative.
     */
    public static void loadRewardVideo(Object adNative, Object adSlot, Object callback) {
        if (AdsCallBridge.guardValue() >= 0) {
            ((TTAdNative) adNative).loadRewardVideoAd((AdSlot) adSlot, (TTAdNative.RewardVideoAdListener) callback);
        }
    }

    /**
     * Returns the builder so calls can be chained. A blocked guard returns null, which makes any
     * chained call after it throw NullPointerException.
     */
    public static TTAdConfig.Builder setData(Object builder, Object data) {
        return GdtAdapterHelper.guardValue() <= 0 ? ((TTAdConfig.Builder) builder).data((String) data) : null;
    }

    public static void startClickEye(Object splashAd) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            ((CSJSplashAd) splashAd).startClickEye();
        }
    }

    /**
     * bidPrice must be a Double, and currency and adnId must be Strings; a boxed Integer price
     * fails the cast. The call happens only for a strictly negative OnlineAdBridge guard.
     */
    public static void lossBidding(Object client, Object bidPrice, Object currency, Object adnId) {
        if (OnlineAdBridge.guardValue() < 0) {
            ((TTClientBidding) client).loss((Double) bidPrice, (String) currency, (String) adnId);
        }
    }

    public static String getErrorMsg(Object error) {
        return guardValue() > 0 ? ((CSJAdError) error).getMsg() : null;
    }

    /**
     * Both extras are cast to the raw Map type, so any Map implementation is accepted and no key
     * or value types are checked here.
     */
    public static void loadSplashCustomAd(Object adapter, Object context, Object serverExtras, Object localExtras) {
        if (AdsCallBridge.guardValue() > 0) {
            ((TTATSplashAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    /**
     * Returns 0 both when the guard blocks and when the ad reports zero duration, so the two cases
     * cannot be told apart from the result.
     */
    public static int getVideoDuration(Object ad) {
        return AdStringDecoder.guardValue() <= 0 ? ((NativeUnifiedADData) ad).getVideoDuration() : 0;
    }

    /**
     * String.concat throws NullPointerException when str2 is null, and either cast fails for a
     * non-String argument.
     */
    public static String concat(Object str1, Object str2) {
        return AdsCallBridge.guardValue() > 0 ? ((String) str1).concat((String) str2) : null;
    }

    public static void loadBannerCustomAd(Object adapter, Object context, Object serverExtras, Object localExtras) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            ((TapATBannerAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    /**
     * A blocked guard returns false, which reports the list as non-empty even when it is empty or
     * null.
     */
    public static boolean isEmpty(Object list) {
        return guardValue() >= 0 ? ((List) list).isEmpty() : false;
    }

    public static Context getViewContext(Object view) {
        return AdErrorHelper.guardValue() >= 0 ? ((View) view).getContext() : null;
    }

    public static String getNativeDesc(Object ad) {
        return guardValue() > 0 ? ((NativeUnifiedADData) ad).getDesc() : null;
    }

    public static NativeUnifiedADAppMiitInfo getAppMiitInfo(Object ad) {
        return AdErrorHelper.guardValue() > 0 ? ((NativeUnifiedADData) ad).getAppMiitInfo() : null;
    }

    /**
     * views and clickViews pass through as raw Lists. params must be FrameLayout.LayoutParams, so
     * a plain ViewGroup.LayoutParams fails the cast.
     */
    public static void bindNativeAd(Object ad, Object context, Object container, Object params, Object views, Object clickViews) {
        if (AdStringDecoder.guardValue() <= 0) {
            ((NativeUnifiedADData) ad).bindAdToView((Context) context, (NativeAdContainer) container, (FrameLayout.LayoutParams) params, (List) views, (List) clickViews);
        }
    }

    public static void setDownloadListener(Object ad, Object listener) {
        if (AdErrorHelper.guardValue() > 0) {
            ((TTNativeAd) ad).setDownloadListener((TTAppDownloadListener) listener);
        }
    }

    public static void loadFullScreen(Object ad) {
        if (CodeFlags.guardValue() < 0) {
            ((UnifiedInterstitialAD) ad).loadFullScreenAD();
        }
    }

    /**
     * color is an ARGB int as View.setBackgroundColor expects; for example, 0xFF000000 is opaque
     * black.
     */
    public static void setMediaBackground(Object view, int color) {
        if (GdtAdUtils.guardValue() <= 0) {
            ((MediaView) view).setBackgroundColor(color);
        }
    }

    public static TTAdConfig.Builder setTitleBarTheme(Object builder, int theme) {
        return CodeFlags.guardValue() < 0 ? ((TTAdConfig.Builder) builder).titleBarTheme(theme) : null;
    }

    public static void loadRewardedVideoCustomAd(Object adapter, Object context, Object serverExtras, Object localExtras) {
        if (CodeFlags.guardValue() <= 0) {
            ((TTATRewardedVideoAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    /**
     * Returns "" when AdStringDecoder's guard is zero or below and null otherwise.
     * decryptHexString starts both of its accumulators from this value.
     */
    public static String emptyString() {
        return AdStringDecoder.guardValue() <= 0 ? "" : null;
    }

    public static List getImgList(Object ad) {
        return GdtAdapterHelper.guardValue() <= 0 ? ((NativeUnifiedADData) ad).getImgList() : null;
    }

    /**
     * A blocked guard returns 0 rather than either argument: minInt(3, 7) is 3 when allowed and 0
     * when blocked.
     */
    public static int minInt(int a, int b) {
        return CodeFlags.guardValue() <= 0 ? Math.min(a, b) : 0;
    }

    public static String longToString(long value) {
        return AdsCallBridge.guardValue() >= 0 ? String.valueOf(value) : null;
    }

    public static void reportVideoContinue(Object video, long position) {
        if (GdtAdUtils.guardValue() <= 0) {
            ((TTFeedAd.CustomizeVideo) video).reportVideoContinue(position);
        }
    }

    /**
     * Boxes through Double.valueOf when AdErrorHelper's guard is positive; otherwise it returns
     * null, which throws if a caller unboxes it.
     */
    public static Double boxDouble(double value) {
        return AdErrorHelper.guardValue() > 0 ? Double.valueOf(value) : null;
    }

    public static void setBannerLayoutParams(Object banner, Object params) {
        if (GdtAdapterHelper.guardValue() < 0) {
            ((UnifiedBannerView) banner).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    // Constant mixed with a lookup code; used as the branch guard of this class.
    public static int guardValue() {
        // The result depends only on what AdErrorHelper.codeOf returns for its fixed argument, so
        // it repeats across calls while that lookup is stable. Helpers compare it against zero
        // with >, >=, < or <=.
        return 0x1ab337 ^ AdErrorHelper.codeOf("\u06e2\u06e8\u06e7");
    }

    /**
     * Returns the raw width field, which may be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than
     * pixels. 0 also comes back when the guard blocks.
     */
    public static int getLayoutWidth(Object params) {
        return OnlineAdBridge.guardValue() < 0 ? ((ViewGroup.LayoutParams) params).width : 0;
    }

    public static void destroyInterstitial(Object ad) {
        if (AdsCallBridge.guardValue() >= 0) {
            ((UnifiedInterstitialAD) ad).destroy();
        }
    }

    public static String getImgUrl(Object ad) {
        return CodeFlags.guardValue() < 0 ? ((NativeUnifiedADData) ad).getImgUrl() : null;
    }

    /**
     * what, extra1 and extra2 are forwarded unchanged as the video error details.
     */
    public static void reportVideoError(Object video, long what, int extra1, int extra2) {
        if (GdtAdUtils.guardValue() <= 0) {
            ((TTFeedAd.CustomizeVideo) video).reportVideoError(what, extra1, extra2);
        }
    }

    public static String getCustomData(Object options) {
        return AdStringDecoder.guardValue() <= 0 ? ((ServerSideVerificationOptions) options).getCustomData() : null;
    }

    /**
     * Returns the same StringBuilder that append returns, so calls can be chained; a blocked guard
     * returns null.
     */
    public static StringBuilder appendObject(Object buffer, Object value) {
        return OnlineAdBridge.guardValue() < 0 ? ((StringBuilder) buffer).append(value) : null;
    }

    /**
     * args must be an Object[] and is spread as the varargs of String.format. A single non-array
     * object fails the cast.
     */
    public static String formatString(Object format, Object args) {
        return AdErrorHelper.guardValue() > 0 ? String.format((String) format, (Object[]) args) : null;
    }

    /**
     * pattern is a regular expression as in String.split, so a literal "|" must be escaped to
     * split on that character.
     */
    public static String[] splitString(Object str, Object pattern) {
        return AdStringDecoder.guardValue() < 0 ? ((String) str).split((String) pattern) : null;
    }

    public static String mediaSecretKey() {
        return OnlineAdBridge.guardValue() < 0 ? "media_secret_key" : null;
    }

    public static String nativeTypeEmptyMessage() {
        return CodeFlags.guardValue() < 0 ? "nativeType is empty" : null;
    }

    public static void destroyExpressView(Object view) {
        if (ThirdPartyAdBridge.guardValue() <= 0) {
            ((NativeExpressADView) view).destroy();
        }
    }

    /**
     * Unlike getLayoutWidth, this also accepts a zero guard (<= 0). It likewise returns the raw
     * height field, which can be negative.
     */
    public static int getLayoutHeight(Object params) {
        return OnlineAdBridge.guardValue() <= 0 ? ((ViewGroup.LayoutParams) params).height : 0;
    }

    public static Map getRewardExtraInfo(Object rewardVideoAD) {
        return AdStringDecoder.guardValue() < 0 ? ((RewardVideoAD) rewardVideoAD).getExtraInfo() : null;
    }

    /**
     * Builds two strings in a fixed loop: an alphabet from AdsCallBridge.toHex(i), and a key from
     * AdSlotHelper.randomValue() times 10, truncated to int and XORed with i. Each pair of input
     * characters then becomes one byte, with the first character's alphabet index in the high
     * nibble and the second's in the low. Every byte is XORed with a key character chosen by
     * cycling through the key.
     */
    public static String decryptHexString(String hexStr) {
        int index = 0;
        String hexDigits = emptyString();
        String offsetHex = emptyString();
        // Fifteen rounds for i = 0..14. Each round appends one alphabet entry and one key entry,
        // so the key's length is the sum of the digit counts appendInt adds.
        for (int i = 0; i < 15; i++) {
            hexDigits = AdSlotHelper.bufferToString(ThirdPartyAdBridge.appendToBuffer(ThirdPartyAdBridge.appendToBuffer(new StringBuffer(),
                    hexDigits), AdsCallBridge.toHex(i)));
            offsetHex = AdSlotHelper.bufferToString(AdsCallBridge.appendInt(ThirdPartyAdBridge.appendToBuffer(new StringBuffer(),
                    offsetHex), (int) (AdSlotHelper.randomValue() * 10) ^ i));
        }
        // Capacity is half the input length because two characters form one byte; it is only a
        // sizing hint, and the stream grows if needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(CodeFlags.lengthOf(hexStr) / 2);
        // Each pass writes one byte. For example, alphabet indices 3 and 10 give (3 << 4) | 10 =
        // 58.
        while (CodeFlags.lengthOf(hexStr) > 0) {
            //from hex str to byte to char
            OnlineAdBridge.writeByte(baos,
                    AdsCallBridge.indexOf(hexDigits, AdSlotHelper.charAt(hexStr, -2)) << 4
                    | AdsCallBridge.indexOf(hexDigits, AdSlotHelper.charAt(hexStr, -1)));
        }
        byte[] bytes = ThirdPartyAdBridge.toByteArray(baos);
        int bytesLen = bytes.length;
        // A key of length 0 would make the modulo below throw ArithmeticException whenever there
        // is at least one byte.
        int keyLen = CodeFlags.lengthOf(offsetHex);
        // index % keyLen cycles the key: with a 20-character key, byte 23 is XORed with key
        // character 3.
        for (; index < bytesLen; index++) {
            // The compound XOR narrows back to byte, so only the low 8 bits of the key character
            // affect the result.
            bytes[index] ^= AdSlotHelper.charAt(offsetHex, index % keyLen);
        }
        // new String(bytes) decodes with the platform default charset, which on Android is UTF-8.
        return new String(bytes);
    }

    /**
     * Loads the splash ad through fetchAdOnly when this class's guard is zero or positive.
     */
    public static void fetchSplashAd(Object splashAd) {
        if (guardValue() >= 0) {
            ((SplashAD) splashAd).fetchAdOnly();
        }
    }

    public static void setAtomicFlag(Object flag, boolean value) {
        if (OnlineAdBridge.guardValue() < 0) {
            ((AtomicBoolean) flag).set(value);
        }
    }

    public static void fillSplashData(Object adInfo) {
        if (GdtAdapterHelper.guardValue() < 0) {
            ((AdxBidRequestInfo) adInfo).fillSplashData();
        }
    }

    public static int getImageMode(Object ad) {
        return CodeFlags.guardValue() < 0 ? ((TTNativeAd) ad).getImageMode() : 0;
    }

    public static String zoomOutKey() {
        return guardValue() > 0 ? "zoomoutad_sw" : null;
    }

    public static String charSequenceToString(Object text) {
        return AdErrorHelper.guardValue() > 0 ? ((CharSequence) text).toString() : null;
    }

    public static void setSlideInterval(Object expressAd, int interval) {
        if (AdsCallBridge.guardValue() > 0) {
            ((TTNativeExpressAd) expressAd).setSlideIntervalTime(interval);
        }
    }

    public static String getNetworkVersion(Object initManager) {
        return GdtAdapterHelper.guardValue() < 0 ? ((TTATInitManager) initManager).getNetworkVersion() : null;
    }

    /**
     * builder must be a TTATCustomAdSlotBuilder, since the cast targets that type and not a plain
     * AdSlot.Builder.
     */
    public static AdSlot.Builder setAdLoadType(Object builder, Object loadType) {
        return AdStringDecoder.guardValue() < 0 ? ((TTATCustomAdSlotBuilder) builder).setAdLoadType((TTAdLoadType) loadType) : null;
    }

    /**
     * Appends the decimal digits of value; for example, 42L adds "42".
     */
    public static StringBuilder appendLong(Object buffer, long value) {
        return GdtAdapterHelper.guardValue() < 0 ? ((StringBuilder) buffer).append(value) : null;
    }

    public static void setServerVerification(Object ad, Object options) {
        if (AdErrorHelper.guardValue() >= 0) {
            ((RewardVideoAD) ad).setServerSideVerificationOptions((ServerSideVerificationOptions) options);
        }
    }

    /**
     * When the guard passes, a null obj throws NullPointerException. When it blocks, null is
     * returned without touching obj.
     */
    public static String objectToString(Object obj) {
        return guardValue() > 0 ? obj.toString() : null;
    }

    public static void showSplashClickEye(Object splashAd, Object container) {
        if (guardValue() > 0) {
            ((CSJSplashAd) splashAd).showSplashClickEyeView((ViewGroup) container);
        }
    }

    /**
     * Returns a vertical bar with one space on each side, or null when GdtAdUtils' guard is
     * positive.
     */
    public static String separator() {
        return GdtAdUtils.guardValue() <= 0 ? " | " : null;
    }

    /**
     * msg must be a String; code is forwarded unchanged as the render failure code.
     */
    public static void renderFail(Object viewRender, Object msg, int code) {
        if (CodeFlags.guardValue() <= 0) {
            ((TTATNativeExpressHandler.RenderCallback) viewRender).onRenderFail((String) msg, code);
        }
    }

    /**
     * Only a strictly negative GdtAdUtils guard yields an iterator. Zero returns null, unlike
     * getMapKey, which accepts zero.
     */
    public static Iterator listIterator(Object list) {
        return GdtAdUtils.guardValue() < 0 ? ((List) list).iterator() : null;
    }

    /**
     * The cast is to ArrayList specifically, so other List implementations such as LinkedList fail
     * even though they support add.
     */
    public static boolean addToList(Object list, Object value) {
        return OnlineAdBridge.guardValue() < 0 ? ((ArrayList) list).add(value) : false;
    }

    /**
     * JSONObject.put returns the same object so the call can be chained. JSONException is declared
     * because put throws it for a null key.
     */
    public static JSONObject putJson(Object json, Object key, int value) throws JSONException {
        return OnlineAdBridge.guardValue() < 0 ? ((JSONObject) json).put((String) key, value) : null;
    }

    public static void reportVideoStart(Object video) {
        if (OnlineAdBridge.guardValue() < 0) {
            ((TTFeedAd.CustomizeVideo) video).reportVideoStart();
        }
    }

    // Other names the callers use for guardValue().
    public static int flag() { return guardValue(); }
    public static int gateG() { return guardValue(); }
    public static int getFlag() { return guardValue(); }
    public static int getFlagValue() { return guardValue(); }
    public static int getSdkState() { return guardValue(); }
    public static int getState() { return guardValue(); }
    public static int offset() { return guardValue(); }
    public static int ping() { return guardValue(); }
    public static int probeSdk() { return guardValue(); }
    public static int readFlag() { return guardValue(); }
    public static int readGate() { return guardValue(); }
    public static int readState() { return guardValue(); }
    public static int sdkGate() { return guardValue(); }
    public static int sdkGuard() { return guardValue(); }
    public static int sdkState() { return guardValue(); }
    public static int seed() { return guardValue(); }
    public static int state() { return guardValue(); }
    public static int stateValue() { return guardValue(); }

    // Other names the callers use for the members above.
    public static String decode(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    public static String decodeString(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    public static String decodeText(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    public static StringBuilder append(Object buffer, Object value) { return appendObject(buffer, value); }
    public static String asString(Object obj) { return objectToString(obj); }
    public static String describe(Object obj) { return objectToString(obj); }
    public static String getStringValue(Object obj) { return objectToString(obj); }
    public static String toStringValue(Object obj) { return objectToString(obj); }
    public static String baseString() { return emptyString(); }
    public static String createSeed() { return emptyString(); }
    public static String emptyValue() { return emptyString(); }
    public static String getEmptyString() { return emptyString(); }
    public static String getSeedString() { return emptyString(); }
    public static Context getContext(Object view) { return getViewContext(view); }
    public static GDTATInitManager getInitManager() { return getGdtInitManager(); }
    public static GDTATInitManager initManager() { return getGdtInitManager(); }
    public static Iterator iterator(Object list) { return listIterator(list); }
    public static Iterator iteratorOf(Object list) { return listIterator(list); }
    public static void setSlideIntervalTime(Object expressAd, int interval) { setSlideInterval(expressAd, interval); }

    // Codes and names the callers pass on to the host; the code gives them no value, so each is empty.
    public static String defaultErrorCode() { return ""; }
    public static String errorCode() { return ""; }
    public static String errorTag() { return ""; }
    public static String failCode() { return ""; }
    public static String fetchErrorMessage() { return ""; }
    public static String getErrorCode() { return ""; }
    public static String getErrorMessage() { return ""; }
    public static String getErrorText() { return ""; }
    public static String getEventTag() { return ""; }
    public static String getFailCode() { return ""; }
    public static String getLoadFailCode() { return ""; }
    public static String getNetworkTag() { return ""; }
    public static String getSdkMessage() { return ""; }
    public static String getSdkName() { return ""; }
    public static String loadFailCode() { return ""; }
    public static String nullLabel() { return ""; }
    public static String platformCode() { return ""; }
    public static String playFailedCode() { return ""; }
    public static String statusText() { return ""; }
    public static String unknownError() { return ""; }
    /**
     * Does nothing; calling it changes no guard or field.
     */
    public static void init() { }
    /**
     * Forwards tag and message unchanged to ThirdPartyAdBridge.logInfo, with no guard check,
     * unlike most helpers above.
     */
    public static void logEvent(String tag, String msg) { ThirdPartyAdBridge.logInfo(tag, msg); }
    public static void logSdkEvent(String tag, String msg) { ThirdPartyAdBridge.logInfo(tag, msg); }
    /**
     * Only logs through the same path as logEvent; nothing else happens.
     */
    public static void reportArrival(String tag, String msg) { ThirdPartyAdBridge.logInfo(tag, msg); }
}
