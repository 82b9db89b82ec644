/*
 * Reuses GDTATNativeAd unchanged and passes every argument to its constructor; only the type
 * differs, so code can check for it with instanceof.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A patch ad (native type 4): shown like a self-rendered ad; bids and notices tell it apart.
 */
public class GDTATNativePatchAd extends GDTATNativeAd {
    GDTATNativePatchAd(Context context, NativeUnifiedADData adData, int videoMuted, int autoPlayPolicy, int downloadConfirm) {
        super(context, adData, videoMuted, autoPlayPolicy, downloadConfirm);
    }
}
