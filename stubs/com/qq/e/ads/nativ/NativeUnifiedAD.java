// Stand-in for the GDT ad SDK (com.qq.e): loads native ads for a placement.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count, LoadAdParams params) {
        AdError error = GDTAdSdk.checkPlacement(posId);
        List<NativeUnifiedADData> ads = new ArrayList<>();
        // Always yields exactly count ads here, while the SDK may return fewer or report that no
        // ad was filled.
        for (int i = 0; error == null && i < count; i++) {
            ads.add(new NativeUnifiedADData(posId, i, count));
        }
        GDTAdSdk.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
            } else {
                listener.onADLoaded(ads);
            }
        });
    }
}
