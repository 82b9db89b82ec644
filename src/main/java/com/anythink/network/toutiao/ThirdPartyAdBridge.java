/*
 * Forwards calls to the imported ad SDK objects, the Tap and Adx adapters, and Android views and
 * contexts. Each forwarding method takes untyped Object arguments, casts them to the one type it
 * expects, and makes a single call only when a gate integer read from a helper class passes that
 * method's own sign test. When the test fails, the call is skipped and null, 0 or false is
 * returned instead. Two string helpers turn a short table or a paired-character input into text,
 * and the alias methods at the end forward to the members above under other names.
 */
package com.anythink.network.toutiao;

import android.view.View;
import android.view.ViewParent;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.TapATAdapter;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.tap.TapATInterstitialAdapter;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Set;

public class ThirdPartyAdBridge {
    public static boolean gateEnabled;

    /**
     * XORs the integer that AdErrorHelper.codeOf returns for a fixed string with a constant. Most
     * gated methods here test the sign of this result, as do all of the alias methods below that
     * return it, so every one of them follows whatever codeOf yields.
     */
    public static int getGateValue() {
        return AdErrorHelper.codeOf("\u06e5\u06e2\u06df") ^ 0xffe5_424d;
    }

    /**
     * Casts to TapATAdapter and starts its load with the context and two maps only when
     * getGateValue() is zero or negative. Otherwise nothing happens, and this method itself raises
     * no load callback.
     */
    public static void loadAd(Object adapter, Object adnetwork, Object serverInfo, Object localExtras) {
        if (getGateValue() <= 0) {
            ((TapATAdapter) adapter).loadCustomNetworkAd((android.content.Context) adnetwork, (java.util.Map) serverInfo, (java.util.Map) localExtras);
        }
    }

    public static void loadInterstitialAd(Object adapter, Object adnetwork, Object serverInfo, Object localExtras) {
        if (GdtAdapterHelper.adapterGate() <= 0) {
            ((TapATInterstitialAdapter) adapter).loadCustomNetworkAd((android.content.Context) adnetwork, (java.util.Map) serverInfo, (java.util.Map) localExtras);
        }
    }

    /**
     * Only a strictly negative CodeFlags value reads the name; zero and positive values give null,
     * so callers must cope with a null name.
     */
    public static String getNetworkName(Object initManager) {
        if (CodeFlags.flagValue() < 0) {
            return ((TapATInitManager) initManager).getNetworkName();
        }
        return null;
    }

    public static String getNetworkVersion(Object initManager) {
        if (GdtAdapterHelper.adapterGate() < 0) {
            return ((TapATInitManager) initManager).getNetworkVersion();
        }
        return null;
    }

    /**
     * The index goes to ViewGroup.getChildAt unchanged, and that call returns null for an
     * out-of-range index, so a null result can mean either a failed gate or no such child.
     */
    public static View getChildAt(Object provider, int index) {
        if (CodeFlags.flagValue() < 0) {
            return ((android.view.ViewGroup) provider).getChildAt(index);
        }
        return null;
    }

    /**
     * Removes the view only on a strictly positive errorGate(); a failed gate leaves the hierarchy
     * unchanged and gives no signal.
     */
    public static void removeView(Object viewContainer, Object topView) {
        if (AdErrorHelper.errorGate() > 0) {
            ((android.view.ViewGroup) viewContainer).removeView((android.view.View) topView);
        }
    }

    /**
     * The argument must be a MediaView, not just any View, or the cast throws ClassCastException
     * before the call is made.
     */
    public static android.view.ViewGroup.LayoutParams getLayoutParams(Object v) {
        if (OnlineAdBridge.bridgeGate() <= 0) {
            return ((com.qq.e.ads.nativ.MediaView) v).getLayoutParams();
        }
        return null;
    }

    /**
     * A failed gate returns 0, which callers cannot tell apart from an ad that reports a size of
     * zero.
     */
    public static int getAppSize(Object appDownloadInfo) {
        if (getGateValue() <= 0) {
            return ((TTNativeAd) appDownloadInfo).getAppSize();
        }
        return 0;
    }

    /**
     * Returns the fixed prefix text when utilsGate() is zero or negative, else null.
     * StringBuffer.append writes a null String as the four letters "null".
     */
    public static String getInitFailedMessage() {
        if (GdtAdUtils.utilsGate() <= 0) {
            return "initSDK() failed: ";
        }
        return null;
    }

