// Stub: plain stand-in for Pangle's advert loader (com.bytedance.sdk, not served): every load answers
// at once that there is no advert.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /**
     * Ignores adSlot and timeout, unlike Pangle.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(20001, "no ad"));
    }
}
