/*
 * Shows the detail of one meal plan. It sets up a toolbar with no title, an icon and an up arrow,
 * then fills the heading, description and image from the extras of the intent that started it. Up
 * navigation goes through onSupportNavigateUp, which behaves like back.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows one meal plan: the heading, description and image that MealActivity sends under
 * "mealHeading", "mealDescription" and "imageSource".
 */
public class IndividualMealActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        // Acts like back, so the up arrow returns to whichever screen started this one, not to a
        // fixed parent.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_meal);

        Toolbar mCustomToolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(mCustomToolbar);
        // The title is empty so the icon set on the next line stands in for the heading text.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setIcon(getDrawable(R.drawable.mealplan_toolbar_image));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The description is read as a CharSequence, so any styling in the text the caller sends
        // is kept; the heading is read as a plain String. A missing "imageSource" extra falls back
        // to resource id 0.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.mealHeadingText)).setText(intent.getStringExtra("mealHeading"));
        ((TextView) findViewById(R.id.mealDescriptionText)).setText(intent.getCharSequenceExtra("mealDescription"));
        ((ImageView) findViewById(R.id.mealImage)).setImageResource(intent.getIntExtra("imageSource", 0));
    }
}
