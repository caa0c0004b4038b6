// Stand-in for AppLovin MAX (com.applovin, not rebuilt here): why a load or a show failed.
package com.applovin.mediation;

public class MaxError {
    final String message;

    public MaxError(String message) {
        this.message = message;
    }
}
