/*
 * Receives the Tap feed-ad load result for one TapATAdapter request and turns it into mediation
 * callbacks. An error, or a result that is null or empty, is reported as a load failure through
 * the adapter. A non-empty result is wrapped in TapATNativeAd objects that share the adapter's
 * TapAdNative and the stored context. The adapter's bidding flag, read when the result arrives,
 * picks the route. With bidding on, only the first ad goes to the init manager together with the
 * bidding and load listeners. Otherwise every ad is delivered through the load listener's cache
 * callback.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the adapter and context given at construction, and reads both back through the static
 * accessors below.
 */
final class TapATAdapter$2 implements TapAdNative.FeedAdListener {
    TapATAdapter$2(TapATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK's integer error code goes through GdtAdapterHelper.toPlacementString because
        // notifyATLoadFail takes the code as a string.
        notifyLoadFail(getAdapter(this), GdtAdapterHelper.toPlacementString(code), message);
    }

    @Override
    public final void onFeedAdLoad(List<TapFeedAd> ads) {
// 广告加载成功后ads的list为空也认为是请求失败
        if (ads == null || AdErrorHelper.listSize(ads) <= 0) {
            // The error code comes from AdSdkBridge.getErrorMessage, and the message is built from
            // all 35 entries of this class's encodedTable.
            notifyLoadFail(getAdapter(this), AdSdkBridge.getErrorMessage(), AdSdkBridge.decodeShorts(getEncodedTable(), 0, 35, 622));
            return;
        }

        // The flag is read at callback time, so it shows whether startBiddingRequest ran on this
        // adapter before the result arrived.
        if (isBiddingStarted(getAdapter(this))) {
            // Only element 0 is used when bidding, and any further ads are dropped; a list of
            // three ads yields one TapATNativeAd.
            TapFeedAd nativeAd = (TapFeedAd) OnlineAdBridge.getItem(ads, 0);
            // This map is passed unchanged to handleAdLoadedCallback along with the single wrapped
            // ad.
            Map<String, Object> mediaExtraInfo = getMediaExtraInfo(nativeAd);

            handleAdLoaded(getInitManager(getAdapter(this)), true, mediaExtraInfo, getBiddingListener(getAdapter(this)), getCustomListener(getAdapter(this)), new BaseAd[]{new TapATNativeAd(getContext(this), nativeAd, getAdNative(getAdapter(this)))});
        } else {
            // Ads are wrapped in list order, so three loaded ads become a BaseAd array of length
            // three.
            ArrayList<BaseAd> baseAdList = new ArrayList<BaseAd>();
            Iterator iterator = AdSdkBridge.iterator(ads);
            while (CodeFlags.hasNext(iterator)) {
                TapFeedAd tapFeedAd = (TapFeedAd) AdErrorHelper.next(iterator);
                OnlineAdBridge.addItem(baseAdList, new TapATNativeAd(getContext(this), tapFeedAd, getAdNative(getAdapter(this))));
            }
            ATCustomLoadListener loadListener = getLoadCallback(getAdapter(this));
            // With no load listener, the wrapped ads are built but never delivered.
            if (loadListener != null) {
                notifyCacheLoaded(getLoadListener(getAdapter(this)), (BaseAd[]) AdErrorHelper.toArray(baseAdList, new BaseAd[AdErrorHelper.listSize(baseAdList)]));
            }
        }
    }

    public static TapATInitManager getInitManager(TapATAdapter object) {
        return TapATAdapter.getInitManager(object);
    }

    public static TapATAdapter getAdapter(TapATAdapter$2 listener) {
        return listener.adapter;
    }

    /**
     * getLoadListener, getLoadCallback and getCustomListener all return the same adapter field,
     * mLoadListener.
     */
    public static ATCustomLoadListener getLoadListener(TapATAdapter object) {
        return TapATAdapter.getLoadListener(object);
    }

    public static void notifyLoadFail(TapATAdapter adapter, String code, String message) {
        adapter.notifyATLoadFail(code, message);
    }

    public static short[] getEncodedTable() {
        return encodedTable;
    }

    public static boolean isBiddingStarted(TapATAdapter object) {
        return TapATAdapter.isBiddingStarted(object);
    }

    public static void notifyCacheLoaded(ATCustomLoadListener loadListener, BaseAd[] adArray) {
        loadListener.onAdCacheLoaded(adArray);
    }

    public static Map getMediaExtraInfo(TapFeedAd nativeAd) {
        return nativeAd.getMediaExtraInfo();
    }

    public static void handleAdLoaded(TapATInitManager initManager, boolean isBidding, Map<String,Object> mediaExtraInfo, ATBiddingListener listener, ATCustomLoadListener loadListener, BaseAd[]ads) {
        initManager.handleAdLoadedCallback(isBidding, mediaExtraInfo, listener, loadListener, ads);
    }

    public static TapAdNative getAdNative(TapATAdapter object) {
        return TapATAdapter.getAdNative(object);
    }

    public static ATCustomLoadListener getLoadCallback(TapATAdapter object) {
        return TapATAdapter.getLoadListener(object);
    }

    public static ATBiddingListener getBiddingListener(TapATAdapter object) {
        // The bidding listener is read straight from the adapter's field rather than through a
        // TapATAdapter accessor.
        return object.mBiddingListener;
    }

    public static ATCustomLoadListener getCustomListener(TapATAdapter object) {
        return TapATAdapter.getLoadListener(object);
    }

    public static Context getContext(TapATAdapter$2 listener) {
        return listener.context;
    }

    /**
     * The owning adapter supplies the listeners, bidding flag, init manager and the TapAdNative
     * used for every wrapped ad.
     */
    final TapATAdapter adapter;

    final Context context;
    /**
     * This is the source data for the empty-result failure message and is read only through
     * getEncodedTable.
     */
    private static final short[] encodedTable = {544, 527, 538, 519, 536, 523, 559, 522, 590, 514, 513, 527, 522, 590, 520, 527, 519, 514, 523, 522, 578, 590, 514, 519, 541, 538, 590, 519, 541, 590, 512, 539, 514, 514, 576};

}
