// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served here).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {

    void onAdLoaded(PAGNativeAd ad);

    void onError(int code, String message);
}
