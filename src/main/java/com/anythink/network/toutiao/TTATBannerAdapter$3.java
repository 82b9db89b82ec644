/*
 * Works out a banner size and starts one banner express ad load through TTAdSdk when run. It takes
 * a height from a preset table at width 600, or parses a size string from config, and falls back
 * to 640x100 when either path yields zero. The result is stored on the adapter. Optional pixel
 * sizes in extras are converted to dp and passed as the accepted view size, and the load reports
 * to the adapter's nativeExpressAdListener.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATInitMediation;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.Map;

final class TTATBannerAdapter$3 implements Runnable {
    private static final short[] ENCODED_STRINGS = {626, 616, 635, 612, 454, 459, 467, 453, 479, 478, 501, 478, 467,
            474, 463, 2835, 2843, 2842, 2839, 2847, 2849, 2829, 2839, 2820, 2843, 1707, 497, 511, 483, 453, 493, 499,
            510, 494, 498, 1933, 1923, 1951, 1977, 1934, 1923, 1935, 1921, 1934, 1938};
    /**
     * Captured at construction so run() can read the adapter, its config and extras, and the
     * context later.
     */
    final TTATBannerAdapter adapter;
    final Map config;
    final Map extras;
    final Context context;

    TTATBannerAdapter$3(TTATBannerAdapter adapter, Map config, Map extras, Context context) {
        this.adapter = adapter;
        this.config = config;
        this.extras = extras;
        this.context = context;
    }

    @Override
    public final void run() {
        TTAdManager manager = TTAdSdk.getAdManager();
        String sizeText = ATInitMediation.getStringFromMap(config,
                OnlineAdBridge.decodeString(ENCODED_STRINGS, 0, 4, 513));
        // This defaults to 1, so the preset table is used unless config sets the flag to another
        // value.
        int presetFlag = ATInitMediation.getIntFromMap(config,
                AdSlotHelper.decodeString(ENCODED_STRINGS, 4, 11, 426), 1);
        int presetIndex = ATInitMediation.getIntFromMap(config,
                GdtAdapterHelper.decodeString(ENCODED_STRINGS, 15, 10, 2942), 0);
        // Every preset keeps width 600, and only the height varies. An index outside 0..8 zeroes
        // both values, which sends it to the 640x100 fallback.
        int width = 600;
        int height;
        if (presetFlag == 1) {
            switch (presetIndex) {
                case 0:
                    height = 90;
                    break;
                case 1:
                    height = 100;
                    break;
                case 2:
                    height = 150;
                    break;
                case 3:
                    height = 250;
                    break;
                case 4:
                    height = 286;
                    break;
                case 5:
                    height = 200;
                    break;
                case 6:
                    height = 388;
                    break;
                case 7:
                    height = 400;
                    break;
                case 8:
                    height = 500;
                    break;
                default:
                    width = 0;
                    height = 0;
                    break;
            }
        } else {
            width = 0;
            height = 0;
            // The first part of the split is the width and the second is the height. A non-numeric
            // part, or fewer than two parts, throws and is caught, so the zeros stay and the
            // fallback applies.
            if (!TextUtils.isEmpty(sizeText)) {
                try {
                    String[] sizes = sizeText.split(ThirdPartyAdBridge.shortsToString(ENCODED_STRINGS, 25, 1, 1747));
                    width = Integer.parseInt(sizes[0]);
                    height = Integer.parseInt(sizes[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // If either side is zero the whole size is replaced. For example, presetIndex 9 gives 0x0,
        // which becomes 640x100.
        if (width == 0 || height == 0) {
            width = 640;
            height = 100;
        }
        adapter.width = width;
        adapter.height = height;

        int expressWidth = 0;
        int expressHeight = 0;
        if (extras != null) {
            // Sizes in the extras are pixels; convert them to dp.
            String widthKey = OnlineAdBridge.decodeString(ENCODED_STRINGS, 26, 9, 410);
            if (extras.containsKey(widthKey)) {
                try {
                    // Dividing by display density turns pixels into dp, and the int cast
                    // truncates: 1080 px at density 3.0 gives 360. A missing value or a parse
                    // failure leaves 0.
                    expressWidth = (int) (Integer.parseInt(extras.get(widthKey).toString())
                            / context.getResources().getDisplayMetrics().density);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            String heightKey = OnlineAdBridge.decodeString(ENCODED_STRINGS, 35, 10, 2022);
            if (extras.containsKey(heightKey)) {
                try {
                    expressHeight = (int) (Integer.parseInt(extras.get(heightKey).toString())
                            / context.getResources().getDisplayMetrics().density);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        TTAdNative adNative = manager.createAdNative(context);
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(adapter.unitId, config, extras);
        builder.setAdCount(1);
        float acceptedWidth;
        // Without an extras width, half the computed width is used. The division is on ints, so
        // 600 gives 300 and the 640 fallback gives 320.
        if (expressWidth <= 0) {
            acceptedWidth = width / 2;
        } else {
            acceptedWidth = expressWidth;
        }
        float acceptedHeight = expressHeight;
        // Negative heights are clamped to 0, and 0 is also what is passed when extras give no
        // height.
        if (acceptedHeight <= 0.0F) {
            acceptedHeight = 0.0F;
        }
        builder.setExpressViewAcceptedSize(acceptedWidth, acceptedHeight);
        // The result of the load goes to the listener held on the adapter, not to this Runnable.
        adNative.loadBannerExpressAd(builder.build(), adapter.nativeExpressAdListener);
    }
}