    /**
     * A failed gate returns false, the same answer as a controller that denies device id use.
     */
    public static boolean isCanUseDeviceId(Object c) {
        if (getGateValue() <= 0) {
            return ((com.anythink.network.gdt.GDTATCustomController) c).isCanUseDeviceId();
        }
        return false;
    }

    public static String getAdxNetworkName(Object initManager) {
        if (GdtAdUtils.utilsGate() < 0) {
            return ((com.anythink.network.adx.AdxATInitManager) initManager).getNetworkName();
        }
        return null;
    }

    public static String getMediaKeyLabel() {
        if (CodeFlags.flagValue() < 0) {
            return " mediaKey: ";
        }
        return null;
    }

    /**
     * Returns the map's raw entry set, which by the Map contract is backed by the map itself, so
     * removing entries through it changes the map.
     */
    public static Set getEntrySet(Object extra) {
        if (GdtAdapterHelper.adapterGate() < 0) {
            return ((java.util.Map) extra).entrySet();
        }
        return null;
    }

    /**
     * StringBuffer.append returns the same buffer, so calls can be nested, as decryptText does; a
     * failed gate returns null instead of the buffer.
     */
    public static StringBuffer appendString(Object sb, Object s) {
        if (OnlineAdBridge.bridgeGate() < 0) {
            return ((StringBuffer) sb).append((java.lang.String) s);
        }
        return null;
    }

    /**
     * Gives String.hashCode of the argument; the aliases classifyReason and typeCode return this
     * same value.
     */
    public static int hashCodeOf(Object s) {
        if (getGateValue() <= 0) {
            return ((java.lang.String) s).hashCode();
        }
        return 0;
    }

    /**
     * Returns the same builder so that further setters can be chained, or null when callGate() is
     * not strictly positive.
     */
    public static AdSlot.Builder setNativeAdType(Object builder, int adType) {
        if (AdsCallBridge.callGate() > 0) {
            return ((AdSlot.Builder) builder).setNativeAdType(adType);
        }
        return null;
    }

    public static AdSlot buildAdSlot(Object builder) {
        if (AdErrorHelper.errorGate() > 0) {
            return ((com.bytedance.sdk.openadsdk.AdSlot.Builder) builder).build();
        }
        return null;
    }

    /**
     * android.util.Log.i returns the number of bytes written; a skipped call returns 0.
     */
    public static int logInfo(Object tag, Object msg) {
        if (AdErrorHelper.errorGate() > 0) {
            return android.util.Log.i((java.lang.String) tag, (java.lang.String) msg);
        }
        return 0;
    }

    public static com.bytedance.sdk.openadsdk.TTAdManager getAdManager() {
        if (OnlineAdBridge.bridgeGate() < 0) {
            return TTAdSdk.getAdManager();
        }
        return null;
    }

    public static com.bytedance.sdk.openadsdk.TTAdNative createAdNative(Object manager, Object context) {
        if (GdtAdUtils.utilsGate() <= 0) {
            return ((com.bytedance.sdk.openadsdk.TTAdManager) manager).createAdNative((android.content.Context) context);
        }
        return null;
    }

    /**
     * Reads TAG from TTATInitManager in this package, and only when bridgeGate() is strictly
     * negative.
     */
    public static String getTag() {
        if (OnlineAdBridge.bridgeGate() < 0) {
            return TTATInitManager.TAG;
        }
        return null;
    }

    public static String getTitle(Object ad) {
        if (AdSdkBridge.sdkGate() >= 0) {
            return ((com.bytedance.sdk.openadsdk.TTNativeAd) ad).getTitle();
        }
        return null;
    }

    public static String getComplianceAppVersion(Object cpl) {
        if (AdSdkBridge.sdkGate() >= 0) {
            return ((com.bytedance.sdk.openadsdk.ComplianceInfo) cpl).getAppVersion();
        }
        return null;
    }

    public static java.lang.String getAdxAppVersion(Object appDownloalInfo) {
        if (AdStringDecoder.getOffset() <= 0) {
            return ((com.anythink.network.adx.AdxAppDownloadInfo) appDownloalInfo).appVersion;
        }
        return null;
    }

    public static String getPermissionUrl(Object cpl) {
        if (GdtAdapterHelper.adapterGate() <= 0) {
            return ((com.bytedance.sdk.openadsdk.ComplianceInfo) cpl).getPermissionUrl();
        }
        return null;
    }

