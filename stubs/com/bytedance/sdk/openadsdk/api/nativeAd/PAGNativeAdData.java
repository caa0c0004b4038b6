// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served here): a title and a description
// made from the unit ID, no button text and no icon; the media and the logo are plain views.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.app.ActivityThread;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

public class PAGNativeAdData {
    private final String adUnitId;

    PAGNativeAdData(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getTitle() {
        return "Ad " + adUnitId;
    }

    public String getDescription() {
        return "Native ad of unit " + adUnitId;
    }

    /**
     * Always empty here, and getIcon is always null, unlike Pangle, which gives the creative's
     * button text and icon.
     */
    public String getButtonText() {
        return "";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getMediaView() {
        View media = new View(ActivityThread.currentApplication());
        media.setMinimumHeight(120);
        media.setBackgroundColor(Color.LTGRAY);
        return media;
    }

    public View getAdLogoView() {
        ImageView logo = new ImageView(ActivityThread.currentApplication());
        logo.setBackgroundColor(Color.DKGRAY);
        return logo;
    }
}
