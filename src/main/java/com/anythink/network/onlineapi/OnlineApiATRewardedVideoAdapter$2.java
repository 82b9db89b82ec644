/*
 * Forwards ad-load callbacks from the implemented interface to the load listener of the adapter it
 * wraps. Each callback looks up the adapter's listener through getLoadListener, does nothing
 * further if it is null, and otherwise passes the event on. The cache-loaded callback first writes
 * a map built from the adapter's loader into adapter.adMap. The static helpers take Object
 * arguments and cast them, so a wrong type throws ClassCastException.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.f;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;

final class OnlineApiATRewardedVideoAdapter$2 implements c {
    /**
     * The wrapped adapter, set once in the constructor; every callback reads its loader, adMap and
     * listener.
     */
    final OnlineApiATRewardedVideoAdapter adapter;

    OnlineApiATRewardedVideoAdapter$2(OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter) {
        this.adapter = onlineApiATRewardedVideoAdapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATRewardedVideoAdapter adapter = getAdapter(this);
        // Stores the ad map before notifying, so the listener already sees the updated
        // value.
        adapter.adMap = toMap(getLoader(adapter));
        // With no listener, adMap is still updated but nobody is notified.
        ATCustomLoadListener loadFailedCheck = getCacheLoadedCheck(getAdapter(this));
        if(loadFailedCheck != null) {
            // Passes an empty BaseAd array, so the listener receives zero ad objects.
            notifyCacheLoaded(getCacheLoadedCallback(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener listener = getDataLoadedCheck(getAdapter(this));
        if(listener != null) {
            notifyDataLoaded(getDataLoadedListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(e error) {
        ATCustomLoadListener listener = getLoadFailedCheck(getAdapter(this));
        if(listener != null) {
            // The error's a() result becomes the code and its b() result the message, in that
            // order.
            notifyLoadError(getLoadFailedListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

	/**
	 * The notify helpers cast their first argument to ATCustomLoadListener and call the matching
	 * listener method.
	 */
	public static void notifyCacheLoaded(Object listener, Object baseAdArray) {
		((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAdArray);
	}

	public static void notifyLoadError(Object listener, Object errorCode, Object errorMsg) {
		((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMsg);
	}

	public static void notifyDataLoaded(Object listener) {
		((ATCustomLoadListener) listener).onAdDataLoaded();
	}

	/**
	 * The argument must be a b_2 instance or the cast throws ClassCastException.
	 */
	public static Map toMap(Object loader) {
		return com.anythink.basead.b_2.a((b_2) loader);
	}

	/**
	 * All six getters return the same getLoadListener result; their names only show which callback
	 * calls them.
	 */
	public static ATCustomLoadListener getCacheLoadedCallback(Object adapter) {
		return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) adapter);
	}

	public static ATCustomLoadListener getCacheLoadedCheck(Object adapter) {
		return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) adapter);
	}

	public static ATCustomLoadListener getDataLoadedListener(Object adapter) {
		return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) adapter);
	}

	public static ATCustomLoadListener getDataLoadedCheck(Object adapter) {
		return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) adapter);
	}

	public static ATCustomLoadListener getLoadFailedListener(Object adapter) {
		return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) adapter);
	}

	public static ATCustomLoadListener getLoadFailedCheck(Object adapter) {
		return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) adapter);
	}

	public static String getErrorCode(Object error) {
		return ((e) error).a();
	}

	public static String getErrorMessage(Object error) {
		return ((e) error).b();
	}

	/**
	 * The argument must be an instance of this class.
	 */
	public static OnlineApiATRewardedVideoAdapter getAdapter(Object adapter) {
		return ((OnlineApiATRewardedVideoAdapter$2) adapter).adapter;
	}

	/**
	 * Returns the adapter's loader field, which toMap then casts to b_2.
	 */
	public static f getLoader(Object adapter) {
		return ((OnlineApiATRewardedVideoAdapter) adapter).loader;
	}
}
