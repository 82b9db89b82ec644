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

/**
 * Loader callback that sizes and wraps each loaded ad, or forwards a load error.
 */
final class OnlineApiATAdapter$1 implements d {
    final OnlineApiATAdapter adapter;
    final int width;
    final int height;
    final Context context;

    OnlineApiATAdapter$1(final OnlineApiATAdapter a, final int width, final int height, final Context context) {
        this.adapter = a;
        this.width = width;
        this.height = height;
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded(h... array) {
        // Output length equals input length; an empty load yields an empty array passed to the
        // listener.
        final OnlineApiATNativeAd[] array2 = new OnlineApiATNativeAd[array.length];
        for (int n = 0; n < array.length; n++) {
            // Size is applied before wrapping so each wrapped ad is built from an already sized
            // item.
            setSize(array[n], getWidth(this), getHeight(this));
            array2[n] = new OnlineApiATNativeAd(getContext(this), array[n]);
        }
        final ATCustomLoadListener nativeListener = getNativeListener(getAdapter(this));
        // Nothing is reported when no load listener is available.
        if (nativeListener != null) {
            notifyAdLoaded(getCacheListener(getAdapter(this)), array2);
        }
    }

    @Override
    public final void onNativeAdLoadError(final e e) {
        final ATCustomLoadListener loadListener = getLoadListener(getAdapter(this));
        if (loadListener != null) {
            // Code comes from e.a() and message from e.b(), passed in that order.
            notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(e), getErrorMessage(e));
        }
    }

    public static ATCustomLoadListener getNativeListener(Object o) {
        if (AdErrorHelper.guardValue() > 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) o);
        }
        return null;
    }

    public static void notifyAdLoaded(Object o, Object o2) {
        if (AdErrorHelper.guardValue() > 0) {
            ((ATCustomLoadListener) o).onAdCacheLoaded((BaseAd[]) o2);
        }
    }

    public static void notifyLoadError(Object o, Object o2, Object o3) {
        if (AdSdkBridge.guardValue() >= 0) {
            ((ATCustomLoadListener) o).onAdLoadError((String) o2, (String) o3);
        }
    }

    public static Context getContext(Object o) {
        if (GdtAdapterHelper.guardValue() < 0) {
            return ((OnlineApiATAdapter$1) o).context;
        }
        return null;
    }

    /**
     * The size is set only when the guard is negative; otherwise the item is left unchanged.
     */
    public static void setSize(Object o, final int n, final int n2) {
        if (GdtAdUtils.guardValue() < 0) {
            ((h) o).a(n, n2);
        }
    }

    /**
     * Returns 0 instead of the stored width when the guard fails.
     */
    public static int getWidth(Object o) {
        if (GdtAdapterHelper.guardValue() <= 0) {
            return ((OnlineApiATAdapter$1) o).width;
        }
        return 0;
    }

    public static int getHeight(Object o) {
        if (AdErrorHelper.guardValue() > 0) {
            return ((OnlineApiATAdapter$1) o).height;
        }
        return 0;
    }

    public static String getErrorMessage(Object o) {
        if (CodeFlags.guardValue() <= 0) {
            return ((e) o).b();
        }
        return null;
    }

    public static String getErrorCode(Object o) {
        if (AdStateHelper.guardValue() >= 0) {
            return ((e) o).a();
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object o) {
        if (AdSdkBridge.guardValue() >= 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) o);
        }
        return null;
    }

    public static OnlineApiATAdapter getAdapter(Object o) {
        if (AdStringDecoder.guardValue() < 0) {
            return ((OnlineApiATAdapter$1) o).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object o) {
        if (AdStringDecoder.guardValue() <= 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) o);
        }
        return null;
    }

    /**
     * Same listener as getLoadListener, but behind a different guard condition.
     */
    public static ATCustomLoadListener getCacheListener(Object o) {
        if (GdtAdapterHelper.guardValue() < 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) o);
        }
        return null;
    }
}
