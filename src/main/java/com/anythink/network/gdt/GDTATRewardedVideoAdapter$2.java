/*
 * Relays the callbacks of one rewarded video SDK ad to the listeners of the adapter that created
 * this object. Each callback finds the adapter through adapterOf and reaches the load, bidding or
 * event listener through a static accessor. Each accessor acts or returns its value only when a
 * helper's returned number passes a sign test; otherwise it returns null or does nothing. On load,
 * the SDK's extra info is merged into the adapter's shared extras map before the load listener is
 * told. On cache, the result is reported either as a client-side bid or as a cache-loaded event.
 * Expose registers a weak reference to the ad with the init manager, and close removes it.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.h;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Every static helper takes Object parameters and casts them inside, so passing the wrong type
 * fails with a ClassCastException at the call, not at compile time.
 */
final class GDTATRewardedVideoAdapter$2 implements RewardVideoADListener {
    /**
     * Read only through getEncodedTable; onReward(Map) passes it to two decode calls that start at
     * offsets 0 and 7 and use different last arguments.
     */
    private static final short[] encodedTable = {2446, 2440, 2459, 2452, 2441, 2483, 2462, 971, 968, 984, 1011, 984, 990, 973,
            962, 991, 1011, 965, 968};

    /**
     * Set once by the constructor and read only through adapterOf; the SDK holds this listener, so
     * the adapter stays reachable as long as the SDK keeps it.
     */
    final GDTATRewardedVideoAdapter adapter;

