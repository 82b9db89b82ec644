/*
 * Relays rewarded-video load callbacks from the ad SDK to the adapter that created this listener.
 * Each callback reaches the adapter's state through static helpers that take Object arguments and
 * cast them, so a wrong argument type fails with a ClassCastException at the call. When the ad is
 * cached, it is stored on the adapter and its media extras are merged into the adapter's extras.
 * Then exactly one report follows: a bid through the init manager for bidding requests, or a
 * cache-loaded notification otherwise.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATRewardedVideoAdapter$1 implements TTAdNative.RewardVideoAdListener {
    /**
     * The adapter that every callback reads and updates, fixed when the listener is constructed.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$1(TTATRewardedVideoAdapter tTATRewardedVideoAdapter) {
        this.adapter = tTATRewardedVideoAdapter;
    }

    /**
     * Receives whatever extras map the adapter holds at call time, so the merge in the cached
     * callback must come before it.
     */
    public static void notifyBidding(Object initManager, Object extras, Object clientBidding, Object biddingListener) {
        ((TTATInitManager) initManager).startBid((Map) extras, (TTClientBidding) clientBidding, (ATBiddingListener) biddingListener);
    }

    public static ATCustomLoadListener loadListenerForCache(Object adapter) {
        return TTATRewardedVideoAdapter.loadListenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static Map setExtrasMap(Object adapter, Object extras) {
        // Assigns the map to the adapter and returns the same map, so the call can be used as an
        // expression.
        return ((TTATRewardedVideoAdapter) adapter).extraMap = (Map) extras;
    }

    public static TTRewardVideoAd getRewardVideoAd(Object adapter) {
        return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter) adapter);
    }

    public static ATCustomLoadListener loadListenerForDataLoad(Object adapter) {
        return TTATRewardedVideoAdapter.loadListenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).mBiddingListener;
    }

    public static void notifyLoadFailed(Object adapter, Object errorCode, Object errorMsg) {
        ((TTATRewardedVideoAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
    }

    public static TTRewardVideoAd setRewardVideoAd(Object adapter, Object ad) {
        // Stores the ad on the adapter; later getRewardVideoAd calls read this same field.
        return ((TTATRewardedVideoAdapter) adapter).rewardVideoAd = (TTRewardVideoAd) ad;
    }

    public static TTATRewardedVideoAdapter getAdapter(Object listener) {
        // Works only when given an instance of this listener class.
        return ((TTATRewardedVideoAdapter$1) listener).adapter;
    }

    public static void notifyDataLoaded(Object listener) {
        ((ATCustomLoadListener) listener).onAdDataLoaded();
    }

    public static ATCustomLoadListener loadListenerToNotifyDataLoaded(Object adapter) {
        return TTATRewardedVideoAdapter.loadListenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static boolean isBidding(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).isBiddingRequest;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
    }

    public static Map getExtrasMap(Object adapter) {
        return TTATRewardedVideoAdapter.getExtraMap((TTATRewardedVideoAdapter) adapter);
    }

    public static ATCustomLoadListener loadListenerToNotifyCached(Object adapter) {
        return TTATRewardedVideoAdapter.loadListenerOf((TTATRewardedVideoAdapter) adapter);
    }

    @Override
    public final void onError(int code, String message) {
        TTATRewardedVideoAdapter adapter = getAdapter(this);
        // Turns the SDK's int code into the String form that notifyATLoadFail takes.
        String errorCode = GdtAdapterHelper.valueOf(code);
        notifyLoadFailed(adapter, errorCode, message);
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        setRewardVideoAd(getAdapter(this), tTRewardVideoAd);
        // Merge the ad's media extra info into the adapter's extras
        try {
            Map mediaExtraInfo = GdtAdUtils.getMediaExtraInfo(getRewardVideoAd(getAdapter(this)));
            if (mediaExtraInfo != null) {
                // The extras map is created, with initial capacity 3, only when the ad has media
                // info. If the ad has none, a null map stays null.
                if (getExtrasMap(getAdapter(this)) == null) {
                    setExtrasMap(getAdapter(this), new HashMap<>(3));
                }
                GdtAdapterHelper.putAll(getExtrasMap(getAdapter(this)), mediaExtraInfo);
            }
        } catch (Throwable th) {
            OnlineAdBridge.printErrStackTrace(th);
        }
        // This check comes after the merge, so the bid carries the ad's media extras. Returning
        // here means bidding requests never send the cache-loaded notification.
        if (isBidding(getAdapter(this))) {
            // Bidding requests report through the init manager; failures there are ignored
            try {
                notifyBidding(GdtAdUtils.getInitManager(), getExtrasMap(getAdapter(this)),
                        getRewardVideoAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
            } catch (Throwable th) {
            }
            return;
        }
        try {
            ATCustomLoadListener loadListener = loadListenerForCache(getAdapter(this));
            // Skips notification when the adapter has no load listener attached.
            if (loadListener != null) {
                // Reports the cache with an empty ad array.
                notifyCacheLoaded(loadListenerToNotifyCached(getAdapter(this)), new BaseAd[0]);
            }
        } catch (Throwable th) {
            OnlineAdBridge.printErrStackTrace(th);
        }
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        try {
            // Only signals that ad data arrived. The ad object passed in is not stored here; the
            // cached callback stores it.
            ATCustomLoadListener loadListener = loadListenerForDataLoad(getAdapter(this));
            if (loadListener != null) {
                notifyDataLoaded(loadListenerToNotifyDataLoaded(getAdapter(this)));
            }
        } catch (Throwable th) {
            OnlineAdBridge.printErrStackTrace(th);
        }
    }

    @Override
    public final void onRewardVideoCached() {
    }
}
