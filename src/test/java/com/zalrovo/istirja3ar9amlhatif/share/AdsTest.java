/*
 * Checks under Robolectric how the app's screens place and show ads, opening activities through
 * start() from AppTestBase and pressing their buttons. The ad SDKs answer by posting to the main
 * looper, so tests idle that looper before checking what the answers caused. AdsManager.isAdLoaded
 * is static and shared by all screens, so a test sets it before a click to choose the path: with
 * no interstitial the next screen opens at once, and with a loaded one it opens only after the
 * ad's callbacks have run. The app-open check reads log lines tagged AppOpenManager rather than
 * any ad object.
 */
package com.zalrovo.istirja3ar9amlhatif.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalrovo.istirja3ar9amlhatif.AppTestBase;
import com.zalrovo.istirja3ar9amlhatif.R;
import com.zalrovo.istirja3ar9amlhatif.activity.ContactActivity;
import com.zalrovo.istirja3ar9amlhatif.activity.MainActivity;
import com.zalrovo.istirja3ar9amlhatif.activity.SplashActivity;
import com.zalrovo.istirja3ar9amlhatif.activity.extraAdded.Initialization;
import com.zalrovo.istirja3ar9amlhatif.activity.vcvc10;
import com.zalrovo.istirja3ar9amlhatif.activity.vcvc4;
import com.zalrovo.istirja3ar9amlhatif.activity.vcvc5;
import com.zalrovo.istirja3ar9amlhatif.activity.vcvc6;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

public class AdsTest extends AppTestBase {

    @Test
    public void bannersLandInBannerContainer() {
        // Exactly one child is required, so the banner must already be in place when start()
        // returns, and added only once.
        for (Class<? extends Activity> screen : java.util.List.of(vcvc4.class, vcvc5.class)) {
            ViewGroup container = start(screen).get().findViewById(R.id.banner_container);
            assertEquals(1, container.getChildCount());
        }
    }

    @Test
    public void withoutALoadedInterstitialNextMovesOnAtOnce() {
        // Each row pairs a screen with the screen that its next button (same index in buttons)
        // must open, so both arrays must keep the same length and order.
        Class<?>[][] steps = {{MainActivity.class, Initialization.class}, {vcvc4.class, vcvc10.class},
                {vcvc5.class, vcvc6.class}};
        int[] buttons = {R.id.btn_next, R.id.btnsuivat, R.id.btnpg4_4suiv};
        for (int i = 0; i < steps.length; i++) {
            Activity activity = start(steps[i][0].asSubclass(Activity.class)).get();
            // Set after start(), so nothing the screen did to the shared flag while starting
            // decides which path the click takes.
            AdsManager.isAdLoaded = false;
            activity.findViewById(buttons[i]).performClick();
            assertStarted(steps[i][1]);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aLoadedInterstitialShowsBeforeNextMovesOnThenReloads() {
        vcvc4 screen = start(vcvc4.class).get();
        AdsManager.isAdLoaded = false;
        // load() answers through a posted callback, so the flag turns true only once the main
        // looper is idled.
        AdsManager.load(screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdsManager.isAdLoaded);

        screen.findViewById(R.id.btnsuivat).performClick();
        // Nothing has started yet: the interstitial's callbacks are still queued, and only they
        // open the next screen.
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idle();
        assertStarted(vcvc10.class);
        assertTrue(screen.isFinishing());
        // Still true after the ad closed, so a fresh interstitial was requested and loaded during
        // the same idle.
        assertTrue(AdsManager.isAdLoaded);
    }

    @Test
    public void mainShowsTheNativeAdInNativeContainer() {
        View container = start(MainActivity.class).get().findViewById(R.id.native_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        NativeAdView ad = (NativeAdView) ((ViewGroup) container).getChildAt(0);
        // PAGNativeAdData gives an empty button text, so "Download" must come from the app; the
        // title contains the unit ID because PAGNativeAdData builds its title from that ID.
        assertEquals("Download", ((TextView) ad.findViewById(R.id.creative_btn)).getText().toString());
        assertTrue(((TextView) ad.findViewById(R.id.ad_title)).getText().toString()
                .contains(SplashActivity.NATIVE_ID_PANGLE));
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ad_video)).getChildCount());
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ad_logo)).getChildCount());
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppComesBackToTheForeground() {
        ActivityController<ContactActivity> controller = start(ContactActivity.class);
        assertFalse(shown());
        // The first return to the foreground loads the ad at the latest; the second shows it.
        for (int i = 0; i < 2 && !shown(); i++) {
            controller.pause().stop();
            // Advances the main-looper clock by one second while the app is in the background,
            // running whatever the pause and stop queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            controller.restart().resume();
        }
        assertTrue(shown());
    }

    /**
     * True once the show callback of the app-open ad is logged under the AppOpenManager tag;
     * AppOpenAd.show() calls that callback synchronously.
     */
    private static boolean shown() {
        return ShadowLog.getLogsForTag("AppOpenManager").stream()
                .anyMatch(log -> log.msg.equals("onAdShowedFullScreenContent"));
    }
}
