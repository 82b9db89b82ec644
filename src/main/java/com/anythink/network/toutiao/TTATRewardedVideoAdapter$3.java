/*
 * Builds and submits a rewarded-video load request for the adapter. run() gets an ad loader for
 * the captured context and fills a custom slot builder with the slot id, both extras maps, an
 * express view size in dp, optional settings from local extras, the user id and the media extra.
 * It then loads a reward video with the adapter's reward listener. The captured adapter, context
 * and extras are read back only through static accessors. Each accessor returns its value only
 * when a bridge-supplied gate value falls in its range, and otherwise returns null or 0, which
 * run() passes on unchecked.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * Captures the adapter, context and both extras maps when it is constructed, so the whole request
 * is built only when some caller invokes run().
 */
final class TTATRewardedVideoAdapter$3 implements Runnable {
    /**
     * run() decodes three keys from slices of this table: 23 entries from offset 0, 14 from offset
     * 23 and 22 from offset 37, each slice with its own key argument.
     */
    private static final short[] encodedChars = {2369, 2372, 2431, 2377, 2387, 2431, 2387, 2389, 2384, 2384, 2383, 2386, 2388, 2431, 2372, 2373, 2373, 2384, 2431, 2380, 2377, 2382, 2379, 3111, 3106, 3097, 3113, 3124, 3119, 3107, 3112, 3122, 3111, 3122, 3119, 3113, 3112, 2238, 2219, 2208, 2225, 2226, 2218, 2231, 2222, 2202, 2229, 2217, 2212, 2214, 2208, 2216, 2208, 2219, 2225, 2202, 2220, 2209, 2232};
    final Context context;
    final TTATRewardedVideoAdapter adapter;
    final Map serverExtras;
    final Map localExtras;
    
    TTATRewardedVideoAdapter$3(final TTATRewardedVideoAdapter ttatRewardedVideoAdapter, final Context context, final Map serverExtras, final Map localExtras) {
        this.adapter = ttatRewardedVideoAdapter;
        this.context = context;
        this.serverExtras = serverExtras;
        this.localExtras = localExtras;
    }
    
    @Override
    public final void run() {
        // The loader is created before the slot, and the slot is only handed to it at the final
        // load call.
        final TTAdNative createAdNative = ThirdPartyAdBridge.createAdNative(ThirdPartyAdBridge.getAdManager(), getContext(this));
        final TTATCustomAdSlotBuilder ttatCustomAdSlotBuilder = new TTATCustomAdSlotBuilder(getSlotId(getAdapter(this)), getServerExtras(this), getLocalExtras(this));
        final int width = CodeFlags.widthOf(CodeFlags.unwrap(CodeFlags.resolveCode(getContext(this))));
        final int height = AdErrorHelper.heightOf(CodeFlags.unwrap(CodeFlags.resolveCode(getContext(this))));
        // If setting the express view size fails, the throwable is logged and the request goes on
        // without a size.
        try {
            // toDp returns 0 when its gate fails, so the view size can end up as 0 by 0.
            GdtAdapterHelper.setExpressViewSize(ttatCustomAdSlotBuilder, toDp(getContext(this), width), toDp(getContext(this), height));
        }
        catch (Throwable t) {
            OnlineAdBridge.printThrowableStackTrace(t);
        }
        final Map localExtras = getLocalExtras(this);
        // Both optional settings come only from local extras, so a null map skips both and leaves
        // the builder's defaults.
        if (localExtras != null) {
            try {
                // The entry is cast to Boolean, so a value of another type throws
                // ClassCastException, which is swallowed and leaves the flag unset.
                AdsCallBridge.setFlag(ttatCustomAdSlotBuilder, CodeFlags.toBoolean((Boolean) OnlineAdBridge.getValue(localExtras, ThirdPartyAdBridge.shortsToString(getEncodedChars(), 0, 23, 2336))));
            }
            catch (Exception e) {
                // ignored
            }
            try {
                // The entry is turned into a string and parsed, and only 1 or 2 is passed to
                // setNum. For example, "2" gives setNum(2), while "3" or an unparsable value
                // changes nothing.
                final int type = AdErrorHelper.parseInt(AdSdkBridge.objectToString(OnlineAdBridge.getValue(getLocalExtras(this), ThirdPartyAdBridge.shortsToString(getEncodedChars(), 23, 14, 3142))));
                if (type == 1) {
                    OnlineAdBridge.setNum(ttatCustomAdSlotBuilder, 1);
                }
                else if (type == 2) {
                    OnlineAdBridge.setNum(ttatCustomAdSlotBuilder, 2);
                }
            }
            catch (Exception e) {
                // ignored
            }
        }
        // The emptiness check reads the user id through userIdOf, but the value set on the slot
        // comes from getUserId, which uses a different gate.
        final boolean userIdEmpty = AdErrorHelper.isEmpty(userIdOf(getAdapter(this)));
        // The user id is set only when it is not empty.
        if (!userIdEmpty) {
            GdtAdapterHelper.setUserId(ttatCustomAdSlotBuilder, getUserId(getAdapter(this)));
        }
        final boolean userDataEmpty = AdErrorHelper.isEmpty(getUserData(getAdapter(this)));
        if (!userDataEmpty) {
            final String userData = readUserData(getAdapter(this));
            // The placeholder string is decoded from the third slice of the table.
            final String placeholder = AdSdkBridge.decodeShorts(getEncodedChars(), 37, 22, 2245);
            final boolean equal = ThirdPartyAdBridge.stringEquals(userData, placeholder);
            // The placeholder in the adapter's user data is replaced by the slot id only when the
            // user data is the placeholder itself. The media extra below is set in either case.
            if (equal) {
                final TTATRewardedVideoAdapter adapter = getAdapter(this);
                setUserData(adapter, GdtAdapterHelper.replaceString(userDataOf(adapter), placeholder, getSlotId(getAdapter(this))));
            }
            AdSlotHelper.setExtra(ttatCustomAdSlotBuilder, getMediaExtra(getAdapter(this)));
        }
        // The native ad type is fixed at 1 before the slot is built.
        ThirdPartyAdBridge.setNativeAdType(ttatCustomAdSlotBuilder, 1);
        // The slot is built only after every setting above, and the adapter's reward listener
        // receives the load callbacks.
        AdSdkBridge.loadRewardVideo(createAdNative, ThirdPartyAdBridge.buildAdSlot(ttatCustomAdSlotBuilder), getRewardListener(getAdapter(this)));
    }
    
