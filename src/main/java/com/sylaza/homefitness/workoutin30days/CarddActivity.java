/*
 * Shows the activity_cardd layout and holds no state or behaviour beyond that.
 */
package com.sylaza.homefitness.workoutin30days;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CarddActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardd);
    }
}
