// Stand-in for AdMob (com.google.android.gms.ads, not rebuilt here): the frame that holds a
// native ad's views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout here; AdMob's also binds asset views to a NativeAd.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
