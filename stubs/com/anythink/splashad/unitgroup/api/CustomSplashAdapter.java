// Stand-in for the host mediation SDK: the base of splash adapters.
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    public CustomSplashEventListener mImpressionListener;
    // Why the splash went away, as the adapter reports it.
    public int mDismissType;

    public abstract void show(Activity activity, ViewGroup container);
}
