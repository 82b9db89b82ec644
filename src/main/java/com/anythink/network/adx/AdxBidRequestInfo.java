/*
 * Collects a bid request's extras into one JSON object that the host reads back through
 * toRequestJSONObject. Interstitial and banner fill it from their extras map; splash adds nothing.
 */
package com.anythink.network.adx;

import com.anythink.core.api.ATBidRequestInfo;

import org.json.JSONObject;

import java.util.Map;

/**
 * What an Adx server-side bid request carries for its format: the format's extras as they are.
 */
public class AdxBidRequestInfo extends ATBidRequestInfo {
    JSONObject requestJson = new JSONObject();

    public void fillInterstitial(Map<String, Object> extras) {
        fill(extras);
    }

    public void fillBannerData(Map<String, Object> extras) {
        fill(extras);
    }

    // A splash request adds no data of its own.
    public void fillSplashData() {
    }

    /**
     * Repeated fills add to the same requestJson, and a repeated key replaces its earlier value. A
     * null map, or a put that throws, ends the loop quietly, and entries already copied stay.
     */
    private void fill(Map<String, Object> extras) {
        try {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                requestJson.put(entry.getKey(), entry.getValue());
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public JSONObject toRequestJSONObject() {
        return requestJson;
    }
}
