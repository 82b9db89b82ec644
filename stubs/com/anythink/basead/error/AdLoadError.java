// Stand-in for the host mediation SDK's own-ads engine: a load error of an AdLoader (code, message).
package com.anythink.basead.error;

public class AdLoadError {
    private final String code;
    private final String message;

    public AdLoadError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
