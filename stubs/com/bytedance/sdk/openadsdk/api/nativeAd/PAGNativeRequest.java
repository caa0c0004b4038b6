// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served here): a native ad request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
