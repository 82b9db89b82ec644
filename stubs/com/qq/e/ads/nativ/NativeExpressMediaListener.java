// Stand-in for the GDT ad SDK (com.qq.e): video events of an express ad.
package com.qq.e.ads.nativ;

public interface NativeExpressMediaListener {
    void onVideoStart(NativeExpressADView view);

    void onVideoComplete(NativeExpressADView view);
}
