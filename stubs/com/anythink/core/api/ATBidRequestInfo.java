// Stand-in for the host mediation SDK: the request data a network adds to a server-side bid.
package com.anythink.core.api;

import org.json.JSONObject;

public abstract class ATBidRequestInfo {
    public abstract JSONObject toRequestJSONObject();
}