    // Each accessor yields its value only when its flag check passes, otherwise null (or 0).
    public static short[] getEncodedChars() {
        // This passes when the flag value is zero or negative, which is a wider range than the
        // strictly negative check used by readUserData.
        final int flagValue = CodeFlags.flagValue();
        if (flagValue <= 0) {
            return TTATRewardedVideoAdapter$3.encodedChars;
        }
        return null;
    }
    
    public static Context getContext(final Object o) {
        final int seedValue = ToutiaoGuard.guardValue();
        if (seedValue < 0) {
            return ((TTATRewardedVideoAdapter$3)o).context;
        }
        return null;
    }
    
    /**
     * This getter, userDataOf, getUserData and readUserData all read the adapter's user data (the
     * request's media extra). Only their gate conditions differ.
     */
    public static String getMediaExtra(final Object o) {
        final int seedValue = OnlineAdBridge.seedValue();
        if (seedValue < 0) {
            return TTATRewardedVideoAdapter.getUserData((TTATRewardedVideoAdapter)o);
        }
        return null;
    }
    
    public static Map getLocalExtras(final Object o) {
        final int seedValue = OnlineAdBridge.seedValue();
        if (seedValue < 0) {
            return ((TTATRewardedVideoAdapter$3)o).localExtras;
        }
        return null;
    }
    
    public static String userDataOf(final Object o) {
        final int seedValue = ThirdPartyAdBridge.getGateValue();
        if (seedValue <= 0) {
            return TTATRewardedVideoAdapter.getUserData((TTATRewardedVideoAdapter)o);
        }
        return null;
    }
    
    public static String getUserData(final Object o) {
        final int seedValue = AdSdkBridge.guardValue();
        if (seedValue >= 0) {
            return TTATRewardedVideoAdapter.getUserData((TTATRewardedVideoAdapter)o);
        }
        return null;
    }
    
    public static Map getServerExtras(final Object o) {
        final int seedValue = ToutiaoGuard.guardValue();
        if (seedValue <= 0) {
            return ((TTATRewardedVideoAdapter$3)o).serverExtras;
        }
        return null;
    }
    
    public static String getUserId(final Object o) {
        final int seedValue = AdErrorHelper.guardValue();
        if (seedValue >= 0) {
            return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter)o);
        }
        return null;
    }
    
    /**
     * Reads the adapter's slotId field directly, while user id and user data go through static
     * getters on the adapter.
     */
    public static String getSlotId(final Object o) {
        final int flagValue = CodeFlags.flagValue();
        if (flagValue <= 0) {
            return ((TTATRewardedVideoAdapter)o).slotId;
        }
        return null;
    }
    
    public static TTAdNative.RewardVideoAdListener getRewardListener(final Object o) {
        final int flagValue = CodeFlags.flagValue();
        if (flagValue <= 0) {
            return ((TTATRewardedVideoAdapter)o).rewardListener;
        }
        return null;
    }
    
    public static TTATRewardedVideoAdapter getAdapter(final Object o) {
        final int seedValue = ToutiaoGuard.guardValue();
        if (seedValue <= 0) {
            return ((TTATRewardedVideoAdapter$3)o).adapter;
        }
        return null;
    }
    
    /**
     * Converts a pixel value to dp using the adapter's static helper, and treats the first
     * argument as a Context.
     */
    public static int toDp(final Object o, final float pxValue) {
        final int seedValue = ToutiaoGuard.guardValue();
        if (seedValue < 0) {
            return TTATRewardedVideoAdapter.pxToDp((Context)o, pxValue);
        }
        return 0;
    }
    
    public static String readUserData(final Object o) {
        final int flagValue = CodeFlags.flagValue();
        if (flagValue < 0) {
            return TTATRewardedVideoAdapter.getUserData((TTATRewardedVideoAdapter)o);
        }
        return null;
    }
    
    /**
     * The assignment expression is returned, so callers get back the stored string, or null when
     * the gate fails and nothing is stored.
     */
    public static String setUserData(final Object o, final Object userData) {
        final int seedValue = OnlineAdBridge.seedValue();
        if (seedValue < 0) {
            return ((TTATRewardedVideoAdapter)o).mUserData = (String)userData;
        }
        return null;
    }
    
    /**
     * Reads the same value as getUserId, but this accessor passes only when the seed value is
     * strictly negative.
     */
    public static String userIdOf(final Object o) {
        final int seedValue = OnlineAdBridge.seedValue();
        if (seedValue < 0) {
            return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter)o);
        }
        return null;
    }
}
