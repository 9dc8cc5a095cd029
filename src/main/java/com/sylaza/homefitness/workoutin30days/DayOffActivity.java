/*
 * Shows the day-off screen full screen without a title bar, with everything shown coming from the
 * activity_day_off layout. The four typefaces are loaded from assets but never applied to any
 * view.
 */
package com.sylaza.homefitness.workoutin30days;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class DayOffActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, and the fullscreen flag
        // hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_day_off);

        Typeface lato = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface lato_bold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        Typeface ubuntu = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface ubuntu_medium = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Medium.ttf");

    }
}
