/*
 * Forwards video playback events from the GDT unified interstitial media listener to the rewarded
 * video adapter's event listener. Only two events are passed on: completion becomes
 * onRewardedVideoAdPlayEnd, and an error becomes onRewardedVideoAdPlayFailed with the SDK error
 * code as text plus its message. The adapter and its event listener are read through static
 * accessors, each gated by its own flag check, and calls that fail their check return null or do
 * nothing.
 */
package com.anythink.network.gdt;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

final class GDTATRewardedVideoAdapter$4 implements UnifiedInterstitialMediaListener {
	/**
	 * The adapter whose event listener receives the forwarded events, set once by the constructor
	 * and read through getAdapter.
	 */
	final GDTATRewardedVideoAdapter adapter;

	@Override
	public final void onVideoComplete() {
		// Checks for a listener through getCompleteListener but notifies through
		// getPlayEndListener, and notifyPlayEnd calls onRewardedVideoAdPlayEnd only when the
		// AdsCallBridge flag is above zero.
		CustomRewardedVideoEventListener listener = getCompleteListener(getAdapter(this));
		if (listener != null) {
			notifyPlayEnd(getPlayEndListener(getAdapter(this)));
		}
	}

	@Override
	public final void onVideoError(AdError adError) {
		CustomRewardedVideoEventListener listener = getListener(getAdapter(this));
		if (listener != null) {
			CustomRewardedVideoEventListener errorListener = getErrorListener(getAdapter(this));
			// The numeric error code is appended to a StringBuilder because
			// onRewardedVideoAdPlayFailed takes the code as a String, and the message is passed
			// alongside it as its own String.
			StringBuilder stringBuilder = new StringBuilder();
			GdtAdapterHelper.append(stringBuilder, OnlineAdBridge.getErrorCode(adError));
			notifyPlayFailed(errorListener, AdSlotHelper.builderToString(stringBuilder),
					AdErrorHelper.getErrorMsg(adError));
		}
	}

	GDTATRewardedVideoAdapter$4(GDTATRewardedVideoAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Loading, init, ready, start, pause and the page open and close events are accepted and
	 * ignored, and none of them reaches the event listener.
	 */
	@Override
	public final void onVideoLoading() {
	}

	@Override
	public final void onVideoInit() {
	}

	@Override
	public final void onVideoReady(long l) {
	}

	@Override
	public final void onVideoStart() {
	}

	@Override
	public final void onVideoPause() {
	}

	@Override
	public final void onVideoPageOpen() {
	}

	@Override
	public final void onVideoPageClose() {
	}

	// Each accessor below only acts when its flag check passes, otherwise it returns null or does nothing.
	public static void notifyPlayEnd(Object rewardedVideoEventListener) {
		if (AdsCallBridge.getFlag() > 0) {
			((CustomRewardedVideoEventListener) rewardedVideoEventListener).onRewardedVideoAdPlayEnd();
		}
	}

	public static CustomRewardedVideoEventListener getPlayEndListener(Object rewardedVideoAdapter) {
		if (CodeFlags.getFlag() <= 0) {
			return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) rewardedVideoAdapter);
		}
		return null;
	}

	public static CustomRewardedVideoEventListener getListener(Object rewardedVideoAdapter) {
		if (AdsCallBridge.getFlag() >= 0) {
			return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) rewardedVideoAdapter);
		}
		return null;
	}

	public static CustomRewardedVideoEventListener getCompleteListener(Object rewardedVideoAdapter) {
		if (ThirdPartyAdBridge.getFlag() < 0) {
			return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) rewardedVideoAdapter);
		}
		return null;
	}

	public static GDTATRewardedVideoAdapter getAdapter(Object mediaListener) {
		if (ThirdPartyAdBridge.getFlag() <= 0) {
			return ((GDTATRewardedVideoAdapter$4) mediaListener).adapter;
		}
		return null;
	}

	/**
	 * Takes Object parameters and casts code and message to String, so callers must pass Strings
	 * or null.
	 */
	public static void notifyPlayFailed(Object listener, Object code, Object message) {
		if (ThirdPartyAdBridge.getFlag() < 0) {
			((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) code, (String) message);
		}
	}

	public static CustomRewardedVideoEventListener getErrorListener(Object rewardedVideoAdapter) {
		if (GdtAdapterHelper.getFlag() < 0) {
			return GDTATRewardedVideoAdapter.getEventListener((GDTATRewardedVideoAdapter) rewardedVideoAdapter);
		}
		return null;
	}
}
