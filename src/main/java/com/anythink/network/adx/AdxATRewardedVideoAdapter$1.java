/*
 * Turns base-ad display callbacks into rewarded-video listener calls. Each overridden event finds
 * the owning adapter through getAdapter and asks AdxATRewardedVideoAdapter.getImpressionListener
 * for its listener. If one comes back, it calls the matching CustomRewardedVideoEventListener
 * method. Every lookup and every forwarding call goes through a static helper that reads an
 * integer from another class and goes on only for a given sign, so an event reaches the listener
 * only when all the gates on its path pass. A show is reported as play start, and a show failure
 * is split into a code and a message taken from the error object.
 */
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
 * Forwards ad events from the base class to the listener that
 * AdxATRewardedVideoAdapter.getImpressionListener returns for the adapter captured at construction.
 */
final class AdxATRewardedVideoAdapter$1 extends f {
  /**
   * Adapter that owns this callback, fixed at construction; events read it through getAdapter
   * rather than directly.
   */
  final AdxATRewardedVideoAdapter adapter;

  /**
   * The offer and tracking info pass unchanged to the base class, and the adapter reference is
   * stored after super returns.
   */
  AdxATRewardedVideoAdapter$1(AdxATRewardedVideoAdapter adapter, l offer, h trackingInfo) {
    super(offer, trackingInfo);
    this.adapter = adapter;
  }
  
