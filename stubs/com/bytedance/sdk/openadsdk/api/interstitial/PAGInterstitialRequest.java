// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served here): an interstitial request.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
