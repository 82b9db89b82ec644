/*
 * Passes the rewarded-video SDK's interaction callbacks on to the event listener of a
 * TTATRewardedVideoAdapter. The close, show, click, completion and error callbacks read the
 * listener through one helper and, if that read is non-null, read it again through another helper
 * and pass it to a static notify helper. Each static helper runs an XOR-driven switch loop and
 * does its single read or call only when some bridge class's seed passes a sign test; otherwise it
 * yields null, false or 0, or does nothing. Across callbacks the only shared state is the adapter
 * field and its rewarded flag, which onRewardArrived reads and sets.
 */
package com.anythink.network.toutiao;

import android.os.Bundle;

import com.anythink.core.common.f.h;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;

final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
   // Encoded string data; callers decode a slice of it by offset, length and key.
   private static final short[] encodedShorts = {3311, 3310, 3282, 3301, 3319, 3297, 3314, 3300, 3265, 3314, 3314, 3305, 3318,
         3301, 3300, 3240, 3241, 3244, 3232, 3314, 3301, 3319, 3297, 3314, 3300, 3286, 3301, 3314, 3305, 3302, 3321,
         3258, 3232, 2642, 2672, 2685, 2685, 2675, 2672, 2674, 2682, 2609, 2631, 2680, 2677, 2676, 2686, 2644, 2659,
         2659, 2686, 2659};
   /**
    * The adapter whose listener, ad object, tracking data and rewarded flag the callbacks use; the
    * callbacks reach it only through adapterOf.
    */
   final TTATRewardedVideoAdapter adapter;

   /**
    * Stores the adapter as given, without checking it, for later reads by adapterOf.
    */
   RewardInteractionListener(TTATRewardedVideoAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Reads the adapter's rewarded flag so that onRewardArrived can skip a second reward. The
    * argument is cast to TTATRewardedVideoAdapter when the flag is read, so an object of any other
    * type fails there with ClassCastException.
    */
   public static boolean isRewarded(Object adapter) {
      int seed = AdSdkBridge.seed();
      boolean result = false;
      // The state value only steers the loop below. Every static helper in this class uses the
      // same start value, 1616, and the same XOR key, 1633.
      int state = 1616;

      while (true) {
         // Trace: 1616 ^ 1633 is 49, so the first pass tests the seed. A passing test sets 1709,
         // and 1709 ^ 1633 is 204, the case that does the read.
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               // The rewarded flag is returned only when AdSdkBridge.seed() is zero or more; otherwise
               // the result is false.
               if (seed >= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = ((TTATRewardedVideoAdapter)adapter).rewarded;
               break;
            case 239:
               state = 1740;

               // Exit trace: 1740 ^ 1757 is 17, which sets 1771, and 1771 ^ 1757 is 54, which
               // returns. Reaching case 239 therefore ends the call after two inner passes.
               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         // Reached after case 204 or after a failed seed test. 1678 ^ 1633 is 239, so the next
         // pass enters the exit loop with the result as it stands.
         state = 1678;
      }
   }

   /**
    * Returns the adapter's getTrackingInfo value only when AdErrorHelper.seed() is zero or more,
    * otherwise null. onAdShow feeds the result to trackingNameOf.
    */
   public static h trackingInfoOf(Object adapter) {
      int seed = AdErrorHelper.seed();
      h result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed >= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = ((TTATRewardedVideoAdapter)adapter).getTrackingInfo();
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Hands out the 52-entry encoded array only when CodeFlags.seed() is negative, otherwise null.
    * onRewardArrived decodes entries 0 to 32 from it and onVideoError decodes entries 33 to 51, so
    * the two slices together cover the whole array.
    */
   public static short[] encodedShorts() {
      int seed = CodeFlags.seed();
      short[] result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = encodedShorts;
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Returns the adapter's event listener for onVideoError's failure notice only when
    * GdtAdUtils.seed() is negative, otherwise null.
    */
   public static CustomRewardedVideoEventListener playFailedListenerOf(Object adapter) {
      int seed = GdtAdUtils.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Returns the value of getDismissType only when GdtAdUtils.seed() is zero or less; otherwise 0.
    */
   public static int rewardValueOf(Object adapter) {
      int seed = GdtAdUtils.seed();
      int result = 0;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed <= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getDismissType((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Stores the weak ad reference under the given key in the TTATInitManager only when
    * CodeFlags.seed() is negative; otherwise it returns without touching the manager. The casts of
    * the three arguments can throw, and onAdShow catches that.
    */
   public static void registerInitManager(Object initManager, Object key, Object adRef) {
      int seed = CodeFlags.seed();
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               ((TTATInitManager)initManager).putAdReference((String)key, (WeakReference)adRef);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Calls onRewardedVideoAdPlayStart on the listener only when OnlineAdBridge.seed() is negative;
    * otherwise it does nothing.
    */
   public static void notifyPlayStart(Object listener) {
      int seed = OnlineAdBridge.seed();
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayStart();
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Casts code and message to String and calls onRewardedVideoAdPlayFailed with them only when
    * GdtAdUtils.seed() is negative; otherwise the failure is dropped.
    */
   public static void notifyPlayFailed(Object listener, Object code, Object message) {
      int seed = GdtAdUtils.seed();
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               ((CustomRewardedVideoEventListener)listener)
                  .onRewardedVideoAdPlayFailed((String)code, (String)message);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Returns the listener object's adapter field only when GdtAdUtils.seed() is negative,
    * otherwise null. Every callback in this class reaches the adapter through this method.
    */
   public static TTATRewardedVideoAdapter adapterOf(Object owner) {
      int seed = GdtAdUtils.seed();
      TTATRewardedVideoAdapter result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = ((RewardInteractionListener)owner).adapter;
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Second listener read in onAdClose, and the one actually notified. It returns getEventListener
    * only when GdtAdUtils.seed() is zero or less, otherwise null.
    */
   public static CustomRewardedVideoEventListener closeListenerOf(Object adapter) {
      int seed = GdtAdUtils.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed <= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Gate read for onVideoError. It returns the adapter's event listener only when
    * AdsCallBridge.seed() is zero or more; a null result means no failure notice is attempted.
    */
   public static CustomRewardedVideoEventListener playFailedCheckListenerOf(Object adapter) {
      int seed = AdsCallBridge.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed >= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Calls onRewardedVideoAdPlayEnd on the listener only when AdsCallBridge.seed() is zero or
    * more; otherwise it does nothing.
    */
   public static void notifyPlayEnd(Object listener) {
      int seed = AdsCallBridge.seed();
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed >= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayEnd();
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Returns getPlacementId for the adapter only when AdErrorHelper.seed() is positive, otherwise
    * null. onRewardArrived calls it and discards the value.
    */
   public static String titleOf(Object adapter) {
      int seed = AdErrorHelper.seed();
      String result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed > 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getPlacementId((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Listener that onAdVideoBarClick hands to notifyClicked. It is returned only when
    * GdtAdUtils.seed() is zero or less, otherwise null.
    */
   public static CustomRewardedVideoEventListener clickListenerOf(Object adapter) {
      int seed = GdtAdUtils.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed <= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Listener that onAdShow hands to notifyPlayStart. It is returned only when
    * AdsCallBridge.seed() is positive, otherwise null.
    */
   public static CustomRewardedVideoEventListener playStartListenerOf(Object adapter) {
      int seed = AdsCallBridge.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed > 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Gate read in onRewardArrived. A non-null result, given only when CodeFlags.seed() is zero or
    * less, lets the rewarded flag be set and the reward be sent.
    */
   public static CustomRewardedVideoEventListener rewardCheckListenerOf(Object adapter) {
      int seed = CodeFlags.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed <= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Gate read for onAdVideoBarClick. It returns the listener only when GdtAdapterHelper.seed() is
    * zero or less; a null result skips the click notice.
    */
   public static CustomRewardedVideoEventListener clickCheckListenerOf(Object adapter) {
      int seed = GdtAdapterHelper.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed <= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Listener that onVideoComplete passes to notifyPlayEnd. It is returned only when
    * ThirdPartyAdBridge.seed() is negative, otherwise null.
    */
   public static CustomRewardedVideoEventListener playEndListenerOf(Object adapter) {
      int seed = ThirdPartyAdBridge.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Gate read for onAdShow's play-start notice. It returns the listener only when
    * AdErrorHelper.seed() is zero or more, and it has no effect on the registration step that runs
    * before it.
    */
   public static CustomRewardedVideoEventListener playStartCheckListenerOf(Object adapter) {
      int seed = AdErrorHelper.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed >= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Listener passed to notifyReward once the rewarded flag is set. It is returned only when
    * ThirdPartyAdBridge.seed() is negative, otherwise null.
    */
   public static CustomRewardedVideoEventListener rewardListenerOf(Object adapter) {
      int seed = ThirdPartyAdBridge.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Returns the adapter's TTRewardVideoAd only when GdtAdUtils.seed() is negative, otherwise
    * null. onAdShow wraps the result in a WeakReference, so that reference alone does not keep the
    * ad from being collected.
    */
   public static TTRewardVideoAd rewardVideoAdOf(Object adapter) {
      int seed = GdtAdUtils.seed();
      TTRewardVideoAd result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Gate read for onAdClose. It returns the listener only when GdtAdapterHelper.seed() is
    * negative; a null result means the close is not reported.
    */
   public static CustomRewardedVideoEventListener closeCheckListenerOf(Object adapter) {
      int seed = GdtAdapterHelper.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed < 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Calls onRewardedVideoAdPlayClicked only when AdStringDecoder.seed() is zero or less;
    * otherwise the click is not reported.
    */
   public static void notifyClicked(Object listener) {
      int seed = AdStringDecoder.seed();
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed <= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayClicked();
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Gate read for onVideoComplete. It returns the listener only when AdErrorHelper.seed() is
    * positive, otherwise null.
    */
   public static CustomRewardedVideoEventListener playEndCheckListenerOf(Object adapter) {
      int seed = AdErrorHelper.seed();
      CustomRewardedVideoEventListener result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed > 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)adapter);
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Casts the argument to h and returns its q() value only when AdsCallBridge.seed() is zero or
    * more, otherwise null. onAdShow uses this string as the key under which the ad reference is
    * stored.
    */
   public static String trackingNameOf(Object trackingInfo) {
      int seed = AdsCallBridge.seed();
      String result = null;
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed >= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               result = ((h)trackingInfo).q();
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return result;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Calls onReward only when ThirdPartyAdBridge.seed() is zero or less. onRewardArrived sets the
    * rewarded flag before this call, whether or not onReward then runs.
    */
   public static void notifyReward(Object listener) {
      int seed = ThirdPartyAdBridge.seed();
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed <= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onReward();
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Calls onRewardedVideoAdClosed only when ThirdPartyAdBridge.seed() is zero or less; otherwise
    * it does nothing.
    */
   public static void notifyClosed(Object listener) {
      int seed = ThirdPartyAdBridge.seed();
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (seed <= 0) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdClosed();
               break;
            case 239:
               state = 1740;

               while (true) {
                  state ^= 1757;
                  switch (state) {
                     case 17:
                        state = 1771;
                        break;
                     case 54:
                        return;
                  }
               }
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Reports the close. Case 49 tests the gate listener: a non-null one leads via 1709 ^ 1633 =
    * 204 to notifyClosed, which then falls through into case 239 and returns. A null one goes via
    * 1678 ^ 1633 = 239 and returns without notifying.
    */
   @Override
   public final void onAdClose() {
      CustomRewardedVideoEventListener listener = closeCheckListenerOf(adapterOf(this));
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (listener != null) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               // The listener notified is read afresh here rather than reusing the gate value, and
               // the two reads depend on different seeds, so they can differ.
               notifyClosed(closeListenerOf(adapterOf(this)));
            case 239:
               return;
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Registers a weak reference to the shown ad with the init manager under the tracking name,
    * then reports play start. A failure while building or storing that entry is caught and
    * skipped, so it cannot stop the play-start notice.
    */
   @Override
   public final void onAdShow() {
      registration: {
         int state;
         try {
            // Every argument is evaluated inside the try, so an exception from any of these
            // helpers, not just from the store, lands in the catch.
            this.registerInitManager(
               GdtAdUtils.getInitManager(),
               trackingNameOf(trackingInfoOf(adapterOf(this))),
               new WeakReference<TTRewardVideoAd>(rewardVideoAdOf(adapterOf(this)))
            );
            state = 1616;
         } catch (Exception e) {
            // Any exception leaves the labelled block at once and goes straight to the play-start
            // step.
            break registration;
         }

         // This loop does no work: 1616 ^ 1633 is 49, which sets 1647, and 1647 ^ 1633 is 14,
         // whose break leads to the break out of the loop.
         while (true) {
            state ^= 1633;
            switch (state) {
               case 14:
                  break;
               case 49:
                  state = 1647;
                  continue;
               default:
                  state = 1678;
                  continue;
            }

            break;
         }
      }

      // Play start uses a second key, 1757. From 1740 the first pass is 17: a non-null listener
      // sets 1833, and 1833 ^ 1757 is 500, which notifies, then falls into 471 and returns. A null
      // listener goes via 1802 ^ 1757 = 471 and returns.
      CustomRewardedVideoEventListener listener = playStartCheckListenerOf(adapterOf(this));
      int state = 1740;

      while (true) {
         state ^= 1757;
         switch (state) {
            case 17:
               if (listener != null) {
                  state = 1833;
                  continue;
               }
               break;
            case 54:
               break;
            case 500:
               notifyPlayStart(playStartListenerOf(adapterOf(this)));
            case 471:
               return;
            default:
               state = 1802;
               continue;
         }

         state = 1802;
      }
   }

   /**
    * Reports a click on the video bar with the same pattern as onAdClose: clickCheckListenerOf is
    * the gate and clickListenerOf supplies the listener that is called.
    */
   @Override
   public final void onAdVideoBarClick() {
      CustomRewardedVideoEventListener listener = clickCheckListenerOf(adapterOf(this));
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (listener != null) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               notifyClicked(clickListenerOf(adapterOf(this)));
            case 239:
               return;
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   // Forwards the reward to the listener at most once per ad.
   @Override
   public final void onRewardArrived(boolean rewardValid, int rewardType, Bundle extraInfo) {
      // The placement id read here is discarded; only the call itself has any effect.
      titleOf(adapterOf(this));
      // The validity flag is turned into text only so that it can be reported on the next line.
      String validText = GdtAdapterHelper.booleanToString(rewardValid);
      // The arrival and its validity text are reported before any check, so invalid arrivals are
      // reported too. The label is decoded from the first 33 entries of the shared array with key
      // 3200.
      AdSdkBridge.reportArrival(OnlineAdBridge.decodeChars(encodedShorts(), 0, 33, 3200), validText);
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
            case 239:
               return;
            case 49:
               // An invalid arrival leaves via 1678 ^ 1633 = 239 and returns, doing nothing
               // further.
               if (rewardValid) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               // isRewarded reads the adapter's rewarded flag only when AdSdkBridge.seed() is zero or
               // more. With a negative seed it returns false whatever rewarded holds.
               boolean alreadyRewarded = isRewarded(adapterOf(this));
               // Second key 1757: 1740 ^ 1757 = 17 tests the flag. If the reward is not yet given,
               // 1833 is set, giving 500; if it is already given, control falls through into 471
               // and returns.
               int rewardState = 1740;

               while (true) {
                  rewardState ^= 1757;
                  switch (rewardState) {
                     case 17:
                        if (!alreadyRewarded) {
                           rewardState = 1833;
                           continue;
                        }
                     case 471:
                        return;
                     case 500:
                        CustomRewardedVideoEventListener listener = rewardCheckListenerOf(adapterOf(this));
                        // Third key 1881: 1864 ^ 1881 = 17 tests the listener. A non-null one sets
                        // 48736, and 48736 ^ 1881 = 47417 is the case that grants the reward.
                        int listenerState = 1864;

                        while (true) {
                           listenerState ^= 1881;
                           switch (listenerState) {
                              case 17:
                                 // Without a listener, rewarded stays unset and nothing is sent, so a
                                 // later valid arrival can still grant the reward.
                                 if (listener != null) {
                                    listenerState = 48736;
                                    continue;
                                 }
                              case 47384:
                                 return;
                              case 47417:
                                 // The flag is set first, so a repeated valid arrival stops at the
                                 // 17 check before any listener is read.
                                 adapterOf(this).rewarded = true;
                                 notifyReward(rewardListenerOf(adapterOf(this)));
                                 return;
                           }

                           listenerState = 48705;
                        }
                     case 54:
                        return;
                  }

                  rewardState = 1802;
               }
         }

         state = 1678;
      }
   }

   /**
    * Verification results are ignored; rewards are driven only by onRewardArrived.
    */
   @Override
   public final void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMessage) {}

   /**
    * A skip only reads the dismiss value through rewardValueOf and drops it; no listener is told.
    */
   @Override
   public final void onSkippedVideo() {
      rewardValueOf(adapterOf(this));
   }

   @Override
   public final void onVideoComplete() {
      // Play end is sent only if this read finds a listener, and it goes to the playEndListenerOf read.
      CustomRewardedVideoEventListener listener = playEndCheckListenerOf(adapterOf(this));
      // Case 49 tests the gate. Case 204 notifies and falls through into 239, and a null gate goes
      // via 1678 to 239.
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (listener != null) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               notifyPlayEnd(playEndListenerOf(adapterOf(this)));
            case 239:
               return;
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }

   /**
    * Reports a playback error only when the gate read from playFailedCheckListenerOf is non-null,
    * following the same state path as onVideoComplete.
    */
   @Override
   public final void onVideoError() {
      CustomRewardedVideoEventListener listener = playFailedCheckListenerOf(adapterOf(this));
      int state = 1616;

      while (true) {
         state ^= 1633;
         switch (state) {
            case 14:
               break;
            case 49:
               if (listener != null) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               // The failure code is AdSdkBridge.getEventTag(), and the message is decoded from
               // entries 33 to 51 of the shared array with key 2577.
               notifyPlayFailed(playFailedListenerOf(adapterOf(this)), AdSdkBridge.getEventTag(), AdsCallBridge.decodeText(encodedShorts(), 33, 19, 2577));
            case 239:
               return;
            default:
               state = 1678;
               continue;
         }

         state = 1678;
      }
   }
}
