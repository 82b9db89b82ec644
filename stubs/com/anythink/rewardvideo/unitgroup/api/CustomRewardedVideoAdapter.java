// Stand-in for the host mediation SDK: the base of rewarded-video adapters.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardedVideoAdapter extends ATBaseAdAdapter {
    public CustomRewardedVideoEventListener mImpressionListener;
    public String mUserData;
    // The user the reward goes to, and why the ad went away, as the adapter reports it.
    public String mUserId;
    public int mDismissType;

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);
}
