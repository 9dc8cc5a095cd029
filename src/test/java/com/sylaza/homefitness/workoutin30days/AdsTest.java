package com.sylaza.homefitness.workoutin30days;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Opens the slim down plan and leaves it by the up arrow, which tries the interstitial first. */
    private static Object interstitialOfPlanLeftByUp() {
        CardbActivity plan = Robolectric.setupActivity(CardbActivity.class);
        Object ad = ReflectionHelpers.getField(plan, "interstitialAd");
        shadowOf(plan).clickMenuItem(android.R.id.home);
        assertTrue(plan.isFinishing());
        return ad;
    }

    @Test
    public void withoutThePurchaseAnInterstitialLoadsAndTheScreenCarriesOnWhenNoneArrives() {
        assertNotNull(interstitialOfPlanLeftByUp());
    }

    @Test
    public void withAdsRemovedNoInterstitialLoads() {
        // Marks the remove-ads purchase as made; only a test may do this.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdsRemoved", 0).edit()
                .putBoolean("remove_ads", true).commit();
        assertNull(interstitialOfPlanLeftByUp());
    }
}
