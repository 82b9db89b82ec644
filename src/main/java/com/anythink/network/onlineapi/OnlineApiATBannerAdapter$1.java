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
    private static final short[] shortTable = {1707, 1674, 1672, 1677, 1674, 1665, 1732, 1670, 1669, 1674, 1674, 1665, 1686,
            1714, 1677, 1665, 1683, 1732, 1753, 1732, 1674, 1681, 1672, 1672};
    /**
     * Each callback reads the listener from this adapter when it fires, so a listener set after
     * loading starts is still reached.
     */
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerAdapter$1(OnlineApiATBannerAdapter onlineApiATBannerAdapter) {
        this.adapter = onlineApiATBannerAdapter;
    }


    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener listener = getListenerAlt3(getAdapter(this));
        // With no listener registered, the data-loaded event is dropped silently.
        if (listener != null) {
            listener = getListenerOf(getAdapter(this));
            notifyDataLoaded(listener);
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        // Stores the loader's view on the adapter before the listener check, so the view is kept
        // even when no listener is registered.
        setAdView(getAdapter(this), getLoaderView(getAdLoader(getAdapter(this))));

        ATCustomLoadListener listener = getListenerChecked(getAdapter(this));
        if (listener == null) {
            return;
        }

        // A null view leaves nothing to show, so the load is reported as an error instead of as
        // cached.
        if (getAdView(getAdapter(this)) == null) {
            // error message is stored encoded in the short table
            String msg = AdStringDecoder.decodeChars(getShortTable(), 0, 24, 1764);
            // The message is decoded from all 24 entries of shortTable, starting at index 0.
            notifyLoadError(getListener(getAdapter(this)), AdSdkBridge.errorCode(), msg);
            return;
        }

        // Always an empty array: the banner reaches the caller through the view stored on the
        // adapter, not through BaseAd objects.
        BaseAd[] ads = new BaseAd[0];
        ATCustomLoadListener listener3 = getListenerAlt(getAdapter(this));
        notifyCacheLoaded(listener3, ads);
    }

    @Override
    public final void onAdLoadFailed(e event) {

        ATCustomLoadListener listener = getListenerAlt4(getAdapter(this));
        if (listener != null) {
            listener = getListenerAlt2(getAdapter(this));
            // Forwards the event's code and message unchanged.
            notifyLoadError(listener, getErrorCode(event), getErrorMessage(event));
        }
    }

    /**
     * These helpers take Object and cast it; passing an argument of the wrong type throws
     * ClassCastException.
     */
    public static OnlineApiATBannerAdapter getAdapter(Object paramObject) {
        return ((OnlineApiATBannerAdapter$1) paramObject).adapter;
    }

    /**
     * Returns the view it just assigned, which may be null.
     */
    public static View setAdView(Object paramATBannerAdapter, Object paramView) {
        return ((OnlineApiATBannerAdapter) paramATBannerAdapter).adView = (View) paramView;
    }

    public static a_2 getAdLoader(Object paramATBannerAdapter) {
        return OnlineApiATBannerAdapter.getAdLoader((OnlineApiATBannerAdapter) paramATBannerAdapter);
    }

    public static ATCustomLoadListener getListenerChecked(Object paramATBannerAdapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) paramATBannerAdapter);
    }

    public static View getLoaderView(Object paramObject) {
        return ((a_2) paramObject).a();
    }

    public static View getAdView(Object paramATBannerAdapter) {
        return OnlineApiATBannerAdapter.getAdView((OnlineApiATBannerAdapter) paramATBannerAdapter);
    }

    public static short[] getShortTable() {
        return shortTable;
    }

    public static void notifyLoadError(Object paramObject, Object paramObject1, Object paramObject2) {
        ((ATCustomLoadListener) paramObject).onAdLoadError((String) paramObject1, (String) paramObject2);
    }

    public static void notifyCacheLoaded(Object paramObject, Object paramObject1) {
        ((ATCustomLoadListener) paramObject).onAdCacheLoaded((BaseAd[]) paramObject1);
    }

    public static void notifyDataLoaded(Object paramObject) {
        ((ATCustomLoadListener) paramObject).onAdDataLoaded();
    }

    public static ATCustomLoadListener getListener(Object paramATBannerAdapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) paramATBannerAdapter);
    }

    public static ATCustomLoadListener getListenerAlt(Object paramATBannerAdapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) paramATBannerAdapter);
    }

    public static ATCustomLoadListener getListenerAlt2(Object paramATBannerAdapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) paramATBannerAdapter);
    }

    public static ATCustomLoadListener getListenerAlt3(Object paramATBannerAdapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) paramATBannerAdapter);
    }

    public static ATCustomLoadListener getListenerAlt4(Object paramATBannerAdapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) paramATBannerAdapter);
    }

    public static String getErrorCode(Object paramObject) {
        return ((e) paramObject).a();
    }

    public static String getErrorMessage(Object paramObject) {
        return ((e) paramObject).b();
    }

    public static ATCustomLoadListener getListenerOf(Object paramATBannerAdapter) {
        return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) paramATBannerAdapter);
    }
}
