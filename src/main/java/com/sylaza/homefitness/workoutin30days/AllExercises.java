/*
 * Lists twelve exercises as image buttons and opens one shared detail screen for whichever image
 * is tapped. onCreate sets up the toolbar, runs a one-time seeding step, loads each exercise's
 * description from resources into fields, and then attaches one click listener per image. Each
 * listener packs that exercise's animation, description and key into an Intent for
 * AllExercisesGifActivity. The one-time step is gated by a boolean in the private "prefsa" file,
 * while the seeded best-time strings go into the app's default shared preferences, so each value
 * must be read back from its own store.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AllExercises extends AppCompatActivity {

    /**
     * One clickable image per exercise. Each is looked up in onCreate and gets its own listener,
     * so every id here must exist in activity_all_exercises or setting its listener fails.
     */
    ImageView bicycleCrunchesButtonAll, crunchesButtonAll, gluteBridgeButtonAll, sidePlankButtonAll, highKneesRunningButtonAll,
        donkeyKBButtonAll, legRaiseButtonAll, flutterKicksButtonAll, plankButtonAll, pushUpsButtonAll, lungesButtonAll,
        squatsButtonAll;

    /**
     * Handle to the private "prefsa" file, used only to read the first-start flag; FirstStart
     * reopens the same file by name to write it.
     */
    SharedPreferences prefs;

    /**
     * Description text for each exercise, filled from resources in onCreate before any listener
     * can fire; the listeners read these fields at click time.
     */
    String bicycleCrunchesText, crunchesText, gluteBridgeText, sidePlankText, highKneesRunningText, donkeyKBText,
        legRaiseText, flutterKicksText, plankText, pushUpsText, squatsText, lungesText;

    @Override
    public boolean onSupportNavigateUp(){
        // Makes the toolbar's Up arrow behave exactly like the Back key, so leaving this screen
        // follows the same path as a back press; the super result is still returned to the
        // framework.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_exercises);
        Toolbar customToolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(customToolbar);
        // Blanks the text title so the icon set on the next line serves as the heading.
        // getSupportActionBar is non-null here because the toolbar was installed just above.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setIcon(getDrawable(R.drawable.all_exercises_toolbar_image));
        // Shows the Up arrow whose press is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = getSharedPreferences("prefsa", MODE_PRIVATE);
        // A missing key reads as true, so on a fresh install FirstStart runs once. It writes
        // false, and every later launch takes the else branch.
        if (prefs.getBoolean("firstStartAll", true)) {
            Log.d("firstrun", "FirstStart: True");
            FirstStart();
        } else {
            Log.d("firstrun", "FirstStart: FALSE");
        }

        // Loaded up front so the click handlers below only copy a ready string into their Intent.
        bicycleCrunchesText = getResources().getString(R.string.ProgCBicycleCrunchDetail);
        crunchesText = getResources().getString(R.string.ProgCCrunchesDetail);
        gluteBridgeText = getResources().getString(R.string.ProgBGluteBridgeDetail);
        sidePlankText = getResources().getString(R.string.ProgCSidePlankDetail);
        highKneesRunningText = getResources().getString(R.string.highKneesRunningDetail);
        donkeyKBText = getResources().getString(R.string.ProgBDonkeyKickbacksDetail);
        legRaiseText = getResources().getString(R.string.ProgCLegRaiseDetail);
        flutterKicksText = getResources().getString(R.string.ProgCFlutterKicksDetail);
        plankText = getResources().getString(R.string.ProgBPlankDetail);
        pushUpsText = getResources().getString(R.string.ProgBPushUpsDetail);
        squatsText = getResources().getString(R.string.SquatsDetail);
        lungesText = getResources().getString(R.string.LungesDetail);

        bicycleCrunchesButtonAll = findViewById(R.id.bicycleCrunchesButtonAll);
        crunchesButtonAll = findViewById(R.id.crunchesButtonAll);
        gluteBridgeButtonAll = findViewById(R.id.gluteBridgeButtonAll);
        sidePlankButtonAll = findViewById(R.id.sidePlankButtonAll);
        highKneesRunningButtonAll = findViewById(R.id.highKneesRunningButtonAll);
        donkeyKBButtonAll = findViewById(R.id.donkeyKBButtonAll);
        legRaiseButtonAll = findViewById(R.id.legRaiseButtonAll);
        flutterKicksButtonAll = findViewById(R.id.flutterKicksButtonAll);
        plankButtonAll = findViewById(R.id.plankButtonAll);
        pushUpsButtonAll = findViewById(R.id.pushUpsButtonAll);
        lungesButtonAll = findViewById(R.id.lungesButtonAll);
        squatsButtonAll = findViewById(R.id.squatsButtonAll);

        // Every listener follows the same pattern: "gifsrc" carries a drawable resource id as an
        // int, "exText" the description loaded above, and "exName" a fixed key string. These three
        // extra names are what AllExercisesGifActivity receives, so renaming one means changing
        // its reader too. For example, tapping squats sends R.drawable.squats, squatsText and
        // "squats".
        squatsButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Intent is built on each tap, so no extras carry over from an earlier
                // exercise.
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.squats);
                intent.putExtra("exText", squatsText);
                intent.putExtra("exName", "squats");

                startActivity(intent);
            }
        });

        lungesButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.lunges);
                intent.putExtra("exText", lungesText);
                intent.putExtra("exName", "lunges");

                startActivity(intent);
            }
        });

        bicycleCrunchesButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.bicyclecrunches);
                intent.putExtra("exText", bicycleCrunchesText);
                intent.putExtra("exName", "bicycleCrunches");

                startActivity(intent);
            }
        });

        crunchesButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.crunches);
                intent.putExtra("exText", crunchesText);
                intent.putExtra("exName", "crunches");

                startActivity(intent);
            }
        });

        gluteBridgeButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.glute_bridge);
                intent.putExtra("exText", gluteBridgeText);
                intent.putExtra("exName", "gluteBridge");

                startActivity(intent);
            }
        });

        sidePlankButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.sideplank);
                intent.putExtra("exText", sidePlankText);
                intent.putExtra("exName", "sidePlank");

                startActivity(intent);
            }
        });

        highKneesRunningButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.highkneesrunning);
                intent.putExtra("exText", highKneesRunningText);
                intent.putExtra("exName", "highKneesRunning");

                startActivity(intent);
            }
        });

        donkeyKBButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.donkey_kickbacks);
                intent.putExtra("exText", donkeyKBText);
                // String keys are case-sensitive, so any lookup by this value must match the exact
                // spelling "donkeyKickBacks".
                intent.putExtra("exName", "donkeyKickBacks");

                startActivity(intent);
            }
        });

        legRaiseButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.legraise);
                intent.putExtra("exText", legRaiseText);
                intent.putExtra("exName", "legRaise");

                startActivity(intent);
            }
        });

        flutterKicksButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.flutter_kicks);
                intent.putExtra("exText", flutterKicksText);
                intent.putExtra("exName", "flutterKicks");

                startActivity(intent);
            }
        });

        plankButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.plank);
                intent.putExtra("exText", plankText);
                intent.putExtra("exName", "plank");

                startActivity(intent);
            }
        });

        pushUpsButtonAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AllExercises.this, AllExercisesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.pushups);
                intent.putExtra("exText", pushUpsText);
                intent.putExtra("exName", "pushUps");

                startActivity(intent);
            }
        });

    }

    /**
     * Runs only when the first-start flag is absent or true. It clears the flag first so seeding
     * is not repeated on the next launch. It then stores a zero best time under one key per
     * exercise in the default shared preferences. Each apply() updates the in-memory values at
     * once and writes to disk in the background.
     */
    private void FirstStart() {
        Log.d("firstrun", "FirstStart: true");
        // make "firstStartAll" false
        SharedPreferences.Editor editor = getSharedPreferences("prefsa", MODE_PRIVATE).edit();
        editor.putBoolean("firstStartAll", false);
        editor.apply();

        // set all best times to "00:00"
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Each key is written unconditionally, so running this method again would overwrite any
        // saved record with "00:00". That is why the first-start gate matters.
        sharedPreferences.edit().putString("allBicycleCrunchesBestTime", "00:00").apply();
        editor.commit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPreferences.edit().putString("allCrunchesBestTime", "00:00").apply();
        editor.commit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPreferences.edit().putString("allGluteBridgeBestTime", "00:00").apply();
        editor.commit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPreferences.edit().putString("allSidePlankBestTime", "00:00").apply();
        editor.commit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPreferences.edit().putString("allHighKneesRunningBestTime", "00:00").apply();
        editor.commit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPreferences.edit().putString("allDonkeyKickbacksBestTime", "00:00").apply();
        editor.commit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPreferences.edit().putString("allLegRaiseBestTime", "00:00").apply();
        editor.commit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPreferences.edit().putString("allFlutterKicksBestTime", "00:00").apply();
        editor.commit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPreferences.edit().putString("allPlankBestTime", "00:00").apply();
        editor.commit();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Keys follow the form all<Exercise>BestTime, and push-ups is the last one seeded here.
        sharedPreferences.edit().putString("allPushUpsBestTime", "00:00").apply();
        editor.commit();

    }
}