    GDTATRewardedVideoAdapter$2(GDTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns false when the seed gate fails, which sends onVideoCached down the cache-loaded path
     * instead of the bidding path.
     */
    public static boolean isBidding(Object adapter) {
        if (AdsCallBridge.seed() >= 0) {
            return GDTATRewardedVideoAdapter.isBidding((GDTATRewardedVideoAdapter) adapter);
        }
        return false;
    }

    /**
     * Reads the adapter's field directly. A null result makes onVideoCached skip the bid report
     * without any other event.
     */
    public static ATBiddingListener biddingListenerOf(Object adapter) {
        if (AdStringDecoder.salt() < 0) {
            return ((GDTATRewardedVideoAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    public static ATCustomLoadListener loadListenerOf(Object adapter) {
        if (AdsCallBridge.seed() > 0) {
            return GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener rewardMapEventListenerOf(Object adapter) {
        if (AdSdkBridge.ping() >= 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * The weak reference is stored under the show id, so registering does not on its own keep the
     * SDK ad object alive.
     */
    public static void registerAdRef(Object initManager, Object showId, Object adRef) {
        if (GdtAdapterHelper.flag() < 0) {
            ((GDTATInitManager) initManager).addRef((String) showId, (WeakReference) adRef);
        }
    }

    public static boolean isDownloadConfirm(Object adapter) {
        if (AdStringDecoder.salt() < 0) {
            return GDTATRewardedVideoAdapter.isDownloadConfirm((GDTATRewardedVideoAdapter) adapter);
        }
        return false;
    }

    /**
     * Several accessors below return the same getEventListener value and differ only in which
     * helper gates them. The event handlers pair one for the null check with another for the call.
     */
    public static CustomRewardedVideoEventListener closeListenerOf(Object adapter) {
        if (CodeFlags.value() <= 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * The map is assigned to the adapter's reward extra info and the same map is returned.
     */
    public static Map setExtras(Object adapter, Object extras) {
        // When the mode gate fails, nothing is assigned and null is returned, so the adapter's
        // extras keep whatever value they had.
        if (ThirdPartyAdBridge.mode() <= 0) {
            return ((GDTATRewardedVideoAdapter) adapter).rewardExtraInfo = (Map) extras;
        }
        return null;
    }

    /**
     * Bid prices from onVideoCached are declared in this currency; when the gate fails,
     * biddingSuccess receives a null currency.
     */
    public static ATAdConst.CURRENCY rmbCentCurrency() {
        if (AdSdkBridge.ping() > 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener endListenerOf(Object adapter) {
        if (AdSdkBridge.ping() >= 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener rewardListenerOf(Object adapter) {
        if (AdsCallBridge.seed() > 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static Map extrasOf(Object adapter) {
        if (GdtAdapterHelper.flag() <= 0) {
            return GDTATRewardedVideoAdapter.getExtras((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener dataLoadedListenerOf(Object adapter) {
        if (GdtAdapterHelper.flag() < 0) {
            return GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyReward(Object listener) {
        if (ThirdPartyAdBridge.mode() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onReward();
        }
    }

    public static CustomRewardedVideoEventListener completeListenerOf(Object adapter) {
        if (OnlineAdBridge.mask() <= 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener exposeEventListenerOf(Object adapter) {
        if (OnlineAdBridge.mask() <= 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener rewardCheckListenerOf(Object adapter) {
        if (AdStringDecoder.salt() < 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Wraps the eCPM price, the token string, the notice and the currency into a success result
     * for the bidding listener.
     */
    public static ATBiddingResult biddingSuccess(double price, Object token, Object notice, Object currency) {
        if (AdSdkBridge.ping() >= 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener clickListenerOf(Object adapter) {
        if (AdErrorHelper.level() >= 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener exposeListenerOf(Object adapter) {
        if (OnlineAdBridge.mask() <= 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener rewardMapListenerOf(Object adapter) {
        if (ThirdPartyAdBridge.mode() <= 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * The string from q() becomes the key under which onADExpose registers the ad reference.
     */
    public static String trackingStringOf(Object trackingInfo) {
        if (GdtAdapterHelper.flag() <= 0) {
            return ((h) trackingInfo).q();
        }
        return null;
    }

    public static short[] getEncodedTable() {
        if (AdStringDecoder.salt() < 0) {
            return GDTATRewardedVideoAdapter$2.encodedTable;
        }
        return null;
    }

    public static void notifyDataLoaded(Object listener) {
        if (GdtAdapterHelper.flag() < 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static void notifyPlayClicked(Object listener) {
        if (GdtAdUtils.getGateValue() < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
        }
    }

    public static CustomRewardedVideoEventListener closeEventListenerOf(Object adapter) {
        if (ThirdPartyAdBridge.mode() < 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (ThirdPartyAdBridge.mode() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void notifyPlayStart(Object listener) {
        if (AdStringDecoder.salt() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
        }
    }

    public static CustomRewardedVideoEventListener clickEventListenerOf(Object adapter) {
        if (GdtAdapterHelper.flag() < 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyPlayEnd(Object listener) {
        if (ThirdPartyAdBridge.mode() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
        }
    }

    /**
     * Every event handler calls this again for each lookup rather than keeping the adapter in a
     * local, except onError.
     */
    public static GDTATRewardedVideoAdapter adapterOf(Object callback) {
        if (OnlineAdBridge.mask() <= 0) {
            return ((GDTATRewardedVideoAdapter$2) callback).adapter;
        }
        return null;
    }

    public static void notifyClosed(Object listener) {
        if (ThirdPartyAdBridge.mode() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
        }
    }

    public static ATCustomLoadListener cacheListenerOf(Object adapter) {
        if (CodeFlags.value() <= 0) {
            return GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * onVideoCached passes null as the ad, so the result is delivered without a cached BaseAd.
     */
    public static void notifyBiddingResult(Object listener, Object result, Object ad) {
        if (AdErrorHelper.level() >= 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
        }
    }

    public static h getTrackingInfo(Object adapter) {
        if (AdStringDecoder.salt() <= 0) {
            return ((GDTATRewardedVideoAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    /**
     * removeRef takes no key; the close path does not pass the show id used when the reference was
     * registered.
     */
    public static void releaseAdRef(Object initManager) {
        if (AdStringDecoder.salt() <= 0) {
            ((GDTATInitManager) initManager).removeRef();
        }
    }

    public static RewardVideoAD getRewardVideoAd(Object adapter) {
        if (OnlineAdBridge.mask() < 0) {
            return ((GDTATRewardedVideoAdapter) adapter).rewardVideoAD;
        }
        return null;
    }

    public static ATCustomLoadListener cacheLoadedListenerOf(Object adapter) {
        if (ThirdPartyAdBridge.mode() < 0) {
            return GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards the string code and message to the adapter's own failure notification, which runs
     * only when the flag is negative.
     */
    public static void notifyATLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        if (GdtAdapterHelper.flag() < 0) {
            ((GDTATRewardedVideoAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    @Override
    public final void onADClick() {
        // The null check and the notification fetch the listener through two different accessors,
        // each under its own gate.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = clickListenerOf(adapterOf(this));
        if (customRewardedVideoEventListener != null) {
            notifyPlayClicked(clickEventListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onADClose() {
        // The init manager's reference is released first, before the host's close listener runs.
        releaseAdRef(AdSdkBridge.initManager());
        CustomRewardedVideoEventListener customRewardedVideoEventListener = closeListenerOf(adapterOf(this));
        if (customRewardedVideoEventListener != null) {
            notifyClosed(closeEventListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onADExpose() {
        // Registration sits in a try so that a failure here, such as q() called on a null tracking
        // object, cannot stop the play-start event below.
        try {
            registerAdRef(AdSdkBridge.initManager(), trackingStringOf(getTrackingInfo(adapterOf(this))),
                    new WeakReference<>(getRewardVideoAd(adapterOf(this))));
        } catch (Throwable throwable) {
            // failures while registering the exposed ad are ignored
        }
        // Expose is reported to the host as the start of playback.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = exposeListenerOf(adapterOf(this));
        if (customRewardedVideoEventListener != null) {
            notifyPlayStart(exposeEventListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onADLoad() {
        // SDK extra info is merged into the adapter's extras before the load listener is told, so
        // the listener can read it. Any failure is printed and loading continues.
        try {
            Map map = AdSdkBridge.getRewardExtraInfo(getRewardVideoAd(adapterOf(this)));
            if (map != null) {
                Map extras = extrasOf(adapterOf(this));
                // A new map is created only when the adapter has none. It is then read again
                // through extrasOf, because the return value of setExtras is not used.
                if (extras == null) {
                    setExtras(adapterOf(this), new HashMap<>());
                }
                // Entries from the SDK map are copied into the adapter's extras; keys that already
                // exist are replaced if putAll has the usual Map semantics.
                GdtAdapterHelper.putAll(extrasOf(adapterOf(this)), map);
            }
        } catch (Throwable throwable) {
            OnlineAdBridge.printThrowableStackTrace(throwable);
        }
        RewardVideoAD rewardVideoAD = getRewardVideoAd(adapterOf(this));
        // The nested listener is attached only when an ad object exists and the host confirms
        // downloads.
        if (rewardVideoAD != null) {
            boolean downloadConfirm = isDownloadConfirm(adapterOf(this));
            if (downloadConfirm) {
                // The nested listener receives this callback object, so it can reach the same
                // adapter through adapterOf.
                OnlineAdBridge.setDownloadConfirmListener(getRewardVideoAd(adapterOf(this)),
                        new GDTATRewardedVideoAdapter$2$1(this));
            }
        }
        // The data-loaded event comes last, after extras and the download-confirm listener are set
        // up.
        ATCustomLoadListener loadListener = loadListenerOf(adapterOf(this));
        if (loadListener != null) {
            notifyDataLoaded(dataLoadedListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onADShow() {
    }

    @Override
    public final void onError(AdError adError) {
        // The adapter is looked up once here and used for the failure report.
        GDTATRewardedVideoAdapter adapter = adapterOf(this);
        StringBuilder stringBuilder = new StringBuilder();
        // The error code is appended to an empty builder, so the code passed on is just its text
        // form.
        GdtAdapterHelper.append(stringBuilder, OnlineAdBridge.errorCodeOf(adError));
        String errorCode = AdSlotHelper.stringOf(stringBuilder);
        String errorMessage = AdErrorHelper.errorMessageOf(adError);
        notifyATLoadFail(adapter, errorCode, errorMessage);
    }

    public final void onReward() {
        CustomRewardedVideoEventListener customRewardedVideoEventListener = rewardCheckListenerOf(adapterOf(this));
        if (customRewardedVideoEventListener != null) {
            notifyReward(rewardListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onReward(Map<String, Object> map) {
        // As in onADLoad, an empty map is installed when the adapter has none, so the reward value
        // has somewhere to go.
        Map extras = extrasOf(adapterOf(this));
        if (extras == null) {
            setExtras(adapterOf(this), new HashMap<>());
        }
        Map rewardExtras = extrasOf(adapterOf(this));
        // The value is read from the SDK's reward map under one decoded key and stored in the
        // adapter's extras under a second decoded key. The copy happens before the host's reward
        // listener is told.
        Object rewardValue = OnlineAdBridge.mapGet(map, AdSlotHelper.decode(getEncodedTable(), 0, 7, 2554));
        GdtAdUtils.mapPut(rewardExtras, AdSdkBridge.decode(getEncodedTable(), 7, 12, 940), rewardValue);
        CustomRewardedVideoEventListener customRewardedVideoEventListener = rewardMapListenerOf(adapterOf(this));
        if (customRewardedVideoEventListener != null) {
            // The null check and the notification use different accessors, so both gates must pass
            // for the reward to reach the host.
            notifyReward(rewardMapEventListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onVideoCached() {
        // There are two paths here. In bidding mode, the result is reported as a client-side bid.
        // Otherwise the cache-loaded event is sent with an empty ad array.
        boolean bidding = isBidding(adapterOf(this));
        // Bidding mode is decided by the adapter at this point, not at load time.
        if (bidding) {
            ATBiddingListener listener = biddingListenerOf(adapterOf(this));
            if (listener != null) {
                RewardVideoAD rewardVideoAD = getRewardVideoAd(adapterOf(this));
                // Without an ad object there is no eCPM or notice, so no bid result is sent at
                // all, not even a failure.
                if (rewardVideoAD != null) {
                    // The SDK ad's eCPM becomes the bid price, declared in the currency from
                    // rmbCentCurrency.
                    double price = GdtAdUtils.getRewardEcpm(getRewardVideoAd(adapterOf(this)));
                    // The notice wraps the same SDK ad object, so the ad can later be told about
                    // the bid outcome.
                    GDTATBiddingNotice notice = new GDTATBiddingNotice(getRewardVideoAd(adapterOf(this)));
                    ATBiddingListener biddingListener = biddingListenerOf(adapterOf(this));
                    StringBuilder stringBuilder = new StringBuilder();
                    // The token is the text form of tokenValue appended to an empty builder.
                    AdSdkBridge.append(stringBuilder, AdsCallBridge.tokenValue());
                    notifyBiddingResult(biddingListener,
                            biddingSuccess(price, AdSlotHelper.stringOf(stringBuilder), notice, rmbCentCurrency()), null);
                }
            }
        } else {
            ATCustomLoadListener loadListener = cacheListenerOf(adapterOf(this));
            if (loadListener != null) {
                // An empty BaseAd array is sent, so the host receives the cache-loaded signal with
                // no ad objects.
                notifyCacheLoaded(cacheLoadedListenerOf(adapterOf(this)), new BaseAd[0]);
            }
        }
    }

    @Override
    public final void onVideoComplete() {
        // Video completion is reported to the host as the end of playback. Any reward comes
        // separately through the onReward callbacks.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = completeListenerOf(adapterOf(this));
        if (customRewardedVideoEventListener != null) {
            notifyPlayEnd(endListenerOf(adapterOf(this)));
        }
    }
}
