// Stand-in for AppLovin MAX (com.applovin, not rebuilt here): what the listener is told about.
package com.applovin.mediation;

public interface MaxAd {
}
