/*
 * Robolectric tests of SlideShowActivity's pager. The next and previous buttons move the page and
 * change the next label and the previous button's visibility, and both finishing and skipping open
 * home and close the slides. The fields build a fresh activity for each test because JUnit creates
 * a new instance for every test method.
 */
package com.sylaza.homefitness.workoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private final SlideShowActivity slides = Robolectric.setupActivity(SlideShowActivity.class);
    private final ViewPager pager = slides.findViewById(R.id.mViewPager);
    private final Button next = slides.findViewById(R.id.nextButton);
    private final Button prev = slides.findViewById(R.id.preButton);

    private void assertOpenedHome() {
        assertEquals(GoalActivity.class.getName(),
                shadowOf(slides).getNextStartedActivity().getComponent().getClassName());
        assertTrue(slides.isFinishing());
    }

    @Test
    public void nextAndPrevMoveThroughTheSlidesAndFinishOpensHome() {
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The previous button is visible away from page 0 and hidden on it.
        assertEquals(View.VISIBLE, prev.getVisibility());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        // On the last page, 2, the next button reads Finish; stepping back restores Next.
        assertEquals("Finish", next.getText().toString());

        prev.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());
        prev.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, prev.getVisibility());

        // Three taps from page 0: two reach page 2, and the third acts as Finish.
        next.performClick();
        next.performClick();
        next.performClick();
        assertOpenedHome();
    }

    @Test
    public void skipOpensHome() {
        slides.findViewById(R.id.skipButton).performClick();
        assertOpenedHome();
    }
}
