/*
 * Tests the Tap adapters for native, interstitial, rewarded video and splash, and the init
 * manager. record() makes listener proxies that append each call name to events and keep the last
 * arguments per name in args, so tests check both order and values. server() builds the host's
 * server extras; load() wires a fresh load listener, loads and idles the main looper. Tests clear
 * events between phases.
 */
package com.anythink.network.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.tapsdk.tapad.TapAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TapAdaptersTest {
    /**
     * Built with each test instance, so every test gets a new activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    /**
     * Only the latest arguments per method name are kept, so a repeated call such as
     * onDownloadUpdate is checked by its last values.
     */
    private final Map<String, Object[]> args = new HashMap<>();

    // A listener of the given type (and of download events) that records each call.
    private <T> T record(Class<T> type) {
        // Each proxy also implements CustomAdapterDownloadListener, so a native ad that reports
        // download events to its listener logs them into the same events.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type, CustomAdapterDownloadListener.class},
                (proxy, method, a) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : type.getName();
                    }
                    events.add(method.getName());
                    args.put(method.getName(), a);
                    return null;
                }));
    }

    // Server extras as the host gives them: the media key and, unless null, the space id.
    private static Map<String, Object> server(Object spaceId) {
        // The media key is always set to key1; leaving out the space id is how the null case of
        // the missing-space-id test is built.
        Map<String, Object> server = new HashMap<>();
        server.put(AdSdkBridge.mediaSecretKey(), "key1");
        if (spaceId != null) {
            server.put(TapATInitManager.SPACE_ID_KEY, spaceId);
        }
        return server;
    }

    private void load(ATBaseAdAdapter adapter, Context context, Map<String, Object> server, Map<String, Object> local) {
        // A new load listener per load keeps the records tied to this load; the idle runs what the
        // load posted.
        adapter.mLoadListener = record(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(context, server, local);
        ShadowLooper.idleMainLooper();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void initReportsSuccessOrFailure() {
        // One callback for all three inits, so events shows their outcomes in order. No idle
        // follows the null-extras call, so its failure must be reported directly.
        MediationInitCallback callback = record(MediationInitCallback.class);
        TapATInitManager.getInstance().initSDK(activity, server(null), callback);
        ShadowLooper.idleMainLooper();
        // No media key: the SDK's failure; no extras at all: refused before the SDK.
        TapATInitManager.getInstance().initSDK(activity, new HashMap<>(), callback);
        ShadowLooper.idleMainLooper();
        TapATInitManager.getInstance().initSDK(activity, null, callback);
        assertEquals(Arrays.asList("onSuccess", "onFail", "onFail"), events);
        // The OAID kept in the app's preferences is fetched on the SDK's first ask.
        short[] t = TapATInitManager$2.getShortTable();
        // commit() finishes the write before getDevOaid reads the preference back.
        activity.getSharedPreferences(CodeFlags.decodeText(t, 0, 12, 1872), Context.MODE_PRIVATE).edit()
                .putString(OnlineAdBridge.decodeText(t, 12, 4, 2913), "oaid1").commit();
        assertEquals("oaid1", new TapATInitManager$2(TapATInitManager.getInstance(), activity).getDevOaid());
    }

    @Test
    public void nativeLoadGivesWrappersWhoseEventsReachTheHost() {
        TapATAdapter adapter = new TapATAdapter();
        Map<String, Object> local = new HashMap<>();
        local.put("title", "Title");
        local.put("app_name", "App");
        // The local extras feed the ad's title and app info; the space id 1001 becomes the
        // placement id.
        load(adapter, activity, server("1001"), local);
        assertEquals(Collections.singletonList("onAdCacheLoaded"), events);
        assertEquals("1001", adapter.getNetworkPlacementId());
        // onAdCacheLoaded's first argument is the array of loaded ads; its first entry is the
        // native wrapper.
        TapATNativeAd ad = (TapATNativeAd) ((BaseAd[]) args.get("onAdCacheLoaded")[0])[0];
        assertEquals("App", ad.getAdAppInfo().getAppName());

        events.clear();
        // events is cleared so only the wrapper's events are checked below; title is the only
        // click view, and the view is attached to content before prepare.
        ad.mEventListener = record(CustomNativeAd.NativeEventListener.class);
        FrameLayout view = new FrameLayout(activity);
        TextView title = new TextView(activity);
        view.addView(title);
        content().addView(view);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Collections.singletonList(title));
        ad.prepare(view, info);
        ShadowLooper.idleMainLooper();
        title.performClick();
        // The click starts a download whose events are scheduled on the main looper; one second of
        // clock is enough for the start, four updates and the finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked", "onDownloadStart", "onDownloadUpdate", "onDownloadUpdate",
                "onDownloadUpdate", "onDownloadUpdate", "onDownloadFinish"), events);
        // args holds the last update, whose second argument is 100; the finish's third argument is
        // the title from the local extras.
        assertEquals(100L, args.get("onDownloadUpdate")[1]);
        assertEquals("Title", args.get("onDownloadFinish")[2]);
    }

    @Test
    public void interstitialLoadsAndShows() {
        TapATInterstitialAdapter adapter = new TapATInterstitialAdapter();
        load(adapter, activity, server("1002"), new HashMap<>());
        // The Tap interstitial reports only onAdCacheLoaded on load; after show and one idle it
        // logs show, then close, with no click.
        assertEquals(Collections.singletonList("onAdCacheLoaded"), events);
        assertTrue(adapter.isAdReady());

        events.clear();
        adapter.mImpressListener = record(CustomInterstitialEventListener.class);
        adapter.show(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdClose"), events);
    }

    @Test
    public void rewardedVideoLoadsAndPlaysThrough() {
        TapATRewardVideoAdapter adapter = new TapATRewardVideoAdapter();
        load(adapter, activity, server("1003"), new HashMap<>());
        // Only the rewarded adapter reports onAdDataLoaded before onAdCacheLoaded, here and when
        // bidding.
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), events);
        assertTrue(adapter.isAdReady());

        events.clear();
        adapter.mImpressionListener = record(CustomRewardedVideoEventListener.class);
        adapter.show(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events);
    }

    @Test
    public void splashLoadsShowsAndIsSkipped() {
        TapATSplashAdapter adapter = new TapATSplashAdapter();
        load(adapter, activity, server("1004"), new HashMap<>());
        assertEquals(Collections.singletonList("onAdCacheLoaded"), events);

        events.clear();
        FrameLayout container = new FrameLayout(activity);
        content().addView(container);
        adapter.mImpressionListener = record(CustomSplashEventListener.class);
        // No idle comes before the click below: the show attaches at once, and the first child of
        // the container's first child is what skips the splash.
        adapter.show(activity, container);
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdDismiss"), events);
        // A skip sets DISMISS_SKIP and removes the splash from container.
        assertEquals(TapATSplashAdapter.DISMISS_SKIP, adapter.mDismissType);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void biddingReportsThePriceOfEachFormatInsteadOfLoading() {
        // The bid price set here comes back as each result's price, compared with delta 0.
        TapAdManager.setBidPrice(25);
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new TapATAdapter(), new TapATInterstitialAdapter(),
                new TapATRewardVideoAdapter(), new TapATSplashAdapter()}) {
            events.clear();
            adapter.mLoadListener = record(ATCustomLoadListener.class);
            adapter.mBiddingListener = record(ATBiddingListener.class);
            // startBiddingRequest returns true and reports through the bidding listener instead of
            // loading; the load listener records into the same events.
            assertTrue(adapter.startBiddingRequest(activity, server("2001"), new HashMap<>(), adapter.mBiddingListener));
            ShadowLooper.idleMainLooper();
            List<String> expected = adapter instanceof TapATRewardVideoAdapter
                    ? Arrays.asList("onAdDataLoaded", "onC2SBiddingResultWithCache")
                    : Collections.singletonList("onC2SBiddingResultWithCache");
            assertEquals(expected, events);
            ATBiddingResult result = (ATBiddingResult) args.get("onC2SBiddingResultWithCache")[0];
            assertTrue(result.isSuccess);
            assertEquals(25, result.price, 0);
            Object ad = args.get("onC2SBiddingResultWithCache")[1];
            // Only the native adapter hands its ad over with the result; the others pass null.
            assertTrue(adapter instanceof TapATAdapter ? ad instanceof TapATNativeAd : ad == null);
        }
    }

    @Test
    public void aMissingOrUnreadableSpaceIdFailsEveryFormatBeforeInit() {
        // A missing space id, 0 and a non-number all fail every format with onAdLoadError and
        // leave the placement id at 0.
        for (Object spaceId : new Object[]{null, "0", "abc"}) {
            for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new TapATAdapter(), new TapATInterstitialAdapter(),
                    new TapATRewardVideoAdapter(), new TapATSplashAdapter()}) {
                events.clear();
                load(adapter, activity, server(spaceId), new HashMap<>());
                assertEquals(Collections.singletonList("onAdLoadError"), events);
                assertEquals("0", adapter.getNetworkPlacementId());
            }
        }
    }

    @Test
    public void aNonActivityContextAndAnSdkErrorFailTheLoad() {
        // The application context is refused for the interstitial, with a single onAdLoadError.
        load(new TapATInterstitialAdapter(), activity.getApplicationContext(), server("1002"), new HashMap<>());
        assertEquals(Collections.singletonList("onAdLoadError"), events);

        // Init without a media key: the SDK's error reaches the load listener.
        Map<String, Object> noMediaKey = server("1001");
        noMediaKey.remove(AdSdkBridge.mediaSecretKey());
        // Cleared here because the first load's error is still in events.
        events.clear();
        load(new TapATAdapter(), activity, noMediaKey, new HashMap<>());
        assertEquals(Collections.singletonList("onAdLoadError"), events);
        // The error message, the second argument, ends with the media-key label.
        assertTrue(((String) args.get("onAdLoadError")[1]).endsWith(ThirdPartyAdBridge.getMediaKeyLabel()));
    }

    // The job test above skips; time over dismisses too, with its own dismiss type.
    @Test
    public void timeOverDismissesTheSplashLikeASkip() {
        TapATSplashAdapter adapter = new TapATSplashAdapter();
        load(adapter, activity, server("1004"), new HashMap<>());
        FrameLayout container = new FrameLayout(activity);
        content().addView(container);
        adapter.mImpressionListener = record(CustomSplashEventListener.class);
        events.clear();
        adapter.show(activity, container);
        // With no skip click, moving the clock 5 seconds ends the splash on its own and sets
        // DISMISS_TIME_OVER.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdDismiss"), events);
        assertEquals(TapATSplashAdapter.DISMISS_TIME_OVER, adapter.mDismissType);
        assertEquals(0, container.getChildCount());
    }
}
