// Stand-in for the host mediation SDK's own-ads engine: an own rewarded video offer.
package com.anythink.basead.ad;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.common.f.m;

public class RewardedVideoOffer extends BaseOffer {
    public RewardedVideoOffer(Context context, m config) {
        super(context, config);
    }

    @Override
    public void show(Activity activity) {
        show(activity, true);
    }
}
