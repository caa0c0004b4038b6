/*
 * Static helper that reports connectivity from ConnectivityManager's active network; MainActivity
 * uses it to gate its next button.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network, for example airplane mode or setActiveNetworkInfo(null) in tests,
        // yields false rather than a NullPointerException.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
