/*
 * Receives the outcome of a feed-ad request. onFeedAdLoad wraps each TTFeedAd of a non-null,
 * non-empty list in a TTATNativePatchAd and passes the list and the resulting array to the
 * adapter's dispatchAds; a null or empty list, and onError, end in the adapter's notifyATLoadFail
 * instead. Every field and collaborator is reached through a static accessor. Each accessor reads
 * a seed from a helper class and returns the real value only when that seed passes a sign test,
 * otherwise null, zero or false. All accessors share one state walk, so their constants and case
 * labels must keep the same exits.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Listener for a feed-ad request. It turns each loaded TTFeedAd into a TTATNativePatchAd and hands
 * them to the adapter, or reports a load failure. The can-interrupt flag, bitmap and index given to the
 * constructor are copied into every wrapped ad.
 */
final class TTATAdapter$2$7 implements TTAdNative.FeedAdListener {
	/**
	 * Has 17 entries; only the failure paths use it, passing the whole table with 0, 17 and 1773
	 * to AdErrorHelper.decodeString to build the load-failure message.
	 */
	private static final short[] keyTable = {1708, 1673, 1741, 1665, 1668, 1694, 1689, 1741, 1668, 1694, 1741, 1672, 1664, 1693, 1689, 1684, 1731};
	/**
	 * Enclosing listener; getAdapter and getContext reach the adapter and context through it.
	 */
	final TTATAdapter$2 parent;
	final boolean canInterruptVideo;
	final Bitmap bitmap;
	final int index;

	/**
	 * Stores the values that onFeedAdLoad later hands, through the gated accessors, to every
	 * TTATNativePatchAd it builds.
	 */
	TTATAdapter$2$7(TTATAdapter$2 outer, boolean canInterruptVideo, Bitmap bitmap, int index) {
		parent = outer;
		this.canInterruptVideo = canInterruptVideo;
		this.bitmap = bitmap;
		this.index = index;
	}

