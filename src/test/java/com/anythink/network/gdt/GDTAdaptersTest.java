/*
 * Exercises the GDT native, banner, interstitial, rewarded video and splash adapters against the
 * GDTAdSdk classes under Robolectric. It covers loading, showing, click and download-confirm
 * events, init failures, client-side bidding with win and loss notices, and the init config and
 * bid request info. Every listener is a proxy from record that appends callback names to events
 * and keeps the latest arguments per name in args, so tests clear events before the step they
 * check. load and bid install the recording listener, call the adapter, then drain the main
 * looper. Tests seed GDTAdSdk.APP_INFO, VIDEO and ECPM by placement id to shape what the SDK
 * returns.
 */
package com.anythink.network.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.comm.managers.GDTAdSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GDTAdaptersTest {
    // The extras keys, from the adapters' own tables.
    private static final String PLACEMENT = OnlineAdBridge.decodeString(GDTBidRequestInfo.getShortKeys(), 0, 7, 1457);
    /**
     * This value selects the native ad class. With no value the adapter yields GDTATNativeAd, with
     * 4 GDTATNativeAdPatchAd, and with 1 GDTATNativeExpressAd, as
     * nativeLoadsSelfRenderedPatchOrExpressAds checks.
     */
    private static final String NATIVE_TYPE = GDTATInitManager.NATIVE_TYPE_KEY;

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final Map<String, Object[]> args = new HashMap<>();

    // A listener of the given type (and of download events) that records each call.
    private <T> T record(Class<T> type) {
        // The proxy also implements CustomAdapterDownloadListener, so onDownloadConfirm is logged
        // in the same sequence as the format's own callbacks.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type, CustomAdapterDownloadListener.class},
                (proxy, method, a) -> {
                    // Object methods are answered without logging. equals is identity, hashCode is
                    // 0, and toString gives the interface name.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : type.getName();
                    }
                    events.add(method.getName());
                    args.put(method.getName(), a);
                    return null;
                }));
    }

    /**
     * Extra arguments after the placement id are read as key, value pairs. An odd count throws at
     * more[i + 1].
     */
    private static Map<String, Object> server(String placementId, Object... more) {
        Map<String, Object> server = new HashMap<>();
        server.put(PLACEMENT, placementId);
        for (int i = 0; i < more.length; i += 2) {
            server.put((String) more[i], more[i + 1]);
        }
        return server;
    }

    // Local extras that let the host confirm app downloads.
    private static Map<String, Object> confirming() {
        // singletonMap is immutable, so it is copied into a HashMap to give the adapter a map it
        // can add to.
        return new HashMap<>(Collections.singletonMap(OnlineAdBridge.getClickConfirmKey(), true));
    }

    /**
     * local may be null, which the tests use for loads without download-confirm consent.
     */
    private void load(ATBaseAdAdapter adapter, Map<String, Object> server, Map<String, Object> local) {
        adapter.mLoadListener = record(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server, local);
        ShadowLooper.idleMainLooper();
    }

    private ATBiddingResult bid(ATBaseAdAdapter adapter, Map<String, Object> server) {
        adapter.mBiddingListener = record(ATBiddingListener.class);
        // startBiddingRequest must accept the request. The result then arrives through
        // onC2SBiddingResultWithCache after the looper drains.
        assertTrue(adapter.startBiddingRequest(activity, server, new HashMap<>(), adapter.mBiddingListener));
        ShadowLooper.idleMainLooper();
        assertTrue(events.contains("onC2SBiddingResultWithCache"));
        // Argument 0 is the bidding result. Tests read argument 1 as the cached ad the win notice
        // is sent to.
        ATBiddingResult result = (ATBiddingResult) args.get("onC2SBiddingResultWithCache")[0];
        assertTrue(result.biddingNotice instanceof GDTATBiddingNotice);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, result.currency);
        return result;
    }

    /**
     * The field is made accessible so private and static fields can be read; pass null to get()
     * for a static one.
     */
    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * This returns the ads of the latest onAdCacheLoaded. It throws NullPointerException if no
     * cache load was logged.
     */
    private BaseAd[] cached() {
        return (BaseAd[]) args.get("onAdCacheLoaded")[0];
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void nativeLoadsSelfRenderedPatchOrExpressAds() {
        GDTATAdapter adapter = new GDTATAdapter();
        // mRequestNum sets how many ads one load asks for, giving two cached ads here.
        adapter.mRequestNum = 2;
        load(adapter, server("n1"), null);
        // A native load reports only onAdCacheLoaded, with no onAdDataLoaded.
        assertEquals(Collections.singletonList("onAdCacheLoaded"), events);
        assertEquals(2, cached().length);
        assertEquals(GDTATNativeAd.class, cached()[0].getClass());

        // The same adapter is reused. cached() reads the latest load, so each assertion sees only
        // the type chosen by that load's NATIVE_TYPE.
        load(adapter, server("n1", NATIVE_TYPE, 4), null);
        assertEquals(GDTATNativePatchAd.class, cached()[0].getClass());
        load(adapter, server("n1", NATIVE_TYPE, 1), null);
        assertEquals(GDTATNativeExpressAd.class, cached()[0].getClass());
        assertEquals("n1", adapter.getNetworkPlacementId());
    }

    @Test
    public void nativeLoadFailsOnSdkErrorOrNoAds() {
        GDTATAdapter adapter = new GDTATAdapter();
        // An empty placement id makes the SDK fail. The self-rendered and express paths both
        // report onAdLoadError, and args keeps the second call's code "4001".
        load(adapter, server(""), null);
        load(adapter, server("", NATIVE_TYPE, 1), null);
        assertEquals(Arrays.asList("onAdLoadError", "onAdLoadError"), events);
        assertEquals("4001", args.get("onAdLoadError")[0]);
        // An answer with no ads is a failure too.
        adapter.mRequestNum = 0;
        load(adapter, server("n2"), null);
        // The expected message comes from the listener's own table and arrives as argument 1.
        assertEquals(GdtAdUtils.decodeShorts(GDTATAdapter$2.encodedMessage(), 0, 16, 2789), args.get("onAdLoadError")[1]);
    }

    @Test
    public void nativeAdEventsReachTheHost() {
        // Seeding app info and a video duration under n3 makes the loaded ad carry that info and
        // play video events.
        GDTAdSdk.APP_INFO.put("n3", new NativeUnifiedADAppMiitInfo("Author", 1024, "perm", "privacy", "desc"));
        GDTAdSdk.VIDEO.put("n3", 3000);
        GDTATAdapter adapter = new GDTATAdapter();
        load(adapter, server("n3"), confirming());
        GDTATNativeAd ad = (GDTATNativeAd) cached()[0];
        assertEquals("Author", ad.getAdAppInfo().getPublisher());
        assertEquals(1024, ad.getAdAppInfo().getAppSize());

        // events is cleared so only events from showing the ad are checked.
        events.clear();
        ad.mEventListener = record(CustomNativeAd.NativeEventListener.class);
        FrameLayout view = new FrameLayout(activity);
        TextView title = new TextView(activity);
        view.addView(title);
        // The media view is part of the shown layout, which is what lets video start and end be
        // reported.
        view.addView(ad.getAdMediaView(view));
        content().addView(view);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Collections.singletonList(title));
        ad.prepare(view, info);
        // Idling delivers impression, video start and video end before the click, which fixes
        // their place in the order.
        ShadowLooper.idleMainLooper();
        title.performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdVideoStart", "onAdVideoEnd", "onAdClicked", "onDownloadConfirm"), events);
        Object[] confirm = args.get("onDownloadConfirm");
        // onDownloadConfirm carries the clicked view at index 1. Index 2 holds a
        // GDTDownloadFirmInfo whose appInfoUrl is the last field of the seeded info, "desc".
        assertSame(title, confirm[1]);
        assertEquals("desc", ((GDTDownloadFirmInfo) confirm[2]).appInfoUrl);
        // Once the confirmation has gone to the host, the ad no longer holds the clicked view.
        assertNull(ad.clickView);
    }

    @Test
    public void initFailureEndsTheLoadWithTheSdkMessage() {
        GDTATAdapter nativeAdapter = new GDTATAdapter();
        GDTATInterstitialAdapter interstitial = new GDTATInterstitialAdapter();
        GDTATRewardedVideoAdapter rewarded = new GDTATRewardedVideoAdapter();
        GDTATSplashAdapter splash = new GDTATSplashAdapter();
        // Each adapter's init callback is built directly and made to fail with its own message,
        // "m0" to "m3". Nulls fill arguments the failure path doesn't read.
        List<Runnable> failures = Arrays.asList(
                () -> new GDTATAdapterInitCallback(nativeAdapter, activity, null).onFail("m0"),
                () -> new GDTATInterstitialAdapter$2(interstitial, activity, null, null).onFail("m1"),
                () -> new GDTATRewardedVideoAdapter$1(rewarded, activity, null).onFail("m2"),
                () -> new GdtSplashInitCallback(splash, null, activity, null, activity).onFail("m3"));
        List<ATBaseAdAdapter> adapters = Arrays.asList(nativeAdapter, interstitial, rewarded, splash);
        for (int i = 0; i < failures.size(); i++) {
            // events is not cleared, so each failure adds exactly one event. After iteration i
            // there are i + 1.
            adapters.get(i).mLoadListener = record(ATCustomLoadListener.class);
            failures.get(i).run();
            assertEquals(i + 1, events.size());
            // onAdLoadError's argument 1 is the message given to onFail.
            assertEquals("m" + i, args.get("onAdLoadError")[1]);
        }
    }

    @Test
    public void bannerLoadsShowsAndAsksToConfirmDownloads() {
        // App info under b1 gives the banner the details needed for a download confirmation.
        GDTAdSdk.APP_INFO.put("b1", new NativeUnifiedADAppMiitInfo("Author", 1, "perm", "privacy", "desc"));
        GDTATBannerAdapter adapter = new GDTATBannerAdapter();
        load(adapter, server("b1"), confirming());
        assertEquals(Collections.singletonList("onAdCacheLoaded"), events);

        events.clear();
        adapter.mImpressionEventListener = record(CustomBannerEventListener.class);
        ViewGroup banner = (ViewGroup) adapter.getBannerView();
        content().addView(banner);
        ShadowLooper.idleMainLooper();
        // Clicking the banner reports a click and, with consent, a download confirmation. Clicking
        // its first child then closes it, which is why onBannerAdClose comes last.
        banner.performClick();
        banner.getChildAt(0).performClick();
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked", "onDownloadConfirm", "onBannerAdClose"), events);
        assertTrue(args.get("onDownloadConfirm")[1] instanceof GDTDownloadFirmInfo);
        // After destory, getBannerView returns null.
        adapter.destory();
        assertNull(adapter.getBannerView());

        // Without the app's consent to confirm, the click asks nothing.
        load(adapter, server("b1"), null);
        // Clearing here drops the reload's cache event, so only the click is checked.
        events.clear();
        adapter.getBannerView().performClick();
        assertEquals(Collections.singletonList("onBannerAdClicked"), events);
    }

    @Test
    public void interstitialLoadsAndShows() {
        GDTATInterstitialAdapter adapter = new GDTATInterstitialAdapter();
        load(adapter, server("i1"), null);
        // Interstitial loads report onAdDataLoaded before onAdCacheLoaded.
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), events);
        assertTrue(adapter.isAdReady());

        events.clear();
        adapter.mImpressListener = record(CustomInterstitialEventListener.class);
        adapter.show(activity);
        ShadowLooper.idleMainLooper();
        // The shown ad stays up until it closes: a click meanwhile is a click on it.
        content().getChildAt(content().getChildCount() - 1).performClick();
        // Advancing the clock by 5 seconds lets the timed video end and close run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked", "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events);
        // A shown ad is used up, so the adapter is no longer ready.
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void interstitialNeedsAnActivityAndLoadsMixedFormatThroughNative() {
        GDTATInterstitialAdapter adapter = new GDTATInterstitialAdapter();
        adapter.mLoadListener = record(ATCustomLoadListener.class);
        // An application context fails the load. The error is already logged without idling the
        // looper, so it is reported before the call returns.
        adapter.loadCustomNetworkAd(activity.getApplicationContext(), server("i2"), null);
        assertEquals(OnlineAdBridge.getInterstitialContextError(), args.get("onAdLoadError")[1]);

        // With mMixedFormatAdType 0, the load goes through the native path: a native ad is cached
        // and interstitialAD stays null.
        adapter.mMixedFormatAdType = 0;
        load(adapter, server("i2"), null);
        assertEquals(GDTATNativeAd.class, cached()[0].getClass());
        assertNull(adapter.interstitialAD);
    }

    @Test
    public void rewardedVideoPlaysThroughOnEitherPathAndCopiesTheReward() {
        // The reward keys are indexed by fullScreen. Entry 0 comes from the rewarded video path's
        // table and entry 1 from the interstitial path's table.
        String[] rewardKeys = {AdSdkBridge.decode(GDTATRewardedVideoAdapter$2.getEncodedTable(), 7, 12, 940),
                AdsCallBridge.decode(GDTATRewardedVideoAdapter$3$2.getEncodedData(), 7, 12, 708)};
        for (int fullScreen : new int[]{0, 1}) {
            events.clear();
            GDTATRewardedVideoAdapter adapter = new GDTATRewardedVideoAdapter();
            load(adapter, server("r1", AdsCallBridge.getFullscreenKey(), fullScreen), null);
            assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), events);
            assertTrue(adapter.isAdReady());
            // The SDK's extra info is the ad's network info.
            assertTrue(adapter.getNetworkInfoMap().containsValue("r1"));

            events.clear();
            adapter.mImpressionListener = record(CustomRewardedVideoEventListener.class);
            adapter.show(activity);
            ShadowLooper.idleMainLooper();
            content().getChildAt(content().getChildCount() - 1).performClick();
            // The 5-second advance lets the timed video end, reward and close run after the click.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events);
            assertEquals(fullScreen == 1, adapter.interstitialAd != null);
            // After the reward, the network info holds that path's reward key with a non-null
            // value.
            assertNotNull(adapter.getNetworkInfoMap().get(rewardKeys[fullScreen]));
        }
    }

    @Test
    public void showingAnAdThatDidNotLoadReportsItsFailure() {
        GDTATInterstitialAdapter interstitial = new GDTATInterstitialAdapter();
        // Each empty-placement load fails, and its show is still tried. Since events is never
        // cleared, each format adds its load error followed by its show failure.
        load(interstitial, server(""), null);
        interstitial.mImpressListener = record(CustomInterstitialEventListener.class);
        interstitial.show(activity);

        GDTATRewardedVideoAdapter rewarded = new GDTATRewardedVideoAdapter();
        load(rewarded, server("", AdsCallBridge.getFullscreenKey(), 1), null);
        rewarded.mImpressionListener = record(CustomRewardedVideoEventListener.class);
        rewarded.show(activity);

        GDTATSplashAdapter splash = new GDTATSplashAdapter();
        load(splash, server(""), null);
        splash.mImpressionListener = record(CustomSplashEventListener.class);
        splash.show(activity, new FrameLayout(activity));
        assertEquals(Arrays.asList("onAdLoadError", "onInterstitialAdVideoError", "onAdLoadError", "onRewardedVideoAdPlayFailed",
                "onAdLoadError", "onSplashAdShowFail", "onSplashAdDismiss"), events);
        // The rewarded video show failure carries the code "4014" as argument 0.
        assertEquals("4014", args.get("onRewardedVideoAdPlayFailed")[0]);
    }

    @Test
    public void splashLoadsShowsAndConfirmsDownloads() {
        // App info under s1 lets a click on the splash lead to a download confirmation.
        GDTAdSdk.APP_INFO.put("s1", new NativeUnifiedADAppMiitInfo("Author", 1, "perm", "privacy", "desc"));
        GDTATSplashAdapter adapter = new GDTATSplashAdapter();
        load(adapter, server("s1"), confirming());
        assertEquals(Collections.singletonList("onAdCacheLoaded"), events);

        events.clear();
        adapter.mImpressionListener = record(CustomSplashEventListener.class);
        FrameLayout container = new FrameLayout(activity);
        adapter.show(activity, container);
        // The splash view is the container's first child. The click reports click and
        // confirmation, and the 5-second advance brings the dismiss.
        container.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onDownloadConfirm", "onSplashAdDismiss"), events);
    }

    @Test
    public void splashShowFailureEndsTheSplashOnEitherThread() throws Exception {
        GDTATSplashAdapter adapter = new GDTATSplashAdapter();
        load(adapter, server("s2"), null);
        adapter.mImpressionListener = record(CustomSplashEventListener.class);
        // This container throws from addView, so every show into it fails.
        FrameLayout broken = new FrameLayout(activity) {
            @Override
            public void addView(View child, ViewGroup.LayoutParams params) {
                throw new IllegalStateException();
            }
        };
        events.clear();
        // The first show runs on the main thread and the second on a worker thread that is joined.
        // Idling afterwards runs anything the worker posted, and both shows end with a show
        // failure followed by a dismiss.
        adapter.show(activity, broken);
        Thread thread = new Thread(() -> adapter.show(activity, broken));
        thread.start();
        thread.join();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("onSplashAdShowFail", "onSplashAdDismiss", "onSplashAdShowFail", "onSplashAdDismiss"), events);
    }

    @Test
    public void videoMutedKeepsTheNativeTypeAndMixedFormatSplashLoadsMutedNativeAds() {
        GDTATAdapter nativeAdapter = new GDTATAdapter();
        // A video-muted value of "1" alongside NATIVE_TYPE 1 still yields an express ad, so muting
        // doesn't change the native type.
        load(nativeAdapter, server("m1", GdtAdapterHelper.getVideoMutedKey(), "1", NATIVE_TYPE, 1), null);
        assertEquals(GDTATNativeExpressAd.class, cached()[0].getClass());

        GDTATSplashAdapter adapter = new GDTATSplashAdapter();
        // With mMixedFormatAdType 0, the splash loads a native ad with videoMuted 1, and splashAD
        // stays null.
        adapter.mMixedFormatAdType = 0;
        load(adapter, server("s3"), null);
        assertEquals(GDTATNativeAd.class, cached()[0].getClass());
        assertEquals(1, ((GDTATNativeAd) cached()[0]).videoMuted);
        assertNull(adapter.splashAD);
    }

    @Test
    public void everyFormatBidsItsEcpmAndSendsTheWinToItsAd() {
        // The key the win notice stores the second price under is decoded from the notice's table.
        String winPrice = AdSlotHelper.decodeString(GDTATBiddingNotice.getEncodedShorts(), 141, 16, 2326);
        for (String id : new String[]{"w1", "w2", "w3", "w4", "w5", "w6"}) {
            // An ECPM of 150 for each placement makes every bid price 150.
            GDTAdSdk.ECPM.put(id, 150);
        }
        GDTATAdapter nativeAdapter = new GDTATAdapter();
        ATBiddingResult result = bid(nativeAdapter, server("w1"));
        assertEquals(150, result.price, 0);
        // The second price, 120, is what reaches the ad's win notice. Each format gets a different
        // one, 120 to 125, so a notice sent to the wrong ad would fail.
        result.biddingNotice.notifyBidWin(150, 120, new HashMap<>());
        // Argument 1 of the bidding callback is the ad the notice was built for.
        assertEquals(120, ((GDTATNativeAd) args.get("onC2SBiddingResultWithCache")[1]).unifiedAdData.winNotice.get(winPrice));

        bid(nativeAdapter, server("w2", NATIVE_TYPE, 1)).biddingNotice.notifyBidWin(150, 121, new HashMap<>());
        assertEquals(121, ((GDTATNativeExpressAd) args.get("onC2SBiddingResultWithCache")[1]).expressView.winNotice.get(winPrice));

        GDTATBannerAdapter banner = new GDTATBannerAdapter();
        bid(banner, server("w3")).biddingNotice.notifyBidWin(150, 122, new HashMap<>());
        assertEquals(122, banner.bannerView.winNotice.get(winPrice));

        GDTATInterstitialAdapter interstitial = new GDTATInterstitialAdapter();
        bid(interstitial, server("w4")).biddingNotice.notifyBidWin(150, 123, new HashMap<>());
        assertEquals(123, interstitial.interstitialAD.winNotice.get(winPrice));

        GDTATRewardedVideoAdapter rewarded = new GDTATRewardedVideoAdapter();
        bid(rewarded, server("w5")).biddingNotice.notifyBidWin(150, 124, new HashMap<>());
        assertEquals(124, rewarded.rewardVideoAD.winNotice.get(winPrice));

        GDTATSplashAdapter splash = new GDTATSplashAdapter();
        ATBiddingResult splashResult = bid(splash, server("w6"));
        assertEquals(150, splashResult.price, 0);
        splashResult.biddingNotice.notifyBidWin(150, 125, new HashMap<>());
        assertEquals(125, splash.splashAD.winNotice.get(winPrice));
        // events is never cleared in this test, so this shows that none of the six bids reported a
        // cache load.
        assertTrue(events.stream().noneMatch("onAdCacheLoaded"::equals));
    }

    @Test
    public void lossNoticeCarriesPriceLossCodeAndTheMappedReason() {
        short[] table = GDTATBiddingNotice.getEncodedShorts();
        // The output and input keys are decoded from the notice's table at separate offsets.
        String price = AdErrorHelper.decodeString(table, 7, 8, 2752);
        String lossCode = AdSdkBridge.decodeString(table, 15, 10, 3153);
        String reasonIn = OnlineAdBridge.decodeString(table, 25, 6, 459);
        String reasonOut = ThirdPartyAdBridge.decodeString(table, 31, 5, 550);
        // There are three decoded reasons plus an unknown "other". codes holds each reason's
        // expected loss code, and reported holds the input reason with its expected output.
        String[] reasons = {GdtAdapterHelper.decodeString(table, 6, 1, 2085), AdSdkBridge.decodeString(table, 3, 3, 943),
                GdtAdapterHelper.decodeString(table, 0, 3, 1650), "other"};
        int[] codes = {2, 1, 1, 10001};
        int[][] reported = {{2, 4}, {4, 2}, {3, 3}, {7, 7}};
        UnifiedBannerView banner = new UnifiedBannerView(activity, "l1", null);
        GDTATBiddingNotice notice = new GDTATBiddingNotice(banner);
        for (int i = 0; i < reasons.length; i++) {
            // The price 99.9 is sent as 99. The reason reported under reasonIn is mapped on
            // output: 2 gives 4, 4 gives 2, 3 gives 3, and 7 passes through unchanged.
            notice.notifyBidLoss(reasons[i], 99.9, new HashMap<>(Collections.singletonMap(reasonIn, reported[i][0])));
            assertEquals(99, banner.lossNotice.get(price));
            assertEquals(codes[i], banner.lossNotice.get(lossCode));
            assertEquals(reported[i][1], banner.lossNotice.get(reasonOut));
        }
        // No reported reason: none is sent.
        notice.notifyBidLoss(reasons[0], 1, new HashMap<>());
        // reasonOut is absent because the extras carried no reason.
        assertFalse(banner.lossNotice.containsKey(reasonOut));
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, notice.getNoticePriceCurrency());
    }

    @Test
    public void initConfigAndRequestInfoGiveTheirParams() throws Exception {
        GDTATInitConfig config = new GDTATInitConfig("app1");
        // The config points at the singleton init manager, and its only parameter is the app id
        // under a decoded key.
        assertSame(GDTATInitManager.getInstance(), config.initMediation);
        assertEquals(Collections.singletonMap(AdErrorHelper.decodeString(GDTATInitConfig.keys(), 0, 6, 1458), "app1"), config.paramMap);

        GDTATRequestInfo info = new GDTATRequestInfo("app1", "p1");
        // keyCodes is static, so it is read with get(null).
        short[] codes = (short[]) field(GDTATRequestInfo.class, "keyCodes").get(null);
        assertEquals(8, info.networkFirmId);
        // The request params hold exactly the app id and the placement id.
        assertEquals(2, info.getRequestParamMap().size());
        assertEquals("app1", info.getRequestParamMap().get(GdtAdUtils.decodeShorts(codes, 0, 6, 1602)));
        assertEquals("p1", info.getRequestParamMap().get(GdtAdUtils.decodeShorts(codes, 6, 7, 564)));
        // A format the info doesn't recognise leaves className null. The one-character decoded
        // format selects the splash adapter.
        info.setFormat("other");
        assertNull(info.className);
        info.setFormat(GdtAdUtils.decodeShorts(codes, 13, 1, 593));
        assertEquals(GDTATSplashAdapter.class.getName(), info.className);
    }

    @Test
    public void bidRequestInfoIsSignedAndCarriesTheSealedPlacement() throws Exception {
        short[] keys = GDTBidRequestInfo.getShortKeys();
        // The extra server value "proposal1" should be copied into the request JSON under the same
        // key.
        Map<String, Object> server = server("p2", GdtAdUtils.decodeString(keys, 7, 6, 470), "proposal1");
        JSONObject json = GDTATInitManager.getInstance().getBidRequestInfo(server).toRequestJSONObject();
        String sign = json.getString(OnlineAdBridge.decodeString(keys, 13, 8, 2468));
        // The sign field equals the buyer id the test SDK returns.
        assertEquals(GDTAdSdk.getGDTAdManger().getBuyerId(null), sign);
        assertEquals("proposal1", json.getString(GdtAdUtils.decodeString(keys, 7, 6, 470)));
        assertEquals("p2", json.getString(PLACEMENT));
        String sealed = json.getString(GdtAdUtils.decodeString(keys, 21, 8, 2457));
        // The sealed placement is the Base64 (NO_WRAP) form of sign, "|" and the placement id, so
        // it decodes to the buyer id followed by "|p2".
        assertEquals(sign + "|p2", new String(Base64.decode(sealed, Base64.NO_WRAP)));
        // Extras the request can't be made from give no request info.
        assertFalse(new GDTBidRequestInfo(null).isValid());
        // Null server extras give no bid request info at all.
        assertNull(GDTATInitManager.getInstance().getBidRequestInfo(null));
    }
}
