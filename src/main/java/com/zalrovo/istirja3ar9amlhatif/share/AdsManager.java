/*
 * Static helpers around the Pangle SDK. Native and banner ads are one-shot loads that fill views
 * of the given activity, while a single interstitial is shared process-wide through static fields.
 * The interstitial cycle is load, then showNext. On dismissal, when no ad is ready, or when
 * showing fails, showNext calls the caller's AdCloseListener and requests the next ad.
 * showNextAndFinish wraps showNext to start an intent and finish the activity. Ad unit ids are
 * read from SplashActivity's static fields at request time, so they must be set before these
 * calls.
 */
package com.zalrovo.istirja3ar9amlhatif.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalrovo.istirja3ar9amlhatif.R;
import com.zalrovo.istirja3ar9amlhatif.activity.SplashActivity;

public class AdsManager {
    /**
     * When isAdLoaded is true, this holds a loaded ad that has not been shown yet. showNext
     * relies on that pairing.
     */
    static PAGInterstitialAd interstitialAd;
    /**
     * Static and shared by every activity, so an ad loaded while one screen was open is shown by
     * whichever screen calls showNext first.
     */
    static boolean isAdLoaded = false;

    private static boolean isAdsAvailable = false;
    private AdCloseListener adCloseListener;

    /**
     * Loads a native ad asynchronously into R.id.native_container. Load errors are ignored, and
     * the container stays as it was.
     */
    public static void showNative(Activity activity) {
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(SplashActivity.NATIVE_ID_PANGLE, request, new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                try {
                    // If the layout has no native_container, findViewById returns null and
                    // setVisibility throws; the catch below swallows it, so such screens are left
                    // untouched.
                    FrameLayout nativeContainer = activity.findViewById(R.id.native_container);
                    // The container is made visible only once an ad has actually loaded.
                    nativeContainer.setVisibility(View.VISIBLE);
                    // The native_ad root must be a NativeAdView, or the cast throws
                    // ClassCastException, which is also caught. Inflating with a null parent means
                    // the root's layout params are not applied.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);

                    // findADView runs before removeAllViews, so if it throws, the previous ad
                    // stays in the already visible container.
                    findADView(activity, ad.getNativeAdData(), adView);

                    // Old views are cleared first, so repeated calls show only the latest ad.
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(adView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * Binds one PAGNativeAdData to a freshly inflated template. Every id looked up here must exist
     * in native_ad, or a call on null throws into showNative's catch.
     */
    private static void findADView(Context context, PAGNativeAdData ad, NativeAdView adView) {
        TextView titleView = adView.findViewById(R.id.ad_title);
        TextView descView = adView.findViewById(R.id.ad_desc);
        ImageView icon = adView.findViewById(R.id.ad_icon);
        Button btnCreative = adView.findViewById(R.id.creative_btn);
        FrameLayout adLogo = adView.findViewById(R.id.ad_logo);
        FrameLayout adMedia = adView.findViewById(R.id.ad_video);

        // The media and logo frames come from a new inflation each time, so they start empty and
        // never collect duplicate views.
        adMedia.addView(ad.getMediaView());

        titleView.setText(ad.getTitle());
        descView.setText(ad.getDescription());

        PAGImageItem adIcon = ad.getIcon();
        // The icon is optional. Without an image URL, the icon view keeps its layout default.
        if (adIcon != null && adIcon.getImageUrl() != null) {
            // Glide loads asynchronously, so the icon can appear after the ad view is already
            // attached.
            Glide.with(context)
                    .load(adIcon.getImageUrl())
                    .into(icon);
        }
        // Falls back to the fixed label "Download" when the ad supplies no button text.
        btnCreative.setText(TextUtils.isEmpty(ad.getButtonText()) ? "Download" : ad.getButtonText());

        adLogo.addView(ad.getAdLogoView());
    }

    public static void showBanner(Activity activity) {
        // Looked up before the request. A layout without banner_container gives null here and a
        // NullPointerException later in onAdLoaded, since this method has no try/catch.
        RelativeLayout bannerContainer = activity.findViewById(R.id.banner_container);
        // The banner size is fixed at 320x50, whatever the container's size.
        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;
        PAGBannerRequest bannerRequest = new PAGBannerRequest(bannerSize);
        PAGBannerAd.loadAd(SplashActivity.BANNER_ID_PANGLE, bannerRequest, new PAGBannerAdLoadListener() {
            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                // Each successful load appends without removing anything, so calling showBanner
                // twice on one activity leaves two banners.
                bannerContainer.addView(pagBannerAd.getBannerView());
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public static void load(Activity activity) {
        // No new request is made while an ad is already loaded. A failed load leaves the flag
        // false, so the next call tries again.
        if (!isAdLoaded) {
            PAGInterstitialRequest request = new PAGInterstitialRequest();
            // The flag is raised only in the callback. Calls made while a request is pending each
            // send another request, and the last ad to arrive is the one kept.
            PAGInterstitialAd.loadAd(SplashActivity.INTERS_ID_PANGLE, request, new PAGInterstitialAdLoadListener() {

                @Override
                public void onError(int i, String s) {
                    // The error code and message are discarded; the next load or showNext call
                    // retries.
                    isAdLoaded = false;
                }

                @Override
                public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                    // The ad is stored before the flag is raised, so showNext never sees true
                    // without an ad.
                    interstitialAd = pagInterstitialAd;
                    isAdLoaded = true;
                }
            });
        }
    }

    /**
     * Every path ends in adCloseListener.onAdClosed. It runs at once when no ad is ready or when
     * showing throws, and otherwise later from onAdDismissed once the user closes the ad.
     */
    public static void showNext(Activity activity, AdCloseListener adCloseListener) {
        try {
            if (isAdLoaded) {
                // Replaces any earlier interaction listener, so only this caller's adCloseListener
                // runs on dismissal.
                interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {

                    @Override
                    public void onAdDismissed() {
                        // The flag is cleared before reloading; otherwise load() would skip the
                        // request.
                        isAdLoaded = false;
                        // onAdClosed runs before the reload. Through showNextAndFinish, the next
                        // screen has already been started and this one finished when the new
                        // request is sent.
                        adCloseListener.onAdClosed();
                        load(activity);
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdShowed() {
                    }

                });

                // show returns without waiting; the caller's continuation runs only from
                // onAdDismissed.
                interstitialAd.show(activity);
            } else {
                // With no ad ready, the caller still gets onAdClosed, so its flow continues
                // without waiting.
                isAdLoaded = false;
                adCloseListener.onAdClosed();
                load(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while showing drops the ad, still notifies the caller and starts a fresh
            // load.
            interstitialAd = null;
            isAdLoaded = false;
            adCloseListener.onAdClosed();
            load(activity);
        }
    }

    /**
     * Shows the interstitial when one is ready, then opens the next screen and finishes this one.
     */
    public static void showNextAndFinish(Activity activity, Intent intent) {
        // The intent is started only from onAdClosed. With an ad ready, navigation waits for the
        // user to dismiss it; with none, it happens during this call.
        showNext(activity, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    /**
     * Continuation for callers. It is invoked either from the SDK's dismissal callback or
     * synchronously inside showNext.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }
}
