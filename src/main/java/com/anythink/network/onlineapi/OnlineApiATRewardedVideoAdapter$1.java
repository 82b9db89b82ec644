/*
 * Receives ad lifecycle callbacks through interface j and forwards them to the rewarded-video
 * listener that the enclosing OnlineApiATRewardedVideoAdapter returns from getImpressionListener.
 * Each callback reaches the adapter through outerAdapterOf, fetches the listener once to test it
 * for null, then fetches it again and calls the matching listener method, so nothing is forwarded
 * while that test sees null. A click also copies two int fields of its i argument into the
 * adapter's tracking object before the listener hears of it. Every method runs as an int state
 * loop that XORs its state each pass to pick a switch case, and the static helpers also test a
 * status value read from another class before their one cast-and-call.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.h;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

/**
 * Holds one adapter reference set at construction; each callback reads it back through the
 * outerAdapterOf helper instead of using the field directly.
 */
final class OnlineApiATRewardedVideoAdapter$1 implements j {
	/**
	 * The adapter whose listener and tracking info every callback uses; being final, it stays the
	 * one handed to the constructor.
	 */
	final OnlineApiATRewardedVideoAdapter outerAdapter;

	OnlineApiATRewardedVideoAdapter$1(OnlineApiATRewardedVideoAdapter adapter) {
		outerAdapter = adapter;
	}

	// Each helper does its work only when its status check passes; otherwise it returns the default value.
	public static CustomRewardedVideoEventListener playEndListener(Object target) {
		int status = AdsCallBridge.getCheckKey();
		// Trace: 1616 XOR 0x661 gives 49, the status test; a pass sets 1709, which XORs to 204 and
		// does the work, while a failure breaks out to 1678, which XORs to 239 and returns the
		// default. Every helper below walks these same values.
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status >= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						// All listener helpers read the same getImpressionListener, so the null
						// check and the later call in a callback fetch from one source; the cast
						// throws ClassCastException for a target that is not the adapter.
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							// 1740 XOR 0x6DD gives 17, which sets 1771; that XORs to 54 and
							// returns, so this block hands back the default after two passes.
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Reads field a of an i when AdErrorHelper.guardValue is strictly positive; a status of zero
	 * or less yields 0, which onAdClick then writes into the tracking info just as it would a real
	 * value.
	 */
	public static int getFieldA(Object target) {
		int status = AdErrorHelper.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				int value;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status > 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						// onAdClick passes its own i argument here, so the cast matches what that
						// callback received.
						value = ((i) target).a;
						break;
					case 239:
						{
							value = 0;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return value;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return value;
			}
			state = 1678;
		}
	}

	/**
	 * Returns the listener when GdtAdapterHelper.getFlagValue is negative, null otherwise;
	 * onAdClosed tests only whether the result is null, then fetches again through closedListener.
	 */
	public static CustomRewardedVideoEventListener closeCheckListener(Object target) {
		int status = GdtAdapterHelper.getFlagValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status < 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Supplies the listener for the play-start call made by onAdShow, gated on
	 * AdErrorHelper.guardValue being zero or more.
	 */
	public static CustomRewardedVideoEventListener playStartListener(Object target) {
		int status = AdErrorHelper.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status >= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Reads field b of an i when AdSdkBridge.guardValue is zero or more, else 0; onAdClick passes
	 * the result on to setTrackingC.
	 */
	public static int getFieldB(Object target) {
		int status = AdSdkBridge.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				int value;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status >= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						value = ((i) target).b;
						break;
					case 239:
						{
							value = 0;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return value;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return value;
			}
			state = 1678;
		}
	}

	/**
	 * Calls C on an h with the given int when AdsCallBridge.getCheckKey is above zero; otherwise
	 * it returns without touching the target, so the tracking value stays as it was.
	 */
	public static void setTrackingC(Object target, int value) {
		int status = AdsCallBridge.getCheckKey();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status > 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						((h) target).C(value);
						break;
					case 239:
						{
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return;
			}
			state = 1678;
		}
	}

