/*
 * Singleton shared by the network's adapters. initSDK reads the app id from the server extras and
 * starts GDTAdSdk, forwarding the start notice to the adapter's callback. Static helpers read the
 * placement id and the download-confirm flag from the extras. Shown ads are kept as weak
 * references in a concurrent map keyed by show id, and removeRef prunes the cleared ones.
 * getBidRequestInfo builds a GDTBidRequestInfo and hands it over only when it is valid.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network's init manager, shared by its adapters: SDK init, the server-extras keys they read,
 * the shown ads (held weakly, by the host's show id) and the request info of a server-side bid.
 */
public class GDTATInitManager extends ATInitMediation {
    public static String TAG = GDTATInitManager.class.getSimpleName();
    // No table or bridge member of the code holds the native type's key in the server extras
    // (1: express ads, 4: patch ads, else self-rendered ads), so it is written here.
    static final String NATIVE_TYPE_KEY = "native_type";

    /**
     * Created lazily by getInstance; there is one for the whole process.
     */
    private static GDTATInitManager instance;

    /**
     * A ConcurrentHashMap, so puts and the prune loop in removeRef can run on different threads.
     * It rejects null keys and values, hence the showId check in putAdReference.
     */
    private final Map<String, WeakReference> adReferences = new ConcurrentHashMap<>();

    private GDTATInitManager() {
    }

    /**
     * synchronized, so two first calls on different threads cannot each build an instance.
     */
    public static synchronized GDTATInitManager getInstance() {
        if (instance == null) {
            instance = new GDTATInitManager();
        }
        return instance;
    }

    // The code holds no name of its own for the network; this is the one its classes carry.
    public String getNetworkName() {
        return "GDT";
    }

    /**
     * Starts the SDK with the app id from the server extras (GDTATInitConfig's key); the callback
     * hears when it has started.
     */
    public void initSDK(Context context, Map<String, Object> serverExtras, MediationInitCallback callback) {
        String appId = getStringFromMap(serverExtras, AdErrorHelper.decodeString(GDTATInitConfig.keys(), 0, 6, 1458));
        // callback::onSuccess is passed as the SDK's start listener, so the callback hears success
        // when the SDK reports that it has started.
        GDTAdSdk.init(context, appId, callback::onSuccess);
    }

    // The placement id in the server extras, under GDTBidRequestInfo's key for it.
    static String getPlacementId(Map<String, Object> serverExtras) {
        return getStringFromMap(serverExtras, OnlineAdBridge.decodeString(GDTBidRequestInfo.getShortKeys(), 0, 7, 1457));
    }

    // Whether the app confirms app downloads itself (a local extra): then the SDK asks the host.
    static boolean isDownloadConfirm(Map<String, Object> localExtras) {
        // Boolean.parseBoolean: only "true", in any case, turns it on. An absent or other value
        // reads as false.
        return Boolean.parseBoolean(getStringFromMap(localExtras, OnlineAdBridge.getClickConfirmKey()));
    }

    // Copies the extras into the map a bid request is signed over, as text.
    static void putAllAsText(Map params, Map serverExtras) {
        // Each value becomes text with String.valueOf, so Integer 3 becomes "3". Null values stay
        // null, so params must accept null then. Keys already in params are overwritten.
        for (Object entry : serverExtras.entrySet()) {
            Object value = ((Map.Entry) entry).getValue();
            params.put(((Map.Entry) entry).getKey(), value == null ? null : String.valueOf(value));
        }
    }

    /**
     * The request info of a server-side bid for the placement in the server extras, handed to the
     * host only when it is valid (signed).
     */
    @Override
    public ATBidRequestInfo getBidRequestInfo(Map<String, Object> serverExtras) {
        GDTBidRequestInfo info = new GDTBidRequestInfo(serverExtras);
        // Null tells the host there is no request info to send for this placement.
        return info.isValid() ? info : null;
    }

    // Keeps a shown ad under the host's show id.
    public void putAdReference(String showId, WeakReference reference) {
        // A null showId is ignored. A repeated showId replaces the earlier reference, and a null
        // reference makes the map throw NullPointerException.
        if (showId != null) {
            adReferences.put(showId, reference);
        }
    }

    // Drops the shown ads that are gone.
    public void removeRef() {
        // Iterator.remove on the values view removes the whole entry from the map.
        // ConcurrentHashMap's iterator tolerates puts made during the loop.
        for (Iterator<WeakReference> it = adReferences.values().iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }

    // Other names the callers use for the members above.
    public void register(String showId, WeakReference reference) { putAdReference(showId, reference); }
    /**
     * These aliases only forward. onAdClosed prunes cleared references and removes nothing by show
     * id.
     */
    public void addRef(String showId, WeakReference reference) { putAdReference(showId, reference); }
    public void onAdShown(String showId, WeakReference reference) { putAdReference(showId, reference); }
    public void onAdClosed() { removeRef(); }
}
