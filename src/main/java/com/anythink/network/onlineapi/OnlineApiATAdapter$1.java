/*
 * Receives the loader's native ad results for OnlineApiATAdapter and passes them to the adapter's
 * load listener. On success, each loaded item gets the width and height captured at construction
 * and is wrapped in an OnlineApiATNativeAd built with the captured context. The whole array is
 * then delivered in one call. On failure, the error's code and message strings are delivered
 * instead. Each field and listener read goes through a static accessor that gives the value only
 * when its guard check passes.
 */
package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.c.e;
import com.anythink.basead.d.h;
import com.anythink.basead.e.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.AdSdkBridge;

final class OnlineApiATAdapter$1 implements d {
    /**
     * Owning adapter whose mLoadListener is looked up when a result arrives, not at construction.
     */
    final OnlineApiATAdapter adapter;
    /**
     * Width and height were already clamped to the screen by loadCustomNetworkAd and are applied
     * to every loaded item.
     */
    final int width;
    final int height;
    final Context context;

    OnlineApiATAdapter$1(final OnlineApiATAdapter adapter, final int width, final int height, final Context context) {
        this.adapter = adapter;
        this.width = width;
        this.height = height;
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded(h... items) {
        // One wrapper per item, in the same order, so an empty result still delivers an empty
        // array when a listener is present.
        final OnlineApiATNativeAd[] ads = new OnlineApiATNativeAd[items.length];
        for (int i = 0; i < items.length; i++) {
            setSize(items[i], getWidth(this), getHeight(this));
            ads[i] = new OnlineApiATNativeAd(getContext(this), items[i]);
        }
        // The listener is checked for null, but the one passed on is fetched again through
        // getCacheListener.
        final ATCustomLoadListener nativeListener = getNativeListener(getAdapter(this));
        if (nativeListener != null) {
            notifyAdLoaded(getCacheListener(getAdapter(this)), ads);
        }
    }

    @Override
    public final void onNativeAdLoadError(final e error) {
        // Like the success path, the listener is fetched once for the null check and again through
        // getErrorListener for the call.
        final ATCustomLoadListener loadListener = getLoadListener(getAdapter(this));
        if (loadListener != null) {
            // The code comes from e.a() and the message from e.b(), in the order
            // onAdLoadError(code, message) takes them.
            notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    public static ATCustomLoadListener getNativeListener(Object adapter) {
        if (AdErrorHelper.guardValue() > 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) adapter);
        }
        return null;
    }

    public static void notifyAdLoaded(Object listener, Object ads) {
        if (AdErrorHelper.guardValue() > 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        if (AdSdkBridge.guardValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    /**
     * Accessors from here on return the field or listener only when their guard comparison holds,
     * and otherwise return null, or 0 for the sizes; void helpers skip their call.
     */
    public static Context getContext(Object callback) {
        if (GdtAdapterHelper.guardValue() < 0) {
            return ((OnlineApiATAdapter$1) callback).context;
        }
        return null;
    }

    /**
     * The size is applied through the item's a(int, int) before the item is wrapped.
     */
    public static void setSize(Object item, final int width, final int height) {
        if (GdtAdUtils.guardValue() < 0) {
            ((h) item).a(width, height);
        }
    }

    public static int getWidth(Object callback) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            return ((OnlineApiATAdapter$1) callback).width;
        }
        return 0;
    }

    public static int getHeight(Object callback) {
        if (AdErrorHelper.guardValue() > 0) {
            return ((OnlineApiATAdapter$1) callback).height;
        }
        return 0;
    }

    public static String getErrorMessage(Object error) {
        if (CodeFlags.guardValue() <= 0) {
            return ((e) error).b();
        }
        return null;
    }

    public static String getErrorCode(Object error) {
        if (AdsCallBridge.getCheckKey() >= 0) {
            return ((e) error).a();
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        if (AdSdkBridge.guardValue() >= 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) adapter);
        }
        return null;
    }

    public static OnlineApiATAdapter getAdapter(Object callback) {
        if (AdStringDecoder.guardValue() < 0) {
            return ((OnlineApiATAdapter$1) callback).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (AdStringDecoder.guardValue() <= 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        if (GdtAdapterHelper.guardValue() < 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) adapter);
        }
        return null;
    }
}
