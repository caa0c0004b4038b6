// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served here): an image by its URL.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    private String imageUrl;

    /**
     * Always null in this stub; Pangle gives the image's URL.
     */
    public String getImageUrl() {
        return imageUrl;
    }
}