	/**
	 * Reads the adapter from a TTATAdapter$2 holder. The state starts at 1616 ^ 0x661 = 49. A seed
	 * of zero or below sets 1709, which XORs to 204 and returns the field. A positive seed leaves
	 * through 1678 ^ 0x661 = 239, whose inner walk goes 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54,
	 * and returns null; case 14 is never reached.
	 */
	public static TTATAdapter getAdapter(Object holder) {
		int seed = ThirdPartyAdBridge.getGateValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				TTATAdapter result;
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed <= 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						result = ((TTATAdapter$2) holder).adapter;
						break;
					case 239:
						{
							result = null;
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
										continue;
									case 54:
										return result;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return result;
			}
			state = 1678;
		}
	}

	/**
	 * Same walk as getAdapter, reading parent from a TTATAdapter$2$7 holder. Here only a negative
	 * seed reaches the field, so a seed of zero yields null even though it passes getAdapter's
	 * test.
	 */
	public static TTATAdapter$2 getOuter(Object holder) {
		int seed = GdtAdapterHelper.getFlagValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				TTATAdapter$2 result;
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed < 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						result = ((TTATAdapter$2$7) holder).parent;
						break;
					case 239:
						{
							result = null;
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
										continue;
									case 54:
										return result;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return result;
			}
			state = 1678;
		}
	}

	/**
	 * Returns the bitmap field for a seed of zero or below; a positive seed returns null.
	 */
	public static Bitmap getBitmap(Object holder) {
		int seed = AdStringDecoder.flowSeed();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				Bitmap bitmap;
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed <= 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						bitmap = ((TTATAdapter$2$7) holder).bitmap;
						break;
					case 239:
						{
							bitmap = null;
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
										continue;
									case 54:
										return bitmap;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return bitmap;
			}
			state = 1678;
		}
	}

	/**
	 * Returns index only for a negative seed and 0 otherwise, so a caller cannot tell the default
	 * from a stored index of 0.
	 */
	public static int getIndex(Object holder) {
		int seed = OnlineAdBridge.flowSeed();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				int result;
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed < 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						result = ((TTATAdapter$2$7) holder).index;
						break;
					case 239:
						{
							result = 0;
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
										continue;
									case 54:
										return result;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return result;
			}
			state = 1678;
		}
	}

	/**
	 * The holder is cast to TTATAdapter, and the test is reversed: a seed of zero or above returns
	 * placementId, while a negative seed returns null.
	 */
	public static String getPlacementId(Object holder) {
		int seed = AdsCallBridge.getCheckKey();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				String result;
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed >= 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						result = ((TTATAdapter) holder).placementId;
						break;
					case 239:
						{
							result = null;
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
										continue;
									case 54:
										return result;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return result;
			}
			state = 1678;
		}
	}

	/**
	 * Reads context from a TTATAdapter$2 holder when the seed is negative; otherwise it returns
	 * null.
	 */
	public static Context getContext(Object holder) {
		int seed = CodeFlags.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				Context result;
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed < 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						result = ((TTATAdapter$2) holder).context;
						break;
					case 239:
						{
							result = null;
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
										continue;
									case 54:
										return result;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return result;
			}
			state = 1678;
		}
	}

	/**
	 * With a seed of zero or above, it calls notifyATLoadFail with both arguments cast to String;
	 * a non-String argument throws ClassCastException. A negative seed returns without reporting
	 * anything.
	 */
	public static void notifyLoadFail(Object holder, Object errorCode, Object errorMsg) {
		int seed = AdErrorHelper.guardValue();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed >= 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						((TTATAdapter) holder).notifyATLoadFail((String) errorCode, (String) errorMsg);
						break;
					case 239:
						{
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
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
	 * Hands out the static keyTable for a negative seed and null otherwise; the failure message is
	 * built from whatever this returns.
	 */
	public static short[] getKeyTable() {
		int seed = OnlineAdBridge.flowSeed();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				short[] table;
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed < 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						table = TTATAdapter$2$7.keyTable;
						break;
					case 239:
						{
							table = null;
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
										continue;
									case 54:
										return table;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return table;
			}
			state = 1678;
		}
	}

	/**
	 * For a negative seed, it casts the arguments to List and CustomNativeAd[] and calls
	 * dispatchAds on the adapter; any other seed returns without dispatching.
	 */
	public static void forwardAds(Object holder, Object feedAds, Object ads) {
		int seed = AdStringDecoder.flowSeed();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed < 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						((TTATAdapter) holder).dispatchAds((List) feedAds, (CustomNativeAd[]) ads);
						break;
					case 239:
						{
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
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
	 * Returns canInterruptVideo only when the seed is zero or negative, otherwise false.
	 */
	public static boolean canInterruptVideo(Object holder) {
		int seed = AdStringDecoder.flowSeed();
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				boolean result;
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (seed <= 0) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						result = ((TTATAdapter$2$7) holder).canInterruptVideo;
						break;
					case 239:
						{
							result = false;
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										nextState = 1771;
										continue;
									case 54:
										return result;
									default:
										continue;
								}
							}
						}
					default:
						continue;
				}
				return result;
			}
			state = 1678;
		}
	}

	/**
	 * Builds the failure report from the SDK error. AdErrorHelper.stateKey maps each step string
	 * to the case that runs next. The branches resolve the outer listener, its adapter and a
	 * string form of the code, then pass them with the SDK message to notifyLoadFail before the
	 * terminal case returns.
	 */
	@Override
	public final void onError(int code, String message) {
		String errorMessage = null;
		String step = "\u06e6\u06e4";
		TTATAdapter adapter = null;
		TTATAdapter$2 outer = null;
		while (true) {
			switch (AdErrorHelper.stateKey(step)) {
				case 56510:
					outer = getOuter(this);
					step = "\u06e8\u06e7";
					continue;
				case 56575:
					adapter = getAdapter(outer);
					step = "\u06e0\u06e8\u06e2";
					continue;
				case 1748804:
					return;
				case 1755531:
					notifyLoadFail(adapter, errorMessage, message);
					step = "\u06e1\u06e5\u06e8";
					continue;
				default:
					// The branch for any key not listed; it turns the numeric code into the string
					// that notifyLoadFail expects.
					errorMessage = GdtAdapterHelper.intToString(code);
					step = "\u06e8\u06e5\u06e8";
					continue;
			}
		}
	}

	/**
	 * Starting at 1616 ^ 0x661 = 49, the null test picks the path. A non-null list goes 1709 to
	 * 204. A null list goes 1678 to 239, whose break falls to the failure report after the switch.
	 */
	@Override
	public final void onFeedAdLoad(List<TTFeedAd> list) {
		int state = 1616;
		while (true) {
			state ^= 0x661;
			l2: {
				switch (state) {
					case 14:
						break l2;
					case 49:
						if (list != null) {
							state = 1709;
							continue;
						}
						break l2;
					case 204:
						{
							// Inner walk: 1740 ^ 0x6dd = 17. When isEmpty reports true, 1833 ^
							// 0x6dd = 500 leads to the failure report. Otherwise the break sets
							// 1802 ^ 0x6dd = 471, which wraps the ads.
							boolean empty = AdSdkBridge.isEmpty(list);
							int nextState = 1740;
							while (true) {
								nextState ^= 0x6dd;
								switch (nextState) {
									case 17:
										if (empty) {
											nextState = 1833;
											continue;
										}
										break;
									case 54:
										break;
									case 471:
										{
											// Collects one wrapper per iterated TTFeedAd, in
											// iteration order.
											ArrayList nativeAds = new ArrayList<>();
											Iterator iterator = AdSdkBridge.iteratorOf(list);
											l6: while (true) {
												boolean hasNext = CodeFlags.hasNext(iterator);
												// 48767 ^ 0xbe90 = 239 tests hasNext. If true, 48860
												// becomes 76 and one ad is wrapped; if false, 48829
												// becomes 45 and the finished array is dispatched.
												int loopState = 48767;
												while (true) {
													loopState ^= 0xbe90;
													switch (loopState) {
														case 14:
															break;
														case 45:
															{
																// The array is sized from the collected wrappers, so
																// an empty result gives a zero-length array.
																CustomNativeAd[] ads = (CustomNativeAd[]) AdErrorHelper.toArray(nativeAds, new CustomNativeAd[AdErrorHelper.sizeOf(nativeAds)]);
																// The adapter receives both the SDK's original list
																// and the wrapper array; the method then returns, so
																// no failure is reported on this path.
																forwardAds(getAdapter(getOuter(this)), list, ads);
																return;
															}
														case 76:
															{
																TTFeedAd ad = (TTFeedAd) AdErrorHelper.next(iterator);
																// Each wrapper gets the context and placement id
																// through getOuter and getAdapter, plus this
																// listener's flag, bitmap and index. Each value
																// passes its own seed test, so it can arrive as
																// null, 0 or false.
																OnlineAdBridge.addToList(nativeAds, new TTATNativePatchAd(getContext(getOuter(this)), getPlacementId(getAdapter(getOuter(this))), ad, canInterruptVideo(this), getBitmap(this), getIndex(this)));
																// 48891 ^ 0xbf0c = 503, then 48922 ^ 0xbf0c = 22,
																// which restarts l6 so hasNext is read again for the
																// next ad.
																int continueState = 48891;
																while (true) {
																	continueState ^= 0xbf0c;
																	switch (continueState) {
																		case 22:
																			continue l6;
																		case 503:
																			continueState = 48922;
																			continue;
																		default:
																			continue;
																	}
																}
															}
														case 239:
															if (hasNext) {
																loopState = 48860;
																continue;
															}
															break;
														default:
															continue;
													}
													loopState = 48829;
												}
											}
										}
									case 500:
										{
											// 1864 ^ 0x759 = 17, then 48674 ^ 0x759 = 47483, the
											// branch that reports the empty list.
											int failState = 1864;
											while (true) {
												failState ^= 0x759;
												switch (failState) {
													case 17:
														failState = 48674;
														continue;
													case 47483:
														// Uses AdSdkBridge.errorCode and the message decoded
														// from keyTable; the call after the outer switch
														// sends the same arguments for a null list.
														notifyLoadFail(getAdapter(getOuter(this)), AdSdkBridge.errorCode(), AdErrorHelper.decodeString(getKeyTable(), 0, 17, 1773));
														return;
													default:
														continue;
												}
											}
										}
									default:
										continue;
								}
								nextState = 1802;
							}
						}
					case 239:
						break;
					default:
						continue;
				}
				// Reached only from case 239, that is, when the list is null.
				notifyLoadFail(getAdapter(getOuter(this)), AdSdkBridge.errorCode(), AdErrorHelper.decodeString(getKeyTable(), 0, 17, 1773));
				return;
			}
			state = 1678;
		}
	}
}
