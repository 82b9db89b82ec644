/*
 * Relays splash-ad lifecycle events from the base-ad event callback it extends to the splash event
 * listener held by its owning AdxATSplashAdapter. Each callback reads the listener through static
 * helpers that go via the stored adapter, checks it for null, then reads it again and calls the
 * matching listener method. Click and show call the superclass handler first, while close and
 * deeplink do not. A show failure first updates the adapter's dismiss-type state, then reports an
 * AdError followed by a dismissal.
 */
package com.anythink.network.adx;

import com.anythink.basead.e.e;
import com.anythink.basead.e.i;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

final class AdxATSplashAdapter$2 extends e {
  // Encoded text, decoded at runtime through AdsCallBridge
  private static final short[] encodedErrorCode = { 3065, 3069, 3069, 3067 };
  /**
   * The owning adapter; every callback reaches the splash listener only through this reference,
   * read via getAdapter.
   */
  final AdxATSplashAdapter adapter;

  /**
   * The offer and tracking info go to the superclass unchanged; the adapter is stored after super
   * returns.
   */
  AdxATSplashAdapter$2(AdxATSplashAdapter adapter, l offer, h trackingInfo) {
    super(offer, trackingInfo);
    this.adapter = adapter;
  }

  @Override
  public final void onAdClick(i entity) {
    // The superclass handler runs before the listener is told, so its work happens even when no
    // listener is set.
    super.onAdClick(entity);
    if (listenerForClick(getAdapter(this)) != null) notifyClicked(clickListener(getAdapter(this)));
  }

  @Override
  public final void onAdShow(i entity) {
    super.onAdShow(entity);
    if (listenerForShow(getAdapter(this)) != null) notifyShown(showListener(getAdapter(this)));
  }

  @Override
  public final void onAdClosed() {
    // No superclass handler is called here, unlike click and show.
    if (listenerForClose(getAdapter(this)) != null) notifyDismissed(closeListener(getAdapter(this)));
  }

  @Override
  public final void onDeeplinkCallback(boolean isSuccess) {
    if (listenerForDeeplink(getAdapter(this)) != null) notifyDeeplink(deeplinkListener(getAdapter(this)), isSuccess);
  }

  @Override
  public final void onShowFailed(com.anythink.basead.c.e error) {
    // This runs before the null check, so the adapter's state changes even when no listener is
    // registered; the returned int is ignored.
    setShowFailedDismissType(getAdapter(this));
    if (listenerForShowFail(getAdapter(this)) != null) {
      // The error code text is built from all four entries of encodedErrorCode (offset 0, length 4). The
      // code and message come from the show-failure object.
      notifyShowFailed(
          showFailListener(getAdapter(this)),
          buildAdError(AdsCallBridge.decodeShorts(getEncodedErrorCode(), 0, 4, 3021), getCode(error), getMessage(error)));
      // The dismissal is sent right after the failure notice and only when a listener existed at
      // the check.
      notifyDismissed(dismissFailListener(getAdapter(this)));
    }
  }

  /**
   * The cast is unchecked: passing anything but an instance of this class throws
   * ClassCastException.
   */
  public static AdxATSplashAdapter getAdapter(Object ins) {
    return ((AdxATSplashAdapter$2) ins).adapter;
  }
  public static void notifyDeeplink(Object ins, boolean isSuccess) {
    ((CustomSplashEventListener) ins).onDeeplinkCallback(isSuccess);
  }
  public static CustomSplashEventListener listenerForClose(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  /**
   * Delegates to the adapter's static method of the same name and passes its int result back.
   */
  public static int setShowFailedDismissType(Object ins) {
    return AdxATSplashAdapter.setShowFailedDismissType((AdxATSplashAdapter) ins);
  }
  public static short[] getEncodedErrorCode() {
    return encodedErrorCode;
  }
  public static void notifyDismissed(Object ins) {
    ((CustomSplashEventListener) ins).onSplashAdDismiss();
  }
  public static String getMessage(Object ins) {
    return ((com.anythink.basead.c.e) ins).b();
  }
  public static CustomSplashEventListener listenerForClick(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  public static CustomSplashEventListener clickListener(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  /**
   * Each argument is cast to String, so a non-String throws ClassCastException while null passes
   * the cast.
   */
  public static AdError buildAdError(Object code, Object platformCode, Object platformMessage) {
    return ErrorCode.getErrorCode((String) code, (String) platformCode, (String) platformMessage);
  }
  public static void notifyClicked(Object ins) {
    ((CustomSplashEventListener) ins).onSplashAdClicked();
  }
  public static CustomSplashEventListener showListener(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  public static CustomSplashEventListener deeplinkListener(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  public static CustomSplashEventListener dismissFailListener(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  public static CustomSplashEventListener closeListener(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  public static void notifyShown(Object ins) {
    ((CustomSplashEventListener) ins).onSplashAdShow();
  }
  public static CustomSplashEventListener listenerForShowFail(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  public static CustomSplashEventListener listenerForShow(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  /**
   * The failure object's a() supplies the platform code and b() the platform message passed to
   * buildAdError.
   */
  public static String getCode(Object ins) {
    return ((com.anythink.basead.c.e) ins).a();
  }
  /**
   * The error is cast to AdError before the listener receives it.
   */
  public static void notifyShowFailed(Object ins, Object err) {
    ((CustomSplashEventListener) ins).onSplashAdShowFail((AdError) err);
  }
  public static CustomSplashEventListener listenerForDeeplink(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
  public static CustomSplashEventListener showFailListener(Object ins) {
    return AdxATSplashAdapter.getSplashEventListener((AdxATSplashAdapter) ins);
  }
}
