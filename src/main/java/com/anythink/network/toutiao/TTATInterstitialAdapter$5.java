/*
 * Relays app-download events from the ad SDK's TTAppDownloadListener to the interstitial adapter's
 * own download listener, but only when that listener is a CustomAdapterDownloadListener. Each
 * callback except onIdle gets the adapter through getAdapter. It then asks separate static helpers
 * for the adapter's listener: once for the null test, once for the instanceof test and once for
 * the value it casts. The result goes to a notify helper that makes the single forwarded call.
 * Every helper runs the same small XOR-driven state loop, which reads an int from another class
 * and either makes its one call or returns a default. The active callback also reads and marks the
 * adapter's started flag, and that flag picks between the start and update notifications.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Keeps no state of its own besides the back reference, so the started flag and the listener it
 * consults both live in the adapter it wraps.
 */
final class TTATInterstitialAdapter$5 implements TTAppDownloadListener {
    /**
     * The wrapping adapter. getAdapter reads it, and every listener lookup and started-flag read
     * is made against this instance.
     */
    final /* synthetic */ TTATInterstitialAdapter adapter;

    /**
     * Stores the adapter that every later callback routes through; nothing else is set up here.
     */
    TTATInterstitialAdapter$5(TTATInterstitialAdapter tTATInterstitialAdapter) {
        this.adapter = tTATInterstitialAdapter;
    }

