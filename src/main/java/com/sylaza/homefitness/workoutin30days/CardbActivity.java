/*
 * Shows a 30-day training plan as a vertical list and, when a row is tapped, opens either a
 * workout screen loaded with that day's exercise targets and texts or a rest-day screen. A single
 * click handler maps the tapped row's layout position to hard-coded numbers and string resources.
 * It copies them into instance fields, then packs those fields into Intent extras for the next
 * activity. An interstitial ad is created and loaded in onCreate only when a stored purchase flag
 * is false. That ad is offered when the user taps the toolbar's up arrow and released in
 * onDestroy. The row labels, the row images and the click branches are three separate tables that
 * must agree position by position, with rest days at the same four positions in each.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

/**
 * Calls run in this order: onCreate reads the purchase flag, may start loading the ad, and wires
 * the list and its click handler. Each tap then overwrites the day fields and launches a screen.
 * The up arrow is handled by onSupportNavigateUp, and onDestroy releases the ad if one was
 * created.
 */
public class CardbActivity extends AppCompatActivity {
    /**
     * Hold the texts and label of the most recently tapped workout day. Each workout branch
     * rewrites all three before copying them into its Intent. They keep the last tapped day's
     * values until the next tap, and start as null whenever the activity instance is created.
     */
    String timerText, dayDesText, Day;
    /**
     * Per-day targets written together by each workout branch. As int fields they start at 0. A
     * forwarding rest-day branch sends that 0 as maxValue if it is tapped before any workout row
     * on this activity instance.
     */
    int maxValue, squatsMaxValue, lungesMaxValue, plankMaxValue, dkbMaxValue, pushupsMaxValue, gbMaxValue;
    /**
     * Set once in onCreate from shared preferences. getBoolean returns a primitive, so this boxed
     * value is never null when it is unboxed in the ad check.
     */
    Boolean adsRemoved;
    /**
     * Used as the preference key under which the ads flag is looked up, inside the preference file
     * named "AdsRemoved".
     */
    private String skuRemoveAds = "remove_ads";

