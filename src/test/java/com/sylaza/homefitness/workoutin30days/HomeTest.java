/*
 * Robolectric tests of the home screen's buttons, the meal plan detail screen, and a quick workout
 * day started from CarddActivity. Each test builds its own first activity, then checks the intent
 * that activity starts or the screen that intent opens.
 */
package com.sylaza.homefitness.workoutin30days;

import static com.sylaza.homefitness.workoutin30days.TestSupport.follow;
import static com.sylaza.homefitness.workoutin30days.TestSupport.idle;
import static com.sylaza.homefitness.workoutin30days.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeOpensEveryScreen() {
        GoalActivity home = Robolectric.setupActivity(GoalActivity.class);
        // These arrays repeat GoalActivity's own pairing, and the test compares the started class
        // at each shared index. Both places must change together.
        int[] buttons = {R.id.fullBodyButton, R.id.slimDownButton, R.id.flatBellyButton,
                R.id.workoutDaysButton, R.id.mealPlanButton, R.id.challengesButton,
                R.id.allExercisesButton, R.id.creditsButton, R.id.disclaimerButton,
                R.id.privacyPolicyButton};
        Class<?>[] screens = {CardaActivity.class, CardbActivity.class, CardcActivity.class,
                CarddActivity.class, MealActivity.class, ChallengesActivity.class,
                AllExercises.class, CreditsActivity.class, Disclaimer.class, PrivacyPolicy.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity removes each intent from the queue, so every pass of the loop
            // sees only the click it just made.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tappedMealPlanShowsItsHeadingDescriptionAndImage() {
        MealActivity meals = Robolectric.setupActivity(MealActivity.class);
        // Row 1 is the slim down meal plan, so the detail screen must show that plan's heading,
        // description and image.
        tapRow(meals.findViewById(R.id.mealList), 1);
        Activity detail = follow(meals, IndividualMealActivity.class);

        assertEquals(meals.getString(R.string.slimdownMealHeading),
                ((TextView) detail.findViewById(R.id.mealHeadingText)).getText().toString());
        // getText is used to match the CharSequence that IndividualMealActivity reads; comparing
        // with toString drops any spans.
        assertEquals(meals.getText(R.string.slimdownMealDescription).toString(),
                ((TextView) detail.findViewById(R.id.mealDescriptionText)).getText().toString());
        ImageView image = detail.findViewById(R.id.mealImage);
        assertEquals(R.drawable.slimdown_meal_plan_image, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void quickWorkoutDayRunsToItsEndAndIsStored() {
        CarddActivity days = Robolectric.setupActivity(CarddActivity.class);
        // Row 1 of the quick workout list opens Day 2 in WorkoutActivity, the same day screen the
        // full body plan uses.
        tapRow(days.findViewById(R.id.workoutlist), 1);
        WorkoutActivity day = follow(days, WorkoutActivity.class);
        // The expected title starts with a space.
        assertEquals(" Day 2", day.getSupportActionBar().getTitle().toString());

        TextView timer = day.findViewById(R.id.timerDescText);
        // The quick day lasts five seconds, so six idle seconds run it past zero.
        assertEquals("00:05", timer.getText().toString());
        day.findViewById(R.id.startBtn).performClick();
        idle(6);

        // The completion goes under the full body key form, "fullbodyday2Completed", which is the
        // same form the full body plan's marks read.
        assertEquals("yes", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("fullbodyday2Completed", "no"));
        assertEquals("00:05", timer.getText().toString());
    }
}