	/**
	 * Passes the value to B on an h when AdErrorHelper.guardValue is zero or more; onAdClick feeds
	 * it field a of the click info.
	 */
	public static void setTrackingB(Object target, int value) {
		int status = AdErrorHelper.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status >= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						((h) target).B(value);
						break;
					case 239:
						{
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return;
			}
			state = 1678;
		}
	}

	/**
	 * Returns b() of an e when OnlineAdBridge.getSeed is zero or less, else null; onShowFailed
	 * passes it as the second string of the play-failed call.
	 */
	public static String getMessage(Object target) {
		int status = OnlineAdBridge.getSeed();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				String text;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						text = ((e) target).b();
						break;
					case 239:
						{
							text = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return text;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return text;
			}
			state = 1678;
		}
	}

	/**
	 * Calls onRewardedVideoAdPlayStart on the listener when ThirdPartyAdBridge.getGateValue is
	 * zero or less; with any other status no call is made and the method just returns.
	 */
	public static void notifyPlayStart(Object target) {
		int status = ThirdPartyAdBridge.getGateValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayStart();
						break;
					case 239:
						{
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return;
			}
			state = 1678;
		}
	}

	/**
	 * Gates onShowFailed: returns the listener when GdtAdapterHelper.getFlagValue is zero or less,
	 * else null, and only a non-null result lets the failure reach the listener.
	 */
	public static CustomRewardedVideoEventListener showFailedListener(Object target) {
		int status = GdtAdapterHelper.getFlagValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Casts both Object arguments to String and passes them in order as code and message to
	 * onRewardedVideoAdPlayFailed, when AdErrorHelper.guardValue is above zero.
	 */
	public static void notifyPlayFailed(Object target, Object errorCode, Object errorMessage) {
		int status = AdErrorHelper.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status > 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayFailed((String) errorCode, (String) errorMessage);
						break;
					case 239:
						{
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return;
			}
			state = 1678;
		}
	}

	/**
	 * Returns the outerAdapter field of an instance of this class when AdSdkBridge.guardValue is
	 * above zero, else null; every callback starts from this value to reach the adapter.
	 */
	public static OnlineApiATRewardedVideoAdapter outerAdapterOf(Object target) {
		int status = AdSdkBridge.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				OnlineApiATRewardedVideoAdapter value;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status > 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						// Only an instance of this class works as target; the callbacks pass this.
						value = ((OnlineApiATRewardedVideoAdapter$1) target).outerAdapter;
						break;
					case 239:
						{
							value = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return value;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return value;
			}
			state = 1678;
		}
	}

	/**
	 * Source of the null test in onAdShow, returning the listener when AdSdkBridge.guardValue is
	 * above zero.
	 */
	public static CustomRewardedVideoEventListener showCheckListener(Object target) {
		int status = AdSdkBridge.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status > 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Supplies the listener that receives the play-failed call in onShowFailed, when
	 * AdErrorHelper.guardValue is zero or more.
	 */
	public static CustomRewardedVideoEventListener showFailedCallbackListener(Object target) {
		int status = AdErrorHelper.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status >= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Source of the null test in onRewarded, returning the listener when AdsCallBridge.getCheckKey
	 * is above zero.
	 */
	public static CustomRewardedVideoEventListener rewardCheckListener(Object target) {
		int status = AdsCallBridge.getCheckKey();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status > 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Supplies the listener that receives onReward, returned when AdStringDecoder.getOffset is
	 * negative and null otherwise.
	 */
	public static CustomRewardedVideoEventListener rewardListener(Object target) {
		int status = AdStringDecoder.getOffset();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status < 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Supplies the listener for the closed call in onAdClosed, returned when
	 * GdtAdUtils.getGateValue is zero or less.
	 */
	public static CustomRewardedVideoEventListener closedListener(Object target) {
		int status = GdtAdUtils.getGateValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Source of the null test in onVideoAdPlayEnd, gated on AdErrorHelper.guardValue being zero or
	 * more.
	 */
	public static CustomRewardedVideoEventListener playEndCheckListener(Object target) {
		int status = AdErrorHelper.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status >= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Calls onReward on the listener when ThirdPartyAdBridge.getGateValue is zero or less; the
	 * reward carries no amount or type from this class.
	 */
	public static void notifyReward(Object target) {
		int status = ThirdPartyAdBridge.getGateValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						((CustomRewardedVideoEventListener) target).onReward();
						break;
					case 239:
						{
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return;
			}
			state = 1678;
		}
	}

	/**
	 * Source of the null test in onDeeplinkCallback, returning the listener when
	 * ThirdPartyAdBridge.getGateValue is zero or less.
	 */
	public static CustomRewardedVideoEventListener deeplinkCheckListener(Object target) {
		int status = ThirdPartyAdBridge.getGateValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Forwards the success flag unchanged to onDeeplinkCallback on the listener, under the same
	 * ThirdPartyAdBridge status test as the helper above.
	 */
	public static void notifyDeeplink(Object target, boolean success) {
		int status = ThirdPartyAdBridge.getGateValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						((CustomRewardedVideoEventListener) target).onDeeplinkCallback(success);
						break;
					case 239:
						{
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return;
			}
			state = 1678;
		}
	}

	/**
	 * Decides whether onAdClick reports the click at all: the result is non-null only when
	 * OnlineAdBridge.getSeed is negative.
	 */
	public static CustomRewardedVideoEventListener clickCheckListener(Object target) {
		int status = OnlineAdBridge.getSeed();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status < 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Supplies the listener that receives the click in onAdClick, returned when
	 * GdtAdapterHelper.getFlagValue is zero or less.
	 */
	public static CustomRewardedVideoEventListener clickListener(Object target) {
		int status = GdtAdapterHelper.getFlagValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Calls onRewardedVideoAdPlayClicked on the listener when AdSdkBridge.guardValue is zero or
	 * more.
	 */
	public static void notifyPlayClicked(Object target) {
		int status = AdSdkBridge.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status >= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayClicked();
						break;
					case 239:
						{
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return;
			}
			state = 1678;
		}
	}

	/**
	 * Supplies the listener that receives the deeplink result, read under the same status test as
	 * deeplinkCheckListener.
	 */
	public static CustomRewardedVideoEventListener deeplinkListener(Object target) {
		int status = ThirdPartyAdBridge.getGateValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				CustomRewardedVideoEventListener listener;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						listener = OnlineApiATRewardedVideoAdapter.getImpressionListener((OnlineApiATRewardedVideoAdapter) target);
						break;
					case 239:
						{
							listener = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return listener;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return listener;
			}
			state = 1678;
		}
	}

	/**
	 * Calls onRewardedVideoAdClosed on the listener when GdtAdapterHelper.getFlagValue is zero or
	 * less.
	 */
	public static void notifyClosed(Object target) {
		int status = GdtAdapterHelper.getFlagValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						((CustomRewardedVideoEventListener) target).onRewardedVideoAdClosed();
						break;
					case 239:
						{
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return;
			}
			state = 1678;
		}
	}

	/**
	 * Returns a() of an e when ThirdPartyAdBridge.getGateValue is zero or less, else null;
	 * onShowFailed passes it as the error code.
	 */
	public static String getErrorCode(Object target) {
		int status = ThirdPartyAdBridge.getGateValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				String text;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						text = ((e) target).a();
						break;
					case 239:
						{
							text = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return text;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return text;
			}
			state = 1678;
		}
	}

	/**
	 * Calls onRewardedVideoAdPlayEnd on the listener when AdSdkBridge.guardValue is above zero.
	 */
	public static void notifyPlayEnd(Object target) {
		int status = AdSdkBridge.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status > 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						((CustomRewardedVideoEventListener) target).onRewardedVideoAdPlayEnd();
						break;
					case 239:
						{
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return;
			}
			state = 1678;
		}
	}

	/**
	 * Returns the adapter's getTrackingInfo result when ThirdPartyAdBridge.getGateValue is zero or
	 * less, else null, which makes onAdClick skip its tracking update.
	 */
	public static h trackingInfoOf(Object target) {
		int status = ThirdPartyAdBridge.getGateValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			block: {
				h trackingInfo;
				switch (state) {
					case 14:
						break block;
					case 49:
						if (status <= 0) {
							state = 1709;
							continue;
						}
						break block;
					case 204:
						trackingInfo = ((OnlineApiATRewardedVideoAdapter) target).getTrackingInfo();
						break;
					case 239:
						{
							trackingInfo = null;
							int innerState = 1740;
							while (true) {
								innerState ^= 0x6dd;
								switch (innerState) {
									case 17:
										innerState = 1771;
										continue;
									case 54:
										return trackingInfo;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return trackingInfo;
			}
			state = 1678;
		}
	}

	@Override
	public final void onAdClick(i info) {
		h trackingInfo = trackingInfoOf(outerAdapterOf(this));
		int state = 1616;
		while (true) {
			state ^= 0x661;
			switch (state) {
				case 14:
					break;
				case 49:
					// Trace: non-null tracking info goes 1709 to 204, sets both values and falls
					// into 239; null breaks to 1678, which also XORs to 239, so the listener step
					// is reached either way.
					if (trackingInfo != null) {
						state = 1709;
						continue;
					}
					break;
				case 204:
					// B gets field a and C gets field b of the click info; with no break after
					// these calls control runs straight into the listener step.
					setTrackingB(trackingInfo, getFieldA(info));
					setTrackingC(trackingInfo, getFieldB(info));
				case 239:
					CustomRewardedVideoEventListener listener = clickCheckListener(outerAdapterOf(this));
					int innerState = 1740;
					while (true) {
						innerState ^= 0x6dd;
						switch (innerState) {
							case 17:
								// A non-null listener sets 1833, which XORs to 500 and notifies
								// before falling into 471; a null one breaks to 1802, which XORs
								// to 471 and returns with no call.
								if (listener != null) {
									innerState = 1833;
									continue;
								}
								break;
							case 54:
								break;
							case 500:
								// The listener is fetched again through clickListener instead of
								// reusing the one just checked, so the call goes to whatever the
								// adapter holds at this moment.
								notifyPlayClicked(clickListener(outerAdapterOf(this)));
							case 471:
								return;
							default:
								continue;
						}
						innerState = 1802;
					}
				default:
					continue;
			}
			state = 1678;
		}
	}

	@Override
	public final void onAdClosed() {
		CustomRewardedVideoEventListener listener = closeCheckListener(outerAdapterOf(this));
		int state = 1616;
		while (true) {
			state ^= 0x661;
			switch (state) {
				case 14:
					break;
				case 49:
					if (listener != null) {
						state = 1709;
						continue;
					}
					break;
				case 204:
					notifyClosed(closedListener(outerAdapterOf(this)));
				case 239:
					return;
				default:
					continue;
			}
			state = 1678;
		}
	}

	@Override
	public final void onAdShow(i info) {
		CustomRewardedVideoEventListener listener = showCheckListener(outerAdapterOf(this));
		int state = 1616;
		while (true) {
			state ^= 0x661;
			switch (state) {
				case 14:
					break;
				case 49:
					if (listener != null) {
						state = 1709;
						continue;
					}
					break;
				case 204:
					notifyPlayStart(playStartListener(outerAdapterOf(this)));
				case 239:
					return;
				default:
					continue;
			}
			state = 1678;
		}
	}

	@Override
	public final void onDeeplinkCallback(boolean success) {
		CustomRewardedVideoEventListener listener = deeplinkCheckListener(outerAdapterOf(this));
		int state = 1616;
		while (true) {
			state ^= 0x661;
			switch (state) {
				case 14:
					break;
				case 49:
					if (listener != null) {
						state = 1709;
						continue;
					}
					break;
				case 204:
					notifyDeeplink(deeplinkListener(outerAdapterOf(this)), success);
				case 239:
					return;
				default:
					continue;
			}
			state = 1678;
		}
	}

	@Override
	public final void onRewarded() {
		CustomRewardedVideoEventListener listener = rewardCheckListener(outerAdapterOf(this));
		int state = 1616;
		while (true) {
			state ^= 0x661;
			switch (state) {
				case 14:
					break;
				case 49:
					if (listener != null) {
						state = 1709;
						continue;
					}
					break;
				case 204:
					notifyReward(rewardListener(outerAdapterOf(this)));
				case 239:
					return;
				default:
					continue;
			}
			state = 1678;
		}
	}

	@Override
	public final void onShowFailed(e error) {
		CustomRewardedVideoEventListener listener = showFailedListener(outerAdapterOf(this));
		int state = 1616;
		while (true) {
			state ^= 0x661;
			switch (state) {
				case 14:
					break;
				case 49:
					if (listener != null) {
						state = 1709;
						continue;
					}
					break;
				case 204:
					// getErrorCode and getMessage run their own status tests, so either string may
					// be null even when the listener call is made; arguments are evaluated left to
					// right, listener first.
					notifyPlayFailed(showFailedCallbackListener(outerAdapterOf(this)), getErrorCode(error), getMessage(error));
				case 239:
					return;
				default:
					continue;
			}
			state = 1678;
		}
	}

	@Override
	public final void onVideoAdPlayEnd() {
		CustomRewardedVideoEventListener listener = playEndCheckListener(outerAdapterOf(this));
		int state = 1616;
		while (true) {
			state ^= 0x661;
			switch (state) {
				case 14:
					break;
				case 49:
					if (listener != null) {
						state = 1709;
						continue;
					}
					break;
				case 204:
					notifyPlayEnd(playEndListener(outerAdapterOf(this)));
				case 239:
					return;
				default:
					continue;
			}
			state = 1678;
		}
	}

	@Override
	public final void onVideoAdPlayStart() {
	}
}
