package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.f;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

/**
 * Forwards ad events from the base class to the listener that AdxATRewardedVideoAdapter._ۨۡۨۤ
 * returns for the adapter captured at construction.
 */
final class AdxATRewardedVideoAdapter$1 extends f {
  final AdxATRewardedVideoAdapter adapter;

  AdxATRewardedVideoAdapter$1(AdxATRewardedVideoAdapter adapter, l l, h h) {
    super(l, h);
    this.adapter = adapter;
  }
  
  // Each helper only does its work when its flag check passes; otherwise it returns null or does nothing.
  public static CustomRewardedVideoEventListener getListener1(Object object) {
    int flag = ThirdPartyAdBridge.getGateValue();
    if (flag < 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static void notifyPlayStart(Object object) {
    int flag = AdsCallBridge.getCheckKey();
    if (flag > 0)
      ((CustomRewardedVideoEventListener)object).onRewardedVideoAdPlayStart();
  }
  
  public static void notifyReward(Object object) {
    int flag = GdtAdapterHelper.getFlagValue();
    if (flag <= 0)
      ((CustomRewardedVideoEventListener)object).onReward();
  }
  
  public static CustomRewardedVideoEventListener getListener2(Object object) {
    int flag = OnlineAdBridge.getSeed();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener3(Object object) {
    int flag = GdtAdUtils.getGateValue();
    if (flag < 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener14(Object object) {
    int flag = AdStringDecoder.getOffset();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static void notifyPlayFailed(Object listener, Object code, Object message) {
    int flag = CodeFlags.guardValue();
    if (flag < 0)
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayFailed((String)code, (String)message);
  }
  
  /**
   * Gives back the captured adapter only when the flag is zero or above; every event method below
   * starts from this value.
   */
  public static AdxATRewardedVideoAdapter getAdapter(Object object) {
    int flag = AdsCallBridge.getCheckKey();
    if (flag >= 0)
      return ((AdxATRewardedVideoAdapter$1)object).adapter;
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener4(Object object) {
    int flag = CodeFlags.guardValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  /**
   * Uses the same flag source as getErrorCode but the stricter test (below zero), so a flag of 0
   * yields a null message.
   */
  public static String getErrorMessage(Object object) {
    int flag = ThirdPartyAdBridge.getGateValue();
    if (flag < 0)
      return ((e)object).b();
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener5(Object object) {
    int flag = GdtAdUtils.getGateValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener6(Object object) {
    int flag = OnlineAdBridge.getSeed();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener7(Object object) {
    int flag = GdtAdUtils.getGateValue();
    if (flag < 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static void notifyPlayEnd(Object object) {
    int flag = CodeFlags.guardValue();
    if (flag <= 0)
      ((CustomRewardedVideoEventListener)object).onRewardedVideoAdPlayEnd();
  }
  
  public static CustomRewardedVideoEventListener getListener8(Object object) {
    int flag = OnlineAdBridge.getSeed();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener9(Object object) {
    int flag = AdSdkBridge.guardValue();
    if (flag > 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener10(Object object) {
    int flag = GdtAdUtils.getGateValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static void notifyClosed(Object object) {
    int flag = AdSdkBridge.guardValue();
    if (flag >= 0)
      ((CustomRewardedVideoEventListener)object).onRewardedVideoAdClosed();
  }
  
  /**
   * Passes on a flag of 0 or below. For flag 0 the code comes from a() while getErrorMessage
   * returns null, so callers must accept a null message.
   */
  public static String getErrorCode(Object object) {
    int flag = ThirdPartyAdBridge.getGateValue();
    if (flag <= 0)
      return ((e)object).a();
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener11(Object object) {
    int flag = AdErrorHelper.guardValue();
    if (flag > 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static CustomRewardedVideoEventListener getListener12(Object object) {
    int flag = CodeFlags.guardValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  public static void notifyDeeplink(Object object, boolean success) {
    int flag = GdtAdUtils.getGateValue();
    if (flag < 0)
      ((CustomRewardedVideoEventListener)object).onDeeplinkCallback(success);
  }
  
  public static void notifyPlayClicked(Object object) {
    int flag = AdErrorHelper.guardValue();
    if (flag > 0)
      ((CustomRewardedVideoEventListener)object).onRewardedVideoAdPlayClicked();
  }
  
  public static CustomRewardedVideoEventListener getListener13(Object object) {
    int flag = ThirdPartyAdBridge.getGateValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter._ۨۡۨۤ((AdxATRewardedVideoAdapter)object);
    return null;
  }
  
  @Override
  public final void onAdClick(i info) {
    super.onAdClick(info);
    // Runs after the base handler so its work is done first. The listener is read twice through
    // helpers gated by different flag sources. The value checked for null is not the value passed
    // on, and each read can be null by itself.
    if (getListener9(getAdapter(this)) != null)
      notifyPlayClicked(getListener6(getAdapter(this))); 
  }
  
  @Override
  public final void onAdClosed() {
    // The base handler is not called here, so only the listener sees the close.
    if (getListener14(getAdapter(this)) != null)
      notifyClosed(getListener3(getAdapter(this))); 
  }
  
  @Override
  public final void onAdShow(i info) {
    super.onAdShow(info);
    // Play start is reported from the show event; onVideoAdPlayStart below is left empty so the
    // listener does not get a second start.
    if (getListener7(getAdapter(this)) != null)
      notifyPlayStart(getListener10(getAdapter(this))); 
  }
  
  @Override
  public final void onDeeplinkCallback(boolean success) {
    // The base handler is not called; the deeplink result goes only to the listener.
    if (getListener4(getAdapter(this)) != null)
      notifyDeeplink(getListener12(getAdapter(this)), success); 
  }
  
  @Override
  public final void onRewarded() {
    // The reward check and the reward call use different flag sources. Both must pass for onReward
    // to reach the listener.
    if (getListener2(getAdapter(this)) != null)
      notifyReward(getListener1(getAdapter(this))); 
  }
  
  @Override
  public final void onShowFailed(e error) {
    // The error code and message are read here, before the listener call, and may be null as
    // described at getErrorCode.
    if (getListener5(getAdapter(this)) != null)
      notifyPlayFailed(getListener13(getAdapter(this)), getErrorCode(error), getErrorMessage(error)); 
  }
  
  @Override
  public final void onVideoAdPlayEnd() {
    if (getListener11(getAdapter(this)) != null)
      notifyPlayEnd(getListener8(getAdapter(this))); 
  }
  
  @Override
  public final void onVideoAdPlayStart() {}
}
