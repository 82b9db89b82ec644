/*
 * Runs the MyOffer interstitial and rewarded video adapters through a load and a show under
 * Robolectric, and checks the exact order of host callbacks. Each test sets a Recorder listener
 * before loading, idles the main looper, then sets the impression listener on the same Recorder.
 * Load and show callbacks therefore land in one ordered list. getTrackingInfo is overridden to
 * return the test's Tracking, so the values a click writes can be checked.
 */
package com.anythink.network.myoffer;

import static com.anythink.network.onlineapi.Recorder.idle;
import static com.anythink.network.onlineapi.Recorder.last;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.network.onlineapi.Recorder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyOfferAdaptersTest {
    // The ad config key, decoded from the table the adapters read it with.
    static final String CONFIG = OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115);

    Activity activity;
    ViewGroup content;
    /**
     * Shared across one test, so calls keeps load and show callbacks in the order they fire.
     */
    final Recorder r = new Recorder();
    final Recorder.Tracking tracking = new Recorder.Tracking();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Only CONFIG is set. With withOffer false the offer map is empty, which both adapters reject
     * with code 10001. With true it has a title, read back through getNetworkInfoMap, and no
     * deeplink; no onDeeplinkCallback is expected in these tests.
     */
    static Map<String, Object> server(boolean withOffer) {
        Map<String, Object> offer = new HashMap<>();
        if (withOffer) {
            offer.put("title", "Title");
            offer.put("click_url", "https://example.com/offer");
        }
        Map<String, Object> server = new HashMap<>();
        server.put(CONFIG, new m(offer));
        return server;
    }

    @Test
    public void interstitialLoadsAndShows() {
        MyOfferATInterstitialAdapter adapter = new MyOfferATInterstitialAdapter() {
            @Override
            public h getTrackingInfo() {
                return tracking;
            }
        };
        // Set before loading, since the load reports through it; idle() then runs what the load
        // posted to the main thread.
        adapter.mLoadListener = r.listener(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server(true), null);
        idle();
        assertEquals("Title", adapter.getNetworkInfoMap().get("title"));
        assertTrue(adapter.isAdReady());
        adapter.mImpressListener = r.listener(CustomInterstitialEventListener.class);
        adapter.show(activity);
        // The shown view is the last child of content; clickAndClose clicks it and then its close
        // button, giving the clicked and close callbacks.
        tracking.clickAndClose(last(content));
        assertEquals(asList("onAdDataLoaded", "onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdVideoStart",
                "onInterstitialAdVideoEnd", "onInterstitialAdClicked", "onInterstitialAdClose"), r.calls);
    }

    @Test
    public void rewardedVideoLoadsAndShowsWithItsReward() {
        MyOfferATRewardedVideoAdapter adapter = new MyOfferATRewardedVideoAdapter() {
            @Override
            public h getTrackingInfo() {
                return tracking;
            }
        };
        adapter.mLoadListener = r.listener(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server(true), null);
        idle();
        assertEquals("Title", adapter.getNetworkInfoMap().get("title"));
        adapter.mImpressionListener = r.listener(CustomRewardedVideoEventListener.class);
        adapter.show(activity);
        tracking.clickAndClose(last(content));
        // Unlike the interstitial, no onAdDataLoaded is expected, and onReward falls between play
        // end and the click.
        assertEquals(asList("onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdPlayClicked", "onRewardedVideoAdClosed"), r.calls);
    }

    @Test
    public void anAdConfigWithoutAnOfferFailsTheLoadWithTheCodeFirstAndTheShow() {
        MyOfferATInterstitialAdapter interstitial = new MyOfferATInterstitialAdapter();
        MyOfferATRewardedVideoAdapter rewarded = new MyOfferATRewardedVideoAdapter();
        // A fresh Recorder per adapter, so each load log must be exactly its one 10001 error,
        // formatted by Arrays.toString.
        for (com.anythink.core.api.ATBaseAdAdapter adapter : asList(interstitial, rewarded)) {
            Recorder recorder = new Recorder();
            adapter.mLoadListener = recorder.listener(ATCustomLoadListener.class);
            adapter.loadCustomNetworkAd(activity, server(false), null);
            idle();
            assertEquals(Collections.singletonList("onAdLoadError[10001, The ad config holds no offer.]"), recorder.calls);
        }
        // With no offer loaded, each show fails with 10002 without any idling; both failures go to
        // r in call order.
        interstitial.mImpressListener = r.listener(CustomInterstitialEventListener.class);
        interstitial.show(activity);
        rewarded.mImpressionListener = r.listener(CustomRewardedVideoEventListener.class);
        rewarded.show(activity);
        String failed = "[10002, No offer loaded, or nowhere to show it.]";
        assertEquals(asList("onInterstitialAdVideoError" + failed, "onRewardedVideoAdPlayFailed" + failed), r.calls);
    }
}