    /**
     * Only delegates to the framework's default back handling. The catch path in
     * onSupportNavigateUp reaches the framework through this override.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles the toolbar up arrow enabled in onCreate. It shows the ad when one has finished
     * loading; otherwise it goes back at once. After show returns, execution continues straight to
     * the superclass call at the end, without waiting for the ad to be closed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // interstitialAd is only assigned when ads are not removed. Otherwise this call throws,
        // and the catch block below absorbs it and goes back.
        try {
            // isAdLoaded stays false until the asynchronous load started in LoadInterstitialAd
            // completes. An up tap made soon after opening the screen therefore skips the ad and
            // goes back instead.
            if (interstitialAd.isAdLoaded()) {
                // Reached only when the load has finished successfully. A load that failed or is
                // still running falls through to the else branch.
                interstitialAd.show();
            } else {
                // Calls the framework back handling directly, bypassing this class's override. The
                // result is the same because that override only delegates.
                super.onBackPressed();
            }
        } catch (Exception e) {
            // Prints the exception to the log only. The user sees no message on this path.
            e.printStackTrace();
            // Any other exception thrown by isAdLoaded or show also lands here, so a failing ad
            // call never stops the user from leaving the screen.
            onBackPressed();
        }
        // The returned value comes from the superclass whichever branch above ran. It does not
        // tell the caller whether an ad was shown.
        return super.onSupportNavigateUp();
    }

    /**
     * LoadInterstitialAd is the only place that assigns this field, so it stays null whenever the
     * purchase flag is true. onDestroy and onSupportNavigateUp both have to cope with that null.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below. They search this layout and would return
        // null without it.
        setContentView(R.layout.activity_cardb);

        final RecyclerView mRecyclerView = findViewById(R.id.cardBList);
        // A RecyclerView with no layout manager lays out no rows. LinearLayoutManager stacks the
        // 30 entries vertically, one per row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        Toolbar toolBar = findViewById(R.id.mCustomToolbar);
        // Must precede the getSupportActionBar calls below, which return null until a toolbar or
        // action bar has been set.
        setSupportActionBar(toolBar);
        // A single space replaces the default activity label, leaving the icon set on the next
        // line as the visible header.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setIcon(getDrawable(R.drawable.slimdown_toolbar_image));
        // Turns on the up arrow whose taps are delivered to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Looks up key "remove_ads" in preference file "AdsRemoved". A missing file or key yields
        // false, so ads are loaded unless true has been stored there.
        adsRemoved = getInAppPurchasesValues(this, "AdsRemoved", skuRemoveAds);
        if (!adsRemoved) {
            // Starts the load here rather than on the up tap, giving the ad time to be ready
            // before the user leaves.
            LoadInterstitialAd();
        } else {
            // Only writes a debug log line. interstitialAd stays null on this path.
            Log.d("facebook", "daysactivity: Ads not loading");
        }

        //Day names
        String[] myDataset = {"DAY 1", "DAY 2", "DAY 3", "DAY 4", "DAY 5", "DAY 6", "DAY OFF", "DAY 8", "DAY 9",
                "DAY 10", "DAY 11", "DAY 12", "DAY 13", "DAY OFF", "DAY 15", "DAY 16", "DAY 17", "DAY 18", "DAY 19",
                "DAY 20", "DAY OFF", "DAY 22", "DAY 23", "DAY 24", "DAY 25", "DAY 26", "DAY 27", "DAY OFF", "DAY 29",
                "DAY 30"};

        //Day pictures
        int[] myDataset2 = {R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2,
                R.drawable.days_generic_2};

        // Each list position opens its day's workout (or the day-off screen) with that day's targets
        new cardBAdapter().setOnItemClickListener(new cardBAdapter.cardBViewHolder.ClickListener() {
            // A position argument is received but not used. The branch is chosen from the tapped
            // view's position inside the RecyclerView instead.
            @Override
            public void onItemClick(int position, View v) {
                // getChildLayoutPosition returns RecyclerView.NO_POSITION, which is -1, when the
                // view has no holder position. That value matches no branch and reaches the toast
                // at the end.
                int itemPosition = mRecyclerView.getChildLayoutPosition(v);

                // Positions are zero-based calendar days, so position n opens Day n+1. Rest days
                // sit at positions 6, 13, 20 and 27, matching the DAY OFF rows in both arrays
                // handed to the adapter.
                if (itemPosition == 0) {
                    // In every workout branch, maxValue equals the six exercise targets summed
                    // plus 90. Day 1 gives 40+40+20+40+20+40 = 200, and 200 + 90 = 290. Keep that
                    // relation when changing any target of any day.
                    maxValue = 290;
                    // Resource suffixes count workout days only. They match the day number up to
                    // Day 6; from Day 8 on, the suffix is lower than the day by the number of rest
                    // days already passed.
                    timerText = getResources().getString(R.string.cardbday1timer);
                    dayDesText = getResources().getString(R.string.cardbday1);
                    squatsMaxValue = 40;
                    lungesMaxValue = 40;
                    plankMaxValue = 20;
                    dkbMaxValue = 40;
                    pushupsMaxValue = 20;
                    gbMaxValue = 40;
                    // Passed as extra "Day". It is written here separately and is not taken from
                    // the row label, which reads "DAY 1".
                    Day = "Day 1";
                    // The receiving screen gets ten extras, and every workout branch uses the same
                    // key names. The order of the putExtra calls differs between branches and has
                    // no effect, because extras are stored by key.
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    // Launches on top of this activity, which stays on the back stack. Returning
                    // from the workout therefore lands on this list again.
                    startActivity(intent);
                } else if (itemPosition == 1) {
                    // Day 2 drops below Day 1: plank and pushups go from 20 to 15, giving 40*4 +
                    // 15*2 = 190, plus 90 = 280.
                    maxValue = 280;
                    dayDesText = getResources().getString(R.string.cardbday2);
                    timerText = getResources().getString(R.string.cardbday2timer);
                    squatsMaxValue = 40;
                    lungesMaxValue = 40;
                    plankMaxValue = 15;
                    dkbMaxValue = 40;
                    pushupsMaxValue = 15;
                    gbMaxValue = 40;
                    Day = "Day 2";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 2) {
                    // Day 3 check: 45*4 + 20*2 = 220, plus 90 = 310.
                    maxValue = 310;
                    dayDesText = getResources().getString(R.string.cardbday3);
                    timerText = getResources().getString(R.string.cardbday3timer);
                    squatsMaxValue = 45;
                    lungesMaxValue = 45;
                    plankMaxValue = 20;
                    dkbMaxValue = 45;
                    pushupsMaxValue = 20;
                    gbMaxValue = 45;
                    Day = "Day 3";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 3) {
                    // Day 4 check: 50+50+50+20+50+20 = 240, plus 90 = 330.
                    maxValue = 330;
                    dayDesText = getResources().getString(R.string.cardbday4);
                    timerText = getResources().getString(R.string.cardbday4timer);
                    squatsMaxValue = 50;
                    lungesMaxValue = 50;
                    plankMaxValue = 50;
                    dkbMaxValue = 20;
                    pushupsMaxValue = 50;
                    gbMaxValue = 20;
                    Day = "Day 4";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 4) {
                    // Day 5 shares maxValue 330 with Day 4 through a different split: 50*4 + 20*2
                    // = 240, plus 90.
                    maxValue = 330;
                    dayDesText = getResources().getString(R.string.cardbday5);
                    timerText = getResources().getString(R.string.cardbday5timer);
                    squatsMaxValue = 50;
                    lungesMaxValue = 50;
                    plankMaxValue = 20;
                    dkbMaxValue = 50;
                    pushupsMaxValue = 20;
                    gbMaxValue = 50;
                    Day = "Day 5";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 5) {
                    // Day 6 check: 60*4 + 20*2 = 280, plus 90 = 370. This is the last branch whose
                    // resource suffix equals its day number.
                    maxValue = 370;
                    dayDesText = getResources().getString(R.string.cardbday6);
                    timerText = getResources().getString(R.string.cardbday6timer);
                    squatsMaxValue = 60;
                    lungesMaxValue = 60;
                    plankMaxValue = 20;
                    dkbMaxValue = 60;
                    pushupsMaxValue = 20;
                    gbMaxValue = 60;
                    Day = "Day 6";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 6) {
                    // The first rest day launches DayOffActivity with no extras and leaves every
                    // day field unchanged.
                    Intent intent = new Intent(CardbActivity.this, DayOffActivity.class);
                    startActivity(intent);
                } else if (itemPosition == 7) {
                    // Day 8 check: 60*4 + 25*2 = 290, plus 90 = 380.
                    maxValue = 380;
                    timerText = getResources().getString(R.string.cardbday7timer);
                    dayDesText = getResources().getString(R.string.cardbday7);
                    squatsMaxValue = 60;
                    lungesMaxValue = 60;
                    plankMaxValue = 25;
                    dkbMaxValue = 60;
                    pushupsMaxValue = 25;
                    gbMaxValue = 60;
                    Day = "Day 8";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 8) {
                    // Day 9 check: 65*4 + 25*2 = 310, plus 90 = 400.
                    maxValue = 400;
                    timerText = getResources().getString(R.string.cardbday8timer);
                    dayDesText = getResources().getString(R.string.cardbday8);
                    squatsMaxValue = 65;
                    lungesMaxValue = 65;
                    plankMaxValue = 25;
                    dkbMaxValue = 65;
                    pushupsMaxValue = 25;
                    gbMaxValue = 65;
                    Day = "Day 9";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 9) {
                    // Day 10 check: 70*4 + 25*2 = 330, plus 90 = 420.
                    maxValue = 420;
                    timerText = getResources().getString(R.string.cardbday9timer);
                    dayDesText = getResources().getString(R.string.cardbday9);
                    squatsMaxValue = 70;
                    lungesMaxValue = 70;
                    plankMaxValue = 25;
                    dkbMaxValue = 70;
                    pushupsMaxValue = 25;
                    gbMaxValue = 70;
                    Day = "Day 10";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 10) {
                    // Day 11 repeats Day 10's targets exactly; only the two string resources and
                    // the label differ. The same pairing recurs for Days 12 and 13, 19 and 20, and
                    // 25 and 26.
                    maxValue = 420;
                    timerText = getResources().getString(R.string.cardbday10timer);
                    dayDesText = getResources().getString(R.string.cardbday10);
                    squatsMaxValue = 70;
                    lungesMaxValue = 70;
                    plankMaxValue = 25;
                    dkbMaxValue = 70;
                    pushupsMaxValue = 25;
                    gbMaxValue = 70;
                    Day = "Day 11";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 11) {
                    // Day 12 check: 80*4 + 30*2 = 380, plus 90 = 470.
                    maxValue = 470;
                    timerText = getResources().getString(R.string.cardbday11timer);
                    dayDesText = getResources().getString(R.string.cardbday11);
                    squatsMaxValue = 80;
                    lungesMaxValue = 80;
                    plankMaxValue = 30;
                    dkbMaxValue = 80;
                    pushupsMaxValue = 30;
                    gbMaxValue = 80;
                    Day = "Day 12";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 12) {
                    // Day 13 reads the suffix-12 strings, one below its day number because of the
                    // single rest day before it.
                    maxValue = 470;
                    dayDesText = getResources().getString(R.string.cardbday12);
                    timerText = getResources().getString(R.string.cardbday12timer);
                    squatsMaxValue = 80;
                    lungesMaxValue = 80;
                    plankMaxValue = 30;
                    dkbMaxValue = 80;
                    pushupsMaxValue = 30;
                    gbMaxValue = 80;
                    Day = "Day 13";
                    // Carries the same ten keys as the other workout branches, only added in a
                    // different order.
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 13) {
                    Intent intent = new Intent(CardbActivity.this, DayOffActivity.class);
                    // Unlike position 6, this rest-day branch forwards maxValue. The field still
                    // holds the value from the most recent workout branch run on this activity
                    // instance, or 0 if none ran. For example, tapping Day 12 and then this row
                    // forwards 470.
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);
                } else if (itemPosition == 14) {
                    // Day 15 check: 85*4 + 30*2 = 400, plus 90 = 490.
                    maxValue = 490;
                    // Suffix 13 is day 15 minus the two rest days before it.
                    timerText = getResources().getString(R.string.cardbday13timer);
                    dayDesText = getResources().getString(R.string.cardbday13);
                    squatsMaxValue = 85;
                    lungesMaxValue = 85;
                    plankMaxValue = 30;
                    dkbMaxValue = 85;
                    pushupsMaxValue = 30;
                    gbMaxValue = 85;
                    Day = "Day 15";

                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 15) {
                    // Day 16 check: 90*4 + 30*2 = 420, plus 90 = 510.
                    maxValue = 510;
                    timerText = getResources().getString(R.string.cardbday14timer);
                    dayDesText = getResources().getString(R.string.cardbday14);
                    squatsMaxValue = 90;
                    lungesMaxValue = 90;
                    plankMaxValue = 30;
                    dkbMaxValue = 90;
                    pushupsMaxValue = 30;
                    gbMaxValue = 90;
                    Day = "Day 16";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 16) {
                    // Day 17 check: 95*4 + 35*2 = 450, plus 90 = 540.
                    maxValue = 540;
                    timerText = getResources().getString(R.string.cardbday15timer);
                    dayDesText = getResources().getString(R.string.cardbday15);
                    squatsMaxValue = 95;
                    lungesMaxValue = 95;
                    plankMaxValue = 35;
                    dkbMaxValue = 95;
                    pushupsMaxValue = 35;
                    gbMaxValue = 95;
                    Day = "Day 17";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 17) {
                    // Day 18 check: 100*4 + 35*2 = 470, plus 90 = 560.
                    maxValue = 560;
                    timerText = getResources().getString(R.string.cardbday16timer);
                    dayDesText = getResources().getString(R.string.cardbday16);
                    squatsMaxValue = 100;
                    lungesMaxValue = 100;
                    plankMaxValue = 35;
                    dkbMaxValue = 100;
                    pushupsMaxValue = 35;
                    gbMaxValue = 100;
                    Day = "Day 18";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 18) {
                    // Day 19 check: 105*4 + 35*2 = 490, plus 90 = 580.
                    maxValue = 580;
                    timerText = getResources().getString(R.string.cardbday17timer);
                    dayDesText = getResources().getString(R.string.cardbday17);
                    squatsMaxValue = 105;
                    lungesMaxValue = 105;
                    plankMaxValue = 35;
                    dkbMaxValue = 105;
                    pushupsMaxValue = 35;
                    gbMaxValue = 105;
                    Day = "Day 19";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 19) {
                    maxValue = 580;
                    // Day 20 keeps Day 19's numbers and switches only to the suffix-18 strings.
                    timerText = getResources().getString(R.string.cardbday18timer);
                    dayDesText = getResources().getString(R.string.cardbday18);
                    squatsMaxValue = 105;
                    lungesMaxValue = 105;
                    plankMaxValue = 35;
                    dkbMaxValue = 105;
                    pushupsMaxValue = 35;
                    gbMaxValue = 105;
                    Day = "Day 20";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 20) {
                    Intent intent = new Intent(CardbActivity.this, DayOffActivity.class);
                    // Forwards whatever maxValue the last workout branch left. Right after a tap
                    // on Day 20 that is 580.
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);
                } else if (itemPosition == 21) {
                    // Day 22 check: 110*4 + 40*2 = 520, plus 90 = 610.
                    maxValue = 610;
                    // Suffix 19 is day 22 minus the three rest days before it.
                    timerText = getResources().getString(R.string.cardbday19timer);
                    dayDesText = getResources().getString(R.string.cardbday19);
                    squatsMaxValue = 110;
                    lungesMaxValue = 110;
                    plankMaxValue = 40;
                    dkbMaxValue = 110;
                    pushupsMaxValue = 40;
                    gbMaxValue = 110;
                    Day = "Day 22";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 22) {
                    // Day 23 check: 115*4 + 40*2 = 540, plus 90 = 630.
                    maxValue = 630;
                    timerText = getResources().getString(R.string.cardbday20timer);
                    dayDesText = getResources().getString(R.string.cardbday20);
                    squatsMaxValue = 115;
                    lungesMaxValue = 115;
                    plankMaxValue = 40;
                    dkbMaxValue = 115;
                    pushupsMaxValue = 40;
                    gbMaxValue = 115;
                    Day = "Day 23";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 23) {
                    // Day 24 check: 120*4 + 40*2 = 560, plus 90 = 650.
                    maxValue = 650;
                    timerText = getResources().getString(R.string.cardbday21timer);
                    dayDesText = getResources().getString(R.string.cardbday21);
                    squatsMaxValue = 120;
                    lungesMaxValue = 120;
                    plankMaxValue = 40;
                    dkbMaxValue = 120;
                    pushupsMaxValue = 40;
                    gbMaxValue = 120;
                    Day = "Day 24";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 24) {
                    // Day 25 check: 125*4 + 45*2 = 590, plus 90 = 680.
                    maxValue = 680;
                    timerText = getResources().getString(R.string.cardbday22timer);
                    dayDesText = getResources().getString(R.string.cardbday22);
                    squatsMaxValue = 125;
                    lungesMaxValue = 125;
                    plankMaxValue = 45;
                    dkbMaxValue = 125;
                    pushupsMaxValue = 45;
                    gbMaxValue = 125;
                    Day = "Day 25";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 25) {
                    maxValue = 680;
                    // Day 26 repeats Day 25's numbers with the suffix-23 strings.
                    dayDesText = getResources().getString(R.string.cardbday23);
                    timerText = getResources().getString(R.string.cardbday23timer);
                    squatsMaxValue = 125;
                    lungesMaxValue = 125;
                    plankMaxValue = 45;
                    dkbMaxValue = 125;
                    pushupsMaxValue = 45;
                    gbMaxValue = 125;
                    Day = "Day 26";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 26) {
                    // Day 27 check: 130*4 + 45*2 = 610, plus 90 = 700.
                    maxValue = 700;
                    dayDesText = getResources().getString(R.string.cardbday24);
                    timerText = getResources().getString(R.string.cardbday24timer);
                    squatsMaxValue = 130;
                    lungesMaxValue = 130;
                    plankMaxValue = 45;
                    dkbMaxValue = 130;
                    pushupsMaxValue = 45;
                    gbMaxValue = 130;
                    Day = "Day 27";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);

                    startActivity(intent);
                } else if (itemPosition == 27) {
                    Intent intent = new Intent(CardbActivity.this, DayOffActivity.class);
                    // This is the third rest-day branch that forwards the field. With Day 27
                    // tapped just before, it carries 700.
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);
                } else if (itemPosition == 28) {
                    // Day 29 check: 135*4 + 45*2 = 630, plus 90 = 720. Its suffix 25 is day 29
                    // minus the four rest days before it.
                    maxValue = 720;
                    timerText = getResources().getString(R.string.cardbday25timer);
                    dayDesText = getResources().getString(R.string.cardbday25);
                    squatsMaxValue = 135;
                    lungesMaxValue = 135;
                    plankMaxValue = 45;
                    dkbMaxValue = 135;
                    pushupsMaxValue = 45;
                    gbMaxValue = 135;
                    Day = "Day 29";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else if (itemPosition == 29) {
                    // Final row, Day 30: 135*4 + 50*2 = 640, plus 90 = 730. cardbday26 is the
                    // highest suffix used in this class.
                    maxValue = 730;
                    timerText = getResources().getString(R.string.cardbday26timer);
                    dayDesText = getResources().getString(R.string.cardbday26);
                    squatsMaxValue = 135;
                    lungesMaxValue = 135;
                    plankMaxValue = 50;
                    dkbMaxValue = 135;
                    pushupsMaxValue = 50;
                    gbMaxValue = 135;
                    Day = "Day 30";
                    Intent intent = new Intent(CardbActivity.this, CardBDaysActivity.class);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("squatsMaxValue", squatsMaxValue);
                    intent.putExtra("lungesMaxValue", lungesMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("dkbMaxValue", dkbMaxValue);
                    intent.putExtra("pushupsMaxValue", pushupsMaxValue);
                    intent.putExtra("gbMaxValue", gbMaxValue);
                    intent.putExtra("Day", Day);
                    startActivity(intent);
                } else {
                    // Shows a short toast and starts no activity. All day fields keep their
                    // previous values.
                    Toast.makeText(CardbActivity.this, "Please select a day.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The two arrays passed here run in parallel, 30 entries each. The day-off image sits at
        // the same four positions as the DAY OFF labels, and both must stay aligned with the click
        // branches above. This adapter is a new instance built from the arrays. The click handler
        // was registered earlier through a separate, no-argument cardBAdapter instance created
        // just for that call.
        mRecyclerView.setAdapter(new cardBAdapter(myDataset, myDataset2));

    }

    /**
     * Builds the ad from the placement ID stored in string resource FAN_Interstitial and starts an
     * asynchronous load. No listener is attached, so the outcome is only observed later through
     * isAdLoaded in onSupportNavigateUp. onCreate calls this only when the purchase flag is false.
     */
    private void LoadInterstitialAd() {
        // Overwrites any previous ad object without destroying it. In this class it runs once per
        // activity instance, from onCreate.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the path where ads were removed and the field was never assigned.
        if (interstitialAd != null) {
            // Releases the ad before the superclass teardown runs.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    /**
     * Generic boolean lookup. It opens preference file prefsName in private mode and returns the
     * value stored under key, or false when the file or key is absent. onCreate passes the
     * activity itself as the context.
     */
    private Boolean getInAppPurchasesValues(Context context, String prefsName, String key) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
