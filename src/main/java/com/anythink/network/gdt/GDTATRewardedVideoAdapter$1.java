/*
 * Serves as the init callback for the rewarded-video adapter, keeping the adapter, context and
 * server-extra map given at construction. On success it reads all three back through the
 * flag-gated accessors and passes them to GDTATRewardedVideoAdapter.startLoad. On failure it takes
 * a code from AdSdkBridge.failCode() and sends it, with the message, to the adapter's
 * notifyATLoadFail. Both callbacks run a token loop in which each branch does one step and swaps
 * in the next token, and only one case returns.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

final class GDTATRewardedVideoAdapter$1 implements MediationInitCallback {
  final GDTATRewardedVideoAdapter adapter;
  
  final Context context;
  
  final Map serverExtra;
  
  /**
   * Keeps the three values so the callbacks, which get at most a message, can reach them later.
   */
  GDTATRewardedVideoAdapter$1(GDTATRewardedVideoAdapter adapter, Context context, Map serverExtra) {
    this.adapter = adapter;
    this.context = context;
    this.serverExtra = serverExtra;
  }
  
  // Each accessor below only acts when the helper's flag allows it; otherwise it does nothing or returns null.
  public static GDTATRewardedVideoAdapter getAdapter(Object callback) {
    int flag = AdErrorHelper.flag();
    if (flag > 0) {
      return ((GDTATRewardedVideoAdapter$1) callback).adapter;
    }
    return null;
  }
  
  public static Context getContext(Object callback) {
    int flag = AdErrorHelper.flag();
    if (flag >= 0) {
      return ((GDTATRewardedVideoAdapter$1) callback).context;
    }
    return null;
  }
  
  /**
   * Unlike the other helpers here, this one acts only when OnlineAdBridge.flag() is negative; both
   * codes are cast to String.
   */
  public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
    int flag = OnlineAdBridge.flag();
    if (flag < 0) {
      ((GDTATRewardedVideoAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
    }
  }
  
  /**
   * The three untyped values are cast back to adapter, Context and Map before the load starts, so
   * they must hold those types.
   */
  public static void initAdapter(Object adapter, Object context, Object serverExtra) {
    int flag = AdSdkBridge.flag();
    if (flag > 0) {
      GDTATRewardedVideoAdapter.startLoad((GDTATRewardedVideoAdapter) adapter, (Context) context, (Map) serverExtra);
    }
  }
  
  public static Map getMap(Object callback) {
    int flag = AdErrorHelper.flag();
    if (flag > 0) {
      return ((GDTATRewardedVideoAdapter$1) callback).serverExtra;
    }
    return null;
  }
  
  @Override
  public final void onFail(String message) {
    // These locals persist across loop passes, so whatever an earlier branch stored is what the
    // notify branch passes on.
    String errorCode = null;
    String str = "\u06e2\u06e6\u06e6";
    GDTATRewardedVideoAdapter adapter = null;
    // The next step is chosen by the state code of the current token.
    while (true) {
      switch (AdErrorHelper.stateOf(str)) {
        case 1749761:
          notifyLoadFail(adapter, errorCode, message);
          str = "\u06e6\u06df\u06e0";
          continue;
        case 1749794:
          adapter = getAdapter(this);
          str = "\u06e8\u06df\u06e4";
          continue;
        case 1753415:
          return;
        default:
          // Any state code no case matches ends up here, which fetches the failure code and moves
          // on to a new token.
          errorCode = AdSdkBridge.failCode();
          str = "\u06e2\u06e5\u06e4";
          continue;
      }
    }
  }
  
  @Override
  public final void onSuccess() {
    // All three locals start null and are filled one per branch; the init branch passes whatever
    // they hold at that point.
    Map map = null;
    String str = "\u06e2\u06e7\u06df";
    Context context = null;
    GDTATRewardedVideoAdapter adapter = null;
    // The next step is chosen by the state code of the current token.
    while (true) {
      switch (AdErrorHelper.stateOf(str)) {
        case 1747777:
          map = getMap(this);
          str = "\u06e0\u06e7\u06e7";
          continue;
        case 1747904:
          initAdapter(adapter, context, map);
          str = "\u06e2\u06e4\u06e1";
          continue;
        case 1749727:
          return;
        case 1755562:
          context = getContext(this);
          str = "\u06e0\u06e3\u06e4";
          continue;
        default:
          adapter = getAdapter(this);
          str = "\u06e8\u06e6\u06e8";
          continue;
      }
    }
  }
}
