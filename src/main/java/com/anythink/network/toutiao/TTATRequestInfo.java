/*
 * Builds the parameter map for one ad request. The constructor stores the app id, the slot id and
 * a slot-type value under keys read from ranges of the static short table, and getRequestParamMap
 * returns that same map to the mediation core. setFormat picks the splash adapter class for one
 * format value only.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TTATRequestInfo extends ATMediationRequestInfo {

    /**
     * Every key and value lookup reads from this table, passing a start index, a length and an
     * offset.
     */
    private static final short[] shortData = { 1812, 1797, 1797, 1834, 1820, 1809, 942, 945, 946, 937, 898, 948, 953, 2679, 1042, 2476, 2489, 2478, 2479, 2483, 2482, 2493, 2480, 2485, 2470, 2489, 2488, 2435, 2472, 2489, 2481, 2476, 2480, 2493, 2472, 2489, 1223 };
    HashMap<String, Object> requestParams;

    public TTATRequestInfo(String appId, String slotId, boolean isTempSlot) {
        this.networkFirmId = 15;

        requestParams = new HashMap<>();
        OnlineAdBridge.put(requestParams, AdSlotHelper.getString(getShortArray(), 0, 6, 1909), appId);
        OnlineAdBridge.put(getParamMap(this), ThirdPartyAdBridge.shortsToString(getShortArray(), 6, 7, 989), slotId);

        if (isTempSlot) {
            // The key spans 21 entries from index 15; a temporary slot gets the one-entry value at
            // index 13, and any other slot gets the one at index 14.
            OnlineAdBridge.put(getParamMap(this), AdSlotHelper.getString(getShortArray(), 15, 21, 2524), GdtAdapterHelper.decodeShorts(getShortArray(), 13, 1, 2630));
        } else {
            OnlineAdBridge.put(getParamMap(this), AdSlotHelper.getString(getShortArray(), 15, 21, 2524), GdtAdUtils.decodeShorts(getShortArray(), 14, 1, 1058));
        }
    }

    /**
     * Returns the table only while GdtAdapterHelper.seed() is zero or below, and null otherwise.
     */
    public static short[] getShortArray() {
        short[] table = null;
        int seed = GdtAdapterHelper.seed();

        if (seed <= 0) {
            table = shortData;
        }
        return table;
    }

    /**
     * Uses the same seed gate on OnlineAdBridge.seed(). The argument must be a TTATRequestInfo, or
     * the cast throws.
     */
    public static HashMap getParamMap(Object object) {
        HashMap params = null;
        int seed = OnlineAdBridge.seed();

        if (seed <= 0) {
            params = ((TTATRequestInfo) object).requestParams;
        }
        return params;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        return getParamMap(this);
    }

    @Override
    public void setFormat(String format) {
        ThirdPartyAdBridge.hashCodeOf(format);
        // For any other format, className is left unchanged.
        if (!ThirdPartyAdBridge.stringEquals(format, CodeFlags.getFlag(getShortArray(), 36, 1, 1267))) {
            return;
        }

        className = ThirdPartyAdBridge.getClassName(TTATSplashAdapter.class);
    }
}
