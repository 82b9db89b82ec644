// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a loaded ad, its bidding and what every ad shares.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public abstract class TTClientBidding {
    /**
     * ECPM that ads loaded from now on carry under "price" in getMediaExtraInfo (at first
     * -Dcsj.price, else 0).
     */
    public static double price = Double.parseDouble(System.getProperty("csj.price", "0"));
    /**
     * Interaction type of ads loaded from now on (at first -Dcsj.interactionType, else 3); 4 is an
     * app download, which a click starts.
     */
    public static int interactionType = Integer.getInteger("csj.interactionType", 3);

    /** What win and loss were given. */
    public Double winPrice;
    public Double lossPrice;
    public String lossReason;
    public String lossBidder;

    static final int APP_SIZE = 1 << 20;
    /** How long a full-screen play stays up: from its show to its close. */
    static final long PLAY_MILLIS = 5000;

    final AdSlot slot;
    final Context context;
    final int index;
    final int type = interactionType;
    final Map<String, Object> mediaExtra = new HashMap<>();
    final Handler main = new Handler(Looper.getMainLooper());
    TTAppDownloadListener downloadListener;

    TTClientBidding(AdSlot slot, Context context, int index) {
        this.slot = slot;
        this.context = context;
        this.index = index;
        mediaExtra.put("price", price);
    }

    public void win(Double price) {
        // Only records the price here; the real SDK reports the win to the ad network.
        winPrice = price;
    }

    public void loss(Double price, String reason, String bidder) {
        // Only records here; the real SDK reports the loss.
        lossPrice = price;
        lossReason = reason;
        lossBidder = bidder;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    String appName() {
        return "App " + slot.codeId;
    }

    // A click on a download ad downloads and installs its app.
    void clicked() {
        TTAppDownloadListener l = downloadListener;
        if (type != 4 || l == null) {
            return;
        }
        // Events fire at once with a fixed size here; the real SDK downloads and installs the app.
        String file = appName() + ".apk";
        l.onDownloadActive(APP_SIZE, 0, file, appName());
        l.onDownloadFinished(APP_SIZE, file, appName());
        l.onInstalled(file, appName());
    }

    // Runs r once on the main looper when v is, or gets, attached to a window.
    void whenShown(View v, Runnable r) {
        if (v.isAttachedToWindow()) {
            main.post(r);
            return;
        }
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                main.post(r);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    // Full-screen play: the ad's view goes over the activity and the first step (the show) runs on the
    // main looper's next turn; the other steps follow spread over PLAY_MILLIS, the view going with the
    // last one (the close). A click on the view while it is up runs click.
    void play(Activity activity, Runnable click, Runnable... steps) {
        // A view over the given activity here; the real SDK shows full-screen ads in its own
        // activity.
        FrameLayout view = new FrameLayout(activity);
        view.setOnClickListener(v -> {
            click.run();
            clicked();
        });
        main.post(() -> activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1)));
        int last = steps.length - 1;
        for (int i = 0; i <= last; i++) {
            if (i == last) {
                main.postDelayed(() -> detach(view), PLAY_MILLIS);
            }
            main.postDelayed(steps[i], PLAY_MILLIS * i / last);
        }
    }

    static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }
}
