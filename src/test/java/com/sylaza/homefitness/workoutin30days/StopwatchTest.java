/*
 * Drives the stopwatch screens under Robolectric. Each test taps a button on a list screen,
 * follows the activity it started and makes its window visible. It then runs the timer by idling
 * the main looper and checks the best time, both in default shared preferences and on screen. The
 * plank test also checks the new-best popup and its share chooser, then checks that a shorter run
 * leaves both the best and the popup as they were.
 */
package com.sylaza.homefitness.workoutin30days;

import static com.sylaza.homefitness.workoutin30days.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Challenges and all exercises: stopwatches that keep the longest time as the best. */
@RunWith(RobolectricTestRunner.class)
public class StopwatchTest {

    /**
     * Reads the app's default preferences, the store that the assertions read best times from
     * under keys such as "plankBestTime".
     */
    private final SharedPreferences bests =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Opens the stopwatch that from started, in a window shown as on a device. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        T stopwatch = follow(from, screen);
        // Robolectric leaves the window's visibility at GONE, and a Chronometer only ticks in a
        // visible window.
        stopwatch.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        return stopwatch;
    }

    /**
     * Taps start, advances the main looper by seconds*1000+100 ms, and then taps reset; for 5
     * seconds that is 5100 ms. Every best-time assertion comes after this reset click.
     */
    private static void time(Activity stopwatch, int seconds) {
        stopwatch.findViewById(R.id.cardBGifStartBtn).performClick();
        // Reset is pressed a moment after the last second has ticked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 100));
        stopwatch.findViewById(R.id.cardBGifresetBtn).performClick();
    }

    private static String best(Activity stopwatch) {
        return ((TextView) stopwatch.findViewById(R.id.bestText)).getText().toString();
    }

    @Test
    public void challengeKeepsTheLongerTimeAndSharesTheNewBest() {
        ChallengesActivity challenges = Robolectric.setupActivity(ChallengesActivity.class);
        challenges.findViewById(R.id.plankChallengeButton).performClick();
        ChallengesGifActivity plank = open(challenges, ChallengesGifActivity.class);

        time(plank, 5);
        assertEquals("00:05", bests.getString("plankBestTime", null));
        assertEquals("Best: 00:05", best(plank));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.shareAchievementButton).performClick();
        // The share button must have started a chooser, and the ACTION_SEND intent checked below
        // is wrapped in it as EXTRA_INTENT.
        Intent chooser = shadowOf(plank).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("personal best in plank"));
        popup.findViewById(R.id.closeText).performClick();

        // Two seconds is shorter than the stored five, so the best must stay "00:05".
        time(plank, 2);
        assertEquals("Current: 00:02", ((TextView) plank.findViewById(R.id.currentText)).getText().toString());
        assertEquals("00:05", bests.getString("plankBestTime", null));
        assertEquals("Best: 00:05", best(plank));
        // The popup closed above must still be hidden, since a shorter time is not a new best.
        assertFalse(popup.isShowing());
    }

    @Test
    public void exerciseFromTheAllExercisesListRecordsItsBest() {
        AllExercises all = Robolectric.setupActivity(AllExercises.class);
        all.findViewById(R.id.lungesButtonAll).performClick();
        AllExercisesGifActivity lunges = open(all, AllExercisesGifActivity.class);

        // Three seconds shows as "00:03", in minutes and seconds.
        time(lunges, 3);
        assertEquals("00:03", bests.getString("allLungesBestTime", null));
        assertEquals("Best: 00:03", best(lunges));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
