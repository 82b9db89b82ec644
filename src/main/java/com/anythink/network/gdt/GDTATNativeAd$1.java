/*
 * Passes the GDT SDK's download-confirmation request for a native ad on to the owning
 * GDTATNativeAd. onDownloadConfirm packs the scene, app info URL and SDK callback into a
 * GDTDownloadFirmInfo. It then reads the ad's stored click view, clears that field, and hands the
 * view and the info to notifyDownloadConfirm. Every read of the outer ad, its click view or the
 * table, and the notify call itself, goes through a static helper that acts only when a bridge
 * guard value passes its test; otherwise the helper returns null or does nothing.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATNativeAd$1 implements DownloadConfirmListener {
   // Native ad that owns this listener.
   final GDTATNativeAd nativeAd;

   GDTATNativeAd$1(GDTATNativeAd ad) {
      this.nativeAd = ad;
   }

   @Override
   public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
      // The results of these table lookups are not used here.
      CodeFlags.decodeText(getEncodedTable(), 0, 13, 936);
      ThirdPartyAdBridge.decodeChars(getEncodedTable(), 13, 21, 2719);
      GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
      GDTATNativeAd ad = getOuterAd(this);
      // The clicked view is read before it is cleared below.
      View view = getView(ad);
      info.scenes = scenes;
      info.appInfoUrl = appInfoUrl;
      // The SDK callback travels inside the info object, so whoever receives notifyDownloadConfirm
      // gets the request data and the callback together.
      info.confirmCallBack = confirmCallBack;
      ad = getOuterAd(this);
      // Because the field is cleared here, a second confirmation with no new click in between
      // finds a null view.
      ad.clickView = null;
      ad = getOuterAd(this);
      callNotifyDownloadConfirm(ad, activity, view, info);
   }

   // Forwards the confirmation only when the guard value allows it.
   public static void callNotifyDownloadConfirm(Object ad, Object context, Object view, Object confirmInfo) {
      if (ThirdPartyAdBridge.switchValue() <= 0) {
         ((GDTATNativeAd) ad).notifyDownloadConfirm((Context) context, (View) view, (ATNetworkConfirmInfo) confirmInfo);
      }
   }

   /**
    * Returns the shared table only when guardValue() is zero or negative; otherwise both lookups
    * in onDownloadConfirm receive null.
    */
   public static short[] getEncodedTable() {
      if (GdtAdapterHelper.guardValue() <= 0) {
         return ENCODED_TABLE;
      }
      return null;
   }

   /**
    * Returns the owning ad only when checkValue() is negative, and null for zero or above.
    */
   public static GDTATNativeAd getOuterAd(Object listener) {
      if (OnlineAdBridge.checkValue() < 0) {
         return ((GDTATNativeAd$1) listener).nativeAd;
      }
      return null;
   }

   /**
    * Gives the view stored by GDTATNativeAd$2.onADClicked, but only when stateValue() is positive.
    */
   public static View getView(Object ad) {
      if (AdErrorHelper.stateValue() > 0) {
         return ((GDTATNativeAd) ad).clickView;
      }
      return null;
   }

   /**
    * Read as two slices, the first 13 entries and the next 21, each with its own key.
    */
   private static final short[] ENCODED_TABLE = new short[] {1007, 1004, 1020, 1001, 1020, 998, 969, 988, 961, 990, 973, 1001, 972, 2800, 2801, 2779, 2800, 2792, 2801, 2803, 2800, 2814, 2811, 2780, 2800, 2801, 2809, 2806, 2797, 2802, 2737, 2737, 2737, 2737};
}
