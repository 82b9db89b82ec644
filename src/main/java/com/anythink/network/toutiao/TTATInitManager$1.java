/*
 * Starts the ad SDK for a TTATInitManager using the app id, app name, network types and context
 * captured when the runnable is built. run() passes a TTAdConfig.Builder through nested helper
 * calls, adds the manager's extra data and custom controller when they are present, then hands the
 * context, the built config and an InitListener to AdsCallBridge.initTtSdk. Outcomes reach the
 * manager only through TTATInitManager.notifyInitResult. A thrown Throwable and the SDK fail
 * callback report false with a code text and a message. The success callback posts a Runnable
 * through the manager's postRunnable, and that Runnable reports true. Each field read and each
 * report goes through a helper that acts only when a seed value passes a sign check.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Runnable that builds the SDK config from the captured values, starts init and reports the
 * outcome to the manager through notifyInitResult as a success flag, a code text and a message.
 */
final class TTATInitManager$1 implements Runnable {

    /**
     * Manager that each outcome of this run is reported to. The listener and the posted success
     * task also reach it through this field, by way of their link to this runnable.
     */
    final TTATInitManager manager;

    final String appId;

    final String appName;

    /**
     * Only the array reference is stored, so changes the caller makes before run() executes are
     * seen by the builder chain.
     */
    final int[] networkTypes;

    /**
     * Context handed to the SDK init call at the end of run(), after the config is built.
     */
    final Context context;

    /**
     * Only stores its arguments and does no work. Nothing is sent to the SDK until run() is
     * called.
     */
    TTATInitManager$1(TTATInitManager manager, String appId, String appName, int[] networkTypes, Context context) {
        this.manager = manager;
        this.appId = appId;
        this.appName = appName;
        this.networkTypes = networkTypes;
        this.context = context;
    }

    // Each accessor hands out its value only when the seed check passes, otherwise null.
    public static String getAppId(Object o) {
        int seed = ToutiaoGuard.guardValue();
        if (seed < 0) {
            return ((TTATInitManager$1) o).appId;
        }
        return null;
    }

    /**
     * Reads the controller from a TTATInitManager rather than from this runnable, so callers pass
     * it the result of getManager(this).
     */
    public static TTCustomController getCustomController(Object o) {
        int seed = GdtAdapterHelper.seed();
        if (seed < 0) {
            return ((TTATInitManager) o).customController;
        }
        return null;
    }

    /**
     * Unlike getAppId and getContext, this accessor also passes when the seed is exactly zero.
     */
    public static TTATInitManager getManager(Object o) {
        int seed = GdtAdapterHelper.seed();
        if (seed <= 0) {
            return ((TTATInitManager$1) o).manager;
        }
        return null;
    }

    /**
     * The argument must be the manager itself, because it is cast to TTATInitManager before
     * getExtraData is called.
     */
    public static String extraDataOf(Object o) {
        int seed = CodeFlags.seed();
        if (seed <= 0) {
            return TTATInitManager.getExtraData((TTATInitManager) o);
        }
        return null;
    }

    public static Context getContext(Object o) {
        int seed = ToutiaoGuard.guardValue();
        if (seed < 0) {
            return ((TTATInitManager$1) o).context;
        }
        return null;
    }

    public static String getAppName(Object o) {
        int seed = OnlineAdBridge.seed();
        if (seed <= 0) {
            return ((TTATInitManager$1) o).appName;
        }
        return null;
    }

    /**
     * Code and message are cast to String, so callers must pass a String or null. When the seed is
     * negative, nothing is reported.
     */
    public static void notifyResult(Object manager, boolean success, Object code, Object message) {
        int seed = AdErrorHelper.seed();
        if (seed >= 0) {
            TTATInitManager.notifyInitResult((TTATInitManager) manager, success, (String) code, (String) message);
        }
    }

    public static int[] getNetworkTypes(Object o) {
        int seed = GdtAdapterHelper.seed();
        if (seed < 0) {
            return ((TTATInitManager$1) o).networkTypes;
        }
        return null;
    }

