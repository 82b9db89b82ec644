/*
 * Receives TapAd reward-video load callbacks for the adapter it was built with and passes the
 * results to the mediation listeners. A load error is turned into a string code and sent to the
 * adapter's notifyATLoadFail. A load notice triggers onAdDataLoaded. A cached ad is stored on the
 * adapter and handed, with bidding state, media extra info and both listeners, to the init
 * manager's handleAdLoadedCallback. Most steps go through static helpers that cast their Object
 * arguments and act only when a value from another helper class meets a condition; otherwise they
 * return null or false, or do nothing.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.Map;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

final class TapATRewardVideoAdapter$2
  implements TapAdNative.RewardVideoAdListener
{
  /**
   * Read only through getEncodedData, which onRewardVideoCached decodes with offset 0, length 52
   * and value 1930 into the failure message for a null cached ad.
   */
  private static final short[] ENCODED_DATA = { 2008, 2031, 2045, 2027, 2040, 2030, 2012, 2019, 2030, 2031, 2021, 1995, 2030,
      1962, 2022, 2021, 2027, 2030, 1962, 2028, 2027, 2019, 2022, 2031, 2030, 1958, 1962, 2046, 2027, 2042, 1987,
      2020, 2046, 2031, 2040, 2041, 2046, 2019, 2046, 2019, 2027, 2022, 1995, 2030, 1962, 1975, 1962, 2020, 2047,
      2022, 2022, 1956 };
  /**
   * Set once by the constructor and read back through getAdapter by every callback.
   */
  final TapATRewardVideoAdapter adapter;

  TapATRewardVideoAdapter$2(TapATRewardVideoAdapter tapATRewardVideoAdapter)
  {
    adapter = tapATRewardVideoAdapter;
  }

  // Static accessors below only do their work when the guard value allows it; otherwise they return a default.
  public static void notifyDataLoaded(Object listener)
  {
    // A guard value of zero skips the notification as well, not just a negative one.
    if (AdSdkBridge.guardValue() > 0)
    {
      ((ATCustomLoadListener)listener).onAdDataLoaded();
    }
  }

  public static TapATRewardVideoAdapter getAdapter(Object callback)
  {
    // Returns the back-reference for any non-negative check key, including zero, and null only for
    // a negative one.
    if (AdsCallBridge.getCheckKey() >= 0)
    {
      return ((TapATRewardVideoAdapter$2)callback).adapter;
    }
    return null;
  }

  public static ATCustomLoadListener getListener(Object target)
  {
    if (AdsCallBridge.getCheckKey() > 0)
    {
      // getListener, getListenerOf and getListenerCopy all return the same load listener and
      // differ only in their gate: a positive check key, a positive AdErrorHelper guard, or a
      // negative ThirdPartyAdBridge gate.
      return TapATRewardVideoAdapter.loadListenerOf((TapATRewardVideoAdapter)target);
    }
    return null;
  }

  public static Map getMediaExtraInfo(Object ad)
  {
    // Extra info is read only for a strictly negative seed; notifyATLoadFail also accepts zero.
    if (OnlineAdBridge.getSeed() < 0)
    {
      return ((TapRewardVideoAd)ad).getMediaExtraInfo();
    }
    return null;
  }

  public static ATCustomLoadListener getListenerOf(Object target)
  {
    if (AdErrorHelper.guardValue() > 0)
    {
      return TapATRewardVideoAdapter.loadListenerOf((TapATRewardVideoAdapter)target);
    }
    return null;
  }

  public static short[] getEncodedData()
  {
    if (GdtAdapterHelper.getFlagValue() <= 0)
    {
      return ENCODED_DATA;
    }
    return null;
  }

  public static ATBiddingListener getBiddingListener(Object target)
  {
    if (AdStringDecoder.getOffset() <= 0)
    {
      return ((TapATRewardVideoAdapter)target).mBiddingListener;
    }
    return null;
  }

  public static TapATInitManager getInitManager(Object target)
  {
    if (AdSdkBridge.guardValue() >= 0)
    {
      return TapATRewardVideoAdapter.initManagerOf((TapATRewardVideoAdapter)target);
    }
    return null;
  }

  public static TapRewardVideoAd setRewardVideoAd(Object target, Object ad)
  {
    if (AdSdkBridge.guardValue() >= 0)
    {
      // The assignment expression returns the ad it just stored; when the guard is negative, the
      // field is left unchanged and null is returned.
      return ((TapATRewardVideoAdapter)target).rewardVideoAd = (TapRewardVideoAd)ad;
    }
    return null;
  }

  public static ATCustomLoadListener getListenerCopy(Object target)
  {
    if (ThirdPartyAdBridge.getGateValue() < 0)
    {
      return TapATRewardVideoAdapter.loadListenerOf((TapATRewardVideoAdapter)target);
    }
    return null;
  }

  public static boolean isBiddingStarted(Object target)
  {
    if (AdErrorHelper.guardValue() >= 0)
    {
      return TapATRewardVideoAdapter.isBiddingOf((TapATRewardVideoAdapter)target);
    }
    return false;
  }

  public static void handleAdLoadedCallback(Object manager, boolean isBidding, Object extraInfo, Object biddingListener, Object loadListener, Object ads)
  {
    if (AdsCallBridge.getCheckKey() > 0)
    {
      ((TapATInitManager)manager).handleAdLoadedCallback(isBidding, (Map)extraInfo, (ATBiddingListener)biddingListener, (ATCustomLoadListener)loadListener, (BaseAd[])ads);
    }
  }

  public static void notifyATLoadFail(Object target, Object errorCode, Object errorMessage)
  {
    if (OnlineAdBridge.getSeed() <= 0)
    {
      ((TapATRewardVideoAdapter)target).notifyATLoadFail((String)errorCode, (String)errorMessage);
    }
  }

  @Override
  public final void onError(int code, String message)
  {
    TapATRewardVideoAdapter target = getAdapter(this);
    // The int code is converted because notifyATLoadFail takes String arguments.
    String errorCode = GdtAdapterHelper.intToString(code);
    notifyATLoadFail(target, errorCode, message);
  }

  @Override
  public final void onRewardVideoAdLoad(TapRewardVideoAd ad)
  {
    // This listener only serves as a presence check; the notification fetches the listener again
    // through getListener, so both gates must pass. The ad itself is stored later, in
    // onRewardVideoCached.
    ATCustomLoadListener listener = getListenerCopy(getAdapter(this));
    if (listener != null)
    {
      notifyDataLoaded(getListener(getAdapter(this)));
    }
  }

  @Override
  public final void onRewardVideoCached(TapRewardVideoAd ad)
  {
    if (ad != null)
    {
      // The ad is stored before the manager is called, so the adapter already holds it while
      // success is reported.
      setRewardVideoAd(getAdapter(this), ad);
      // An empty BaseAd array is passed, so no BaseAd objects reach the manager.
      handleAdLoadedCallback(getInitManager(getAdapter(this)), isBiddingStarted(getAdapter(this)), getMediaExtraInfo(ad),
          getBiddingListener(getAdapter(this)), getListenerOf(getAdapter(this)), new BaseAd[0]);
      return;
    }
    // A null cached ad is reported as a load failure, using AdSdkBridge's error code and a message
    // decoded from ENCODED_DATA.
    notifyATLoadFail(getAdapter(this), AdSdkBridge.errorCode(),
        GdtAdUtils.decodeShorts(getEncodedData(), 0, 52, 1930));
  }
}
