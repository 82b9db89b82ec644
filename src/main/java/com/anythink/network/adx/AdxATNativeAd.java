/*
 * Adapts an ADX offer object of type h to the CustomNativeAd contract used by the native ad API.
 * The constructor builds a tracker subclass and registers it on the offer, so its show, click,
 * close and deeplink events become impression, click, dislike and deeplink notifications. For
 * offers whose q() is 67, the tracker also records counts through two helpers when the offer
 * reports a replaced monitor URL. Unless the offer is express, the constructor copies its title,
 * text, image URLs and call-to-action into the base class. prepare binds the rendered views to the
 * offer, and destroy detaches the tracker.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.b_2;
import com.anythink.basead.d.h;
import com.anythink.basead.e.a;
import com.anythink.basead.e.e;
import com.anythink.basead.e.i;
import com.anythink.basead.ui.BaseMediaATView;
import com.anythink.basead.ui.OwnNativeATView;
import com.anythink.core.common.d.b;
import com.anythink.core.common.d.c;
import com.anythink.core.common.f.l;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.util.List;

public class AdxATNativeAd extends CustomNativeAd {

    /**
     * Built on the first getAdMediaView call and returned unchanged on later calls.
     */
    View mediaView;

    h nativeAd;

    e tracker;

    /**
     * Set from the constructor argument and read by getCustomAdContainer and prepare;
     * isNativeExpress reads nativeAd.o() instead of this field.
     */
    boolean nativeExpress;
    Context context;
    boolean deepLink;

    public AdxATNativeAd(Context context, h nativeAd, boolean isNativeExpress, boolean deepLink) {
        this.context = AdSlotHelper.applicationContext(context);
        this.nativeAd = nativeAd;

        // The network info map is derived from the offer model returned by nativeAd.a().
        setNetworkInfoMap(b_2.a(nativeAd.a()));

        tracker = new e(nativeAd.a(), null) {
            @Override
            public void onShowFailed(com.anythink.basead.c.e adError) {

            }

            @Override
            public void onAdShow(i info) {
                super.onAdShow(info);
                AdxATNativeAd.this.notifyAdImpression();

                l offerModel = AdxATNativeAd.this.nativeAd.a();
                // Only offers with q() equal to 67 get extra counting; a(true, true) and a(false,
                // true) are checked independently, and each true result passes s() with 0 and 1 to
                // its own helper, so one impression can be counted twice.
                if (offerModel.q() == 67) {
                    boolean isTrackImpressionAdMonitorUrlReplaced =
                            AdxATNativeAd.this.nativeAd.a(true, true);
                    if (isTrackImpressionAdMonitorUrlReplaced) {
                        c impressionNetworkLTVHelper = c.a(context);
                        impressionNetworkLTVHelper.a(offerModel.s(), 0, 1);
                    }
                    boolean isTrackImpressionAdMonitorUrlReplacedByExternalAdx =
                            AdxATNativeAd.this.nativeAd.a(false, true);
                    if (isTrackImpressionAdMonitorUrlReplacedByExternalAdx) {
                        com.anythink.core.common.d.a impressionADXLTVHelper = b.a(context);
                        impressionADXLTVHelper.a(offerModel.s(), 0, 1);
                    }
                }
            }

            @Override
            public void onAdClick(i info) {
                super.onAdClick(info);
                AdxATNativeAd.this.notifyAdClicked();

                l offerModel = AdxATNativeAd.this.nativeAd.a();
                // Mirrors the impression path but passes false as the second flag and the pair 1,
                // 0, so the count lands in the other position.
                if (offerModel.q() == 67) {
                    boolean isTrackClickAdMonitorUrlReplaced =
                            AdxATNativeAd.this.nativeAd.a(true, false);
                    if (isTrackClickAdMonitorUrlReplaced) {
                        c clickNetworkLTVHelper = c.a(context);
                        clickNetworkLTVHelper.a(offerModel.s(), 1, 0);
                    }
                    boolean isTrackClickAdMonitorUrlReplacedByExternalAdx =
                            AdxATNativeAd.this.nativeAd.a(false, false);
                    if (isTrackClickAdMonitorUrlReplacedByExternalAdx) {
                        com.anythink.core.common.d.a clickADXLTVHelper = b.a(context);
                        clickADXLTVHelper.a(offerModel.s(), 1, 0);
                    }
                }
            }

            @Override
            public void onAdClosed() {
                // Closing is reported as a dislike, the same notification the media view's close
                // button sends.
                AdxATNativeAd.this.notifyAdDislikeClick();
            }

            @Override
            public void onDeeplinkCallback(boolean isSuccess) {
                AdxATNativeAd.this.notifyDeeplinkCallback(isSuccess);
            }
        };
        // Events reach the notify methods only once the tracker is registered here.
        nativeAd.a(tracker);
        this.nativeExpress = isNativeExpress;
        this.deepLink = deepLink;

        // the source type values are stored encoded in keyTable
        int sourceType = nativeAd.t();
        // sourceType 1 reads entry 0 of keyTable and 2 reads entry 1; any other value leaves
        // mAdSourceType as it was.
        if (sourceType == 1) {
            mAdSourceType = ThirdPartyAdBridge.shortsToString(keyTable, 0, 1, 909);
        } else if (sourceType == 2) {
            mAdSourceType = ThirdPartyAdBridge.shortsToString(keyTable, 1, 1, 538);
        }


        // Express offers leave every text and image field unset; download info is attached only
        // when n() is true.
        if (!nativeAd.o()) {
            setAdChoiceIconUrl(nativeAd.g());
            setTitle(nativeAd.b());
            setDescriptionText(nativeAd.c());
            setIconImageUrl(nativeAd.e());
            setMainImageUrl(nativeAd.f());
            setCallToActionText(nativeAd.d());
            if (nativeAd.n()) {
                setAdAppInfo(new AdxAppDownloadInfo(nativeAd));
            }
        }

    }


    @Override
    public void clear(View view) {
        if (this.nativeAd != null) {
            this.nativeAd.p();
        }

    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            // The cast selects the overload taking a listener of type a, and passing null removes
            // the tracker, so no notifications follow destroy.
            nativeAd.a((a) null);
            nativeAd.q();
        }
    }

    @Override
    public View getAdMediaView(Object... viewGroup) {
        // The deepLink flag and the close callback are fixed when the view is first created.
        if (mediaView == null) {
            mediaView = nativeAd.a(context, deepLink, new BaseMediaATView.a() {
                @Override
                public void onClickCloseView() {
                    notifyAdDislikeClick();
                }
            });
        }
        return mediaView;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        if (nativeAd == null) {
            return null;
        }
        // A container is returned only for non-express ads; otherwise, or when nativeAd is null,
        // the result is null.
        if (!nativeExpress) {
            return new OwnNativeATView(context);
        }

        return null;
    }

    @Override
    public boolean isNativeExpress() {
        return nativeAd.o();
    }

    @Override
    public void onPause() {
        if (nativeAd != null) {
            nativeAd.s();
        }
    }

    @Override
    public void onResume() {
        if (nativeAd != null) {
            nativeAd.r();
        }
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {

        if (tracker != null) {
            // The tracker is refreshed with the current detail before any view is bound.
            tracker.updateTrackingInfo(getDetail());
        }
        // The same r() call that onResume makes.
        nativeAd.r();

        if (!nativeExpress) {
            if (nativeAd != null) {
                List<View> clickViewList = nativePrepareInfo.getClickViewList();
                // A non-empty click list binds only those views, and the early return keeps
                // a(view) from also binding the whole view.
                if (clickViewList != null && clickViewList.size() > 0) {
                    nativeAd.a(view, clickViewList);
                    return;
                }
                nativeAd.a(view);
            }
        }
    }

    /**
     * Read by the constructor at indexes 0 and 1 only.
     */
    private static final short[] keyTable = new short[]{956, 552};
}
