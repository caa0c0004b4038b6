// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served here): a banner request of one size.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
