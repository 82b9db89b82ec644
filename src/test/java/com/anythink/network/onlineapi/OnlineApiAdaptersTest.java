/*
 * Exercises the online API adapters for native, banner, interstitial, rewarded video and splash.
 * Each test loads server extras built by server(), idles the main looper, then shows or clicks the
 * ad while a Recorder logs every host callback in order. Tracking stands in for the tracking info
 * so the tests can check what clicks write. The native tests also check how the media view's size
 * is taken from local extras or from the screen.
 */
package com.anythink.network.onlineapi;

import static com.anythink.network.onlineapi.Recorder.closeButton;
import static com.anythink.network.onlineapi.Recorder.idle;
import static com.anythink.network.onlineapi.Recorder.last;
import static com.anythink.network.onlineapi.Recorder.sizeOf;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiAdaptersTest {
    // The extras keys, decoded from the adapters' own tables as the adapters decode them.
    static final String CONFIG = OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115);
    static final String WIDTH = ThirdPartyAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 40, 9, 3130);
    static final String HEIGHT = OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 49, 10, 498);
    /**
     * The banner adapter reads its config under this key instead of CONFIG, which is why the
     * banner tests, and the loop in anAdConfigWithoutAnOfferFailsTheLoadAndTheShow, pass it.
     */
    static final String BANNER_CONFIG = AdStringDecoder.decodeChars(OnlineApiATBannerAdapter.getEncodedData(), 71, 13, 476);

    Activity activity;
    ViewGroup content;
    final Recorder r = new Recorder();
    final Recorder.Tracking tracking = new Recorder.Tracking();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Server extras holding only key, mapped to the offer. The offer has a title, read back by the
     * tests, a cta and a deeplink; every click in these tests is expected to be followed by
     * onDeeplinkCallback[true]. With withOffer false the offer map is empty, which every adapter
     * rejects with 10001.
     */
    static Map<String, Object> server(String key, boolean withOffer) {
        Map<String, Object> offer = new HashMap<>();
        if (withOffer) {
            offer.put("title", "Title");
            offer.put("cta", "Open");
            offer.put("deeplink", "app://offer");
        }
        Map<String, Object> server = new HashMap<>();
        server.put(key, new m(offer));
        return server;
    }

    @Test
    public void nativeLoadWrapsTheItemAndRelaysItsEvents() {
        OnlineApiATAdapter adapter = new OnlineApiATAdapter();
        adapter.mLoadListener = r.listener(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server(CONFIG, true), null);
        idle();
        // onAdCacheLoaded put the loaded ads into r.ads; the first one is the native wrapper whose
        // events are checked below.
        OnlineApiATNativeAd ad = (OnlineApiATNativeAd) r.ads.get(0);
        assertEquals("Title", ad.getTitle());
        ad.mEventListener = r.listener(CustomNativeAd.NativeEventListener.class);
        FrameLayout view = new FrameLayout(activity);
        TextView title = new TextView(activity);
        view.addView(title);
        // The media view goes inside the ad view, and the ad view goes into content. Both are
        // therefore attached when prepare runs and when the media view's close button is clicked
        // below for onAdDislikeButtonClick.
        View media = ad.getAdMediaView(view);
        view.addView(media);
        content.addView(view);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Collections.singletonList(title));
        // Only title is a click view; the idle() after prepare lets the impression report before
        // the click adds onAdClicked and the deeplink callback.
        ad.prepare(view, info);
        idle();
        title.performClick();
        closeButton(media).performClick();
        assertEquals(asList("onAdCacheLoaded", "onAdImpressed", "onAdClicked", "onDeeplinkCallback[true]",
                "onAdDislikeButtonClick"), r.calls);
    }

    @Test
    public void bannerLoadGivesItsViewWhichReportsItsEvents() {
        // Overridden so the banner's click writes go to tracking, which clickAndClose checks
        // against the banner's size.
        OnlineApiATBannerAdapter adapter = new OnlineApiATBannerAdapter() {
            @Override
            public h getTrackingInfo() {
                return tracking;
            }
        };
        adapter.mLoadListener = r.listener(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server(BANNER_CONFIG, true), null);
        idle();
        // Set before the banner is attached and clicked, so its show, click and close land in r
        // after the two load callbacks.
        adapter.mImpressionEventListener = r.listener(CustomBannerEventListener.class);
        View banner = adapter.getBannerView();
        content.addView(banner);
        tracking.clickAndClose(banner);
        assertEquals(asList("onAdDataLoaded", "onAdCacheLoaded", "onBannerAdShow", "onBannerAdClicked",
                "onDeeplinkCallback[true]", "onBannerAdClose"), r.calls);
        // Checked after close: the info map still holds the offer's title.
        assertEquals("Title", adapter.getNetworkInfoMap().get("title"));
    }

    @Test
    public void bannerOfferWithNothingToShowFailsTheLoad() {
        OnlineApiATBannerAdapter adapter = new OnlineApiATBannerAdapter();
        adapter.mLoadListener = r.listener(ATCustomLoadListener.class);
        Map<String, Object> server = new HashMap<>();
        // An offer with only a click URL: the load first reports onAdDataLoaded, then fails. Only
        // the onAdLoadError prefix is checked, so the code and message may vary. No banner view is
        // kept.
        server.put(BANNER_CONFIG, new m(Collections.<String, Object>singletonMap("click_url", "https://example.com/offer")));
        adapter.loadCustomNetworkAd(activity, server, null);
        idle();
        assertEquals(2, r.calls.size());
        assertEquals("onAdDataLoaded", r.calls.get(0));
        assertTrue(r.calls.get(1).startsWith("onAdLoadError["));
        assertNull(adapter.getBannerView());
    }

    @Test
    public void interstitialLoadsWithItsInfoMapAndShows() {
        OnlineApiATInterstitialAdapter adapter = new OnlineApiATInterstitialAdapter() {
            @Override
            public h getTrackingInfo() {
                return tracking;
            }
        };
        adapter.mLoadListener = r.listener(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server(CONFIG, true), null);
        idle();
        assertEquals("Title", adapter.getNetworkInfoMap().get("title"));
        // isAdReady must hold before show; show puts the interstitial's view on top of content,
        // where last(content) finds it.
        assertTrue(adapter.isAdReady());
        adapter.mImpressListener = r.listener(CustomInterstitialEventListener.class);
        adapter.show(activity);
        tracking.clickAndClose(last(content));
        assertEquals(asList("onAdDataLoaded", "onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdVideoStart",
                "onInterstitialAdVideoEnd", "onInterstitialAdClicked", "onDeeplinkCallback[true]",
                "onInterstitialAdClose"), r.calls);
    }

    @Test
    public void rewardedVideoLoadsAndShowsWithItsReward() {
        OnlineApiATRewardedVideoAdapter adapter = new OnlineApiATRewardedVideoAdapter() {
            @Override
            public h getTrackingInfo() {
                return tracking;
            }
        };
        adapter.mLoadListener = r.listener(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server(CONFIG, true), null);
        idle();
        assertEquals("Title", adapter.getNetworkInfoMap().get("title"));
        adapter.mImpressionListener = r.listener(CustomRewardedVideoEventListener.class);
        adapter.show(activity);
        tracking.clickAndClose(last(content));
        // Both online API full-screen formats log onAdDataLoaded before onAdCacheLoaded, and
        // onReward comes between play end and the click.
        assertEquals(asList("onAdDataLoaded", "onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd",
                "onReward", "onRewardedVideoAdPlayClicked", "onDeeplinkCallback[true]", "onRewardedVideoAdClosed"), r.calls);
    }

    @Test
    public void splashShowsInItsContainerAndIsDismissedWhenItsTimeIsOver() {
        OnlineApiATSplashAdapter adapter = new OnlineApiATSplashAdapter() {
            @Override
            public h getTrackingInfo() {
                return tracking;
            }
        };
        adapter.mLoadListener = r.listener(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server(CONFIG, true), null);
        idle();
        adapter.mImpressionListener = r.listener(CustomSplashEventListener.class);
        FrameLayout container = new FrameLayout(activity);
        content.addView(container);
        // The splash is shown in container, not content; idle() lets it attach so last(container)
        // finds it.
        adapter.show(activity, container);
        idle();
        View shown = last(container);
        // No close button is clicked here: a plain click must write the splash's size into
        // tracking. Then the clock moves 5 seconds, enough for the splash to dismiss itself and
        // leave container empty.
        shown.performClick();
        assertEquals(sizeOf(shown), tracking.written);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, container.getChildCount());
        assertEquals(asList("onAdDataLoaded", "onAdCacheLoaded", "onSplashAdShow", "onSplashAdClicked",
                "onDeeplinkCallback[true]", "onSplashAdDismiss"), r.calls);
    }

    @Test
    public void nativeSizeComesFromLocalExtrasElseFromTheScreen() {
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // Default size: the width is the smaller screen side and the height three quarters of it,
        // capped by the screen height. On a 320x470 screen that is 320 by min(240, 470) = 240.
        int side = Math.min(screen.widthPixels, screen.heightPixels);
        assertMediaSize(new HashMap<>(), side, Math.min(side * 3 / 4, screen.heightPixels));
        Map<String, Object> local = new HashMap<>();
        // Sizes come in as strings and are used as given when they fit the screen.
        local.put(WIDTH, "200");
        local.put(HEIGHT, "100");
        assertMediaSize(local, 200, 100);
        // Too wide: clamped to the screen, the height taken from the unclamped width.
        local.clear();
        local.put(WIDTH, String.valueOf(screen.widthPixels * 2));
        // With only WIDTH given, the height is three quarters of it. On a 320x470 screen, width
        // 640 clamps to 320 and the height is min(480, 470) = 470.
        assertMediaSize(local, screen.widthPixels, Math.min(screen.widthPixels * 3 / 2, screen.heightPixels));
    }

    /**
     * Loads a native ad with the given local extras into its own Recorder, so ads.get(0) is this
     * load's ad. Its media view's layout params are compared as a [width, height] list, so one
     * failure reports both.
     */
    void assertMediaSize(Map<String, Object> local, int width, int height) {
        Recorder recorder = new Recorder();
        OnlineApiATAdapter adapter = new OnlineApiATAdapter();
        adapter.mLoadListener = recorder.listener(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server(CONFIG, true), local);
        idle();
        ViewGroup.LayoutParams params = ((OnlineApiATNativeAd) recorder.ads.get(0)).getAdMediaView().getLayoutParams();
        assertEquals(asList(width, height), asList(params.width, params.height));
    }

    @Test
    public void anAdConfigWithoutAnOfferFailsTheLoadAndTheShow() {
        OnlineApiATAdapter nativeAdapter = new OnlineApiATAdapter();
        OnlineApiATBannerAdapter banner = new OnlineApiATBannerAdapter();
        OnlineApiATInterstitialAdapter interstitial = new OnlineApiATInterstitialAdapter();
        OnlineApiATRewardedVideoAdapter rewarded = new OnlineApiATRewardedVideoAdapter();
        OnlineApiATSplashAdapter splash = new OnlineApiATSplashAdapter();
        for (com.anythink.core.api.ATBaseAdAdapter adapter : asList(nativeAdapter, banner, interstitial, rewarded, splash)) {
            Recorder recorder = new Recorder();
            adapter.mLoadListener = recorder.listener(ATCustomLoadListener.class);
            // Only the banner reads BANNER_CONFIG; all five adapters must fail the load with the
            // single 10001 error.
            adapter.loadCustomNetworkAd(activity, server(adapter == banner ? BANNER_CONFIG : CONFIG, false), null);
            idle();
            assertEquals(Collections.singletonList("onAdLoadError[10001, The ad config holds no offer.]"), recorder.calls);
        }
        // Only the full-screen formats can be shown; each show fails at once with 10002 into the
        // shared r, in call order.
        interstitial.mImpressListener = r.listener(CustomInterstitialEventListener.class);
        interstitial.show(activity);
        rewarded.mImpressionListener = r.listener(CustomRewardedVideoEventListener.class);
        rewarded.show(activity);
        splash.mImpressionListener = r.listener(CustomSplashEventListener.class);
        splash.show(activity, content);
        String failed = "[10002, No offer loaded, or nowhere to show it.]";
        assertEquals(asList("onInterstitialAdVideoError" + failed, "onRewardedVideoAdPlayFailed" + failed), r.calls.subList(0, 2));
        // The splash reports the engine's code and message in the host's error, then its dismissal.
        assertTrue(r.calls.get(2).startsWith("onSplashAdShowFail[") && r.calls.get(2).contains("platformCode[10002]"));
        assertEquals(asList("onSplashAdDismiss"), r.calls.subList(3, r.calls.size()));
    }
}
