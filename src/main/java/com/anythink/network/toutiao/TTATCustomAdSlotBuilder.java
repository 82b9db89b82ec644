/*
 * Builds a ByteDance AdSlot request from a unit id and two optional extra maps. The constructor
 * decodes its map keys from slices of the shared short table. It then applies an integer extra, a
 * string field read from a JSON extra, and a load type taken from the UI map. Failures in the
 * first two steps are swallowed. Static helpers gate access to the table, to logging and to the
 * stored class name.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATSDK;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;

import java.util.Map;

import org.json.JSONObject;

public class TTATCustomAdSlotBuilder extends AdSlot.Builder {

    /**
     * Set once in each constructor and read back only through getClassName.
     */
    private final String className;
    
    private TTATCustomAdSlotBuilder() {
        this.className = GdtAdUtils.getClassName(AdsCallBridge.getClassOf(this));
    }
    
    public TTATCustomAdSlotBuilder(String unitId, Map<String, Object> sdkExtraMap, Map<String, Object> uiExtraMap) {
        // Each key is decoded from a slice of encodedChars, given as a start and a length: 0 and
        // 16 for this key, 16 and 19 for the next.
        String jsonExtraKey = OnlineAdBridge.decodeChars(getEncodedChars(), 0, 16, 2006);
        String intValueKey = CodeFlags.decodeSlice(getEncodedChars(), 16, 19, 2862);
        this.className = GdtAdUtils.getClassName(AdsCallBridge.getClassOf(this));
        AdSlotHelper.initSlot(this, unitId);
        try {
            // If the stored value is not an Integer, the cast throws and the catch skips the whole
            // step.
            if (GdtAdUtils.containsKey(sdkExtraMap, intValueKey)) {
                int value = AdErrorHelper.unboxInt((Integer) OnlineAdBridge.mapGet(sdkExtraMap, intValueKey));
                if (isLogEnabled()) {
                    AdSdkBridge.logSdkEvent(ThirdPartyAdBridge.shortsToString(getEncodedChars(), 35, 11, 433), GdtAdapterHelper.intToString(value));
                }
                AdsCallBridge.applyAdloadSeq(this, value);
            }
        } catch (Throwable e) {
            // the extra is optional; a bad value is ignored
        }
        try {
            if (GdtAdUtils.containsKey(sdkExtraMap, jsonExtraKey)) {
                String configJson = (String) OnlineAdBridge.mapGet(sdkExtraMap, jsonExtraKey);
                // The field is read with a fallback default. A malformed JSON string throws and is
                // skipped by the catch below.
                String config = GdtAdUtils.optJsonString(new JSONObject(configJson), AdErrorHelper.decodeSlice(getEncodedChars(), 46, 7, 2221), AdSdkBridge.emptyString());
                // Only a non-empty config reaches setPrimeRit.
                if (!AdErrorHelper.isEmpty(config)) {
                    if (isLogEnabled()) {
                        // The returned name is discarded.
                        getClassName(this);
                        AdSdkBridge.logSdkEvent(AdErrorHelper.decodeSlice(getEncodedChars(), 53, 10, 1530), OnlineAdBridge.stringOf(config));
                    }
                    OnlineAdBridge.setPrimeRit(this, config);
                }
            }
        } catch (Throwable e) {
            // malformed JSON is ignored
        }
        // A null UI map skips the load-type step entirely.
        if (uiExtraMap != null) {
            String propertyKey = CodeFlags.decodeSlice(getEncodedChars(), 63, 15, 535);
            if (GdtAdUtils.containsKey(uiExtraMap, propertyKey)) {
                Object value = OnlineAdBridge.mapGet(uiExtraMap, propertyKey);
                // Values of any other type are silently ignored.
                if (value instanceof TTAdLoadType) {
                    AdSdkBridge.setAdLoadType(this, (TTAdLoadType) value);
                }
            }
        }
    }
    
    // Returns the encoded string table, or null when the seed check fails.
    public static short[] getEncodedChars() {
        int seed = CodeFlags.getSeed();
        // The table is returned only when the seed is negative. Otherwise every decode call
        // receives null.
        if (seed < 0) {
            return encodedChars;
        }
        return null;
    }
    
    public static boolean isLogEnabled() {
        // Logging requires both a non-negative check key and ATSDK network debug mode.
        int checkValue = AdsCallBridge.getCheckKey();
        if (checkValue >= 0) {
            return ATSDK.isNetworkLogDebug();
        }
        return false;
    }
    
    public static String getClassName(Object builder) {
        int offset = OnlineAdBridge.getSeed();
        if (offset <= 0) {
            // The argument must be a TTATCustomAdSlotBuilder, or this cast throws.
            return ((TTATCustomAdSlotBuilder) builder).className;
        }
        return null;
    }
    
    /**
     * Slices used in this class run 0–15, 16–34, 35–45, 46–52, 53–62 and 63–77.
     */
    private static final short[] encodedChars = {1975, 1976, 1967, 1954, 1982, 1983, 1976, 1981, 1929, 1973, 1977, 1976, 1954,
            1971, 1976, 1954, 2895, 2880, 2903, 2906, 2886, 2887, 2880, 2885, 2929, 2895, 2890, 2882, 2881, 2895, 2890,
            2929, 2909, 2891, 2911, 464, 469, 509, 478, 464, 469, 482, 468, 448, 395, 401, 2270, 2241, 2242, 2265, 2290,
            2244, 2249, 1418, 1416, 1427, 1431, 1439, 1448, 1427, 1422, 1472, 1498, 611, 611, 584, 630, 627, 584, 635,
            632, 630, 627, 584, 611, 622, 615, 626};
}
