/*
 * Builds a slot from the slot key and both extras maps, then asks the ad SDK's native loader to
 * load a full-screen video ad with the adapter's listener. run() loops on
 * StateCodec.nextState(state): each case fills one local, sets the next state, and stops at the
 * case that returns. The static accessors read the captured fields, or the adapter's slotId,
 * listener and count, only when a guard value from another class passes, and otherwise give null
 * or 0, which later steps use as they are.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.directly.StateCodec;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class TTATInterstitialAdapter$3 implements Runnable
{
	/**
	 * These fields are set once in the constructor and read only through the guarded static
	 * accessors below.
	 */
	final TTATInterstitialAdapter adapter;
	final Context context;
	final Map serverExtras;
	final Map localExtras;
	
	TTATInterstitialAdapter$3(final TTATInterstitialAdapter adapter, final Context context, final Map serverExtras, final Map localExtras) {
		this.adapter = adapter;
		this.context = context;
		this.serverExtras = serverExtras;
		this.localExtras = localExtras;
	}
	
	@Override
	public final void run() {
		// Every local starts as null or 0, and a case that runs before the case filling its input
		// passes that default on.
		TTAdManager ttAdManager = null;
		Context context = null;
		TTAdNative adNative = null;
		AdSlot adSlot = null;
		String slotKey = null;
		Map serverExtras = null;
		Map localExtras = null;
		TTAdNative.FullScreenVideoAdListener listener = null;
		TTATCustomAdSlotBuilder builder = null;
		TTATInterstitialAdapter adapter = null;
		int count = 0;
		// each step decodes the state string to pick the next action
		String state = "\u06e5\u06e3\u06e7";
		// Leaving the loop needs the returning case; a state that matches no listed case runs
		// default, which calls AdsCallBridge.setFlag(builder, true) and moves to another state.
		while (true) {
			switch (StateCodec.nextState(state)) {
				case 1755367: {
					adapter = getAdapter(this);
					state = "\u06e7\u06e8";
					break;
				}
				
				case 1750686: {
					context = getContext(this);
					state = "\u06e7\u06e8\u06e6";
					break;
				}
				
				case 1747682: {
					adapter = getAdapter(this);
					state = "\u06e2\u06e4";
					break;
				}
				
				case 56545: {
					slotKey = getSlotKey(adapter);
					state = "\u06e7\u06e0\u06e2";
					break;
				}
				
				case 1754661: {
					// Uses ttAdManager and context, so it relies on the cases that fill them
					// having run already.
					adNative = ThirdPartyAdBridge.createAdNative(ttAdManager, context);
					state = "\u06e8\u06e0\u06df";
					break;
				}
				
				case 1754409: {
					serverExtras = getServerExtras(this);
					state = "\u06e3\u06e6\u06e4";
					break;
				}
				
				case 1752585: {
					ttAdManager = ThirdPartyAdBridge.getAdManager();
					state = "\u06e3\u06e4\u06df";
					break;
				}
				
				case 1749576: {
					adSlot = ThirdPartyAdBridge.buildAdSlot(builder);
					state = "\u06e0\u06e0\u06e2";
					break;
				}
				
				case 56386: {
					listener = getListener(adapter);
					state = "\u06e3\u06e6\u06e5";
					break;
				}
				
				case 1754507: {
					// Reads slotKey, serverExtras and localExtras. The cases that fill them must
					// run first, or the builder gets null.
					builder = new TTATCustomAdSlotBuilder(slotKey, serverExtras, localExtras);
					state = "\u06df\u06e4\u06df";
					break;
				}
				
				case 1752648: {
					adapter = getAdapter(this);
					state = "\u06e3\u06e8\u06e7";
					break;
				}
				
				case 1754469: {
					// Takes count from getCount, which is 0 whenever its guard is negative.
					AdSlotHelper.setAdCount(builder, count);
					state = "\u06e2\u06df\u06e5";
					break;
				}
				
				case 1750753: {
					localExtras = getLocalExtras(this);
					state = "\u06e7\u06e3\u06e7";
					break;
				}
				
				case 1750818: {
					count = getCount(adapter);
					state = "\u06e7\u06e2\u06e0";
					break;
				}
				
				case 1750754: {
					// Passes the loader, slot and listener from the earlier cases; each one is
					// null if its case did not run or its guard failed.
					GdtAdUtils.loadFullScreenVideoAd(adNative, adSlot, listener);
					state = "\u06e3\u06e8";
					break;
				}
				
				default: {
					AdsCallBridge.setFlag(builder, true);
					state = "\u06e5\u06e5\u06e8";
					break;
				}
				
				// This is the only exit from run().
				case 56421: {
					return;
				}
			}
		}
	}
	
	// each accessor yields the field only when its guard value allows it
	public static TTATInterstitialAdapter getAdapter(final Object o) {
		// The guard must be strictly positive here, so at 0 this gives null, while getListener and
		// getCount accept 0.
		if (AdsCallBridge.getCheckKey() > 0) {
			return ((TTATInterstitialAdapter$3)o).adapter;
		}
		return null;
	}
	
	public static Context getContext(final Object o) {
		if (OnlineAdBridge.getSeed() <= 0) {
			return ((TTATInterstitialAdapter$3)o).context;
		}
		return null;
	}
	
	public static TTAdNative.FullScreenVideoAdListener getListener(final Object o) {
		// The cast is to the adapter, not to this Runnable, since the caller passes the result of
		// getAdapter.
		if (AdsCallBridge.getCheckKey() >= 0) {
			return ((TTATInterstitialAdapter)o).listener;
		}
		return null;
	}
	
	public static Map getServerExtras(final Object o) {
		// The field is returned only for a negative gate, so a gate of 0 gives null.
		if (GdtAdUtils.getGateValue() < 0) {
			return ((TTATInterstitialAdapter$3)o).serverExtras;
		}
		return null;
	}
	
	public static String getSlotKey(final Object o) {
		if (AdSdkBridge.guardValue() >= 0) {
			return ((TTATInterstitialAdapter)o).slotId;
		}
		return null;
	}
	
	public static Map getLocalExtras(final Object o) {
		// getContext accepts a seed of 0 or less, but this needs a negative seed, so at a seed of
		// 0 context is set and localExtras is null.
		if (OnlineAdBridge.getSeed() < 0) {
			return ((TTATInterstitialAdapter$3)o).localExtras;
		}
		return null;
	}
	
	public static int getCount(final Object o) {
		if (AdsCallBridge.getCheckKey() >= 0) {
			return ((TTATInterstitialAdapter)o).count;
		}
		// The fallback of 0 goes on to AdSlotHelper.setAdCount.
		return 0;
	}
}
