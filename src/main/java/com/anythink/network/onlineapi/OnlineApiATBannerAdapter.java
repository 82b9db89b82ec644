/*
 * Loads a banner ad through an a_2 loader. loadCustomNetworkAd reads a placement id, an int
 * option, a string option and an m object from serverInfo, builds a c_2 request from the two
 * options, starts the request and attaches two listener objects that each receive this adapter.
 * getBannerView later takes the view and an info map from the loader and caches both in fields,
 * and destory detaches the listener and releases the loader. The public static helpers cast their
 * Object argument to this adapter, a_2 or c_2.a, then read a field or forward to a single method;
 * an argument of another type throws ClassCastException.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.d.a_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.e.a;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.AdSdkBridge;

import java.util.Map;

public class OnlineApiATBannerAdapter extends CustomBannerAdapter {
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverInfo, Map<String, Object> localInfo) {
        // The map keys are not literals: each comes from a decode helper applied to encodedData
        // with fixed arguments. If serverInfo has no value under the placement key, the network
        // tag is used as the placement id.
        String keyPlacementId = AdErrorHelper.decodeText(getEncodedData(), 42, 7, 2334);
        if (OnlineAdBridge.getMapValue(serverInfo, keyPlacementId) != null) {
            placementId = AdSdkBridge.asString(OnlineAdBridge.getMapValue(serverInfo, keyPlacementId));
        } else {
            placementId = AdSdkBridge.getNetworkTag();
        }

        // Stays 0 unless the key is present with a non-null value; a key that is present but
        // mapped to null also leaves 0.
        int intOption = 0;
        String keyIntOption = AdSdkBridge.decodeText(getEncodedData(), 49, 12, 889);
        if (GdtAdUtils.containsKey(serverInfo, keyIntOption)) {
            Object valueIntOption = OnlineAdBridge.getMapValue(serverInfo, keyIntOption);
            if (valueIntOption != null) {
                intOption = AdErrorHelper.parseInt(AdSdkBridge.asString(valueIntOption));
            }
        }

        String stringOption;
        Object valueStringOption = null;
        String keyStringOption = AdStringDecoder.decodeChars(getEncodedData(), 61, 4, 3188);
        if (GdtAdUtils.containsKey(serverInfo, keyStringOption)) {
            valueStringOption = OnlineAdBridge.getMapValue(serverInfo, keyStringOption);
        }
        // A missing key and a key mapped to null both fall back to a fixed decoded string, so
        // stringOption is never built from a null value.
        if (valueStringOption != null) {
            stringOption = AdSdkBridge.asString(valueStringOption);
        } else {
            stringOption = AdErrorHelper.decodeText(getEncodedData(), 65, 6, 1237);
        }

        // The cast means a value of another type throws ClassCastException, and an absent key
        // gives null. This must run before the next line, which passes getAdInfo to the a_2
        // constructor.
        adInfo = (m) OnlineAdBridge.getMapValue(serverInfo, AdStringDecoder.decodeChars(getEncodedData(), 71, 13, 476));
        adLoader = new a_2(context, getRequestType(), getAdInfo(this));
        // Builder chain: c sets intOption, b sets stringOption and a builds the c_2. For example,
        // with no int key in serverInfo, c receives 0.
        c_2 request = buildRequest(builderWithString(builderWithInt(new c_2.a(), intOption), stringOption));

        // The request is started before either listener is attached.
        requestAd(getAdLoader(this), request);

        setAdListener(getAdLoader(this), new OnlineApiATBannerAdapter$1(this));

        // Only this path attaches the second listener, through the a_2 overload that takes an a.
        setEventListener(getAdLoader(this), new OnlineApiATBannerAdapter$2(this));
    }

    // Same setup as loadCustomNetworkAd, without the event listener.
    private void startLoad(Context context, Map<String, Object> serverInfo) {
        int intOption = 0;
        // The keys and the default string here come from different decode helpers and arguments
        // than those in loadCustomNetworkAd.
        String keyPlacementId = CodeFlags.decodeText(getEncodedData(), 0, 7, 1114);
        if (OnlineAdBridge.getMapValue(serverInfo, keyPlacementId) != null) {
            placementId = AdSdkBridge.asString(OnlineAdBridge.getMapValue(serverInfo, keyPlacementId));
        } else {
            placementId = AdSdkBridge.getNetworkTag();
        }

        String keyIntOption = AdStringDecoder.decodeChars(getEncodedData(), 7, 12, 461);
        if (GdtAdUtils.containsKey(serverInfo, keyIntOption)) {
            Object valueIntOption = OnlineAdBridge.getMapValue(serverInfo, keyIntOption);
            if (valueIntOption != null) {
                intOption = AdErrorHelper.parseInt(AdSdkBridge.asString(valueIntOption));
            }
        }

        String stringOption;
        Object valueStringOption = null;
        String keyStringOption = CodeFlags.decodeText(getEncodedData(), 19, 4, 3014);
        if (GdtAdUtils.containsKey(serverInfo, keyStringOption)) {
            valueStringOption = OnlineAdBridge.getMapValue(serverInfo, keyStringOption);
        }
        if (valueStringOption != null) {
            stringOption = AdSdkBridge.asString(valueStringOption);
        } else {
            stringOption = GdtAdUtils.decodeText(getEncodedData(), 23, 6, 1053);
        }

        adInfo = (m) OnlineAdBridge.getMapValue(serverInfo, AdErrorHelper.decodeText(getEncodedData(), 29, 13, 1797));
        adLoader = new a_2(context, getRequestType(), getAdInfo(this));
        c_2 request = buildRequest(builderWithString(builderWithInt(new c_2.a(), intOption), stringOption));

        requestAd(getAdLoader(this), request);

        setAdListener(getAdLoader(this), new OnlineApiATBannerAdapter$1(this));
    }
    @Override
    public View getBannerView() {
        // A view is fetched only when none is cached and the loader exists and reports ready
        // through c(). Otherwise the cached view, or null, is returned.
        if (getAdView(this) == null) {
            a_2 loader = getAdLoader(this);
            if (loader != null && isReady(loader)) {
                adView = fetchView(getAdLoader(this));
            }
        }

        // The map is built from the loader once and then cached; toInfoMap casts the loader to
        // b_2.
        if (getInfoMap(this) == null) {
            infoMap = toInfoMap(getAdLoader(this));
        }

        return getAdView(this);
    }

    @Override
    public void destory() {
        // The listener is detached before release. Nulling the loader field makes getAdLoader
        // return null, so a later getBannerView skips the fetch.
        adView = null;
        if (getAdLoader(this) != null) {
            setAdListener(getAdLoader(this), null);
            release(getAdLoader(this));
            adLoader = null;
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        // Returns the same tag as getNetworkName.
        return AdSdkBridge.getNetworkTag();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return getInfoMap(this);
    }

    @Override
    public String getNetworkName() {
        return AdSdkBridge.getNetworkTag();
    }

    /**
     * These package-private fields are read through the static accessors below. adView and infoMap
     * act as caches that getBannerView fills.
     */
    m adInfo;
    View adView;
    String placementId;
    Map<String, Object> infoMap;

    /**
     * Set by loadCustomNetworkAd or startLoad and cleared by destory.
     */
    private a_2 adLoader;

    /**
     * Each accessor casts its Object to this adapter before reading the field.
     */
    public static Map<String, Object> getInfoMap(Object target) {
        return ((OnlineApiATBannerAdapter) target).infoMap;
    }

    public static ATCustomLoadListener getLoadListener(Object target) {
        return ((OnlineApiATBannerAdapter) target).mLoadListener;
    }

    public static CustomBannerEventListener getImpressionEventListener(Object target) {
        return ((OnlineApiATBannerAdapter) target).mImpressionEventListener;
    }

    public static View getAdView(Object target) {
        return ((OnlineApiATBannerAdapter) target).adView;
    }

    public static String getPlacementId(Object target) {
        return ((OnlineApiATBannerAdapter) target).placementId;
    }

    public static a_2 getAdLoader(Object target) {
        return ((OnlineApiATBannerAdapter) target).adLoader;
    }

    public static m getAdInfo(Object target) {
        return ((OnlineApiATBannerAdapter) target).adInfo;
    }
    /**
     * Returns the shared array itself, not a copy, so any change made by a caller affects every
     * later decode.
     */
    public static short[] getEncodedData(){
        return OnlineApiATBannerAdapter.encodedData;
    }
    public static b_2.a getRequestType(){
        return b_2.a.ONLINE_API_OFFER_REQUEST_TYPE;
    }
    /**
     * These wrappers cast the first argument to a_2 and call one of its methods. Where there is a
     * second argument, its cast selects the overload.
     */
    public static View fetchView(Object target){
        return ((a_2)target).a();
    }
    public static boolean isReady(Object target){
        return ((a_2)target).c();
    }
    public static void release(Object target){
        ((a_2)target).b();
    }
    public static void requestAd(Object target,Object target1){
        ((a_2)target).a((c_2)target1);
    }
    public static void setAdListener(Object target,Object target1){
        ((a_2)target).a((c) target1);
    }
    public static void setEventListener(Object target,Object target1){
        ((a_2)target).a((a) target1);
    }
    /**
     * Each builder wrapper casts to c_2.a and returns that method's result, which the load methods
     * pass to the next step of the chain.
     */
    public static c_2 buildRequest(Object target){
        return ((c_2.a)target).a();
    }
    public static c_2.a builderWithInt(Object target,int realValue){
        return ((c_2.a)target).c(realValue);
    }
    public static c_2.a builderWithString(Object target,Object realValue){
        return ((c_2.a)target).b((String)realValue);
    }
    public static Map<String,Object> toInfoMap(Object target){
        return com.anythink.basead.b_2.a((b_2) target);
    }
    /**
     * Every decoded key and default string in this class is read from this array through
     * getEncodedData.
     */
    private static final short[] encodedData={1071,1076,1075,1070,1029,1075,1086,430,417,418,446,424,402,431,440,441,441,418,419,2997,2991,3004,2979,1070,1071,1069,1125,1064,1069,1895,1892,1910,1888,1892,1889,1882,1909,1892,1911,1892,1896,1910,2411,2416,2423,2410,2369,2423,2426,794,789,790,778,796,806,795,780,781,781,790,791,3079,3101,3086,3089,1254,1255,1253,1197,1248,1253,446,445,431,441,445,440,387,428,445,430,445,433,431};

}
