/*
 * Listens for the GDT SDK's download-confirm request on behalf of a GDTATRewardedVideoAdapter$2.
 * When asked, it goes from this listener to the outer object, then to the adapter and its event
 * listener, all through flag-gated static helpers. It packs the URL, scene and SDK callback into a
 * GDTDownloadFirmInfo. It then forwards the info, with the activity as context, to the event
 * listener's onDownloadConfirm.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATRewardedVideoAdapter$2$1 implements DownloadConfirmListener {
  final GDTATRewardedVideoAdapter$2 outer;
  
  GDTATRewardedVideoAdapter$2$1(GDTATRewardedVideoAdapter$2 outer) {
    this.outer = outer;
  }
  
  // Each accessor below only acts when the helper's flag allows it; otherwise it does nothing or returns null.
  public static GDTATRewardedVideoAdapter getAdapter(Object parent) {
    int flag = AdStringDecoder.flag();
    if (flag <= 0) {
      return ((GDTATRewardedVideoAdapter$2) parent).adapter;
    }
    return null;
  }
  
  /**
   * Acts only when GdtAdUtils.getGateValue() is zero or below; the Activity passed in serves as
   * the Context argument.
   */
  public static void callDownloadConfirm(Object listener, Object context, Object confirmInfo) {
    int flag = GdtAdUtils.getGateValue();
    if (flag <= 0) {
      ((CustomRewardedVideoEventListener) listener)
          .onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) confirmInfo);
    }
  }
  
  public static CustomRewardedVideoEventListener getListener(Object adapter) {
    int flag = AdStringDecoder.flag();
    if (flag <= 0) {
      return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
    }
    return null;
  }
  
  /**
   * Same lookup as getListener, but gated on CodeFlags.flag() being negative rather than on
   * AdStringDecoder.
   */
  public static CustomRewardedVideoEventListener getListenerOf(Object adapter) {
    int flag = CodeFlags.flag();
    if (flag < 0) {
      return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
    }
    return null;
  }
  
  public static GDTATRewardedVideoAdapter$2 getParent(Object listener) {
    int flag = GdtAdapterHelper.flag();
    if (flag <= 0) {
      return ((GDTATRewardedVideoAdapter$2$1) listener).outer;
    }
    return null;
  }
  
  @Override
  public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl,
      DownloadConfirmCallBack confirmCallBack) {
    // This lookup only decides whether to go on; the listener that actually gets the info is
    // fetched again below through getListenerOf, under a different gate.
    CustomRewardedVideoEventListener listener = getListener(getAdapter(getParent(this)));
    if (listener != null) {
      // The SDK's confirm callback travels inside the info, so the handler of the event can answer
      // the SDK through it.
      GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
      info.appInfoUrl = appInfoUrl;
      info.scenes = scenes;
      info.confirmCallBack = confirmCallBack;
      callDownloadConfirm(getListenerOf(getAdapter(getParent(this))), activity, info);
    }
  }
}
