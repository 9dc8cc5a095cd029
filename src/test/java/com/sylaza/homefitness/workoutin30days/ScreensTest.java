/*
 * Robolectric checks that each screen builds and puts a view into its content frame. Screens that
 * need extras are reached through the row or button that starts them, so they open with the extras
 * their caller sends. The slide adapter is also checked page by page against its own descriptions.
 */
package com.sylaza.homefitness.workoutin30days;

import static com.sylaza.homefitness.workoutin30days.TestSupport.follow;
import static com.sylaza.homefitness.workoutin30days.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Passes when the content frame holds at least one child, meaning a layout was set. The class
     * name labels a failure.
     */
    private static void assertShown(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertTrue(screen.getClass().getSimpleName(), content.getChildCount() > 0);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.setupActivity(screen);
        assertShown(activity);
        return activity;
    }

    @Test
    public void everyScreenOpensWithTheExtrasItsCallerSends() {
        // These screens are opened directly, with no extras.
        for (Class<? extends Activity> screen : new Class[]{GoalActivity.class, CarddActivity.class,
                DayOffActivity.class, CreditsActivity.class, Disclaimer.class, PrivacyPolicy.class}) {
            open(screen);
        }
        CardaActivity fullBody = open(CardaActivity.class);
        tapRow(fullBody.findViewById(R.id.cardAList), 0);
        WorkoutActivity fullBodyDay = follow(fullBody, WorkoutActivity.class);
        // The click handler is called directly with no view; the exercise screen it starts is then
        // checked.
        fullBodyDay.gif1click(null);
        assertShown(follow(fullBodyDay, CardAGifActivity.class));

        CardbActivity slimDown = open(CardbActivity.class);
        tapRow(slimDown.findViewById(R.id.cardBList), 0);
        CardBDaysActivity slimDownDay = follow(slimDown, CardBDaysActivity.class);
        slimDownDay.gif1click(null);
        assertShown(follow(slimDownDay, CardBGifActivity.class));

        CardcActivity flatBelly = open(CardcActivity.class);
        tapRow(flatBelly.findViewById(R.id.cardCList), 0);
        CardCDaysActivity flatBellyDay = follow(flatBelly, CardCDaysActivity.class);
        flatBellyDay.gif1click(null);
        assertShown(follow(flatBellyDay, CardCGifActivity.class));

        MealActivity meals = open(MealActivity.class);
        tapRow(meals.findViewById(R.id.mealList), 0);
        assertShown(follow(meals, IndividualMealActivity.class));

        // Challenges and all exercises use buttons, not lists, so a button click takes the place
        // of tapRow.
        ChallengesActivity challenges = open(ChallengesActivity.class);
        challenges.findViewById(R.id.plankChallengeButton).performClick();
        assertShown(follow(challenges, ChallengesGifActivity.class));

        AllExercises all = open(AllExercises.class);
        all.findViewById(R.id.pushUpsButtonAll).performClick();
        assertShown(follow(all, AllExercisesGifActivity.class));
    }

    @Test
    public void slidesShowTheirThreeDescriptions() {
        SlideShowActivity slides = open(SlideShowActivity.class);
        ViewPager pager = slides.findViewById(R.id.mViewPager);
        // The cast requires the pager's adapter to be a SlideAdapter; its slide_descps array
        // supplies the expected texts.
        SlideAdapter adapter = (SlideAdapter) pager.getAdapter();
        assertEquals(3, adapter.getCount());
        for (int page = 0; page < 3; page++) {
            // instantiateItem builds each page directly, so pages the pager has not laid out are
            // checked too.
            ViewGroup slide = (ViewGroup) adapter.instantiateItem(pager, page);
            TextView description = slide.findViewById(R.id.slide_desc);
            assertEquals(adapter.slide_descps[page], description.getText().toString());
        }
    }
}
