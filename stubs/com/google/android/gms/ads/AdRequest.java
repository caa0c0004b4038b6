// Stand-in for AdMob (com.google.android.gms.ads, not rebuilt here): a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
