// Stand-in for the host mediation SDK's own-ads engine: a loaded native ad.
package com.anythink.basead.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.ui.BaseMediaATView;
import com.anythink.core.common.f.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class h {
    private final l offer;
    private final boolean express;
    private com.anythink.basead.e.a listener;
    private final List<View> clickViews = new ArrayList<>();
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    h(l offer, boolean express) {
        this.offer = offer;
        this.express = express;
    }

    public l a() {
        return offer;
    }

    // The size of the media view.
    public void a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void a(com.anythink.basead.e.a listener) {
        this.listener = listener;
    }

    // Whether the offer carries a monitor url for the network's (else the external Adx's)
    // impression (else click) tracking.
    public boolean a(boolean network, boolean impression) {
        return offer.text((network ? "network" : "adx") + (impression ? "_impression" : "_click")
                + "_monitor_url") != null;
    }

    public String b() {
        return offer.title();
    }

    public String c() {
        return offer.desc();
    }

    public String d() {
        return offer.cta();
    }

    public String e() {
        return offer.iconUrl();
    }

    public String f() {
        return offer.imageUrl();
    }

    public String g() {
        return offer.adChoiceUrl();
    }

    // The app info of an app offer: publisher, name, version, privacy and permission urls.
    public String h() {
        return offer.text("publisher");
    }

    public String i() {
        return offer.text("app_name");
    }

    public String j() {
        return offer.text("app_version");
    }

    public String k() {
        return offer.text("privacy_url");
    }

    public String l() {
        return offer.text("permission_url");
    }

    // An app offer (it names a package), which carries app info.
    public boolean n() {
        return offer.packageName() != null;
    }

    public boolean o() {
        return express;
    }

    // 1: a video offer, 2: an image offer.
    public int t() {
        return offer.videoUrl() != null ? 1 : 2;
    }

    public void a(View view) {
        a(view, Collections.singletonList(view));
    }

    // Clicks on the click views are ad clicks; the show is reported once the view is on screen.
    public void a(View view, List<View> views) {
        p();
        for (View clickView : views) {
            clickView.setOnClickListener(v -> b_2.click(v, offer, listener));
            clickViews.add(clickView);
        }
        b_2.showWhenAttached(view, listener);
    }

    public void p() {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(null);
        }
        clickViews.clear();
    }

    public void q() {
        p();
        listener = null;
    }

    // No player here: resume and pause have nothing to act on.
    public void r() {
    }

    public void s() {
    }

    // The media view; its close button reaches closeListener. Clicks on it reach the views the ad
    // was prepared with.
    public View a(Context context, boolean deeplink, BaseMediaATView.a closeListener) {
        BaseMediaATView view = new BaseMediaATView(context, offer, closeListener);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }
}
