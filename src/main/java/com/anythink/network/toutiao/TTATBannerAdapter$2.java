/*
 * Relays events from a Toutiao express banner ad to the adapter that owns this listener.
 * onRenderSuccess runs first: it stores the rendered view and merges the ad's media extra info
 * into the adapter's map. It then clears the impression flag and either starts a bid or reports
 * the cache as loaded. onAdShow later reads that stored view to find an Activity for the dislike
 * callback, registers the ad with the init manager, and reports the show once. onRenderFail
 * reports a load failure, and onAdClicked forwards clicks. Every adapter access goes through a
 * static helper that acts only when another class's guard value passes.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.h;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the adapter passed in at construction and reads and writes its fields through the static
 * helpers below.
 */
final class TTATBannerAdapter$2 implements TTNativeExpressAd.ExpressAdInteractionListener {
   /**
    * Only getEncodedStrings reads this table, and onAdShow hands parts of it to decode helpers
    * when it builds its messages.
    */
   private static final short[] encodedStrings = {1240, 1235, 1236, 1246, 1278, 1235, 1225, 1238, 1235, 1233, 1247, 1178, 1244,
           1243, 1235, 1238, 1152, 1275, 1262, 1272, 1243, 1236, 1236, 1247, 1224, 1260, 1235, 1247, 1229, 1178, 1235,
           1225, 1178, 1236, 1237, 1230, 1178, 1235, 1236, 1225, 1230, 1243, 1236, 1241, 1247, 1237, 1244, 1178, 1275,
           1241, 1230, 1235, 1228, 1235, 1230, 1219, 2579, 2584, 2591, 2581, 2613, 2584, 2562, 2589, 2584, 2586, 2580,
           2641, 2583, 2576, 2584, 2589, 2635, 2588, 2608, 2578, 2565, 2584, 2567, 2584, 2565, 2568, 2641, 2584, 2562,
           2641, 2591, 2590, 2565, 2641, 2584, 2591, 2562, 2565, 2576, 2591, 2578, 2580, 2590, 2583, 2641, 2608, 2578,
           2565, 2584, 2567, 2584, 2565, 2568, 1119, 1108, 1107, 1113, 1145, 1108, 1102, 1105, 1108, 1110, 1112, 1053,
           1115, 1116, 1108, 1105, 1031};
   final TTATBannerAdapter adapter;

