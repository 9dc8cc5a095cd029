/*
 * Robolectric tests of the full body plan. They cover CardaActivity's day list, the
 * WorkoutActivity day countdown and the CardAGifActivity exercise countdown it leads to, and the
 * "yes" completion flags these screens keep in default SharedPreferences. The seconds passed to
 * idle are chosen against each timer's starting text, one past its length, so a countdown is known
 * to have passed zero.
 */
package com.sylaza.homefitness.workoutin30days;

import static com.sylaza.homefitness.workoutin30days.TestSupport.follow;
import static com.sylaza.homefitness.workoutin30days.TestSupport.idle;
import static com.sylaza.homefitness.workoutin30days.TestSupport.row;
import static com.sylaza.homefitness.workoutin30days.TestSupport.startCountdown;
import static com.sylaza.homefitness.workoutin30days.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullBodyTest {

    /**
     * These are the application's default preferences. The plan reads its row marks from here, and
     * the day screen writes "fullbodyday<N>Completed" here when its countdown ends.
     */
    private final SharedPreferences completions =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Returns the resource id that the row's completedImage drawable was created from, so a test
     * can tell the tick, pending and drinks icons apart.
     */
    private static int mark(RecyclerView list, int position) {
        ImageView mark = row(list, position).findViewById(R.id.completedImage);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    /**
     * Rows are zero-based, so openDay(0) opens Day 1 and openDay(29) opens Day 30.
     */
    private static WorkoutActivity openDay(int position) {
        CardaActivity plan = Robolectric.setupActivity(CardaActivity.class);
        tapRow(plan.findViewById(R.id.cardAList), position);
        return follow(plan, WorkoutActivity.class);
    }

    @Test
    public void planRowsShowTheirMarksAndOpenTheirDay() {
        // Days 1 and 7 are marked done; in the zero-based list they appear at positions 0 and 6.
        completions.edit().putString("fullbodyday1Completed", "yes")
                .putString("fullbodyday7Completed", "yes").commit();
        CardaActivity plan = Robolectric.setupActivity(CardaActivity.class);
        RecyclerView list = plan.findViewById(R.id.cardAList);

        assertEquals(R.drawable.tick_mark, mark(list, 0));
        assertEquals(R.drawable.pending_icon_2, mark(list, 1));
        assertEquals(R.drawable.tick_mark, mark(list, 6));
        // Position 13, which is Day 14, is expected to show the drinks drawable rather than the
        // pending icon.
        assertEquals(R.drawable.drinks, mark(list, 13));

        tapRow(list, 7);
        Intent day = shadowOf(plan).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), day.getComponent().getClassName());
        // Row 7 is labelled "Day 8" but takes its description from cardaday7, so the description
        // strings follow the zero-based position.
        assertEquals("Day 8", day.getStringExtra("Day"));
        assertEquals(455, day.getIntExtra("maxValue", 0));
        assertEquals(50, day.getIntExtra("jjMaxValue", 0));
        assertEquals(plan.getString(R.string.cardaday7), day.getStringExtra("dayDesText"));

        // Row 6, Day 7, opens DayOffActivity instead of a workout, even though it was marked
        // completed above.
        tapRow(list, 6);
        assertEquals(DayOffActivity.class.getName(),
                shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dayCountdownStartsPausesResetsAndStoresTheDayAtItsEnd() {
        WorkoutActivity day = openDay(0);
        TextView timer = day.findViewById(R.id.timerDescText);
        Button start = day.findViewById(R.id.startBtn);
        View reset = day.findViewById(R.id.cardAresetBtn);
        // Day 1 starts at 05:15, which is 315 seconds.
        assertEquals("05:15", timer.getText().toString());

        start.performClick();
        // After ten seconds, 05:15 becomes 05:05.
        idle(10);
        assertEquals("05:05", timer.getText().toString());
        // A second tap pauses the countdown: the button reads Start again, and five more idle
        // seconds leave the timer at 05:05.
        start.performClick();
        assertEquals("Start", start.getText().toString());
        idle(5);
        assertEquals("05:05", timer.getText().toString());

        // Reset brings back the full 05:15 and hides the reset button itself.
        reset.performClick();
        assertEquals("05:15", timer.getText().toString());
        assertEquals(View.INVISIBLE, reset.getVisibility());

        start.performClick();
        // 316 seconds is one more than the 315 on the timer, which carries the countdown past
        // zero. At that point the day is stored, a Completed toast appears and the timer shows
        // 05:15 again.
        idle(316);
        assertEquals("yes", completions.getString("fullbodyday1Completed", "no"));
        assertEquals("Completed", ShadowToast.getTextOfLatestToast());
        assertEquals("05:15", timer.getText().toString());
    }

    @Test
    public void dayThirtyShowsTheSummaryPopup() {
        WorkoutActivity day = openDay(29);
        day.findViewById(R.id.startBtn).performClick();
        // 946 seconds runs Day 30's countdown out, and its end shows the summary dialog.
        idle(946);

        Dialog summary = ShadowDialog.getLatestDialog();
        assertTrue(summary.isShowing());
        assertEquals("FULLBODY WORKOUT",
                ((TextView) summary.findViewById(R.id.exerciseNameText)).getText().toString());
        // Continue on the summary dialog leads to GoalActivity.
        summary.findViewById(R.id.continueButton).performClick();
        assertEquals(GoalActivity.class.getName(),
                shadowOf(day).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappedExerciseOpensItsOwnCountdownWhichRunsToItsEnd() {
        WorkoutActivity day = openDay(2);
        // Day 3's second exercise has its own timer starting at 00:35, so 36 idle seconds run it
        // out.
        day.findViewById(R.id.cardagif2).performClick();
        CardAGifActivity exercise = follow(day, CardAGifActivity.class);

        TextView timer = exercise.findViewById(R.id.cardAGifTimerText);
        assertEquals("00:35", timer.getText().toString());
        assertEquals(day.getString(R.string.LungesDetail),
                ((TextView) exercise.findViewById(R.id.cardAGifText)).getText().toString());
        idle(1);
        assertTrue(((ImageView) exercise.findViewById(R.id.cardAGifImage)).getDrawable() instanceof GifDrawable);

        exercise.findViewById(R.id.cardAGifStartBtn).performClick();
        idle(36);
        assertEquals("Completed", ShadowToast.getTextOfLatestToast());
        assertEquals("00:35", timer.getText().toString());
    }

    @Test
    public void countdownsStopWhenTheirScreensAreDestroyed() {
        // Both countdowns are started, the day's first and then an exercise's. The exercise screen
        // is destroyed before the day screen. After 316 idle seconds, more than the day's 315,
        // neither may store a completion or show a toast.
        CardaActivity plan = Robolectric.setupActivity(CardaActivity.class);
        tapRow(plan.findViewById(R.id.cardAList), 0);
        ActivityController<WorkoutActivity> day = startCountdown(plan, WorkoutActivity.class, R.id.startBtn);
        // The click handler is called directly with no view, which opens the second exercise.
        day.get().gif2click(null);
        ActivityController<CardAGifActivity> exercise =
                startCountdown(day.get(), CardAGifActivity.class, R.id.cardAGifStartBtn);

        exercise.pause().stop().destroy();
        day.pause().stop().destroy();
        idle(316);
        assertFalse(completions.contains("fullbodyday1Completed"));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
