/*
 * Forwards the events of a MyOffer rewarded-video ad, received through the j callback interface,
 * to the rewarded-video event listener held by the owning adapter. Most callbacks read the adapter
 * back from the stored field, fetch its listener, return early when that is null, and otherwise
 * pass the event on. Every lookup and forward goes through a static helper that first compares a
 * getFlag() value from another class. A click also copies two numbers from the click info into the
 * adapter's tracking info before notifying. Deeplink results and video play start are accepted and
 * dropped.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.h;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

final class MyOfferATRewardedVideoAdapter$2 implements j {
	/**
	 * Adapter whose listener receives the forwarded events. It is set only by the constructor and
	 * read back through getAdapter.
	 */
	final MyOfferATRewardedVideoAdapter adapter;

	MyOfferATRewardedVideoAdapter$2(MyOfferATRewardedVideoAdapter adapter) {
		this.adapter = adapter;
	}

	// Each helper only acts when its guard flag is in range; otherwise it does nothing or returns the default value.
	public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		// Returns null rather than the listener whenever the AdStringDecoder flag is zero or
		// positive, and onRewarded then stops early.
		if(AdStringDecoder.getFlag() < 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	public static CustomRewardedVideoEventListener getClickListener(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(GdtAdapterHelper.getFlag() < 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	public static CustomRewardedVideoEventListener getPlayClickListener(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(AdErrorHelper.getFlag() >= 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	/**
	 * The error code and message arrive as Object and are cast to String before
	 * onRewardedVideoAdPlayFailed is called. A null listener with an open gate throws
	 * NullPointerException.
	 */
	public static void callPlayFailed(Object listener, Object errorCode, Object errorMessage) {
		if(GdtAdUtils.getFlag() < 0) {
			((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayFailed(((String)errorCode), ((String)errorMessage));
		}
	}

	public static CustomRewardedVideoEventListener getPlayEndListener(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(OnlineAdBridge.getFlag() < 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	/**
	 * Reads the adapter out of a callback instance. The argument must be this class, so any other
	 * object fails the cast with ClassCastException while the gate is open.
	 */
	public static MyOfferATRewardedVideoAdapter getAdapter(Object callback) {
		MyOfferATRewardedVideoAdapter adapter = null;
		if(ThirdPartyAdBridge.getFlag() <= 0) {
			adapter = ((MyOfferATRewardedVideoAdapter$2)callback).adapter;
		}

		return adapter;
	}

	public static CustomRewardedVideoEventListener getShowListener(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(AdsCallBridge.getFlag() >= 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	public static CustomRewardedVideoEventListener getRewardTarget(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(AdStringDecoder.getFlag() <= 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	public static void callPlayEnd(Object listener) {
		if(AdSdkBridge.getFlag() >= 0) {
			((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayEnd();
		}
	}

	/**
	 * Click info field a, or 0 when the gate is closed. onAdClick feeds it to tracking B.
	 */
	public static int getEventA(Object info) {
		int value;
		if(ThirdPartyAdBridge.getFlag() <= 0) {
			value = ((i)info).a;
		}
		else {
			value = 0;
		}

		return value;
	}

	public static void callPlayStart(Object listener) {
		if(ThirdPartyAdBridge.getFlag() <= 0) {
			((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayStart();
		}
	}

	public static void callPlayClicked(Object listener) {
		if(GdtAdUtils.getFlag() <= 0) {
			((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayClicked();
		}
	}

	public static void callPlayClosed(Object listener) {
		if(AdStringDecoder.getFlag() <= 0) {
			((CustomRewardedVideoEventListener)listener).onRewardedVideoAdClosed();
		}
	}

	public static CustomRewardedVideoEventListener getCloseCallTarget(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(AdsCallBridge.getFlag() >= 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	public static void callReward(Object listener) {
		if(AdErrorHelper.getFlag() >= 0) {
			((CustomRewardedVideoEventListener)listener).onReward();
		}
	}

	/**
	 * Passes value to the tracking info's C setter. A null trackingInfo would throw here while the
	 * gate is open, which is why onAdClick tests for null first.
	 */
	public static void setTrackingC(Object trackingInfo, int value) {
		if(CodeFlags.getFlag() <= 0) {
			((h)trackingInfo).C(value);
		}
	}

	public static CustomRewardedVideoEventListener getShowTarget(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(OnlineAdBridge.getFlag() <= 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	public static CustomRewardedVideoEventListener getShowFailedListener(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(CodeFlags.getFlag() <= 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	/**
	 * Tracking info of the adapter, used only by onAdClick. It is null whenever the CodeFlags gate
	 * is closed.
	 */
	public static h getTrackingInfoOf(Object adapter) {
		h trackingInfo = null;
		if(CodeFlags.getFlag() <= 0) {
			trackingInfo = ((MyOfferATRewardedVideoAdapter)adapter).getTrackingInfo();
		}

		return trackingInfo;
	}

	/**
	 * The message comes from b() of the error, and getErrorCode takes the code from a(). Both are
	 * used only by onShowFailed.
	 */
	public static String getErrorMessage(Object error) {
		String message = null;
		if(OnlineAdBridge.getFlag() < 0) {
			message = ((e)error).b();
		}

		return message;
	}

	public static CustomRewardedVideoEventListener getShowFailedTarget(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(ThirdPartyAdBridge.getFlag() <= 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	public static int getEventB(Object info) {
		int value;
		if(AdStringDecoder.getFlag() <= 0) {
			value = ((i)info).b;
		}
		else {
			value = 0;
		}

		return value;
	}

	public static String getErrorCode(Object error) {
		String code = null;
		if(GdtAdapterHelper.getFlag() < 0) {
			code = ((e)error).a();
		}

		return code;
	}

	public static CustomRewardedVideoEventListener getPlayEndCallTarget(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(AdsCallBridge.getFlag() > 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	public static CustomRewardedVideoEventListener getCloseTarget(Object adapter) {
		CustomRewardedVideoEventListener listener = null;
		if(AdsCallBridge.getFlag() >= 0) {
			listener = MyOfferATRewardedVideoAdapter.getListener(((MyOfferATRewardedVideoAdapter)adapter));
		}

		return listener;
	}

	public static void setTrackingB(Object trackingInfo, int value) {
		if(OnlineAdBridge.getFlag() < 0) {
			((h)trackingInfo).B(value);
		}
	}

	@Override
	public final void onAdClick(i adInfo) {
		// Tracking is updated before the listener check, so click data is recorded even when no
		// listener is registered.
		h trackingInfo = getTrackingInfoOf(getAdapter(this));
		if(trackingInfo != null) {
			// Field a of the click info goes to B and field b goes to C.
			// For a = 3 and b = 7 the tracking info receives B(3) and C(7). A getter whose flag is
			// out of range passes 0 instead.
			setTrackingB(trackingInfo, getEventA(adInfo));
			setTrackingC(trackingInfo, getEventB(adInfo));
		}

		// The null test and the listener that is actually notified come from two helpers with
		// different gates, so they can disagree for the same adapter.
		if(getClickListener(getAdapter(this)) == null) {
			return;
		}

		callPlayClicked(getPlayClickListener(getAdapter(this)));
	}

	@Override
	public final void onAdClosed() {
		if(getCloseTarget(getAdapter(this)) == null) {
			return;
		}

		callPlayClosed(getCloseCallTarget(getAdapter(this)));
	}

	@Override
	public final void onAdShow(i adInfo) {
		if(getShowListener(getAdapter(this)) == null) {
			return;
		}

		callPlayStart(getShowTarget(getAdapter(this)));
	}

	/**
	 * Deeplink outcomes are ignored; nothing is tracked or forwarded.
	 */
	@Override
	public final void onDeeplinkCallback(boolean success) {
	}

	@Override
	public final void onRewarded() {
		// A reward reaches onReward only if this lookup passes and the AdErrorHelper gate inside
		// callReward is also open.
		if(getRewardListener(getAdapter(this)) == null) {
			return;
		}

		callReward(getRewardTarget(getAdapter(this)));
	}

	@Override
	public final void onShowFailed(e error) {
		if(getShowFailedTarget(getAdapter(this)) == null) {
			return;
		}

		// Code and message are read from the error at call time, and each is null when its own
		// gate is closed.
		callPlayFailed(getShowFailedListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
	}

	@Override
	public final void onVideoAdPlayEnd() {
		// End of playback maps to onRewardedVideoAdPlayEnd. The listener passed on needs a
		// strictly positive AdsCallBridge flag, unlike the zero-inclusive check used for show and
		// close.
		if(getPlayEndListener(getAdapter(this)) == null) {
			return;
		}

		callPlayEnd(getPlayEndCallTarget(getAdapter(this)));
	}

	/**
	 * Start of playback is not forwarded here; the listener's play-start event comes from onAdShow
	 * instead.
	 */
	@Override
	public final void onVideoAdPlayStart() {
	}
}
