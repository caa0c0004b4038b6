/*
 * Robolectric base for the screen tests. Before each test it runs the process lifecycle
 * initializer, and after each test it closes every activity opened through start. Static helpers
 * take the device offline, pump the main looper while other threads post results, and read started
 * intents in turn.
 */
package com.zalrovo.istirja3ar9amlhatif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the process as a device does, and closes every activity a test opened. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startProcess() {
        // Runs the initializer provider that a device runs at process start, so
        // ProcessLifecycleOwner sends process events to observers such as AppOpenManager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void closeActivities() {
        // Closing drives each activity to destroyed, so destroy callbacks run before the next
        // test.
        controllers.forEach(ActivityController::close);
    }

    protected <T extends Activity> ActivityController<T> start(Class<T> type) {
        // setup() takes the activity through create, start and resume, so its onCreate ad calls
        // have already run when start returns.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        controllers.add(controller);
        return controller;
    }

    /**
     * With a null active network, NetworkChecker.isConnected returns false.
     */
    protected static void setOffline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    /** Runs the main looper, for what other threads post to it, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds plus run time, before the final
        // assertion fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            runLooper(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Gives other threads that long to post to the main looper, then runs what they posted. */
    protected static void runLooper(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted() {
        // Each call consumes one recorded intent, or returns null when none is left; tests use
        // null to prove nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void assertStarted(Class<?> type) {
        Intent intent = nextStarted();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        // Only the component class name is compared; action, data and extras are not checked.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }
}
