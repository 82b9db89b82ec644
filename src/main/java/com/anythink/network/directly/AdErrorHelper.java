/*
 * Static helpers that cast an untyped Object to a known SDK or platform type and make one call on
 * it, so callers can pass values as Object. Each call runs only when guardValue() is positive; it
 * always returns 1, so the null, 0 or false fallbacks are never reached. The file also maps
 * strings to their hash codes for int switches and forwards table decoding to GdtAdUtils. The many
 * one-line aliases at the end each forward to guardValue(), codeOf, decodeShorts or another member
 * here.
 */
package com.anythink.network.directly;

import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.TapATInitManager;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Guard, hash, decode and cast-and-call helpers. Its guard is positive; each wrapper makes its call
 * only while the guard passes, otherwise it returns null, 0 or false.
 */
public class AdErrorHelper {
    /**
     * Always 1, so every "guardValue() > 0" test below passes. The aliases further down return
     * this same value.
     */
    public static int guardValue() { return 1; }

    // Hash of a state or key string; the callers' case labels are these hash codes.
    public static int codeOf(String s) { return s.hashCode(); }

    /**
     * Error must be an AdError from the qq package, or the cast throws ClassCastException. A null
     * error passes the cast and then throws NullPointerException at the call.
     */
    public static String errorMessageOf(Object error) { if (guardValue() > 0) return ((AdError) error).getErrorMsg(); return null; }

    /**
     * Pixel height of the display the metrics describe. CodeFlags.widthOf gives the matching
     * width.
     */
    public static int heightOf(Object metrics) { if (guardValue() > 0) return ((DisplayMetrics) metrics).heightPixels; return 0; }

    /**
     * Asks the init manager for the space id held in the server extras. Both arguments must have
     * the cast types, or the cast throws.
     */
    public static int resolvePlacementIndex(Object initManager, Object serverExtras) { if (guardValue() > 0) return ((TapATInitManager) initManager).getSpaceId((Map) serverExtras); return 0; }

    /**
     * Returns the interstitial's getECPM() value, not an identifier.
     */
    public static int interstitialId(Object ad) { if (guardValue() > 0) return ((UnifiedInterstitialAD) ad).getECPM(); return 0; }

    /**
     * True for null or zero-length text. A non-CharSequence argument throws ClassCastException.
     */
    public static boolean isEmpty(Object s) { if (guardValue() > 0) return TextUtils.isEmpty((CharSequence) s); return false; }

    public static int sizeOf(Object list) { if (guardValue() > 0) return ((List) list).size(); return 0; }

    /**
     * Throws NoSuchElementException once the iterator is exhausted, so test CodeFlags.hasNext
     * first.
     */
    public static Object next(Object iterator) { if (guardValue() > 0) return ((Iterator) iterator).next(); return null; }

    /**
     * Follows List.toArray(T[]): an array long enough is filled and returned; otherwise a new
     * array of the same runtime type is made.
     */
    public static Object[] toArray(Object list, Object array) { if (guardValue() > 0) return ((List) list).toArray((Object[]) array); return null; }

    /**
     * Throws NumberFormatException for text that is not a base-10 int, such as "1.5". parseNumber
     * accepts that text and gives 1.5.
     */
    public static int parseInt(Object s) { if (guardValue() > 0) return Integer.parseInt((String) s); return 0; }

    public static double parseNumber(Object s) { if (guardValue() > 0) return Double.parseDouble((String) s); return 0; }

    /**
     * Sends the native ad's win notice with the caller's map, passed through unchanged.
     */
    public static void reportNativeAd(Object ad, Object map) { if (guardValue() > 0) ((NativeUnifiedADData) ad).sendWinNotification((Map) map); }

    // The price is already in cents (the notice currency is RMB_CENT); the caller's int cast drops
    // the fraction.
    public static double toCentPrice(Object price) { if (guardValue() > 0) return ((Double) price).doubleValue(); return 0; }

    public static float toFloat(Object f) { if (guardValue() > 0) return ((Float) f).floatValue(); return 0; }

    /**
     * Unboxes an Integer. A null argument throws NullPointerException after the cast.
     */
    public static int unboxInt(Object i) { if (guardValue() > 0) return ((Integer) i).intValue(); return 0; }

    // Other names the callers use for guardValue().
    public static int currentFlag() { return guardValue(); }
    public static int errorCode() { return guardValue(); }
    public static int errorFlag() { return guardValue(); }
    public static int errorGate() { return guardValue(); }
    public static int errorState() { return guardValue(); }
    public static int flag() { return guardValue(); }
    public static int gateB() { return guardValue(); }
    public static int getFlag() { return guardValue(); }
    public static int getFlagValue() { return guardValue(); }
    public static int getLevel() { return guardValue(); }
    public static int guardState() { return guardValue(); }
    public static int level() { return guardValue(); }
    public static int probe() { return guardValue(); }
    public static int probeError() { return guardValue(); }
    public static int readFlag() { return guardValue(); }
    public static int readGate() { return guardValue(); }
    public static int seed() { return guardValue(); }
    public static int stateValue() { return guardValue(); }

    // Other names the callers use for the members above.
    public static int hashOf(String s) { return codeOf(s); }
    public static int hashString(String s) { return codeOf(s); }
    public static int resolveStateKey(String s) { return codeOf(s); }
    public static int selectBranch(String s) { return codeOf(s); }
    public static int stateCode(String s) { return codeOf(s); }
    public static int stateKey(String s) { return codeOf(s); }
    public static int stateOf(String s) { return codeOf(s); }
    public static int switchKey(String s) { return codeOf(s); }
    /**
     * All four decode aliases pass straight to GdtAdUtils.decodeShorts, reading len entries of
     * table from off with the given key. No guard applies to them.
     */
    public static String decode(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static String decodeSlice(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static String decodeString(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static String decodeText(short[] table, int off, int len, int key) { return GdtAdUtils.decodeShorts(table, off, len, key); }
    public static String getErrorMsg(Object error) { return errorMessageOf(error); }
    public static int listSize(Object list) { return sizeOf(list); }
    public static int size(Object list) { return sizeOf(list); }
    /**
     * Returns isEmpty(s): true for null or empty text. The text is not parsed as a boolean.
     */
    public static boolean toBoolean(Object s) { return isEmpty(s); }
}
