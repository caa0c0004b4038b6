/*
 * Robolectric tests of the screen chain. They cover HELPER's policy dialog, the progress-gated
 * next buttons with their interstitials, the offline toast on every next button, the rate link,
 * vcvc6's three buttons and back navigation. Progress screens are driven by setting their private
 * progress field through reflection, and interstitial activity is detected from log lines under
 * each screen's class name.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zalrovo.istirja3ar9amlhatif.AppTestBase;
import com.zalrovo.istirja3ar9amlhatif.R;
import com.zalrovo.istirja3ar9amlhatif.activity.extraAdded.Initialization;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase {
    /**
     * The offline toast text every next button is expected to show.
     */
    private static final String OFFLINE = "المرجو تفعيل الأنترنت !";

    private static void setProgress(Activity screen, int value) throws Exception {
        // getDeclaredField looks only at the runtime class, so the field must be declared there
        // and not in a superclass.
        java.lang.reflect.Field progress = screen.getClass().getDeclaredField("MyProgresseta");
        progress.setAccessible(true);
        progress.setInt(screen, value);
    }

    private static boolean logged(Class<?> screen, String message) {
        // Matches the whole message, logged under the screen's simple class name as its tag.
        return ShadowLog.getLogsForTag(screen.getSimpleName()).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void helperShowsThePrivacyPolicyThenOpensMain() {
        HELPER helper = start(HELPER.class).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals(helper.getString(R.string.privacy_policy_title), shadow.getTitle());
        assertEquals(helper.getString(R.string.privacy_policy_text), shadow.getMessage());
        // The dialog cannot be dismissed with back or outside touches; one of its buttons must be
        // pressed.
        assertFalse(shadow.isCancelable());

        // The negative button opens the policy URL with ACTION_VIEW.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent visit = nextStarted();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals(Uri.parse(helper.getString(R.string.privacy_policy_url)), visit.getData());

        // A second HELPER gives a fresh dialog for the positive button, which only dismisses and
        // starts nothing.
        start(HELPER.class);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        // The start button still opens MainActivity on the first HELPER after its dialog was
        // answered.
        helper.findViewById(R.id.btn_start).performClick();
        assertStarted(MainActivity.class);
    }

    @Test
    public void progressScreensMoveOnFrom98WithTheirInterstitial() throws Exception {
        // Each pair is a progress screen and the screen its btn1_Nextpg8 opens.
        Class<?>[][] screens = {{Initialization.class, vcvc4.class}, {vcvc10.class, vcvc5.class},
                {vcvc7.class, ContactActivity.class}};
        for (Class<?>[] screen : screens) {
            Activity activity = start(screen[0].asSubclass(Activity.class)).get();
            activity.findViewById(R.id.btn1_Nextpg8).performClick();
            // With the initial progress, the click starts nothing.
            assertNull(nextStarted());

            // At 98 the same click moves on and finishes the screen.
            setProgress(activity, 98);
            activity.findViewById(R.id.btn1_Nextpg8).performClick();
            assertStarted(screen[1]);
            assertTrue(activity.isFinishing());
            // Of the three, only Initialization logs no interstitial display.
            assertEquals(screen[0] != Initialization.class, logged(screen[0], "Interstitial ad displayed."));
        }
    }

    @Test
    public void offlineEveryNextButtonShowsTheToastAndStays() throws Exception {
        // Set before any screen starts, so onCreate sees no network either.
        setOffline();
        Object[][] buttons = {{Initialization.class, R.id.btn1_Nextpg8}, {vcvc10.class, R.id.btn1_Nextpg8},
                {vcvc7.class, R.id.btn1_Nextpg8}, {MainActivity.class, R.id.btn_next}, {vcvc4.class, R.id.btnsuivat},
                {vcvc5.class, R.id.btnpg4_4suiv}, {vcvc6.class, R.id.btnpg6suiv1}};
        for (Object[] button : buttons) {
            Activity activity = start(((Class<?>) button[0]).asSubclass(Activity.class)).get();
            // Progress screens are set to 98 first, so the click gets past the progress gate to
            // the connectivity check.
            if (activity.findViewById(R.id.progress_bar) != null) {
                setProgress(activity, 98);
            }
            // Cleared so an earlier screen's toast cannot satisfy the assertion.
            ShadowToast.reset();
            activity.findViewById((Integer) button[1]).performClick();
            assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void vcvc5RateOpensTheStorePage() {
        start(vcvc5.class).get().findViewById(R.id.btnrate).performClick();
        // The store page is addressed by the app's own package id.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.zalrovo.istirja3ar9amlhatif"),
                nextStarted().getData());
    }

    @Test
    public void vcvc6EachButtonOpensVcvc7AndOnlyTheThirdFinishes() throws Exception {
        ActivityController<vcvc6> controller = start(vcvc6.class);
        vcvc6 screen = controller.get();
        screen.findViewById(R.id.btnpg6suiv1).performClick();
        assertStarted(vcvc7.class);
        assertTrue(logged(vcvc6.class, "Interstitial ad displayed."));
        // The first button opens vcvc7 after an interstitial but keeps vcvc6 open.
        assertFalse(screen.isFinishing());

        // Coming back loads another interstitial.
        ShadowLog.reset();
        // Leaving and returning through restart must trigger a new interstitial load, shown by the
        // log after the looper runs.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged(vcvc6.class, "Interstitial ad is loaded and ready to be displayed!"));

        screen.findViewById(R.id.btnpg6suiv2).performClick();
        assertStarted(vcvc7.class);
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.btnpg6suiv3).performClick();
        assertStarted(vcvc7.class);
        // Only the third button finishes vcvc6.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOpensThePreviousScreen() {
        // Each pair is a screen and the screen its back press opens; every one of them also
        // finishes.
        Class<?>[][] steps = {{Initialization.class, MainActivity.class}, {vcvc4.class, Initialization.class},
                {vcvc10.class, vcvc4.class}, {vcvc5.class, vcvc10.class}, {vcvc6.class, vcvc5.class},
                {vcvc7.class, vcvc6.class}};
        for (Class<?>[] step : steps) {
            Activity activity = start(step[0].asSubclass(Activity.class)).get();
            activity.onBackPressed();
            assertStarted(step[1]);
            assertTrue(activity.isFinishing());
        }
    }
}
