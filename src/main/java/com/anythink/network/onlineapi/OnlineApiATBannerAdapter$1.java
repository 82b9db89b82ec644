/*
 * Relays load events from an ad loader callback to the owning banner adapter's
 * ATCustomLoadListener. Each event handler reaches the adapter through the stored reference, looks
 * up the load listener, and returns without notifying when it is null. On a cache-loaded event the
 * loader's view is copied into the adapter before the listener is told, so a null view becomes a
 * load error instead of a success. The static helpers each cast their Object argument and forward
 * a single field read or call.
 */
package com.anythink.network.onlineapi;

import android.view.View;

import com.anythink.basead.c.e;
import com.anythink.basead.d.a_2;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.tap.AdSdkBridge;

/**
 * 广告加载监听事件
 */
final class OnlineApiATBannerAdapter$1 implements c {
    /**
     * Read only through getShortTable; its 24 entries feed the error-message decode used when no
     * banner view exists.
     */
    private static final short[] shortTable = {1707, 1674, 1672, 1677, 1674, 1665, 1732, 1670, 1669, 1674, 1674, 1665, 1686,
            1714, 1677, 1665, 1683, 1732, 1753, 1732, 1674, 1681, 1672, 1672};
    /**
     * The adapter that owns this callback; set once in the constructor and read through getAdapter
     * for every event.
     */
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerAdapter$1(OnlineApiATBannerAdapter onlineApiATBannerAdapter) {
        this.adapter = onlineApiATBannerAdapter;
    }


    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener listener = getDataListener(getAdapter(this));
        if (listener != null) {
            notifyDataLoaded(getDataNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        // The view must be stored before the null check below, because that check reads it back
        // from the adapter rather than from the loader.
        setAdView(getAdapter(this), getLoaderView(getAdLoader(getAdapter(this))));

        ATCustomLoadListener listener = getCacheListener(getAdapter(this));
        if (listener == null) {
            return;
        }

        // A loader that reports cached data but yields no view is reported as a load error, using
        // the code from AdSdkBridge and the decoded message.
        if (getAdView(getAdapter(this)) == null) {
            // error message is stored encoded in the short table
            String msg = AdStringDecoder.decodeChars(getShortTable(), 0, 24, 1764);
            notifyLoadError(getListener(getAdapter(this)), AdSdkBridge.errorCode(), msg);
            return;
        }

        // Success is signalled with an empty BaseAd array; the content is the view stored on the
        // adapter above.
        notifyCacheLoaded(getCacheNotifyListener(getAdapter(this)), new BaseAd[0]);
    }

    @Override
    public final void onAdLoadFailed(e event) {
        ATCustomLoadListener listener = getFailListener(getAdapter(this));
        if (listener != null) {
            // The code and message come from the failure event's a() and b() accessors and are
            // passed on unchanged.
            notifyLoadError(getFailNotifyListener(getAdapter(this)), getErrorCode(event), getErrorMessage(event));
        }
    }

    /**
     * Passing anything other than this callback type throws ClassCastException.
     */
    public static OnlineApiATBannerAdapter getAdapter(Object callback) {
        return ((OnlineApiATBannerAdapter$1) callback).adapter;
    }

    /**
     * Writes the adapter's adView field directly and returns the value just assigned, which may be
     * null.
     */
    public static View setAdView(Object adapter, Object view) {
        return ((OnlineApiATBannerAdapter) adapter).adView = (View) view;
    }

    public static a_2 getAdLoader(Object adapter) {
        return OnlineApiATBannerAdapter.getAdLoader((OnlineApiATBannerAdapter) adapter);
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
    }

    public static View getLoaderView(Object loader) {
        return ((a_2) loader).a();
    }

    public static View getAdView(Object adapter) {
        return OnlineApiATBannerAdapter.getAdView((OnlineApiATBannerAdapter) adapter);
    }

    public static short[] getShortTable() {
        return shortTable;
    }

    /**
     * Both code and message are cast to String, so callers must pass strings or null.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
    }

    public static void notifyDataLoaded(Object listener) {
        ((ATCustomLoadListener) listener).onAdDataLoaded();
    }

    /**
     * Same lookup as the other listener getters in this class; each returns the adapter's single
     * load listener.
     */
    public static ATCustomLoadListener getListener(Object adapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
    }

    public static ATCustomLoadListener getCacheNotifyListener(Object adapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
    }

    public static ATCustomLoadListener getFailNotifyListener(Object adapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
    }

    public static ATCustomLoadListener getDataListener(Object adapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
    }

    public static ATCustomLoadListener getFailListener(Object adapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
    }

    public static String getErrorCode(Object error) {
        return ((e) error).a();
    }

    public static String getErrorMessage(Object error) {
        return ((e) error).b();
    }

    public static ATCustomLoadListener getDataNotifyListener(Object adapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
    }
}
