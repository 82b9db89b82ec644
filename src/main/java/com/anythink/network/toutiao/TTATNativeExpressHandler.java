/*
 * Renders a batch of express ads and reports once, after every ad has answered. startRender sets
 * the counter to the batch size, attaches a listener to each ad and calls render; every success or
 * failure goes through done, which counts down, and the last answer picks the callback. An empty
 * batch succeeds at once with an empty list.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders every express ad of one load and reports, once all have answered, the rendered ads or,
 * when none rendered, the last failure.
 */
public class TTATNativeExpressHandler {
    private final List<TTNativeExpressAd> expressAds;
    private final List<TTNativeExpressAd> rendered = new ArrayList<>();
    /**
     * Answers still outstanding; reaching 0 in done triggers the single report.
     */
    private int pending;
    /**
     * Only the most recent failure's message and code are kept.
     */
    private String failMessage;
    private int failCode;

    public interface RenderCallback {
        void onRenderSuccess(List<TTNativeExpressAd> ads);

        void onRenderFail(String message, int code);
    }

    public TTATNativeExpressHandler(List<TTNativeExpressAd> expressAds) {
        this.expressAds = expressAds;
    }

    public void startRender(final RenderCallback callback) {
        pending = expressAds.size();
        // With no ads done would never run, so success is reported here with the empty list.
        if (pending == 0) {
            callback.onRenderSuccess(rendered);
            return;
        }
        for (final TTNativeExpressAd ad : expressAds) {
            // Overwrites any interaction listener the ad had; clicks and shows are ignored during
            // rendering.
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String message, int code) {
                    failMessage = message;
                    failCode = code;
                    done(callback);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    rendered.add(ad);
                    done(callback);
                }
            });
            // pending is already set to the full total, so an answer arriving during the loop
            // counts correctly.
            ad.render();
        }
    }

    private void done(RenderCallback callback) {
        // Example: 3 ads, 1 fails and 2 render; the third answer brings pending to 0 and
        // onRenderSuccess gets the 2 ads. If all 3 fail, onRenderFail gets the last message and
        // code. Each ad must answer exactly once for a single report.
        if (--pending > 0) {
            return;
        }
        if (rendered.isEmpty()) {
            callback.onRenderFail(failMessage, failCode);
        } else {
            callback.onRenderSuccess(rendered);
        }
    }
}
