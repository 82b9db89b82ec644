// Stand-in for the host mediation SDK: the listener of a splash "eye" (small window) ad.
package com.anythink.splashad.api;

public interface ATSplashEyeAdListener {
    void onAdDismiss(boolean isSupportEyeSplash, String errorMsg);
}
