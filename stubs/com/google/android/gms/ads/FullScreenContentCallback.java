// Stand-in for AdMob (com.google.android.gms.ads, not rebuilt here): told when a full-screen ad
// shows and when it is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
