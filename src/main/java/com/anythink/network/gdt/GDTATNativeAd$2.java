/*
 * Relays GDT native-ad events for one NativeUnifiedADData to the owning GDTATNativeAd. On exposure
 * it registers a weak reference to the ad data with the shared GDTATInitManager, keyed by the ad's
 * show id, and then reports an impression. On click it stores the clicked view on the ad, where
 * GDTATNativeAd$1 later picks it up for download confirmation; it also logs a string form of the
 * view and reports the click. Errors and status changes are ignored. Most field reads and outer
 * calls go through static helpers that act only when a bridge guard value passes its test.
 */
package com.anythink.network.gdt;

import android.view.View;

import com.anythink.network.directly.CodeFlags;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

final class GDTATNativeAd$2 extends NativeADEventListenerWithClickInfo {
   // Ad data this listener was registered for.
   final NativeUnifiedADData adData;
   // Native ad that owns this listener.
   final GDTATNativeAd nativeAd;

   GDTATNativeAd$2(GDTATNativeAd ad, NativeUnifiedADData data) {
      this.nativeAd = ad;
      this.adData = data;
   }

   @Override
   public final void onADError(AdError error) {
   }

   @Override
   public final void onADExposed() {
      GDTATInitManager initManager = AdSdkBridge.getInitManager();
      String showId = getOuterShowId(getOuterAd(this));
      NativeUnifiedADData data = getAdData(this);
      // The weak reference lets the manager find the ad data by show id without keeping that data
      // from being garbage-collected.
      WeakReference reference = new WeakReference(data);
      callInitManager(initManager, showId, reference);
      // Registration comes first, so the reference is already stored by the time the impression is
      // reported.
      callNotifyAdImpression(getOuterAd(this));
   }

   @Override
   public final void onADClicked(View view) {
      GDTATNativeAd ad = getOuterAd(this);
      // Kept on the ad until a download confirmation reads it and sets it back to null.
      ad.clickView = view;
      String viewInfo = OnlineAdBridge.stringOf(view);
      // The log tag comes from entries 0–14 of the table with key 1713; the result of the second
      // lookup below is not used.
      String tag = GdtAdUtils.decodeString(getEncodedTable(), 0, 15, 1713);
      AdSdkBridge.logEvent(tag, viewInfo);
      GdtAdUtils.decodeShorts(getEncodedTable(), 15, 13, 337);
      GDTATNativeAd clickedAd = getOuterAd(this);
      callNotifyAdClicked(clickedAd);
   }


   @Override
   public final void onADStatusChanged() {
   }

   // Hands the ad data to the init manager only when the guard value allows it.
   public static void callInitManager(Object initManager, Object showId, Object reference) {
      // Stores the reference only for a negative guardValue(), so a value of zero skips
      // registration.
      if (GdtAdapterHelper.guardValue() < 0) {
         ((GDTATInitManager) initManager).putAdReference((String) showId, (WeakReference) reference);
      }
   }

   /**
    * Hands back the ad data only when flagValue() is zero or negative, and null otherwise.
    */
   public static NativeUnifiedADData getAdData(Object listener) {
      if (CodeFlags.flagValue() <= 0) {
         return ((GDTATNativeAd$2) listener).adData;
      }
      return null;
   }

   public static String getOuterShowId(Object ad) {
      if (AdSdkBridge.guardValue() > 0) {
         return ((GDTATNativeAd) ad).getShowId();
      }
      return null;
   }

   public static GDTATNativeAd getOuterAd(Object listener) {
      if (OnlineAdBridge.checkValue() <= 0) {
         return ((GDTATNativeAd$2) listener).nativeAd;
      }
      return null;
   }

   public static void callNotifyAdImpression(Object ad) {
      if (ThirdPartyAdBridge.switchValue() <= 0) {
         ((GDTATNativeAd) ad).notifyAdImpression();
      }
   }

   /**
    * Unlike getAdData, this needs a strictly negative flagValue(); at zero the lookups in
    * onADClicked receive null.
    */
   public static short[] getEncodedTable() {
      if (CodeFlags.flagValue() < 0) {
         return ENCODED_TABLE;
      }
      return null;
   }

   public static void callNotifyAdClicked(Object ad) {
      if (GdtAdapterHelper.guardValue() < 0) {
         ((GDTATNativeAd) ad).notifyAdClicked();
      }
   }

   /**
    * 28 entries in two slices, 15 for the log tag and 13 for the second lookup.
    */
   private static final short[] ENCODED_TABLE = new short[] {1758, 1759, 1776, 1781, 1778, 1757, 1752, 1746, 1754, 1748, 1749, 1695, 1695, 1695, 1695, 278, 277, 261, 272, 261, 287, 304, 293, 312, 295, 308, 272, 309};
}