  // Each helper only does its work when its flag check passes; otherwise it returns null or does nothing.
  public static CustomRewardedVideoEventListener rewardListener(Object adapter) {
    // A listener comes back only for a strictly negative gate; a value of 0 gives null here,
    // unlike the <= 0 tests in several sibling lookups.
    int flag = ThirdPartyAdBridge.getGateValue();
    if (flag < 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  /**
   * Forwarding helpers take the listener as Object and cast it, so the caller must pass a
   * CustomRewardedVideoEventListener; this one needs a strictly positive key.
   */
  public static void notifyPlayStart(Object listener) {
    int flag = AdsCallBridge.getCheckKey();
    if (flag > 0)
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayStart();
  }
  
  public static void notifyReward(Object listener) {
    int flag = GdtAdapterHelper.getFlagValue();
    if (flag <= 0)
      ((CustomRewardedVideoEventListener)listener).onReward();
  }
  
  public static CustomRewardedVideoEventListener listenerForReward(Object adapter) {
    int flag = OnlineAdBridge.getSeed();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  public static CustomRewardedVideoEventListener closeListener(Object adapter) {
    int flag = GdtAdUtils.getGateValue();
    if (flag < 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  public static CustomRewardedVideoEventListener listenerForClose(Object adapter) {
    int flag = AdStringDecoder.getOffset();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  /**
   * Code and message are cast to String; onShowFailed supplies them from getErrorCode and
   * getErrorMessage.
   */
  public static void notifyPlayFailed(Object listener, Object code, Object message) {
    int flag = CodeFlags.guardValue();
    if (flag < 0)
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayFailed((String)code, (String)message);
  }
  
  /**
   * Returns the stored adapter for any non-negative key, so a key of 0 still yields it; the
   * argument must be an instance of this class or the cast fails.
   */
  public static AdxATRewardedVideoAdapter getAdapter(Object callback) {
    int flag = AdsCallBridge.getCheckKey();
    if (flag >= 0)
      return ((AdxATRewardedVideoAdapter$1)callback).adapter;
    return null;
  }
  
  public static CustomRewardedVideoEventListener listenerForDeeplink(Object adapter) {
    int flag = CodeFlags.guardValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  /**
   * The message is read through b() only for a negative gate, while getErrorCode reads a() under a
   * <= 0 test on the same source, so with a gate value of 0 the code is returned but the message
   * is null.
   */
  public static String getErrorMessage(Object error) {
    int flag = ThirdPartyAdBridge.getGateValue();
    if (flag < 0)
      return ((e)error).b();
    return null;
  }
  
  public static CustomRewardedVideoEventListener listenerForShowFailed(Object adapter) {
    int flag = GdtAdUtils.getGateValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  public static CustomRewardedVideoEventListener clickListener(Object adapter) {
    int flag = OnlineAdBridge.getSeed();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  public static CustomRewardedVideoEventListener listenerForShow(Object adapter) {
    int flag = GdtAdUtils.getGateValue();
    if (flag < 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  public static void notifyPlayEnd(Object listener) {
    int flag = CodeFlags.guardValue();
    if (flag <= 0)
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayEnd();
  }
  
  public static CustomRewardedVideoEventListener playEndListener(Object adapter) {
    int flag = OnlineAdBridge.getSeed();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  public static CustomRewardedVideoEventListener listenerForClick(Object adapter) {
    int flag = AdSdkBridge.guardValue();
    if (flag > 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  public static CustomRewardedVideoEventListener showListener(Object adapter) {
    int flag = GdtAdUtils.getGateValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  public static void notifyClosed(Object listener) {
    int flag = AdSdkBridge.guardValue();
    if (flag >= 0)
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdClosed();
  }
  
  public static String getErrorCode(Object error) {
    int flag = ThirdPartyAdBridge.getGateValue();
    if (flag <= 0)
      return ((e)error).a();
    return null;
  }
  
  public static CustomRewardedVideoEventListener listenerForPlayEnd(Object adapter) {
    int flag = AdErrorHelper.guardValue();
    if (flag > 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  public static CustomRewardedVideoEventListener deeplinkListener(Object adapter) {
    int flag = CodeFlags.guardValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  /**
   * The success flag passes through unchanged; forwarding needs a strictly negative gate value.
   */
  public static void notifyDeeplink(Object listener, boolean success) {
    int flag = GdtAdUtils.getGateValue();
    if (flag < 0)
      ((CustomRewardedVideoEventListener)listener).onDeeplinkCallback(success);
  }
  
  public static void notifyPlayClicked(Object listener) {
    int flag = AdErrorHelper.guardValue();
    if (flag > 0)
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayClicked();
  }
  
  public static CustomRewardedVideoEventListener showFailedListener(Object adapter) {
    int flag = ThirdPartyAdBridge.getGateValue();
    if (flag <= 0)
      return AdxATRewardedVideoAdapter.getImpressionListener((AdxATRewardedVideoAdapter)adapter);
    return null;
  }
  
  @Override
  public final void onAdClick(i info) {
    // Base handling runs first, then the click is forwarded as a play click.
    super.onAdClick(info);
    // The null test and the listener handed on come from separate lookups with separate gates:
    // AdSdkBridge must be above 0 for the test, while OnlineAdBridge must be at most 0 for
    // clickListener.
    if (listenerForClick(getAdapter(this)) != null)
      notifyPlayClicked(clickListener(getAdapter(this))); 
  }
  
  @Override
  public final void onAdClosed() {
    // There is no super call here; a close is forwarded as onRewardedVideoAdClosed only when the
    // AdSdkBridge value is at least 0.
    if (listenerForClose(getAdapter(this)) != null)
      notifyClosed(closeListener(getAdapter(this))); 
  }
  
  @Override
  public final void onAdShow(i info) {
    // After base handling, a show is reported to the listener as play start.
    super.onAdShow(info);
    if (listenerForShow(getAdapter(this)) != null)
      notifyPlayStart(showListener(getAdapter(this))); 
  }
  
  @Override
  public final void onDeeplinkCallback(boolean success) {
    if (listenerForDeeplink(getAdapter(this)) != null)
      notifyDeeplink(deeplinkListener(getAdapter(this)), success); 
  }
  
  @Override
  public final void onRewarded() {
    // A reward reaches onReward only if OnlineAdBridge's seed is at most 0 for the test,
    // ThirdPartyAdBridge's gate is below 0 for the lookup, and GdtAdapterHelper's flag is at most
    // 0.
    if (listenerForReward(getAdapter(this)) != null)
      notifyReward(rewardListener(getAdapter(this))); 
  }
  
  @Override
  public final void onShowFailed(e error) {
    // Error code and message are extracted separately before the call, each under its own gate, so
    // either may arrive as null.
    if (listenerForShowFailed(getAdapter(this)) != null)
      notifyPlayFailed(showFailedListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error)); 
  }
  
  @Override
  public final void onVideoAdPlayEnd() {
    // Play end is forwarded through onRewardedVideoAdPlayEnd when the AdErrorHelper value is
    // positive and the later gates also pass.
    if (listenerForPlayEnd(getAdapter(this)) != null)
      notifyPlayEnd(playEndListener(getAdapter(this))); 
  }
  
  /**
   * Does nothing; play start reaches the listener only through onAdShow.
   */
  @Override
  public final void onVideoAdPlayStart() {}
}
