// Stand-in for the Tap ad SDK (com.tapsdk.tapad): the entry point that makes ad loaders.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdManager {
    private static final TapAdManager INSTANCE = new TapAdManager();
    static int bidPrice;

    public static TapAdManager get() {
        return INSTANCE;
    }

    // The bid price (ECPM) that ads loaded from now on carry in their media extra info.
    public static void setBidPrice(int price) {
        bidPrice = price;
    }

    public TapAdNative createAdNative(Context context) {
        return new TapAdNative(context);
    }
}
