/*
 * Handles the reward callback of the GDT unified interstitial API for a rewarded video ad.
 * onReward makes sure the adapter's reward extra-info map exists, copies one value from the SDK's
 * reward map into it, then tells the adapter's event listener that the reward was earned. The
 * adapter is reached through the enclosing listener, with getOuter followed by getAdapter. Every
 * field access or call goes through a static accessor gated by a flag check on a helper class.
 */
package com.anythink.network.gdt;

import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.ADRewardListener;

import java.util.HashMap;
import java.util.Map;

final class GDTATRewardedVideoAdapter$3$2 implements ADRewardListener {
    /**
     * Holds both map keys used by onReward in encoded form, and each decode call picks its key by
     * a start offset (0 and 7) plus its own numeric argument, so editing the array means updating
     * those arguments too.
     */
    private static final short[] encodedData = {1817, 1823, 1804, 1795, 1822, 1828, 1801, 675, 672, 688, 667, 688, 694,
            677, 682, 695, 667, 685, 672};
    /**
     * Enclosing listener, kept only so the adapter can be reached with getAdapter(getOuter(this)).
     */
    final GDTATRewardedVideoAdapter$3 outer;

    GDTATRewardedVideoAdapter$3$2(GDTATRewardedVideoAdapter$3 outer) {
        this.outer = outer;
    }

    @Override
    public final void onReward(Map<String, Object> map) {
        Map mapValue = getMap(getAdapter(getOuter(this)));
        // The map is created on the first reward and fetched again afterwards instead of reusing
        // mapValue, which is still null in that case.
        if (mapValue == null) {
            setMap(getAdapter(getOuter(this)), new HashMap<>());
        }

        // Copies the reward value from the SDK's map into the adapter's map under its own key.
        Map rewardMap = getMap(getAdapter(getOuter(this)));
        // Reads the SDK's map under the first decoded key, and whatever comes back is handed to
        // mapPut unchanged under the second key.
        Object value = OnlineAdBridge.mapGet(map, AdSdkBridge.decode(getEncodedData(), 0, 7, 1901));
        GdtAdUtils.mapPut(rewardMap, AdsCallBridge.decode(getEncodedData(), 7, 12, 708), value);

        CustomRewardedVideoEventListener listener = getListener(getAdapter(getOuter(this)));
        // The null check and the notification fetch the event listener through two accessors with
        // different flag conditions, and both are backed by
        // GDTATRewardedVideoAdapter.getEventListener.
        if (listener != null) {
            notifyReward(getRewardListener(getAdapter(getOuter(this))));
        }
    }

    // Each accessor below only acts when its flag check passes, otherwise it returns null or does nothing.
    public static Map getMap(Object adapter) {
        if (AdErrorHelper.getFlag() >= 0) {
            return GDTATRewardedVideoAdapter.getRewardExtraInfo((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        if (AdErrorHelper.getFlag() >= 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static Map setMap(Object adapter, Object map) {
        if (GdtAdUtils.getFlag() <= 0) {
            // Writes the adapter's rewardExtraInfo field directly and returns the map just
            // assigned, which is the value of the assignment expression.
            return ((GDTATRewardedVideoAdapter) adapter).rewardExtraInfo = (Map) map;
        }
        return null;
    }

    public static GDTATRewardedVideoAdapter getAdapter(Object outerListener) {
        if (OnlineAdBridge.getFlag() <= 0) {
            return ((GDTATRewardedVideoAdapter$3) outerListener).adapter;
        }
        return null;
    }

    public static void notifyReward(Object listener) {
        if (AdStringDecoder.getFlag() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onReward();
        }
    }

    public static CustomRewardedVideoEventListener getListener(Object adapter) {
        if (OnlineAdBridge.getFlag() < 0) {
            return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static short[] getEncodedData() {
        if (GdtAdUtils.getFlag() <= 0) {
            return encodedData;
        }
        return null;
    }

    public static GDTATRewardedVideoAdapter$3 getOuter(Object rewardListener) {
        if (AdStringDecoder.getFlag() <= 0) {
            return ((GDTATRewardedVideoAdapter$3$2) rewardListener).outer;
        }
        return null;
    }
}
