// Stand-in for Audience Network (com.facebook.ads, not rebuilt here): a banner is a plain view of
// the banner's height, grey once loadAd has a placement ID.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    /**
     * Fetches nothing and tells no listener: the view only turns grey when the placement ID is
     * non-empty.
     */
    public void loadAd() {
        post(() -> {
            if (!TextUtils.isEmpty(placementId)) {
                setBackgroundColor(Color.LTGRAY);
            }
        });
    }

    /**
     * Does nothing in this stub; Audience Network releases the banner's resources.
     */
    public void destroy() {
    }
}
