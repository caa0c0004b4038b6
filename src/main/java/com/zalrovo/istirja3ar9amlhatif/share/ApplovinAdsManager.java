/*
 * Single-use splash handoff through AppLovin MAX. After SDK initialisation, it builds a fresh
 * interstitial for SplashActivity.INTERS_ID_APPLOVIN and shows it as soon as it loads. Every
 * outcome of that ad leads to next, so the splash never waits on anything but the ad itself.
 */
package com.zalrovo.istirja3ar9amlhatif.share;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.zalrovo.istirja3ar9amlhatif.activity.SplashActivity;

public class ApplovinAdsManager {

    /**
     * Initialises AppLovin and shows its interstitial once loaded. When the ad is hidden, or fails
     * to load or to show, the given intent is started and the activity finishes.
     */
    public static void SplashInitialize(Activity activity, Intent intent) {
        AppLovinSdk.getInstance(activity).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized() {
                // A new ad object is built per call and held only by the listener. The unit id is
                // read after initialisation, so it must be set before the SDK reports ready.
                MaxInterstitialAd interstitialAd = new MaxInterstitialAd(SplashActivity.INTERS_ID_APPLOVIN, activity);
                interstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        interstitialAd.showAd();
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        next(activity, intent);
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        next(activity, intent);
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        next(activity, intent);
                    }
                });
                interstitialAd.loadAd();
            }
        });
    }

    /**
     * The intent is started before finish, so the new screen replaces the splash instead of
     * leaving the task empty.
     */
    private static void next(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }
}
