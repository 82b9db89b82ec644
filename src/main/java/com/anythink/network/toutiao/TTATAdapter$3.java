/*
 * Bridges the ad network's express-ad render results back to the adapter that asked for them. The
 * callback captures an adapter, a context and two flags at construction. onRenderSuccess walks the
 * rendered list, wraps each ad with those captured values through the static accessors, and passes
 * both the express list and the wrapped array to the adapter. onRenderFail turns the numeric code
 * into a string and reports a load failure. Each static helper runs the same small state machine:
 * it reads an int from a bridge class, acts only if that value passes a sign test, and otherwise
 * returns null, false or nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Render callback that keeps the adapter, context and the can-interrupt-video and draw flags
 * given at construction, so every ad rendered later is wrapped with those same values.
 */
final class TTATAdapter$3 implements TTATNativeExpressHandler.RenderCallback {
    /**
     * Target of both the success dispatch and the failure report, read through getAdapter, so a
     * positive guard there makes every caller see null instead.
     */
    final TTATAdapter adapter;
    final Context context;
    /**
     * Both flags are copied unchanged into each TTATNativeExpressAd; canInterruptVideo is read
     * behind a not-positive guard, draw behind a strictly negative one.
     */
    final boolean canInterruptVideo;
    final boolean draw;

    /**
     * Stores the four values once and nothing reassigns them, so every render result delivered to
     * this callback uses the same settings.
     */
    TTATAdapter$3(TTATAdapter adapter, Context context, boolean canInterruptVideo, boolean draw) {
        this.adapter = adapter;
        this.context = context;
        this.canInterruptVideo = canInterruptVideo;
        this.draw = draw;
    }

