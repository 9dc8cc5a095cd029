/*
 * Challenge menu: each of three image buttons opens ChallengesGifActivity with that exercise's GIF
 * resource, detail text and name key, then schedules an interstitial ad one second later. On the
 * first visit, FirstStart stores the visit flag and seeds best-time entries. Ads load only when
 * the "remove_ads" flag in the "AdsRemoved" preferences is absent or false.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.InterstitialAd;

public class ChallengesActivity extends AppCompatActivity {

    ImageView jumpingJacksChallengeButton;
    ImageView lungesChallengeButton;
    ImageView plankChallengeButton;
    String jumpingJacksText;
    String lungesText;
    String plankText;
    SharedPreferences prefs;
    private String skuRemoveAds = "remove_ads";
    private InterstitialAd interstitialAd;
    Boolean adsRemoved;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenges);

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(toolbar);
        // A single space leaves the title blank, so the drawable icon serves as the heading.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setIcon(getDrawable(R.drawable.challenges_toolbar_image));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Defaults to true, so a missing key counts as the first visit; FirstStart then stores
        // false, so it runs only once.
        if (prefs.getBoolean("firstStartChallenge", true)) {
            FirstStart();
        }
        //ADS
        adsRemoved = getInAppPurchasesValues(this, "AdsRemoved", skuRemoveAds);
        if (!adsRemoved) {
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "challenge: Ads not loading");
        }

        // The detail texts are read once here and passed on as the "exText" extra.
        jumpingJacksText = getResources().getString(R.string.jumpingjacksDetail);
        lungesText = getResources().getString(R.string.LungesDetail);
        plankText = getResources().getString(R.string.ProgCPlankDetail);

        jumpingJacksChallengeButton = findViewById(R.id.jumpingJacksChallengeButton);
        lungesChallengeButton = findViewById(R.id.lungesChallengeButton);
        plankChallengeButton = findViewById(R.id.plankChallengeButton);

        jumpingJacksChallengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button sends the same three extras: gifsrc as a drawable id, exText as
                // display text and exName as a plain key.
                Intent intent = new Intent(ChallengesActivity.this, ChallengesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.jumpingjacks);
                intent.putExtra("exText", jumpingJacksText);
                intent.putExtra("exName", "jumpingJacks");
                startActivity(intent);
                // Called after startActivity, so the delayed ad appears after the challenge screen
                // has been launched.
                ShowInterstitial();
            }
        });
        lungesChallengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChallengesActivity.this, ChallengesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.lunges);
                intent.putExtra("exText", lungesText);
                intent.putExtra("exName", "lunges");
                startActivity(intent);
                ShowInterstitial();
            }
        });
        plankChallengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChallengesActivity.this, ChallengesGifActivity.class);
                intent.putExtra("gifsrc", R.drawable.plank);
                intent.putExtra("exText", plankText);
                intent.putExtra("exName", "plank");
                startActivity(intent);
                ShowInterstitial();
            }
        });
    }

    /**
     * Marks the first visit in the "prefs" file, then seeds three best-time entries with "00:00"
     * in the default shared preferences, which is a different file from "prefs".
     */
    private void FirstStart() {
        // First time start of app
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("firstStartChallenge", false);
        editor.apply();

        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPref.edit().putString("pushUpsBestTime", "00:00").apply();
        editor.commit();

        final SharedPreferences sharedPref2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPref2.edit().putString("crunchesBestTime", "00:00").apply();
        editor.commit();

        final SharedPreferences sharedPref3 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPref3.edit().putString("gluteBridgeBestTime", "00:00").apply();
        editor.commit();
    }

    /**
     * Waits 1000 ms and shows the ad only if it has loaded; when ads were removed interstitialAd
     * is null, and the exception is caught and printed.
     */
    void ShowInterstitial() {
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {

                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        };
        handler.postDelayed(r, 1000);

    }

    @Override
    protected void onDestroy() {
        // The ad object exists only when ads were not removed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void LoadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Reads the boolean stored under sku in the named preferences file, falling back to false.
     */
    private Boolean getInAppPurchasesValues(Context context, String prefsName, String sku) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Boolean bool = prefs.getBoolean(sku, false);
        return bool;
    }
}
