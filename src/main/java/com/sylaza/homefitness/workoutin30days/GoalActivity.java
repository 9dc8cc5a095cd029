/*
 * Builds the home screen: sets the toolbar title, stores the current time under "lastRun" in
 * "PrefsFile", starts CheckRecentRun, and then attaches a click listener to each button. The time
 * is written before the service starts, so the value the service can read is this visit's time.
 * The buttons and screens arrays are paired by position, and the loop walks both by the index of
 * buttons.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Home screen. Each button of activity_goal opens the screen at the same index of screens. Every
 * visit records the time of this run in "PrefsFile" and starts CheckRecentRun, which pushes the
 * reminder out again.
 */
public class GoalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal);

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar has a value here because setSupportActionBar was called with the
        // toolbar on the line before.
        getSupportActionBar().setTitle(R.string.app_name);

        getSharedPreferences("PrefsFile", MODE_PRIVATE).edit()
                .putLong("lastRun", System.currentTimeMillis()).apply();
        startService(new Intent(this, CheckRecentRun.class));

        int[] buttons = {R.id.fullBodyButton, R.id.slimDownButton, R.id.flatBellyButton,
                R.id.workoutDaysButton, R.id.mealPlanButton, R.id.challengesButton,
                R.id.allExercisesButton, R.id.creditsButton, R.id.disclaimerButton,
                R.id.privacyPolicyButton};
        // The loop runs to buttons.length and reads screens at the same index. If screens is
        // shorter, the loop throws ArrayIndexOutOfBoundsException. If screens is longer, its extra
        // entries are never used.
        Class<?>[] screens = {CardaActivity.class, CardbActivity.class, CardcActivity.class,
                CarddActivity.class, MealActivity.class, ChallengesActivity.class,
                AllExercises.class, CreditsActivity.class, Disclaimer.class, PrivacyPolicy.class};

        for (int i = 0; i < buttons.length; i++) {
            // The screen is copied into a final local so the anonymous listener can capture it;
            // the changing loop index i cannot be captured.
            final Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(GoalActivity.this, screen));
                }
            });
        }
    }
}
