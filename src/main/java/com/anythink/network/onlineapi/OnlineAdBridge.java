/*
 * Lets callers that hold only Object references reach ad SDK objects and Java collections. Each
 * wrapper casts its arguments to the expected SDK or library type and calls one method, but only
 * when a state number passes a sign test. The state number comes from getSeed,
 * AdStringDecoder.getOffset, CodeFlags, AdsCallBridge, GdtAdUtils, GdtAdapterHelper, AdSdkBridge,
 * ThirdPartyAdBridge or AdErrorHelper. When the test fails, the wrapper returns null, 0 or false,
 * or does nothing. A few wrappers return fixed strings under the same kind of test. decodeChars
 * and decrypt rebuild strings from encoded data, and the last one-line methods are aliases. When a
 * guard passes, an argument of the wrong type throws ClassCastException instead of giving the
 * default.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GDTATConst;
import com.anythink.network.gdt.GDTATDownloadAppInfo;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.tap.TapATSplashAdapter;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Only static members; no instance is ever needed to call anything here.
 */
public class OnlineAdBridge {
    public static boolean initialized;

    /**
     * Adds only when GdtAdapterHelper's state is zero or below. Because && short-circuits, a
     * failed test leaves the list untouched and returns false, the same value List.add returns
     * when it does not change the list.
     */
    public static boolean addToList(Object list, Object item) {
        return GdtAdapterHelper.getGdtState() <= 0 && ((List) list).add(item);
    }

    /**
     * Uses this class's own getSeed as its guard. Zero or below returns the icon, and a positive
     * seed returns null.
     */
    public static TTImage getIcon(Object ad) {
        if (getSeed() <= 0) {
            return ((TTNativeAd) ad).getIcon();
        }
        return null;
    }

    /**
     * Void wrappers like this one do nothing when their test fails, so the listener is silently
     * not registered. ThirdPartyAdBridge.getFlag must be below zero.
     */
    public static void setSplashClickEyeListener(Object splashAd, Object listener) {
        if (ThirdPartyAdBridge.getFlag() < 0) {
            ((CSJSplashAd) splashAd).setSplashClickEyeListener((CSJSplashAd.SplashClickEyeListener) listener);
        }
    }

    public static Object mapGet(Object map, Object key) {
        if (CodeFlags.getMode() <= 0) {
            // Map.get's result passes through unchanged, so null here can mean a missing key, a
            // key mapped to null, or a failed CodeFlags test.
            return ((Map) map).get(key);
        }
        return null;
    }

    public static View getExpressAdView(Object ad) {
        if (ThirdPartyAdBridge.getFlag() < 0) {
            return ((TTNativeExpressAd) ad).getExpressAdView();
        }
        return null;
    }

    public static void setMaxVideoDuration(Object ad, int seconds) {
        // The duration reaches the interstitial only when the GdtAdUtils state is negative.
        // Otherwise the ad keeps whatever limit it already had.
        if (GdtAdUtils.getAdUtilsState() < 0) {
            ((UnifiedInterstitialAD) ad).setMaxVideoDuration(seconds);
        }
    }

    public static int getCode(Object error) {
        // A failed test returns 0, which a caller cannot tell apart from an error whose code
        // really is 0.
        if (AdStringDecoder.getOffset() < 0) {
            return ((CSJAdError) error).getCode();
        }
        return 0;
    }

    public static void setMediaListener(Object ad, Object listener) {
        if (GdtAdapterHelper.getGdtState() <= 0) {
            ((NativeExpressADView) ad).setMediaListener((NativeExpressMediaListener) listener);
        }
    }

