/*
 * Displays the fixed credits layout under a custom toolbar titled "Credits". Its up arrow behaves
 * like the back button, so leaving returns to whichever screen opened it.
 */
package com.sylaza.homefitness.workoutin30days;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class CreditsActivity extends AppCompatActivity {
    /**
     * Up calls onBackPressed, which finishes this activity, and then runs the default up handling.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
        Toolbar myToolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle("Credits");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
}
