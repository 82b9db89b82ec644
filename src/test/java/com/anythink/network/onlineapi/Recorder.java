/*
 * Helpers shared by the adapter tests. Listener proxies feed calls and ads, Tracking collects
 * click writes, and the static methods run the main looper and find shown views and their close
 * buttons.
 */
package com.anythink.network.onlineapi;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.h;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Host listeners that log each callback as "name" or "name[args]", and a tracking info that logs clicks. */
public class Recorder {
    public final List<String> calls = new ArrayList<>();
    public final List<BaseAd> ads = new ArrayList<>();

    /**
     * Any listener interface becomes a proxy. Object's equals is identity, hashCode is 0 and
     * toString gives the simple type name; every other method is logged and returns null.
     * onAdCacheLoaded's first argument, a BaseAd array, is added to ads and logged by name alone.
     * Other calls log the name plus Arrays.toString(args), so an error call with 10001 and a
     * message logs as onAdLoadError[10001, message].
     */
    public <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName();
            }
            if (method.getName().equals("onAdCacheLoaded")) {
                ads.addAll(Arrays.asList((BaseAd[]) args[0]));
            }
            calls.add(method.getName() + (args == null || method.getName().equals("onAdCacheLoaded") ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    /** A tracking info that keeps what a click writes into it. */
    public static class Tracking extends h {
        /**
         * Filled by both B and C in call order; clickAndClose expects exactly the [width, height]
         * of the clicked view.
         */
        public final List<Integer> written = new ArrayList<>();

        @Override
        public void B(int value) {
            written.add(value);
        }

        @Override
        public void C(int value) {
            written.add(value);
        }

        /** Clicks the shown view, then its close button; the click writes the view's size here. */
        public void clickAndClose(View shown) {
            // idle() comes first so anything the show posted has run before the click.
            idle();
            shown.performClick();
            closeButton(shown).performClick();
            org.junit.Assert.assertEquals(sizeOf(shown), written);
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The close button (content description "close") inside the view, or null. */
    public static View closeButton(View view) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The last view added to the group. */
    public static View last(ViewGroup group) {
        return group.getChildAt(group.getChildCount() - 1);
    }

    public static List<Integer> sizeOf(View view) {
        return Collections.unmodifiableList(Arrays.asList(view.getWidth(), view.getHeight()));
    }
}
