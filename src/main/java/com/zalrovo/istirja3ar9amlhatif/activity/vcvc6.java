/*
 * Choice screen after vcvc5 where three buttons all lead to vcvc7. Like vcvc10, it builds its own
 * banner and a preloaded interstitial in onCreate. Each button, once NetworkChecker reports a
 * connection, starts vcvc7 and then shows the interstitial if one has loaded. Only the third
 * button also finishes this screen; the first two leave it on the back stack beneath vcvc7.
 * onDestroy releases both ads, and onRestart requests a fresh interstitial.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

public class vcvc6 extends AppCompatActivity {

    public Button btnNext11;
    public Button btnNext22;
    public Button btnNext33;


    private AdView adView;

    private final String TAG = vcvc6.class.getSimpleName();
    /**
     * Shared by all three click handlers, so an ad shown from one button is the same object the
     * others check with isAdLoaded.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc6);

        // The SDK is initialised before the banner is created; both ad ids come from static fields
        // on SplashActivity.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, SplashActivity.BANNER_ID_FACEBOOK, AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout

        RelativeLayout bannerContainer = findViewById(R.id.banner);

        // The banner joins the layout's container before its ad is requested.
        bannerContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        interstitialAd = new InterstitialAd(this,SplashActivity.INTERS_ID_FACEBOOK);

        // Each callback only logs, so navigation never waits on the interstitial; it goes ahead
        // whether the ad loads, fails or is closed.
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
        // Loading starts at creation so an ad can be ready by the time the user picks a button.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        btnNext11 =findViewById(R.id.btnpg6suiv1);
        btnNext22 =findViewById(R.id.btnpg6suiv2);
        btnNext33 =findViewById(R.id.btnpg6suiv3);



        btnNext11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Without a connection, no screen opens and only a short toast appears; the same
                // check guards all three buttons.
                if (NetworkChecker.isConnected(vcvc6.this)) {



                    // vcvc7 is started first and the interstitial is shown afterwards, only if
                    // isAdLoaded reports true; this screen is not finished, so it remains under
                    // vcvc7.
                    Intent i = new Intent(vcvc6.this, vcvc7.class);
                    startActivity(i);


                    if (interstitialAd.isAdLoaded() ){

                        interstitialAd.show();

                    }


                } else {
                    Toast.makeText(vcvc6.this, "المرجو تفعيل الأنترنت !", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnNext22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (NetworkChecker.isConnected(vcvc6.this)) {



                    // Same path as the first button: vcvc7 opens, the interstitial follows if
                    // loaded, and this screen is kept.
                    Intent i = new Intent(vcvc6.this, vcvc7.class);
                    startActivity(i);


                    if (interstitialAd.isAdLoaded() ){

                        interstitialAd.show();

                    }




                } else {
                    Toast.makeText(vcvc6.this, "المرجو تفعيل الأنترنت !", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnNext33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (NetworkChecker.isConnected(vcvc6.this)) {


                    // Differs from the other two buttons only in calling finish() after the ad,
                    // which removes this screen from the back stack.
                    Intent i = new Intent(vcvc6.this, vcvc7.class);
                    startActivity(i);


                    if (interstitialAd.isAdLoaded() ){

                        interstitialAd.show();

                    }
                    finish();


                } else {
                    Toast.makeText(vcvc6.this, "المرجو تفعيل الأنترنت !", Toast.LENGTH_SHORT).show();
                }
            }
        });



    }


    /**
     * Both ads are released before super.onDestroy(); the null checks skip any ad that was never
     * created.
     */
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


        // Its result is not used.
        NetworkChecker.isConnected(vcvc6.this);
    }
    protected void onRestart () {
        super.onRestart();
        // Reloads the interstitial when the screen returns from being stopped, which can happen
        // after the first two buttons because they keep this screen alive.
        interstitialAd.loadAd();
    }
    @Override
    public void onBackPressed() {


        // Back explicitly rebuilds vcvc5 and finishes this screen, replacing the default back
        // behaviour.
        Intent back = new Intent(vcvc6.this, vcvc5.class);
        startActivity(back);
        finish();


    }
}
