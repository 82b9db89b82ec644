/*
 * Forwards load events from the loader into the splash adapter's ATCustomLoadListener. Each
 * callback reads the listener back from the adapter through static helpers and notifies it only
 * when it is not null. On a cache load, the callback first stores a map built from the adapter's
 * loader. Load errors pass on the code and message taken from the error object. The helpers cast
 * their Object arguments, so a wrong type throws ClassCastException.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.g;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;

final class OnlineApiATSplashAdapter$1 implements c {

    /**
     * The adapter whose loader, ad map and listener every callback uses; it is set once in the
     * constructor.
     */
    final OnlineApiATSplashAdapter adapter;

    OnlineApiATSplashAdapter$1(OnlineApiATSplashAdapter splashAdapter) {
        this.adapter = splashAdapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATSplashAdapter splashAdapter = getAdapter(this);
        // The ad map is replaced before the listener is told, even when no listener is set, so a
        // listener sees the new map.
        splashAdapter.adMap = toMap(getLoader(splashAdapter));
        if(getCacheListener(getAdapter(this)) != null) {
            // Cache loading is reported with an empty BaseAd array, so the listener receives no ad
            // objects from this callback.
            notifyCacheLoaded(getCacheNotifyListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        if(getDataListener(getAdapter(this)) != null) {
            notifyDataLoaded(getNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(e error) {
        if(getFailCheckListener(getAdapter(this)) != null) {
            // The error's a() result becomes the code and its b() result the message, passed in
            // that order to onAdLoadError.
            notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    /**
     * The loader must be a b_2 instance, or the cast throws ClassCastException.
     */
    public static Map toMap(Object loader) {
        return com.anythink.basead.b_2.a(((b_2)loader));
    }

    /**
     * Casts the callback back to this class to reach its adapter field; any other object throws
     * ClassCastException.
     */
    public static OnlineApiATSplashAdapter getAdapter(Object callback) {
        return ((OnlineApiATSplashAdapter$1)callback).adapter;
    }

    /**
     * Returns the adapter's loader field, which onAdCacheLoaded hands to toMap.
     */
    public static g getLoader(Object splashAdapter) {
        return ((OnlineApiATSplashAdapter)splashAdapter).loader;
    }

    public static ATCustomLoadListener getCacheListener(Object splashAdapter) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)splashAdapter);
    }

    public static ATCustomLoadListener getCacheNotifyListener(Object splashAdapter) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)splashAdapter);
    }

    /**
     * The ads argument must be a BaseAd array; it is passed unchanged to onAdCacheLoaded.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener)listener).onAdCacheLoaded(((BaseAd[])ads));
    }

    public static ATCustomLoadListener getDataListener(Object splashAdapter) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)splashAdapter);
    }

    public static ATCustomLoadListener getNotifyListener(Object splashAdapter) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)splashAdapter);
    }

    public static void notifyDataLoaded(Object listener) {
        ((ATCustomLoadListener)listener).onAdDataLoaded();
    }

    public static ATCustomLoadListener getErrorListener(Object splashAdapter) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)splashAdapter);
    }

    public static ATCustomLoadListener getFailCheckListener(Object splashAdapter) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)splashAdapter);
    }

    public static String getErrorCode(Object error) {
        return ((e)error).a();
    }

    public static String getErrorMessage(Object error) {
        return ((e)error).b();
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        ((ATCustomLoadListener)listener).onAdLoadError(((String)code), ((String)message));
    }
}
