// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served here): a load answers on the main
// thread, loaded, or an error when the unit ID is empty.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class PAGNativeAd {
    private final PAGNativeAdData data;

    private PAGNativeAd(String adUnitId) {
        data = new PAGNativeAdData(adUnitId);
    }

    public static void loadAd(String adUnitId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onError(-1, "No ad unit ID");
            } else {
                listener.onAdLoaded(new PAGNativeAd(adUnitId));
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }
}
