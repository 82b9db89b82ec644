/*
 * Mediation init callback that, on success, hands the captured adapter, context and extras to
 * TTATInterstitialAdapter.startLoad. On failure, or when the start throws, it reports a load
 * failure to the adapter through notifyATLoadFail. Every helper acts only when a guard value
 * passes, and otherwise returns null or does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.StateCodec;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

final class TTATInterstitialAdapter$4 implements MediationInitCallback
{
	final TTATInterstitialAdapter adapter;
	final Context context;
	final Map serverExtras;
	final Map localExtras;
	
	TTATInterstitialAdapter$4(final TTATInterstitialAdapter adapter, final Context context, final Map serverExtras, final Map localExtras) {
		this.adapter = adapter;
		this.context = context;
		this.serverExtras = serverExtras;
		this.localExtras = localExtras;
	}
	
	@Override
	public final void onFail(final String s) {
		String errorMsg = null;
		TTATInterstitialAdapter adapter = null;
		// each step decodes the state string to pick the next action
		String state = "\u06e3\u06e8";
		while (true) {
			switch (StateCodec.nextState(state)) {
				case 1747716: {
					// Sends the code from AdSdkBridge.errorCode() along with the SDK's message s;
					// this only works if the earlier cases have filled adapter and errorMsg.
					notifyLoadFail(adapter, errorMsg, s);
					state = "\u06e7\u06e2\u06e3";
					break;
				}
				
				case 56421: {
					adapter = getAdapter(this);
					state = "\u06e6\u06e7\u06e5";
					break;
				}
				
				case 1753668: {
					errorMsg = AdSdkBridge.errorCode();
					state = "\u06e0\u06e1\u06e5";
					break;
				}
				
				// Any state that matches no listed case ends onFail.
				default: {
					return;
				}
			}
		}
	}
	
	@Override
	public final void onSuccess() {
		try {
			// Any Throwable from the guarded start is turned into a load failure carrying its
			// message, so it does not escape the callback.
			invokeLoad(getAdapter(this), getContext(this), getServerExtras(this), getLocalExtras(this));
		}
		catch (Throwable t) {
			notifyLoadFail(getAdapter(this), AdSdkBridge.errorCode(), GdtAdapterHelper.getErrorMessage(t));
		}
	}
	
	// each helper acts only when its guard value allows it
	public static TTATInterstitialAdapter getAdapter(final Object o) {
		// The adapter and context need a gate of 0 or less, but the extras need a negative gate,
		// so at a gate of 0 startLoad would get null extras.
		if (GdtAdUtils.getGateValue() <= 0) {
			return ((TTATInterstitialAdapter$4)o).adapter;
		}
		return null;
	}
	
	public static Context getContext(final Object o) {
		if (GdtAdUtils.getGateValue() <= 0) {
			return ((TTATInterstitialAdapter$4)o).context;
		}
		return null;
	}
	
	public static Map getServerExtras(final Object o) {
		if (GdtAdUtils.getGateValue() < 0) {
			return ((TTATInterstitialAdapter$4)o).serverExtras;
		}
		return null;
	}
	
	public static Map getLocalExtras(final Object o) {
		if (GdtAdUtils.getGateValue() < 0) {
			return ((TTATInterstitialAdapter$4)o).localExtras;
		}
		return null;
	}
	
	public static void invokeLoad(final Object adapter, final Object context, final Object serverExtras, final Object localExtras) {
		// The load starts only for a negative ToutiaoGuard value; otherwise onSuccess returns
		// without loading or reporting a failure.
		if (ToutiaoGuard.guardValue() < 0) {
			TTATInterstitialAdapter.startLoad((TTATInterstitialAdapter)adapter, (Context)context, (Map)serverExtras, (Map)localExtras);
		}
	}
	
	public static void notifyLoadFail(final Object adapter, final Object errorCode, final Object errorMsg) {
		// For a gate of 0 or more the failure is dropped, even though getAdapter still returns the
		// adapter at 0.
		if (GdtAdUtils.getGateValue() < 0) {
			((TTATInterstitialAdapter)adapter).notifyATLoadFail((String)errorCode, (String)errorMsg);
		}
	}
}