    /**
     * Turns the SDK's repeated progress callback into a start event first and update events
     * afterwards, based on the adapter's started flag.
     */
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // A false result covers both a download not yet marked and a positive utilsGuard(),
        // because readStartedFlag returns false without reading the flag in that case.
        if (!readStartedFlag(getAdapter(this))) {
            // The flag is marked before the start notification and the boolean result is
            // discarded. If the adapter's flag then reads true, later active events take the
            // update branch below instead of this one.
            readAccessFlag(getAdapter(this));
            // The listener is fetched three times through three helpers with different guards. The
            // instanceof test is false when its helper returns null, so a null from
            // listenerForStartType skips the notification even when listenerForStartCheck found a
            // listener.
            if (listenerForStartCheck(getAdapter(this)) != null && (listenerForStartType(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
                notifyDownloadStart((CustomAdapterDownloadListener) listenerForStart(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        } else if (listenerForUpdateCheck(getAdapter(this)) != null && (listenerForUpdateType(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
            // Reached once the started flag reads true. It forwards the same four values as the
            // start branch, but through the update method of the custom listener.
            notifyDownloadUpdate((CustomAdapterDownloadListener) listenerForUpdate(getAdapter(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * Forwards a pause with its byte counts and names when the adapter's listener passes both the
     * null test and the CustomAdapterDownloadListener test; no flag is read or changed.
     */
    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        if (listenerForPauseCheck(getAdapter(this)) != null && (listenerForPauseType(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
            notifyDownloadPause((CustomAdapterDownloadListener) listenerForPause(getAdapter(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * Forwards a failed download in the same way as a pause. The byte counts at failure are passed
     * on unchanged.
     */
    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (listenerForFailCheck(getAdapter(this)) != null && (listenerForFailType(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
            notifyDownloadFail((CustomAdapterDownloadListener) listenerForFail(getAdapter(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * The SDK supplies no current byte count on finish, so only the total size and the two names
     * reach notifyDownloadFinish.
     */
    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (listenerForFinishCheck(getAdapter(this)) != null && (listenerForFinishType(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
            notifyDownloadFinish((CustomAdapterDownloadListener) listenerForFinish(getAdapter(this)), totalBytes, fileName, appName);
        }
    }

    /**
     * Idle events are dropped: no listener is looked up and nothing is forwarded.
     */
    @Override
    public final void onIdle() {
    }

    /**
     * Forwards an install with only the two names; install events carry no byte counts here.
     */
    @Override
    public final void onInstalled(String fileName, String appName) {
        if (listenerForInstallCheck(getAdapter(this)) != null && (listenerForInstallType(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
            notifyInstalled((CustomAdapterDownloadListener) listenerForInstall(getAdapter(this)), fileName, appName);
        }
    }

    // Each helper below only forwards when its guard value passes the check; otherwise it returns null/false or does nothing.
    public static TTATInterstitialAdapter getAdapter(Object obj) {
        // Returns the adapter field only when adapterGuard() is negative. Zero or positive leaves
        // the local null in place, and that null is what every other helper then receives.
        int guard = GdtAdapterHelper.adapterGuard();
        TTATInterstitialAdapter adapter = null;
        // Every helper starts its loop at 1616 and XORs it with 0x661 on each pass. 1616 ^ 0x661 =
        // 49, so the guard test in case 49 always runs first.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                // Reached two passes after case 49 sets 14: 14 ^ 0x661 = 1647 matches no case, and
                // 1647 ^ 0x661 = 14 again, so the default is returned on the third pass.
                case 14:
                    return adapter;
                case 49:
                    // Setting 1709 leads to the real work, because 1709 ^ 0x661 = 204 on the next
                    // pass.
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return ((TTATInterstitialAdapter$5) obj).adapter;
                case 239:
                    // The inner loop XORs with 0x6dd instead: 1740 ^ 0x6dd = 17, which sets 1771,
                    // and 1771 ^ 0x6dd = 54, which returns the default. This branch therefore also
                    // ends without touching the adapter.
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return adapter;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the adapter's download listener only when callGuard() is strictly positive; zero or
     * negative gives null. onDownloadActive uses this as the null test for the update branch, so a
     * non-positive guard keeps update events from being forwarded.
     */
    public static ATEventInterface listenerForUpdateCheck(Object obj) {
        int guard = AdsCallBridge.callGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // A positive guard sets 1709, which XORs to 204 and performs the lookup. Any
                    // other value sets 14 and returns the null initialised above.
                    if (guard > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls onDownloadFail with the byte counts and with both names cast to String, only when
     * thirdPartyGuard() is negative. The listener is cast without a check, so callers run the
     * instanceof test before calling.
     */
    public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int guard = ThirdPartyAdBridge.thirdPartyGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // For example, a guard of -1 goes 49 to 1709 to 204 and forwards the failure.
                    // A guard of 0 goes 49 to 14 and returns on the third pass without a call.
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * The test runs the other way round from most helpers here. A positive thirdPartyGuard() jumps
     * to 14 and returns null, while zero or negative goes to 1709 and then 204 and returns
     * getDownloadListener. onDownloadFailed casts this value and passes it on.
     */
    public static ATEventInterface listenerForFail(Object obj) {
        int guard = ThirdPartyAdBridge.thirdPartyGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // A guard of 5 therefore yields null, while a guard of 0 or -3 yields the
                    // adapter's listener.
                    if (guard > 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the adapter's listener only when CodeFlags.flagValue() is negative, otherwise null.
     * onDownloadFinished uses this as its null test, so a flag value of zero or above stops finish
     * events here.
     */
    public static ATEventInterface listenerForFinishCheck(Object obj) {
        int guard = CodeFlags.flagValue();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls onInstalled with both names cast to String when flagValue() is zero or negative. If
     * flagValue() gives the same result on each call, a value of 0 passes here but makes
     * listenerForInstallCheck return null, so onInstalled reaches this call only when the value is
     * negative.
     */
    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        int guard = CodeFlags.flagValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                // The listener cast is unchecked; onInstalled has already confirmed the type of
                // the value from listenerForInstallType before passing this listener.
                case 204:
                    ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
                    return;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Null test for install events: returns getDownloadListener only when flagValue() is negative,
     * and null for zero or positive values.
     */
    public static ATEventInterface listenerForInstallCheck(Object obj) {
        int guard = CodeFlags.flagValue();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Reads the adapter's started flag only when utilsGuard() is zero or negative; a positive
     * guard returns false without reading it. readAccessFlag uses the same guard and test, so with
     * a positive guard the flag is neither read nor marked, and every active event takes the start
     * branch.
     */
    public static boolean readStartedFlag(Object obj) {
        int guard = GdtAdUtils.utilsGuard();
        int state = 1616;
        boolean z = false;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return z;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    // The adapter's answer is returned as is, so the choice between start and
                    // update rests on isDownloadStarted.
                    return TTATInterstitialAdapter.isDownloadStarted((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return z;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener that onInstalled casts and forwards, only when
     * AdStringDecoder.decoderGuard() is non-negative; a negative value returns null.
     */
    public static ATEventInterface listenerForInstall(Object obj) {
        int guard = AdStringDecoder.decoderGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // A guard of -1 sends the state to 1709, which XORs to 204, so the lookup
                    // runs. A guard of 0 or more goes to 14 and returns null.
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Type-test source for pause events: returns the adapter's listener when decoderGuard() is
     * non-negative and null when it is negative. A null here fails the instanceof test in
     * onDownloadPaused, so the pause is dropped.
     */
    public static ATEventInterface listenerForPauseType(Object obj) {
        int guard = AdStringDecoder.decoderGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls onDownloadPause with the byte counts and the names cast to String, only when
     * decoderGuard() is zero or negative; a positive value returns with no call.
     */
    public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int guard = AdStringDecoder.decoderGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // Unlike listenerForPauseType, which looks up only when decoderGuard() is
                    // negative, this accepts zero as well, so the two helpers take different
                    // branches for the same guard only when it is 0.
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Null test for the start branch: returns the adapter's listener only when
     * AdErrorHelper.guardValue() is strictly positive, and null for zero or negative.
     */
    public static ATEventInterface listenerForStartCheck(Object obj) {
        int guard = AdErrorHelper.guardValue();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Null test for pause events, with the test running the other way round. A positive
     * utilsGuard() jumps to 14 and returns null, while zero or negative reaches 204 and returns
     * getDownloadListener.
     */
    public static ATEventInterface listenerForPauseCheck(Object obj) {
        int guard = GdtAdUtils.utilsGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // For example, utilsGuard() = 2 gives null and stops onDownloadPaused at its
                    // first check, while utilsGuard() = 0 returns the listener.
                    if (guard > 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls onDownloadStart with the byte counts and names only when
     * GdtAdapterHelper.adapterGuard() is zero or negative, the same guard getAdapter reads, though
     * getAdapter needs it strictly negative.
     */
    public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int guard = GdtAdapterHelper.adapterGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                // Both names arrive as Object and are cast to String at this point; a non-String
                // value would throw ClassCastException here.
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener value for the start notification. A positive
     * OnlineAdBridge.bridgeGuard() jumps to 14 and returns null; zero or negative returns
     * getDownloadListener.
     */
    public static ATEventInterface listenerForStart(Object obj) {
        int guard = OnlineAdBridge.bridgeGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // Here the test runs the other way round from the 1709-on-success pattern:
                    // success leads to 1709, and the positive case is the one that fails.
                    if (guard > 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Null test for failure events: returns the adapter's listener only when bridgeGuard() is
     * negative, and null for zero or positive values.
     */
    public static ATEventInterface listenerForFailCheck(Object obj) {
        int guard = OnlineAdBridge.bridgeGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Type-test source for the start branch. A positive flagValue() returns null, which makes the
     * instanceof test in onDownloadActive fail, while zero or negative returns
     * getDownloadListener.
     */
    public static ATEventInterface listenerForStartType(Object obj) {
        int guard = CodeFlags.flagValue();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // flagValue() = 1 gives 14, so 1647 and then 14 again, and null is returned.
                    // flagValue() = -1 gives 1709, then 204, and the listener is returned.
                    if (guard > 0) {
                        state = 14;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Type-test source for install events: returns the adapter's listener only when
     * thirdPartyGuard() is negative, and null otherwise.
     */
    public static ATEventInterface listenerForInstallType(Object obj) {
        int guard = ThirdPartyAdBridge.thirdPartyGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls onDownloadUpdate with the byte counts and names, only when decoderGuard() is negative;
     * zero or positive returns without a call.
     */
    public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int guard = AdStringDecoder.decoderGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                // The listener is cast without a type test here; onDownloadActive has already run
                // the instanceof test on the value from listenerForUpdateType before this call.
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Type-test source for the update branch: returns the adapter's listener when callGuard() is
     * zero or positive. With callGuard() = 0 this returns a listener, but listenerForUpdateCheck
     * returns null for 0, so the update is skipped at the null test.
     */
    public static ATEventInterface listenerForUpdateType(Object obj) {
        int guard = AdsCallBridge.callGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // This test includes zero (>= 0), where listenerForUpdateCheck uses > 0. A
                    // negative guard goes to 14 and returns null.
                    if (guard >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls markDownloadStarted and returns its result only when utilsGuard() <= 0. Otherwise it returns
     * false without calling it. It uses the same guard and test as readStartedFlag.
     */
    public static boolean readAccessFlag(Object obj) {
        int guard = GdtAdUtils.utilsGuard();
        boolean z = false;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return z;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    // Passes on whatever markDownloadStarted returns, though onDownloadActive
                    // ignores this result and relies only on the later readStartedFlag reads.
                    return TTATInterstitialAdapter.markDownloadStarted((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return z;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls onDownloadFinish with the total size and the names cast to String, only when
     * utilsGuard() is negative; no current byte count exists for this event.
     */
    public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        int guard = GdtAdUtils.utilsGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // A guard of 0 does not forward here, while readStartedFlag and readAccessFlag
                    // do act on 0. The same utilsGuard() value can therefore let the flag work
                    // proceed while the finish notification is skipped.
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener value for finish events. It returns getDownloadListener when
     * callGuard() is zero or positive, and null when it is negative.
     */
    public static ATEventInterface listenerForFinish(Object obj) {
        int guard = AdsCallBridge.callGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // For example, callGuard() = 0 sets 1709, which XORs to 204, and the listener
                    // is returned; callGuard() = -2 sets 14 and returns null on the third pass.
                    if (guard >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener value for pause events. It returns the adapter's listener only when
     * thirdPartyGuard() is negative, and null otherwise.
     */
    public static ATEventInterface listenerForPause(Object obj) {
        int guard = ThirdPartyAdBridge.thirdPartyGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // Its guard source and test match notifyDownloadFail and
                    // listenerForInstallType, not the other pause helpers, which read utilsGuard()
                    // or decoderGuard().
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener value for the update branch. It returns getDownloadListener when
     * AdSdkBridge.sdkGuard() is zero or positive, and null when it is negative.
     */
    public static ATEventInterface listenerForUpdate(Object obj) {
        int guard = AdSdkBridge.sdkGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // Success sets 1709, which XORs with 0x661 to 204, so the lookup runs on the
                    // second pass; failure sets 14 and the null is returned on the third pass.
                    if (guard >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Type-test source for finish events: returns the adapter's listener only when sdkGuard() is
     * strictly positive. A value of 0 gives null here, although listenerForUpdate accepts 0 from
     * the same guard.
     */
    public static ATEventInterface listenerForFinishType(Object obj) {
        int guard = AdSdkBridge.sdkGuard();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Type-test source for failure events: returns the adapter's listener when flagValue() is zero
     * or negative. A positive value gives null, so the instanceof test in onDownloadFailed fails
     * and the failure is not forwarded.
     */
    public static ATEventInterface listenerForFailType(Object obj) {
        int guard = CodeFlags.flagValue();
        ATEventInterface eventInterface = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return eventInterface;
                case 49:
                    // flagValue() = 0 sets 1709, then 204, and the listener is returned;
                    // flagValue() = 3 sets 14, then 1647, then 14, and null is returned.
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 14;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) obj);
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 0x6dd;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return eventInterface;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }
}
