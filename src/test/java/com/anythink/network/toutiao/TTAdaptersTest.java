/*
 * Drives the network adapters under Robolectric the way the mediation host would: each test loads
 * or bids with server and local extras, then shows, clicks or dislikes, and checks the exact order
 * of host callbacks. Every host listener is a proxy made by rec. It appends each called method's
 * name to events, collects delivered ads into ads and keeps a bid result in bid, so most
 * assertions compare ordered lists of names. load waits by polling and idling the main looper
 * until a cache load, a load error or a bid arrives. reset clears static SDK state before each
 * test so one test's state cannot reach the next.
 */
package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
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
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTClientBidding;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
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

/**
 * Robolectric supplies the Activity, the views, the dialogs and the main looper that load, idle
 * and dislike drive by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class TTAdaptersTest {
    // Extras keys and values, decoded from the adapters' own tables as the adapters decode them.
    static final short[] T = TTATAdapter.getEncodedStrings();
    /**
     * Besides feeding the key constants below, T is handed on to tests only through them; K also
     * feeds WIDTH, HEIGHT and KINDS.
     */
    static final short[] K = TTATAdapter$2.getEncodedShorts();
    /**
     * APP_ID and SLOT_ID are read from TTATRequestInfo's own table, so
     * requestInfoCarriesTheIdsAndPicksTheSplashAdapter can look its parameter map up under exactly
     * these keys.
     */
    static final String APP_ID = ThirdPartyAdBridge.shortsToString(TTATRequestInfo.getShortArray(), 0, 6, 1909);
    static final String SLOT_ID = ThirdPartyAdBridge.shortsToString(TTATRequestInfo.getShortArray(), 6, 7, 989);
    /**
     * nativeServer puts "app1" under REQUIRED as well as under APP_ID.
     */
    static final String REQUIRED = GdtAdapterHelper.decodeText(T, 46, 6, 2129);
    static final String PLACEMENT = AdSdkBridge.decodeText(T, 52, 7, 1724);
    /**
     * Emptying the value under CODE_ID is one of the load failures counted in
     * loadsFailWithoutAppIdOrSlotIdOnAnUnknownKindAndOnAnSdkError.
     */
    static final String CODE_ID = GdtAdUtils.decodeText(T, 60, 11, 3028);
    /**
     * The value under KIND is one of KINDS; "unknown" there makes the native load fail.
     */
    static final String KIND = AdSdkBridge.decodeText(T, 72, 8, 2951);
    /**
     * Present only in express loads, and then always with KINDS[0] as its value.
     */
    static final String EXPRESS = AdsCallBridge.decodeText(T, 80, 7, 2890);
    /**
     * With "1" under this key, slotSizesAndCountsFollowTheExtras expects a 690 by 388 image.
     */
    static final String SIZE_TYPE = AdsCallBridge.decodeText(T, 36, 10, 2173);
    /**
     * WIDTH and HEIGHT go in the local extras, as strings such as "300" and "200", and come back
     * as int image sizes.
     */
    static final String WIDTH = CodeFlags.decode(K, 0, 9, 3015);
    static final String HEIGHT = CodeFlags.decode(K, 9, 15, 2820);
    // The native kinds 0 to 4, the first two also express.
    static final String[] KINDS = {AdsCallBridge.decode(K, 102, 1, 2891), AdSlotHelper.decode(K, 125, 1, 2586),
            ThirdPartyAdBridge.decode(K, 153, 1, 1105), GdtAdUtils.decode(K, 152, 1, 2741), GdtAdUtils.decode(K, 151, 1, 2931)};

    /**
     * JUnit makes a new instance for every test, so each test gets a fresh activity and fresh
     * lists.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final ViewGroup content = activity.findViewById(android.R.id.content);
    /**
     * Names of every call made on any rec proxy, in call order; tests clear it when they only care
     * about what follows.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Ads in delivery order; tests read the newest load's ad at index 0, so they clear this list
     * between loads.
     */
    final List<BaseAd> ads = new ArrayList<>();
    /**
     * Null until a bid arrives; load resets it before each request so an earlier bid cannot end
     * the wait.
     */
    ATBiddingResult bid;

    @Before
    public void reset() throws Exception {
        // Both singletons live in static fields, so without nulling them an init manager or SDK
        // manager from an earlier test would carry over.
        for (Field f : new Field[]{TTATInitManager.class.getDeclaredField("sInstance"), TTAdSdk.class.getDeclaredField("manager")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        // The tests that set a price or interaction type rely on this restore; 0 and 3 are the
        // values the other tests expect.
        TTClientBidding.price = 0;
        TTClientBidding.interactionType = 3;
    }

    // A host listener of the given type (and of download events) that records each call by name.
    <T> T rec(Class<T> type) {
        // The proxy also implements CustomAdapterDownloadListener, which is why download calls
        // such as onDownloadStart show up in events.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type, CustomAdapterDownloadListener.class},
                (proxy, method, a) -> {
                    // Object methods are answered here without being recorded: equals compares
                    // identity, hashCode is 0 and toString gives the type name.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : type.getName();
                    }
                    // onAdCacheLoaded takes its ads as an array in the first argument; every one
                    // of them is kept.
                    if (method.getName().equals("onAdCacheLoaded")) {
                        ads.addAll(Arrays.asList((BaseAd[]) a[0]));
                    } else if (method.getName().equals("onC2SBiddingResultWithCache")) {
                        bid = (ATBiddingResult) a[0];
                        ads.add((BaseAd) a[1]);
                    }
                    // Recorded after the captures above, and for every call, including the two
                    // captured ones.
                    events.add(method.getName());
                    // Every recorded call returns null, so any listener method a test triggers
                    // must return void or an object type.
                    return null;
                }));
    }

    /**
     * Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException, and a
     * repeated key keeps its last value.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    // Server extras of a native load of the given kind; express when asked.
    static Map<String, Object> nativeServer(int kind, boolean express) {
        // For example nativeServer(2, false) gives five entries with KINDS[2] under KIND and no
        // EXPRESS key.
        Map<String, Object> server = map(APP_ID, "app1", REQUIRED, "app1", PLACEMENT, "slot1", CODE_ID, "code1", KIND, KINDS[kind]);
        if (express) {
            server.put(EXPRESS, KINDS[0]);
        }
        return server;
    }

    // Loads (or bids) as the host does and waits, idling the main looper, until the load answers.
    <A extends ATBaseAdAdapter> A load(A adapter, Map<String, Object> server, Map<String, Object> local, boolean bidding) throws Exception {
        // Each load gets its own recording listener, so calls from an earlier adapter's listener
        // cannot be taken for this load's answer.
        adapter.mLoadListener = rec(ATCustomLoadListener.class);
        // The wait below looks only at events added after this index, since events may still hold
        // earlier calls.
        int from = events.size();
        bid = null;
        if (bidding) {
            adapter.mBiddingListener = rec(ATBiddingListener.class);
            // The bidding listener is stored on the adapter first and then passed in as well;
            // bidsReachTheBiddingListenerAndNoticesReachTheAd later checks that the adapter has
            // cleared it.
            adapter.startBiddingRequest(activity, server, local, adapter.mBiddingListener);
        } else {
            adapter.loadCustomNetworkAd(activity, server, local);
        }
        // At most 200 rounds of 10 ms sleep plus a looper idle, about 2 s; on timeout it returns
        // quietly and leaves the failure to the caller's assertions.
        for (int i = 0; i < 200 && !events.subList(from, events.size()).contains("onAdCacheLoaded")
                && !events.subList(from, events.size()).contains("onAdLoadError") && bid == null; i++) {
            Thread.sleep(10);
            // Answers posted to the main looper only run when it is idled, so without this the
            // wait could never end early.
            ShadowLooper.idleMainLooper();
        }
        return adapter;
    }

    /**
     * Walks up the superclasses until one declares the name; if none does, c becomes null after
     * Object and the next lookup throws NullPointerException.
     */
    static Object field(Object o, String name) throws Exception {
        Class<?> c = o.getClass();
        while (true) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
    }

    // The request an SDK ad was loaded from.
    static AdSlot slotOf(Object sdkAd) throws Exception {
        // The SDK ad keeps its request in a field named slot, possibly declared on a superclass,
        // which field finds.
        return (AdSlot) field(sdkAd, "slot");
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    // Picks the first reason in the dislike dialog now showing.
    static void dislike() {
        // Only the most recently shown dialog is found, so this must run right after the action
        // that opened it; item 0 is the first reason.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(0);
        idle();
    }

    /**
     * Builds a host-style ad view: a title TextView, plus the ad's media view when it has one,
     * under the activity's content. The title is the registered click view and close is the close
     * view (null for none). It returns the view a test should click: the media view if present,
     * else the title.
     */
    View prepare(CustomNativeAd ad, View close) {
        ad.mEventListener = rec(CustomNativeAd.NativeEventListener.class);
        FrameLayout view = new FrameLayout(activity);
        TextView title = new TextView(activity);
        view.addView(title);
        // Attached before getAdMediaView and prepare, so the ad's views sit in a window from the
        // start.
        content.addView(view);
        View media = ad.getAdMediaView(view);
        if (media != null) {
            view.addView(media);
        }
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Collections.singletonList(title));
        info.setCloseView(close);
        ad.prepare(view, info);
        // Runs whatever prepare posted to the main looper, so an impression reported there is in
        // events before the test clicks.
        idle();
        return media != null ? media : title;
    }

    @Test
    public void initSucceedsWithAnAppIdAndFailsWithout() {
        TTATInitManager manager = TTATInitManager.getInstance();
        // An empty map has no APP_ID, so this first call is expected to end in onFail.
        manager.initSDK(activity, map(), rec(MediationInitCallback.class));
        idle();
        manager.initSDK(activity, map(APP_ID, "app1"), rec(MediationInitCallback.class));
        idle();
        // Both calls went through one manager, so the failed first init did not prevent the second
        // from succeeding.
        assertEquals(Arrays.asList("onFail", "onSuccess"), events);
        assertFalse(manager.getNetworkName().isEmpty());
        assertFalse(manager.getNetworkVersion().isEmpty());
    }

    @Test
    public void nativeLoadsOfAllSevenKindsReachTheHostWrapped() throws Exception {
        // Index i maps to a load as nativeServer(i < 2 ? i : i - 2, i < 2): i 0 and 1 are express
        // kinds 0 and 1, i 2 to 5 are plain kinds 0 to 3, and i 6 is plain kind 4, the patch
        // wrapper.
        Class<?>[] wrappers = {TTATNativeExpressAd.class, TTATNativeExpressAd.class, TTATNativeAd.class, TTATNativeAd.class,
                TTATNativeAd.class, TTATNativeAd.class, TTATNativePatchAd.class};
        for (int i = 0; i < 7; i++) {
            // Cleared every round because the assertions expect exactly one event and read
            // ads.get(0).
            events.clear();
            ads.clear();
            TTATAdapter adapter = load(new TTATAdapter(), nativeServer(i < 2 ? i : i - 2, i < 2), map(), false);
            assertEquals(Collections.singletonList("onAdCacheLoaded"), events);
            assertEquals(wrappers[i], ads.get(0).getClass());
            assertEquals("slot1", adapter.getNetworkPlacementId());
        }
    }

    @Test
    public void nativeAdsReportShowClickVideoDownloadAndDislike() throws Exception {
        // Set before the load; the expected lists below include the download events.
        TTClientBidding.interactionType = 4;
        load(new TTATAdapter(), nativeServer(0, false), map(), false);
        TTATNativeAd feed = (TTATNativeAd) ads.get(0);
        // The wrapper's app info must report the same app size as the SDK ad it wraps.
        assertEquals(((TTATDownloadAppInfo) feed.getAdAppInfo()).appSize, feed.nativeAd.getAppSize());
        View close = new View(activity);
        events.clear();
        // prepare returns the media view when the feed ad has one, else the title; either way this
        // click is expected to report onAdClicked.
        prepare(feed, close).performClick();
        // The close view was registered through ATNativePrepareInfo; clicking it opens the dislike
        // dialog that dislike answers.
        close.performClick();
        dislike();
        assertEquals(Arrays.asList("onAdImpressed", "onAdVideoStart", "onAdVideoEnd", "onAdClicked", "onDownloadStart",
                "onDownloadFinish", "onInstalled", "onAdDislikeButtonClick"), events);

        ads.clear();
        events.clear();
        load(new TTATAdapter(), nativeServer(1, true), map(), false);
        CustomNativeAd express = (CustomNativeAd) ads.get(0);
        events.clear();
        // No close view here; the test instead clicks inside the returned media view to reach the
        // dislike dialog.
        View media = prepare(express, null);
        // Clicks the media view itself; the next line clicks its first child before dislike picks
        // from the latest dialog.
        media.performClick();
        ((ViewGroup) media).getChildAt(0).performClick();
        dislike();
        assertEquals(Arrays.asList("onAdImpressed", "onAdVideoStart", "onAdVideoEnd", "onAdClicked", "onDownloadStart",
                "onDownloadFinish", "onInstalled", "onAdDislikeButtonClick"), events);
    }

    @Test
    public void bannerLoadsShowsOnceAndReportsClickAndClose() throws Exception {
        // The express banner needs APP_ID and SLOT_ID; missing either fails the load, as tested
        // further down.
        TTATBannerAdapter adapter = load(new TTATBannerAdapter(), map(APP_ID, "app1", SLOT_ID, "slot1"), map(), false);
        assertEquals(Collections.singletonList("onAdCacheLoaded"), events);
        // Set after the load, since only the show and later events go to this listener.
        adapter.mImpressionEventListener = rec(CustomBannerEventListener.class);
        View banner = adapter.getBannerView();
        FrameLayout slot = new FrameLayout(activity);
        content.addView(slot);
        slot.addView(banner);
        // The banner is attached to the window only now; idling lets its show report run before
        // the clicks.
        idle();
        banner.performClick();
        ((ViewGroup) banner).getChildAt(0).performClick();
        // The first child click above opens the dialog; choosing a reason is expected to report
        // onBannerAdClose.
        dislike();
        // events was not cleared after load, so onAdCacheLoaded still leads the list.
        assertEquals(Arrays.asList("onAdCacheLoaded", "onBannerAdShow", "onBannerAdClicked", "onBannerAdClose"), events);
        // After destory the adapter is expected to return null from getBannerView.
        adapter.destory();
        assertEquals(null, adapter.getBannerView());
    }

    @Test
    public void interstitialLoadsAndReportsItsPlay() throws Exception {
        TTATInterstitialAdapter adapter = load(new TTATInterstitialAdapter(), map(APP_ID, "app1", SLOT_ID, "slot1"), map(), false);
        assertTrue(adapter.isAdReady());
        adapter.mImpressListener = rec(CustomInterstitialEventListener.class);
        // The show is expected to add its view as the last child of the activity's content, which
        // the click below finds.
        adapter.show(activity);
        idle();
        content.getChildAt(content.getChildCount() - 1).performClick();
        // Advances the main looper by 10 s of virtual time so delayed callbacks, the video end and
        // the close, run within the test.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdVideoStart",
                "onInterstitialAdClicked", "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events);
    }

    @Test
    public void rewardedVideoReportsItsPlayAndItsPlayAgain() throws Exception {
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        // Set before the load, because the request is built during it: they are expected as userId
        // and mediaExtra of the ad's AdSlot.
        adapter.mUserId = "user1";
        adapter.mUserData = "data1";
        load(adapter, map(APP_ID, "app1", SLOT_ID, "slot1"), map(), false);
        assertEquals("user1", field(slotOf(adapter.rewardVideoAd), "userId"));
        assertEquals("data1", field(slotOf(adapter.rewardVideoAd), "mediaExtra"));
        adapter.mImpressionListener = rec(CustomRewardedVideoEventListener.class);
        events.clear();
        adapter.show(activity);
        // The 10 s idle lets the whole play, the second play and the close run, giving both
        // rewards in order.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdAgainPlayStart", "onRewardedVideoAdAgainPlayEnd", "onAgainReward", "onRewardedVideoAdClosed"), events);
    }

    @Test
    public void splashShowsClicksDismissesAndShrinksIntoItsEye() throws Exception {
        // The extras add the key from AdSdkBridge.zoomOutKey(); the test then expects
        // getSplashEyeAd to give a usable eye ad.
        TTATSplashAdapter adapter = load(new TTATSplashAdapter(),
                map(APP_ID, "app1", SLOT_ID, "slot1", AdSdkBridge.zoomOutKey(), GdtAdUtils.getAdTypeCode()), map(), false);
        adapter.mImpressionListener = rec(CustomSplashEventListener.class);
        FrameLayout container = new FrameLayout(activity);
        content.addView(container);
        adapter.show(activity, container);
        idle();
        // The show is expected to add the splash as the first child of the given container.
        View splash = container.getChildAt(0);
        splash.performClick();
        ((ViewGroup) splash).getChildAt(0).performClick();
        FrameLayout eye = new FrameLayout(activity);
        content.addView(eye);
        // The eye gets its own recording listener; the onAdDismiss at the end of the list comes
        // from it.
        adapter.getSplashEyeAd().show(eye, rec(ATSplashEyeAdListener.class));
        ((ViewGroup) eye.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(Arrays.asList("onAdCacheLoaded", "onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss", "onAdDismiss"), events);
    }

    @Test
    public void bidsReachTheBiddingListenerAndNoticesReachTheAd() throws Exception {
        // The price set here must come back unchanged as the bid's price.
        TTClientBidding.price = 150;
        TTATAdapter adapter = load(new TTATAdapter(), nativeServer(0, false), map(), true);
        assertEquals(Collections.singletonList("onC2SBiddingResultWithCache"), events);
        assertEquals(150, bid.price, 0);
        // A win notice of 150 with 120 as second price is expected to reach the SDK ad as winPrice
        // 150.
        bid.biddingNotice.notifyBidWin(150, 120, map());
        assertEquals(150, ((TTATNativeAd) ads.get(0)).nativeAd.winPrice, 0);
        // After it has delivered the bid, the adapter is expected to have dropped its bidding
        // listener.
        assertEquals(null, adapter.mBiddingListener);
    }

    @Test
    public void requestInfoCarriesTheIdsAndPicksTheSplashAdapter() {
        TTATRequestInfo info = new TTATRequestInfo("app1", "slot1", true);
        // 15 is the network firm id the request info is expected to carry.
        assertEquals(15, info.networkFirmId);
        assertEquals("app1", info.getRequestParamMap().get(APP_ID));
        assertEquals("slot1", info.getRequestParamMap().get(SLOT_ID));
        // Three entries although only two are checked by key here.
        assertEquals(3, info.getRequestParamMap().size());
        // With this format flag, the request info is expected to name the splash adapter as its
        // class.
        info.setFormat(CodeFlags.getFlag(TTATRequestInfo.getShortArray(), 36, 1, 1267));
        assertEquals(TTATSplashAdapter.class.getName(), info.className);
    }

    @Test
    public void customSlotBuilderAppliesLoadSeqPrimeRitAndLoadType() throws Exception {
        short[] c = TTATCustomAdSlotBuilder.getEncodedChars();
        // A JSON config holding "rit1" under one key from the builder's own table is expected to
        // end up as primeRit.
        String config = new JSONObject().put(AdErrorHelper.decodeSlice(c, 46, 7, 2221), "rit1").toString();
        // The server map carries 3 under one key and the JSON config under another; the local map
        // carries the load type.
        AdSlot slot = new TTATCustomAdSlotBuilder("code1",
                map(CodeFlags.decodeSlice(c, 16, 19, 2862), 3, OnlineAdBridge.decodeChars(c, 0, 16, 2006), config),
                map(CodeFlags.decodeSlice(c, 63, 15, 535), TTAdLoadType.PRELOAD)).build();
        assertEquals("code1", field(slot, "codeId"));
        assertEquals(3, field(slot, "adloadSeq"));
        assertEquals("rit1", field(slot, "primeRit"));
        assertEquals(TTAdLoadType.PRELOAD, field(slot, "adLoadType"));
    }

    @Test
    public void loadsFailWithoutAppIdOrSlotIdOnAnUnknownKindAndOnAnSdkError() throws Exception {
        // One banner load without APP_ID, then four loads (banner, interstitial, rewarded, splash)
        // without SLOT_ID, then the two native cases: seven failures in all.
        load(new TTATBannerAdapter(), map(SLOT_ID, "slot1"), map(), false);
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new TTATBannerAdapter(), new TTATInterstitialAdapter(),
                new TTATRewardedVideoAdapter(), new TTATSplashAdapter()}) {
            load(adapter, map(APP_ID, "app1"), map(), false);
        }
        Map<String, Object> unknownKind = nativeServer(0, false);
        unknownKind.put(KIND, "unknown");
        // KIND holds a value outside KINDS.
        load(new TTATAdapter(), unknownKind, map(), false);
        Map<String, Object> noCodeId = nativeServer(0, false);
        noCodeId.put(CODE_ID, "");
        // CODE_ID is present but empty.
        load(new TTATAdapter(), noCodeId, map(), false);
        // events is never cleared in this test, so exactly seven errors and no other call may
        // appear.
        assertEquals(Collections.nCopies(7, "onAdLoadError"), events);
    }

    @Test
    public void slotSizesAndCountsFollowTheExtras() throws Exception {
        Map<String, Object> preset = nativeServer(0, false);
        // With SIZE_TYPE "1" the image is expected to be 690 by 388.
        preset.put(SIZE_TYPE, "1");
        TTATAdapter adapter = new TTATAdapter();
        // mRequestNum is 5, yet three ads are expected back.
        adapter.mRequestNum = 5;
        load(adapter, preset, map(), false);
        AdSlot slot = slotOf(((TTATNativeAd) ads.get(0)).nativeAd);
        assertEquals(Arrays.asList(3, 690, 388), Arrays.asList(ads.size(), field(slot, "imageWidth"), field(slot, "imageHeight")));
        ads.clear();
        events.clear();
        load(new TTATAdapter(), nativeServer(0, false), map(WIDTH, "300", HEIGHT, "200"), false);
        slot = slotOf(((TTATNativeAd) ads.get(0)).nativeAd);
        assertEquals(Arrays.asList(300, 200), Arrays.asList(field(slot, "imageWidth"), field(slot, "imageHeight")));

        // The banner keys are read from TTATBannerAdapter$3's own table, which is private, hence
        // the reflection.
        Field table = TTATBannerAdapter$3.class.getDeclaredField("ENCODED_STRINGS");
        table.setAccessible(true);
        short[] b = (short[]) table.get(null);
        events.clear();
        // The value "3" under this key is expected to give a 600 by 250 banner with an express
        // width of 300.
        TTATBannerAdapter banner = load(new TTATBannerAdapter(),
                map(APP_ID, "app1", SLOT_ID, "slot1", GdtAdapterHelper.decodeString(b, 15, 10, 2942), "3"), map(), false);
        slot = slotOf(banner.expressAd);
        assertEquals(Arrays.asList(600, 250, 300f), Arrays.asList(banner.width, banner.height, field(slot, "expressWidth")));
        events.clear();
        // The size string is "320", a one-character separator from the same table, then "50"; the
        // expected result is 320 by 50 with an express width of 160.
        banner = load(new TTATBannerAdapter(), map(APP_ID, "app1", SLOT_ID, "slot1", AdSlotHelper.decodeString(b, 4, 11, 426), "0",
                OnlineAdBridge.decodeString(b, 0, 4, 513), "320" + ThirdPartyAdBridge.shortsToString(b, 25, 1, 1747) + "50"), map(), false);
        assertEquals(Arrays.asList(320, 50, 160f), Arrays.asList(banner.width, banner.height, field(slotOf(banner.expressAd), "expressWidth")));
    }

    @Test
    public void aRewardIsSentOnceAndOnlyWhenValid() throws Exception {
        TTATRewardedVideoAdapter adapter = load(new TTATRewardedVideoAdapter(), map(APP_ID, "app1", SLOT_ID, "slot1"), map(), false);
        adapter.mImpressionListener = rec(CustomRewardedVideoEventListener.class);
        events.clear();
        // The first arrival is invalid and must not reward; the second rewards once; the third, a
        // duplicate, must not reward again.
        RewardInteractionListener listener = new RewardInteractionListener(adapter);
        listener.onRewardArrived(false, 0, null);
        listener.onRewardArrived(true, 0, null);
        listener.onRewardArrived(true, 0, null);
        // The second-play listener reports its start on onAdShow and, like the first, rewards only
        // once.
        TTATRewardedVideoAdapter$4 again = new TTATRewardedVideoAdapter$4(adapter);
        again.onAdShow();
        again.onRewardArrived(true, 0, null);
        again.onRewardArrived(true, 0, null);
        assertEquals(Arrays.asList("onReward", "onRewardedVideoAdAgainPlayStart", "onAgainReward"), events);
    }

    @Test
    public void aMixedFormatSplashLoadsThroughTheNativeAdapter() throws Exception {
        TTATSplashAdapter adapter = new TTATSplashAdapter();
        // Mixed format type 0 makes the splash adapter load the native kind from the extras
        // instead of a splash.
        adapter.mMixedFormatAdType = 0;
        Map<String, Object> server = nativeServer(2, false);
        // SLOT_ID is added on top of the native extras; the adapter still hands back a
        // TTATNativeAd.
        server.put(SLOT_ID, "slot1");
        load(adapter, server, map(), false);
        assertEquals(Collections.singletonList("onAdCacheLoaded"), events);
        assertEquals(TTATNativeAd.class, ads.get(0).getClass());
    }

    @Test
    public void aBidOfAFullScreenFormatIsNotACacheLoadAndHearsItsLoss() throws Exception {
        TTClientBidding.price = 80;
        TTATRewardedVideoAdapter adapter = load(new TTATRewardedVideoAdapter(), map(APP_ID, "app1", SLOT_ID, "slot1"), map(), true);
        // A bid on a full-screen format reports onAdDataLoaded, then the bid, and never
        // onAdCacheLoaded.
        assertEquals(Arrays.asList("onAdDataLoaded", "onC2SBiddingResultWithCache"), events);
        assertEquals(80, bid.price, 0);
        // A loss notice with reason "lower" and price 100 is expected to reach the SDK ad as
        // lossPrice 100.0 and lossReason "lower".
        bid.biddingNotice.notifyBidLoss("lower", 100, map());
        assertEquals(Arrays.asList(100.0, "lower"), Arrays.asList(adapter.rewardVideoAd.lossPrice, adapter.rewardVideoAd.lossReason));
    }
}
