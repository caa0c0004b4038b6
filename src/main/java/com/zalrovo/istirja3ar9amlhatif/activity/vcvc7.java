/*
 * Shows a banner ad and a timed progress screen whose button leads on to ContactActivity, showing
 * an interstitial ad on the way if one has loaded. onCreate sets up the ads SDK, attaches and
 * loads the banner, and starts loading the interstitial with a listener that only logs. It then
 * starts a background thread that raises a shared counter every 294 ms and posts each value to the
 * progress bar. The click handler reads that counter and checks connectivity before moving on;
 * onDestroy releases both ads, and back returns to vcvc6.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zalrovo.istirja3ar9amlhatif.R;

public class vcvc7 extends AppCompatActivity {
    static int id=1;
    private int MyProgresseta =0;
    private ProgressBar MyProgress;
    private Handler mHandler = new Handler();
    Button btnNxt;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private final String TAG = vcvc7.class.getSimpleName();
    /**
     * Reloads the interstitial when the screen comes back after being stopped; it relies on
     * onCreate having created the ad, which always runs first for this instance.
     */
    protected void onRestart() {
        super.onRestart();


        interstitialAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc7);


        // The SDK is initialised before any ad object is built from it.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this,  SplashActivity.BANNER_ID_FACEBOOK, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        RelativeLayout adContainer = findViewById(R.id.banner);


        // The banner is added to the layout's container before loading so it has a place to draw
        // once the ad arrives.
        adContainer.addView(adView);
        adView.loadAd();


        interstitialAd = new InterstitialAd(this,  SplashActivity.INTERS_ID_FACEBOOK);

        // Every callback only writes to the log; showing the ad is driven by the click handler,
        // not by onAdLoaded.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());





        MyProgress = findViewById(R.id.progress_bar);
        btnNxt = findViewById(R.id.btn1_Nextpg8);


        // The counter is written here and read by the click handler on the main thread; views are
        // only touched inside the runnable posted to mHandler, which runs on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Counts 1 to 130, one step every 294 ms: 130 × 294 = 38,220 ms, roughly 38 s in
                // total, or until the screen is destroyed.
                while (MyProgresseta < 130 && !isDestroyed()) {
                    MyProgresseta += 1;

                    // Update the progress bar
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            MyProgress.setProgress(MyProgresseta);


                        }
                    });

                    try {
                        // Just to display the progress slowly
                        Thread.sleep(294);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until 98 steps have passed, which is 98 × 294 = 28,812 ms or about 29 s, clicks
                // are ignored.
                if (MyProgresseta >= 98) {
                    if (NetworkChecker.isConnected(vcvc7.this)) {
                        // Here Internet is available
                         Intent intent = new Intent(vcvc7.this, ContactActivity.class);
                         startActivity(intent);
                        // The next screen is started first, then the interstitial is shown only if
                        // it has finished loading, so a slow or failed ad never blocks the move to
                        // ContactActivity.
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                         finish();
                    } else {
                        // here Internet not available
                        Toast.makeText(vcvc7.this,
                                "المرجو تفعيل الأنترنت !", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both ads are released before super.onDestroy; the null checks matter if onCreate did not
        // get as far as creating them.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override //an overridden method to check if there is Internet connection or not
    protected void onResume() {
        super.onResume();
        NetworkChecker.isConnected(vcvc7.this);
    }

    @Override
    public void onBackPressed() {

        // Back leads explicitly to vcvc6 and finishes this screen.
        Intent intent = new Intent(vcvc7.this, vcvc6.class);
        startActivity(intent);
        finish();
    }

}
