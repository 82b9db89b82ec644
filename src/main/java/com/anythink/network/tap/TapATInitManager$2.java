/*
 * Supplies the device OAID to the Tap SDK by overriding getDevOaid of TapAdCustomController,
 * fetching it through AdSlotHelper.fetchOaid and caching it in the oaid field. The manager and
 * context given at construction are passed to that fetch. A sixteen-entry table provides the
 * fetch's two text arguments.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.tapsdk.tapad.TapAdCustomController;

final class TapATInitManager$2 extends TapAdCustomController {
    private static final short[] shortTable;
    final TapATInitManager manager;
    final Context context;
    /**
     * Starts null and is filled by getDevOaid; an empty cached value triggers a new fetch on the
     * next call.
     */
    String oaid;

    TapATInitManager$2(final TapATInitManager manager, final Context context) {
        this.manager = manager;
        this.context = context;
    }

    // Each accessor yields its value only when its guard value passes, otherwise null.
    public static String oaidOf(Object controller) {
        final int guard = CodeFlags.flag();
        String oaid = null;
        if (guard < 0) {
            oaid = ((TapATInitManager$2) controller).oaid;
        }
        return oaid;
    }

    public static TapATInitManager managerOf(Object controller) {
        final int guard = AdSdkBridge.seed();
        TapATInitManager tapATInitManager = null;
        if (guard >= 0) {
            tapATInitManager = ((TapATInitManager$2) controller).manager;
        }
        return tapATInitManager;
    }

    public static Context contextOf(Object controller) {
        final int guard = AdSdkBridge.seed();
        Context context = null;
        if (guard > 0) {
            context = ((TapATInitManager$2) controller).context;
        }
        return context;
    }

    public static short[] getShortTable() {
        final int guard = GdtAdUtils.getGateValue();
        short[] bs = null;
        if (guard < 0) {
            bs = shortTable;
        }
        return bs;
    }

    @Override
    public final String getDevOaid() {
        final String oaidOf = oaidOf(this);
        // The fetch runs only while the cached value is empty, and its
        // result replaces the field.
        if (AdErrorHelper.isEmpty(oaidOf)) {
            // The two text arguments come from entries 0 to 11 and 12 to 15 of the table, which
            // together cover all 16 entries.
            this.oaid = AdSlotHelper.fetchOaid(managerOf(this), contextOf(this), CodeFlags.decodeText(getShortTable(), 0, 12, 1872), OnlineAdBridge.decodeText(getShortTable(), 12, 4, 2913), AdSdkBridge.emptyValue());
        }
        // The field is read again through the guarded accessor rather than returned directly, so a
        // failing guard yields null even after a successful fetch.
        return oaidOf(this);
    }

    static {
        shortTable = new short[] { 1841, 1854, 1833, 1828, 1848, 1849, 1854, 1851, 1807, 1827, 1844, 1851, 2830, 2816, 2824, 2821 };
    }
}
