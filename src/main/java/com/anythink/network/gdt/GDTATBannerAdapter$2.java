/*
 * Relays the GDT unified banner SDK's callbacks for one GDTATBannerAdapter to that adapter's
 * event, load and bidding listeners. Each adapter field read, listener lookup and listener call
 * goes through a static helper that asks a flag source for an int and acts only when its sign
 * passes. On receive, a bidding load reports a price and token taken from the banner view, and any
 * other load reports a cache load. On no-ad, the view is cleared and a failure is reported.
 * Exposure first registers the view with the init manager under the tracking key, then fires the
 * show callback.
 */
package com.anythink.network.gdt;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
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
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

final class GDTATBannerAdapter$2 implements UnifiedBannerADListener {
   /**
    * Holds 28 values. onADReceive decodes all of them (offset 0, length 28) with
    * CodeFlags.decodeShorts to build the failure message used when a bidding load has no banner
    * view.
    */
   private static final short[] encodedShorts = new short[]{2920, 2923, 2939, 2837, 2831, 2912, 2889, 2889, 2890, 2909, 2831, 2887, 2894, 2891, 2831, 2893, 2890, 2890, 2881, 2831, 2891, 2890, 2908, 2907, 2909, 2880, 2902, 2817};
   /**
    * Set once by the constructor and read back through getAdapter by every callback below.
    */
   final GDTATBannerAdapter adapter;

   GDTATBannerAdapter$2(GDTATBannerAdapter adapter) {
      this.adapter = adapter;
   }

   // Each helper below only acts when its guard flag passes; otherwise it does nothing or returns null/false.

   public static void invokeInitManager(Object manager, Object key, Object viewRef) {
      // The helpers differ in flag source and test: some pass on >= 0, some on > 0, < 0 or <= 0.
      // Two helpers that fetch the same value can therefore disagree.
      int flag = AdErrorHelper.readFlag();
      if (flag >= 0) {
         ((GDTATInitManager) manager).register((String) key, (WeakReference) viewRef);
      }
   }

   /**
    * This is the currency passed to biddingSuccess. When the flag is not positive, the bid result
    * is built with a null currency.
    */
   public static ATAdConst.CURRENCY getCurrency() {
      int flag = AdSdkBridge.readFlag();
      if (flag > 0) {
         return ATAdConst.CURRENCY.RMB_CENT;
      }
      return null;
   }

   public static void notifyBannerClicked(Object listener) {
      int flag = OnlineAdBridge.readFlag();
      if (flag <= 0) {
         ((CustomBannerEventListener) listener).onBannerAdClicked();
      }
   }

   public static void notifyLoadFail(Object adapter, Object code, Object message) {
      int flag = OnlineAdBridge.readFlag();
      if (flag < 0) {
         ((GDTATBannerAdapter) adapter).notifyATLoadFail((String) code, (String) message);
      }
   }