    // Flattened control flow: the field is returned only while the guard value is not positive, otherwise null.
    public static TTATAdapter getAdapter(Object callback) {
        // The guard is read once, before the loop, so one call acts on a single value even if its
        // source changes meanwhile.
        int guard = ThirdPartyAdBridge.controlValue();
        int state = 1616;
        while (true) {
            // Traced: 1616 XOR 0x661 gives 49, so the guard test runs first; on a pass 1709 XOR
            // 0x661 gives 204 and the field is read; on a fail the fallthrough sets 1678, which
            // gives 239, the fallback path.
            state ^= 0x661;
            l2: {
                TTATAdapter result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Zero passes here, unlike getContext and isDraw, which need a
                        // strictly negative guard.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The cast throws ClassCastException if callback is another type, and a
                        // null callback throws on the field read; the fallback path touches
                        // neither.
                        result = ((TTATAdapter$3) callback).adapter;
                        break;
                    case 239:
                        {
                            result = null;
                            // Fallback path: 1740 XOR 0x6dd gives 17, which sets 1771, giving 54
                            // and the return of null.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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

    // Flattened control flow: the ads are handed to the adapter only while the guard value is not negative.
    public static void dispatchAds(Object adapter, Object expressAds, Object nativeAds) {
        // Uses a different guard source from the accessors, with the opposite test: a negative
        // value drops the batch, so with guard -1 no ads reach the adapter and no failure is
        // reported either.
        int guard = AdsCallBridge.getCheckKey();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TTATAdapter) adapter).dispatchAds((List) expressAds, (CustomNativeAd[]) nativeAds);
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

    // Flattened control flow: the flag is returned only while the guard value is not positive, otherwise false.
    public static boolean canInterruptVideo(Object callback) {
        int guard = ThirdPartyAdBridge.controlValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                boolean result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = ((TTATAdapter$3) callback).canInterruptVideo;
                        break;
                    case 239:
                        {
                            // false is the fallback, so a positive guard makes every wrapped ad
                            // report that it cannot interrupt video, whatever the constructor
                            // received.
                            result = false;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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

    // Flattened control flow: the context is returned only while the guard value is negative, otherwise null.
    public static Context getContext(Object callback) {
        int guard = ThirdPartyAdBridge.controlValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                Context result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // With guard 0 this test fails and null is returned, while getAdapter
                        // given the same 0 still returns the adapter, so the two accessors can
                        // disagree on one value.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = ((TTATAdapter$3) callback).context;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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

    // Flattened control flow: the adapter's id is returned only while the guard value is not positive, otherwise null.
    public static String getPlacementId(Object adapter) {
        int guard = ThirdPartyAdBridge.controlValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Takes an adapter, not the callback; a null adapter here throws on the
                        // field read, which onRenderSuccess would reach if getAdapter fell back to
                        // null while this guard passed.
                        result = ((TTATAdapter) adapter).placementId;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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

    // Flattened control flow: the flag is returned only while the guard value is negative, otherwise false.
    public static boolean isDraw(Object callback) {
        // Reads OnlineAdBridge.getSeed rather than ThirdPartyAdBridge, so whether the draw flag is
        // honoured is decided apart from the other flag.
        int guard = OnlineAdBridge.getSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                boolean result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = ((TTATAdapter$3) callback).draw;
                        break;
                    case 239:
                        {
                            result = false;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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

    // Flattened control flow: the failure is reported only while the guard value is not positive.
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        // Gated by GdtAdUtils.getGateValue; a positive value skips the report, so the adapter then
        // gets neither ads nor an error for this render.
        int guard = GdtAdUtils.getGateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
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

    @Override
    public final void onRenderFail(String message, int code) {
        // errorCode and tTATAdapter start null and are filled by other branches; if the report
        // branch ran before them it would pass nulls to notifyLoadFail.
        String errorCode = null;
        String stateKey = "\u06e3\u06e1\u06e3";
        TTATAdapter tTATAdapter = null;
        // String-keyed state machine: converts the code, fetches the adapter and reports the failure.
        while (true) {
            // AdErrorHelper.stateKey maps the current key to a case number; each branch sets the
            // key for the next step, and any key mapping to none of the three cases ends the
            // method.
            switch (AdErrorHelper.stateKey(stateKey)) {
                case 1746843:
                    errorCode = GdtAdapterHelper.codeToString(code);
                    stateKey = "\u06e6\u06df\u06e7";
                    continue;
                case 1750597:
                    tTATAdapter = getAdapter(this);
                    stateKey = "\u06df\u06e4\u06e0";
                    continue;
                case 1753422:
                    notifyLoadFail(tTATAdapter, errorCode, message);
                    stateKey = "\u06e1\u06e6\u06df";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onRenderSuccess(List<TTNativeExpressAd> list) {
        // Collects wrapped ads in iteration order, so index i of the array built later matches
        // element i of the list given to dispatchAds.
        ArrayList<CustomNativeAd> nativeAds = new ArrayList<CustomNativeAd>();
        Iterator iterator = AdSdkBridge.iterator(list);
        // Wraps every rendered express ad, then hands the whole batch to the adapter.
        block0: while (true) {
            // hasNext is re-read at the top of every outer pass; case 49 sends true to 204, which
            // wraps one ad, and false through 1678 to 239, which dispatches.
            boolean hasNext = CodeFlags.hasNext(iterator);
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (hasNext) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        {
                            // Each wrap calls all four accessors again, so the guard sources are
                            // re-read per ad and a value change mid-list can give ads in one batch
                            // different settings.
                            TTNativeExpressAd expressAd = (TTNativeExpressAd) AdErrorHelper.next(iterator);
                            OnlineAdBridge.add(nativeAds,
                                    new TTATNativeExpressAd(getContext(this), getPlacementId(getAdapter(this)), expressAd,
                                    canInterruptVideo(this), isDraw(this)));
                            // Runs 17 then 54 and restarts the outer loop, which is how control
                            // returns to the next hasNext check after each ad.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        continue block0;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 239:
                        {
                            // The array is sized from the list first; an empty render list yields
                            // a zero-length array and still reaches dispatchAds.
                            CustomNativeAd[] ads = (CustomNativeAd[]) AdErrorHelper.toArray(nativeAds,
                                    new CustomNativeAd[AdErrorHelper.size(nativeAds)]);
                            // getAdapter is read again here, so its guard, together with
                            // dispatchAds' own opposite-signed guard, decides whether the batch is
                            // delivered at all.
                            dispatchAds(getAdapter(this), list, ads);
                            return;
                        }
                    default:
                        continue;
                }
                state = 1678;
            }
        }
    }
}
