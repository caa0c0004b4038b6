// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served here): a load answers on the main
// thread, loaded, or an error when the unit ID is empty; the banner is a plain grey view of the
// requested size.
package com.bytedance.sdk.openadsdk.api.banner;

import android.app.ActivityThread;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class PAGBannerAd {
    private final View bannerView;

    /**
     * The banner is an empty light-grey View: 320×50 dp at density 2 gives 640×100 px. Pangle
     * renders a real creative.
     */
    private PAGBannerAd(PAGBannerSize size) {
        Context context = ActivityThread.currentApplication();
        float density = context.getResources().getDisplayMetrics().density;
        bannerView = new View(context);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(
                (int) (size.width * density), (int) (size.height * density)));
        bannerView.setBackgroundColor(Color.LTGRAY);
    }

    public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onError(-1, "No ad unit ID");
            } else {
                listener.onAdLoaded(new PAGBannerAd(request.size));
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }
}
