// Stand-in for AppLovin MAX (com.applovin, not rebuilt here): a load answers on the main
// thread, loaded, or an error when the unit ID is empty; showAd() reports shown, then hidden, or
// a failure when no ad is loaded.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError("No ad unit ID"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Nothing is drawn: onAdDisplayed and onAdHidden follow at once, where AppLovin MAX calls
     * onAdHidden only once the user closes the ad.
     */
    public void showAd() {
        main.post(() -> {
            if (!loaded) {
                listener.onAdDisplayFailed(this, new MaxError("No ad loaded"));
                return;
            }
            loaded = false;
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        });
    }
}
