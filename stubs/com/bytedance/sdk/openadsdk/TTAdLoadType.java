// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): whether a request loads or preloads.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