    @Override
    public final void run() {
        try {
            // The innermost call starts from a new builder. Each call's result becomes the first
            // argument of the next call, with the app id, true, the app name, 1, the network type
            // array and false as the second arguments, in that order.
            TTAdConfig.Builder builder = CodeFlags.supportMultiProcess(CodeFlags.directDownloadNetworkType(AdSdkBridge.setTitleBarTheme(AdSlotHelper.appName(CodeFlags.useTextureView(OnlineAdBridge.appId(new TTAdConfig.Builder(),
                    getAppId(this)), true), getAppName(this)), 1), getNetworkTypes(this)), false);
            // Extra data comes from the manager, not from this runnable. It is attached to the
            // builder only when isEmpty reports false.
            String data = extraDataOf(getManager(this));
            boolean empty = AdErrorHelper.isEmpty(data);
            if (!empty) {
                AdSdkBridge.setData(builder, data);
            }
            // A custom controller is attached only when the manager holds one. With a null
            // controller, the builder gets no controller call.
            TTCustomController controller = getCustomController(getManager(this));
            if (controller != null) {
                CodeFlags.customController(builder, getCustomController(getManager(this)));
            }

            // Forwards the SDK init result to the manager.
            final class InitListener implements TTAdSdk.InitCallback {
                /**
                 * Set in the instance initializer to the enclosing runnable, so both callbacks can
                 * reach its manager field.
                 */
                final TTATInitManager$1 outer;

                {
                    outer = TTATInitManager$1.this;
                }

                /**
                 * Returns the enclosing runnable that the given listener links to, or null when
                 * the seed is positive.
                 */
                private TTATInitManager$1 outerOf(Object o) {
                    int seed = ToutiaoGuard.guardValue();
                    if (seed <= 0) {
                        return ((InitListener) o).outer;
                    }
                    return null;
                }

                private void notifyCallbackResult(Object manager, boolean success, Object code, Object message) {
                    int seed = GdtAdUtils.seed();
                    if (seed <= 0) {
                        TTATInitManager.notifyInitResult((TTATInitManager) manager, success, (String) code, (String) message);
                    }
                }

                /**
                 * Expects the enclosing runnable, not a listener, and returns its manager only
                 * when the seed is positive.
                 */
                private TTATInitManager managerOf(Object o) {
                    int seed = AdErrorHelper.seed();
                    if (seed > 0) {
                        return ((TTATInitManager$1) o).manager;
                    }
                    return null;
                }

                /**
                 * Hands the success task to TTATInitManager.postRunnable, so the success report
                 * runs through the manager rather than inline in the callback.
                 */
                private void postToManager(Object manager, Object runnable) {
                    int seed = AdStringDecoder.seed();
                    if (seed <= 0) {
                        TTATInitManager.postRunnable((TTATInitManager) manager, (Runnable) runnable);
                    }
                }

                @Override
                public final void fail(int code, String message) {
                    String codeText = null;
                    String state = "\u06e3\u06e1\u06e3";
                    TTATInitManager initManager = null;
                    TTATInitManager$1 owner = null;
                    // Each step is picked by the code of the current state key.
                    while (true) {
                        switch (AdErrorHelper.stateCode(state)) {
                            case 1747711:
                                // managerOf reads a field of owner, so this step needs owner
                                // already set by the outerOf step; a null owner would throw here.
                                initManager = managerOf(owner);
                                state = "\u06e4\u06e4\u06df";
                                continue;
                            case 1749852:
                                // Sends false with the text code and the SDK message unchanged to
                                // the manager found earlier.
                                notifyCallbackResult(initManager, false, codeText, message);
                                state = "\u06e2\u06e7\u06e3";
                                continue;
                            case 1750597:
                                owner = outerOf(this);
                                state = "\u06e0\u06e1\u06e0";
                                continue;
                            case 1751647:
                                // The numeric SDK code is turned into text because notifyInitResult
                                // takes the code as a String.
                                codeText = GdtAdapterHelper.intToString(code);
                                state = "\u06e2\u06e8\u06e2";
                                continue;
                            // Any state key without a case ends the callback, which is the only
                            // exit from this loop.
                            default:
                                return;
                        }
                    }
                }

                @Override
                public final void success() {
                    Runnable task = null;
                    String state = "\u06e0\u06e6\u06e1";
                    TTATInitManager initManager = null;
                    TTATInitManager$1 owner = null;
                    while (true) {
                        switch (AdErrorHelper.stateCode(state)) {
                            // The only exit from this loop. The default branch below keeps
                            // looping.
                            case 56514:
                                return;
                            case 1747867:
                                owner = outerOf(this);
                                state = "\u06e7\u06df\u06e2";
                                continue;
                            case 1747874:
                                // Posts whichever task and manager the earlier steps have set.
                                postToManager(initManager, task);
                                state = "\u06e6\u06e8";
                                continue;
                            case 1750540:
                                task = new Runnable() {
                                    // Link to the listener that created this task, taken from
                                    // InitListener.this in the initializer.
                                    final InitListener callback;

                                    {
                                        callback = InitListener.this;
                                    }

                                    private TTATInitManager$1 outerOfCallback(Object o) {
                                        int seed = GdtAdUtils.seed();
                                        if (seed <= 0) {
                                            return ((InitListener) o).outer;
                                        }
                                        return null;
                                    }

                                    // Returns the stored listener when the seed is zero or below,
                                    // and null otherwise.
                                    private InitListener callbackOf() {
                                        int seed = GdtAdUtils.seed();
                                        if (seed <= 0) {
                                            return callback;
                                        }
                                        return null;
                                    }

                                    private void notifyPostedResult(Object manager, boolean success, Object code, Object message) {
                                        int seed = ToutiaoGuard.guardValue();
                                        if (seed < 0) {
                                            TTATInitManager.notifyInitResult((TTATInitManager) manager, success, (String) code, (String) message);
                                        }
                                    }

                                    private TTATInitManager managerOfOuter(Object o) {
                                        int seed = AdsCallBridge.seed();
                                        if (seed >= 0) {
                                            return ((TTATInitManager$1) o).manager;
                                        }
                                        return null;
                                    }

                                    // Asks the manager whether init already succeeded, and returns
                                    // false without asking when the seed is positive.
                                    private boolean checkManager(Object o) {
                                        int seed = OnlineAdBridge.seed();
                                        if (seed <= 0) {
                                            return TTATInitManager.isInitSuccess((TTATInitManager) o);
                                        }
                                        return false;
                                    }

                                    @Override
                                    public final void run() {
                                        String state = "\u06e0\u06e1\u06e5";
                                        TTATInitManager initManager = null;
                                        TTATInitManager$1 owner = null;
                                        InitListener listener = null;
                                        while (true) {
                                            switch (AdErrorHelper.stateCode(state)) {
                                                // The only return in this task. The default branch
                                                // resolves the owner again and continues.
                                                case 56328:
                                                    return;
                                                case 1747716:
                                                    listener = callbackOf();
                                                    state = "\u06e4\u06e8\u06e2";
                                                    continue;
                                                case 1747866:
                                                    initManager = managerOfOuter(owner);
                                                    state = "\u06e3\u06e2\u06e5";
                                                    continue;
                                                case 1750630:
                                                    // Success carries no error, so both the code and the
                                                    // message are null.
                                                    notifyPostedResult(initManager, true, null, null);
                                                    state = "\u06e0\u06e8";
                                                    continue;
                                                case 1751743:
                                                    listener = callbackOf();
                                                    state = "\u06e5\u06e0\u06e5";
                                                    continue;
                                                case 1751774:
                                                    owner = outerOfCallback(listener);
                                                    state = "\u06e5\u06e4\u06df";
                                                    continue;
                                                case 1752608:
                                                    initManager = managerOfOuter(owner);
                                                    state = "\u06e6\u06e6\u06e0";
                                                    continue;
                                                case 1753632:
                                                    // The boolean from isInitSuccess is not kept and does
                                                    // not change the next state.
                                                    checkManager(initManager);
                                                    state = "\u06e4\u06e7\u06e2";
                                                    continue;
                                                default:
                                                    // Unlike in the fail callback, an unmatched key here
                                                    // does not end the loop. It resolves the owner from
                                                    // the listener and moves to another state.
                                                    owner = outerOfCallback(listener);
                                                    state = "\u06e0\u06e6\u06e0";
                                                    continue;
                                            }
                                        }
                                    }
                                };
                                state = "\u06e0\u06e6\u06e8";
                                continue;
                            default:
                                // The default branch here is also a working step: it resolves the
                                // manager from owner rather than returning.
                                initManager = managerOf(owner);
                                state = "\u06e3\u06df\u06e8";
                                continue;
                        }
                    }
                }
            }

            // Passes the context, the config built from the builder, and a new listener whose
            // callbacks carry the SDK result to the manager.
            AdsCallBridge.initTtSdk(getContext(this), AdSlotHelper.build(builder), new InitListener());
        } catch (Throwable t) {
            TTATInitManager manager = getManager(this);
            // The throwable's message becomes the reported message, and AdSdkBridge.errorCode()
            // supplies the code text for this failure.
            String message = GdtAdapterHelper.getErrorMessage(t);
            notifyResult(manager, false, AdSdkBridge.errorCode(), message);
        }
    }
}
