/*
 * Cast-and-call helpers like AdErrorHelper's, but gated the other way. guardValue() returns -1,
 * and each wrapper runs its call only when the value is negative, so the calls always happen. They
 * cover layout, string length, iteration, display metrics, TTAdConfig builder options, dislike
 * dialogs, splash and express ad notices, and starting a TTATAdapter load. The aliases at the end
 * forward to guardValue(), GdtAdUtils.decodeShorts or the members above. The decode methods are
 * not gated.
 */
package com.anythink.network.directly;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.toutiao.TTATAdapter;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.splash.SplashAD;

import java.util.Iterator;
import java.util.Map;

/**
 * Guard, decode and cast-and-call helpers. Its guard is negative; each wrapper makes its call only
 * while the guard passes, otherwise it returns null, 0 or false.
 */
public class CodeFlags {
    /**
     * Always -1, so every "guardValue() < 0" test passes. The no-argument aliases below return
     * this same value.
     */
    public static int guardValue() { return -1; }

    /**
     * Adds the view with default layout params. A view that already has a parent makes addView
     * throw IllegalStateException.
     */
    public static void addView(Object layout, Object view) { if (guardValue() < 0) ((FrameLayout) layout).addView((View) view); }

    /**
     * Shares its name with the no-argument getFlag below but decodes: it forwards to
     * GdtAdUtils.decodeShorts instead of returning the guard.
     */
    public static String getFlag(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }

    /**
     * A null s passes the cast and then throws NullPointerException on length().
     */
    public static int lengthOf(Object s) { if (guardValue() < 0) return ((String) s).length(); return 0; }

    /**
     * Pair with AdErrorHelper.next to walk an iterator without a raw cast at the call site.
     */
    public static boolean hasNext(Object iterator) { if (guardValue() < 0) return ((Iterator) iterator).hasNext(); return false; }

    public static Resources resourcesOf(Object context) { if (guardValue() < 0) return ((Context) context).getResources(); return null; }

    public static DisplayMetrics displayMetricsOf(Object resources) { if (guardValue() < 0) return ((Resources) resources).getDisplayMetrics(); return null; }

    /**
     * One call doing what resourcesOf followed by displayMetricsOf does.
     */
    public static DisplayMetrics displayMetrics(Object context) { if (guardValue() < 0) return ((Context) context).getResources().getDisplayMetrics(); return null; }

    /**
     * Density scales dp to px: 2.0 turns a 320 dp width into 640 px.
     */
    public static float getDensity(Object metrics) { if (guardValue() < 0) return ((DisplayMetrics) metrics).density; return 0; }

    /**
     * Pixel width of the display. With AdErrorHelper.heightOf it gives the display size.
     */
    public static int widthOf(Object metrics) { if (guardValue() < 0) return ((DisplayMetrics) metrics).widthPixels; return 0; }

    /**
     * activity must be an Activity, not just a Context, or the cast throws.
     */
    public static TTAdDislike createDislike(Object ad, Object activity) { if (guardValue() < 0) return ((TTNativeAd) ad).getDislikeDialog((Activity) activity); return null; }

    /**
     * Each builder helper returns the builder from the SDK call, so its result chains into the
     * next helper and finally into AdSlotHelper.build.
     */
    public static TTAdConfig.Builder useTextureView(Object builder, boolean use) { if (guardValue() < 0) return ((TTAdConfig.Builder) builder).useTextureView(use); return null; }

    /**
     * types must be an int[]; an Integer[] or a List fails the cast.
     */
    public static TTAdConfig.Builder directDownloadNetworkType(Object builder, Object types) { if (guardValue() < 0) return ((TTAdConfig.Builder) builder).directDownloadNetworkType((int[]) types); return null; }

    public static TTAdConfig.Builder supportMultiProcess(Object builder, boolean support) { if (guardValue() < 0) return ((TTAdConfig.Builder) builder).supportMultiProcess(support); return null; }

    public static TTAdConfig.Builder customController(Object builder, Object controller) { if (guardValue() < 0) return ((TTAdConfig.Builder) builder).customController((TTCustomController) controller); return null; }

    public static Map getMediaExtraInfo(Object splashAd) { if (guardValue() < 0) return ((CSJSplashAd) splashAd).getMediaExtraInfo(); return null; }

    /**
     * Boolean.parseBoolean is true only for "true" in any case. Null or other text gives false and
     * never throws.
     */
    public static boolean parseBool(Object s) { if (guardValue() < 0) return Boolean.parseBoolean((String) s); return false; }

    /**
     * Unboxes a Boolean. Unlike parseBool, a null argument throws NullPointerException.
     */
    public static boolean toBoolean(Object b) { if (guardValue() < 0) return ((Boolean) b).booleanValue(); return false; }

    public static void reportExpress(Object expressView, Object map) { if (guardValue() < 0) ((NativeExpressADView) expressView).sendLossNotification((Map) map); }

    /**
     * Win notice for a splash ad. reportExpress above sends a loss notice for an express view.
     */
    public static void reportSplashWin(Object splashAd, Object map) { if (guardValue() < 0) ((SplashAD) splashAd).sendWinNotification((Map) map); }

    /**
     * container must be a ViewGroup; the splash ad is shown inside it.
     */
    public static void showSplashAd(Object splashAd, Object container) { if (guardValue() < 0) ((SplashAD) splashAd).showAd((ViewGroup) container); }

    /**
     * Starts the load as the host would, through TTATAdapter.loadCustomNetworkAd with both extras
     * maps as Maps.
     */
    public static void startBiddingFlow(Object adapter, Object context, Object serverExtras, Object localExtras) { if (guardValue() < 0) ((TTATAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) serverExtras, (Map) localExtras); }

    // Other names the callers use for guardValue().
    public static int codeFlag() { return guardValue(); }
    public static int codeState() { return guardValue(); }
    public static int currentFlag() { return guardValue(); }
    public static int flag() { return guardValue(); }
    public static int flagCode() { return guardValue(); }
    public static int flagState() { return guardValue(); }
    public static int flagValue() { return guardValue(); }
    public static int gateH() { return guardValue(); }
    public static int getFlag() { return guardValue(); }
    public static int getFlagValue() { return guardValue(); }
    public static int getKey() { return guardValue(); }
    public static int getMode() { return guardValue(); }
    public static int getSeed() { return guardValue(); }
    public static int getState() { return guardValue(); }
    public static int probe() { return guardValue(); }
    public static int probeCode() { return guardValue(); }
    public static int readFlag() { return guardValue(); }
    public static int readGate() { return guardValue(); }
    public static int seed() { return guardValue(); }
    public static int value() { return guardValue(); }

    // Other names the callers use for the members above.
    public static String decode(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    /**
     * Every decode alias shares GdtAdUtils.decodeShorts with the same arguments.
     */
    public static String decodeShorts(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static String decodeSlice(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static String decodeString(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static String decodeText(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static int length(Object s) { return lengthOf(s); }
    public static int stringLength(Object s) { return lengthOf(s); }
    /**
     * Both return resourcesOf(context), the context's Resources.
     */
    public static Resources getDisplayContext(Object context) { return resourcesOf(context); }
    public static Resources resolveCode(Object context) { return resourcesOf(context); }
    /**
     * Both return displayMetricsOf(resources).
     */
    public static DisplayMetrics getMetrics(Object resources) { return displayMetricsOf(resources); }
    public static DisplayMetrics unwrap(Object resources) { return displayMetricsOf(resources); }
}
