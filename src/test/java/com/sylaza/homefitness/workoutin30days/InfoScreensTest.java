/*
 * Robolectric tests of the information screens. Credits and disclaimer must finish when the
 * toolbar's home item is clicked. The privacy policy must show its text and start a view intent
 * for its address when its link text is tapped.
 */
package com.sylaza.homefitness.workoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void creditsAndDisclaimerCloseOnTheUpArrow() {
        // A raw Class array is used here, so the loop variable's generic type goes unchecked. Each
        // screen's simple name labels a failure.
        for (Class<? extends Activity> screen : new Class[]{CreditsActivity.class, Disclaimer.class}) {
            Activity info = Robolectric.setupActivity(screen);
            shadowOf(info).clickMenuItem(android.R.id.home);
            assertTrue(screen.getSimpleName(), info.isFinishing());
        }
    }

    @Test
    public void privacyPolicyShowsItsTextAndOpensItsAddress() {
        PrivacyPolicy policy = Robolectric.setupActivity(PrivacyPolicy.class);
        assertEquals(policy.getString(R.string.privacyPolicy),
                ((TextView) policy.findViewById(R.id.text_view_privacy_policy)).getText().toString());

        // Tapping browserText starts ACTION_VIEW with the address, which hands it to whatever app
        // handles it rather than to a screen of this app.
        policy.findViewById(R.id.browserText).performClick();
        Intent browser = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://apps.example/privacy-policy.html", browser.getDataString());
    }
}
