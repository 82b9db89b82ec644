/*
 * Pauses and resumes the TapAdNative held by the owning TapATNativeAd as this FrameLayout is
 * detached or changes window visibility. Each static helper reads an int from a helper class and
 * acts only when that value has the required sign. When the check fails, outerOf and nativeOf
 * return null, so both lifecycle callbacks test for null before pausing or resuming. Each callback
 * repeats the outerOf and nativeOf lookup for the actual call rather than reusing the value it
 * just tested.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.tapsdk.tapad.TapAdNative;

final class TapATNativeAd$1 extends FrameLayout {
    /**
     * Owning ad, set once in the constructor and read only through outerOf.
     */
    final TapATNativeAd nativeAd;

    TapATNativeAd$1(TapATNativeAd ad, Context context) {
        super(context);
        this.nativeAd = ad;
    }

    /**
     * Resumes only when getCheckKey() is zero or positive.
     */
    public static void resumeNative(Object tapAdNative) {
        int state = AdsCallBridge.getCheckKey();
        if (state >= 0) {
            ((TapAdNative) tapAdNative).resume();
        }
    }

    /**
     * Returns the ad's TapAdNative only when stateCode() is negative, otherwise null.
     */
    public static TapAdNative nativeOf(Object tapATNativeAd) {
        int state = AdStringDecoder.stateCode();
        TapAdNative tapAdNative = null;
        if (state < 0) {
            tapAdNative = TapATNativeAd.tapAdNativeOf((TapATNativeAd) tapATNativeAd);
        }
        return tapAdNative;
    }

    /**
     * A null result here is passed on to nativeOf by the callbacks.
     */
    public static TapATNativeAd outerOf(Object layout) {
        int state = CodeFlags.guardValue();
        TapATNativeAd tapATNativeAd = null;
        if (state < 0) {
            tapATNativeAd = ((TapATNativeAd$1) layout).nativeAd;
        }
        return tapATNativeAd;
    }

    /**
     * Pauses when stateCode() is zero or negative, a different sign rule from resumeNative.
     */
    public static void pauseNative(Object tapAdNative) {
        int state = GdtAdUtils.stateCode();
        if (state <= 0) {
            ((TapAdNative) tapAdNative).pause();
        }
    }

    @Override // android.view.View
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the superclass detach handling, and a null lookup result leaves the native
        // untouched.
        TapAdNative tapAdNative = nativeOf(outerOf(this));
        if (tapAdNative != null) {
            if (AdSlotHelper.isEnabled()) {
                pauseNative(nativeOf(outerOf(this)));
            }
        }
    }

    @Override // android.view.View
    protected final void onWindowVisibilityChanged(int visibility) {
        TapAdNative tapAdNative = nativeOf(outerOf(this));
        if (tapAdNative != null) {
            if (AdSlotHelper.isEnabled()) {
                // resume while visible, pause otherwise
                if (visibility == 0) {
                    // 0 is View.VISIBLE, so both INVISIBLE and GONE fall through to the pause
                    // branch.
                    resumeNative(nativeOf(outerOf(this)));
                } else {
                    pauseNative(nativeOf(outerOf(this)));
                }
            }
        }
    }
}
