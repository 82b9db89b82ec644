/*
 * Receives Tap SDK app-download callbacks for one TapATNativeAd and mirrors each state change onto
 * that ad. Every callback writes a status code to the ad, reapplies the call-to-action text to the
 * ad's view, and then checks the ad's event interface. If that interface is a
 * CustomAdapterDownloadListener, the callback reports the change to it with the SDK name and the
 * ad title. All reads and writes go through static helpers that take Object arguments and cast
 * them. The state shared between callbacks is the ad's downloadStatus and downloadProgress fields;
 * in this class only onUpdateDownloadProgress writes progress, which onDownloadError and later
 * progress calls then read back.
 */
package com.anythink.network.tap;

import android.view.View;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.tapsdk.tapad.TapAppDownloadListener;

// Forwards Tap SDK download state changes to the native ad and its custom download listener.
// Each static helper only does its work when its paired runtime check passes; otherwise it returns a default value.
final class TapATNativeAdDownloadListener implements TapAppDownloadListener {

    /**
     * The ad that every callback updates, reached only through getAd; it is assigned once in the
     * constructor.
     */
    final TapATNativeAd ad;

    /**
     * The ad is stored as given; if it is null, setDownloadStatus throws NullPointerException once
     * its key check passes.
     */
    TapATNativeAdDownloadListener(TapATNativeAd tapATNativeAd) {
        this.ad = tapATNativeAd;
    }

