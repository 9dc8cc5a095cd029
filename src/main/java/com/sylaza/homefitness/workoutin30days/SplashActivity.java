/*
 * Shows a full-screen splash for three seconds on a background thread and then routes the user. If
 * the preference flag firstStart is missing or true, the flag is cleared and the intro slideshow
 * opens. Otherwise GoalActivity opens. In both cases the splash finishes itself.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * The delay in seconds. run() multiplies it by 1000, giving 3000 ms.
     */
    private int Sleep_Timer = 3;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // The delay runs on its own thread so the main thread stays free to draw the splash.
        Thread LogoLancher = new logoLancher();
        LogoLancher.start();

    }

    private class logoLancher extends Thread {

        @Override
        public void run(){
            try {

                sleep(1000*Sleep_Timer);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
            // Back during the delay finishes this screen, and then nothing is opened.
            if (isFinishing()) {
                return;
            }

            prefs = getSharedPreferences("prefs",MODE_PRIVATE);
            // A missing flag reads as true, so a fresh install goes to firstStart.
            if (prefs.getBoolean("firstStart",true)){
                firstStart();
            }else {
                Intent intent = new Intent(SplashActivity.this, GoalActivity.class);
                startActivity(intent);
                finish();
            }

        }
    }

    public void firstStart(){
        // apply() writes to disk in the background but updates the in-memory value at once, so
        // later reads already see false.
        SharedPreferences.Editor editor = getSharedPreferences("prefs",MODE_PRIVATE).edit();
        editor.putBoolean("firstStart",false);
        editor.apply();

        startActivity(new Intent(SplashActivity.this,SlideShowActivity.class));
        finish();
    }
}
