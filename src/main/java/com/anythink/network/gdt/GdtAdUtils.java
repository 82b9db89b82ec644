/*
 * Wraps single calls into the Android framework, java.util.Map, JSONObject and two ad SDKs (the
 * com.qq.e classes and the com.bytedance openadsdk classes) in static methods that take Object
 * parameters and cast them to the real types. Each wrapper first compares a gate value from a
 * helper class against zero and makes the call only when that comparison holds; otherwise it
 * returns null, 0 or false, or does nothing. getGateValue supplies the gate for many wrappers, and
 * a block of aliases at the end forwards to it and to other members. Two decoders turn encoded
 * characters or short arrays into text.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.ViewParent;
import android.widget.TextView;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.json.JSONObject;

public class GdtAdUtils {
    /**
     * Public and mutable; no method in this class reads or writes it.
     */
    public static int flag = 27;

    /**
     * Casts both arguments and asks the PackageManager for the app's display label; an argument of
     * the wrong type throws ClassCastException at the cast, and a positive gate returns null
     * instead.
     */
    public static CharSequence getAppLabel(Object packageManager, Object applicationInfo) {
        if(GdtAdapterHelper.gateA()<=0){
            return ((PackageManager) packageManager).getApplicationLabel(((ApplicationInfo) applicationInfo));
        }
        return null;
    }

    /**
     * Returns the value that was mapped to key, so null comes back both when the key was absent
     * and when the gate is positive; callers cannot tell the two apart.
     */
    public static Object removeEntry(Object map, Object key) {
        if(AdStringDecoder.gateD()<=0){
            return ((Map) map).remove(key);
        }
        return null;
    }

    /**
     * Accepts a gate of zero, while getGdtAdManager uses the same gateE but needs it strictly
     * positive, so a zero value enables this wrapper and disables that one.
     */
    public static String getSimpleName(Object clazz) {
        if(AdsCallBridge.gateE()>=0){
            return ((Class) clazz).getSimpleName();
        }
        return null;
    }

    public static ViewParent getParentView(Object viewParent) {
        if(ThirdPartyAdBridge.gateF()<0){
            return ((ViewParent) viewParent).getParent();
        }
        return null;
    }

    /**
     * Needs getGateValue to be strictly negative, whereas getRewardEcpm and getDescriptionUrl also
     * run on zero, so the wrappers sharing this gate can disagree when it is exactly zero.
     */
    public static void setDownloadListener(Object fullScreenVideoAd , Object listener) {
        if(getGateValue()<0){
            ((TTFullScreenVideoAd) fullScreenVideoAd).setDownloadListener(((TTAppDownloadListener) listener));
        }
    }

    /**
     * Returns the builder's own return value so calls can be chained; on the gated-off path it
     * returns null, and a chained call on that result throws NullPointerException.
     */
    public static VideoOption.Builder setAutoPlayPolicy(Object builder, int autoPlayPolicy) {
        if(AdStringDecoder.gateD()<=0){
            return ((VideoOption.Builder) builder).setAutoPlayPolicy(autoPlayPolicy);
        }
        return null;
    }

    public static void setVideoOption(Object unifiedInterstitialAD,Object videoOption) {
        if(AdSdkBridge.gateG()>0){
            ((UnifiedInterstitialAD) unifiedInterstitialAD).setVideoOption(((VideoOption) videoOption));
        }
    }

    /**
     * The braces are part of the returned literal.
     */
    public static String getPlacementIdPlaceholder() {
        if(AdStringDecoder.gateD()<=0){
            return "{network_placement_id}";
        }
        return null;
    }

    public static String getTapInitFailedMessage() {
        if(ThirdPartyAdBridge.gateF()<=0){
            return "Tap initialization failed, serviceExtras is null.";
        }
        return null;
    }

    /**
     * JSONObject.optString gives defaultValue when key is missing, but the gated-off path returns
     * null rather than defaultValue.
     */
    public static String optJsonString(Object json, Object key, Object defaultValue) {
        if(OnlineAdBridge.gateC()<=0){
            return ((JSONObject) json).optString(((String) key), ((String) defaultValue));
        }
        return null;
    }

    /**
     * Only a strictly negative gateD starts the load; removeEntry and setAutoPlayPolicy accept
     * zero from the same gate.
     */
    public static void loadFullScreenVideoAd(Object tTAdNative, Object adSlot,Object fullScreenVideoAdListener) {
        if(AdStringDecoder.gateD()<0){
            ((TTAdNative) tTAdNative).loadFullScreenVideoAd(((AdSlot) adSlot),((TTAdNative.FullScreenVideoAdListener) fullScreenVideoAdListener));
        }
    }

    /**
     * Follows Map.put: returns the previous value for key, or null for a new key and also when
     * gated off.
     */
    public static Object mapPut(Object map, Object key, Object value) {
        if(getGateValue()<0){
            return ((Map) map).put(key, value);
        }
        return null;
    }
    public static Map getMediaExtraInfo(Object tTRewardVideoAd) {
        if(getGateValue()<0){
            return ((TTRewardVideoAd) tTRewardVideoAd).getMediaExtraInfo();
        }
        return null;
    }

    public static Map getExpressExtraInfo(Object nativeExpressADView) {
        if(AdStringDecoder.gateD()<0){
            return ((NativeExpressADView) nativeExpressADView).getExtraInfo();
        }
        return null;
    }

    public static void zoomOutFinish(Object splashAD) {
        if(GdtAdapterHelper.gateA()<0){
            ((SplashAD) splashAD).zoomOutAnimationFinish();
        }
    }

    /**
     * Returns 0 when gated off, which looks the same as a reported size of zero bytes.
     */
    public static long getPackageSizeBytes(Object appMiitInfo) {
        if(AdStringDecoder.gateD()<=0){
            return ((NativeUnifiedADAppMiitInfo) appMiitInfo).getPackageSizeBytes();
        }
        return 0;
    }

    // Value compared against by the guard checks in this class.
    public static int getGateValue() {
        // Recomputed on every call from a fixed constant XORed with the hash of a fixed string;
        // nothing caches the result.
        return 0xffe53aac ^ AdErrorHelper.hashString("\u06e7\u06df\u06e2");
    }

    public static Map getInterstitialExtraInfo(Object unifiedInterstitialAD) {
        if(AdSdkBridge.gateG()>=0){
            return ((UnifiedInterstitialAD) unifiedInterstitialAD).getExtraInfo();
        }
        return null;
    }

    public static void setDownloadConfirm(Object gdtExpressAd, Object downloadConfirmListener) {
        if(OnlineAdBridge.gateC()<0){
            ((NativeExpressADView) gdtExpressAd).setDownloadConfirmListener(((DownloadConfirmListener) downloadConfirmListener));
        }
    }

    /**
     * Returns the code as a String, not an int.
     */
    public static String getAdTypeCode() {
        if(GdtAdapterHelper.gateA()<=0){
            return "2";
        }
        return null;
    }

    public static void destroyExpressAd(Object expressAd) {
        if(AdSdkBridge.gateG()>0){
            ((TTNativeExpressAd) expressAd).destroy();
        }
    }

    public static String getExceptionMessage(Object e) {
        if(AdSdkBridge.gateG()>0){
            return ((Exception) e).getMessage();
        }
        return null;
    }

    /**
     * Calls the SDK's static getGDTAdManger accessor, spelled as the SDK spells it; null comes
     * back when gateE is zero or negative.
     */
    public static IGDTAdManager getGdtAdManager() {
        if(AdsCallBridge.gateE()>0){
           return GDTAdSdk.getGDTAdManger();
        }
        return null;
    }
    public static void loadRewardAd(Object gdtRewardVideoAd) {
        if(ThirdPartyAdBridge.gateF()<0){
            ((RewardVideoAD) gdtRewardVideoAd).loadAD();
        }
    }

    /**
     * The map is handed to the SDK as is.
     */
    public static void sendLossNotification(Object gdtRewardVideoAd,Object map) {
        if(GdtAdapterHelper.gateA()<=0){
            ((RewardVideoAD) gdtRewardVideoAd).sendLossNotification(((Map) map));
        }
    }

    /**
     * A gated-off call reports an eCPM of 0.
     */
    public static int getSplashEcpm(Object splashAD) {
        if(AdsCallBridge.gateE()>=0){
            return ((SplashAD) splashAD).getECPM();
        }
        return 0;
    }

    public static int getRewardEcpm(Object rewardVideoAD) {
        if(getGateValue()<=0){
            return ((RewardVideoAD) rewardVideoAD).getECPM();
        }
        return 0;
    }

    // Maps pairs of characters through a generated alphabet to bytes, then XORs them with a second generated key.
    public static String decodeString(String text){
        // Both keys start from separate createSeed results and are then extended in the loop
        // below.
        String key1 = AdSdkBridge.createSeed();
        String key2 = AdSdkBridge.createSeed();
        // Runs fifteen rounds with index 0 to 14: key1 grows by keyPart(index) each round, and
        // key2 grows by the decimal text of (int)(nextRandom()*10) XOR index, so key2 depends on
        // the values nextRandom returns.
        for(int index=0 ;index<0xf;index++){
            StringBuffer buffer1 = new StringBuffer();
            buffer1 = ThirdPartyAdBridge.appendText(buffer1, key1);
            buffer1 = ThirdPartyAdBridge.appendText(buffer1,AdsCallBridge.keyPart(index));
            key1 = AdSlotHelper.bufferToString(buffer1);

            StringBuffer buffer2 = new StringBuffer();
            buffer2 = ThirdPartyAdBridge.appendText(buffer2,key2);
            int rand1 = (int) (AdSlotHelper.nextRandom()*10);
            buffer2 = AdsCallBridge.appendInt(buffer2,rand1 ^ index);
            key2 = AdSlotHelper.bufferToString(buffer2);
        }
        while (CodeFlags.lengthOf(key1)>0);
        // Reads text two characters at a time, one output byte per pair; the position of the first
        // character in key1 gives the high four bits and the second the low four bits, so
        // positions 3 and 10 give (3<<4)|10 = 58.
        int plainLen = CodeFlags.lengthOf(text);
        // Initial capacity is half the text length, matching one byte per character pair.
        ByteArrayOutputStream output = new ByteArrayOutputStream(CodeFlags.lengthOf(text) / 2);
        // The loop reads index i+1, so text is expected to have an even length.
        for(int i = 0;i<plainLen;i+=2){
            char hi = AdSlotHelper.charAt(text,i);
            char lo = AdSlotHelper.charAt(text,i+1);
            int hiIndex = AdsCallBridge.indexOfChar(key1,hi);
            int loIndex = AdsCallBridge.indexOfChar(key1,lo);
            int byteVal = (hiIndex << 4) | loIndex;
            OnlineAdBridge.writeByte(output,byteVal);
        }
        byte[] cipherBytes = ThirdPartyAdBridge.toByteArray(output);
        int cipherLen = cipherBytes.length;
        int key2Len = CodeFlags.lengthOf(key2);
        // XORs each byte with key2's character at position i1 modulo key2's length, cycling the
        // key; with a key2 of length 5, byte 7 uses character 2.
        for(int i1 =0;i1<cipherLen;i1++) {
            char keyChar = AdSlotHelper.charAt(key2,i1%key2Len);
            // The compound assignment keeps only the low eight bits of the char XOR.
            cipherBytes[i1] ^= keyChar;

        }
        // Builds the result with the platform's default charset.
        return new String(cipherBytes);
    }
    /**
     * Casts the first argument to the interstitial adapter class and passes both maps straight
     * through to its loadCustomNetworkAd.
     */
    public static void loadCustomNetworkAd(Object gdtatInterstitialAdapter, Object context,Object map,Object map2) {
        if(AdsCallBridge.gateE()>=0){
            ((GDTATInterstitialAdapter) gdtatInterstitialAdapter).loadCustomNetworkAd(((Context) context),(Map) map,(Map) map2);
        }
    }

    /**
     * gateB must be zero or positive here, while buildServerSideVerification needs the same gate
     * strictly positive.
     */
    public static void loadStream(Object adNative, Object slot, Object listener) {
        if(AdErrorHelper.gateB()>=0){
            ((TTAdNative) adNative).loadStream((AdSlot) slot,(TTAdNative.FeedAdListener)listener);
        }
    }

    public static void setText(Object titleView,Object title) {
        if(AdsCallBridge.gateE()>=0){
            ((TextView) titleView).setText(((CharSequence) title));
        }
    }

    /**
     * Returns 0 when gated off, which matches a playback position at the very start.
     */
    public static int getVideoCurrentPosition(Object unifiedNativeAd) {
        if(getGateValue()<0){
            return ((NativeUnifiedADData) unifiedNativeAd).getVideoCurrentPosition();
        }
        return 0;
    }

    public static TTATInitManager getTtatInitManager() {
        if(GdtAdapterHelper.gateA()<=0){
            return TTATInitManager.getInstance();
        }
        return null;
    }

    /**
     * The mode flag goes to Context.getSharedPreferences unchanged.
     */
    public static SharedPreferences getSharedPreferences(Object context, Object name, int mode) {
        if(getGateValue()<0){
            return ((Context) context).getSharedPreferences(((String) name), mode);
        }
        return null;
    }

    public static String getSdkInfo(Object gdtAdManager, Object placementId) {
        if(CodeFlags.gateH()<=0){
            return ((IGDTAdManager) gdtAdManager).getSDKInfo(((String) placementId));
        }
        return null;
    }

    /**
     * Passes the map straight to the SDK's global static setting, so it affects later SDK requests
     * rather than one ad.
     */
    public static void setAgreeReadPrivacyInfo(Object map) {
        if(AdSdkBridge.gateG()>0){
            GlobalSetting.setAgreeReadPrivacyInfo((Map) map);
        }
    }

    /**
     * count is the number of ads requested in this load.
     */
    public static void loadNativeExpressAd(Object nativeExpressAD, int count, Object loadAdParams) {
        if(getGateValue()<0){
            ((NativeExpressAD) nativeExpressAD).loadAD(count, (LoadAdParams) loadAdParams);
        }
    }

    public static void destroyNativeData(Object unifiedNativeAd) {
        if(GdtAdapterHelper.gateA()<=0){
            ((NativeUnifiedADData) unifiedNativeAd).destroy();
        }
    }

    public static ServerSideVerificationOptions buildServerSideVerification(Object builder) {
        if(AdErrorHelper.gateB()>0){
            return ((ServerSideVerificationOptions.Builder) builder).build();
        }
        return null;
    }

    /**
     * Runs only for a strictly negative gateH; getSdkInfo accepts zero from the same gate.
     */
    public static void setDevExtra(Object gdtLoadAdParams, Object devExtra) {
        if(CodeFlags.gateH()<0){
            ((LoadAdParams) gdtLoadAdParams).setDevExtra(((Map) devExtra));
        }
    }

    // XORs a slice of the array with the key to build a string.
    public static String decodeShorts(short[] text,int offset,int length,int key){
        // Reads text[offset] through text[offset+length-1], so a slice past the array end throws
        // ArrayIndexOutOfBoundsException; each short is XORed with key and cut to 16 bits by the
        // char cast, e.g. 0x0043 ^ 0x0002 = 0x0041, which is 'A'.
        char[] chars = new char[length];
        for(int i=0;i<length;i++){
            chars[i]=(char)(text[offset + i]^key);
        }
        return new String(chars);
    }

    public static String getDescriptionUrl(Object info) {
        if(getGateValue()<=0){
            return ((NativeUnifiedADAppMiitInfo) info).getDescriptionUrl();
        }
        return null;
    }

    public static void showInterstitial(Object gdtInterstitialAd, Object activity) {
        if(AdErrorHelper.gateB()>=0){
            ((UnifiedInterstitialAD) gdtInterstitialAd).show(((Activity) activity));
        }
    }

    /**
     * The gated-off false reads the same as a missing key.
     */
    public static boolean containsKey(Object map, Object key) {
        if(CodeFlags.gateH()<0){
            return ((Map) map).containsKey(key);
        }
        return false;
    }

    /**
     * Reads the appSize field directly rather than calling a method.
     */
    public static long getAppSize(Object appInfo) {
        if(getGateValue()<0){
            return ((GDTATDownloadAppInfo) appInfo).appSize;
        }
        return 0;
    }

    public static void setSplashAdListener(Object cSJSplashAd, Object splashAdListener) {
        if(AdSdkBridge.gateG()>0){
            ((CSJSplashAd) cSJSplashAd).setSplashAdListener(((CSJSplashAd.SplashAdListener) splashAdListener));
        }
    }

    /**
     * StringBuilder.append returns the same builder, so the result can be chained; null comes back
     * when gateE is not positive.
     */
    public static StringBuilder appendString(Object builder, Object value) {
        if(AdsCallBridge.gateE()>0){
            return ((StringBuilder) builder).append(((String) value));
        }
        return null;
    }

    /**
     * Returns false when gated off, the same as a controller reporting no agreement.
     */
    public static boolean getAgreePrivacyStrategy(Object customController) {
        if(CodeFlags.gateH()<0){
            return ((GDTATCustomController) customController).getAgreePrivacyStrategy();
        }
        return false;
    }

    // Other names the callers use for getGateValue().
    public static int flagValue() { return getGateValue(); }
    /**
     * Every alias recomputes the gate through getGateValue, so all of them return the same value.
     */
    public static int gdtState() { return getGateValue(); }
    public static int getAdUtilsState() { return getGateValue(); }
    public static int getFlag() { return getGateValue(); }
    public static int getFlagValue() { return getGateValue(); }
    public static int getKey() { return getGateValue(); }
    public static int getSeed() { return getGateValue(); }
    public static int getState() { return getGateValue(); }
    public static int guardValue() { return getGateValue(); }
    public static int probeUtils() { return getGateValue(); }
    public static int readGate() { return getGateValue(); }
    public static int seed() { return getGateValue(); }
    public static int state() { return getGateValue(); }
    public static int stateCode() { return getGateValue(); }
    public static int stateValue() { return getGateValue(); }
    public static int utilCode() { return getGateValue(); }
    public static int utilsGate() { return getGateValue(); }
    public static int utilsGuard() { return getGateValue(); }
    public static int value() { return getGateValue(); }

    // Other names the callers use for the members above.
    public static String decode(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    /**
     * Overloads decodeString by parameter types: a short[] argument reaches decodeShorts, while a
     * String argument reaches the pair-based decoder above.
     */
    public static String decodeString(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    public static String decodeText(short[] table, int off, int len, int key) { return decodeShorts(table, off, len, key); }
    public static String getClassName(Object clazz) { return getSimpleName(clazz); }
    public static TTATInitManager getInitManager() { return getTtatInitManager(); }
    public static boolean hasKey(Object map, Object key) { return containsKey(map, key); }
    /**
     * Keeps mapPut's return value: the previous mapping, or null.
     */
    public static Object putValue(Object map, Object key, Object value) { return mapPut(map, key, value); }
}
