/*
 * Builds the request parameters for this network: the constructor stores the app and placement ids
 * under keys decoded from keyCodes, and setFormat picks the splash adapter class when the format
 * matches another decoded value.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATMediationRequestInfo;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class GDTATRequestInfo extends ATMediationRequestInfo {
    public GDTATRequestInfo(String appId, String placementId) {
        this.networkFirmId = 8;
        this.paramMap = new HashMap<>();
        this.paramMap.put(GdtAdUtils.decodeShorts(keyCodes, 0, 6, 1602), appId);
        this.paramMap.put(GdtAdUtils.decodeShorts(keyCodes, 6, 7, 564), placementId);
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        return this.paramMap;
    }

    @Override
    public void setFormat(String format) {
        // Any other format leaves className unchanged; a null format throws NullPointerException
        // from equals.
        if (format.equals(GdtAdUtils.decodeShorts(keyCodes, 13, 1, 593))) {
            this.className = GDTATSplashAdapter.class.getName();
        }
    }

    // encoded parameter keys and the splash format value
    private static final short[] keyCodes = new short[]{1571, 1586, 1586, 1565, 1579, 1574, 577, 602, 605, 576, 619, 605, 592, 613};
    HashMap<String, Object> paramMap;
}
