// Stand-in for the host mediation SDK's own-ads engine: what an event reports, the ad view's size then.
package com.anythink.basead.e;

public class i {
    public final int a;
    public final int b;

    public i(int width, int height) {
        a = width;
        b = height;
    }
}