   TTATBannerAdapter$2(TTATBannerAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Forwards the click only when an event listener is set, so a banner shown without one ignores
    * clicks.
    */
   @Override
   public final void onAdClicked(View view, int type) {
      if (getBannerListener(getAdapter(this)) != null) {
         notifyClicked(getClickListener(getAdapter(this)));
      }
   }

   @Override
   public final void onAdShow(View view, int type) {
      try {
         // Starts from the parent of the view stored by onRenderSuccess, not from the view the SDK
         // passes in.
         ViewParent parent = ThirdPartyAdBridge.getParent(getRenderView(getAdapter(this)));
         // walk up until a ViewGroup is found or the tree ends
         while (!(parent instanceof ViewGroup) && parent != null) {
            parent = GdtAdUtils.getParentView(parent);
         }

         // A ViewGroup ancestor is preferred as the context source; the view passed in is the
         // fallback used only when the stored view has no such ancestor.
         if (parent != null) {
            Context context = AdSdkBridge.getViewContext((ViewGroup) parent);
            // The dislike callback needs an Activity, so a non-Activity context skips it and only
            // a message is decoded.
            if (context instanceof Activity) {
               TTATBannerAdapter bannerAdapter = getAdapter(this);
               setDislikeCallback(bannerAdapter, (Activity) context, getExpressAd(bannerAdapter));
            } else {
               getAdString(getAdapter(this));
               AdSlotHelper.decode(getEncodedStrings(), 0, 56, 1210);
            }
         } else if (view != null && AdSdkBridge.getContext(view) instanceof Activity) {
            setDislikeCallback(getAdapter(this), (Activity) AdSdkBridge.getContext(view), getExpressAd(getAdapter(this)));
         } else {
            getAdString(getAdapter(this));
            AdSlotHelper.decode(getEncodedStrings(), 56, 53, 2673);
         }
      } catch (Throwable e) {
         getAdString(getAdapter(this));
         // The message is a decoded prefix followed by the exception's error message.
         StringBuilder builder = new StringBuilder(AdErrorHelper.decode(getEncodedStrings(), 109, 17, 1085));
         GdtAdUtils.appendString(builder, GdtAdapterHelper.getErrorMessage(e));
         AdSlotHelper.builderToString(builder);
      }

      try {
         // The ad is stored under the tracking string from the adapter's tracking info. The
         // WeakReference does not keep the ad alive once the adapter drops it.
         putAdReference(GdtAdUtils.getInitManager(), getTrackingString(getTrackingInfo(getAdapter(this))), new WeakReference<>(getExpressAd(getAdapter(this))));
      } catch (Throwable e) {
         // failures here must not block the show callback
      }

      if (getShowCheckListener(getAdapter(this)) != null) {
         // impressionReported makes the show report fire at most once per render; onRenderSuccess
         // sets it back to false.
         if (!isShowReported(getAdapter(this))) {
            notifyBannerShow(getShowListener(getAdapter(this)));
            getAdapter(this).impressionReported = true;
         }
      }
   }

   @Override
   public final void onRenderFail(View view, String message, int code) {
      String errorCode = null;
      // The state string chooses the first branch of the loop below; AdErrorHelper.stateCode maps
      // each string to a case value.
      String state = "\u06e1\u06e6\u06e4";
      TTATBannerAdapter bannerAdapter = null;

      // the state strings select the next step
      while (true) {
         switch (AdErrorHelper.stateCode(state)) {
            case 1746695:
               notifyLoadFail(bannerAdapter, errorCode, message);
               state = "\u06e5\u06e5\u06e6";
               continue;
            case 1752493:
               errorCode = GdtAdapterHelper.codeToString(code);
               state = "\u06df\u06df\u06e7";
               continue;
            case 1752646:
               return;
            default:
               bannerAdapter = getAdapter(this);
               state = "\u06e5\u06e0\u06e8";
               continue;
         }
      }
   }

   @Override
   public final void onRenderSuccess(View view, float width, float height) {
      // Stored first so that getRenderView in a later onAdShow can find the rendered view.
      getAdapter(this).bannerView = view;

      try {
         Map extraInfo = GdtAdapterHelper.getMediaExtraInfo(getExpressAd(getAdapter(this)));
         // A null extra-info result leaves the adapter's map untouched, and the map is created
         // only when there is something to merge.
         if (extraInfo != null) {
            if (getExtraInfoMap(getAdapter(this)) == null) {
               // The map is created lazily with an initial capacity of 3, and putAll then copies
               // every entry of the SDK's extra info into it.
               setExtraInfoMap(getAdapter(this), new HashMap<>(3));
            }

            GdtAdapterHelper.putAll(getExtraInfoMap(getAdapter(this)), extraInfo);
         }
      } catch (Throwable e) {
         OnlineAdBridge.printStackTrace(e);
      }

      // Cleared on each successful render so that the next onAdShow reports the impression again.
      getAdapter(this).impressionReported = false;
      // A bidding request hands the extra info, the ad and the bidding listener to the init
      // manager. A normal load instead reports a cache load with an empty BaseAd array.
      if (isBiddingRequest(getAdapter(this))) {
         try {
            startBidding(GdtAdUtils.getInitManager(), getExtraInfoMap(getAdapter(this)), getExpressAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
         } catch (Throwable e) {
            // a failed bidding request is ignored
         }
      } else {
         if (getLoadListener(getAdapter(this)) != null) {
            notifyCacheLoaded(getCacheLoadListener(getAdapter(this)), new BaseAd[0]);
         }
      }
   }

   // Each helper below does its work only when its guard value passes.

   public static Map setExtraInfoMap(Object target, Object map) {
      // Assigns the map to the adapter field and returns it, or returns null without assigning
      // when the guard value is not negative.
      if (GdtAdUtils.guardValue() < 0) {
         return ((TTATBannerAdapter) target).extraInfoMap = (Map) map;
      }
      return null;
   }

   /**
    * Casts each Object argument to its real type before calling the init manager; nothing happens
    * unless the guard value is positive.
    */
   public static void startBidding(Object manager, Object extras, Object ad, Object listener) {
      if (AdErrorHelper.guardValue() > 0) {
         ((TTATInitManager) manager).startBid((Map) extras, (TTClientBidding) ad, (ATBiddingListener) listener);
      }
   }

   public static ATCustomLoadListener getLoadListener(Object target) {
      if (AdErrorHelper.guardValue() >= 0) {
         return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) target);
      }
      return null;
   }

   /**
    * Returns the same event listener as getClickListener, getShowListener and
    * getShowCheckListener, but each of these checks a different guard class.
    */
   public static CustomBannerEventListener getBannerListener(Object target) {
      if (AdStringDecoder.guardValue() <= 0) {
         return TTATBannerAdapter.getEventListener((TTATBannerAdapter) target);
      }
      return null;
   }

   public static TTNativeExpressAd getExpressAd(Object target) {
      if (OnlineAdBridge.guardValue() < 0) {
         return TTATBannerAdapter.getExpressAd((TTATBannerAdapter) target);
      }
      return null;
   }

   /**
    * Passes the key and weak reference to the manager only when GdtAdapterHelper's guard value is
    * negative.
    */
   public static void putAdReference(Object manager, Object key, Object adReference) {
      if (GdtAdapterHelper.guardValue() < 0) {
         ((TTATInitManager) manager).putAdReference((String) key, (WeakReference) adReference);
      }
   }

