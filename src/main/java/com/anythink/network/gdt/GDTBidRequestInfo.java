/*
 * Builds the bid-request payload for this network. The constructor reads two values from the
 * server extras under keys decoded from slices of keyTable, derives a sign from a copy of those
 * extras, and writes four entries into requestJson. isValid and toRequestJSONObject read that
 * state back. Each static accessor returns its field or table only when an outside flag check
 * passes, and null otherwise.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GDTBidRequestInfo extends ATBidRequestInfo {
    String sign;
    JSONObject requestJson = new JSONObject();

    GDTBidRequestInfo(Map<String, Object> serverExtra) {
        String placementIdKey = OnlineAdBridge.decodeString(getShortKeys(), 0, 7, 1457);
        String proposalIdKey = GdtAdUtils.decodeString(getShortKeys(), 7, 6, 470);
        // Any Throwable is swallowed, so sign may stay unset and requestJson may be only partly
        // filled.
        try {
            String proposalId = AdSdkBridge.getStringValue(AdsCallBridge.getValue(serverExtra, proposalIdKey));
            String placementId = AdSdkBridge.getStringValue(AdsCallBridge.getValue(serverExtra, placementIdKey));

            Map<String, String> params = new HashMap<>();


            AdSdkBridge.init();
            // If CodeFlags.getFlag() is not negative, nothing is copied and getBuyerId receives an
            // empty map.
            copyMap(params, serverExtra);
            sign = GdtAdapterHelper.getBuyerId(GdtAdUtils.getGdtAdManager(), params);

            GdtAdapterHelper.putParam(getRequestJson(this), proposalIdKey, proposalId);
            GdtAdapterHelper.putParam(getRequestJson(this), placementIdKey, placementId);
            // The sign is written through getSign, so this entry gets null unless guardValue() is
            // positive.
            GdtAdapterHelper.putParam(getRequestJson(this), OnlineAdBridge.decodeString(getShortKeys(), 13, 8, 2468), getSign(this));
            GdtAdapterHelper.putParam(getRequestJson(this), GdtAdUtils.decodeString(getShortKeys(), 21, 8, 2457), GdtAdUtils.getSdkInfo(GdtAdUtils.getGdtAdManager(), placementId));

        } catch (Throwable throwable) {
        }

    }

    /**
     * The four decode calls read consecutive slices at offsets 0, 7, 13 and 21 with lengths 7, 6,
     * 8 and 8. Together they cover all 29 entries exactly once.
     */
    private static final short keyTable[] = {1476, 1503, 1496, 1477, 1518, 1496, 1493, 439, 422, 422, 393, 447, 434, 2502, 2513, 2525, 2497, 2518, 2513, 2509, 2496, 2538, 2557, 2546, 2502, 2544, 2551, 2559, 2550};

    public boolean isValid() {
        return !AdErrorHelper.isEmpty(getSign(this));
    }

    @Override
    public JSONObject toRequestJSONObject() {
        return getRequestJson(this);
    }


    /**
     * The argument is cast unchecked, so a non-GDTBidRequestInfo object throws ClassCastException
     * once the gate passes.
     */
    public static JSONObject getRequestJson(Object info) {
        // the field is only handed out when the state check is negative
        if (GdtAdUtils.getState() < 0) {
            return ((GDTBidRequestInfo) info).requestJson;
        }
        return null;
    }

    public static String getSign(Object info) {
        // the field is only handed out when the code check is positive
        if (AdErrorHelper.guardValue() > 0) {
            return ((GDTBidRequestInfo) info).sign;
        }
        return null;
    }

    public static short[] getShortKeys() {
        if (CodeFlags.getFlag() < 0) {
            return keyTable;
        }
        return null;
    }

    /**
     * Both arguments are cast to raw Map without a check.
     */
    public static void copyMap(Object params, Object serverExtras) {
        if (CodeFlags.getFlag() < 0) {
            GDTATInitManager.putAllAsText((Map) params, (Map) serverExtras);
        }
    }


}
