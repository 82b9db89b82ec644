// Stand-in for the GDT ad SDK (com.qq.e): what every loaded ad tells about itself.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}
