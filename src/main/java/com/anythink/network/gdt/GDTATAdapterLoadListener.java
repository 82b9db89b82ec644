/*
 * Receives native ad load results for a GDTATAdapter and routes them either to client-side bidding
 * or to the ordinary cache-loaded callback. When the adapter's c2sBidding flag is set and the
 * first ad is a GDTATNativeExpressAd, notifyLoaded builds a successful ATBiddingResult and hands
 * it, with that ad, to the bidding listener. It builds the result from the price read off the
 * express view, a generated token and a GDTATBiddingNotice. In every other case the whole array
 * goes to the custom load listener. Errors are forwarded to notifyATLoadFail, and both listeners
 * are read from the adapter at call time rather than stored here.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.qq.e.ads.nativ.NativeExpressADView;

final class GDTATAdapterLoadListener implements NativeAdLoadListener {
    final GDTATAdapter adapter;

    GDTATAdapterLoadListener(GDTATAdapter adapter) {
        this.adapter = adapter;
    }

    private static GDTATAdapter adapterOf(GDTATAdapterLoadListener holder) {
        return holder.adapter;
    }

    private static ATCustomLoadListener customListenerOf(GDTATAdapter adapter) {
        return GDTATAdapter.getCustomLoadListener(adapter);
    }

    private static ATBiddingListener biddingListenerOf(GDTATAdapter adapter) {
        return adapter.mBiddingListener;
    }

    /**
     * Bid prices are declared in RMB cents, so the value from OnlineAdBridge.getECPM is taken in
     * that unit.
     */
    private static ATAdConst.CURRENCY currencyRmb() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }

    private static NativeExpressADView expressViewOf(GDTATNativeExpressAd ad) {
        return ad.expressView;
    }

    private static boolean isBidding(GDTATAdapter adapter) {
        return adapter.c2sBidding;
    }

    private static void notifyLoadFail(GDTATAdapter adapter, String code, String message) {
        adapter.notifyATLoadFail(code, message);
    }

    private static void notifyBidResult(ATBiddingListener listener, ATBiddingResult result, BaseAd ad) {
        listener.onC2SBiddingResultWithCache(result, ad);
    }

    private static void notifyCacheLoaded(ATCustomLoadListener listener, BaseAd[] ads) {
        listener.onAdCacheLoaded(ads);
    }

    /**
     * Wraps ATBiddingResult.success; this class only ever produces a successful bid result.
     */
    private static ATBiddingResult createBiddingResult(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        return ATBiddingResult.success(price, token, notice, currency);
    }

    @Override
    public final void notifyLoaded(CustomNativeAd... customNativeAdArr) {
        GDTATAdapter adapter = adapterOf(this);
        // An express ad loaded for bidding reports its price; everything else is a normal cache load
        if (isBidding(adapter)) {
            // Only the first element is checked, so an empty array reaching this point throws
            // ArrayIndexOutOfBoundsException; outside bidding the array is never indexed.
            if (customNativeAdArr[0] instanceof GDTATNativeExpressAd) {
                GDTATNativeExpressAd ad = (GDTATNativeExpressAd) customNativeAdArr[0];
                ATBiddingListener biddingListener = biddingListenerOf(adapterOf(this));
                // With no bidding listener the method returns early, so neither a bid result nor a
                // cache load is reported for this ad.
                if (biddingListener == null) return;

                double price = OnlineAdBridge.getECPM(expressViewOf(ad));
                GDTATBiddingNotice biddingNotice = new GDTATBiddingNotice(ad);
                ATBiddingListener resultListener = biddingListenerOf(adapterOf(this));
                // The token is the text of a fresh builder holding only AdsCallBridge.bidToken(),
                // converted through AdSlotHelper.toText.
                StringBuilder builder = new StringBuilder();
                AdSdkBridge.append(builder, AdsCallBridge.bidToken());
                ATBiddingResult biddingResult = createBiddingResult(price, AdSlotHelper.toText(builder), biddingNotice, currencyRmb());
                // Only the first ad is reported with the bid; any further elements of the array
                // are ignored on this path.
                notifyBidResult(resultListener, biddingResult, ad);
                // Returning here keeps the same ad from also being delivered through
                // onAdCacheLoaded.
                return;
            }
        }
        // Reached when not bidding, or when bidding but the first ad is not an express ad; the
        // whole array, including element zero, goes to the cache listener.
        ATCustomLoadListener customLoadListener = customListenerOf(adapterOf(this));
        // A missing custom listener drops the loaded ads silently rather than raising an error.
        if (customLoadListener != null) {
            notifyCacheLoaded(customListenerOf(adapterOf(this)), customNativeAdArr);
        }
    }

    @Override
    public final void notifyError(String errorCode, String errorMsg) {
        GDTATAdapter adapter = adapterOf(this);
        // Code and message pass through unchanged, unlike the init failure path, which substitutes
        // its own code.
        notifyLoadFail(adapter, errorCode, errorMsg);
    }

    /**
     * Object-typed forwarding overloads; each casts its arguments to the private helper's types
     * and throws ClassCastException on a mismatch.
     */
    public static void notifyBidResult(Object listener, Object result, Object ad) { notifyBidResult((ATBiddingListener) listener, (ATBiddingResult) result, (BaseAd) ad); }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) { notifyLoadFail((GDTATAdapter) adapter, (String) errorCode, (String) errorMsg); }

    public static NativeExpressADView expressViewOf(Object ad) { return expressViewOf((GDTATNativeExpressAd) ad); }

    public static void notifyCacheLoaded(Object listener, Object ads) { notifyCacheLoaded((ATCustomLoadListener) listener, (BaseAd[]) ads); }

    public static boolean isBidding(Object adapter) { return isBidding((GDTATAdapter) adapter); }

    public static ATBiddingListener biddingListenerOf(Object adapter) { return biddingListenerOf((GDTATAdapter) adapter); }

    public static ATBiddingResult createBiddingResult(double price, Object token, Object notice, Object currency) { return createBiddingResult(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency); }

    public static ATCustomLoadListener customListenerOf(Object adapter) { return customListenerOf((GDTATAdapter) adapter); }

    public static GDTATAdapter adapterOf(Object listener) { return adapterOf((GDTATAdapterLoadListener) listener); }
}