    public static String getAdxPermissionLink(Object appDownloadInfo) {
        if (OnlineAdBridge.bridgeGate() <= 0) {
            return ((com.anythink.network.adx.AdxAppDownloadInfo) appDownloadInfo).apppermissionLink;
        }
        return null;
    }

    public static int getInteractionType(Object ad) {
        if (GdtAdapterHelper.adapterGate() <= 0) {
            return ((com.bytedance.sdk.openadsdk.TTNativeAd) ad).getInteractionType();
        }
        return 0;
    }

    /**
     * Unlike most getGateValue() callers, which accept zero, this one needs a strictly negative
     * value before it sets the global state.
     */
    public static void setPersonalizedState(int state) {
        if (getGateValue() < 0) {
            GlobalSetting.setPersonalizedState(state);
        }
    }

    /**
     * The count is passed to loadData unchanged, together with the load parameters object.
     */
    public static void loadNativeData(Object adlistener, int count, Object adlistenerb) {
        if (OnlineAdBridge.bridgeGate() < 0) {
            ((com.qq.e.ads.nativ.NativeUnifiedAD) adlistener).loadData(count, (com.qq.e.comm.constants.LoadAdParams) adlistenerb);
        }
    }

    public static void reportVideoAutoStart(Object t) {
        if (AdErrorHelper.errorGate() > 0) {
            ((com.bytedance.sdk.openadsdk.TTFeedAd.CustomizeVideo) t).reportVideoAutoStart();
        }
    }

    public static void renderExpressAd(Object viewAd) {
        if (OnlineAdBridge.bridgeGate() < 0) {
            ((com.bytedance.sdk.openadsdk.TTNativeExpressAd) viewAd).render();
        }
    }

    public static void sendWinNotification(Object viewAd, Object object) {
        if (CodeFlags.flagValue() <= 0) {
            ((com.qq.e.ads.nativ.NativeExpressADView) viewAd).sendWinNotification((java.util.Map) object);
        }
    }

    public static void sendLossNotification(Object viewAd, Object object) {
        if (GdtAdUtils.utilsGate() <= 0) {
            ((com.qq.e.ads.nativ.NativeUnifiedADData) viewAd).sendLossNotification((java.util.Map) object);
        }
    }

    public static void setRewardListener(Object videoad, Object listener) {
        if (AdsCallBridge.callGate() > 0) {
            ((UnifiedInterstitialAD) videoad).setRewardListener((ADRewardListener) listener);
        }
    }

    public static void setRewardPlayAgainListener(Object ttVideoAd, Object listener) {
        if (CodeFlags.flagValue() <= 0) {
            ((com.bytedance.sdk.openadsdk.TTRewardVideoAd) ttVideoAd).setRewardPlayAgainInteractionListener((com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener) listener);
        }
    }

    public static VideoOption buildVideoOption(Object b) {
        if (getGateValue() <= 0) {
            return ((com.qq.e.ads.cfg.VideoOption.Builder) b).build();
        }
        return null;
    }

    public static void setVideoOption(Object adNativeExpressAd, Object videoOption) {
        if (AdSdkBridge.sdkGate() >= 0) {
            ((NativeExpressAD) adNativeExpressAd).setVideoOption((VideoOption) videoOption);
        }
    }

    /**
     * View.post returns true only if the runnable was queued, so false means either a failed gate
     * or a refused post. This errorGate() test accepts zero, while the other errorGate() callers
     * need a strictly positive value.
     */
    public static boolean postRunnable(Object adNativeExpressAdView, Object adtailFrameLayout) {
        if (AdErrorHelper.errorGate() >= 0) {
            return ((com.qq.e.ads.nativ.NativeExpressADView) adNativeExpressAdView).post((java.lang.Runnable) adtailFrameLayout);
        }
        return false;
    }

    public static void clearReference(Object videoRefer) {
        if (getGateValue() <= 0) {
            ((java.lang.ref.WeakReference) videoRefer).clear();
        }
    }

    public static void fillBannerData(Object adxBidRequestInfo, Object anyThinkBannerView) {
        if (AdsCallBridge.callGate() > 0) {
            ((com.anythink.network.adx.AdxBidRequestInfo) adxBidRequestInfo).fillBannerData((java.util.Map) anyThinkBannerView);
        }
    }