   public static ATBiddingListener getBiddingListener(Object target) {
      if (AdSdkBridge.guardValue() >= 0) {
         return ((TTATBannerAdapter) target).mBiddingListener;
      }
      return null;
   }

   public static h getTrackingInfo(Object target) {
      if (AdSdkBridge.guardValue() >= 0) {
         return ((TTATBannerAdapter) target).getTrackingInfo();
      }
      return null;
   }

   /**
    * Returns false when the guard fails, which onAdShow treats the same as a show not yet
    * reported.
    */
   public static boolean isShowReported(Object target) {
      if (CodeFlags.guardValue() <= 0) {
         return ((TTATBannerAdapter) target).impressionReported;
      }
      return false;
   }

   public static CustomBannerEventListener getShowListener(Object target) {
      if (GdtAdUtils.guardValue() <= 0) {
         return TTATBannerAdapter.getEventListener((TTATBannerAdapter) target);
      }
      return null;
   }

   public static void notifyBannerShow(Object listener) {
      if (AdsCallBridge.guardValue() > 0) {
         ((CustomBannerEventListener) listener).onBannerAdShow();
      }
   }

   /**
    * Gives the view saved by onRenderSuccess, or null when CodeFlags... GdtAdUtils's guard value
    * is positive.
    */
   public static View getRenderView(Object target) {
      if (GdtAdUtils.guardValue() <= 0) {
         return ((TTATBannerAdapter) target).bannerView;
      }
      return null;
   }

   public static CustomBannerEventListener getShowCheckListener(Object target) {
      if (CodeFlags.guardValue() <= 0) {
         return TTATBannerAdapter.getEventListener((TTATBannerAdapter) target);
      }
      return null;
   }

   public static ATCustomLoadListener getCacheLoadListener(Object target) {
      if (GdtAdapterHelper.guardValue() <= 0) {
         return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) target);
      }
      return null;
   }

   public static boolean isBiddingRequest(Object target) {
      if (GdtAdapterHelper.guardValue() <= 0) {
         return ((TTATBannerAdapter) target).isBiddingRequest;
      }
      return false;
   }

   public static String getAdString(Object target) {
      if (AdStringDecoder.guardValue() <= 0) {
         return TTATBannerAdapter.getTag((TTATBannerAdapter) target);
      }
      return null;
   }

   /**
    * Reads the tracking string through h's q method, which onAdShow uses as the key for the ad
    * reference.
    */
   public static String getTrackingString(Object trackingInfo) {
      if (AdSdkBridge.guardValue() > 0) {
         return ((h) trackingInfo).q();
      }
      return null;
   }

   /**
    * Every event method resolves its adapter through this helper, so its guard decides whether any
    * adapter data is reached.
    */
   public static TTATBannerAdapter getAdapter(Object listener) {
      if (GdtAdapterHelper.guardValue() < 0) {
         return ((TTATBannerAdapter$2) listener).adapter;
      }
      return null;
   }

   /**
    * Casts both arguments to String before calling notifyATLoadFail on the adapter.
    */
   public static void notifyLoadFail(Object target, Object errorCode, Object message) {
      if (AdErrorHelper.guardValue() >= 0) {
         ((TTATBannerAdapter) target).notifyATLoadFail((String) errorCode, (String) message);
      }
   }

   public static void notifyClicked(Object listener) {
      if (AdsCallBridge.guardValue() >= 0) {
         ((CustomBannerEventListener) listener).onBannerAdClicked();
      }
   }

   public static void setDislikeCallback(Object target, Object activity, Object ad) {
      if (OnlineAdBridge.guardValue() < 0) {
         TTATBannerAdapter.setDislikeCallback((TTATBannerAdapter) target, (Activity) activity, (TTNativeExpressAd) ad);
      }
   }

   /**
    * The cast to BaseAd[] matches the empty array built in onRenderSuccess.
    */
   public static void notifyCacheLoaded(Object listener, Object ads) {
      if (CodeFlags.guardValue() < 0) {
         ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
      }
   }

   public static CustomBannerEventListener getClickListener(Object target) {
      if (ToutiaoGuard.guardValue() <= 0) {
         return TTATBannerAdapter.getEventListener((TTATBannerAdapter) target);
      }
      return null;
   }

   /**
    * Returns the shared static table, not a copy, so callers must not change its entries.
    */
   public static short[] getEncodedStrings() {
      if (OnlineAdBridge.guardValue() < 0) {
         return TTATBannerAdapter$2.encodedStrings;
      }
      return null;
   }

   /**
    * Used both to test for a missing map in onRenderSuccess and to get the map that receives the
    * extra info and is passed to the bid.
    */
   public static Map getExtraInfoMap(Object target) {
      if (AdSdkBridge.guardValue() > 0) {
         return TTATBannerAdapter.getExtraInfoMap((TTATBannerAdapter) target);
      }
      return null;
   }
}
