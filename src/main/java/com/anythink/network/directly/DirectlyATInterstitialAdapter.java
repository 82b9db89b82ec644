/*
 * An Adx interstitial adapter that reports a network name read from DirectlyATAdapter's table.
 * Construction calls GdtAdapterHelper.fixInterstitial(this). getNetworkName returns networkName,
 * which stays null unless fixDirectlyInterstitial has run.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATInterstitialAdapter;
import com.anythink.network.gdt.GdtAdapterHelper;

/**
 * The Adx interstitial under the Directly network name.
 */
public class DirectlyATInterstitialAdapter extends AdxATInterstitialAdapter {
    String networkName;

    public DirectlyATInterstitialAdapter() {
        GdtAdapterHelper.fixInterstitial(this);
    }

    // Takes the Directly network name, decoded as DirectlyATAdapter decodes it.
    public void fixDirectlyInterstitial() {
        networkName = AdSlotHelper.decodeString(DirectlyATAdapter.getEncodedNetworkName(), 0, 8, 337);
    }

    @Override
    public String getNetworkName() {
        return networkName;
    }
}