    @Override
    public final void onIdle() {
        // The starting state string. Each case assigns the next one, and any value that
        // selectBranch maps to none of the five cases ends the method.
        String s = "\u06e1\u06e5\u06e1";
        // view and ad2 carry values from one loop pass to the next. They stay null until the case
        // that fills them has run.
        View view = null;
        TapATNativeAd ad2 = null;
        // the order of the steps is driven by the encoded state strings
        while (true) {
            switch (AdErrorHelper.selectBranch(s)) {
                // Two cases load the ad in the same way; which of them runs depends only on the
                // sequence of state strings.
                case 1746816:
                    ad2 = getAd(this);
                    s = "\u06e3\u06df\u06e1";
                    continue;
                case 1748797:
                    ad2 = getAd(this);
                    s = "\u06e4\u06e4\u06df";
                    continue;
                case 1750533:
                    // Reads the view from whatever ad2 holds at this point, so it depends on an ad
                    // case having run earlier in the sequence.
                    view = getCtaView(ad2);
                    s = "\u06e5\u06e5\u06e5";
                    continue;
                case 1751647:
                    // Idle is download status 0; the other callbacks use 1 for start and progress,
                    // 2 for complete, 3 for installed and -1 for error.
                    setDownloadStatus(ad2, 0);
                    s = "\u06df\u06e3\u06e4";
                    continue;
                case 1752645:
                    // The idle path ends here without fetching any event interface, so no listener
                    // hears about idle; only the status and the view change.
                    applyCallToActionText(ad2, view);
                    s = "\u06e3\u06e1\u06e7";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onDownloadStart() {
        // The status is written before the call-to-action view is fetched and relabelled, so the
        // view shows the label of every state change.
        setDownloadStatus(getAd(this), 1);
        TapATNativeAd tapAd = getAd(this);
        applyCallToActionText(tapAd, getCtaView(tapAd));
        // The interface is fetched three times through getStartEvent, getStartListener and
        // getStartTarget. Each has its own key check, but all three return
        // TapATNativeAd.getEventInterface of the same ad.
        ATEventInterface listener = getStartEvent(getAd(this));
        // Without an event interface nothing is forwarded; only the stored status and view are
        // updated.
        if (listener != null) {
            if (getStartListener(getAd(this)) instanceof CustomAdapterDownloadListener) {
                // getStartTarget returns null if its check fails. A null passes this cast and
                // reaches callDownloadStart unchanged.
                CustomAdapterDownloadListener target = (CustomAdapterDownloadListener) getStartTarget(getAd(this));
                String title = getTitle(getAd(this));
                // Start reports 100 as the total and 0 as the current value. The SDK name fills
                // the file-name parameter and the ad title fills the app-name parameter.
                callDownloadStart(target, 100L, 0L, AdSdkBridge.getSdkName(), title);
            }
        }
    }

    @Override
    public final void onDownloadComplete() {
        // Complete writes status 2 before the view is relabelled. The finish report carries the
        // total of 100 but no current value.
        setDownloadStatus(getAd(this), 2);
        TapATNativeAd tapAd = getAd(this);
        applyCallToActionText(tapAd, getCtaView(tapAd));
        ATEventInterface listener = getCompleteEvent(getAd(this));
        if (listener != null) {
            if (getCompleteListener(getAd(this)) instanceof CustomAdapterDownloadListener) {
                CustomAdapterDownloadListener target = (CustomAdapterDownloadListener) getCompleteTarget(getAd(this));
                String title = getTitle(getAd(this));
                // The same name and title pair is passed as in onDownloadStart, through
                // callDownloadFinish.
                callDownloadFinish(target, 100L, AdSdkBridge.getSdkName(), title);
            }
        }
    }

    @Override
    public final void onDownloadError() {
        // Error writes status -1 first, so the view is relabelled with the error state before any
        // listener is told.
        setDownloadStatus(getAd(this), -1);
        TapATNativeAd tapAd = getAd(this);
        applyCallToActionText(tapAd, getCtaView(tapAd));
        ATEventInterface listener = getErrorEvent(getAd(this));
        if (listener != null) {
            if (getErrorListener(getAd(this)) instanceof CustomAdapterDownloadListener) {
                CustomAdapterDownloadListener target = (CustomAdapterDownloadListener) getErrorTarget(getAd(this));
                // The int from downloadProgress widens to long; with 100 as the first argument, a
                // size of 40 is reported as (100, 40, name, title).
                long size = downloadProgress(getAd(this));
                String title = getTitle(getAd(this));
                callDownloadFail(target, 100L, size, AdSdkBridge.getSdkName(), title);
            }
        }
    }

    @Override
    public final void onInstalled() {
        // Installed writes status 3. The callInstalled report that follows carries only the name
        // and title, with no byte counts.
        setDownloadStatus(getAd(this), 3);
        TapATNativeAd tapAd = getAd(this);
        applyCallToActionText(tapAd, getCtaView(tapAd));
        ATEventInterface listener = getInstalledEvent(getAd(this));
        if (listener != null) {
            if (getInstalledListener(getAd(this)) instanceof CustomAdapterDownloadListener) {
                CustomAdapterDownloadListener target = (CustomAdapterDownloadListener) getInstalledTarget(getAd(this));
                String title = getTitle(getAd(this));
                callInstalled(target, AdSdkBridge.getSdkName(), title);
            }
        }
    }

    @Override
    public final void onUpdateDownloadProgress(int progress) {
        // Start and progress both write status 1, so the status alone does not tell a started
        // download from one in progress.
        setDownloadStatus(getAd(this), 1);
        TapATNativeAd tapAd = getAd(this);
        applyCallToActionText(tapAd, getCtaView(tapAd));
        // The progress value is stored, so progress 40 sets downloadProgress to 40; the download
        // status stays 1 as for start.
        setDownloadProgress(getAd(this), progress);
        ATEventInterface listener = getProgressEvent(getAd(this));
        if (listener != null) {
            if (getUpdateListener(getAd(this)) instanceof CustomAdapterDownloadListener) {
                CustomAdapterDownloadListener target = (CustomAdapterDownloadListener) getUpdateTarget(getAd(this));
                // Reads back the value just stored; progress 75 is reported as (100, 75, name,
                // title). If setDownloadProgress's check failed, this is the previously stored
                // value instead.
                long size = downloadProgress(getAd(this));
                String s = getTitle(getAd(this));
                callDownloadUpdate(target, 100L, size, AdSdkBridge.getSdkName(), s);
            }
        }
    }

    /**
     * Returns the status just written, or 0 when the check fails, so a 0 result cannot tell idle
     * status apart from a skipped write.
     */
    public static int setDownloadStatus(Object ad, int status) {
        // 0 is both the default and the idle code, so callers cannot rely on the return value.
        int result = 0;
        if (ThirdPartyAdBridge.getKey() < 0) {
            result = ((TapATNativeAd) ad).downloadStatus = status;
        }
        return result;
    }

    /**
     * This is one of several getters that all return TapATNativeAd.getEventInterface(ad). They
     * differ only in which key they test and whether a key of zero passes.
     */
    public static ATEventInterface getCompleteEvent(Object ad) {
        ATEventInterface result = null;
        if (ThirdPartyAdBridge.getKey() < 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    /**
     * This check passes on a GdtAdapterHelper key of zero or below. Only the progress callback
     * uses this getter, for its null test.
     */
    public static ATEventInterface getProgressEvent(Object ad) {
        ATEventInterface result = null;
        if (GdtAdapterHelper.getKey() <= 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    /**
     * The complete callback runs its instanceof test on this result. A failed check gives null,
     * and the test is then false.
     */
    public static ATEventInterface getCompleteListener(Object ad) {
        ATEventInterface result = null;
        if (AdStringDecoder.getKey() <= 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    /**
     * Reads the view held by the ad; the callbacks hand it straight back to applyCallToActionText.
     */
    public static View getCtaView(Object ad) {
        View result = null;
        // This check passes on a guardValue of zero or above. A failed check hands a null view to
        // applyCallToActionText.
        if (AdSdkBridge.guardValue() >= 0) {
            result = TapATNativeAd.getCtaView((TapATNativeAd) ad);
        }
        return result;
    }

    public static ATEventInterface getInstalledListener(Object ad) {
        ATEventInterface result = null;
        // This check passes only on a strictly negative CodeFlags key, so a key of zero skips the
        // installed report.
        if (CodeFlags.getKey() < 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static ATEventInterface getErrorEvent(Object ad) {
        ATEventInterface result = null;
        // The error callback's null test depends on this OnlineAdBridge check, which passes on a
        // key of zero.
        if (OnlineAdBridge.getKey() <= 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    /**
     * Casts listener to CustomAdapterDownloadListener and both trailing arguments to String once the
     * check passes, so a value of another type throws ClassCastException.
     */
    public static void callDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        // This check passes when the GdtAdapterHelper key is zero or below. The same key also
        // gates getProgressEvent and downloadProgress.
        if (GdtAdapterHelper.getKey() <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getStartEvent(Object ad) {
        ATEventInterface result = null;
        if (GdtAdUtils.getKey() < 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static void applyCallToActionText(Object ad, Object view) {
        // The view is cast to View, so any non-View argument throws ClassCastException once the
        // check passes; a null passes the cast.
        if (AdStringDecoder.getKey() < 0) {
            ((TapATNativeAd) ad).applyCallToActionText((View) view);
        }
    }

    public static ATEventInterface getInstalledTarget(Object ad) {
        ATEventInterface result = null;
        // This getter and getInstalledEvent both test the GdtAdUtils key with <= 0, so they pass
        // or fail together.
        if (GdtAdUtils.getKey() <= 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static TapATNativeAd getAd(Object downloadListener) {
        TapATNativeAd result = null;
        // Every callback calls this repeatedly; each successful call returns the same final field.
        if (OnlineAdBridge.getKey() <= 0) {
            result = ((TapATNativeAdDownloadListener) downloadListener).ad;
        }
        return result;
    }

    public static ATEventInterface getCompleteTarget(Object ad) {
        ATEventInterface result = null;
        if (OnlineAdBridge.getKey() <= 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static String getTitle(Object ad) {
        String result = null;
        // The title ends up in the listener's app-name parameter of each report.
        if (AdErrorHelper.guardValue() >= 0) {
            result = ((TapATNativeAd) ad).getTitle();
        }
        return result;
    }

    public static void callDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        // This check passes only on a strictly negative key, so a key of zero skips the progress
        // report while getAd, under the same key, still succeeds.
        if (OnlineAdBridge.getKey() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getUpdateTarget(Object ad) {
        ATEventInterface result = null;
        if (AdStringDecoder.getKey() < 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static void callDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        // The finish callback has no current-bytes parameter, so only the total of 100 is sent.
        if (CodeFlags.getKey() <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    public static int downloadProgress(Object ad) {
        int result = 0;
        // The value is read through the static accessor, not the field. A failed check reports 0
        // as the current value.
        if (GdtAdapterHelper.getKey() <= 0) {
            result = TapATNativeAd.getDownloadProgress((TapATNativeAd) ad);
        }
        return result;
    }

    public static void callInstalled(Object listener, Object fileName, Object appName) {
        // Unlike the other report helpers, this one has no byte arguments, only the two strings.
        if (OnlineAdBridge.getKey() < 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getStartTarget(Object ad) {
        ATEventInterface result = null;
        if (ThirdPartyAdBridge.getKey() <= 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static ATEventInterface getStartListener(Object ad) {
        ATEventInterface result = null;
        // This getter has the same condition as getStartEvent, so in onDownloadStart the null test
        // and the instanceof test pass or fail together.
        if (GdtAdUtils.getKey() < 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    /**
     * Same return rule as setDownloadStatus: the progress just written, or 0 when the check fails.
     */
    public static int setDownloadProgress(Object ad, int progress) {
        int result = 0;
        // A key of zero or below leaves the stored progress unchanged and returns 0.
        if (AdsCallBridge.getKey() > 0) {
            result = ((TapATNativeAd) ad).downloadProgress = progress;
        }
        return result;
    }

    public static ATEventInterface getUpdateListener(Object ad) {
        ATEventInterface result = null;
        // This check passes on an AdsCallBridge key of zero or above; getErrorListener uses the
        // same condition.
        if (AdsCallBridge.getKey() >= 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static ATEventInterface getErrorTarget(Object ad) {
        ATEventInterface result = null;
        // The error callback casts this result. getUpdateTarget uses the identical strictly
        // negative AdStringDecoder check.
        if (AdStringDecoder.getKey() < 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static ATEventInterface getErrorListener(Object ad) {
        ATEventInterface result = null;
        if (AdsCallBridge.getKey() >= 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static ATEventInterface getInstalledEvent(Object ad) {
        ATEventInterface result = null;
        // This result decides whether onInstalled reports anything. A failed check gives null,
        // which ends the callback after the view update.
        if (GdtAdUtils.getKey() <= 0) {
            result = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
        }
        return result;
    }

    public static void callDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        // A GdtAdapterHelper key of zero skips the failure report here, whereas callDownloadStart
        // runs on zero.
        if (GdtAdapterHelper.getKey() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }
}
