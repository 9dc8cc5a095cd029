/*
 * Presents a 30-day training plan as a vertical list and opens the screen for the chosen day.
 * onCreate sets up a toolbar with an up arrow, builds parallel arrays of 30 row labels and 30 row
 * images, and attaches a cardaAdapter built from them to the RecyclerView. A click listener
 * registered on a cardaAdapter maps a row's layout position to a set of per-day values. It stores
 * them in this activity's fields, copies those fields into Intent extras and starts
 * WorkoutActivity, except at positions 6, 13, 20 and 27, which start DayOffActivity. Back presses
 * and the toolbar up arrow share one path through onBackPressed.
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

public class CardaActivity extends AppCompatActivity {

    /**
     * The nine fields from here to fkMaxValue are scratch state for the click listener. Each
     * workout branch overwrites all of them and then copies them straight into an Intent. They
     * therefore hold whatever the most recently handled workout row set, and their Java defaults
     * (0 and null) until a workout row has been handled.
     */
    int maxValue;
    String timerText;
    String dayDesText;
    /**
     * In each workout branch the six fields ending in MaxValue all receive one shared number. Each
     * is sent under an extra key spelled exactly like its field name.
     */
    int jjMaxValue;
    int lungesMaxValue;
    int mcMaxValue;
    int hkrMaxValue;
    int squatsMaxValue;
    int fkMaxValue;
    /**
     * Holds the label sent as the "Day" extra. It uses mixed case, e.g. "Day 8", unlike the
     * upper-case "DAY 8" row label in names, so the two strings are not interchangeable.
     */
    String Day;


    /**
     * Adds nothing to the default back handling. onSupportNavigateUp below calls it, so any
     * behaviour added here also applies to the toolbar up arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs when the up arrow enabled in onCreate is tapped. It goes through onBackPressed first
     * and then returns the superclass result, so both navigation gestures share the same handling.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, which return null for
        // views that are not in the current content view.
        setContentView(R.layout.activity_carda);
        RecyclerView cardAList = findViewById(R.id.cardAList);
        // A LinearLayoutManager gives a one-column vertical list; a RecyclerView with no layout
        // manager lays out no rows.
        cardAList.setLayoutManager(new LinearLayoutManager(this));

        Toolbar customToolbar = findViewById(R.id.mCustomToolbar);
        // This has to come before the getSupportActionBar calls, which act on the action bar that
        // this toolbar now backs.
        setSupportActionBar(customToolbar);
        // A one-space title replaces the default activity label, leaving the icon set next as the
        // toolbar's visible content.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setIcon(getDrawable(R.drawable.fullbody_toolbar_image));
        // Shows the up arrow; tapping it reaches onSupportNavigateUp above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);




        // Thirty row labels, indexed 0 to 29, passed to the adapter together with imageIds.
        // Indices 6, 13, 20 and 27 read "DAY OFF" and match the branches that start
        // DayOffActivity. Reordering this array means changing those branch indices and imageIds
        // to match.
        String[] names = {"DAY 1", "DAY 2", "DAY 3", "DAY 4", "DAY 5", "DAY 6",
                "DAY OFF", "DAY 8", "DAY 9", "DAY 10", "DAY 11", "DAY 12", "DAY 13",
                "DAY OFF", "DAY 15", "DAY 16", "DAY 17", "DAY 18", "DAY 19", "DAY 20",
                "DAY OFF", "DAY 22", "DAY 23", "DAY 24", "DAY 25", "DAY 26", "DAY 27", "DAY OFF", "DAY 29", "DAY 30"};

        // This instance receives the click listener. The list itself is given the separate
        // instance built from names and imageIds at the end of onCreate.
        cardaAdapter adapter = new cardaAdapter();
        // The listener is an anonymous inner class, so assignments inside it write this activity's
        // fields. cardAList is captured from onCreate as an effectively final local.
        adapter.setOnItemClickListener(new cardaAdapter.cardaViewHolder.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // itemPosition is the clicked row's layout position read from the RecyclerView, not
                // the position argument. The branches below use it as a zero-based index into
                // names, so position p is calendar day p + 1.
                int itemPosition = cardAList.getChildLayoutPosition(v);
                // The if/else chain tests positions 0 to 29 in order. Every workout branch follows
                // the same steps: set maxValue and the six counts, load a description string and a
                // timer string from resources, put all ten values into extras and start
                // WorkoutActivity. Extras are stored by key, so the order of putExtra calls, which
                // varies between branches, has no effect.
                if (itemPosition == 0)
                {
                    // In every workout branch maxValue equals seven times the shared per-exercise
                    // count plus 105. Here 7 × 30 + 105 = 315, and on the last day 7 × 120 + 105 =
                    // 945.
                    maxValue = 315;
                    // getString throws Resources.NotFoundException if the ID has no string, so
                    // each referenced resource must exist in every configuration.
                    timerText = getResources().getString(R.string.cardaday1time);
                    dayDesText = getResources().getString(R.string.cardaday1);
                    jjMaxValue = 30;
                    lungesMaxValue = 30;
                    mcMaxValue = 30;
                    hkrMaxValue = 30;
                    squatsMaxValue = 30;
                    fkMaxValue = 30;

                    // An explicit Intent to WorkoutActivity. Any code reading these extras has to
                    // use exactly these key strings, so renaming a key here breaks the lookup on
                    // the other side.
                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);


                    // The "Day" extra is one more than itemPosition here; after the first rest day
                    // it is still itemPosition + 1, as the labels in names are.
                    Day = "Day 1";
                    intent.putExtra("Day",Day);
                    // startActivity leaves this activity on the back stack, so backing out of the
                    // workout screen returns to this list.
                    startActivity(intent);

                }
                else if (itemPosition == 1)
                {
                    // Day 2 repeats Day 1's count of 30 and maxValue of 315; only the description
                    // and timer strings differ.
                    maxValue = 315;
                    dayDesText = getResources().getString(R.string.cardaday2);
                    timerText = getResources().getString(R.string.cardaday2time);
                    jjMaxValue = 30;
                    lungesMaxValue = 30;
                    mcMaxValue = 30;
                    hkrMaxValue = 30;
                    squatsMaxValue = 30;
                    fkMaxValue = 30;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 2";
                    intent.putExtra("Day",Day);
                    startActivity(intent);

                }
                else if (itemPosition == 2)
                {
                    // Counts step up by 5 to 35, and maxValue rises by 35 to 350, which is the
                    // change the seven-times-plus-105 rule gives for a 5-count step.
                    maxValue = 350;
                    dayDesText = getResources().getString(R.string.cardaday3);
                    timerText = getResources().getString(R.string.cardaday3time);

                    jjMaxValue = 35;
                    lungesMaxValue = 35;
                    mcMaxValue = 35;
                    hkrMaxValue = 35;
                    squatsMaxValue = 35;
                    fkMaxValue = 35;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 3";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                }
                else if (itemPosition == 3){
                    // Day 4: 40 each, maxValue 7 × 40 + 105 = 385; Day 5 below repeats both
                    // numbers.
                    maxValue = 385;
                    dayDesText = getResources().getString(R.string.cardaday4);
                    timerText = getResources().getString(R.string.cardaday4time);

                    jjMaxValue = 40;
                    lungesMaxValue = 40;
                    mcMaxValue = 40;
                    hkrMaxValue = 40;
                    squatsMaxValue = 40;
                    fkMaxValue = 40;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 4";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                }
                else if (itemPosition == 4) {

                        maxValue = 385;
                        dayDesText = getResources().getString(R.string.cardaday5);
                        timerText = getResources().getString(R.string.cardaday5time);

                jjMaxValue = 40;
                lungesMaxValue = 40;
                mcMaxValue = 40;
                hkrMaxValue = 40;
                squatsMaxValue = 40;
                fkMaxValue = 40;

                Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                        intent.putExtra("timerText",timerText);
                        intent.putExtra("dayDesText",dayDesText);
                        intent.putExtra("maxValue",maxValue);
                intent.putExtra("jjMaxValue",jjMaxValue);
                intent.putExtra("lungesMaxValue",lungesMaxValue);
                intent.putExtra("mcMaxValue",mcMaxValue);
                intent.putExtra("hkrMaxValue",hkrMaxValue);
                intent.putExtra("squatsMaxValue",squatsMaxValue);
                intent.putExtra("fkMaxValue",fkMaxValue);

                Day = "Day 5";
                intent.putExtra("Day",Day);
                startActivity(intent);
                    }
                else if (itemPosition == 5) {
                    // Day 6: 45 each, maxValue 7 × 45 + 105 = 420.
                    maxValue = 420;
                    dayDesText = getResources().getString(R.string.cardaday6);
                    timerText = getResources().getString(R.string.cardaday6time);

                    jjMaxValue = 45;
                    lungesMaxValue = 45;
                    mcMaxValue = 45;
                    hkrMaxValue = 45;
                    squatsMaxValue = 45;
                    fkMaxValue = 45;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 6";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 6) {
                    // First rest-day row. DayOffActivity is started with no extras, and the nine
                    // fields keep whatever the last handled workout row set.
                    Intent intent = new Intent(CardaActivity.this,DayOffActivity.class);
                    startActivity(intent);
                    }
                else if (itemPosition == 7) {
                    // From here on the string resource suffix counts only workout days, so it
                    // trails the Day label by the number of rest days already passed. Position 7
                    // loads cardaday7 for "Day 8", position 14 loads cardaday13 for "Day 15", and
                    // position 29 loads cardaday26 for "Day 30". Day 8 itself uses 50 each and
                    // maxValue 455.
                    maxValue = 455;
                    dayDesText = getResources().getString(R.string.cardaday7);
                    timerText = getResources().getString(R.string.cardaday7time);

                    jjMaxValue = 50;
                    lungesMaxValue = 50;
                    mcMaxValue = 50;
                    hkrMaxValue = 50;
                    squatsMaxValue = 50;
                    fkMaxValue = 50;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 8";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 8) {
                    // Day 9 rises to 55 with maxValue 7 × 55 + 105 = 490. Day 10 below keeps the
                    // same numbers, loading cardaday9 and cardaday9time.
                    maxValue = 490;
                    timerText = getResources().getString(R.string.cardaday8time);
                    dayDesText = getResources().getString(R.string.cardaday8);

                    jjMaxValue = 55;
                    lungesMaxValue = 55;
                    mcMaxValue = 55;
                    hkrMaxValue = 55;
                    squatsMaxValue = 55;
                    fkMaxValue = 55;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 9";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 9) {
                    maxValue = 490;
                    dayDesText = getResources().getString(R.string.cardaday9);
                    timerText = getResources().getString(R.string.cardaday9time);

                    jjMaxValue = 55;
                    lungesMaxValue = 55;
                    mcMaxValue = 55;
                    hkrMaxValue = 55;
                    squatsMaxValue = 55;
                    fkMaxValue = 55;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 10";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 10) {
                    // Day 11: 60 each, maxValue 525.
                    maxValue = 525;
                    dayDesText = getResources().getString(R.string.cardaday10);
                    timerText = getResources().getString(R.string.cardaday10time);

                    jjMaxValue = 60;
                    lungesMaxValue = 60;
                    mcMaxValue = 60;
                    hkrMaxValue = 60;
                    squatsMaxValue = 60;
                    fkMaxValue = 60;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 11";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 11) {
                    // Day 12: 65 each, maxValue 7 × 65 + 105 = 560. Loading the timer string
                    // before the description makes no difference, because both calls only read
                    // resources.
                    maxValue = 560;
                    timerText = getResources().getString(R.string.cardaday11time);
                    dayDesText = getResources().getString(R.string.cardaday11);

                    jjMaxValue = 65;
                    lungesMaxValue = 65;
                    mcMaxValue = 65;
                    hkrMaxValue = 65;
                    squatsMaxValue = 65;
                    fkMaxValue = 65;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 12";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 12) {
                    // Day 13: 70 each, maxValue 595, the last workout before the second rest day.
                    maxValue = 595;
                    dayDesText = getResources().getString(R.string.cardaday12);
                    timerText = getResources().getString(R.string.cardaday12time);

                    jjMaxValue = 70;
                    lungesMaxValue = 70;
                    mcMaxValue = 70;
                    hkrMaxValue = 70;
                    squatsMaxValue = 70;
                    fkMaxValue = 70;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 13";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 13) {
                    // Second rest-day row, started without extras like the first.
                    Intent intent = new Intent(CardaActivity.this,DayOffActivity.class);
                    startActivity(intent);
                }
                else if (itemPosition == 14) {
                    // After the rest day the count resumes at 75, one 5-step above Day 13's 70,
                    // with maxValue 630. Day 16 below repeats both numbers using cardaday14.
                    maxValue = 630;
                    dayDesText = getResources().getString(R.string.cardaday13);
                    timerText = getResources().getString(R.string.cardaday13time);

                    jjMaxValue = 75;
                    lungesMaxValue = 75;
                    mcMaxValue = 75;
                    hkrMaxValue = 75;
                    squatsMaxValue = 75;
                    fkMaxValue = 75;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 15";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                }
                else if (itemPosition == 15) {
                    maxValue = 630;
                    dayDesText = getResources().getString(R.string.cardaday14);
                    timerText = getResources().getString(R.string.cardaday14time);

                    jjMaxValue = 75;
                    lungesMaxValue = 75;
                    mcMaxValue = 75;
                    hkrMaxValue = 75;
                    squatsMaxValue = 75;
                    fkMaxValue = 75;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 16";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 16) {
                    // Day 17: 80 each, maxValue 665, loaded from cardaday15.
                    maxValue = 665;
                    dayDesText = getResources().getString(R.string.cardaday15);
                    timerText = getResources().getString(R.string.cardaday15time);

                    jjMaxValue = 80;
                    lungesMaxValue = 80;
                    mcMaxValue = 80;
                    hkrMaxValue = 80;
                    squatsMaxValue = 80;
                    fkMaxValue = 80;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 17";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 17) {
                    // Day 18: 85 each, maxValue 700.
                    maxValue = 700;
                    dayDesText = getResources().getString(R.string.cardaday16);
                    timerText = getResources().getString(R.string.cardaday16time);


                    jjMaxValue = 85;
                    lungesMaxValue = 85;
                    mcMaxValue = 85;
                    hkrMaxValue = 85;
                    squatsMaxValue = 85;
                    fkMaxValue = 85;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 18";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 18) {
                    // Day 19: 90 each, maxValue 7 × 90 + 105 = 735. Day 20 below repeats the
                    // numbers with cardaday18.
                    maxValue = 735;
                    dayDesText = getResources().getString(R.string.cardaday17);
                    timerText = getResources().getString(R.string.cardaday17time);


                    jjMaxValue = 90;
                    lungesMaxValue = 90;
                    mcMaxValue = 90;
                    hkrMaxValue = 90;
                    squatsMaxValue = 90;
                    fkMaxValue = 90;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 19";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 19) {
                    maxValue = 735;
                    dayDesText = getResources().getString(R.string.cardaday18);
                    timerText = getResources().getString(R.string.cardaday18time);


                    jjMaxValue = 90;
                    lungesMaxValue = 90;
                    mcMaxValue = 90;
                    hkrMaxValue = 90;
                    squatsMaxValue = 90;
                    fkMaxValue = 90;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 20";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 20) {
                    // Third rest-day row, started without extras.
                    Intent intent = new Intent(CardaActivity.this,DayOffActivity.class);
                    startActivity(intent);
                }
                else if (itemPosition == 21) {
                    // Day 22: 95 each, maxValue 770. The resources are cardaday19, three behind
                    // the label because three rest days come before it.
                    maxValue = 770;
                    dayDesText = getResources().getString(R.string.cardaday19);
                    timerText = getResources().getString(R.string.cardaday19time);


                    jjMaxValue = 95;
                    lungesMaxValue = 95;
                    mcMaxValue = 95;
                    hkrMaxValue = 95;
                    squatsMaxValue = 95;
                    fkMaxValue = 95;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 22";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 22) {
                    // Day 23: 100 each, maxValue 805.
                    maxValue = 805;
                    dayDesText = getResources().getString(R.string.cardaday20);
                    timerText = getResources().getString(R.string.cardaday20time);


                    jjMaxValue = 100;
                    lungesMaxValue = 100;
                    mcMaxValue = 100;
                    hkrMaxValue = 100;
                    squatsMaxValue = 100;
                    fkMaxValue = 100;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 23";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 23) {
                    // Day 24: 105 each, maxValue 840.
                    maxValue = 840;
                    dayDesText = getResources().getString(R.string.cardaday21);
                    timerText = getResources().getString(R.string.cardaday21time);


                    jjMaxValue = 105;
                    lungesMaxValue = 105;
                    mcMaxValue = 105;
                    hkrMaxValue = 105;
                    squatsMaxValue = 105;
                    fkMaxValue = 105;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 24";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 24) {
                    // Day 25: 110 each, maxValue 875. Day 26 below repeats the numbers with
                    // cardaday23.
                    maxValue = 875;
                    dayDesText = getResources().getString(R.string.cardaday22);
                    timerText = getResources().getString(R.string.cardaday22time);

                    jjMaxValue = 110;
                    lungesMaxValue = 110;
                    mcMaxValue = 110;
                    hkrMaxValue = 110;
                    squatsMaxValue = 110;
                    fkMaxValue = 110;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 25";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 25) {
                    maxValue = 875;
                    dayDesText = getResources().getString(R.string.cardaday23);
                    timerText = getResources().getString(R.string.cardaday23time);

                    jjMaxValue = 110;
                    lungesMaxValue = 110;
                    mcMaxValue = 110;
                    hkrMaxValue = 110;
                    squatsMaxValue = 110;
                    fkMaxValue = 110;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 26";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                }
                else if (itemPosition == 26) {
                    // Day 27: 115 each, maxValue 7 × 115 + 105 = 910.
                    maxValue = 910;
                    dayDesText = getResources().getString(R.string.cardaday24);
                    timerText = getResources().getString(R.string.cardaday24time);

                    jjMaxValue = 115;
                    lungesMaxValue = 115;
                    mcMaxValue = 115;
                    hkrMaxValue = 115;
                    squatsMaxValue = 115;
                    fkMaxValue = 115;

                    // This branch puts mcMaxValue before jjMaxValue. Extras are keyed, so the
                    // resulting bundle holds the same keys as every other workout branch.
                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 27";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 27) {
                    // Fourth rest-day row. Unlike the other three rest branches, it attaches a
                    // "dayDesText" extra.
                    Intent intent = new Intent(CardaActivity.this,DayOffActivity.class);
                // The value sent is whatever dayDesText last held. That is the Day 27 description
                // if that row was the last workout handled, or null if no workout row has been
                // handled since this activity instance was created.
                intent.putExtra("dayDesText",dayDesText);
                    startActivity(intent);
                }
                else if (itemPosition == 28) {
                    // Day 29: 120 each, maxValue 945, the highest values in the plan. They are
                    // loaded from cardaday25, four behind the label after four rest days.
                    maxValue = 945;
                    dayDesText = getResources().getString(R.string.cardaday25);
                    timerText = getResources().getString(R.string.cardaday25time);

                    jjMaxValue = 120;
                    lungesMaxValue = 120;
                    mcMaxValue = 120;
                    hkrMaxValue = 120;
                    squatsMaxValue = 120;
                    fkMaxValue = 120;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    Day = "Day 29";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                    }
                else if (itemPosition == 29) {
                    // Day 30 repeats Day 29's 120 and 945 with cardaday26.
                    maxValue = 945;
                    dayDesText = getResources().getString(R.string.cardaday26);
                    timerText = getResources().getString(R.string.cardaday26time);

                    jjMaxValue = 120;
                    lungesMaxValue = 120;
                    mcMaxValue = 120;
                    hkrMaxValue = 120;
                    squatsMaxValue = 120;
                    fkMaxValue = 120;

                    Intent intent = new Intent(CardaActivity.this,WorkoutActivity.class);
                    intent.putExtra("dayDesText",dayDesText);
                    intent.putExtra("timerText",timerText);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("jjMaxValue",jjMaxValue);
                    intent.putExtra("lungesMaxValue",lungesMaxValue);
                    intent.putExtra("mcMaxValue",mcMaxValue);
                    intent.putExtra("hkrMaxValue",hkrMaxValue);
                    intent.putExtra("squatsMaxValue",squatsMaxValue);
                    intent.putExtra("fkMaxValue",fkMaxValue);

                    // Last matched branch; position 29 is the final index of names.
                    Day = "Day 30";
                    intent.putExtra("Day",Day);
                    startActivity(intent);
                }
                else {
                    // Reached for any layout position outside 0 to 29. An example is
                    // RecyclerView.NO_POSITION (-1), which getChildLayoutPosition returns when the
                    // view is not a laid-out child of the list. In that case nothing is started
                    // and only the toast appears.
                    Toast.makeText(CardaActivity.this, "Please select a day.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Thirty drawables parallel to names. Indices 6, 13, 20 and 27 use day_off_phone_generic,
        // and every other index uses days_generic_2. Keeping this array and names the same length
        // and order keeps each row's image beside its label.
        int[] imageIds = {R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2,
                R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.days_generic_2, R.drawable.day_off_phone_generic, R.drawable.days_generic_2,
                R.drawable.days_generic_2};

        // This instance, carrying the labels and images, is the one attached to the list. It is a
        // different object from the one given the click listener above.
        cardaAdapter cardaadapter = new cardaAdapter(names, imageIds);
        cardAList.setAdapter(cardaadapter);

    }
}
