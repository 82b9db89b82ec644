/*
 * Links an SDK initialization result to a banner adapter's load. On success, onSuccess reads the
 * adapter, its context and the two maps saved at construction, then starts the load. On failure,
 * or if starting the load throws, the adapter gets a load failure with an error code from
 * AdSdkBridge. The static helpers take Object arguments, cast them, and act only when a helper
 * value passes a sign test.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

/**
 * Keeps the adapter and both parameter maps for one load attempt so the callback can resume it
 * later.
 */
final class BannerInitCallback implements MediationInitCallback {
    final TTATBannerAdapter adapter;
    final Map serverParams;
    final Map localParams;

    BannerInitCallback(TTATBannerAdapter adapter, Map serverParams, Map localParams) {
        this.adapter = adapter;
        this.serverParams = serverParams;
        this.localParams = localParams;
    }

    @Override
    public final void onFail(String message) {
        // errorCode and adapter start as null and are filled by other branches before the notify
        // branch reads them.
        String errorCode = null;
        String switchCase = "\u06e5\u06e6\u06e4";
        TTATBannerAdapter adapter = null;

        while (true) {
            while (true) {
                while (true) {
                    // Each pass maps the current key to a case through AdErrorHelper.switchKey.
                    // Every branch except the return sets the next key, so only the return case
                    // leaves the loops.
                    switch (AdErrorHelper.switchKey(switchCase)) {
                        case 1747742:
                            return;
                        case 1752675:
                            adapter = getAdapter(this);
                            switchCase = "\u06e3\u06e1\u06e8";
                            break;
                        case 1754563:
                            notifyLoadFail(adapter, errorCode, message);
                            switchCase = "\u06e0\u06e2\u06e0";
                            break;
                        default:
                            errorCode = AdSdkBridge.getErrorMessage();
                            switchCase = "\u06e7\u06e5\u06e1";
                    }
                }
            }
        }
    }

    @Override
    public final void onSuccess() {
        // Any Throwable from reading state or starting the load is reported as a load failure
        // instead of leaving the callback.
        try {
            TTATBannerAdapter bannerAdapter = getAdapter(this);
            loadAdapter(bannerAdapter, getAdapterContext(bannerAdapter), getServerParams(this), getLocalParams(this));
        } catch (Throwable error) {
            TTATBannerAdapter bannerAdapter = getAdapter(this);
            // GdtAdapterHelper turns the throwable into text, which becomes the failure message.
            String errorMessage = GdtAdapterHelper.getErrorMessage(error);
            notifyLoadFail(bannerAdapter, AdSdkBridge.getErrorMessage(), errorMessage);
        }

    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        // The adapter is notified only when AdStringDecoder.getOffset() is negative. Otherwise the
        // call does nothing.
        if (AdStringDecoder.getOffset() < 0) {
            ((TTATBannerAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }

    }

    public static Context getAdapterContext(Object adapter) {
        return AdSdkBridge.guardValue() > 0 ? ((TTATBannerAdapter) adapter).context : null;
    }

    /**
     * Unlike the other getters, this returns the field when the guard is not positive, and null
     * otherwise.
     */
    public static Map getServerParams(Object callback) {
        return CodeFlags.guardValue() > 0 ? null : ((BannerInitCallback) callback).serverParams;
    }

    public static Map getLocalParams(Object callback) {
        return GdtAdapterHelper.nextSeed() < 0 ? ((BannerInitCallback) callback).localParams : null;
    }

    /**
     * Yields null when the guard is not positive, and callers pass that result straight on to
     * notifyLoadFail or loadAdapter.
     */
    public static TTATBannerAdapter getAdapter(Object callback) {
        return AdErrorHelper.guardValue() > 0 ? ((BannerInitCallback) callback).adapter : null;
    }

    public static void loadAdapter(Object adapter, Object context, Object serverParams, Object localParams) {
        // The load starts only when nextSeed() is zero or negative.
        if (GdtAdapterHelper.nextSeed() <= 0) {
            TTATBannerAdapter.startLoad((TTATBannerAdapter) adapter, (Context) context, (Map) serverParams, (Map) localParams);
        }

    }
}
