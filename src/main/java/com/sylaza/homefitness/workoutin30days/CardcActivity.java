/*
 * Shows a 30-row day list and turns a tapped row into the launch of the matching screen. onCreate
 * sets up the toolbar, a vertical RecyclerView, an array of day labels and a parallel array of
 * drawables, then registers a click listener. The listener maps the tapped row's layout position
 * to hard-coded per-day numbers and two string resources, stores them in the activity's fields,
 * copies them into Intent extras and starts CardCDaysActivity. Four rows start DayOffActivity
 * instead. The fields are shared by every click: workout branches overwrite all of them, while
 * rest-day branches leave them as the previous click set them.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hosts the day list; its only state is the set of values chosen by the most recent row click.
 */
public class CardcActivity extends AppCompatActivity {

    /**
     * Per-day targets filled in by a workout-row click: maxValue plus six exercise-specific
     * counts, each sent under an extra key equal to its field name. As instance fields they start
     * at 0 and keep the last click's numbers until another workout click replaces them.
     */
    int maxValue, bcMaxValue, plankMaxValue, fkMaxValue, lrMaxValue, crunchesMaxValue, spMaxValue;
    /**
     * Description and timer text for the chosen day, loaded through getResources().getString, so
     * they resolve for the device's current configuration such as locale.
     */
    String dayDesText, timerText;
    /**
     * Label sent under the "Day" extra. It uses calendar numbering ("Day 8" for the eighth row),
     * while the resource names count workout days only, so each branch sets it by hand.
     */
    String Day;

