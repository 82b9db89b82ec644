/*
 * Runs one ad load on behalf of the adapter captured at construction. run() first settles a width
 * and height from the display metrics, from optional local extras or from a preset chosen by the
 * adapter's size type, and reads three further optional settings. It then builds an ad slot from
 * the app id and both extras maps. It routes the slot to an express load or to one of five native
 * load calls, chosen by comparing the slot id and app key with values decoded from the shared
 * table. Every field read goes through a static accessor that checks an external guard value
 * before returning the field.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * Captures the adapter, context, both extras maps and the request number when constructed, so
 * run() reads them later through the static accessors below.
 */
final class TTATAdapter$2 implements Runnable {
    /**
     * run() passes slices of this table (offset, length, key) to the decode helpers to get the
     * extras keys, the kind values compared with the slot id and the failure message; the slices
     * used start at 0, 9, 24, 34, 56, 80, 102, 103, 125, 126, 151, 152, 153 and 154.
     */
    private static final short[] encodedShorts = {2988, 2978, 3006, 2968, 2992, 2990, 2979, 2995, 2991, 2928, 2928, 2907, 2925,
            2921, 2917, 2915, 2913, 2907, 2924, 2913, 2925, 2915, 2924, 2928, 2934, 2936, 2916, 2882, 2933, 2936, 2932,
            2938, 2933, 2921, 1422, 1422, 1445, 1433, 1435, 1428, 1445, 1427, 1428, 1422, 1439, 1416, 1416, 1423, 1418,
            1422, 1445, 1420, 1427, 1438, 1439, 1429, 1607, 1607, 1644, 1605, 1626, 1623, 1622, 1628, 1644, 1603, 1631,
            1618, 1610, 1644, 1617, 1607, 1629, 1644, 1617, 1626, 1607, 1630, 1618, 1603, 3042, 3042, 3017, 3040, 3071,
            3058, 3059, 3065, 3017, 3046, 3066, 3063, 3055, 3017, 3060, 3042, 3064, 3017, 3013, 3039, 3020, 3027, 2939,
            2393, 2394, 2388, 2385, 2325, 2427, 2388, 2369, 2396, 2371, 2384, 2325, 2416, 2381, 2373, 2375, 2384, 2374,
            2374, 2325, 2420, 2385, 2603, 2781, 2782, 2768, 2773, 2705, 2815, 2768, 2757, 2776, 2759, 2772, 2705, 2804,
            2761, 2753, 2755, 2772, 2754, 2754, 2705, 2791, 2776, 2773, 2772, 2782, 2887, 2694, 1123, 899, 959, 946,
            1015, 921, 950, 931, 958, 929, 946, 1015, 931, 942, 935, 946, 1015, 958, 932, 1015, 953, 952, 931, 1015,
            946, 943, 958, 931, 1017};
    /**
     * These five fields are set only by the constructor, and run() reaches them only through the
     * static accessors below.
     */
    final TTATAdapter adapter;
    final Context context;
    final Map localExtras;
    final Map serverExtras;
    final int requestNum;

    TTATAdapter$2(final TTATAdapter adapter, final Context context, final Map localExtras, final Map serverExtras, final int requestNum) {
        this.adapter = adapter;
        this.context = context;
        this.localExtras = localExtras;
        this.serverExtras = serverExtras;
        this.requestNum = requestNum;
    }

    // Each accessor yields its value only while the guard value has the expected sign,
    // otherwise it returns null or 0.
    public static Map getServerExtras(Object o) {
        if (ThirdPartyAdBridge.guardValue() < 0) {
            return ((TTATAdapter$2) o).serverExtras;
        }
        return null;
    }

    public static Map getLocalExtras(Object o) {
        if (AdStringDecoder.guardValue() <= 0) {
            return ((TTATAdapter$2) o).localExtras;
        }
        return null;
    }

    public static int getRequestNum(Object o) {
        if (AdStringDecoder.guardValue() <= 0) {
            return ((TTATAdapter$2) o).requestNum;
        }
        return 0;
    }

    public static Context getContext(Object o) {
        if (AdSdkBridge.guardValue() >= 0) {
            return ((TTATAdapter$2) o).context;
        }
        return null;
    }

    /**
     * Delegates to getAppKey, so a non-null key needs both the CodeFlags guard to be at most 0 and
     * the AdSdkBridge guard to be above 0.
     */
    public static String loadAppKey(Object o) {
        if (CodeFlags.guardValue() <= 0) {
            return getAppKey(o);
        }
        return null;
    }

