/*
 * Robolectric tests of the launch path. SplashActivity waits on its own thread and then opens
 * either the slides or home. On a first start it records "firstStart" as false in "prefs", so a
 * later start goes home.
 */
package com.sylaza.homefitness.workoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Waits for SplashActivity's delay thread, which navigates once its sleep ends. */
    static Intent launch() throws InterruptedException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The delay thread is found by the suffix of its class name. If that class is renamed, no
        // thread is joined and the assertions below run before navigation happens.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().endsWith("$logoLancher")) {
                thread.join();
            }
        }
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsSlidesThenLaterStartsGoHome() throws Exception {
        // Both launches run in one test against the same preferences, so the second launch sees
        // the firstStart value that the first launch wrote.
        assertEquals(SlideShowActivity.class.getName(), launch().getComponent().getClassName());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
                .getBoolean("firstStart", true));

        assertEquals(GoalActivity.class.getName(), launch().getComponent().getClassName());
    }
}