    /**
     * Defers straight to the default back behaviour; the toolbar's up arrow also arrives here
     * through onSupportNavigateUp.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Handles the up arrow enabled in onCreate by treating it exactly like a back press.
     */
    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        // Returns the superclass result unchanged after the back press has been dispatched.
        return super.onSupportNavigateUp();
    }

    /**
     * Wires the screen in a fixed order: layout, list, toolbar, labels, click listener, then the
     * adapter. The listener and the two arrays must describe the same 30 rows, because the click
     * code identifies a day only by its row position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, since both the list and the toolbar are looked up
        // in this layout.
        setContentView(R.layout.activity_cardc);
        final RecyclerView cardCList;
        // Declared final so the anonymous click listener below can capture it and ask it for a
        // tapped view's position.
        cardCList = this.findViewById(R.id.cardCList);
        // A vertical LinearLayoutManager gives one row per day, so position 0 is DAY 1 and
        // position 29 is DAY 30.
        cardCList.setLayoutManager(new LinearLayoutManager(this));

        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        // Installing the custom Toolbar as the support action bar is what makes
        // getSupportActionBar return it in the next three lines.
        setSupportActionBar(toolbar);
        // A single space instead of the activity label keeps the bar's text blank, so only the
        // icon set on the next line shows.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setIcon(getDrawable(R.drawable.flatbelly_toolbar_image_2));
        // Shows the up arrow whose taps are delivered to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Row labels indexed by position: 30 entries with "DAY OFF" at indexes 6, 13, 20 and 27.
        // These are exactly the positions the click listener sends to DayOffActivity and where the
        // drawable array uses the day-off image. Adding or removing an entry shifts every later
        // day, so the listener branches and the drawable array must change with it.
        String[] days = {
                "DAY 1", "DAY 2", "DAY 3", "DAY 4", "DAY 5", "DAY 6","DAY OFF",
                "DAY 8", "DAY 9", "DAY 10", "DAY 11","DAY 12","DAY 13", "DAY OFF",
                "DAY 15", "DAY 16","DAY 17","DAY 18","DAY 19","DAY 20", "DAY OFF",
                "DAY 22","DAY 23","DAY 24","DAY 25","DAY 26","DAY 27", "DAY OFF",
                "DAY 29","DAY 30",
        };

        // The listener is registered through a separately constructed no-argument cardcAdapter,
        // not the instance passed to setAdapter at the end of onCreate. Its body is a single
        // if/else chain keyed on row position with one branch per row; the workout branches differ
        // only in their numbers, resource ids and label.
        new cardcAdapter().setOnItemClickListener(new cardcAdapter.cardCViewHolder.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // The incoming position parameter is replaced by the RecyclerView's own layout
                // position for the clicked view, so the branch depends on where v sits in
                // cardCList. For a view that has no layout position, RecyclerView reports
                // NO_POSITION (-1), which matches no branch and falls through to the toast.
                position = cardCList.getChildLayoutPosition(v);

                // Positions 0 to 29 each have a branch. Any other value, including -1, reaches the
                // final else, which shows a short "Please select a day." toast and starts nothing.
                // Each workout branch follows the same steps: set the seven int fields and two
                // strings, build an explicit Intent to CardCDaysActivity, attach ten extras and
                // start it.
                if (position == 0) {
                    // Day 1 numbers: maxValue 240 with bc 30, plank 15, fk 30, lr 30, crunches 30
                    // and sp 15. Every branch assigns literal values like these; none is derived
                    // from another.
                    maxValue = 240;
                    // The description and timer come from paired resources, cardcdayN and
                    // cardcdayNtimer, with the same N within every branch. The description goes
                    // out under "dayDesText" and the timer under "timerText".
                    dayDesText = getResources().getString(R.string.cardcday1);
                    timerText = getResources().getString(R.string.cardcday1timer);
                    bcMaxValue = 30;
                    plankMaxValue = 15;
                    fkMaxValue = 30;
                    lrMaxValue = 30;
                    crunchesMaxValue = 30;
                    spMaxValue = 15;
                    // Extras are looked up by key, so the receiving screen can only find these
                    // values under the same key strings. Renaming a key here means renaming it
                    // where it is read. The order of the putExtra calls does not matter, which is
                    // why it varies between branches.
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    // Here Day is assigned just before it is attached, while later branches set it
                    // before building the Intent. Either order gives the same extra, because
                    // putExtra reads the field at the moment it is called.
                    Day = "Day 1";
                    intent.putExtra("Day",Day);
                    // startActivity only requests the launch; the listener returns right after it,
                    // and the fields keep this day's values.
                    startActivity(intent);

                } else if (position == 1) {
                    // Day 2 keeps bc, fk, lr and crunches at 30 but lowers plank and sp from 15 to
                    // 10 and maxValue from 240 to 230.
                    maxValue = 230;
                    dayDesText = getResources().getString(R.string.cardcday2);
                    timerText = getResources().getString(R.string.cardcday2timer);
                    bcMaxValue = 30;
                    plankMaxValue = 10;
                    fkMaxValue = 30;
                    lrMaxValue = 30;
                    crunchesMaxValue = 30;
                    spMaxValue = 10;
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    Day = "Day 2";
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 2) {
                    // Day 3 repeats Day 1's numbers exactly (240; 30/15/30/30/30/15); only the two
                    // string resources differ. The timer is fetched before the description here,
                    // which has no effect because the two lookups are independent.
                    maxValue = 240;
                    timerText = getResources().getString(R.string.cardcday3timer);
                    dayDesText = getResources().getString(R.string.cardcday3);
                    bcMaxValue = 30;
                    plankMaxValue = 15;
                    fkMaxValue = 30;
                    lrMaxValue = 30;
                    crunchesMaxValue = 30;
                    spMaxValue = 15;
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    Day = "Day 3";
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 3) {
                    // Day 4: maxValue 260, with bc, fk, lr and sp at 35 and plank and crunches at
                    // 15.
                    maxValue = 260;
                    dayDesText = getResources().getString(R.string.cardcday4);
                    timerText = getResources().getString(R.string.cardcday4timer);
                    bcMaxValue = 35;
                    plankMaxValue = 15;
                    fkMaxValue = 35;
                    lrMaxValue = 35;
                    crunchesMaxValue = 15;
                    spMaxValue = 35;
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    Day = "Day 4";
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 4) {
                    // Day 5: maxValue 260, with bc, fk, lr and crunches at 35 and plank and sp at
                    // 15.
                    maxValue = 260;
                    dayDesText = getResources().getString(R.string.cardcday5);
                    timerText = getResources().getString(R.string.cardcday5timer);
                    bcMaxValue = 35;
                    plankMaxValue = 15;
                    fkMaxValue = 35;
                    lrMaxValue = 35;
                    crunchesMaxValue = 35;
                    spMaxValue = 15;
                    // From this branch on, Day is mostly set before the Intent is created; the
                    // result is the same as setting it just before putExtra.
                    Day = "Day 5";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 5) {
                    // Day 6: maxValue 280, with bc, plank, lr and crunches at 40 and fk and sp at
                    // 15.
                    maxValue = 280;
                    timerText = getResources().getString(R.string.cardcday6timer);
                    dayDesText = getResources().getString(R.string.cardcday6);
                    bcMaxValue = 40;
                    plankMaxValue = 40;
                    fkMaxValue = 15;
                    lrMaxValue = 40;
                    crunchesMaxValue = 40;
                    spMaxValue = 15;
                    Day = "Day 6";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 6) {
                    // Row 6 is the first rest day. It opens DayOffActivity with no extras and
                    // leaves every field untouched, so the next workout click is unaffected.
                    Intent intent = new Intent(CardcActivity.this, DayOffActivity.class);
                    startActivity(intent);

                } else if (position == 7) {
                    // Row 7 is labelled "Day 8" but loads cardcday7 and cardcday7timer, because
                    // resource numbers count workout days only. From here the resource number
                    // trails the label by one, and by two, three and four after each later rest
                    // row. Values: 290, with bc, fk, lr and crunches at 40 and plank and sp at 20.
                    maxValue = 290;
                    dayDesText = getResources().getString(R.string.cardcday7);
                    timerText = getResources().getString(R.string.cardcday7timer);
                    bcMaxValue = 40;
                    plankMaxValue = 20;
                    fkMaxValue = 40;
                    lrMaxValue = 40;
                    crunchesMaxValue = 40;
                    spMaxValue = 20;
                    Day = "Day 8";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 8) {
                    // Row 8 ("Day 9", resource 8): 310, with four exercises at 45 and plank and sp
                    // at 20.
                    maxValue = 310;
                    dayDesText = getResources().getString(R.string.cardcday8);
                    timerText = getResources().getString(R.string.cardcday8timer);
                    bcMaxValue = 45;
                    plankMaxValue = 20;
                    fkMaxValue = 45;
                    lrMaxValue = 45;
                    crunchesMaxValue = 45;
                    spMaxValue = 20;
                    Day = "Day 9";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 9) {
                    // Row 9 ("Day 10") reuses row 8's numbers unchanged; only the resources and
                    // label move on.
                    maxValue = 310;
                    dayDesText = getResources().getString(R.string.cardcday9);
                    timerText = getResources().getString(R.string.cardcday9timer);
                    bcMaxValue = 45;
                    plankMaxValue = 20;
                    fkMaxValue = 45;
                    lrMaxValue = 45;
                    crunchesMaxValue = 45;
                    spMaxValue = 20;
                    Day = "Day 10";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 10) {
                    // Row 10 ("Day 11"): 330, with four exercises at 50 and plank and sp still at
                    // 20.
                    maxValue = 330;
                    dayDesText = getResources().getString(R.string.cardcday10);
                    timerText = getResources().getString(R.string.cardcday10timer);
                    bcMaxValue = 50;
                    plankMaxValue = 20;
                    fkMaxValue = 50;
                    lrMaxValue = 50;
                    crunchesMaxValue = 50;
                    spMaxValue = 20;
                    Day = "Day 11";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 11) {
                    // Row 11 ("Day 12"): 360, with four exercises at 55 and plank and sp at 25.
                    // Rows 12 and 14 repeat these numbers.
                    maxValue = 360;
                    dayDesText = getResources().getString(R.string.cardcday11);
                    timerText = getResources().getString(R.string.cardcday11timer);
                    bcMaxValue = 55;
                    plankMaxValue = 25;
                    fkMaxValue = 55;
                    lrMaxValue = 55;
                    crunchesMaxValue = 55;
                    spMaxValue = 25;
                    Day = "Day 12";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 12) {
                    // Same numbers as row 11, with resource 12 and label "Day 13".
                    maxValue = 360;
                    timerText = getResources().getString(R.string.cardcday12timer);
                    dayDesText = getResources().getString(R.string.cardcday12);
                    bcMaxValue = 55;
                    plankMaxValue = 25;
                    fkMaxValue = 55;
                    lrMaxValue = 55;
                    crunchesMaxValue = 55;
                    spMaxValue = 25;
                    Day = "Day 13";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 13) {
                    // Second rest row. Unlike row 6, it adds a maxValue extra carrying whatever
                    // the field last held: for example 360 right after opening Day 13, or 0 if no
                    // workout row has been opened since this activity instance was created.
                    Intent intent = new Intent(CardcActivity.this, DayOffActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);

                }else if (position == 14) {
                    // Row 14 ("Day 15") uses resource 13, now two behind the label after the
                    // second rest row; its numbers match rows 11 and 12.
                    maxValue = 360;
                    dayDesText = getResources().getString(R.string.cardcday13);
                    timerText = getResources().getString(R.string.cardcday13timer);
                    bcMaxValue = 55;
                    plankMaxValue = 25;
                    fkMaxValue = 55;
                    lrMaxValue = 55;
                    crunchesMaxValue = 55;
                    spMaxValue = 25;
                    Day = "Day 15";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 15) {
                    // Row 15 ("Day 16"): 380, with four exercises at 60 and plank and sp at 25.
                    maxValue = 380;
                    timerText = getResources().getString(R.string.cardcday14timer);
                    dayDesText = getResources().getString(R.string.cardcday14);
                    bcMaxValue = 60;
                    plankMaxValue = 25;
                    fkMaxValue = 60;
                    lrMaxValue = 60;
                    crunchesMaxValue = 60;
                    spMaxValue = 25;
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    Day = "Day 16";
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 16) {
                    // Row 16 ("Day 17"): 390, with four exercises at 60 and plank and sp at 30.
                    maxValue = 390;
                    timerText = getResources().getString(R.string.cardcday15timer);
                    dayDesText = getResources().getString(R.string.cardcday15);
                    bcMaxValue = 60;
                    plankMaxValue = 30;
                    fkMaxValue = 60;
                    lrMaxValue = 60;
                    crunchesMaxValue = 60;
                    spMaxValue = 30;
                    Day = "Day 17";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 17) {
                    // Row 17 ("Day 18"): 410, with four exercises at 65 and plank and sp at 30.
                    maxValue = 410;
                    timerText = getResources().getString(R.string.cardcday16timer);
                    dayDesText = getResources().getString(R.string.cardcday16);
                    bcMaxValue = 65;
                    plankMaxValue = 30;
                    fkMaxValue = 65;
                    lrMaxValue = 65;
                    crunchesMaxValue = 65;
                    spMaxValue = 30;
                    Day = "Day 18";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else if (position == 18) {
                    // Row 18 ("Day 19"): 430, with four exercises at 70 and plank and sp at 30.
                    // Row 19 repeats these numbers.
                    maxValue = 430;
                    timerText = getResources().getString(R.string.cardcday17timer);
                    dayDesText = getResources().getString(R.string.cardcday17);
                    bcMaxValue = 70;
                    plankMaxValue = 30;
                    fkMaxValue = 70;
                    lrMaxValue = 70;
                    crunchesMaxValue = 70;
                    spMaxValue = 30;
                    Day = "Day 19";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 19) {
                    // Same as row 18 apart from resource 18 and label "Day 20".
                    maxValue = 430;
                    timerText = getResources().getString(R.string.cardcday18timer);
                    dayDesText = getResources().getString(R.string.cardcday18);
                    bcMaxValue = 70;
                    plankMaxValue = 30;
                    fkMaxValue = 70;
                    lrMaxValue = 70;
                    crunchesMaxValue = 70;
                    spMaxValue = 30;
                    Day = "Day 20";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 20) {
                    // Third rest row, handled like row 13: maxValue is forwarded as the previous
                    // click left it, for instance 430 right after Day 20.
                    Intent intent = new Intent(CardcActivity.this, DayOffActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);

                }else if (position == 21) {
                    // Row 21 ("Day 22") loads resource 19, three behind the label. Values: 440,
                    // with four exercises holding at 70 while plank and sp rise to 35.
                    maxValue = 440;
                    dayDesText = getResources().getString(R.string.cardcday19);
                    timerText = getResources().getString(R.string.cardcday19timer);
                    bcMaxValue = 70;
                    plankMaxValue = 35;
                    fkMaxValue = 70;
                    lrMaxValue = 70;
                    crunchesMaxValue = 70;
                    spMaxValue = 35;
                    Day = "Day 22";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 22) {
                    // Row 22 ("Day 23"): 460, with four exercises at 75 and plank and sp at 35.
                    maxValue = 460;
                    dayDesText = getResources().getString(R.string.cardcday20);
                    timerText = getResources().getString(R.string.cardcday20timer);
                    bcMaxValue = 75;
                    plankMaxValue = 35;
                    fkMaxValue = 75;
                    lrMaxValue = 75;
                    crunchesMaxValue = 75;
                    spMaxValue = 35;
                    Day = "Day 23";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 23) {
                    // Row 23 ("Day 24"): 480, with four exercises at 80 and plank and sp at 35.
                    maxValue = 480;
                    dayDesText = getResources().getString(R.string.cardcday21);
                    timerText = getResources().getString(R.string.cardcday21timer);
                    bcMaxValue = 80;
                    plankMaxValue = 35;
                    fkMaxValue = 80;
                    lrMaxValue = 80;
                    crunchesMaxValue = 80;
                    spMaxValue = 35;
                    Day = "Day 24";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 24) {
                    // Row 24 ("Day 25"): 490, with four exercises at 80 and plank and sp at 40.
                    maxValue = 490;
                    timerText = getResources().getString(R.string.cardcday22timer);
                    dayDesText = getResources().getString(R.string.cardcday22);
                    bcMaxValue = 80;
                    plankMaxValue = 40;
                    fkMaxValue = 80;
                    lrMaxValue = 80;
                    crunchesMaxValue = 80;
                    spMaxValue = 40;
                    Day = "Day 25";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 25) {
                    // Row 25 ("Day 26"): 510, with four exercises at 85 and plank and sp at 40.
                    // Rows 26 and 28 use the same numbers.
                    maxValue = 510;
                    timerText = getResources().getString(R.string.cardcday23timer);
                    dayDesText = getResources().getString(R.string.cardcday23);
                    bcMaxValue = 85;
                    plankMaxValue = 40;
                    fkMaxValue = 85;
                    lrMaxValue = 85;
                    crunchesMaxValue = 85;
                    spMaxValue = 40;
                    Day = "Day 26";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 26) {
                    // Same as row 25, with resource 24 and label "Day 27".
                    maxValue = 510;
                    timerText = getResources().getString(R.string.cardcday24timer);
                    dayDesText = getResources().getString(R.string.cardcday24);
                    bcMaxValue = 85;
                    plankMaxValue = 40;
                    fkMaxValue = 85;
                    lrMaxValue = 85;
                    crunchesMaxValue = 85;
                    spMaxValue = 40;
                    Day = "Day 27";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 27) {
                    // The fourth rest row sets maxValue to 5 before sending it, so DayOffActivity
                    // receives 5 here whatever the previous click was. The field then holds 5
                    // until a workout row overwrites it, so a tap on row 13 or 20 straight after
                    // this one would forward 5.
                    maxValue = 5;
                    Intent intent = new Intent(CardcActivity.this, DayOffActivity.class);
                    intent.putExtra("maxValue", maxValue);
                    startActivity(intent);

                }else if (position == 28) {
                    // Row 28 ("Day 29") uses resource 25, four behind the label after the last
                    // rest row; its numbers match rows 25 and 26.
                    maxValue = 510;
                    dayDesText = getResources().getString(R.string.cardcday25);
                    timerText = getResources().getString(R.string.cardcday25timer);
                    bcMaxValue = 85;
                    plankMaxValue = 40;
                    fkMaxValue = 85;
                    lrMaxValue = 85;
                    crunchesMaxValue = 85;
                    spMaxValue = 40;
                    Day = "Day 29";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }else if (position == 29) {
                    // Last row ("Day 30") carries the largest values in the list: 540, with four
                    // exercises at 90 and plank and sp at 45, read from cardcday26 and
                    // cardcday26timer.
                    maxValue = 540;
                    timerText = getResources().getString(R.string.cardcday26timer);
                    dayDesText = getResources().getString(R.string.cardcday26);
                    bcMaxValue = 90;
                    plankMaxValue = 45;
                    fkMaxValue = 90;
                    lrMaxValue = 90;
                    crunchesMaxValue = 90;
                    spMaxValue = 45;
                    Day = "Day 30";
                    Intent intent = new Intent(CardcActivity.this, CardCDaysActivity.class);
                    intent.putExtra("dayDesText", dayDesText);
                    intent.putExtra("timerText", timerText);
                    intent.putExtra("maxValue", maxValue);
                    intent.putExtra("bcMaxValue", bcMaxValue);
                    intent.putExtra("plankMaxValue", plankMaxValue);
                    intent.putExtra("fkMaxValue", fkMaxValue);
                    intent.putExtra("lrMaxValue", lrMaxValue);
                    intent.putExtra("crunchesMaxValue", crunchesMaxValue);
                    intent.putExtra("spMaxValue", spMaxValue);
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                } else

                    Toast.makeText(CardcActivity.this,"Please select a day.",Toast.LENGTH_SHORT).show();


            }
        });

        // The adapter receives the labels and a 30-entry drawable array indexed the same way, with
        // the day-off image at positions 6, 13, 20 and 27. Both arrays must keep the same length
        // and order so that a row's label, image and click branch all refer to the same day. The
        // adapter is attached last, after the listener registration above.
        cardCList.setAdapter(new cardcAdapter(days, new int[]{
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2,R.drawable.days_generic_2,
                R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,
                R.drawable.days_generic_2,R.drawable.day_off_phone_generic, R.drawable.days_generic_2,
                R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,
                R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.day_off_phone_generic,
                R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,
                R.drawable.days_generic_2,R.drawable.days_generic_2,R.drawable.days_generic_2,
                R.drawable.day_off_phone_generic,R.drawable.days_generic_2,R.drawable.days_generic_2,

        }));

    }
}
