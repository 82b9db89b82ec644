// Stand-in for the host mediation SDK's own-ads engine: the counts of offers tracked by the network.
package com.anythink.core.common.d;

import android.content.Context;

public class c extends a {
    private static c counts;

    private c(Context context) {
        super(context, "anythink_network_ltv");
    }

    public static synchronized c a(Context context) {
        if (counts == null) {
            counts = new c(context.getApplicationContext());
        }
        return counts;
    }
}
