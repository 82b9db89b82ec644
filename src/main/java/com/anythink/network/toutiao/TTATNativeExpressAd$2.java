/*
 * Relays download events from the SDK's TTAppDownloadListener callbacks to the custom download
 * listener held by a TTATNativeExpressAd. Each callback gets the ad through getAd and reads its
 * event interface through the numbered accessors. It forwards the event to the matching
 * CustomAdapterDownloadListener method only when that interface is non-null and implements the
 * listener type. The ad's downloading field is the only shared state: onDownloadActive reads it
 * through isDownloading and sets it, which splits progress into a start call followed by update
 * calls.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Each instance is bound to one ad when it is built, so every callback on an instance reports to
 * that same ad.
 */
final class TTATNativeExpressAd$2 implements TTAppDownloadListener {
	/**
	 * The ad whose event interface receives the forwarded events and whose downloading flag this
	 * listener reads and sets.
	 */
	final TTATNativeExpressAd ad;

	TTATNativeExpressAd$2(TTATNativeExpressAd ad) {
		this.ad = ad;
	}

	@Override
	public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
		// The branch follows the ad's downloading field as read through isDownloading, which
		// reports false whenever its own gate fails.
		if (!isDownloading(getAd(this))) {
			// the first progress event reports the start, later ones report updates
			getAd(this).downloading = true;
			// Two accessors do the null and type checks and a third supplies the object that is
			// cast. Each accessor applies its own gate, so the three calls can return different
			// results for the same ad.
			if (eventInterface5(getAd(this)) != null && eventInterface4(getAd(this)) instanceof CustomAdapterDownloadListener) {
				callDownloadStart((CustomAdapterDownloadListener) eventInterface3(getAd(this)), totalBytes, currBytes, fileName, appName);
			}
		} else {
			// Update path for progress events after the first, guarded by the same null and
			// instanceof pattern before the cast.
			if (eventInterface13(getAd(this)) != null && eventInterface7(getAd(this)) instanceof CustomAdapterDownloadListener) {
				callDownloadUpdate((CustomAdapterDownloadListener) eventInterface15(getAd(this)), totalBytes, currBytes, fileName, appName);
			}
		}

	}

	@Override
	public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
		// Pause, failure, finish and install events change no state here and are forwarded as they
		// arrive, with byte counts and names passed through unchanged.
		if (eventInterface14(getAd(this)) != null && eventInterface11(getAd(this)) instanceof CustomAdapterDownloadListener) {
			callDownloadPause((CustomAdapterDownloadListener) eventInterface6(getAd(this)), totalBytes, currBytes, fileName, appName);
		}

	}

	@Override
	public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
		if (eventInterface8(getAd(this)) != null && eventInterface1(getAd(this)) instanceof CustomAdapterDownloadListener) {
			// callDownloadFail forwards only when AdSdkBridge.offset() is strictly positive, a
			// stricter test than the >= 0 used by eventInterface4.
			callDownloadFail((CustomAdapterDownloadListener) eventInterface9(getAd(this)), totalBytes, currBytes, fileName, appName);
		}

	}

	@Override
	public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
		// The finish callback supplies no current byte count, so only totalBytes and the names are
		// forwarded.
		if (eventInterface17(getAd(this)) != null && eventInterface18(getAd(this)) instanceof CustomAdapterDownloadListener) {
			callDownloadFinish((CustomAdapterDownloadListener) eventInterface10(getAd(this)), totalBytes, fileName, appName);
		}

	}

	@Override
	public final void onInstalled(String fileName, String appName) {
		// Install events carry only the file and app names.
		if (eventInterface12(getAd(this)) != null && eventInterface16(getAd(this)) instanceof CustomAdapterDownloadListener) {
			callInstalled((CustomAdapterDownloadListener) eventInterface2(getAd(this)), fileName, appName);
		}

	}

	/**
	 * Idle notifications are ignored: nothing is forwarded and downloading is left as it is.
	 */
	@Override
	public final void onIdle() {
	}

	// Each accessor below does its work only when its flag check passes; otherwise it returns the default value.

	public static ATEventInterface eventInterface1(Object ad) {
		// Example: with CodeFlags.flag() returning 0, this accessor returns the ad's event
		// interface. eventInterface2 returns null for the same value because it tests < 0.
		if (CodeFlags.flag() <= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface2(Object ad) {
		if (CodeFlags.flag() < 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface3(Object ad) {
		if (GdtAdUtils.value() <= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface4(Object ad) {
		if (AdSdkBridge.offset() >= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface5(Object ad) {
		if (AdStringDecoder.rank() < 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface6(Object ad) {
		if (GdtAdapterHelper.index() <= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface7(Object ad) {
		if (AdsCallBridge.delta() >= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface8(Object ad) {
		if (GdtAdUtils.value() < 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface9(Object ad) {
		if (AdErrorHelper.level() >= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface10(Object ad) {
		if (GdtAdUtils.value() <= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface11(Object ad) {
		if (AdStringDecoder.rank() <= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	/**
	 * Returns the ad's downloading field only when CodeFlags.flag() is negative. With flag() at 0
	 * it returns false even after the field was set, and onDownloadActive then takes its start
	 * branch again.
	 */
	public static boolean isDownloading(Object ad) {
		if (CodeFlags.flag() < 0) {
			return ((TTATNativeExpressAd) ad).downloading;
		}
		return false;
	}

	/**
	 * The call helpers take Object parameters and cast them back. When the gate passes, a listener
	 * that is not a CustomAdapterDownloadListener, or a name that is not a String, throws
	 * ClassCastException.
	 */
	public static void callDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
		if (ThirdPartyAdBridge.bias() <= 0) {
			((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
		}
	}

	public static void callDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
		if (ThirdPartyAdBridge.bias() <= 0) {
			((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
		}
	}

	public static void callDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
		if (AdErrorHelper.level() >= 0) {
			((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
		}
	}

	public static void callDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
		if (AdSdkBridge.offset() > 0) {
			((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
		}
	}

	public static void callDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
		if (CodeFlags.flag() <= 0) {
			((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
		}
	}

	public static ATEventInterface eventInterface12(Object ad) {
		if (GdtAdapterHelper.index() <= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	/**
	 * Every callback reaches the ad through this helper. When ThirdPartyAdBridge.bias() is zero or
	 * positive it returns null, and the accessors receive null instead of the ad.
	 */
	public static TTATNativeExpressAd getAd(Object listener) {
		if (ThirdPartyAdBridge.bias() < 0) {
			return ((TTATNativeExpressAd$2) listener).ad;
		}
		return null;
	}

	public static ATEventInterface eventInterface13(Object ad) {
		if (AdsCallBridge.delta() >= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface14(Object ad) {
		if (AdStringDecoder.rank() < 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface15(Object ad) {
		if (AdSdkBridge.offset() > 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface16(Object ad) {
		if (AdStringDecoder.rank() < 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface17(Object ad) {
		if (GdtAdapterHelper.index() < 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	public static ATEventInterface eventInterface18(Object ad) {
		if (OnlineAdBridge.state() <= 0) {
			return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
		}
		return null;
	}

	/**
	 * Forwards only when AdErrorHelper.level() is strictly positive. At 0 the install event is
	 * dropped, while callDownloadUpdate, which tests >= 0, still forwards.
	 */
	public static void callInstalled(Object listener, Object fileName, Object appName) {
		if (AdErrorHelper.level() > 0) {
			((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
		}
	}

}