    /**
     * ByteArrayOutputStream.toByteArray returns a newly allocated array, so decryptText can XOR
     * the result in place without touching the stream.
     */
    public static byte[] toByteArray(Object ba) {
        if (GdtAdUtils.utilsGate() <= 0) {
            return ((java.io.ByteArrayOutputStream) ba).toByteArray();
        }
        return null;
    }

    public static void sendSplashLoss(Object splashAd, Object sv) {
        if (CodeFlags.flagValue() <= 0) {
            ((com.qq.e.ads.splash.SplashAD) splashAd).sendLossNotification((java.util.Map) sv);
        }
    }

    public static android.content.pm.PackageManager getPackageManager(Object context) {
        if (OnlineAdBridge.bridgeGate() <= 0) {
            return ((android.content.Context) context).getPackageManager();
        }
        return null;
    }

    public static android.content.pm.ApplicationInfo getApplicationInfo(Object context) {
        if (getGateValue() < 0) {
            return ((android.content.Context) context).getApplicationInfo();
        }
        return null;
    }

    public static ViewParent getParent(Object msgView) {
        if (AdErrorHelper.errorGate() > 0) {
            return ((View) msgView).getParent();
        }
        return null;
    }

    public static void loadNativeAd(Object adNativeLoader, Object nativeAdSlot, Object nativeAdListener) {
        if (getGateValue() <= 0) {
            ((TTAdNative) adNativeLoader).loadNativeAd((AdSlot) nativeAdSlot, (TTAdNative.NativeAdListener) nativeAdListener);
        }
    }

    /**
     * Needs sdkGate() strictly positive, while every other sdkGate() caller here also accepts
     * zero.
     */
    public static void loadFeedAd(Object adNativeLoader, Object feedAdSlot, Object feedAdListener) {
        if (AdSdkBridge.sdkGate() > 0) {
            ((TTAdNative) adNativeLoader).loadFeedAd((AdSlot) feedAdSlot, (TTAdNative.FeedAdListener) feedAdListener);
        }
    }

    /**
     * The argument must itself be a Class object, not an instance whose class name is wanted.
     */
    public static String getClassName(Object obj) {
        if (getGateValue() < 0) {
            return ((java.lang.Class) obj).getName();
        }
        return null;
    }

    public static Map getMediaExtraInfo(Object ttNativeAd) {
        if (GdtAdapterHelper.adapterGate() <= 0) {
            return ((com.bytedance.sdk.openadsdk.TTNativeAd) ttNativeAd).getMediaExtraInfo();
        }
        return null;
    }

    /**
     * Builds a string of hi characters, not one ending at index hi, from shorts[lo] through
     * shorts[lo + hi - 1]. Each short is XORed with k and cut to a char. For example, shorts
     * {0x42, 0x41} with lo 0, hi 2 and k 3 give 0x41 and 0x42, that is "AB". A hi of zero yields
     * an empty string, and lo + hi past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String shortsToString(short[] shorts, int lo, int hi, int k) {
        char[] chars = new char[hi];
        for (int i = 0; i < hi; i++) {
            chars[i] = (char) (shorts[lo + i] ^ k);
        }
        return new String(chars);
    }

    /**
     * Builds two key strings, a and b, from the same base text. It then reads the input as pairs
     * of characters, one byte per pair, and XORs those bytes with b, repeating b as often as
     * needed.
     */
    public static String decryptText(String input) {
        String a = AdSdkBridge.baseString();
        String b = AdSdkBridge.baseString();
        for (int i = 0; i < 15; i++) {
            // In each of the 15 rounds, a gets keyPart(i) appended. The result is a lookup
            // alphabet whose character positions give the nibble values below.
            a = AdSlotHelper.bufferToString(appendString(appendString(new StringBuffer(), a), AdsCallBridge.keyPart(i)));
            // In each round, b gets an integer appended: i XOR the whole part of randomValue()
            // times 10. So b depends on what randomValue returns.
            b = AdSlotHelper.bufferToString(AdsCallBridge.appendInt(appendString(new StringBuffer(), b), i ^ (int) (AdSlotHelper.randomValue() * 10)));
        }
        // spins for as long as the key text is non-empty
        while (CodeFlags.lengthOf(a) > 0) {
        }
        // The capacity is half the input length because every two input characters produce one
        // output byte.
        java.io.ByteArrayOutputStream byteOut = new java.io.ByteArrayOutputStream(CodeFlags.lengthOf(input) / 2);
        for (int j = 0; j < CodeFlags.lengthOf(input); j += 2) {
            // The position of the first character of the pair in a becomes the high four bits, and
            // the position of the second becomes the low four bits. For example, positions 3 and
            // 10 give (3 << 4) | 10 = 0x3A, which is 58.
            int high = AdsCallBridge.indexOfChar(a, AdSlotHelper.charAtIndex(input, j));
            int low = AdsCallBridge.indexOfChar(a, AdSlotHelper.charAtIndex(input, j + 1));
            OnlineAdBridge.writeByte(byteOut, (high << 4) | low);
        }
        byte[] bytes = toByteArray(byteOut);
        int length = bytes.length;
        int keyLength = CodeFlags.lengthOf(b);
        // The index k % keyLength cycles through b. With five bytes and a three-character b, the
        // key indices are 0, 1, 2, 0, 1.
        for (int k = 0; k < length; k++) {
            bytes[k] = (byte) (bytes[k] ^ AdSlotHelper.charAtIndex(b, k % keyLength));
        }
        // The String(byte[]) constructor decodes the bytes with the platform default charset.
        return new String(bytes);
    }

