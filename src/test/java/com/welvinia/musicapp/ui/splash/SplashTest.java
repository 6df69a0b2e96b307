/*
 * Launches the app and checks the splash screen. The launch counts the start in shared
 * preferences, nothing further is started by 900 ms, and by 1100 ms MainActivity has been started
 * and the splash is finishing. Starting the main screen from that intent leaves it open.
 */
package com.welvinia.musicapp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashCountsTheStartAndOpensMainAfterOneSecond() throws Exception {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashActivity);
        // The count is 1 because Robolectric resets preferences between tests, so each launch here
        // is the first.
        assertEquals(1, AppHost.context().getSharedPreferences("SHARED_PREF_FILE", Context.MODE_PRIVATE)
                .getInt("KEY_APP_START_COUNT", 0));

        AppHost.idleFor(900);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // The 900 ms and 200 ms steps bracket the one-second delay: nothing is started at 900, and
        // the start is there by 1100.
        AppHost.idleFor(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(AppHost.start(next).isFinishing());
    }
}
