// Stand-in for the host mediation SDK: an error reported to the host.
package com.anythink.core.api;

public class AdError {
    final String code;
    final String platformCode;
    final String platformMSG;

    AdError(String code, String platformCode, String platformMSG) {
        this.code = code;
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    @Override
    public String toString() {
        return "code[" + code + "] platformCode[" + platformCode + "] platformMSG[" + platformMSG + "]";
    }
}
