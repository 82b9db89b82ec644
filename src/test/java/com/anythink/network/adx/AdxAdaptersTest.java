/*
 * Robolectric tests that drive each Adx adapter through AdxTestHost: load with an offer, then show
 * or prepare, and compare the exact order of host callbacks recorded in host.events, with their
 * arguments in host.args. Successful loads always report onAdDataLoaded then onAdCacheLoaded; each
 * test then clears the record and installs a recording listener, so only show-time events are
 * compared. Failure tests cover a banner offer without a view, a null splash container and an
 * empty offer.
 */
package com.anythink.network.adx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdxAdaptersTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * event record.
     */
    private final AdxTestHost host = new AdxTestHost();

    @Test
    public void nativeLoadGivesWrappersWhoseEventsReachTheHost() {
        AdxATAdapter adapter = new AdxATAdapter();
        host.load(adapter, AdxTestHost.offer());
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        // The cache-loaded callback's first argument is the array of native wrappers; one offer
        // gives exactly one.
        Object[] ads = (Object[]) host.args.get("onAdCacheLoaded")[0];
        assertEquals(1, ads.length);
        CustomNativeAd ad = (CustomNativeAd) ads[0];
        assertTrue(ad instanceof AdxATNativeAd);
        assertEquals("Title", ad.getTitle());

        host.events.clear();
        // From here on the native ad's events are recorded by the host.
        ad.mEventListener = host.record(CustomNativeAd.NativeEventListener.class);
        FrameLayout view = new FrameLayout(host.activity);
        TextView title = new TextView(host.activity);
        view.addView(title);
        // The media view is built from the ad view and added to it before prepare; the close
        // button is later looked up inside it.
        View media = ad.getAdMediaView(view);
        view.addView(media);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Collections.singletonList(title));
        ad.prepare(view, info);
        host.content().addView(view);
        // Runs posted main-thread work, which produces the impression expected first.
        ShadowLooper.idleMainLooper();
        // Clicking the registered title reports click then deeplink; the media's close button
        // reports dislike.
        title.performClick();
        AdxTestHost.closeButton(media).performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked", "onDeeplinkCallback", "onAdDislikeButtonClick"), host.events);
        // The deeplink callback's first argument is true.
        assertEquals(true, host.args.get("onDeeplinkCallback")[0]);
    }

    @Test
    public void bannerLoadGivesAViewWhoseEventsReachTheHost() {
        AdxATBannerAdapter adapter = new AdxATBannerAdapter();
        host.load(adapter, AdxTestHost.offer());
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), host.events);

        host.events.clear();
        adapter.mImpressionEventListener = host.record(CustomBannerEventListener.class);
        View banner = adapter.getBannerView();
        // The banner is attached to the content view before clicking; its show event comes first
        // in the expected list, and clicking the banner itself counts as a click.
        host.content().addView(banner);
        banner.performClick();
        AdxTestHost.closeButton(banner).performClick();
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked", "onDeeplinkCallback", "onBannerAdClose"), host.events);
    }

    @Test
    public void interstitialShowReachesItsEvents() {
        AdxATInterstitialAdapter adapter = new AdxATInterstitialAdapter();
        host.load(adapter, AdxTestHost.offer());
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());

        host.events.clear();
        adapter.mImpressListener = host.record(CustomInterstitialEventListener.class);
        adapter.show(host.activity);
        // After idling, the shown ad is the last child of the content view.
        ShadowLooper.idleMainLooper();
        View shown = host.content().getChildAt(host.content().getChildCount() - 1);
        shown.performClick();
        AdxTestHost.closeButton(shown).performClick();
        // Video start and end come right after show and before any click.
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd",
                "onInterstitialAdClicked", "onDeeplinkCallback", "onInterstitialAdClose"), host.events);
    }

    @Test
    public void rewardedVideoShowReachesItsEvents() {
        AdxATRewardedVideoAdapter adapter = new AdxATRewardedVideoAdapter();
        host.load(adapter, AdxTestHost.offer());
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());

        host.events.clear();
        adapter.mImpressionListener = host.record(CustomRewardedVideoEventListener.class);
        adapter.show(host.activity);
        ShadowLooper.idleMainLooper();
        View shown = host.content().getChildAt(host.content().getChildCount() - 1);
        shown.performClick();
        AdxTestHost.closeButton(shown).performClick();
        // The reward is reported after play end and before the click.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdPlayClicked", "onDeeplinkCallback", "onRewardedVideoAdClosed"), host.events);
    }

    @Test
    public void splashShowReachesShowClickAndDismiss() {
        AdxATSplashAdapter adapter = new AdxATSplashAdapter();
        host.load(adapter, AdxTestHost.offer());
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), host.events);

        host.events.clear();
        adapter.mImpressionListener = host.record(CustomSplashEventListener.class);
        FrameLayout container = new FrameLayout(host.activity);
        host.content().addView(container);
        adapter.show(host.activity, container);
        // The splash's view is the container's first child and is clicked directly.
        container.getChildAt(0).performClick();
        // Advances the main looper six seconds so timed work up to then runs; the dismiss and the
        // emptied container are checked only after that.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onDeeplinkCallback", "onSplashAdDismiss"), host.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerWithoutAViewFailsTheLoad() {
        AdxATBannerAdapter adapter = new AdxATBannerAdapter();
        // An offer with only an offer id loads its data, then fails, and leaves no banner view.
        host.load(adapter, Collections.singletonMap("offer_id", (Object) "o1"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdLoadError"), host.events);
        assertNull(adapter.getBannerView());
    }

    @Test
    public void splashShowFailureIsFollowedByDismiss() {
        AdxATSplashAdapter adapter = new AdxATSplashAdapter();
        host.load(adapter, AdxTestHost.offer());
        host.events.clear();
        adapter.mImpressionListener = host.record(CustomSplashEventListener.class);
        // A null container gives a show failure whose message contains 10002, followed by a
        // dismiss.
        adapter.show(host.activity, null);
        assertEquals(Arrays.asList("onSplashAdShowFail", "onSplashAdDismiss"), host.events);
        assertTrue(String.valueOf(host.args.get("onSplashAdShowFail")[0]).contains("10002"));
    }

    @Test
    public void networkInfoMapIsTheLoadedOffersFields() {
        List<ATBaseAdAdapter> adapters = Arrays.asList(new AdxATBannerAdapter(), new AdxATInterstitialAdapter(),
                new AdxATRewardedVideoAdapter(), new AdxATSplashAdapter());
        for (ATBaseAdAdapter adapter : adapters) {
            // Each adapter has no network info map before loading; after a load it holds the
            // offer's fields, including the extra network_firm_id of 67, and the placement id is
            // p1.
            assertNull(adapter.getNetworkInfoMap());
            host.load(adapter, AdxTestHost.offer("network_firm_id", 67));
            assertNotNull(adapter.getClass().getSimpleName(), adapter.getNetworkInfoMap());
            assertEquals("o1", adapter.getNetworkInfoMap().get("offer_id"));
            assertEquals(67, adapter.getNetworkInfoMap().get("network_firm_id"));
            assertEquals("p1", adapter.getNetworkPlacementId());
        }
    }

    @Test
    public void engineLoadFailureReachesTheHostWithItsCodeAndMessage() {
        List<ATBaseAdAdapter> adapters = Arrays.asList(new AdxATAdapter(), new AdxATBannerAdapter(),
                new AdxATInterstitialAdapter(), new AdxATRewardedVideoAdapter(), new AdxATSplashAdapter());
        for (ATBaseAdAdapter adapter : adapters) {
            host.events.clear();
            // An empty offer map gives exactly one onAdLoadError, with code "10001" and a non-null
            // message, for every adapter including the native one.
            host.load(adapter, new HashMap<>());
            assertEquals(adapter.getClass().getSimpleName(), Collections.singletonList("onAdLoadError"), host.events);
            assertEquals("10001", host.args.get("onAdLoadError")[0]);
            assertNotNull(host.args.get("onAdLoadError")[1]);
        }
        // The failed interstitial load leaves the adapter not ready.
        assertFalse(((AdxATInterstitialAdapter) adapters.get(2)).isAdReady());
    }
}
