// Stand-in for the host mediation SDK's own-ads engine: per-offer click and impression counts, kept in preferences.
package com.anythink.core.common.d;

import android.content.Context;
import android.content.SharedPreferences;

public class a {
    private final SharedPreferences prefs;

    a(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void a(String offerId, int clicks, int impressions) {
        String click = offerId + ":click";
        String impression = offerId + ":impression";
        prefs.edit()
                .putInt(click, prefs.getInt(click, 0) + clicks)
                .putInt(impression, prefs.getInt(impression, 0) + impressions)
                .apply();
    }
}