    /**
     * Unlike the field accessors above, this one casts to TTATAdapter, so callers pass
     * getAdapter(this) rather than this.
     */
    public static int getMediaSize(Object o) {
        if (AdErrorHelper.guardValue() >= 0) {
            return ((TTATAdapter) o).mediaSize;
        }
        return 0;
    }

    public static String getAppKey(Object o) {
        if (AdSdkBridge.guardValue() > 0) {
            return ((TTATAdapter) o).appKey;
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        if (CodeFlags.guardValue() <= 0) {
            return TTATAdapter$2.encodedShorts;
        }
        return null;
    }

    public static String getAppId(Object o) {
        if (GdtAdapterHelper.guardValue() < 0) {
            return ((TTATAdapter) o).appId;
        }
        return null;
    }

    /**
     * Both payload arguments are cast to String before the adapter is told the load failed; when
     * the guard is not negative, nothing is reported.
     */
    public static void notifyLoadFailed(Object o, Object errorCode, Object errorMsg) {
        if (GdtAdUtils.guardValue() < 0) {
            ((TTATAdapter) o).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    /**
     * The argument here is a Context, not an adapter; a guard value of 0 or more yields 0, which
     * later reaches the express size unchanged.
     */
    public static int toDp(Object o, float pxValue) {
        if (OnlineAdBridge.guardValue() < 0) {
            return TTATAdapter.pxToDp((Context) o, pxValue);
        }
        return 0;
    }

    public static TTATAdapter getAdapter(Object o) {
        if (ThirdPartyAdBridge.guardValue() < 0) {
            return ((TTATAdapter$2) o).adapter;
        }
        return null;
    }

    public static String getSlotId(Object o) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            return ((TTATAdapter) o).slotId;
        }
        return null;
    }

    @Override
    public final void run() {
        // Width and height start as the display size of the captured context and stay that way
        // unless the extras or a size preset replace them.
        final TTAdManager adManager = ThirdPartyAdBridge.getAdManager();
        int screenWidth = CodeFlags.widthOf(CodeFlags.displayMetricsOf(CodeFlags.resourcesOf(getContext(this))));
        int screenHeight = AdErrorHelper.heightOf(CodeFlags.displayMetricsOf(CodeFlags.resourcesOf(getContext(this))));
        // Only this null check uses the local copy; later lookups call getLocalExtras(this) again
        // and so re-check its guard each time.
        final Map extras = getLocalExtras(this);
        Bitmap logoBitmap = null;
        boolean canInterruptVideo;
        int optionValue;
        // With no local extras, nothing is overridden: canInterruptVideo stays true, the logo bitmap
        // null and the option 0.
        if (extras != null) {
            final String widthKey = CodeFlags.decode(getEncodedShorts(), 0, 9, 3015);
            final Object widthValue;
            if (GdtAdUtils.containsKey(extras, widthKey)) {
                widthValue = OnlineAdBridge.getValue(getLocalExtras(this), widthKey);
            } else {
                widthValue = null;
            }
            // Height is looked up under a primary key first and then under a second key, so either
            // spelling in the extras is accepted.
            final String heightKey = CodeFlags.decode(getEncodedShorts(), 9, 15, 2820);
            final Object heightValue;
            if (GdtAdUtils.containsKey(getLocalExtras(this), heightKey)) {
                heightValue = OnlineAdBridge.getValue(getLocalExtras(this), heightKey);
            } else {
                final String altHeightKey = GdtAdapterHelper.decode(getEncodedShorts(), 24, 10, 2845);
                if (GdtAdUtils.containsKey(getLocalExtras(this), altHeightKey)) {
                    heightValue = OnlineAdBridge.getValue(getLocalExtras(this), altHeightKey);
                } else {
                    heightValue = null;
                }
            }
            final Object canInterruptValue = OnlineAdBridge.getValue(getLocalExtras(this), ThirdPartyAdBridge.decode(getEncodedShorts(), 34, 22, 1530));
            final Object bitmapValue = OnlineAdBridge.getValue(getLocalExtras(this), OnlineAdBridge.decode(getEncodedShorts(), 56, 24, 1587));
            final Object optionObject = OnlineAdBridge.getValue(getLocalExtras(this), OnlineAdBridge.decode(getEncodedShorts(), 80, 22, 2966));
            // Explicit sizes are used only when both width and height are present; with just one
            // of them, the preset chain below runs instead.
            if (widthValue != null && heightValue != null) {
                try {
                    // A value that fails to parse is reported and that dimension keeps its display
                    // value; for example width "abc" with height "300" gives the display width and
                    // a height of 300.
                    screenWidth = (int) AdErrorHelper.parseNumber(AdSdkBridge.asString(widthValue));
                }
                catch (Throwable t) {
                    OnlineAdBridge.reportError(t);
                }
                try {
                    screenHeight = (int) AdErrorHelper.parseNumber(AdSdkBridge.asString(heightValue));
                }
                catch (Throwable t) {
                    OnlineAdBridge.reportError(t);
                }
            }
            // without explicit sizes, the adapter's size type picks a preset
            else if (getMediaSize(getAdapter(this)) == 1) {
                screenWidth = 690;
                screenHeight = 388;
            }
            else if (getMediaSize(getAdapter(this)) == 2) {
                screenWidth = 228;
                screenHeight = 150;
            }
            else if (getMediaSize(getAdapter(this)) == 3) {
                screenWidth = 1280;
                screenHeight = 720;
            }
            else if (getMediaSize(getAdapter(this)) == 4) {
                screenWidth = 1200;
                screenHeight = 628;
            }
            else if (getMediaSize(getAdapter(this)) == 5) {
                screenWidth = 640;
                screenHeight = 640;
            }
            // Only a real Boolean is honoured; any other type or a missing value means true.
            if (canInterruptValue instanceof Boolean) {
                // The Boolean is converted through its string form and parsed back.
                canInterruptVideo = CodeFlags.parseBool(AdSdkBridge.asString(canInterruptValue));
            }
            else {
                canInterruptVideo = true;
            }
            if (bitmapValue instanceof Bitmap) {
                logoBitmap = (Bitmap) bitmapValue;
            }
            else {
                logoBitmap = null;
            }
            // Only an Integer is taken, read back through its string form; any other type gives 0.
            if (optionObject instanceof Integer) {
                optionValue = AdErrorHelper.parseInt(AdSdkBridge.asString(optionObject));
            }
            else {
                optionValue = 0;
            }
        }
        else {
            canInterruptVideo = true;
            optionValue = 0;
        }
        // The native loader is created once, and every branch below loads through it.
        final TTAdNative adNative = ThirdPartyAdBridge.createAdNative(adManager, getContext(this));
        // The slot builder receives the adapter's app id together with both extras maps, before
        // any count, flag or size is set on it.
        final TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getAppId(getAdapter(this)), getServerExtras(this), getLocalExtras(this));
        // The number of ads requested is derived from the captured request number, with 3 passed
        // alongside it.
        AdSlotHelper.setAdCount(builder, AdSdkBridge.minInt(getRequestNum(this), 3));
        AdsCallBridge.setFlag(builder, true);
        final String slotId = getSlotId(getAdapter(this));
        // A one-element decoded value; it serves as the feed kind in the express checks and again
        // in the 48 case of the type switch below.
        final String feedKind = AdsCallBridge.decode(getEncodedShorts(), 102, 1, 2891);
        // Express feed path: taken only when both the slot id and the app key match the same
        // decoded value. It returns early, so the image size and type switch below never run for
        // it.
        if (AdSlotHelper.matches(feedKind, slotId)) {
            // A matching slot id alone is not enough; when the app key does not match, control
            // falls through to the draw check and then to the native path.
            if (AdSlotHelper.matches(feedKind, getAppKey(getAdapter(this)))) {
                loadAppKey(getAdapter(this));
                GdtAdUtils.decode(getEncodedShorts(), 103, 22, 2357);
                // The width and height chosen above, such as the 690 by 388 preset, go through
                // toDp before the express size is set.
                GdtAdapterHelper.setExpressSize(builder, toDp(getContext(this), screenWidth), toDp(getContext(this), screenHeight));
                // The express listener gets only the can-interrupt flag; the logo bitmap and the
                // option value are not passed on this path.
                adNative.loadNativeExpressAd(ThirdPartyAdBridge.buildSlot(builder), new TTATAdapter$2$1(this, canInterruptVideo));
                return;
            }
        }
        final String drawKind = AdSlotHelper.decode(getEncodedShorts(), 125, 1, 2586);
        // Express draw path: same shape as the express feed path, with the slot id tested against
        // a second decoded value while the app key test is unchanged.
        if (AdSlotHelper.matches(drawKind, slotId)) {
            if (AdSlotHelper.matches(feedKind, getAppKey(getAdapter(this)))) {
                loadAppKey(getAdapter(this));
                OnlineAdBridge.decode(getEncodedShorts(), 126, 25, 2737);
                GdtAdapterHelper.setExpressSize(builder, toDp(getContext(this), screenWidth), toDp(getContext(this), screenHeight));
                // Same as the feed path except that the draw-feed express load is used.
                adNative.loadExpressDrawFeedAd(ThirdPartyAdBridge.buildSlot(builder), new TTATAdapter$2$2(this, canInterruptVideo));
                return;
            }
        }
        // Both dimensions must be positive; a width parsed from "-1" makes both dimensions fall
        // back to 640 by 320.
        if (screenWidth > 0 && screenHeight > 0) {
            OnlineAdBridge.setImageSize(builder, screenWidth, screenHeight);
        }
        else {
            OnlineAdBridge.setImageSize(builder, 640, 320);
        }
        ThirdPartyAdBridge.typeCode(slotId);
        // -1 means no type matched and leads to the default branch, which reports failure instead
        // of loading.
        int typeIndex = -1;
        // The type code only narrows the choice: each case must also find the slot id equal to its
        // decoded kind value, otherwise typeIndex stays -1.
        switch (ThirdPartyAdBridge.typeCode(slotId)) {
            case 48:
                if (ThirdPartyAdBridge.sameKey(slotId, feedKind)) {
                    typeIndex = 0;
                }
                break;
            case 49:
                if (ThirdPartyAdBridge.sameKey(slotId, drawKind)) {
                    typeIndex = 1;
                }
                break;
            case 50:
                if (ThirdPartyAdBridge.sameKey(slotId, ThirdPartyAdBridge.decode(getEncodedShorts(), 153, 1, 1105))) {
                    typeIndex = 2;
                }
                break;
            case 51:
                if (ThirdPartyAdBridge.sameKey(slotId, GdtAdUtils.decode(getEncodedShorts(), 152, 1, 2741))) {
                    typeIndex = 3;
                }
                break;
            case 52:
                if (ThirdPartyAdBridge.sameKey(slotId, GdtAdUtils.decode(getEncodedShorts(), 151, 1, 2931))) {
                    typeIndex = 4;
                }
                break;
            default:
                break;
        }
        // Each load gets its own listener type carrying the can-interrupt flag, the logo bitmap and the
        // option value.
        switch (typeIndex) {
            case 0:
                // Feed load; the slot is built only now, after the image size was set.
                ThirdPartyAdBridge.loadFeedAd(adNative, ThirdPartyAdBridge.buildSlot(builder), new TTATAdapter$2$3(this, canInterruptVideo, logoBitmap, optionValue));
                break;
            case 1:
                // Draw feed load, with the same three settings passed to its listener.
                OnlineAdBridge.loadDrawFeedAd(adNative, ThirdPartyAdBridge.buildSlot(builder), new DrawFeedListener(this, canInterruptVideo, logoBitmap, optionValue));
                break;
            case 2:
                // The image mode must be set before buildSlot, or the slot is built without it;
                // the two native cases differ only in this mode.
                ThirdPartyAdBridge.setImageMode(builder, 1);
                ThirdPartyAdBridge.loadNativeAd(adNative, ThirdPartyAdBridge.buildSlot(builder), new NativeAdLoadListener(this, canInterruptVideo, logoBitmap, optionValue));
                break;
            case 3:
                ThirdPartyAdBridge.setImageMode(builder, 2);
                ThirdPartyAdBridge.loadNativeAd(adNative, ThirdPartyAdBridge.buildSlot(builder), new NativeAdLoadListener(this, canInterruptVideo, logoBitmap, optionValue));
                break;
            case 4:
                // Stream load through GdtAdUtils, again with the can-interrupt flag, logo bitmap
                // and option value.
                GdtAdUtils.loadStream(adNative, ThirdPartyAdBridge.buildSlot(builder), new TTATAdapter$2$7(this, canInterruptVideo, logoBitmap, optionValue));
                break;
            default:
                // No load is started here: the adapter is told the load failed, with an
                // unknown-error code and a message decoded from the last table slice.
                notifyLoadFailed(getAdapter(this), AdSdkBridge.unknownError(), GdtAdapterHelper.decode(getEncodedShorts(), 154, 28, 983));
                break;
        }
    }
}
