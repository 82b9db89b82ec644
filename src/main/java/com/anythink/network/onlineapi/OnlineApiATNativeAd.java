/*
 * The constructor attaches a tracker to the h item. For non-express items it also copies the
 * item's text and image fields into the host's setters. prepare binds the rendered view and click
 * views, while clear and destroy release the item. The media view is built once on first request
 * and then reused.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;

import com.anythink.basead.b_2;
import com.anythink.basead.d.h;
import com.anythink.basead.e.a;
import com.anythink.basead.e.e;
import com.anythink.basead.e.i;
import com.anythink.basead.ui.BaseMediaATView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

// The engine's native item as a host native ad; its events reach the notify* methods.
public class OnlineApiATNativeAd extends CustomNativeAd {
    Context context;
    h nativeAd;
    e tracker;
    View mediaView;

    public OnlineApiATNativeAd(Context context, h nativeAd) {
        this.context = context;
        this.nativeAd = nativeAd;
        setNetworkInfoMap(b_2.a(nativeAd.a()));
        tracker = new e(nativeAd.a(), null) {
            @Override
            public void onAdShow(i info) {
                notifyAdImpression();
            }

            @Override
            public void onAdClick(i info) {
                // The base tracker's own click handling runs before the host is told of the click.
                super.onAdClick(info);
                notifyAdClicked();
            }

            @Override
            public void onAdClosed() {
                notifyAdDislikeClick();
            }

            @Override
            public void onDeeplinkCallback(boolean success) {
                notifyDeeplinkCallback(success);
            }

            @Override
            public void onShowFailed(com.anythink.basead.c.e error) {
            }
        };
        nativeAd.a(tracker);
        // Express items (o() true) render themselves, so their text and image fields stay unset;
        // isNativeExpress reports this same flag.
        if (!nativeAd.o()) {
            setTitle(nativeAd.b());
            setDescriptionText(nativeAd.c());
            setCallToActionText(nativeAd.d());
            setIconImageUrl(nativeAd.e());
            setMainImageUrl(nativeAd.f());
            setAdChoiceIconUrl(nativeAd.g());
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        // The view is built on the first call and cached, so later calls return the same View. A
        // tap on its close view is reported as a dislike.
        if (mediaView == null) {
            mediaView = nativeAd.a(context, false, new BaseMediaATView.a() {
                @Override
                public void onClickCloseView() {
                    notifyAdDislikeClick();
                }
            });
        }
        return mediaView;
    }

    @Override
    public boolean isNativeExpress() {
        return nativeAd.o();
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // The tracking info is refreshed from getDetail() before binding, so events after prepare
        // carry the current detail.
        tracker.updateTrackingInfo(getDetail());
        List<View> clickViews = nativePrepareInfo.getClickViewList();
        // When no click views are given, only the root view is passed, through the single-argument
        // a(view).
        if (clickViews != null && !clickViews.isEmpty()) {
            nativeAd.a(view, clickViews);
        } else {
            nativeAd.a(view);
        }
    }

    @Override
    public void clear(View view) {
        nativeAd.p();
    }

    @Override
    public void destroy() {
        // Detaching the tracker before q() keeps any later events of the item from reaching this
        // ad's notify methods.
        nativeAd.a((a) null);
        nativeAd.q();
    }
}
