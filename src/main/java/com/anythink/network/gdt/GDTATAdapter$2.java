/*
 * Receives the outcome of a native ad request made by a GDTATAdapter and turns it into load or
 * bidding callbacks. On success, each returned NativeUnifiedADData is wrapped as a
 * GDTATNativePatchAd or a GDTATNativeAd, depending on the adapter's native ad type. In
 * client-to-server bidding mode, one of these wrappers is reported as a bid result. Otherwise the
 * whole batch goes to the adapter's load listener. An empty result and onNoAD both end in the
 * adapter's notifyATLoadFail. Adapter state is read through the static accessors, and each
 * accessor falls back to null, 0, false or no action when its guard check fails.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class GDTATAdapter$2 implements NativeADUnifiedListener {
	// Encoded text, decoded at runtime by GdtAdUtils.decodeShorts
	private static final short[] ENCODED_MESSAGE = {2724, 2689, 2757, 2697, 2700, 2710, 2705, 2757, 2700, 2710, 2757, 2688, 2696,
			2709, 2705, 2716};
	/**
	 * The owning adapter supplies the player settings, the ad type, the bidding flag and the
	 * listeners, and it receives failure reports; every read goes through adapterOf.
	 */
	final GDTATAdapter adapter;
	/**
	 * Context handed to every wrapper built in onADLoaded, read back through contextOf.
	 */
	final Context context;

	/**
	 * Both references are final, so a callback instance stays tied to one adapter and one context
	 * for its lifetime.
	 */
	GDTATAdapter$2(GDTATAdapter adapter, Context context) {
		this.adapter = adapter;
		this.context = context;
	}

	// Each accessor below only does its work when its guard value passes the check,
	// otherwise it returns a default value.

	public static NativeUnifiedADData nativeAdDataOf(Object nativeAd) {
		// Gives the SDK data held by a plain native wrapper, which onADLoaded needs to read the
		// eCPM for a bid.
		if (ThirdPartyAdBridge.guardValue() <= 0) {
			return ((GDTATNativeAd) nativeAd).unifiedAdData;
		}
		return null;
	}

	public static void notifyBiddingResult(Object listener, Object result, Object ad) {
		if (ThirdPartyAdBridge.guardValue() < 0) {
			((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
		}
	}

	public static Context contextOf(Object callback) {
		if (AdErrorHelper.guardValue() >= 0) {
			return ((GDTATAdapter$2) callback).context;
		}
		return null;
	}

	/**
	 * Builds a successful bid carrying the eCPM, token, notice and currency; the arguments arrive
	 * untyped and are cast here, so passing the wrong type throws ClassCastException.
	 */
	public static ATBiddingResult createBiddingResult(double ecpm, Object token, Object notice, Object currency) {
		if (AdsCallBridge.guardValue() >= 0) {
			return ATBiddingResult.success(ecpm, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
		}
		return null;
	}

	public static ATCustomLoadListener loadListenerOf(Object adapter) {
		if (AdStringDecoder.guardValue() <= 0) {
			return GDTATAdapter.getLoadListenerOf((GDTATAdapter) adapter);
		}
		return null;
	}

	public static int videoMutedOf(Object adapter) {
		if (OnlineAdBridge.guardValue() < 0) {
			return ((GDTATAdapter) adapter).videoMuted;
		}
		return 0;
	}

	public static void notifyLoadFail(Object adapter, Object code, Object message) {
		if (AdsCallBridge.guardValue() >= 0) {
			((GDTATAdapter) adapter).notifyATLoadFail((String) code, (String) message);
		}
	}

	/**
	 * Supplies the array that onADLoaded decodes into the message for an empty load.
	 */
	public static short[] encodedMessage() {
		if (GdtAdUtils.getGateValue() < 0) {
			return GDTATAdapter$2.ENCODED_MESSAGE;
		}
		return null;
	}

	public static void notifyCacheLoaded(Object listener, Object ads) {
		if (AdSdkBridge.guardValue() > 0) {
			((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
		}
	}

	public static boolean isC2SBiddingOf(Object adapter) {
		if (AdErrorHelper.guardValue() >= 0) {
			return ((GDTATAdapter) adapter).c2sBidding;
		}
		return false;
	}

	public static int autoPlayPolicyOf(Object adapter) {
		if (AdsCallBridge.guardValue() >= 0) {
			return ((GDTATAdapter) adapter).autoPlayPolicy;
		}
		return 0;
	}

	public static ATBiddingListener biddingListenerOf(Object adapter) {
		if (OnlineAdBridge.guardValue() < 0) {
			return ((GDTATAdapter) adapter).mBiddingListener;
		}
		return null;
	}

	public static NativeUnifiedADData patchAdDataOf(Object patchAd) {
		if (AdErrorHelper.guardValue() >= 0) {
			return ((GDTATNativePatchAd) patchAd).unifiedAdData;
		}
		return null;
	}

	public static int downloadConfirmOf(Object adapter) {
		if (ThirdPartyAdBridge.guardValue() < 0) {
			return ((GDTATAdapter) adapter).downloadConfirm;
		}
		return 0;
	}

	public static int nativeAdTypeOf(Object adapter) {
		if (CodeFlags.guardValue() <= 0) {
			return ((GDTATAdapter) adapter).nativeAdType;
		}
		return 0;
	}

	/**
	 * Currency attached to both bid paths in onADLoaded, so every reported eCPM uses the RMB_CENT
	 * unit.
	 */
	public static ATAdConst.CURRENCY rmbCentCurrency() {
		if (AdErrorHelper.guardValue() > 0) {
			return ATAdConst.CURRENCY.RMB_CENT;
		}
		return null;
	}

	/**
	 * Same lookup as loadListenerOf under a different guard; onADLoaded null-checks with
	 * loadListenerOf and delivers through this one.
	 */
	public static ATCustomLoadListener customLoadListenerOf(Object adapter) {
		if (ThirdPartyAdBridge.guardValue() < 0) {
			return GDTATAdapter.getLoadListenerOf((GDTATAdapter) adapter);
		}
		return null;
	}

	public static GDTATAdapter adapterOf(Object callback) {
		if (OnlineAdBridge.guardValue() < 0) {
			return ((GDTATAdapter$2) callback).adapter;
		}
		return null;
	}

	/**
	 * A null or empty list counts as a failed load, so the listeners never receive an empty array.
	 */
	@Override
	public final void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
		List<CustomNativeAd> ads = new ArrayList<>();
		if (nativeUnifiedADData == null || AdErrorHelper.sizeOf(nativeUnifiedADData) <= 0) {
			// The message comes from decoding all 16 entries of ENCODED_MESSAGE.
			notifyLoadFail(adapterOf(this), AdSdkBridge.getLoadFailCode(),
					GdtAdUtils.decodeShorts(encodedMessage(), 0, 16, 2789));
			return;
		}

		Iterator iterator = AdSdkBridge.iteratorOf(nativeUnifiedADData);
		// These keep only the last wrapper built of each kind; a bid uses that one, so for three
		// type-4 items the list holds three patch ads but the third is bid.
		GDTATNativePatchAd patchAd = null;
		GDTATNativeAd ad = null;
		while (CodeFlags.hasNext(iterator)) {
			NativeUnifiedADData data = (NativeUnifiedADData) AdErrorHelper.next(iterator);
			// Type 4 is loaded as a patch ad, every other type as a plain native ad
			if (nativeAdTypeOf(adapterOf(this)) == 4) {
				patchAd = new GDTATNativePatchAd(contextOf(this), data, videoMutedOf(adapterOf(this)),
						autoPlayPolicyOf(adapterOf(this)), downloadConfirmOf(adapterOf(this)));
				OnlineAdBridge.addItem(ads, patchAd);
			} else {
				ad = new GDTATNativeAd(contextOf(this), data, videoMutedOf(adapterOf(this)),
						autoPlayPolicyOf(adapterOf(this)), downloadConfirmOf(adapterOf(this)));
				OnlineAdBridge.addItem(ads, ad);
			}
		}

		// The array is sized to the list, so no slots are left null; only the non-bidding path
		// uses it.
		CustomNativeAd[] arr = (CustomNativeAd[]) AdErrorHelper.toArray(ads, new CustomNativeAd[AdErrorHelper.sizeOf(ads)]);
		// In bidding mode nothing goes to onAdCacheLoaded; the result goes to the bidding
		// listener, and a missing listener ends the call silently.
		if (isC2SBiddingOf(adapterOf(this))) {
			ATBiddingListener listener = biddingListenerOf(adapterOf(this));
			if (listener == null) {
				return;
			}
			// With type 4 the patch ad is bid; any other type falls through to the plain ad, which
			// is null when only patch ads were built, so then no bid is sent.
			if (nativeAdTypeOf(adapterOf(this)) == 4 && patchAd != null) {
				double ecpm = GdtAdapterHelper.getEcpm(patchAdDataOf(patchAd));
				GDTATBiddingNotice notice = new GDTATBiddingNotice(patchAd);
				ATBiddingListener biddingListener = biddingListenerOf(adapterOf(this));
				// The token string is assembled from AdsCallBridge.biddingTokenPart through a
				// fresh builder for each bid.
				StringBuilder builder = new StringBuilder();
				AdSdkBridge.append(builder, AdsCallBridge.biddingTokenPart());
				notifyBiddingResult(biddingListener,
						createBiddingResult(ecpm, AdSlotHelper.toStringOf(builder), notice, rmbCentCurrency()), patchAd);
				return;
			}
			if (ad != null) {
				double ecpm = GdtAdapterHelper.getEcpm(nativeAdDataOf(ad));
				GDTATBiddingNotice notice = new GDTATBiddingNotice(ad);
				ATBiddingListener biddingListener = biddingListenerOf(adapterOf(this));
				StringBuilder builder = new StringBuilder();
				AdSdkBridge.append(builder, AdsCallBridge.biddingTokenPart());
				notifyBiddingResult(biddingListener,
						createBiddingResult(ecpm, AdSlotHelper.toStringOf(builder), notice, rmbCentCurrency()), ad);
			}
			return;
		}

		// The whole batch is delivered at once, and only when a load listener exists.
		ATCustomLoadListener loadListener = loadListenerOf(adapterOf(this));
		if (loadListener != null) {
			notifyCacheLoaded(customLoadListenerOf(adapterOf(this)), arr);
		}
	}

	@Override
	public final void onNoAD(AdError adError) {
		// The integer error code is appended to an empty builder to form the string code, which is
		// passed with the SDK's message to the same failure path as an empty load.
		GDTATAdapter adapter = adapterOf(this);
		StringBuilder builder = new StringBuilder();
		int ecode = OnlineAdBridge.getErrorCode(adError);
		GdtAdapterHelper.appendInt(builder, ecode);
		String codeString = AdSlotHelper.toStringOf(builder);
		String msg = AdErrorHelper.errorMessageOf(adError);
		notifyLoadFail(adapter, codeString, msg);
	}
}
