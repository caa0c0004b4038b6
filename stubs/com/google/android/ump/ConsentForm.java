// Stand-in for the User Messaging Platform (com.google.android.ump, not served here): showing the form obtains
// consent; its dismissal is told on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {

    /**
     * Shows nothing: it stores OBTAINED and reports dismissal with a null error, where the User
     * Messaging Platform waits for the user's choice.
     */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        activity.getSharedPreferences(ConsentInformation.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt(ConsentInformation.STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
