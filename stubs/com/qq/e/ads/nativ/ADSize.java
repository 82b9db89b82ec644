// Stand-in for the GDT ad SDK (com.qq.e): the size requested for express ads.
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
