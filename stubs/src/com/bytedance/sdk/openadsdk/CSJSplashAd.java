package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in (see TTAdSdk): the stand-in never loads one, so it has no view. */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public static class MediationManager {
        public void destroy() { }
    }

    public View getSplashView() { return null; }

    public void setSplashAdListener(SplashAdListener listener) { }

    public MediationManager getMediationManager() { return new MediationManager(); }
}
