/*
 * Console walk-through of the navigation chain under Robolectric. Starting from the launch intent,
 * it builds each activity, prints its visible text and any showing alert dialog, then waits for
 * that activity to start another one. The loop ends when nothing is started within about five
 * seconds, or when the started intent has no explicit component, such as an ACTION_VIEW link.
 */
package com.zalrovo.istirja3ar9amlhatif;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The device's part, for the README's start command (not one of the tests): starts the manifest's
 * launcher activity, then each screen that the app opens, and prints them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Same initializer as AppTestBase, needed because this class does not extend it.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null && intent.getComponent() != null) {
            // asSubclass throws if the started component is not an Activity, ending the run with
            // an exception.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("== " + type.getSimpleName());
            print(activity.getWindow().getDecorView());
            // Only a dialog that is still showing is printed; a dismissed one is skipped.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog:");
                print(dialog.getWindow().getDecorView());
            }
            // Reset so the polling loop below waits for a new start. Activities are never closed,
            // so earlier screens stay alive.
            intent = null;
            // Polling rather than a single looper run lets other threads post their results before
            // giving up.
            for (int i = 0; i < 250 && intent == null; i++) {
                AppTestBase.runLooper(20);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void print(View view) {
        // Buttons are printed too, since they extend TextView. Hidden views and empty texts are
        // skipped, and a TextView is never searched for children.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
