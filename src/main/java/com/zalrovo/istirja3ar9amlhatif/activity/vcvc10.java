/*
 * Shows a timed waiting screen with a banner ad and a preloaded interstitial, and lets the user
 * move on to vcvc5 once a progress bar has mostly filled. onCreate sets up both ads, then starts a
 * background thread that raises the shared counter MyProgresseta and posts each new value to the
 * progress bar through mHandler on the main thread. The Next button reads that same counter, so it
 * does nothing until the count reaches 98, and it also needs NetworkChecker to report a
 * connection. onDestroy releases both ads, and the loop checks isDestroyed so it stops along with
 * the screen.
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

public class vcvc10 extends AppCompatActivity {

    static int id=1;
    private AdView adView;

    private ProgressBar MyProgress;
    /**
     * Current step of the progress bar, from 0 up to 130; only the background thread writes it,
     * while the posted updates and the click handler read it on the main thread.
     */
    private int MyProgresseta = 0;
    /**
     * A Handler made with no arguments binds to the looper of the thread that creates it, here the
     * main thread, so runnables posted to it run where views may be touched.
     */
    private Handler mHandler = new Handler();
    private final String TAG = vcvc10.class.getSimpleName();
    InterstitialAd interstitialAd ;
    Button btnNxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc10);

        // The Audience Network SDK is initialised before any ad object is built; the banner and
        // interstitial ids are static values read from SplashActivity.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, SplashActivity.BANNER_ID_FACEBOOK, AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout

        RelativeLayout bannerContainer = findViewById(R.id.banner);

        // The banner is attached to the layout's banner container first and only then requested,
        // so it appears in place once it loads.
        bannerContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        interstitialAd = new InterstitialAd(this,SplashActivity.INTERS_ID_FACEBOOK);
        // Every callback only logs, so no screen state depends on the interstitial; navigation
        // goes ahead whether the ad loads, fails or is closed.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener()  {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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
        // Loading starts now so the ad has the whole wait to arrive; the click handler later
        // checks isAdLoaded before showing it.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        MyProgress = findViewById(R.id.progress_bar);
        btnNxt = findViewById(R.id.btn1_Nextpg8);

        // Advance the progress bar from a background thread
        new Thread(new Runnable() {
            public void run() {
                // Counts from 1 to 130, one step every 294 ms, so a full run takes 130 × 294 =
                // 38,220 ms, about 38 s. It stops early once the screen is destroyed.
                while (MyProgresseta < 130 && !isDestroyed()) {
                    MyProgresseta += 1;

                    // Views may only be changed on the UI thread, so each value is posted rather
                    // than set here; the runnable reads the field when it runs, which may already
                    // be a later step.
                    mHandler.post(new Runnable() {
                        public void run() {
                            MyProgress.setProgress(MyProgresseta);
                        }
                    });
                    try {

                        Thread.sleep(294);       // sleep 294 ms per step

                    }

                    catch (InterruptedException e) {
                        // An interrupted sleep only shortens that one step; the loop carries on
                        // with the next increment.
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: the first increment happens before any sleep, so the counter reaches 98
                // after 97 sleeps, 97 × 294 = 28,518 ms; until about 28.5 s after the thread
                // starts, a tap does nothing and shows no message.
                if (MyProgresseta >=98 ){

                    if (NetworkChecker.isConnected(vcvc10.this) == true) {


                        // The next screen is started before the interstitial is shown, and
                        // finish() then removes this screen; if no ad has loaded yet, the user
                        // simply moves on without one.
                        Intent i = new Intent(vcvc10.this, vcvc5.class);
                        startActivity(i);




                        if (interstitialAd.isAdLoaded() ){

                            interstitialAd.show();

                        }


                        finish();

                    } else {
                        Toast.makeText(vcvc10.this, "المرجو تفعيل الأنترنت !", Toast.LENGTH_SHORT).show();
                    }


                }



            }
        });





    }
    @Override
    protected void onDestroy() {
        // Destroy the ad
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();


        // The result of the connection check is not used here.
        NetworkChecker.isConnected(vcvc10.this);
    }
    protected void onRestart () {
        super.onRestart();
        // Requests another interstitial when the screen comes back from being stopped.
        interstitialAd.loadAd();
    }
    @Override
    public void onBackPressed() {


        // Back goes explicitly to vcvc4, the screen that opens this one, and finish() drops this
        // screen instead of leaving it underneath.
        Intent back = new Intent(vcvc10.this, vcvc4.class);
        startActivity(back);
        finish();


    }
}
