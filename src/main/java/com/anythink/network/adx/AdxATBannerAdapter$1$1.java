package com.anythink.network.adx;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.e.e;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

/**
 * Callback handed to the base ad layer for one banner. It passes show, click, close and deeplink
 * events on to the banner event listener of the adapter that owns it.
 */
final class AdxATBannerAdapter$1$1 extends e {
   final AdxATBannerAdapter$1 parent;

   /**
    * parent is the enclosing AdxATBannerAdapter$1, whose field adapter is the adapter.
    */
   AdxATBannerAdapter$1$1(AdxATBannerAdapter$1 parent, l offer, h trackingInfo) {
      super(offer, trackingInfo);
      this.parent = parent;
   }

   @Override
   public final void onAdClosed() {
      // An event goes out only when the adapter has a listener at that moment. With none set, the
      // event is dropped.
      if(listenerForCloseCheck(getAdapter(getParent(this))) != null) {
         callBannerAdClose(listenerForClose(getAdapter(getParent(this))));
      }

   }

   @Override
   public final void onAdShow(i info) {
      // super runs first, so the base class handles the show before the banner listener hears of
      // it.
      super.onAdShow(info);
      if(listenerForShowCheck(getAdapter(getParent(this))) != null) {
         callBannerAdShow(listenerForShow(getAdapter(getParent(this))));
      }

   }

   @Override
   public final void onAdClick(i info) {
      // As with show, base class handling comes before the listener call.
      super.onAdClick(info);
      if(listenerForClickCheck(getAdapter(getParent(this))) != null) {
         callBannerAdClick(listenerForClick(getAdapter(getParent(this))));
      }

   }

   @Override
   public final void onDeeplinkCallback(boolean success) {
      if(listenerForDeeplinkCheck(getAdapter(getParent(this))) != null) {
         callDeeplinkCallback(listenerForDeeplink(getAdapter(getParent(this))), success);
      }

   }

   /**
    * Show failures are not passed on to the banner listener.
    */
   @Override
   public final void onShowFailed(com.anythink.basead.c.e error) {
   }

   // Each helper below only acts when its guard value passes; otherwise it returns null or does nothing.
   public static CustomBannerEventListener listenerForClose(Object adapter) {
      if(AdErrorHelper.guardValue() > 0) {
         return AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter)adapter);
      }
      return null;
   }

   public static CustomBannerEventListener listenerForClickCheck(Object adapter) {
      if(GdtAdapterHelper.getFlagValue() <= 0) {
         return AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter)adapter);
      }
      return null;
   }

   /**
    * Returns null when its guard fails. Callers pass the result straight into the next helper as
    * an Object.
    */
   public static AdxATBannerAdapter getAdapter(Object outer) {
      if(AdErrorHelper.guardValue() > 0) {
         return ((AdxATBannerAdapter$1)outer).adapter;
      }
      return null;
   }

   /**
    * The cast requires the callback to be an AdxATBannerAdapter$1$1.
    */
   public static AdxATBannerAdapter$1 getParent(Object callback) {
      if(AdStringDecoder.getOffset() <= 0) {
         return ((AdxATBannerAdapter$1$1)callback).parent;
      }
      return null;
   }

   public static CustomBannerEventListener listenerForDeeplinkCheck(Object adapter) {
      if(AdSdkBridge.guardValue() >= 0) {
         return AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter)adapter);
      }
      return null;
   }

   public static CustomBannerEventListener listenerForCloseCheck(Object adapter) {
      if(AdErrorHelper.guardValue() >= 0) {
         return AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter)adapter);
      }
      return null;
   }

   public static CustomBannerEventListener listenerForClick(Object adapter) {
      if(GdtAdapterHelper.getFlagValue() <= 0) {
         return AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter)adapter);
      }
      return null;
   }

   public static CustomBannerEventListener listenerForDeeplink(Object adapter) {
      if(AdsCallBridge.getCheckKey() > 0) {
         return AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter)adapter);
      }
      return null;
   }

   public static CustomBannerEventListener listenerForShow(Object adapter) {
      if(OnlineAdBridge.getSeed() < 0) {
         return AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter)adapter);
      }
      return null;
   }

   public static CustomBannerEventListener listenerForShowCheck(Object adapter) {
      if(ThirdPartyAdBridge.getGateValue() < 0) {
         return AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter)adapter);
      }
      return null;
   }

   /**
    * The listener is cast before the call, so it must be a CustomBannerEventListener.
    */
   public static void callBannerAdClose(Object listener) {
      if(CodeFlags.guardValue() < 0) {
         ((CustomBannerEventListener)listener).onBannerAdClose();
      }
   }

   public static void callBannerAdShow(Object listener) {
      if(AdSdkBridge.guardValue() > 0) {
         ((CustomBannerEventListener)listener).onBannerAdShow();
      }
   }

   public static void callBannerAdClick(Object listener) {
      if(OnlineAdBridge.getSeed() <= 0) {
         ((CustomBannerEventListener)listener).onBannerAdClicked();
      }
   }

   public static void callDeeplinkCallback(Object listener, boolean success) {
      if(GdtAdapterHelper.getFlagValue() < 0) {
         ((CustomBannerEventListener)listener).onDeeplinkCallback(success);
      }
   }
}
