// Stand-in for the host mediation SDK: the tracking info of one ad (show id, click values).
package com.anythink.core.common.f;

import java.util.UUID;

public class h {
    private final String showId = UUID.randomUUID().toString();
    private int clickB;
    private int clickC;

    public String q() {
        return showId;
    }

    public void B(int value) {
        clickB = value;
    }

    public void C(int value) {
        clickC = value;
    }
}
