/*
 * Thin static wrappers that let callers reach ad SDK objects passed as plain Object, plus two
 * string decoders and a flag value. Each wrapper casts its arguments to one concrete SDK or
 * adapter type and makes a single call on it. The call runs only when a getFlagValue() result,
 * from this class or a peer helper class, passes a comparison with zero. When the comparison
 * fails, the wrapper returns null, 0 or false, or does nothing. The methods at the end are
 * alternate names that forward to the wrappers above them.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxAppDownloadInfo;
import com.anythink.network.directly.DirectlyATInterstitialAdapter;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.TapATRewardVideoAdapter;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.IGDTAdManager;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtAdapterHelper {
    public static boolean sEnabled;

    /**
     * Every gated wrapper follows this shape. The cast sits inside the if, so an argument of the
     * wrong type throws ClassCastException only when the gate passes. This one needs a strictly
     * negative flag, so a zero flag skips the call.
     */
    public static void resumeVideo(Object o) { if (GdtAdUtils.getFlagValue() < 0) ((NativeUnifiedADData) o).resumeVideo(); }

    /**
     * This gate uses <= 0, so a zero flag passes here but would block the < 0 gates.
     * StringBuilder.append returns the same builder, which lets callers chain calls; a blocked
     * gate gives them null instead.
     */
    public static StringBuilder appendInt(Object o, int v) { if (CodeFlags.getFlagValue() <= 0) return ((StringBuilder) o).append(v); return null; }

    public static Map getMediaExtraInfo(Object o) { if (getFlagValue() < 0) return ((TTNativeExpressAd) o).getMediaExtraInfo(); return null; }

    public static String getOneString() { if (AdStringDecoder.getFlagValue() < 0) return "1"; return null; }

    /**
     * Reads the public publisher field directly, so a null info object throws NullPointerException
     * once the gate passes.
     */
    public static String getPublisher(Object o) { if (OnlineAdBridge.getFlagValue() <= 0) return ((GDTATDownloadAppInfo) o).publisher; return null; }

    public static void setNativeAdListener(Object o, Object l) { if (GdtAdUtils.getFlagValue() < 0) ((NativeUnifiedADData) o).setNativeAdEventListener((NativeADEventListener) l); }

    public static void fixInterstitial(Object o) { if (ThirdPartyAdBridge.getFlagValue() < 0) ((DirectlyATInterstitialAdapter) o).fixDirectlyInterstitial(); }

    public static String getVideoUrl(Object o) { if (ThirdPartyAdBridge.getFlagValue() <= 0) return ((TTFeedAd.CustomizeVideo) o).getVideoUrl(); return null; }

    /**
     * A blocked gate also returns false, so callers cannot tell a blocked gate from an invalid
     * interstitial.
     */
    public static boolean isInterstitialValid(Object o) { if (CodeFlags.getFlagValue() < 0) return ((UnifiedInterstitialAD) o).isValid(); return false; }

    public static String intToString(int a) { if (ThirdPartyAdBridge.getFlagValue() <= 0) return String.valueOf(a); return null; }

    public static TTFeedAd.CustomizeVideo getCustomVideo(Object o) { if (getFlagValue() <= 0) return ((TTFeedAd) o).getCustomVideo(); return null; }

    public static String getErrorMessage(Object o) { if (OnlineAdBridge.getFlagValue() < 0) return ((Throwable) o).getMessage(); return null; }

    /**
     * A blocked gate returns 0, the same value as a real zero-width image.
     */
    public static int getImageWidth(Object o) { if (ThirdPartyAdBridge.getFlagValue() <= 0) return ((TTImage) o).getWidth(); return 0; }

    public static void reportVideoBreak(Object o, long pos) {
        if (OnlineAdBridge.getFlagValue() < 0) ((TTFeedAd.CustomizeVideo) o).reportVideoBreak(pos);
    }

    public static String getAdxPublisher(Object o) {
        // This gate needs a strictly positive flag, unlike the many wrappers that pass on negative
        // or zero values.
        if (AdErrorHelper.getFlagValue() > 0) return ((AdxAppDownloadInfo) o).publisher;
        return null;
    }

    public static String getVideoMutedKey() {
        if (AdSdkBridge.getFlagValue() >= 0) return "video_muted";
        return null;
    }

    /**
     * Works on a raw Map.Entry, so the value comes back untyped and callers must cast it
     * themselves.
     */
    public static Object getEntryValue(Object entryObj) {
        if (GdtAdUtils.getFlagValue() < 0) return ((Map.Entry) entryObj).getValue();
        return null;
    }

    public static String getAdxAppName(Object o) {
        if (CodeFlags.getFlagValue() <= 0) return ((AdxAppDownloadInfo) o).appName;
        return null;
    }

    /**
     * The value is cast to String before it reaches setUserID, so any other type throws
     * ClassCastException. The builder is returned for chaining.
     */
    public static AdSlot.Builder setUserId(Object o, Object v) { if (getFlagValue() < 0) return ((AdSlot.Builder) o).setUserID((String) v); return null; }

    public static Boolean getTrue() { if (getFlagValue() <= 0) return Boolean.TRUE; return null; }

    public static void destroyBanner(Object o) { if (OnlineAdBridge.getFlagValue() <= 0) ((UnifiedBannerView) o).destroy(); }

    public static String getAppPrivacyLink(Object o) {
        if (AdSdkBridge.getFlagValue() >= 0) return ((AdxAppDownloadInfo) o).appPrivacyLink;
        return null;
    }

    public static void setLoadAdParams(Object o, Object v) { if (AdsCallBridge.getFlagValue() >= 0) ((SplashAD) o).setLoadAdParams((LoadAdParams) v); }

    public static String getPlatformName() {
        if (AdStringDecoder.getFlagValue() <= 0) return "TopOn";
        return null;
    }

    public static String getTtAppName(Object o) { if (CodeFlags.getFlagValue() < 0) return ((TTATDownloadAppInfo) o).appName; return null; }

    /**
     * Returns null in two cases: the referent has already been cleared, or the gate blocks.
     */
    public static Object getWeakReferent(Object ref) {
        if (GdtAdUtils.getFlagValue() < 0) return ((WeakReference) ref).get();
        return null;
    }

    /**
     * Each output char is one table entry XORed with key, read from offset for len entries. For
     * example, entry 0x48 with key 0x01 gives 0x49. offset + len must not exceed table.length, or
     * indexing throws. A len of 0 yields an empty string, and a negative len
     * throws NegativeArraySizeException. The cast to char keeps only the low 16 bits.
     */
    public static String decodeShorts(short[] table, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (table[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * JSONObject.put returns the same object, so callers can chain it. It throws JSONException for
     * a non-finite double value. With org.json on Android, a null value removes the key.
     */
    public static JSONObject putJson(Object json, Object key, Object value) throws JSONException {
        if (AdsCallBridge.getFlagValue() >= 0) return ((JSONObject) json).put((String) key, value);
        return null;
    }

    /**
     * The map is passed to the banner as a raw Map without any check on its entries.
     */
    public static void sendWinNotification(Object ad, Object m) {
        if (getFlagValue() <= 0) ((UnifiedBannerView) ad).sendWinNotification((Map) m);
    }

    public static void showInterstitial(Object o) { if (CodeFlags.getFlagValue() < 0) ((UnifiedInterstitialAD) o).show(); }

    /**
     * Asks the SDK's ad manager for a buyer ID, using the caller's map as a raw Map parameter.
     */
    public static String getBuyerId(Object adManager, Object param) {
        if (CodeFlags.getFlagValue() <= 0) return ((IGDTAdManager) adManager).getBuyerId((Map) param);
        return null;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object o) {
        if (GdtAdUtils.getFlagValue() <= 0) return ((UnifiedBannerView) o).getLayoutParams();
        return null;
    }

    /**
     * Width and height pass through unchanged as floats. The returned builder allows chaining.
     */
    public static AdSlot.Builder setExpressViewSize(Object b, float w, float h) {
        if (CodeFlags.getFlagValue() <= 0) return ((AdSlot.Builder) b).setExpressViewAcceptedSize(w, h);
        return null;
    }

    /**
     * String.replace with CharSequence arguments replaces every literal occurrence, with no regex.
     * For example, "a_b_c" with "_" replaced by "-" gives "a-b-c".
     */
    public static String replaceString(Object s, Object symbol, Object cmd) {
        if (AdStringDecoder.getFlagValue() <= 0) return ((String) s).replace((CharSequence) symbol, (CharSequence) cmd);
        return null;
    }

    /**
     * Forwards into GDTATSplashAdapter.loadCustomNetworkAd. Both maps are cast as raw Map types.
     */
    public static void loadSplashAd(Object adapter, Object ctx, Object extra, Object w) {
        if (OnlineAdBridge.getFlagValue() < 0) ((GDTATSplashAdapter) adapter).loadCustomNetworkAd((Context) ctx, (Map) extra, (Map) w);
    }

    public static void setMaxVideoDuration(Object ad, int duration) {
        if (OnlineAdBridge.getFlagValue() < 0) ((NativeExpressAD) ad).setMaxVideoDuration(duration);
    }

    public static int getInteractionType(Object ad) {
        if (GdtAdUtils.getFlagValue() <= 0) return ((TTNativeExpressAd) ad).getInteractionType();
        return 0;
    }

    /**
     * A blocked gate returns 0, which callers cannot tell apart from a real status code of 0.
     */
    public static int getAppStatus(Object ad) { if (AdsCallBridge.getFlagValue() >= 0) return ((NativeUnifiedADData) ad).getAppStatus(); return 0; }

    public static void setVideoAdListener(Object nativeAd, Object l) {
        if (OnlineAdBridge.getFlagValue() < 0) ((TTNativeExpressAd) nativeAd).setVideoAdListener((TTNativeExpressAd.ExpressVideoAdListener) l);
    }

    public static String getButtonText(Object o) { if (AdErrorHelper.getFlagValue() >= 0) return ((TTNativeAd) o).getButtonText(); return null; }

    public static void clearMap(Object map) {
        if (AdStringDecoder.getFlagValue() <= 0) ((Map) map).clear();
    }

    /**
     * removeAllViews detaches every child view of the layout at once.
     */
    public static void clearFrameLayout(Object layout) {
        if (getFlagValue() < 0) ((FrameLayout) layout).removeAllViews();
    }

    public static int getImageMode(Object nativeAd) {
        if (AdSdkBridge.getFlagValue() > 0) return ((TTNativeExpressAd) nativeAd).getImageMode();
        return 0;
    }

    /**
     * Turns an encoded string into text in three stages. First it builds two salt strings from a
     * common seed. Next it reads the input two characters at a time, using each character's
     * position in the first salt as a 4-bit value. Last it XORs each resulting byte with the
     * second salt, repeating that salt from its start.
     */
    public static String decodeString(String en) {
        // Both salts begin from the same seed string and differ only in what the two loops below
        // append to them.
        String saltEnc = AdSdkBridge.getSeedString();
        String saltDec = AdSdkBridge.getSeedString();
        int saltEncLength = 15;
        int saltDecLength = 15;
        // Makes 15 appends of AdsCallBridge.toHex(i), for i from 0 to 14. The character positions
        // in the result then act as the alphabet for nibble lookup.
        for (int i = 0; i < saltEncLength; i++)
            saltEnc = AdSlotHelper.bufferToString(ThirdPartyAdBridge.appendText(ThirdPartyAdBridge.appendText(new StringBuffer(), saltEnc), AdsCallBridge.toHex(i)));
        // Appends i XOR the truncated product of randomDouble() and 10. For example, with i = 3
        // and a product of 5.7, the appended int is 3 ^ 5 = 6.
        for (int i = 0; i < saltDecLength; i++)
            saltDec = AdSlotHelper.bufferToString(AdsCallBridge.appendInt(ThirdPartyAdBridge.appendText(new StringBuffer(), saltDec), i ^ (int) (AdSlotHelper.randomDouble() * 10)));
        while (CodeFlags.stringLength(saltEnc) > 0)
            ;
        String s = en;
        // The capacity is half the input length because every two input characters make one byte.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(CodeFlags.stringLength(s) / 2);
        // The first character's position in saltEnc becomes the high nibble and the second's the
        // low nibble. For example, positions 3 and 10 give (3 << 4) | 10 = 58.
        for (int i = 0; i < CodeFlags.stringLength(s); i += 2)
            OnlineAdBridge.writeByte(byteArrayOutputStream, AdsCallBridge.indexOfChar(saltEnc, AdSlotHelper.charAt(s, i)) << 4 | AdsCallBridge.indexOfChar(saltEnc, AdSlotHelper.charAt(s, i + 1)));
        byte[] barr = ThirdPartyAdBridge.toByteArray(byteArrayOutputStream);
        int barrl = barr.length;
        int sl = CodeFlags.stringLength(saltDec);
        // The index wraps around saltDec. With sl = 25, byte 30 uses salt character 5. An empty
        // saltDec with a non-empty byte array would make i % sl throw ArithmeticException.
        for (int i = 0; i < barrl; i++)
            barr[i] = (byte) (barr[i] ^ AdSlotHelper.charAt(saltDec, i % sl));
        // new String(byte[]) decodes the bytes with the platform default charset.
        return new String(barr);
    }

    /**
     * putAll copies every source entry, and any key already in the target is overwritten.
     */
    public static void putAllMap(Object targetMap, Object sourceMap) {
        if (GdtAdUtils.getFlagValue() <= 0) ((Map) targetMap).putAll((Map) sourceMap);
    }

    public static int getAppCommentNum(Object infoObj) {
        if (AdsCallBridge.getFlagValue() > 0) return ((TTNativeAd) infoObj).getAppCommentNum();
        return 0;
    }

    /**
     * showFullScreenAD needs an Activity, so a Context that is not an Activity throws
     * ClassCastException here.
     */
    public static void showFullScreenAd(Object o, Object a) {
        if (ThirdPartyAdBridge.getFlagValue() < 0) ((UnifiedInterstitialAD) o).showFullScreenAD((Activity) a);
    }

    public static ServerSideVerificationOptions.Builder setServerUserId(Object builder, Object userId) {
        if (AdSdkBridge.getFlagValue() > 0) return ((ServerSideVerificationOptions.Builder) builder).setUserId((String) userId);
        return null;
    }

    /**
     * XORs a fixed constant with AdErrorHelper.hashString of a fixed three-character string. The
     * wrappers in this class that use the bare getFlagValue() compare this result with zero.
     */
    public static int getFlagValue() { return 0xffe54642 ^ AdErrorHelper.hashString("\u06e4\u06e0\u06df"); }

    public static void setVideoMute(Object o, boolean mute) {
        if (GdtAdUtils.getFlagValue() <= 0) ((NativeUnifiedADData) o).setVideoMute(mute);
    }

    /**
     * Returns "true" or "false" when the gate passes.
     */
    public static String booleanToString(boolean b) {
        if (AdStringDecoder.getFlagValue() < 0) return String.valueOf(b);
        return null;
    }

    public static String getGdtAppName(Object o) {
        if (AdsCallBridge.getFlagValue() > 0) return ((GDTATDownloadAppInfo) o).appName;
        return null;
    }

    public static void resumeNativeAd(Object o) {
        if (AdsCallBridge.getFlagValue() > 0) ((NativeUnifiedADData) o).resume();
    }

    /**
     * The second argument must be a TTATNativeExpressHandler.RenderCallback, or the cast fails
     * once the gate passes.
     */
    public static void startRender(Object o, Object a) {
        if (getFlagValue() < 0) ((TTATNativeExpressHandler) o).startRender((TTATNativeExpressHandler.RenderCallback) a);
    }

    /**
     * Loads a Tap reward video through its adapter's loadCustomNetworkAd, casting ctx to Context
     * and both maps to raw Map.
     */
    public static void loadTapRewardVideo(Object o, Object ctx, Object extra, Object w) {
        if (AdsCallBridge.getFlagValue() > 0) ((TapATRewardVideoAdapter) o).loadCustomNetworkAd((Context) ctx, (Map) extra, (Map) w);
    }

    /**
     * Casts the container to ViewGroup, the click view to View and the listener to
     * TTNativeAd.AdInteractionListener before registering them.
     */
    public static void registerViewForInteraction(Object o, Object containerObj, Object clickView, Object clickListenerObj) {
        if (AdErrorHelper.getFlagValue() >= 0) ((TTNativeAd) o).registerViewForInteraction((ViewGroup) containerObj, (View) clickView, (TTNativeAd.AdInteractionListener) clickListenerObj);
    }

    public static String getPermissionsUrl(Object o) {
        if (GdtAdUtils.getFlagValue() < 0) return ((NativeUnifiedADAppMiitInfo) o).getPermissionsUrl();
        return null;
    }

    public static String getTitle(Object o) {
        if (getFlagValue() <= 0) return ((NativeUnifiedADData) o).getTitle();
        return null;
    }

    /**
     * Returns the ECPM value the SDK reports as an int, or 0 when the gate blocks.
     */
    public static int getEcpm(Object o) { if (AdErrorHelper.getFlagValue() >= 0) return ((NativeUnifiedADData) o).getECPM(); return 0; }

    public static void setActivityForDownloadApp(Object ad, Object activity) { if (AdErrorHelper.getFlagValue() >= 0) ((TTNativeAd) ad).setActivityForDownloadApp((Activity) activity); }

    // Other names the callers use for getFlagValue().
    public static int adapterCode() { return getFlagValue(); }
    public static int adapterGate() { return getFlagValue(); }
    public static int adapterGuard() { return getFlagValue(); }
    public static int adapterState() { return getFlagValue(); }
    public static int flag() { return getFlagValue(); }
    public static int gateA() { return getFlagValue(); }
    public static int getCheckValue() { return getFlagValue(); }
    public static int getFlag() { return getFlagValue(); }
    public static int getGdtState() { return getFlagValue(); }
    public static int getKey() { return getFlagValue(); }
    public static int getSeed() { return getFlagValue(); }
    public static int getState() { return getFlagValue(); }
    public static int guardValue() { return getFlagValue(); }
    public static int helperFlag() { return getFlagValue(); }
    public static int index() { return getFlagValue(); }
    public static int nextSeed() { return getFlagValue(); }
    public static int probeAdapter() { return getFlagValue(); }
    public static int seed() { return getFlagValue(); }
    public static int stateValue() { return getFlagValue(); }

    // Other names the callers use for the members above.
    public static String decode(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    /**
     * Overloads decodeString by its short[] signature. It reaches decodeShorts, not the salted
     * string decoder above.
     */
    public static String decodeString(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    public static String decodeText(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    public static StringBuilder append(Object o, int v) { return appendInt(o, v); }
    public static String codeToString(int a) { return intToString(a); }
    public static String intToText(int a) { return intToString(a); }
    public static String toPlacementString(int a) { return intToString(a); }
    public static String toText(int a) { return intToString(a); }
    public static String valueOf(int a) { return intToString(a); }
    public static Map expressAdExtras(Object o) { return getMediaExtraInfo(o); }
    public static void putAll(Object targetMap, Object sourceMap) { putAllMap(targetMap, sourceMap); }
    public static JSONObject putParam(Object json, Object key, Object value) throws JSONException { return putJson(json, key, value); }
    public static AdSlot.Builder setExpressSize(Object b, float w, float h) { return setExpressViewSize(b, w, h); }
    /**
     * Despite its name, this forwards to startRender, so the second argument is used as the render
     * callback.
     */
    public static void setHandlerListener(Object o, Object a) { startRender(o, a); }
    /**
     * Forwards to setUserId, so v becomes the slot's user ID string.
     */
    public static AdSlot.Builder setRewardName(Object o, Object v) { return setUserId(o, v); }
}
