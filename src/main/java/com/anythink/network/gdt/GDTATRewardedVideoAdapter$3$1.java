/*
 * Handles the GDT SDK's download-confirm request for a GDTATRewardedVideoAdapter$3, in the same
 * way as the listener for $2 but with different flag gates. It goes from this listener to the
 * outer object, then to the adapter and its event listener. It wraps the app-info URL, scene and
 * SDK callback in a GDTDownloadFirmInfo. Then it forwards that info, with the activity as context,
 * to the listener's onDownloadConfirm.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATRewardedVideoAdapter$3$1 implements DownloadConfirmListener {
  final GDTATRewardedVideoAdapter$3 outer;
  
  GDTATRewardedVideoAdapter$3$1(GDTATRewardedVideoAdapter$3 outer) {
    this.outer = outer;
  }
  
  // Each accessor below only acts when the helper's flag allows it; otherwise it does nothing or returns null.
  public static GDTATRewardedVideoAdapter getAdapter(Object parent) {
    int flag = AdErrorHelper.flag();
    if (flag >= 0) {
      return ((GDTATRewardedVideoAdapter$3) parent).adapter;
    }
    return null;
  }
  
  /**
   * Forwards only when AdSdkBridge.flag() is positive; context must be a Context and confirmInfo
   * an ATNetworkConfirmInfo.
   */
  public static void callDownloadConfirm(Object listener, Object context, Object confirmInfo) {
    int flag = AdSdkBridge.flag();
    if (flag > 0) {
      ((CustomRewardedVideoEventListener) listener)
          .onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) confirmInfo);
    }
  }
  
  /**
   * Returns the outer object only when ThirdPartyAdBridge.flag() is zero or below.
   */
  public static GDTATRewardedVideoAdapter$3 getOuter(Object listener) {
    int flag = ThirdPartyAdBridge.flag();
    if (flag <= 0) {
      return ((GDTATRewardedVideoAdapter$3$1) listener).outer;
    }
    return null;
  }
  
  /**
   * Gated on OnlineAdBridge.flag() being negative, while getListenerOf below needs
   * AdsCallBridge.flag() to be positive.
   */
  public static CustomRewardedVideoEventListener getListener(Object adapter) {
    int flag = OnlineAdBridge.flag();
    if (flag < 0) {
      return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
    }
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListenerOf(Object adapter) {
    int flag = AdsCallBridge.flag();
    if (flag > 0) {
      return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
    }
    return null;
  }
  
  @Override
  public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl,
      DownloadConfirmCallBack confirmCallBack) {
    // Here getListenerOf serves as the presence check and getListener supplies the listener that
    // is called, the reverse of the $2 listener.
    CustomRewardedVideoEventListener listener = getListenerOf(getAdapter(getOuter(this)));
    if (listener != null) {
      // The info holds the SDK callback, so whoever handles the event can answer the SDK through
      // it.
      GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
      info.appInfoUrl = appInfoUrl;
      info.scenes = scenes;
      info.confirmCallBack = confirmCallBack;
      callDownloadConfirm(getListener(getAdapter(getOuter(this))), activity, info);
    }
  }
}
