/*
 * Defers a TapATInitManager.startInit call by capturing the manager, context, settings map and
 * callback at construction and replaying them when run() executes. run() reads each captured value
 * through a guarded static accessor into a local. It then calls the static startInit bridge, whose
 * own guard decides whether the manager is started at all.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.util.Map;

/**
 * Holds the manager, context, map and callback so run() can pass them to
 * TapATInitManager.startInit.
 */
final class TapATInitManager$1 implements Runnable {
    final Context context;
    final Map map;
    final MediationInitCallback callback;
    /**
     * The fields are final and set once in the constructor; run() reads them only through the
     * accessors below, which yield null when their guard fails.
     */
    final TapATInitManager manager;

    TapATInitManager$1(final TapATInitManager manager, final Context context, final Map map, final MediationInitCallback callback) {
        this.context = context;
        this.map = map;
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Steps are driven by the state string until the terminal state returns.
        String s1 = "\u06e7\u06e4\u06e2";
        // The locals start as null, so any value whose step has not run, or whose accessor guard
        // failed, reaches startInit as null.
        TapATInitManager manager = null;
        Map map = null;
        Context context = null;
        MediationInitCallback callback = null;
        while (true) {
            // Each case stores one captured value or makes the call, then assigns the next key
            // string. The order in which the cases fire follows from how AdErrorHelper.stateOf
            // maps those keys. Only case 1746690 leaves the loop, and any key not listed falls to
            // default, which reads the map.
            switch (AdErrorHelper.stateOf(s1)) {
                default: {
                    map = mapOf(this);
                    s1 = "\u06e1\u06e8\u06df";
                    continue;
                }
                case 1746690: {
                    return;
                }
                case 1748888: {
                    callback = callbackOf(this);
                    s1 = "\u06e0\u06e3\u06e6";
                    continue;
                }
                case 1747779: {
                    startInit(manager, context, map, callback);
                    s1 = "\u06df\u06df\u06e2";
                    continue;
                }
                case 1752461: {
                    context = contextOf(this);
                    s1 = "\u06e4\u06e4\u06e8";
                    continue;
                }
                case 1754533: {
                    manager = managerOf(this);
                    s1 = "\u06e5\u06df\u06e7";
                    continue;
                }
            }
        }
    }

    // Each accessor yields its field only when its guard value passes, otherwise null.
    public static Map mapOf(Object task) {
        final int guard = AdErrorHelper.level();
        Map map = null;
        // The guards differ by accessor: the map is read when its level is zero or more, the
        // context and callback only when their value is negative, and the manager only when
        // positive.
        if (guard >= 0) {
            map = ((TapATInitManager$1) task).map;
        }
        return map;
    }

    public static Context contextOf(Object task) {
        final int guard = AdStringDecoder.key();
        Context context = null;
        if (guard < 0) {
            context = ((TapATInitManager$1) task).context;
        }
        return context;
    }

    public static MediationInitCallback callbackOf(Object task) {
        final int guard = ThirdPartyAdBridge.mode();
        MediationInitCallback mediationInitCallback = null;
        if (guard < 0) {
            mediationInitCallback = ((TapATInitManager$1) task).callback;
        }
        return mediationInitCallback;
    }

    public static TapATInitManager managerOf(Object task) {
        final int guard = AdSdkBridge.seed();
        TapATInitManager tapATInitManager = null;
        if (guard > 0) {
            tapATInitManager = ((TapATInitManager$1) task).manager;
        }
        return tapATInitManager;
    }

    public static void startInit(final Object manager, final Object context, final Object map, final Object callback) {
        final int guard = ThirdPartyAdBridge.mode();
        // When the mode value is not negative the call is skipped, so no initialization starts
        // from this task and the callback is not passed to the manager.
        if (guard < 0) {
            TapATInitManager.startInit((TapATInitManager) manager, (Context) context, (Map) map, (MediationInitCallback) callback);
        }
    }
}
