/*
 * Forwards again-play (second viewing) events from a TTRewardVideoAd to the owning adapter's
 * CustomRewardedVideoEventListener. Each callback reaches the adapter through getAdapter and looks
 * up the listener through a guarded static helper. When that listener is non-null, it calls the
 * matching again-play method through a second guarded helper. The adapter's playAgainRewarded
 * field is shared state: onAdShow resets it to false and onRewardArrived sets it to true, so at
 * most one reward notice goes out per show. onAdShow also refreshes the adapter's extraMap from
 * the ad's media extra info, and two log or error strings are decoded from slices of
 * encodedValues.
 */
package com.anythink.network.toutiao;

import android.os.Bundle;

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

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the again-play interaction callbacks; every piece of state it reads or writes lives
 * on the adapter it holds.
 */
final class TTATRewardedVideoAdapter$4 implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Holds 72 entries, read only through getEncodedValues and decoded in two slices: offset 0
     * with length 43 gives the reward log label, and offset 43 with length 29 gives the again-play
     * failure message; each slice passes its own last argument to decodeString.
     */
    private static final short[] encodedValues = {2087, 2049, 2055, 2063, 2056, 2118, 2087, 2082, 2122, 2118, 2057, 2056, 2100, 2051, 2065, 2055, 2068, 2050, 2087, 2068, 2068, 2063, 2064, 2051, 2050, 2126, 2127, 2122, 2118, 2068, 2051, 2065, 2055, 2068, 2050, 2096, 2051, 2068, 2063, 2048, 2079, 2140, 2118, 2910, 2936, 2942, 2934, 2929, 2879, 2910, 2907, 2867, 2879, 2908, 2942, 2931, 2931, 2941, 2942, 2940, 2932, 2879, 2889, 2934, 2939, 2938, 2928, 2906, 2925, 2925, 2928, 2925};
    /**
     * Set once in the constructor; every callback reaches the adapter through getAdapter, which
     * reads this field.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$4(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only does its work when the flag from the helper class passes its check;
    // otherwise it does nothing or returns a default value.
    public static void notifyAgainReward(Object o) {
        int flag = ThirdPartyAdBridge.bridgeFlag();
        if (flag < 0) {
            ((CustomRewardedVideoEventListener) o).onAgainReward();
        }
    }

    public static CustomRewardedVideoEventListener getBarClickListener(Object o) {
        int flag = CodeFlags.flagCode();
        if (flag < 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getAgainRewardListener(Object o) {
        int flag = GdtAdapterHelper.adapterCode();
        if (flag <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static void notifyAgainPlayStart(Object o) {
        int flag = AdStringDecoder.decoderFlag();
        if (flag < 0) {
            ((CustomRewardedVideoEventListener) o).onRewardedVideoAdAgainPlayStart();
        }
    }

    public static void notifyAgainPlayFailed(Object o, Object code, Object message) {
        int flag = AdErrorHelper.errorCode();
        if (flag > 0) {
            ((CustomRewardedVideoEventListener) o).onRewardedVideoAdAgainPlayFailed((String) code, (String) message);
        }
    }

    public static CustomRewardedVideoEventListener getAgainPlayStartListener(Object o) {
        int flag = OnlineAdBridge.bridgeCode();
        if (flag < 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getVideoCompleteListener(Object o) {
        int flag = AdsCallBridge.callCode();
        if (flag > 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static int querySkipState(Object o) {
        int flag = AdSdkBridge.guardValue();
        if (flag >= 0) {
            return TTATRewardedVideoAdapter.getDismissType((TTATRewardedVideoAdapter) o);
        }
        return 0;
    }

    public static CustomRewardedVideoEventListener getAgainPlayEndListener(Object o) {
        int flag = CodeFlags.flagCode();
        if (flag < 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getShowListener(Object o) {
        int flag = ThirdPartyAdBridge.bridgeFlag();
        if (flag <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object o) {
        int flag = AdStringDecoder.decoderFlag();
        if (flag < 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    /**
     * Returns the same map it stores, because the assignment expression itself is returned;
     * onAdShow calls it only when extraMap is null.
     */
    public static Map assignMap(Object o, Object map) {
        int flag = GdtAdapterHelper.adapterCode();
        if (flag <= 0) {
            return ((TTATRewardedVideoAdapter) o).extraMap = (Map) map;
        }
        return null;
    }

    /**
     * Returns null instead of the adapter when the check fails.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object o) {
        int flag = GdtAdUtils.utilCode();
        if (flag < 0) {
            return ((TTATRewardedVideoAdapter$4) o).adapter;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getBarClickTargetListener(Object o) {
        int flag = GdtAdapterHelper.adapterCode();
        if (flag < 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static String getAdapterString(Object obj) {
        int flag = AdErrorHelper.errorCode();
        if (flag > 0) {
            return TTATRewardedVideoAdapter.getTag((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static Map getAdapterMap(Object obj) {
        int flag = GdtAdUtils.utilCode();
        if (flag <= 0) {
            return TTATRewardedVideoAdapter.getExtraMap((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static short[] getEncodedValues() {
        int flag = CodeFlags.flagCode();
        if (flag < 0) {
            return TTATRewardedVideoAdapter$4.encodedValues;
        }
        return null;
    }

    public static void notifyAgainPlayClicked(Object o) {
        int flag = AdsCallBridge.callCode();
        if (flag > 0) {
            ((CustomRewardedVideoEventListener) o).onRewardedVideoAdAgainPlayClicked();
        }
    }

    /**
     * Returns false when the check fails, which onRewardArrived treats as not yet rewarded for
     * this show.
     */
    public static boolean isRewardReady(Object o) {
        int flag = AdStringDecoder.decoderFlag();
        if (flag <= 0) {
            return ((TTATRewardedVideoAdapter) o).playAgainRewarded;
        }
        return false;
    }

    public static void notifyAgainPlayEnd(Object o) {
        int flag = OnlineAdBridge.bridgeCode();
        if (flag <= 0) {
            ((CustomRewardedVideoEventListener) o).onRewardedVideoAdAgainPlayEnd();
        }
    }

    public static CustomRewardedVideoEventListener getVideoErrorListener(Object o) {
        int flag = GdtAdapterHelper.adapterCode();
        if (flag <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getAgainPlayFailedListener(Object o) {
        int flag = ThirdPartyAdBridge.bridgeFlag();
        if (flag <= 0) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    public static TTRewardVideoAd getRewardVideoAd(Object o) {
        int flag = GdtAdUtils.utilCode();
        if (flag <= 0) {
            return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter) o);
        }
        return null;
    }

    @Override
    public final void onAdClose() {
    }

    @Override
    public final void onAdShow() {
        // Reset before anything else so that a reward from the previous show does not block the
        // reward notice for this one.
        getAdapter(this).playAgainRewarded = false;
        // Any failure while copying the extra info goes to reportError and does not stop the show
        // notice below.
        try {
            Map map = GdtAdUtils.getMediaExtraInfo(getRewardVideoAd(getAdapter(this)));
            if (map != null) {
                Map extraMap = getAdapterMap(getAdapter(this));
                // The map is created lazily with initial capacity 3 the first time extra info
                // arrives.
                if (extraMap == null) {
                    assignMap(getAdapter(this), new HashMap<>(3));
                }
                // Cleared and then refilled so that keys from an earlier show do not linger; for
                // example, if the last show left keys a and b and the new info holds only a, the
                // map afterwards holds just a.
                GdtAdapterHelper.clearMap(getAdapterMap(getAdapter(this)));
                GdtAdapterHelper.putAll(getAdapterMap(getAdapter(this)), map);
            }
        } catch (Throwable e) {
            OnlineAdBridge.reportError(e);
        }
        // Two separate lookups: the first only tests that a listener exists, and the second
        // supplies the one that receives the call; both come from getEventListener on the adapter.
        // The same pattern is used by the bar-click, complete and error callbacks.
        CustomRewardedVideoEventListener listener = getShowListener(getAdapter(this));
        if (listener != null) {
            notifyAgainPlayStart(getAgainPlayStartListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        // A click on the ad's bar is reported as an again-play click.
        CustomRewardedVideoEventListener listener = getBarClickListener(getAdapter(this));
        if (listener != null) {
            notifyAgainPlayClicked(getBarClickTargetListener(getAdapter(this)));
        }
    }

    @Override
    public final void onRewardArrived(boolean z, int i, Bundle bundle) {
        getAdapterString(getAdapter(this));
        String verified = GdtAdapterHelper.booleanToString(z);
        // Logs the verification result as a string under a label decoded from the first 43
        // entries, whether or not the reward was verified.
        AdSdkBridge.logEvent(AdsCallBridge.decodeString(getEncodedValues(), 0, 43, 2150), verified);
        // An unverified reward (z false) is only logged.
        if (z) {
            // Only the first reward of an again-play is reported
            if (!isRewardReady(getAdapter(this))) {
                CustomRewardedVideoEventListener rewardListener = getRewardListener(getAdapter(this));
                if (rewardListener != null) {
                    // Set before notifying so that a second arrival during the same show is
                    // ignored; if the listener is null the flag stays false, so a later arrival
                    // can still be reported.
                    getAdapter(this).playAgainRewarded = true;
                    notifyAgainReward(getAgainRewardListener(getAdapter(this)));
                }
            }
        }
    }

    /**
     * Reward handling happens in onRewardArrived, so this callback does nothing.
     */
    @Override
    public final void onRewardVerify(boolean z, int i, String str, int i2, String str2) {
    }

    @Override
    public final void onSkippedVideo() {
        // Only queries the adapter's dismiss type; the result is discarded and no listener is told
        // about the skip.
        querySkipState(getAdapter(this));
    }

    @Override
    public final void onVideoComplete() {
        CustomRewardedVideoEventListener listener = getVideoCompleteListener(getAdapter(this));
        if (listener != null) {
            // Completion of the video is reported as the end of the again-play.
            notifyAgainPlayEnd(getAgainPlayEndListener(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener listener = getVideoErrorListener(getAdapter(this));
        if (listener != null) {
            // The failure is reported with getErrorText as the code and, as the message, the text
            // decoded from the last 29 entries.
            notifyAgainPlayFailed(getAgainPlayFailedListener(getAdapter(this)), AdSdkBridge.getErrorText(),
                    AdsCallBridge.decodeString(getEncodedValues(), 43, 29, 2847));
        }
    }
}
