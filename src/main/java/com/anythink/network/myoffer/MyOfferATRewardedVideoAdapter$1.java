/*
 * Relays the outcome of an offer load to a rewarded video adapter's load listener. On a cache load
 * it stores the offer's info map in the adapter's params and then reports success with an empty ad
 * array. On a failure it forwards the error's message and code. Each lookup and notification goes
 * through a static helper that acts only when a guard value from another class is in range, so any
 * step can return null or be skipped.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.OfferInfoUtils;
import com.anythink.basead.ad.BaseOffer;
import com.anythink.basead.ad.RewardedVideoOffer;
import com.anythink.basead.error.OfferError;
import com.anythink.basead.listener.OfferLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;

final class MyOfferATRewardedVideoAdapter$1 implements OfferLoadListener {
   /**
    * The adapter whose offer, params and load listener every callback reads; it is set once, by
    * the constructor.
    */
   final MyOfferATRewardedVideoAdapter adapter;

   MyOfferATRewardedVideoAdapter$1(MyOfferATRewardedVideoAdapter adapter) {
      this.adapter = adapter;
   }

   // Each helper below does its work only when its guard value is in range; otherwise it does nothing or returns null.

   public static void notifyLoadError(Object listener, Object errorMessage, Object errorCode) {
      if(OnlineAdBridge.getSeed() <= 0) {
         ((ATCustomLoadListener)listener).onAdLoadError((String)errorCode, (String)errorMessage);
      }
   }

   public static ATCustomLoadListener getListener(Object adapter) {
      if(AdsCallBridge.getCheckKey() > 0) {
         return MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter)adapter);
      }
      return null;
   }

   public static String getErrorMessage(Object error) {
      if(AdsCallBridge.getCheckKey() >= 0) {
         return ((OfferError)error).getMessage();
      }
      return null;
   }

   public static ATCustomLoadListener getCacheListener(Object adapter) {
      if(OnlineAdBridge.getSeed() < 0) {
         return MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter)adapter);
      }
      return null;
   }

   public static MyOfferATRewardedVideoAdapter toAdapter(Object callback) {
      if(AdErrorHelper.guardValue() >= 0) {
         return ((MyOfferATRewardedVideoAdapter$1)callback).adapter;
      }
      return null;
   }

   public static ATCustomLoadListener getFailListener(Object adapter) {
      if(OnlineAdBridge.getSeed() < 0) {
         return MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter)adapter);
      }
      return null;
   }

   public static void notifyCacheLoaded(Object listener, Object ads) {
      if(GdtAdUtils.getGateValue() <= 0) {
         ((ATCustomLoadListener)listener).onAdCacheLoaded((BaseAd[])ads);
      }
   }

   public static Map getParams(Object offer) {
      if(OnlineAdBridge.getSeed() < 0) {
         return OfferInfoUtils.toMap((BaseOffer)offer);
      }
      return null;
   }

   public static ATCustomLoadListener getLoadListener(Object adapter) {
      if(GdtAdUtils.getGateValue() < 0) {
         return MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter)adapter);
      }
      return null;
   }

   public static String getErrorCode(Object error) {
      if(GdtAdUtils.getGateValue() < 0) {
         return ((OfferError)error).getCode();
      }
      return null;
   }

   public static RewardedVideoOffer getOffer(Object adapter) {
      if(AdsCallBridge.getCheckKey() >= 0) {
         return MyOfferATRewardedVideoAdapter.getOffer((MyOfferATRewardedVideoAdapter)adapter);
      }
      return null;
   }

   @Override
   public final void onAdCacheLoaded() {
      MyOfferATRewardedVideoAdapter adapter = toAdapter(this);
      // Params is replaced on every cache load and becomes null when getParams' guard is out of
      // range.
      adapter.params = getParams(getOffer(adapter));
      ATCustomLoadListener listener = getListener(toAdapter(this));
      // The null check relies on getListener's guard, but the notification below fetches its
      // listener through getCacheListener's guard, so the two lookups can return different
      // results.
      if(listener != null) {
         // An empty BaseAd array is passed, so success is reported without handing over any ad
         // objects.
         notifyCacheLoaded(getCacheListener(toAdapter(this)), new BaseAd[0]);
      }
   }

   @Override
   public final void onAdDataLoaded() {
   }

   @Override
   public final void onAdLoadFailed(OfferError error) {
      ATCustomLoadListener listener = getLoadListener(toAdapter(this));
      if(listener != null) {
         // The message and the code are each read under their own guard, so either one can reach
         // the listener as null.
         notifyLoadError(getFailListener(toAdapter(this)), getErrorMessage(error), getErrorCode(error));
      }
   }
}
