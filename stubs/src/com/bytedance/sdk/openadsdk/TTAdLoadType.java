package com.bytedance.sdk.openadsdk;

/** Stand-in (see TTAdSdk). */
public enum TTAdLoadType {
    LOAD, PRELOAD
}