   /**
    * Returns the same event listener as listenerForClickCheck, but under a different flag source
    * and test. onADClicked needs both lookups to pass.
    */
   public static CustomBannerEventListener listenerForClick(Object adapter) {
      int flag = AdSdkBridge.readFlag();
      if (flag > 0) {
         return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) adapter);
      }
      return null;
   }

   public static short[] getEncodedShorts() {
      int flag = AdsCallBridge.readFlag();
      if (flag > 0) {
         return encodedShorts;
      }
      return null;
   }

   public static UnifiedBannerView getBannerView(Object adapter) {
      int flag = AdStringDecoder.readFlag();
      if (flag < 0) {
         return ((GDTATBannerAdapter) adapter).bannerView;
      }
      return null;
   }

   public static CustomBannerEventListener listenerForClickCheck(Object adapter) {
      int flag = GdtAdUtils.getGateValue();
      if (flag <= 0) {
         return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) adapter);
      }
      return null;
   }

   /**
    * Wraps ATBiddingResult.success. The token and notice are cast from Object, so they must be a
    * String and an ATBiddingNotice, or null.
    */
   public static ATBiddingResult biddingSuccess(double price, Object token, Object notice, Object currency) {
      int flag = GdtAdUtils.getGateValue();
      if (flag <= 0) {
         return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
      }
      return null;
   }

   public static boolean isBidding(Object adapter) {
      int flag = OnlineAdBridge.readFlag();
      if (flag <= 0) {
         return ((GDTATBannerAdapter) adapter).isBidding;
      }
      return false;
   }

   public static ATBiddingListener getBiddingListener(Object adapter) {
      int flag = AdStringDecoder.readFlag();
      if (flag < 0) {
         return ((GDTATBannerAdapter) adapter).mBiddingListener;
      }
      return null;
   }

   /**
    * Calls q() on the tracking info object. onADExposure uses the result as the key when it
    * registers the banner view with the init manager.
    */
   public static String getTrackingKey(Object trackingInfo) {
      int flag = AdsCallBridge.readFlag();
      if (flag >= 0) {
         return ((h) trackingInfo).q();
      }
      return null;
   }

   public static ATCustomLoadListener loadListenerForCheck(Object adapter) {
      int flag = ThirdPartyAdBridge.readFlag();
      if (flag <= 0) {
         return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
      }
      return null;
   }

   public static void invokeBiddingResult(Object listener, Object result, Object baseAd) {
      int flag = GdtAdUtils.getGateValue();
      if (flag <= 0) {
         ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) baseAd);
      }
   }

   public static void invokeCacheLoaded(Object listener, Object ads) {
      int flag = OnlineAdBridge.readFlag();
      if (flag < 0) {
         ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
      }
   }

   public static CustomBannerEventListener listenerForClose(Object adapter) {
      int flag = OnlineAdBridge.readFlag();
      if (flag <= 0) {
         return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) adapter);
      }
      return null;
   }

   public static CustomBannerEventListener listenerForCloseCheck(Object adapter) {
      int flag = GdtAdUtils.getGateValue();
      if (flag < 0) {
         return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) adapter);
      }
      return null;
   }

   public static CustomBannerEventListener listenerForExposureCheck(Object adapter) {
      int flag = AdErrorHelper.readFlag();
      if (flag >= 0) {
         return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) adapter);
      }
      return null;
   }

   /**
    * When the flag is not positive, this returns false and onADReceive skips attaching the
    * download-confirm listener.
    */
   public static boolean isDownloadConfirmEnabled(Object adapter) {
      int flag = AdsCallBridge.readFlag();
      if (flag > 0) {
         return ((GDTATBannerAdapter) adapter).downloadConfirmEnabled;
      }
      return false;
   }

   public static CustomBannerEventListener listenerForExposure(Object adapter) {
      int flag = AdsCallBridge.readFlag();
      if (flag >= 0) {
         return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) adapter);
      }
      return null;
   }

   public static void notifyBannerClosed(Object listener) {
      int flag = ThirdPartyAdBridge.readFlag();
      if (flag <= 0) {
         ((CustomBannerEventListener) listener).onBannerAdClose();
      }
   }

   public static ATCustomLoadListener loadListenerForCache(Object adapter) {
      int flag = CodeFlags.readFlag();
      if (flag < 0) {
         return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
      }
      return null;
   }

   public static DownloadConfirmListener getDownloadConfirmListener(Object adapter) {
      int flag = CodeFlags.readFlag();
      if (flag < 0) {
         return ((GDTATBannerAdapter) adapter).downloadConfirmListener;
      }
      return null;
   }

   /**
    * Feeds getTrackingKey in onADExposure. A null here becomes the trackingInfo argument of
    * getTrackingKey.
    */
   public static h getTrackingInfo(Object adapter) {
      int flag = ThirdPartyAdBridge.readFlag();
      if (flag <= 0) {
         return ((GDTATBannerAdapter) adapter).getTrackingInfo();
      }
      return null;
   }

   public static void notifyBannerShown(Object listener) {
      int flag = ThirdPartyAdBridge.readFlag();
      if (flag < 0) {
         ((CustomBannerEventListener) listener).onBannerAdShow();
      }
   }

   /**
    * Every callback starts from this lookup. If the flag is negative, the helpers that follow
    * receive null as their adapter.
    */
   public static GDTATBannerAdapter getAdapter(Object callback) {
      int flag = AdSdkBridge.readFlag();
      if (flag >= 0) {
         return ((GDTATBannerAdapter$2) callback).adapter;
      }
      return null;
   }

   @Override
   public final void onADClicked() {
      // The listener is looked up twice: here only to test for null, and again in the next line to
      // actually deliver the click.
      CustomBannerEventListener listener = listenerForClickCheck(getAdapter(this));
      if (listener != null) {
         notifyBannerClicked(listenerForClick(getAdapter(this)));
      }
   }

   @Override
   public final void onADClosed() {
      // Uses the same check-then-fetch pattern as onADClicked, with the close-specific helpers.
      CustomBannerEventListener listener = listenerForCloseCheck(getAdapter(this));
      if (listener != null) {
         notifyBannerClosed(listenerForClose(getAdapter(this)));
      }
   }

   @Override
   public final void onADExposure() {
      // The banner view is wrapped in a WeakReference, so the manager's reference alone does not
      // keep the view reachable.
      try {
         invokeInitManager(AdSdkBridge.getInitManager(), getTrackingKey(getTrackingInfo(getAdapter(this))),
                 new WeakReference<>(getBannerView(getAdapter(this))));
      } catch (Throwable ignored) {
         // a failed registration does not stop the show callback
      }
      // The show callback runs after the registration attempt, whether that attempt succeeded or
      // threw.
      CustomBannerEventListener listener = listenerForExposureCheck(getAdapter(this));
      if (listener != null) {
         notifyBannerShown(listenerForExposure(getAdapter(this)));
      }
   }

   /**
    * Leaving the application raises no listener callback.
    */
   @Override
   public final void onADLeftApplication() {
   }

   @Override
   public final void onADReceive() {
      // Attaching the download-confirm listener happens before any load or bid result is reported,
      // and only when the view exists.
      boolean downloadConfirm = isDownloadConfirmEnabled(getAdapter(this));
      if (downloadConfirm) {
         UnifiedBannerView view = getBannerView(getAdapter(this));
         if (view != null) {
            OnlineAdBridge.setBannerDownloadConfirmListener(getBannerView(getAdapter(this)),
                    getDownloadConfirmListener(getAdapter(this)));
         }
      }
      // When bidding, the method returns below without calling onAdCacheLoaded. The bidding
      // listener alone receives the outcome.
      boolean bidding = isBidding(getAdapter(this));
      if (bidding) {
         // If the adapter has no bidding listener, the bidding path reports nothing at all.
         ATBiddingListener listener = getBiddingListener(getAdapter(this));
         if (listener != null) {
            UnifiedBannerView view = getBannerView(getAdapter(this));
            if (view != null) {
               // The bid price comes from AdSlotHelper.bannerId applied to the received banner
               // view.
               double price = AdSlotHelper.bannerId(getBannerView(getAdapter(this)));
               GDTATBiddingNotice notice = new GDTATBiddingNotice(getBannerView(getAdapter(this)));
               ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
               // The token string is built by appending AdsCallBridge.tokenValue() into an empty
               // builder and then converting the builder through AdSlotHelper.builderToString.
               StringBuilder builder = new StringBuilder();
               AdSdkBridge.append(builder, AdsCallBridge.tokenValue());
               // The final argument is null, so no BaseAd is passed along with the bid result.
               invokeBiddingResult(biddingListener,
                       biddingSuccess(price, AdSlotHelper.builderToString(builder), notice, getCurrency()), null);
            } else {
               // If a bid load arrives without a banner view, it is reported as a load failure.
               // The failure carries AdSdkBridge's fail code and the message decoded from
               // encodedShorts.
               notifyLoadFail(getAdapter(this), AdSdkBridge.getFailCode(),
                       CodeFlags.decodeShorts(getEncodedShorts(), 0, 28, 2863));
            }
         }
         return;
      }
      // The non-bidding path checks for a load listener first, then fetches it again through a
      // different flag helper before signalling.
      ATCustomLoadListener loadListener = loadListenerForCheck(getAdapter(this));
      if (loadListener != null) {
         // An empty BaseAd array is passed. The loaded ad is the adapter's own banner view, not
         // separate ad objects.
         invokeCacheLoaded(loadListenerForCache(getAdapter(this)), new BaseAd[0]);
      }
   }

   @Override
   public final void onNoAD(AdError e) {
      GDTATBannerAdapter adapter = getAdapter(this);
      // The view is cleared before the failure is reported, so anything reading bannerView after
      // the failure sees null.
      adapter.bannerView = null;
      adapter = getAdapter(this);
      // The SDK's int error code is turned into text for notifyATLoadFail. For example, code 5004
      // becomes "5004" when intToString formats it in decimal.
      int code = OnlineAdBridge.getErrorCode(e);
      String codeText = GdtAdapterHelper.intToString(code);
      String message = AdErrorHelper.getErrorMsg(e);
      // This goes through notifyLoadFail, which forwards to notifyATLoadFail only when its flag is
      // negative.
      notifyLoadFail(adapter, codeText, message);
   }
}
