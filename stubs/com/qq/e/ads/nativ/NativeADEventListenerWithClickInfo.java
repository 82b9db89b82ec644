// Stand-in for the GDT ad SDK (com.qq.e): native ad events with the clicked view.
package com.qq.e.ads.nativ;

import android.view.View;

public abstract class NativeADEventListenerWithClickInfo implements NativeADEventListener {
    public abstract void onADClicked(View view);
}
