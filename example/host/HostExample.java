/*
 * Runs one ad adapter under Robolectric in place of the mediation host and prints every callback
 * it makes. run builds the extras, gives the adapter proxy listeners and starts a load or a bid.
 * It then pumps the main looper until a callback answers, sends a bid notice if a bid result came
 * back, and for show displays the ad and clicks it. The listeners share state with the rest of the
 * class: ads, bidResult and answered are written by callbacks and read by run and show afterwards.
 * A class that is not an adapter goes to make instead, which builds and prints it.
 */
package host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitConfig;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The example host: does the host mediation SDK's part for one adapter and prints every callback.
 * mvn -q test -Dtest=HostExample -Dadapter=CLASS -Daction=load|show|bid [-Dserver=EXTRAS]
 * [-Dlocal=EXTRAS] [-Dnotice=win|loss] [-Dmixed=TYPE] [-DuserId=ID] [-DuserData=DATA] (the
 * mixed-format type, and a rewarded video's user id and data, set before the load or bid); EXTRAS
 * are k=v,k=v pairs or a JSON object, in which a nested object stands for an own-ads offer and
 * becomes the engine's ad config. A key (or a k=v value) written
 * @pkg.Class.table/offset/length/key is read from that adapter's table through its own decoder, one
 * written @pkg.Class.getter is the key that getter gives. A CLASS that is no adapter
 * (request info, slot builder) is made from [-Dargs=a,b,...] and the extras ([-Dformat=F], F a key too).
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Ads handed back by onAdCacheLoaded or by a bid result; show later prepares the native ones
     * among them.
     */
    private final List<BaseAd> ads = new ArrayList<>();
    /**
     * Set only by onC2SBiddingResultWithCache; it stays null after a plain load, so no notice is
     * sent then.
     */
    private ATBiddingResult bidResult;
    /**
     * Set by a load success, a load error or a bid result, and ends the wait loop in run.
     */
    private boolean answered;

    @Test
    public void run() throws Exception {
        // setup() takes the activity through its lifecycle, so the content view that show adds its
        // views to exists.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Class<?> type = Class.forName(System.getProperty("adapter"));
        Map<String, Object> server = extras(System.getProperty("server", ""));
        Map<String, Object> local = extras(System.getProperty("local", ""));
        // Request infos, builders and init configs are not adapters, so they are built and
        // printed, and no ad is loaded.
        if (!ATBaseAdAdapter.class.isAssignableFrom(type)) {
            make(type, server, local);
            return;
        }
        // The adapter class needs a no-argument constructor; the host fills its listener fields
        // directly instead of passing them in.
        ATBaseAdAdapter adapter = (ATBaseAdAdapter) type.getDeclaredConstructor().newInstance();
        String action = System.getProperty("action", "load");
        // The listener must be in place before the load, because the adapters call mLoadListener
        // from their callbacks.
        adapter.mLoadListener = listener(ATCustomLoadListener.class);
        // Integer.getInteger keeps the adapter's own value when -Dmixed is missing or not a
        // number.
        adapter.mMixedFormatAdType = Integer.getInteger("mixed", adapter.mMixedFormatAdType);
        if (adapter instanceof CustomRewardedVideoAdapter) {
            ((CustomRewardedVideoAdapter) adapter).mUserId = System.getProperty("userId");
            ((CustomRewardedVideoAdapter) adapter).mUserData = System.getProperty("userData");
        }
        // A bid passes the same listener object both as the field and as the argument, so every
        // bid callback reaches the printing proxy.
        if (action.equals("bid")) {
            adapter.mBiddingListener = listener(ATBiddingListener.class);
            System.out.println("startBiddingRequest: " + adapter.startBiddingRequest(activity, server, local, adapter.mBiddingListener));
        } else {
            adapter.loadCustomNetworkAd(activity, server, local);
        }
        // The wait is at most 100 × 50 ms = 5 s, and each turn runs the main-looper tasks that are
        // due so that posted callbacks fire. With no answer the test carries on and prints
        // whatever the adapter holds.
        for (int i = 0; i < 100 && !answered; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("network: " + adapter.getNetworkName() + " " + adapter.getNetworkSDKVersion());
        System.out.println("placement: " + adapter.getNetworkPlacementId());
        if (bidResult != null && bidResult.biddingNotice != null) {
            if ("loss".equals(System.getProperty("notice"))) {
                // The loss notice reports a winner one above the own price: a bid of 3.0 is told
                // it lost to 4.0, with "1" as the first argument.
                bidResult.biddingNotice.notifyBidLoss("1", bidResult.price + 1, new HashMap<>());
            } else {
                // The win notice gives the own price as both values.
                bidResult.biddingNotice.notifyBidWin(bidResult.price, bidResult.price, new HashMap<>());
            }
            System.out.println("notice sent, currency " + bidResult.biddingNotice.getNoticePriceCurrency());
        }
        // Show happens only after the wait, so the ad must already be cached; the looper then runs
        // for ten seconds so impression and click callbacks get printed.
        if (action.equals("show")) {
            show(activity, adapter);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            System.out.println("network info: " + adapter.getNetworkInfoMap());
        }
        adapter.destory();
    }

    // A class that is no adapter (a network's request info or slot builder) is made from -Dargs
    // (k,k,... with true/false as booleans) and, when given, the extras; what it holds is printed:
    // a request info's firm id, params and class name for -Dformat, a builder's built fields, an
    // init config's init manager and params, and the bid request info it gives for the server extras.
    private static void make(Class<?> type, Map<String, Object> server, Map<String, Object> local) throws Exception {
        // -Dargs=a,true gives ["a", Boolean.TRUE]; empty items such as those from a trailing comma
        // are dropped.
        List<Object> args = new ArrayList<>();
        for (String arg : System.getProperty("args", "").split(",")) {
            if (!arg.isEmpty()) {
                args.add(arg.equals("true") || arg.equals("false") ? (Object) Boolean.valueOf(arg) : arg);
            }
        }
        // given counts only the -Dargs values, so a constructor that takes no extras can still
        // match after the two maps have been appended.
        int given = args.size();
        if (!server.isEmpty() || !local.isEmpty()) {
            args.add(server);
            args.add(local);
        }
        // The first public constructor whose parameter count is either the full list or the -Dargs
        // part alone is used, and make then returns. With no match nothing is printed. Parameter
        // types that don't fit strings, booleans or maps make newInstance throw, which ends the
        // test.
        for (Constructor<?> constructor : type.getConstructors()) {
            int count = constructor.getParameterCount();
            if (count != args.size() && count != given) {
                continue;
            }
            Object made = constructor.newInstance(args.subList(0, count).toArray());
            if (made instanceof ATMediationRequestInfo) {
                ATMediationRequestInfo info = (ATMediationRequestInfo) made;
                if (System.getProperty("format") != null) {
                    info.setFormat(key(System.getProperty("format")));
                }
                System.out.println("networkFirmId " + info.networkFirmId + ", params " + info.getRequestParamMap() + ", className " + info.className);
            } else if (made instanceof ATInitConfig) {
                ATInitConfig config = (ATInitConfig) made;
                // The server extras go to the init manager's getBidRequestInfo; a null result
                // prints as null instead of its request JSON.
                ATBidRequestInfo bidRequest = config.initMediation.getBidRequestInfo(server);
                System.out.println("initMediation " + config.initMediation.getClass().getName() + ", params " + config.paramMap
                        + ", bid request " + (bidRequest == null ? null : bidRequest.toRequestJSONObject()));
            } else {
                // Anything else is treated as a builder: its public no-argument build method is
                // called, and every declared field of the result is printed, private ones
                // included.
                Object built = type.getMethod("build").invoke(made);
                for (Field field : built.getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    System.out.println(field.getName() + ": " + field.get(built));
                }
            }
            return;
        }
    }

    // Shows the loaded ad the way its format is shown (a mixed-format load's as native ads), then
    // clicks the shown view once.
    private void show(Activity activity, ATBaseAdAdapter adapter) {
        // Views are added to the activity's content frame so that Robolectric lays them out and
        // they can be clicked.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View clicked = null;
        // A mixed type of 0 skips every format-specific show; the loaded ads then pass through the
        // native loop below.
        if (adapter.mMixedFormatAdType == 0) {
            System.out.println("mixed format: the native ads are shown");
        } else if (adapter instanceof CustomInterstitialAdapter) {
            CustomInterstitialAdapter interstitial = (CustomInterstitialAdapter) adapter;
            interstitial.mImpressListener = listener(CustomInterstitialEventListener.class);
            System.out.println("isAdReady: " + interstitial.isAdReady());
            interstitial.show(activity);
        } else if (adapter instanceof CustomRewardedVideoAdapter) {
            CustomRewardedVideoAdapter rewarded = (CustomRewardedVideoAdapter) adapter;
            rewarded.mImpressionListener = listener(CustomRewardedVideoEventListener.class);
            System.out.println("isAdReady: " + rewarded.isAdReady());
            rewarded.show(activity);
        } else if (adapter instanceof CustomSplashAdapter) {
            FrameLayout container = new FrameLayout(activity);
            content.addView(container);
            ((CustomSplashAdapter) adapter).mImpressionListener = listener(CustomSplashEventListener.class);
            ((CustomSplashAdapter) adapter).show(activity, container);
            // Splash views land inside the new container, so the fallback click below picks from
            // the container, not from the content frame.
            content = container;
        } else if (adapter instanceof CustomBannerAdapter) {
            ((CustomBannerAdapter) adapter).mImpressionEventListener = listener(CustomBannerEventListener.class);
            View banner = ((CustomBannerAdapter) adapter).getBannerView();
            System.out.println("getBannerView: " + banner);
            if (banner != null) {
                content.addView(banner);
            }
        }
        // When several native ads were loaded, the click target of the last one wins.
        for (BaseAd ad : ads) {
            if (ad instanceof CustomNativeAd) {
                clicked = prepare(activity, content, (CustomNativeAd) ad);
            }
        }
        ShadowLooper.idleMainLooper();
        // Without a native click target, the last view added is clicked, for example the banner
        // view or whatever the splash put into its container.
        if (clicked == null && content.getChildCount() > 0) {
            clicked = content.getChildAt(content.getChildCount() - 1);
        }
        if (clicked != null) {
            System.out.println("click");
            clicked.performClick();
        }
    }

    /**
     * Builds a frame holding a title view and, when the ad supplies one, its media view. It
     * registers these as click views with prepare and returns the one view that should receive the
     * test click.
     */
    private View prepare(Activity activity, ViewGroup content, CustomNativeAd ad) {
        ad.mEventListener = listener(CustomNativeAd.NativeEventListener.class);
        FrameLayout view = new FrameLayout(activity);
        TextView title = new TextView(activity);
        view.addView(title);
        content.addView(view);
        // The frame is passed to getAdMediaView as its parent; a null result leaves the title as
        // the only click view.
        View media = ad.getAdMediaView(view);
        if (media != null) {
            view.addView(media);
        }
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(media == null ? Collections.singletonList(title) : Arrays.asList(title, media));
        ad.prepare(view, info);
        System.out.println("prepared: " + ad.getTitle() + ", express " + ad.isNativeExpress());
        // An express ad draws its own content, so its media view gets the click; otherwise the
        // title does.
        return ad.isNativeExpress() && media != null ? media : title;
    }

    // A listener of the given type (and of download events) that prints each callback it gets.
    private <T> T listener(Class<T> type) {
        // The proxy also implements CustomAdapterDownloadListener, so an adapter that casts its
        // listener to a download listener still gets this proxy.
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{type, CustomAdapterDownloadListener.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals":
                            // Object methods are answered here, without printing, so the proxy can
                            // be compared, hashed and printed as its type's simple name.
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return type.getSimpleName();
                        case "onAdCacheLoaded":
                            // args[0] is a BaseAd array; the case then falls through so that a
                            // successful load also ends the wait.
                            ads.addAll(Arrays.asList((BaseAd[]) args[0]));
                            // falls through: a load has answered
                        case "onAdLoadError":
                            answered = true;
                            break;
                        case "onC2SBiddingResultWithCache":
                            answered = true;
                            bidResult = (ATBiddingResult) args[0];
                            System.out.println("bid result: success " + bidResult.isSuccess + ", price " + bidResult.price
                                    + ", token " + bidResult.token + ", currency " + bidResult.currency
                                    + ", notice " + bidResult.biddingNotice + ", error " + bidResult.errorMsg);
                            // A bid may bring back no cached ad, so the second argument is stored
                            // only when it is non-null.
                            if (args[1] != null) {
                                ads.add((BaseAd) args[1]);
                            }
                            break;
                    }
                    // Every other callback, including the three handled above, is printed with its
                    // arguments; Arrays.deepToString also opens nested arrays.
                    System.out.println(method.getName() + (args == null ? "()" : Arrays.deepToString(args)));
                    return null;
                }));
    }

    /**
     * Parses the extras text. Input starting with "{" after trimming is read as JSON; anything
     * else is read as k=v pairs split on commas, so values themselves can't hold commas. Keys and
     * values both pass through key. A pair without "=", or with "=" first, is skipped, so an empty
     * property gives an empty map.
     */
    private static Map<String, Object> extras(String text) throws Exception {
        Map<String, Object> map = new HashMap<>();
        if (text.trim().startsWith("{")) {
            return toMap(new JSONObject(text));
        }
        for (String pair : text.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(key(pair.substring(0, eq).trim()), key(pair.substring(eq + 1).trim()));
            }
        }
        return map;
    }

    /**
     * Nested JSON objects turn recursively into maps wrapped in m, the type the adapters cast
     * their ad config to. Arrays are kept as their JSON text, and other values keep the types
     * JSONObject gives them. Only keys, not values, go through key here.
     */
    private static Map<String, Object> toMap(JSONObject json) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                value = new m(toMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                value = value.toString();
            }
            map.put(key(key), value);
        }
        return map;
    }

    private static String key(String text) throws Exception {
        if (!text.startsWith("@")) {
            return text;
        }
        String[] part = text.substring(1).split("/");
        int dot = part[0].lastIndexOf('.');
        // The class name is always taken relative to com.anythink.network; a reference without a
        // dot makes substring throw.
        Class<?> owner = Class.forName("com.anythink.network." + part[0].substring(0, dot));
        String name = part[0].substring(dot + 1);
        short[] table;
        try {
            Method getter = owner.getDeclaredMethod(name);
            getter.setAccessible(true);
            // A bare getter reference with no "/" parts must return a String, which becomes the
            // key as it is.
            if (part.length == 1) {
                return (String) getter.invoke(null);
            }
            table = (short[]) getter.invoke(null);
        } catch (NoSuchMethodException e) {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            table = (short[]) field.get(null);
        }
        return OnlineAdBridge.decodeChars(table, Integer.parseInt(part[1]), Integer.parseInt(part[2]), Integer.parseInt(part[3]));
    }
}
