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
     * Slices used below tile this array exactly: 0-5, 6-12, 13, 14, 15-35 and 36, for 37 entries
     * in all.
     */
    private static final short[] shortData = { 1812, 1797, 1797, 1834, 1820, 1809, 942, 945, 946, 937, 898, 948, 953, 2679, 1042, 2476, 2489, 2478, 2479, 2483, 2482, 2493, 2480, 2485, 2470, 2489, 2488, 2435, 2472, 2489, 2481, 2476, 2480, 2493, 2472, 2489, 1223 };
    HashMap<String, Object> requestParams;

    public TTATRequestInfo(String pAppId, String pSlotId, boolean pIsTempSlot) {
        this.networkFirmId = 15;

        requestParams = new HashMap<>();
String      m0 = AdSlotHelper.getString(getShortArray(), 0, 6, 1909); OnlineAdBridge.put(requestParams, m0, pAppId);
String      m1 = ThirdPartyAdBridge.shortsToString(getShortArray(), 6, 7, 989); OnlineAdBridge.put(getParamMap(this), m1, pSlotId);

        // Both branches write under the same key (entries 15-35); only the value differs, taken
        // from entry 13 or 14.
        if (pIsTempSlot) {
String      m2 = GdtAdapterHelper.decodeShorts(getShortArray(), 13, 1, 2630); OnlineAdBridge.put(getParamMap(this), AdSlotHelper.getString(getShortArray(), 15, 21, 2524), m2);
        } else {
String      m3 = GdtAdUtils.decodeShorts(getShortArray(), 14, 1, 1058); OnlineAdBridge.put(getParamMap(this), AdSlotHelper.getString(getShortArray(), 15, 21, 2524), m3);
        }


    }

    public static short[] getShortArray() {
short [] newArray = null;
        int      ttLog             = GdtAdapterHelper.seed();

        // Returns null whenever seed() is positive, so callers then pass null on to the helpers.
        if (ttLog <= 0) {
newArray = shortData; ;
        }
return newArray;
    }

    public static HashMap getParamMap(Object object) {
HashMap newArray = null;
        int      ttLog             = OnlineAdBridge.seed();

        if (ttLog <= 0) {
// The cast throws if the argument is not a TTATRequestInfo.
newArray = ((TTATRequestInfo) object).requestParams; ;
        }
return newArray;
    }


    @Override
    public Map<String, Object> getRequestParamMap() {
        return getParamMap(this);
    }


    @Override
    public void setFormat(String format) {
        ThirdPartyAdBridge.hashCodeOf(format);
        // For any other format, className keeps its previous value.
        if (!ThirdPartyAdBridge.stringEquals(format, CodeFlags.getFlag(getShortArray(), 36, 1, 1267))) {
            return;
        }

String        v3               = ThirdPartyAdBridge.getClassName(TTATSplashAdapter.class); className = v3;
        return;
    }
}
