/*
 * A lazily created singleton shared by every Adx adapter, each of which passes it to
 * ThirdPartyAdBridge.getAdxNetworkName.
 */
package com.anythink.network.adx;

import com.anythink.network.tap.AdSdkBridge;

/**
 * The Adx network's init manager: the own-ads engine needs no init, so it only names the network.
 */
public class AdxATInitManager {
    private static AdxATInitManager instance;

    /**
     * The lock makes concurrent first calls produce a single instance.
     */
    public static synchronized AdxATInitManager getInstance() {
        if (instance == null) {
            instance = new AdxATInitManager();
        }
        return instance;
    }

    // The code holds no Adx name of its own, so this is the tag AdSdkBridge gives.
    public String getNetworkName() {
        return AdSdkBridge.getNetworkTag();
    }
}
