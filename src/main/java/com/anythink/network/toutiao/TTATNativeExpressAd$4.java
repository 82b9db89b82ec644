/*
 * Receives interaction callbacks from the Toutiao express ad SDK and passes clicks and impressions
 * on to the owning TTATNativeExpressAd. When the ad is shown, it first stores a weak reference to
 * the SDK ad in the init manager, keyed by the ad's show id, and then reports the impression.
 * Render success and failure are ignored. The static helpers cast their Object arguments and reach
 * the owning ad's members.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

final class TTATNativeExpressAd$4 implements TTNativeExpressAd.ExpressAdInteractionListener {
   /**
    * Read by getShortCodes and passed to GdtAdapterHelper.decode with offset 0, length 10 and key
    * 1462.
    */
   private static final short[] codes = new short[]{(short)1497, (short)1496, (short)1527, (short)1490, (short)1509, (short)1502, (short)1497, (short)1473, (short)1438, (short)1439};
   /**
    * The owning ad; every callback reaches it through getAd.
    */
   final TTATNativeExpressAd ad;

   TTATNativeExpressAd$4(TTATNativeExpressAd ad) {
      this.ad = ad;
   }

   @Override
   public final void onRenderSuccess(View view, float width, float height) {
   }

   @Override
   public final void onRenderFail(View view, String msg, int code) {
   }

   @Override
   public final void onAdClicked(View view, int type) {
      // A click only notifies the owning ad and registers nothing with the manager.
      TTATNativeExpressAd nativeAd = getAd(this);
      notifyClicked(nativeAd);
   }

   @Override
   public final void onAdShow(View view, int type) {
      // The first two values are overwritten before use.
      String showId = getTag();
      short[] shortCodes = getShortCodes();
      showId = GdtAdapterHelper.decode(shortCodes, 0, 10, 1462);
      TTATInitManager manager = GdtAdUtils.getInitManager();
      TTATNativeExpressAd nativeAd = getAd(this);
      // This show id becomes the key under which the manager stores the reference.
      showId = getShowId(nativeAd);
      nativeAd = getAd(this);
      TTNativeExpressAd expressAd = getExpressAd(nativeAd);
      // The weak reference lets the manager find the SDK ad without keeping it alive.
      WeakReference reference = new WeakReference<>(expressAd);
      putAdReference(manager, showId, reference);
      // The reference is stored before the impression is reported.
      nativeAd = getAd(this);
      notifyImpression(nativeAd);
   }

   /**
    * Each helper casts its Object argument, so a wrong type throws ClassCastException.
    */
   public static TTNativeExpressAd getExpressAd(Object nativeAd) {
      return ((TTATNativeExpressAd) nativeAd).expressAd;
   }

   public static String getShowId(Object nativeAd) {
      return ((TTATNativeExpressAd) nativeAd).getShowId();
   }

   public static TTATNativeExpressAd getAd(Object listener) {
      return ((TTATNativeExpressAd$4) listener).ad;
   }

   public static void notifyImpression(Object nativeAd) {
      ((TTATNativeExpressAd) nativeAd).notifyAdImpression();
   }

   public static void putAdReference(Object manager, Object showId, Object reference) {
      ((TTATInitManager) manager).putAdReference((String) showId, (WeakReference) reference);
   }

   public static String getTag() {
      return TTATNativeExpressAd.getTag();
   }

   public static void notifyClicked(Object nativeAd) {
      ((TTATNativeExpressAd) nativeAd).notifyAdClicked();
   }

   public static short[] getShortCodes() {
      return codes;
   }
}