    public static void setLayoutParams(Object mediaView, Object params) {
        // Unlike most guards here, this one needs AdSdkBridge's state to be strictly above zero.
        if (AdSdkBridge.getSdkState() > 0) {
            ((MediaView) mediaView).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    public static String getPrivacyUrl(Object info) {
        if (GdtAdUtils.getAdUtilsState() < 0) {
            return ((ComplianceInfo) info).getPrivacyUrl();
        }
        return null;
    }

    public static void setBannerDownloadConfirmListener(Object banner, Object listener) {
        if (ThirdPartyAdBridge.getFlag() <= 0) {
            ((UnifiedBannerView) banner).setDownloadConfirmListener((DownloadConfirmListener) listener);
        }
    }

    public static Object put(Object map, Object key, Object value) {
        if (AdsCallBridge.getState() >= 0) {
            // HashMap.put returns the earlier value for the key, or null if there was none. A
            // failed AdsCallBridge test also gives null and skips the write entirely.
            return ((HashMap) map).put(key, value);
        }
        return null;
    }

    public static Object listGet(Object list, int index) {
        if (ThirdPartyAdBridge.getFlag() < 0) {
            // A bad index throws IndexOutOfBoundsException only when the guard passes. Otherwise
            // null comes back and the index is never checked.
            return ((List) list).get(index);
        }
        return null;
    }

    public static int getErrorCode(Object error) {
        if (CodeFlags.getMode() <= 0) {
            // Reads the code from the com.qq.e AdError type. getCode reads from CSJAdError under a
            // different guard.
            return ((AdError) error).getErrorCode();
        }
        return 0;
    }

    public static String getDescription(Object ad) {
        if (AdStringDecoder.getOffset() < 0) {
            return ((TTNativeAd) ad).getDescription();
        }
        return null;
    }

    public static void printExceptionStackTrace(Object exception) {
        // Casts to Exception, so a Throwable that is not an Exception throws ClassCastException
        // here. printThrowableStackTrace accepts any Throwable.
        if (AdStringDecoder.getOffset() < 0) {
            ((Exception) exception).printStackTrace();
        }
    }

    public static void loadDrawFeedAd(Object adNative, Object slot, Object listener) {
        if (GdtAdapterHelper.getGdtState() < 0) {
            ((TTAdNative) adNative).loadDrawFeedAd((AdSlot) slot, (TTAdNative.DrawFeedAdListener) listener);
        }
    }

    public static String getClickConfirmKey() {
        if (GdtAdapterHelper.getGdtState() < 0) {
            // Returns a fixed key string only while GdtAdapterHelper's state is negative. Callers
            // get null at zero or above.
            return "ad_click_confirm_status";
        }
        return null;
    }

    public static void writeByte(Object stream, int value) {
        // decrypt sends each decoded byte through here. ByteArrayOutputStream.write keeps only the
        // low eight bits, so 0x1F4 is stored as 0xF4. When AdsCallBridge's state is negative the
        // byte is dropped, and the decoded array comes out shorter than half the input length.
        if (AdsCallBridge.getState() >= 0) {
            ((ByteArrayOutputStream) stream).write(value);
        }
    }

    public static View getSplashView(Object splashAd) {
        // Needs AdsCallBridge's state strictly above zero, a stricter test than writeByte's
        // zero-or-above.
        if (AdsCallBridge.getState() > 0) {
            return ((CSJSplashAd) splashAd).getSplashView();
        }
        return null;
    }

    public static void loadAD(Object banner) {
        if (GdtAdUtils.getAdUtilsState() < 0) {
            ((UnifiedBannerView) banner).loadAD();
        }
    }

    public static String getDefaultValue() {
        if (AdsCallBridge.getState() > 0) {
            // The result is the text "0", not a number. A caller that parses it must handle the
            // null returned at zero or below.
            return "0";
        }
        return null;
    }

    public static void loadCustomNetworkAd(Object adapter, Object context, Object serverExtra, Object localExtra) {
        // Both extras maps are passed to the splash adapter untouched. context must be an android
        // Context when the guard passes.
        if (AdsCallBridge.getState() > 0) {
            ((TapATSplashAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) serverExtra, (Map) localExtra);
        }
    }

    public static void setSplashDownloadListener(Object splashAd, Object listener) {
        if (AdSdkBridge.getSdkState() > 0) {
            ((CSJSplashAd) splashAd).setDownloadListener((TTAppDownloadListener) listener);
        }
    }

    public static Integer getPersonalizedState() {
        if (getSeed() <= 0) {
            // Returns GlobalSetting's boxed value as is, so a null can come from that call or from
            // a positive seed.
            return GlobalSetting.getPersonalizedState();
        }
        return null;
    }

    public static void showDislikeDialog(Object dislike) {
        if (GdtAdapterHelper.getGdtState() < 0) {
            ((TTAdDislike) dislike).showDislikeDialog();
        }
    }

    public static String getSDKVersion(Object manager) {
        if (ThirdPartyAdBridge.getFlag() < 0) {
            return ((TTAdManager) manager).getSDKVersion();
        }
        return null;
    }

    public static boolean isInitSuccess() {
        if (AdsCallBridge.getState() >= 0) {
            // A negative AdsCallBridge state gives false, which looks the same as an SDK that has
            // not finished initializing.
            return TTAdSdk.isInitSuccess();
        }
        return false;
    }

    public static TTAdConfig.Builder appId(Object builder, Object appId) {
        if (AdErrorHelper.getLevel() > 0) {
            // The builder is returned for chaining only when AdErrorHelper.getLevel is above zero.
            // The null returned otherwise makes a chained call throw NullPointerException.
            return ((TTAdConfig.Builder) builder).appId((String) appId);
        }
        return null;
    }

    public static String getTag() {
        if (CodeFlags.getMode() < 0) {
            // Returns GDTATInitManager.TAG only for a negative CodeFlags mode, a stricter test
            // than mapGet's zero-or-below.
            return GDTATInitManager.TAG;
        }
        return null;
    }

    public static String getNetworkVersion() {
        if (AdStringDecoder.getOffset() < 0) {
            return GDTATConst.getNetworkVersion();
        }
        return null;
    }

    public static TapATInitManager getTapInitManager() {
        if (GdtAdUtils.getAdUtilsState() <= 0) {
            // Hands back the shared TapATInitManager instance when the GdtAdUtils state is zero or
            // below.
            return TapATInitManager.getInstance();
        }
        return null;
    }

    public static void setExpressDownloadListener(Object ad, Object listener) {
        if (ThirdPartyAdBridge.getFlag() < 0) {
            ((TTNativeExpressAd) ad).setDownloadListener((TTAppDownloadListener) listener);
        }
    }

    public static AdSlot.Builder setPrimeRit(Object builder, Object rit) {
        if (CodeFlags.getMode() < 0) {
            // The builder is cast to TTATCustomAdSlotBuilder, so a plain AdSlot.Builder fails the
            // cast even though that is the return type.
            return ((TTATCustomAdSlotBuilder) builder).setPrimeRit((String) rit);
        }
        return null;
    }

    public static void setLoadAdParams(Object banner, Object params) {
        if (ThirdPartyAdBridge.getFlag() <= 0) {
            ((UnifiedBannerView) banner).setLoadAdParams((LoadAdParams) params);
        }
    }

    public static String getIconUrl(Object ad) {
        if (AdErrorHelper.getLevel() > 0) {
            // Under the same AdErrorHelper test as appId and setRefresh, a level of zero or below
            // returns null.
            return ((NativeUnifiedADData) ad).getIconUrl();
        }
        return null;
    }

    public static void printThrowableStackTrace(Object throwable) {
        if (ThirdPartyAdBridge.getFlag() < 0) {
            ((Throwable) throwable).printStackTrace();
        }
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object viewGroup) {
        if (getSeed() <= 0) {
            // Returns the view group's own layout parameters object, so changes to it affect that
            // view group.
            return ((ViewGroup) viewGroup).getLayoutParams();
        }
        return null;
    }

    public static void setCanInterruptVideoPlay(Object ad, boolean canInterrupt) {
        // Passes the flag straight to the express ad when the GdtAdUtils state is zero or below.
        if (GdtAdUtils.getAdUtilsState() <= 0) {
            ((TTNativeExpressAd) ad).setCanInterruptVideoPlay(canInterrupt);
        }
    }

    public static String getVideoAutoplayKey() {
        // Returns the fixed key string when AdSdkBridge's state is zero or above, and null when it
        // is negative.
        if (AdSdkBridge.getSdkState() >= 0) {
            return "video_autoplay";
        }
        return null;
    }

    public static int getECPM(Object ad) {
        if (AdSdkBridge.getSdkState() > 0) {
            // A failed test gives 0, the same value an ad with no eCPM reported would give.
            return ((NativeExpressADView) ad).getECPM();
        }
        return 0;
    }

    public static void setRefresh(Object banner, int seconds) {
        // The seconds value reaches the banner unchanged, and a level of zero or below skips the
        // call.
        if (AdErrorHelper.getLevel() > 0) {
            ((UnifiedBannerView) banner).setRefresh(seconds);
        }
    }

    /**
     * Reads len entries starting at index off and XORs each with key. For example, 100 with key 5
     * gives 97. The range off to off + len - 1 must lie inside table or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeChars(short[] table, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The XOR happens in int and the char cast keeps the low 16 bits, so only key's low 16
            // bits affect the result.
            chars[i] = (char) (table[off + i] ^ key);
        }
        return new String(chars);
    }

    public static String toJsonString(Object array) {
        if (AdErrorHelper.getLevel() >= 0) {
            // JSONArray.toString gives compact JSON text with no indentation, under an
            // AdErrorHelper level of zero or above.
            return ((JSONArray) array).toString();
        }
        return null;
    }

    public static String stringOf(Object value) {
        if (AdStringDecoder.getOffset() <= 0) {
            // String.valueOf turns a null argument into the text "null", so a null return here
            // means only that the guard failed.
            return String.valueOf(value);
        }
        return null;
    }

    public static TTFeedAd.CustomizeVideo getCustomVideo(Object ad) {
        if (getSeed() <= 0) {
            return ((TTDrawFeedAd) ad).getCustomVideo();
        }
        return null;
    }

    // State value that the guarded wrappers in this class compare against zero
    public static int getSeed() {
        return 0xffe541e4 ^ AdErrorHelper.hashOf("\u06e5\u06e4\u06e3");
    }

    public static long getAppSize(Object info) {
        if (AdStringDecoder.getOffset() < 0) {
            // Reads the public appSize field directly. A failed guard gives 0, which looks like an
            // empty download.
            return ((TTATDownloadAppInfo) info).appSize;
        }
        return 0;
    }

    public static boolean isValid(Object ad) {
        // Needs a strictly negative seed, unlike getIcon's zero-or-below, so a seed of 0 makes
        // every ad look invalid.
        if (getSeed() < 0) {
            return ((RewardVideoAD) ad).isValid();
        }
        return false;
    }

    public static String getAppDownloadCount(Object info) {
        if (CodeFlags.getMode() <= 0) {
            return ((GDTATDownloadAppInfo) info).appDownloadCount;
        }
        return null;
    }

    public static AdSlot.Builder setOrientation(Object builder, int orientation) {
        if (CodeFlags.getMode() < 0) {
            // Returns the builder for chaining only for a negative CodeFlags mode. A zero mode
            // still lets setImageAcceptedSize through but not this call.
            return ((AdSlot.Builder) builder).setOrientation(orientation);
        }
        return null;
    }

    public static AdSlot.Builder setImageAcceptedSize(Object builder, int width, int height) {
        if (CodeFlags.getMode() <= 0) {
            return ((AdSlot.Builder) builder).setImageAcceptedSize(width, height);
        }
        return null;
    }

    public static String getFunctionLink(Object info) {
        if (AdsCallBridge.getState() >= 0) {
            // Reads the public functionLink field as it is stored on the download info.
            return ((GDTATDownloadAppInfo) info).functionLink;
        }
        return null;
    }

    // Turns each pair of input characters into one byte, then XORs the bytes with a generated key
    public static String decrypt(String str) {
        int i = 0;
        String str2 = AdSdkBridge.getEmptyString();
        String str3 = AdSdkBridge.getEmptyString();
        // Builds the same 15-character alphabet and random digit key as AdStringDecoder.decrypt,
        // each on a fresh StringBuffer per step.
        for (int i2 = 0; i2 < 15; i2++) {
            str2 = AdSlotHelper.toText(ThirdPartyAdBridge.append(ThirdPartyAdBridge.append(new StringBuffer(), str2), AdsCallBridge.toChar(i2)));
            str3 = AdSlotHelper.toText(AdsCallBridge.appendInt(ThirdPartyAdBridge.append(new StringBuffer(), str3), i2 ^ ((int) (AdSlotHelper.nextRandom() * 10.0d))));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(CodeFlags.length(str) / 2);
        for (int i3 = 0; i3 < CodeFlags.length(str); i3 += 2) {
            // Packs two alphabet positions into one byte, the first as the high four bits and the
            // second as the low four.
            writeByte(byteArrayOutputStream, (AdsCallBridge.indexOf(str2, AdSlotHelper.charAt(str, i3)) << 4) | AdsCallBridge.indexOf(str2, AdSlotHelper.charAt(str, i3 + 1)));
        }
        byte[] byteArray = ThirdPartyAdBridge.toByteArray(byteArrayOutputStream);
        int length = byteArray.length;
        int length2 = CodeFlags.length(str3);
        while (length > 0) {
            byteArray[-1] = (byte) (byteArray[-1] ^ AdSlotHelper.charAt(str3, -1 % length2));
        }
        while (i < byteArray.length) {
            i = CodeFlags.length(AdSdkBridge.getEmptyString()) + 1;
        }
        return new String(byteArray);
    }

    public static void setDownloadConfirmListener(Object ad, Object listener) {
        // Registers the confirm listener on a reward video ad when ThirdPartyAdBridge's flag is
        // zero or below.
        if (ThirdPartyAdBridge.getFlag() <= 0) {
            ((RewardVideoAD) ad).setDownloadConfirmListener((DownloadConfirmListener) listener);
        }
    }

    public static String getAppPermissionLink(Object info) {
        if (AdSdkBridge.getSdkState() > 0) {
            // Needs AdSdkBridge's state strictly above zero to read the permission link field.
            return ((GDTATDownloadAppInfo) info).apppermissionLink;
        }
        return null;
    }

    public static String getInterstitialContextError() {
        if (ThirdPartyAdBridge.getFlag() <= 0) {
            // A fixed message for callers to report when the interstitial is given a context that
            // is not an activity.
            return "GDT UnifiedInterstitial's context must be activity.";
        }
        return null;
    }

    // Other names the callers use for getSeed().
    public static int bridgeCode() { return getSeed(); }
    public static int bridgeFlag() { return getSeed(); }
    public static int bridgeGate() { return getSeed(); }
    public static int bridgeGuard() { return getSeed(); }
    public static int checkValue() { return getSeed(); }
    public static int flag() { return getSeed(); }
    public static int flowSeed() { return getSeed(); }
    public static int gateC() { return getSeed(); }
    public static int getFlag() { return getSeed(); }
    public static int getFlagValue() { return getSeed(); }
    public static int getKey() { return getSeed(); }
    public static int getState() { return getSeed(); }
    public static int guardValue() { return getSeed(); }
    public static int mask() { return getSeed(); }
    public static int nextSeed() { return getSeed(); }
    public static int onlineState() { return getSeed(); }
    public static int probe() { return getSeed(); }
    public static int probeOnline() { return getSeed(); }
    public static int readFlag() { return getSeed(); }
    public static int seed() { return getSeed(); }
    public static int seedValue() { return getSeed(); }
    public static int state() { return getSeed(); }
    public static int stateValue() { return getSeed(); }

    // Other names the callers use for the members above.
    public static String decode(short[] table, int off, int len, int key) { return decodeChars(table, off, len, key); }
    public static String decodeString(short[] table, int off, int len, int key) { return decodeChars(table, off, len, key); }
    public static String decodeText(short[] table, int off, int len, int key) { return decodeChars(table, off, len, key); }
    public static boolean add(Object list, Object item) { return addToList(list, item); }
    public static boolean addItem(Object list, Object item) { return addToList(list, item); }
    public static int errorCodeOf(Object error) { return getErrorCode(error); }
    public static Object getItem(Object list, int i) { return listGet(list, i); }
    public static Object getMapValue(Object map, Object key) { return mapGet(map, key); }
    public static Object getValue(Object map, Object key) { return mapGet(map, key); }
    public static void printErrStackTrace(Object t) { printThrowableStackTrace(t); }
    public static void printError(Object t) { printThrowableStackTrace(t); }
    public static void printStackTrace(Object t) { printThrowableStackTrace(t); }
    public static void reportError(Object t) { printThrowableStackTrace(t); }
    /**
     * The width and height go through to setImageAcceptedSize in that order.
     */
    public static AdSlot.Builder setImageSize(Object builder, int w, int h) { return setImageAcceptedSize(builder, w, h); }
    /**
     * The int argument is passed to setOrientation.
     */
    public static AdSlot.Builder setNum(Object builder, int orientation) { return setOrientation(builder, orientation); }
}
