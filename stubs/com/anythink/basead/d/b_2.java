// Stand-in for the host mediation SDK's own-ads engine: the base of its loaders (load an offer, show it, report events).
package com.anythink.basead.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.basead.e.c;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.l;
import com.anythink.core.common.f.m;

public class b_2 {
    // Which engine path asks; the stand-in serves them all the same way.
    public enum a {
        ONLINE_API_OFFER_REQUEST_TYPE, ADX_OFFER_REQUEST_TYPE, MY_OFFER_REQUEST_TYPE
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final Context context;
    final m config;
    c loadListener;
    com.anythink.basead.e.a eventListener;
    l offer;

    public b_2(Context context, a requestType, m config) {
        this.context = context;
        this.config = config;
    }

    public void a(c listener) {
        loadListener = listener;
    }

    public void a(com.anythink.basead.e.a listener) {
        eventListener = listener;
    }

    // Loads the offer the ad config holds; the load listener hears of it on the main looper.
    public void a(c_2 settings) {
        MAIN.post(() -> {
            offer = config == null ? null : config.offer();
            c listener = loadListener;
            if (listener == null) {
                return;
            }
            if (offer == null) {
                listener.onAdLoadFailed(noOffer());
                return;
            }
            listener.onAdDataLoaded();
            listener.onAdCacheLoaded();
        });
    }

    public void b() {
        offer = null;
        loadListener = null;
        eventListener = null;
    }

    public boolean c() {
        return offer != null;
    }

    public l f() {
        return offer;
    }

    // Shows the offer over the activity's content: show, then video start and end (and the
    // reward); click and close when they happen.
    protected void show(Activity activity, boolean rewarded) {
        com.anythink.basead.e.a listener = eventListener;
        if (offer == null || activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onShowFailed(notReady());
            }
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        View view = offerView(activity, offer, listener, true);
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener == null) {
            return;
        }
        listener.onAdShow(infoOf(view));
        if (listener instanceof j) {
            j video = (j) listener;
            MAIN.post(() -> {
                video.onVideoAdPlayStart();
                video.onVideoAdPlayEnd();
                if (rewarded) {
                    video.onRewarded();
                }
            });
        }
    }

    static com.anythink.basead.c.e noOffer() {
        return new com.anythink.basead.c.e("10001", "The ad config holds no offer.");
    }

    static com.anythink.basead.c.e notReady() {
        return new com.anythink.basead.c.e("10002", "No offer loaded, or nowhere to show it.");
    }

    static i infoOf(View view) {
        return new i(view.getWidth(), view.getHeight());
    }

    // The offer's title, description and call to action; a click on it is an ad click, and the
    // close button (content description "close") takes it off the screen.
    static View offerView(Context context, l offer, com.anythink.basead.e.a listener, boolean closable) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[]{offer.title(), offer.desc(), offer.cta()}) {
            if (text != null) {
                TextView line = new TextView(context);
                line.setText(text);
                view.addView(line);
            }
        }
        view.setOnClickListener(v -> click(v, offer, listener));
        if (closable) {
            TextView close = new TextView(context);
            close.setText("X");
            close.setContentDescription("close");
            close.setOnClickListener(v -> close(view, listener));
            view.addView(close);
        }
        return view;
    }

    static void close(View view, com.anythink.basead.e.a listener) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(view);
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    // Reports the click, then opens the deeplink (reporting whether it opened) or the click url.
    static void click(View view, l offer, com.anythink.basead.e.a listener) {
        if (listener != null) {
            listener.onAdClick(infoOf(view));
        }
        Context context = view.getContext();
        boolean opened = false;
        if (offer.deeplink() != null) {
            opened = open(context, offer.deeplink());
            if (listener != null) {
                listener.onDeeplinkCallback(opened);
            }
        }
        if (!opened && offer.clickUrl() != null) {
            open(context, offer.clickUrl());
        }
    }

    static boolean open(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // Reports the show once the view is on screen.
    static void showWhenAttached(View view, com.anythink.basead.e.a listener) {
        if (listener == null) {
            return;
        }
        if (view.isAttachedToWindow()) {
            listener.onAdShow(infoOf(view));
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow(infoOf(v));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
