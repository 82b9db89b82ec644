/*
 * Checks that each Directly adapter is a subclass of its Adx counterpart, reports its own network
 * name, and loads an offer exactly as the Adx one does, keeping the placement id. One AdxTestHost
 * serves all three adapters, so its events are cleared before each load.
 */
package com.anythink.network.directly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.adx.AdxATAdapter;
import com.anythink.network.adx.AdxATBannerAdapter;
import com.anythink.network.adx.AdxATInterstitialAdapter;
import com.anythink.network.adx.AdxTestHost;
import com.anythink.network.gdt.GdtAdapterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DirectlyAdaptersTest {
    @Test
    public void directlyAdaptersLoadAsTheAdxOnesUnderTheDirectlyName() {
        // The expected network name is decoded from the banner adapter's table. Only its
        // non-emptiness is asserted before it is compared with each adapter.
        String directly = GdtAdapterHelper.decodeString(DirectlyATBannerAdapter.getEncodedNetworkName(), 0, 8, 1479);
        assertFalse(directly.isEmpty());
        List<ATBaseAdAdapter> adapters = Arrays.asList(new DirectlyATAdapter(), new DirectlyATBannerAdapter(),
                new DirectlyATInterstitialAdapter());
        // The Adx adapters are lined up by index with the Directly ones: plain, banner,
        // interstitial.
        List<ATBaseAdAdapter> adx = Arrays.asList(new AdxATAdapter(), new AdxATBannerAdapter(), new AdxATInterstitialAdapter());
        AdxTestHost host = new AdxTestHost();
        for (int i = 0; i < adapters.size(); i++) {
            ATBaseAdAdapter adapter = adapters.get(i);
            // isInstance passes when the Directly adapter is the Adx class or a subclass of it.
            assertTrue(adx.get(i).getClass().isInstance(adapter));
            assertEquals(directly, adapter.getNetworkName());
            assertNotEquals(adx.get(i).getNetworkName(), adapter.getNetworkName());
            host.events.clear();
            host.load(adapter, AdxTestHost.offer());
            // A successful load reports data first, then cache, and nothing else.
            assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), host.events);
            assertEquals("p1", adapter.getNetworkPlacementId());
        }
        // The interstitial still holds its loaded ad after the loop, because nothing has been
        // shown.
        assertTrue(((DirectlyATInterstitialAdapter) adapters.get(2)).isAdReady());
    }
}
