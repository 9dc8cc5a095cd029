/*
 * The two plans use their own day and exercise screens (CardBDaysActivity and CardBGifActivity,
 * CardCDaysActivity and CardCGifActivity) and their own key forms: slim down stores
 * "slimdownday<N>Completed" and flat belly stores "day<N>Completed". Ticks are checked on a newly
 * built plan screen, so the plan must read the stored flag when it is created.
 */
package com.sylaza.homefitness.workoutin30days;

import static com.sylaza.homefitness.workoutin30days.TestSupport.follow;
import static com.sylaza.homefitness.workoutin30days.TestSupport.idle;
import static com.sylaza.homefitness.workoutin30days.TestSupport.row;
import static com.sylaza.homefitness.workoutin30days.TestSupport.startCountdown;
import static com.sylaza.homefitness.workoutin30days.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The slim down and flat belly plans, each from its list through a day's end back to its tick. */
@RunWith(RobolectricTestRunner.class)
public class OtherPlansTest {

    /**
     * Both plans' day screens write their flags here, and newly built plan screens read them back.
     */
    private final SharedPreferences completions =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Builds a new plan screen so the mark reflects the current preferences, then returns the
     * drawable resource id of the row's completedImage.
     */
    private static int mark(Class<? extends Activity> plan, int list, int position) {
        RecyclerView days = Robolectric.setupActivity(plan).findViewById(list);
        ImageView mark = row(days, position).findViewById(R.id.completedImage);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void slimDownDayRunsToItsEndAndIsTickedInThePlan() {
        CardbActivity plan = Robolectric.setupActivity(CardbActivity.class);
        // Row 7 is slim down Day 8.
        tapRow(plan.findViewById(R.id.cardBList), 7);
        CardBDaysActivity day = follow(plan, CardBDaysActivity.class);
        assertEquals(" Day 8", day.getSupportActionBar().getTitle().toString());
        TextView timer = day.findViewById(R.id.cardBtimerDescText);
        // 06:20 is 380 seconds, so 381 idle seconds run it past zero.
        assertEquals("06:20", timer.getText().toString());

        day.findViewById(R.id.cardBstartBtn).performClick();
        idle(381);
        // The key uses the day number 8, not the position 7.
        assertEquals("yes", completions.getString("slimdownday8Completed", "no"));
        assertEquals(R.drawable.tick_mark, mark(CardbActivity.class, R.id.cardBList, 7));
    }

    @Test
    public void flatBellyDayRunsToItsEndAndIsTickedInThePlan() {
        CardcActivity plan = Robolectric.setupActivity(CardcActivity.class);
        // Row 14 is flat belly Day 15.
        tapRow(plan.findViewById(R.id.cardCList), 14);
        CardCDaysActivity day = follow(plan, CardCDaysActivity.class);
        assertEquals(" Day 15", day.getSupportActionBar().getTitle().toString());
        TextView timer = day.findViewById(R.id.cardCtimerDescText);
        // 06:00 is 360 seconds, so 361 idle seconds finish it.
        assertEquals("06:00", timer.getText().toString());

        day.findViewById(R.id.cardCstartBtn).performClick();
        idle(361);
        // The flat belly key has no plan prefix.
        assertEquals("yes", completions.getString("day15Completed", "no"));
        assertEquals(R.drawable.tick_mark, mark(CardcActivity.class, R.id.cardCList, 14));
    }

    @Test
    public void countdownsStopWhenTheirScreensAreDestroyed() {
        // Starts a day countdown and one exercise countdown in each plan, destroys all four
        // screens, then idles 381 seconds, which is at least as long as either day's countdown. No
        // flag and no toast may appear.
        CardbActivity slimDown = Robolectric.setupActivity(CardbActivity.class);
        tapRow(slimDown.findViewById(R.id.cardBList), 7);
        ActivityController<CardBDaysActivity> slimDownDay =
                startCountdown(slimDown, CardBDaysActivity.class, R.id.cardBstartBtn);
        slimDownDay.get().gif1click(null);
        ActivityController<CardBGifActivity> slimDownExercise =
                startCountdown(slimDownDay.get(), CardBGifActivity.class, R.id.cardBGifStartBtn);

        CardcActivity flatBelly = Robolectric.setupActivity(CardcActivity.class);
        tapRow(flatBelly.findViewById(R.id.cardCList), 14);
        ActivityController<CardCDaysActivity> flatBellyDay =
                startCountdown(flatBelly, CardCDaysActivity.class, R.id.cardCstartBtn);
        flatBellyDay.get().gif1click(null);
        ActivityController<CardCGifActivity> flatBellyExercise =
                startCountdown(flatBellyDay.get(), CardCGifActivity.class, R.id.cardCGifStartBtn);

        // Each exercise is destroyed before its day, as when the user leaves the exercise and then
        // the day.
        for (ActivityController<?> screen : new ActivityController<?>[]{slimDownExercise, slimDownDay,
                flatBellyExercise, flatBellyDay}) {
            screen.pause().stop().destroy();
        }
        idle(381);
        assertFalse(completions.contains("slimdownday8Completed"));
        assertFalse(completions.contains("day15Completed"));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
