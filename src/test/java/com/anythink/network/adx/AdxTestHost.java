/*
 * Provides the host side of the Adx and Directly adapter tests: a set-up Robolectric activity,
 * proxy listeners that log every callback, builders for an offer and its server extras, and a load
 * helper. A test builds an offer and passes it to load. load installs a recording load listener,
 * hands the server extras to the adapter and drains the main looper, so callbacks posted there
 * have run before the test asserts. Every proxy from one host writes to the same events and args.
 * Callers clear events between loads, and args keeps only the latest arguments for each method
 * name.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.anythink.network.onlineapi.OnlineApiATAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Does the host's part in the Adx and Directly tests: listeners that record their calls, extras, looper. */
public class AdxTestHost {
    /**
     * The activity is fully set up, so content() can find android.R.id.content in it.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final List<String> events = new ArrayList<>();
    /**
     * Entries are keyed by method name, so a repeated callback overwrites the earlier one. After
     * two onAdLoadError calls, only the second call's arguments remain.
     */
    public final Map<String, Object[]> args = new HashMap<>();

    // A listener of the given type that records each call's name and arguments.
    public <T> T record(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            // Object methods are answered here and are not logged, so comparing, hashing or
            // printing a proxy adds nothing to events. equals is identity, hashCode is 0, and
            // toString gives the interface name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            events.add(method.getName());
            args.put(method.getName(), a);
            // Listener methods are void, so null is a valid answer from every logged call.
            return null;
        }));
    }

    // An offer the engine builds its ad from: title, click url and deeplink, plus the given fields.
    public static Map<String, Object> offer(Object... more) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("offer_id", "o1");
        offer.put("title", "Title");
        offer.put("click_url", "https://example.com/click");
        offer.put("deeplink", "app://open");
        // The extra arguments are read as key, value pairs, and a pair overrides a default with
        // the same key. For example, offer("title", "T2") replaces "Title". An odd count throws
        // ArrayIndexOutOfBoundsException at more[i + 1].
        for (int i = 0; i < more.length; i += 2) {
            offer.put((String) more[i], more[i + 1]);
        }
        return offer;
    }

    // Server extras as the host gives them: the placement id and the engine's ad config, under the
    // keys the adapters decode.
    public static Map<String, Object> server(Map<String, Object> offer) {
        Map<String, Object> server = new HashMap<>();
        // The placement id "p1" goes under a key decoded from the adapters' shared table; the
        // tests later expect getNetworkPlacementId to return "p1".
        server.put(GdtAdapterHelper.decodeString(OnlineApiATAdapter.getEncodedShorts(), 20, 7, 2575), "p1");
        // The offer map is wrapped in m and stored as the engine's ad config.
        server.put(OnlineAdBridge.decodeString(OnlineApiATAdapter.getEncodedShorts(), 27, 13, 2115), new m(offer));
        return server;
    }

    /**
     * The recording listener is installed before the load, so synchronous and posted load
     * callbacks both land in events.
     */
    public void load(ATBaseAdAdapter adapter, Map<String, Object> offer) {
        adapter.mLoadListener = record(ATCustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, server(offer), new HashMap<>());
        // Idling the main looper runs everything the adapter posted to the main thread before load
        // returns.
        ShadowLooper.idleMainLooper();
    }

    public ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    // The close button (content description "close") inside the view.
    public static View closeButton(View view) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // This takes the first match in traversal order and throws IndexOutOfBoundsException if
        // the view has no close button.
        return found.get(0);
    }
}
