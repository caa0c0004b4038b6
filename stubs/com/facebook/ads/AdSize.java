// Stand-in for Audience Network (com.facebook.ads, not rebuilt here): banner sizes, in dp.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
