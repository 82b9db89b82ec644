/*
 * Reports the outcome of a bid to the wrapped ad when mediation calls notifyBidLoss or
 * notifyBidWin. Each call builds a small map that starts with a price in cents, then adds a loss
 * code or the ad's own ecpm. It then hands the map to the sender that matches the runtime type of
 * adObject. Static accessors read fields, the debug switch and the currency only while a helper
 * flag passes. Every map key and piece of log text comes from a decodeString call over a slice of
 * shortCodes, given an offset, a length and a number. adObject is set to null when no sender
 * returns normally.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.HashMap;
import java.util.Map;

public class GDTATBiddingNotice implements ATBiddingNotice {

    /**
     * Each decodeString call names a start offset and a length within this one shared array, for
     * example offset 7 and length 8. Changing any value or its order shifts what every later slice
     * yields.
     */
    private static final short[] shortCodes = {1603,1602,1601,926,927,925,2071,2743,2729
            ,2734,2704,2738,2729,2723,2725,3133,3134,3106,3106,3075,3124,3120,3106
            ,3134,3135,426,431,421,404,418,431,583,578,584,623,578,2789,2815,2737
            ,2736,2731,2742,2745,2726,2717,2742,2747,2707,2736,2732,2732,2815,2739
            ,2736,2732,2732,2716,2736,2747,2746,2789,840,776,779,791,791,822,769
            ,773,791,779,778,862,720,2600,2603,2619,2606,2619,2605,2566,2571,2571
            ,2566,2561,2568,2593,2560,2587,2566,2572,2570,2755,2777,2711,2710,2701
            ,2704,2719,2688,2747,2704,2717,2734,2704,2711,2755,2777,2331,2328,2312
            ,2333,2312,2334,2357,2360,2360,2357,2354,2363,2322,2355,2344,2357,2367
            ,2361,657,652,644,657,663,640,695,667,647,640,676,646,669,663,657,2430
            ,2431,2417,2430,2419,2405,2402,2394,2425,2405,2405,2374,2404,2431,2421,2419
    };

    // Each accessor below only yields its value while its flag check passes,
    // otherwise it falls back to false, null or 0.
    public static boolean isDebugEnabled() {
        // Debug output is on only when this flag is strictly positive; a flag of zero turns it
        // off.
        if (AdSdkBridge.readFlag() > 0) {
            return ATSDK.isNetworkLogDebug();
        }

        return false;
    }

    public static Object getAdObject(Object notice) {
        // The cast throws ClassCastException for anything other than a GDTATBiddingNotice. The
        // notify methods call this inside try blocks, which swallow that error. The
        // ThirdPartyAdBridge flag passes only at zero or below, so a positive flag makes every
        // dispatch branch miss.
        if (ThirdPartyAdBridge.readFlag() <= 0) {
            return ((GDTATBiddingNotice) notice).adObject;
        }

        return null;
    }

    public static short[] getEncodedShorts() {
        // Returns the static array itself, not a copy, so a write through the result changes what
        // every later decode produces. A negative flag yields null, which every decodeString call
        // then receives.
        if (AdSdkBridge.readFlag() >= 0) {
            return GDTATBiddingNotice.shortCodes;
        }
        return null;
    }

    public static NativeUnifiedADData getNativeAdData(Object gdtATNativeAd) {
        // This passes only for a negative GdtAdUtils gate. A gate of zero or above gives null ad
        // data to the native ecpm and report calls.
        if (GdtAdUtils.getGateValue() < 0) {
            return ((GDTATNativeAd) gdtATNativeAd).unifiedAdData;
        }

        return null;
    }

    public static NativeUnifiedADData getNativePatchAdData(Object gdtATNativePatchAd) {
        // This checks the same flag as getAdObject but with a strict test. At exactly zero the ad
        // object is readable while the patch ad data comes back null.
        if (ThirdPartyAdBridge.readFlag() < 0) {
            return ((GDTATNativePatchAd) gdtATNativePatchAd).unifiedAdData;
        }

        return null;
    }

    public static ATAdConst.CURRENCY getPriceCurrency() {
        // RMB_CENT matches the cent prices that both notify methods put in their maps. It is
        // returned only for a negative AdStringDecoder flag.
        if (AdStringDecoder.readFlag() < 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }

        return null;
    }

    /**
     * The ad that bid results are sent to. It is package-visible and cleared to null when no
     * sender for its type returns normally.
     */
    Object adObject;

    /**
     * The caller supplies the ad. Its runtime type later picks the loss or win sender.
     */
    protected GDTATBiddingNotice(Object adObject) {
        this.adObject = adObject;
    }

    public static int getIntValue(Object map, Object key, int defaultValue) {
        // The casts throw when map is not a Map or key is not a String. The default of -1 comes
        // back through getIntFromMap. When the flag is positive, 0 is returned instead of either.
        if (GdtAdapterHelper.getFlagValue() <= 0) {
            return ATInitMediation.getIntFromMap((Map) map, (String) key, defaultValue);
        }

        return 0;
    }

    public static NativeExpressADView getExpressView(Object gdtATNativeExpressAd) {
        // An express ad's view is readable only for a positive AdsCallBridge flag. Otherwise the
        // ecpm and send calls in the express branches receive null.
        if (AdsCallBridge.readFlag() > 0) {
            return ((GDTATNativeExpressAd) gdtATNativeExpressAd).expressView;
        }

        return null;
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        // Delegates to the flag-gated static, so mediation sees null currency whenever that flag
        // is zero or above.
        return getPriceCurrency();
    }

    /**
     * Display events are accepted and ignored; only loss and win send anything to the ad.
     */
    @Override
    public void notifyBidDisplay(boolean isWinner, double displayPrice) {
    }

    /**
     * Loss flow: the reason text becomes a loss code, and the winner's price is converted to
     * cents. An optional code is read from lossAdditionalInfo. The map goes to the first sender
     * whose ad type matches.
     */
    @Override
    public void notifyBidLoss(String lossReason, double winnerBidPrice, Map<String, Object> lossAdditionalInfo) {
        // Holds at most three entries: winner price, loss code and, when present, the remapped
        // reported code.
        Map bidAdditionalInfo = new HashMap(4);
        // This first result is not kept; the switch below calls classifyReason again and uses that
        // value.
        ThirdPartyAdBridge.classifyReason(lossReason);
        int reasonIndex;
        switch (ThirdPartyAdBridge.classifyReason(lossReason)) {
            case 50:
                // A matching classify value alone is not enough; matchesKey must also confirm the
                // reason against a decoded key. Otherwise reasonIndex falls to -1. For example,
                // 48627 plus a match gives reasonIndex 1.
                reasonIndex = ThirdPartyAdBridge.matchesKey(lossReason, GdtAdapterHelper.decodeString(getEncodedShorts(), 6, 1, 2085)) ? 0 : -1;
                break;
            case 48627:
                reasonIndex = ThirdPartyAdBridge.matchesKey(lossReason, AdSdkBridge.decodeString(getEncodedShorts(), 3, 3, 943)) ? 1 : -1;
                break;
            case 48628:
                reasonIndex = ThirdPartyAdBridge.matchesKey(lossReason, GdtAdapterHelper.decodeString(getEncodedShorts(), 0, 3, 1650)) ? 2 : -1;
                break;
            default:
                reasonIndex = -1;
                break;
        }

        int bidLossCode;
        // Translates reasonIndex into the code sent to the ad. For example, 0 gives 2, 1 and 2
        // both give 1, and -1 or anything else gives 10001.
        switch (reasonIndex) {
            case 0:
                bidLossCode = 2;
                break;
            case 1:
            case 2:
                bidLossCode = 1;
                break;
            default:
                bidLossCode = 10001;
                break;
        }

        // The cast to int truncates whatever toCentPrice returns, so any fractional part of a cent
        // is dropped before boxing.
        Integer priceInCents = AdSlotHelper.toInteger((int) AdErrorHelper.toCentPrice(winnerBidPrice));
        GdtAdUtils.putValue(bidAdditionalInfo, AdErrorHelper.decodeString(getEncodedShorts(), 7, 8, 2752), priceInCents);
        Integer lossCode = AdSlotHelper.toInteger(bidLossCode);
        GdtAdUtils.putValue(bidAdditionalInfo, AdSdkBridge.decodeString(getEncodedShorts(), 15, 10, 3153), lossCode);
        try {
            // Any failure here, such as a cast error or a null map, is swallowed by the catch. The
            // loss is still reported without the reported-code entry.
            int reportedCode = getIntValue(lossAdditionalInfo, OnlineAdBridge.decodeString(getEncodedShorts(), 25, 6, 459), -1);
            // Codes 2 and 4 are swapped, 1 and 3 stay the same
            switch (reportedCode) {
                case 1:
                    reportedCode = 1;
                    break;
                case 2:
                    reportedCode = 4;
                    break;
                case 3:
                    reportedCode = 3;
                    break;
                case 4:
                    reportedCode = 2;
                    break;
                default:
                    break;
            }

            // -1 is the default used when the key is absent, so the entry is added only when a
            // code was actually found. For example, 2 arrives and 4 is stored.
            if (reportedCode != -1) {
                GdtAdUtils.putValue(bidAdditionalInfo, ThirdPartyAdBridge.decodeString(getEncodedShorts(), 31, 5, 550), AdSlotHelper.toInteger(reportedCode));
            }
        } catch (Throwable e) {
        }

        // Builds the ad's description, or a null label, then the reason, the loss code and the
        // map. The decodeString result on the last line is not kept.
        if (isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            Object loggedAd = getAdObject(this);
            String adName;
            if (loggedAd != null) {
                adName = AdSdkBridge.describe(loggedAd);
            } else {
                adName = AdSdkBridge.nullLabel();
            }
            GdtAdUtils.appendString(sb, adName);
            GdtAdUtils.appendString(sb, AdSlotHelper.decodeString(getEncodedShorts(), 36, 25, 2783));
            GdtAdUtils.appendString(sb, lossReason);
            GdtAdUtils.appendString(sb, ThirdPartyAdBridge.decodeString(getEncodedShorts(), 61, 12, 868));
            GdtAdapterHelper.appendInt(sb, bidLossCode);
            GdtAdUtils.appendString(sb, GdtAdUtils.decodeString(getEncodedShorts(), 73, 1, 730));
            GdtAdUtils.appendString(sb, AdSdkBridge.describe(bidAdditionalInfo));
            AdSlotHelper.appendEnd(sb);
            AdsCallBridge.decodeString(getEncodedShorts(), 74, 18, 2671);
        }

        // Each ad type is tried in its own try block. An exception inside one sender falls through
        // to the later checks instead of leaving the method, and the first sender that finishes
        // returns.
        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof RewardVideoAD) {
                GdtAdUtils.sendLossNotification((RewardVideoAD) currentAd, bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof UnifiedInterstitialAD) {
                AdsCallBridge.sendLossNotification((UnifiedInterstitialAD) currentAd, bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof SplashAD) {
                ThirdPartyAdBridge.sendSplashLoss((SplashAD) currentAd, bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof UnifiedBannerView) {
                AdSlotHelper.reportBanner((UnifiedBannerView) currentAd, bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        // Express, patch and native wrappers are checked in this order. The sender gets the inner
        // view or ad data from the flag-gated accessors, so a failing gate passes null.
        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof GDTATNativeExpressAd) {
                CodeFlags.reportExpress(getExpressView((GDTATNativeExpressAd) currentAd), bidAdditionalInfo);
                return;
            } else if (currentAd instanceof GDTATNativePatchAd) {
                ThirdPartyAdBridge.reportNativeLoss(getNativePatchAdData((GDTATNativePatchAd) currentAd), bidAdditionalInfo);
                return;
            } else if (currentAd instanceof GDTATNativeAd) {
                ThirdPartyAdBridge.reportNativeLoss(getNativeAdData((GDTATNativeAd) currentAd), bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        // Reached only if every type check missed or each matching sender threw, including the
        // case where getAdObject returned null.
        adObject = null;
    }

    /**
     * Win flow: the map carries the last price in cents plus, under infoKey, the ad's own ecpm or
     * id for its type. Then it goes to the win sender for that type.
     */
    @Override
    public void notifyBidWin(double winnerBidPrice, double lastPrice, Map<String, Object> winnerAdditionalInfo) {
        // The log text, null label and info key are decoded once here and shared by every branch
        // below. The second decodeString result is not kept.
        String logText = AdSdkBridge.decodeString(getEncodedShorts(), 92, 16, 2809);
        String fallbackName = AdSdkBridge.nullLabel();
        OnlineAdBridge.decodeString(getEncodedShorts(), 108, 18, 2396);
        String infoKey = AdErrorHelper.decodeString(getEncodedShorts(), 126, 15, 756);
        Map bidAdditionalInfo = new HashMap(4);
        // Uses lastPrice, not winnerBidPrice, truncated to whole cents after toCentPrice, in the
        // same way as the loss path.
        Integer priceInCents = AdSlotHelper.toInteger((int) AdErrorHelper.toCentPrice(lastPrice));
        GdtAdUtils.putValue(bidAdditionalInfo, AdSlotHelper.decodeString(getEncodedShorts(), 141, 16, 2326), priceInCents);
        // As in the loss path, each ad type is tried in its own try block. A throw, for example
        // from reading the ecpm, moves on to the next type instead of skipping the rest.
        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof RewardVideoAD) {
                RewardVideoAD ad = (RewardVideoAD) currentAd;
                // The entry is added before logging, so the debug text shows the value that is
                // sent.
                GdtAdUtils.putValue(bidAdditionalInfo, infoKey, AdSlotHelper.toInteger(GdtAdUtils.getRewardEcpm(ad)));
                if (isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    Object loggedAd = getAdObject(this);
                    String adName;
                    if (loggedAd != null) {
                        adName = AdSdkBridge.describe(loggedAd);
                    } else {
                        adName = fallbackName;
                    }
                    GdtAdUtils.appendString(sb, adName);
                    GdtAdUtils.appendString(sb, logText);
                    GdtAdUtils.appendString(sb, AdSdkBridge.describe(bidAdditionalInfo));
                    AdSlotHelper.appendEnd(sb);
                }

                // The return leaves before the later checks and keeps adObject set.
                AdsCallBridge.sendRewardWin(ad, bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof UnifiedInterstitialAD) {
                UnifiedInterstitialAD ad = (UnifiedInterstitialAD) currentAd;
                GdtAdUtils.putValue(bidAdditionalInfo, infoKey, AdSlotHelper.toInteger(AdErrorHelper.interstitialId(ad)));
                if (isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    Object loggedAd = getAdObject(this);
                    String adName;
                    if (loggedAd != null) {
                        adName = AdSdkBridge.describe(loggedAd);
                    } else {
                        adName = fallbackName;
                    }
                    GdtAdUtils.appendString(sb, adName);
                    GdtAdUtils.appendString(sb, logText);
                    GdtAdUtils.appendString(sb, AdSdkBridge.describe(bidAdditionalInfo));
                    AdSlotHelper.appendEnd(sb);
                }

                AdsCallBridge.sendInterstitialWin(ad, bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof SplashAD) {
                SplashAD ad = (SplashAD) currentAd;
                GdtAdUtils.putValue(bidAdditionalInfo, infoKey, AdSlotHelper.toInteger(GdtAdUtils.getSplashEcpm(ad)));
                if (isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    Object loggedAd = getAdObject(this);
                    String adName;
                    if (loggedAd != null) {
                        adName = AdSdkBridge.describe(loggedAd);
                    } else {
                        adName = fallbackName;
                    }
                    GdtAdUtils.appendString(sb, adName);
                    GdtAdUtils.appendString(sb, logText);
                    GdtAdUtils.appendString(sb, AdSdkBridge.describe(bidAdditionalInfo));
                    AdSlotHelper.appendEnd(sb);
                }

                CodeFlags.reportSplashWin(ad, bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof UnifiedBannerView) {
                UnifiedBannerView view = (UnifiedBannerView) currentAd;
                GdtAdUtils.putValue(bidAdditionalInfo, infoKey, AdSlotHelper.toInteger(AdSlotHelper.bannerId(view)));
                if (isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    Object loggedAd = getAdObject(this);
                    String adName;
                    if (loggedAd != null) {
                        adName = AdSdkBridge.describe(loggedAd);
                    } else {
                        adName = fallbackName;
                    }
                    GdtAdUtils.appendString(sb, adName);
                    GdtAdUtils.appendString(sb, logText);
                    GdtAdUtils.appendString(sb, AdSdkBridge.describe(bidAdditionalInfo));
                    AdSlotHelper.appendEnd(sb);
                }

                GdtAdapterHelper.sendWinNotification(view, bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        try {
            Object currentAd = getAdObject(this);
            if (currentAd instanceof GDTATNativeExpressAd) {
                GDTATNativeExpressAd ad = (GDTATNativeExpressAd) currentAd;
                GdtAdUtils.putValue(bidAdditionalInfo, infoKey, AdSlotHelper.toInteger(OnlineAdBridge.getECPM(getExpressView(ad))));
                if (isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    Object loggedAd = getAdObject(this);
                    if (loggedAd != null) {
                        // These branches reuse fallbackName rather than a local variable. Each
                        // branch returns after logging, so the overwritten name never reaches
                        // another branch.
                        fallbackName = AdSdkBridge.describe(loggedAd);
                    }
                    GdtAdUtils.appendString(sb, fallbackName);
                    GdtAdUtils.appendString(sb, logText);
                    GdtAdUtils.appendString(sb, AdSdkBridge.describe(bidAdditionalInfo));
                    AdSlotHelper.appendEnd(sb);
                }

                ThirdPartyAdBridge.sendWinNotification(getExpressView(ad), bidAdditionalInfo);
                return;
            } else if (currentAd instanceof GDTATNativePatchAd) {
                GDTATNativePatchAd ad = (GDTATNativePatchAd) currentAd;
                GdtAdUtils.putValue(bidAdditionalInfo, infoKey, AdSlotHelper.toInteger(GdtAdapterHelper.getEcpm(getNativePatchAdData(ad))));
                if (isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    Object loggedAd = getAdObject(this);
                    if (loggedAd != null) {
                        fallbackName = AdSdkBridge.describe(loggedAd);
                    }
                    GdtAdUtils.appendString(sb, fallbackName);
                    GdtAdUtils.appendString(sb, logText);
                    GdtAdUtils.appendString(sb, AdSdkBridge.describe(bidAdditionalInfo));
                    AdSlotHelper.appendEnd(sb);
                }

                AdErrorHelper.reportNativeAd(getNativePatchAdData(ad), bidAdditionalInfo);
                return;
            } else if (currentAd instanceof GDTATNativeAd) {
                GDTATNativeAd ad = (GDTATNativeAd) currentAd;
                GdtAdUtils.putValue(bidAdditionalInfo, infoKey, AdSlotHelper.toInteger(GdtAdapterHelper.getEcpm(getNativeAdData(ad))));
                if (isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    Object loggedAd = getAdObject(this);
                    if (loggedAd != null) {
                        fallbackName = AdSdkBridge.describe(loggedAd);
                    }
                    GdtAdUtils.appendString(sb, fallbackName);
                    GdtAdUtils.appendString(sb, logText);
                    GdtAdUtils.appendString(sb, AdSdkBridge.describe(bidAdditionalInfo));
                    AdSlotHelper.appendEnd(sb);
                }

                AdErrorHelper.reportNativeAd(getNativeAdData(ad), bidAdditionalInfo);
                return;
            }
        } catch (Throwable e) {
        }

        // Same clearing as the loss path; after this, both notify methods find no ad and send
        // nothing.
        adObject = null;
    }
}
