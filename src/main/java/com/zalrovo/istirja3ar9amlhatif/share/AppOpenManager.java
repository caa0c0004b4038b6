/*
 * Process-wide observer that tracks the most recently started or resumed activity and shows a
 * preloaded AdMob app-open ad on it at each process ON_START. If no ad is loaded yet or no
 * activity is tracked, that foreground only starts a fetch. The constructor fetches nothing, so
 * the first launch never shows an ad. fetchAd stores the loaded ad in appOpenAd, and dismissal
 * clears it and fetches the next. Each instance registers its own callbacks, so it should be built
 * once, from Application.onCreate.
 */
package com.zalrovo.istirja3ar9amlhatif.share;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalrovo.istirja3ar9amlhatif.activity.SplashActivity;

/**
 * Shows the AdMob app-open ad each time the app comes to the foreground, on the activity that is
 * current then. AppOpenManager_LifecycleAdapter delivers onStart.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private final Application myApplication;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts and each time
        // the app returns from the background, not on every switch between screens.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // Loads with the Application context, so the ad is not tied to the screen that was current
        // when it was requested.
        AppOpenAd.load(myApplication, SplashActivity.OPENAPP_ID_ADMOB, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure appOpenAd stays null, so the next foreground triggers another
                        // fetch.
                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Either missing piece skips showing for this foreground. The fetch it starts makes an ad
        // available at the next ON_START.
        if (appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(LOG_TAG, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The shown ad is spent; the next one is loaded for the next foreground.
                appOpenAd = null;
                fetchAd();
            }
        });
        // Shown on whatever activity was last started or resumed, which is the screen in front
        // when the app comes back.
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updated on both start and resume so the field follows the screen that is in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying a screen
        // lower in the back stack keeps the front screen's reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
