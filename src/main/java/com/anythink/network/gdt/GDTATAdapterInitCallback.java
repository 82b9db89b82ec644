/*
 * Relays the outcome of a mediation SDK initialisation to a GDTATAdapter. The adapter, context and
 * parameter map are captured at construction. onSuccess passes that context and map to
 * adapter.startRealInit, while onFail reports a load failure through notifyATLoadFail, with
 * AdSdkBridge.errorTag() as the code and the SDK's message unchanged. The public Object overloads
 * cast their arguments and forward to the private typed helpers, so a wrongly typed argument fails
 * with ClassCastException.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

final class GDTATAdapterInitCallback implements MediationInitCallback {

    final GDTATAdapter adapter;
    final Context context;
    final Map map;

    GDTATAdapterInitCallback(GDTATAdapter adapter, Context context, Map map) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
    }

    private static GDTATAdapter adapterOf(GDTATAdapterInitCallback cb) {
        return cb.adapter;
    }
    private static Context contextOf(GDTATAdapterInitCallback cb) {
        return cb.context;
    }
    private static Map mapOf(GDTATAdapterInitCallback cb) {
        return cb.map;
    }

    private static void startInit(GDTATAdapter adapter, Context ctx, Map map) {
        adapter.startRealInit(ctx, map);
    }

    private static void notifyFail(GDTATAdapter adapter, String code, String msg) {
        adapter.notifyATLoadFail(code, msg);
    }

    public static void startInit(Object adapter, Object ctx, Object map) { startInit((GDTATAdapter) adapter, (Context) ctx, (Map) map); }

    public static Map mapOf(Object cb) { return mapOf((GDTATAdapterInitCallback) cb); }

    public static void notifyFail(Object adapter, Object code, Object msg) { notifyFail((GDTATAdapter) adapter, (String) code, (String) msg); }

    public static GDTATAdapter adapterOf(Object cb) { return adapterOf((GDTATAdapterInitCallback) cb); }

    public static Context contextOf(Object cb) { return contextOf((GDTATAdapterInitCallback) cb); }

    @Override
    public final void onFail(String msg) {
        GDTATAdapter adapter = adapterOf(this);
        String errorTag = AdSdkBridge.errorTag();
        notifyFail(adapter, errorTag, msg);
    }

    @Override
    public final void onSuccess() {
        GDTATAdapter adapter = adapterOf(this);
        Context ctx = contextOf(this);
        Map map = mapOf(this);
        // Real init receives the constructor's context and map, not fresh ones, so whoever builds
        // this callback decides what startRealInit sees.
        startInit(adapter, ctx, map);
    }
}
