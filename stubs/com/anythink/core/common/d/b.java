// Stand-in for the host mediation SDK's own-ads engine: the counts of offers tracked by an external Adx.
package com.anythink.core.common.d;

import android.content.Context;

public class b {
    private static a counts;

    public static synchronized a a(Context context) {
        if (counts == null) {
            counts = new a(context.getApplicationContext(), "anythink_adx_ltv");
        }
        return counts;
    }
}