    /**
     * String.equals accepts any object on the right and is false for a non-String or a null. A
     * failed gate also gives false.
     */
    public static boolean stringEquals(Object left, Object right) {
        if (AdsCallBridge.callGate() > 0) {
            return ((java.lang.String) left).equals(right);
        }
        return false;
    }

    // Other names the callers use for getGateValue().
    public static int bias() { return getGateValue(); }
    public static int bridgeFlag() { return getGateValue(); }
    public static int bridgeState() { return getGateValue(); }
    public static int controlValue() { return getGateValue(); }
    public static int currentFlag() { return getGateValue(); }
    public static int flag() { return getGateValue(); }
    public static int gateF() { return getGateValue(); }
    public static int getFlag() { return getGateValue(); }
    public static int getFlagValue() { return getGateValue(); }
    public static int getKey() { return getGateValue(); }
    public static int getSeed() { return getGateValue(); }
    public static int getSeedC() { return getGateValue(); }
    public static int guardValue() { return getGateValue(); }
    public static int mode() { return getGateValue(); }
    public static int probe() { return getGateValue(); }
    public static int probeThird() { return getGateValue(); }
    public static int readFlag() { return getGateValue(); }
    public static int seed() { return getGateValue(); }
    public static int switchValue() { return getGateValue(); }
    public static int thirdPartyFlag() { return getGateValue(); }
    public static int thirdPartyGuard() { return getGateValue(); }

    // Other names the callers use for the members above.
    public static String decode(short[] table, int off, int len, int key) { return shortsToString(table, off, len, key); }
    public static String decodeChars(short[] table, int off, int len, int key) { return shortsToString(table, off, len, key); }
    public static String decodeString(short[] table, int off, int len, int key) { return shortsToString(table, off, len, key); }
    public static StringBuffer append(Object sb, Object s) { return appendString(sb, s); }
    public static StringBuffer appendText(Object sb, Object s) { return appendString(sb, s); }
    public static StringBuffer appendToBuffer(Object sb, Object s) { return appendString(sb, s); }
    public static AdSlot buildSlot(Object builder) { return buildAdSlot(builder); }
    /**
     * Returns the String hash code through hashCodeOf, including its gate, so a failed gate gives
     * 0 here too.
     */
    public static int classifyReason(Object s) { return hashCodeOf(s); }
    public static int typeCode(Object s) { return hashCodeOf(s); }
    /**
     * Returns the same network version text as getNetworkVersion, including its null when
     * adapterGate() is not negative.
     */
    public static String getNetworkSDKVersion(Object initManager) { return getNetworkVersion(initManager); }
    public static boolean matchesKey(Object left, Object right) { return stringEquals(left, right); }
    public static boolean sameKey(Object left, Object right) { return stringEquals(left, right); }
    public static Map nativeAdExtras(Object ttNativeAd) { return getMediaExtraInfo(ttNativeAd); }
    public static void reportNativeLoss(Object viewAd, Object map) { sendLossNotification(viewAd, map); }
    /**
     * Forwards to setNativeAdType, so adType is stored as the builder's native ad type.
     */
    public static AdSlot.Builder setImageMode(Object builder, int adType) { return setNativeAdType(builder, adType); }
}
