/*
 * Forwards the Tap SDK's reward-video callbacks to the rewarded-video event listener held by the
 * owning TapATRewardVideoAdapter. Each callback first gets the adapter through getAdapter, then
 * looks up the listener through one of the static getters. It forwards the event through a notify
 * helper only when that lookup returns a listener. Each getter and notify helper compares a value
 * from a different bridge class against its own threshold, so any step in the chain can return
 * null or do nothing. Skip events are ignored, and the play-failed message is built from
 * shortTable by AdErrorHelper.decodeString.
 */
package com.anythink.network.tap;

import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tapsdk.tapad.TapRewardVideoAd;

// Each static helper reads a guard value first and only does its work when that value passes its check;
// otherwise it returns null or does nothing.
final class TapATRewardVideoAdapter$3 implements TapRewardVideoAd.RewardAdInteractionListener {
    /**
     * Read only through getShortTable; onVideoError passes start 0 and length 53, which covers all
     * 53 entries, so a change to the table's size must also change that call.
     */
    private static final short[] shortTable = {675, 662, 647, 727, 677, 658, 640, 662, 645, 659, 673, 670, 659, 658,
            664, 694, 659, 727, 647, 667, 662, 654, 727, 657, 662, 670, 667, 658, 659, 731, 727, 664, 665, 673, 670,
            659, 658, 664, 690, 645, 645, 664, 645, 735, 734, 727, 660, 662, 667, 667, 658, 659, 729};

    /**
     * Owning adapter, fixed at construction; getAdapter is the only code shown that reads it.
     */
    final TapATRewardVideoAdapter adapter;

    TapATRewardVideoAdapter$3(TapATRewardVideoAdapter tapATRewardVideoAdapter) {
        this.adapter = tapATRewardVideoAdapter;
    }

    /**
     * A positive check key lets the closed notification through; zero or a negative key drops the
     * close event.
     */
    public static void handleAdClose(Object adapter) {
        int guard = AdsCallBridge.getCheckKey();
        if (guard > 0) {
            TapATRewardVideoAdapter.notifyClosed((TapATRewardVideoAdapter) adapter);
        }
    }

    public static void handleAdShow(Object adapter) {
        int guard = CodeFlags.flagValue();
        if (guard <= 0) {
            TapATRewardVideoAdapter.notifyPlayStart((TapATRewardVideoAdapter) adapter);
        }
    }

    /**
     * The listener is cast before the call, so an argument of the wrong type throws
     * ClassCastException once the guard passes.
     */
    public static void notifyPlayEnd(Object listener) {
        int guard = CodeFlags.flagValue();
        if (guard < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
        }
    }

    /**
     * Both code and message are cast to String; onVideoError supplies them from AdSdkBridge and
     * the decoded table.
     */
    public static void notifyPlayFailed(Object listener, Object code, Object message) {
        int guard = CodeFlags.flagValue();
        if (guard <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) code, (String) message);
        }
    }

    public static void notifyReward(Object listener) {
        int guard = OnlineAdBridge.getSeed();
        if (guard < 0) {
            ((CustomRewardedVideoEventListener) listener).onReward();
        }
    }

    /**
     * Returns the adapter's event listener when the guard passes, otherwise null. The sibling
     * getters below differ only in guard source and comparison, so they can disagree for the same
     * adapter.
     */
    public static CustomRewardedVideoEventListener getListener(Object adapter) {
        int guard = CodeFlags.flagValue();
        if (guard <= 0) {
            return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        int guard = AdSdkBridge.guardValue();
        if (guard > 0) {
            return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getPlayEndListener(Object adapter) {
        int guard = AdErrorHelper.stateValue();
        if (guard >= 0) {
            return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getPlayFailedListener(Object adapter) {
        int guard = AdErrorHelper.stateValue();
        if (guard > 0) {
            return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts its argument to this class, so passing any other listener type throws
     * ClassCastException.
     */
    public static TapATRewardVideoAdapter getAdapter(Object interactionListener) {
        int guard = AdErrorHelper.stateValue();
        if (guard > 0) {
            return ((TapATRewardVideoAdapter$3) interactionListener).adapter;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getCompleteListener(Object adapter) {
        int guard = GdtAdapterHelper.guardValue();
        if (guard < 0) {
            return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getErrorListener(Object adapter) {
        int guard = GdtAdapterHelper.guardValue();
        if (guard <= 0) {
            return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static short[] getShortTable() {
        int guard = ThirdPartyAdBridge.getGateValue();
        if (guard <= 0) {
            return TapATRewardVideoAdapter$3.shortTable;
        }
        return null;
    }

    @Override
    public final void onAdClose() {
        handleAdClose(getAdapter(this));
    }

    @Override
    public final void onAdShow() {
        handleAdShow(getAdapter(this));
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message) {
        // Presence is checked with getListener, but the listener to notify is fetched again
        // through getRewardListener under a different guard. The verification flag, amount, name,
        // code and message from the SDK are not used.
        CustomRewardedVideoEventListener listener = getListener(getAdapter(this));
        if (listener != null) {
            notifyReward(getRewardListener(getAdapter(this)));
        }
    }

    /**
     * Skipping sends no event to the listener.
     */
    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
        // The completion check and the play-end lookup use different guard sources,
        // GdtAdapterHelper and AdErrorHelper.
        CustomRewardedVideoEventListener listener = getCompleteListener(getAdapter(this));
        if (listener != null) {
            notifyPlayEnd(getPlayEndListener(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener listener = getErrorListener(getAdapter(this));
        if (listener != null) {
            // The failure code comes from AdSdkBridge.playFailedCode, and the message comes from
            // decoding the whole table with the value 759.
            notifyPlayFailed(getPlayFailedListener(getAdapter(this)), AdSdkBridge.playFailedCode(),
                    AdErrorHelper.decodeString(getShortTable(), 0, 53, 759));
        }
    }
}
