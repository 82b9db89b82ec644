/*
 * A lazily created singleton shared by the Tap adapters. initSDK rejects missing extras, then
 * posts the real init to the main thread. startInit builds the SDK config from the media key and
 * relays the result to the adapter's MediationInitCallback. The adapters then read the space id
 * here, build AdRequests, and route every load result through handleAdLoadedCallback.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdSdk;

import java.util.Map;
import java.util.UUID;

/**
 * Init manager of the Tap network, shared by its adapters: SDK init, ad requests and the
 * load/bid result of every format.
 */
public class TapATInitManager extends ATInitMediation {
    // No table or bridge member of the code holds these two keys (the space id in the server
    // extras, the bid price in an ad's media extra info), so they are written here.
    static final String SPACE_ID_KEY = "space_id";
    static final String PRICE_KEY = "price";

    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from each
     * creating one.
     */
    private static TapATInitManager instance;

    private TapATInitManager() {
    }

    public static synchronized TapATInitManager getInstance() {
        if (instance == null) {
            instance = new TapATInitManager();
        }
        return instance;
    }

    public String getNetworkName() {
        return "Tap";
    }

    public String getNetworkVersion() {
        // The reported version comes from the build config constant, not from the SDK at run time.
        return BuildConfig.SDK_VERSION_NAME;
    }

    /**
     * The space id in the server extras, 0 when it is absent or not a number.
     */
    public int getSpaceId(Map<String, Object> serverExtras) {
        // The adapters treat a 0 result as a load failure and stop before any init.
        return getIntFromMap(serverExtras, SPACE_ID_KEY, 0);
    }

    public void initSDK(Context context, Map<String, Object> serverExtras, MediationInitCallback callback) {
        // Without server extras there is no media key to read, so init fails at once on the
        // calling thread and nothing is posted.
        if (serverExtras == null) {
            callback.onFail(GdtAdUtils.getTapInitFailedMessage());
            return;
        }
        // Posting means the SDK init always runs on the main thread, and the callback is invoked
        // only after initSDK has returned.
        new Handler(Looper.getMainLooper()).post(new TapATInitManager$1(this, context, serverExtras, callback));
    }

    // The init itself, run by TapATInitManager$1; $2 supplies the OAID to the SDK.
    static void startInit(TapATInitManager manager, Context context, Map<String, Object> serverExtras, final MediationInitCallback callback) {
        // The key name comes from AdSdkBridge.mediaSecretKey(). The value read is passed to the
        // config and also appended to any failure message.
        final String mediaKey = getStringFromMap(serverExtras, AdSdkBridge.mediaSecretKey());
        TapAdConfig config = new TapAdConfig.Builder()
                .withMediaKey(mediaKey)
                .withCustomController(new TapATInitManager$2(manager, context))
                .build();
        TapAdSdk.init(context, config, new TapAdSdk.Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code, String message) {
                // The message joins a prefix, the SDK's numeric code, ", ", the SDK message, a
                // label and the media key.
                callback.onFail(AdsCallBridge.getInitFailedPrefix() + code + ", " + message
                        + ThirdPartyAdBridge.getMediaKeyLabel() + mediaKey);
            }
        });
    }

    /**
     * The OAID kept in the app's preferences (file name, key, default), read for TapATInitManager$2.
     */
    public String fetchOaid(Context context, String name, String key, String defaultValue) {
        // MODE_PRIVATE opens the app's own preferences file; when the key is absent, the given
        // default is returned.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public AdRequest getAdRequest(int spaceId, Map<String, Object> localExtras) {
        // The local extras go to the request builder as they are, next to the numeric space id.
        return new AdRequest.Builder().withSpaceId(spaceId).withExtras(localExtras).build();
    }

    /**
     * A bidding load reports the ad's price to the bidding listener, with the first ad (if any);
     * a plain load hands the ads to the load listener.
     */
    public void handleAdLoadedCallback(boolean isBidding, Map<String, Object> mediaExtraInfo, ATBiddingListener biddingListener,
                                       ATCustomLoadListener loadListener, BaseAd[] ads) {
        if (isBidding) {
            if (biddingListener != null) {
                double price = 0;
                try {
                    // A value such as "12.5" bids 12.5 RMB cents. Text that is not a number is
                    // caught below, and the bid then goes at 0.
                    price = Double.parseDouble(getStringFromMap(mediaExtraInfo, PRICE_KEY));
                } catch (NumberFormatException e) {
                    // no price: the bid is made at 0
                }
                // Each bid gets a fresh random UUID as its token. With an empty ads array, the
                // cached ad is null.
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, UUID.randomUUID().toString(), null,
                        ATAdConst.CURRENCY.RMB_CENT), ads.length > 0 ? ads[0] : null);
            }
            // A bidding load never reaches the load listener, even when no bidding listener is
            // set.
            return;
        }
        if (loadListener != null) {
            loadListener.onAdCacheLoaded(ads);
        }
    }
}
