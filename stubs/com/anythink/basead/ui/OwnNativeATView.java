// Stand-in for the host mediation SDK's own-ads engine: the container a non-express native offer is laid out in.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class OwnNativeATView extends FrameLayout {
    public OwnNativeATView(Context context) {
        super(context);
    }
}
