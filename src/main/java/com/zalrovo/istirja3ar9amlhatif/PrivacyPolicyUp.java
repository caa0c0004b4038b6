/*
 * Shows a privacy policy dialog built from string resources. The user must press one of its two
 * buttons: one opens the policy URL in whatever app handles it, the other closes the dialog. The
 * caller's Context is used both to build the dialog and to launch the link.
 */
package com.zalrovo.istirja3ar9amlhatif;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PrivacyPolicyUp {

    public static void showPolicy(final Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.privacy_policy_title));

        // setCancelable(false) stops the back key and outside taps from dismissing the dialog, so
        // it only closes through a button.
        builder.setMessage(context.getString(R.string.privacy_policy_text))
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.privacy_policy_visit_url),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                openUrl(context, context.getString(R.string.privacy_policy_url));
                            }
                        })
                .setPositiveButton(context.getString(R.string.privacy_policy_continue),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private static void openUrl(Context context, String url){
        Intent intentUrl = new Intent(Intent.ACTION_VIEW);
        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the passed Context is
            // not an Activity.
            intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentUrl.setData(Uri.parse(url));
            // If no installed app can view the URL, the exception is swallowed and the tap does
            // nothing.
            context.startActivity(intentUrl);
        } catch (ActivityNotFoundException e) {
            // No app available to open the link; ignore.
        }
    }
}
