/*
 * Shows a list of three meal plans and opens IndividualMealActivity for the tapped one. The plan's
 * heading, description text and image resource are passed as the extras mealHeading,
 * mealDescription and imageSource. On create, a purchase flag is read from shared preferences.
 * Unless that flag says ads were removed, a Facebook interstitial starts loading, and each valid
 * row click tries to show it shortly after the detail screen is started. The ad object is released
 * in onDestroy.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

public class MealActivity extends AppCompatActivity {

    String dayDesText;
    String timerText;
    int maxValue;
    int mcMaxValue;
    int hkrMaxValue;
    int lungesMaxValue;
    int squatsMaxValue;
    int jjMaxValue;
    int fkMaxValue;
    String Day;

    CharSequence planDescription;
    String planHeading;
    int imageSource;

    /**
     * Created only in LoadInterstitialAd, so it stays null when ads were removed.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;

    Boolean adsRemoved;
    /**
     * Key of the purchase flag inside the preferences file named AdsRemoved.
     */
    private String skuRemoveAds="remove_ads";

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal);

        RecyclerView mealList = findViewById(R.id.mealList);
        mealList.setLayoutManager(new LinearLayoutManager(this));

        Toolbar mCustomToolbar= findViewById(R.id.mCustomToolbar);
        setSupportActionBar(mCustomToolbar);
        // An empty title leaves only the plan icon in the toolbar.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setIcon(getDrawable(R.drawable.mealplan_toolbar_image));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Ads
        adsRemoved = getInAppPurchasesValues(this,"AdsRemoved",skuRemoveAds);
        if(adsRemoved==false){
            LoadInterstitialAd();
        }else {
            Log.d("facebook", "daysactivity: Ads not loading");
        }

        // Three labels, paired by index with the three images in mealPlanImages.
        String mealData[]={"","","",};

        mealAdapter adapter = new mealAdapter();
        adapter.setOnItemClickListener(new mealAdapter.mealViewHolder.ClickListener() {

            @Override
            public void onItemClick(int position, View v) {

                // The row is found from the clicked view's layout position in mealList, not from
                // the position argument. Positions 0, 1 and 2 map to the full body, slim down and
                // flat belly plans; any other value shows a toast.
                int pos= mealList.getChildLayoutPosition(v);

                if(pos==0){

                    planHeading = getResources().getString(R.string.fullbodyMealHeading);
                    // getText keeps any styling in the string resource, and the value is passed on
                    // as a CharSequence extra.
                    planDescription = getResources().getText(R.string.fullbodyMealDescription);
                    imageSource = R.drawable.fullbody_meal_plan_image_2;

                    Intent mealDescription = new Intent(MealActivity.this,IndividualMealActivity.class);
                    mealDescription.putExtra("mealHeading",planHeading);
                    mealDescription.putExtra("mealDescription",planDescription);
                    mealDescription.putExtra("imageSource",imageSource);
                    startActivity(mealDescription);

                    // The ad is attempted 500 ms after the detail screen is started, and it
                    // appears only if loading has finished by then.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ShowInterstitial();
                        }
                    },500);

                }else if(pos==1){

                    planHeading = getResources().getString(R.string.slimdownMealHeading);
                    planDescription = getResources().getText(R.string.slimdownMealDescription);
                    imageSource = R.drawable.slimdown_meal_plan_image;

                    Intent mealDescription = new Intent(MealActivity.this,IndividualMealActivity.class);
                    mealDescription.putExtra("mealHeading",planHeading);
                    mealDescription.putExtra("mealDescription",planDescription);
                    mealDescription.putExtra("imageSource",imageSource);
                    startActivity(mealDescription);

                    // Same flow as the first plan, but with a 1000 ms delay before the ad attempt.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ShowInterstitial();
                        }
                    },1000);

                }else if(pos==2){

                    planHeading = getResources().getString(R.string.flatbellyMealHeading);
                    planDescription = getResources().getText(R.string.flatbellyMealDescription);
                    imageSource = R.drawable.flatbelly_meal_plan_image;

                    Intent mealDescription = new Intent(MealActivity.this,IndividualMealActivity.class);
                    mealDescription.putExtra("mealHeading",planHeading);
                    mealDescription.putExtra("mealDescription",planDescription);
                    mealDescription.putExtra("imageSource",imageSource);
                    startActivity(mealDescription);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ShowInterstitial();
                        }
                    },1000);

                }else {
                    Toast.makeText(MealActivity.this,"Please select a Meal Plan.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The order must match the click branches: index 0 full body, 1 slim down, 2 flat belly.
        int mealPlanImages[]={R.drawable.fullbody_meal_plan_image_2,R.drawable.slimdown_meal_plan_image,R.drawable.flatbelly_meal_plan_image,};

        mealAdapter cardAdapter = new mealAdapter(mealData,mealPlanImages);
        mealList.setAdapter(cardAdapter);

    }

    //FacebookINTERSTITIAL AD
    void ShowInterstitial()
    {
        // Shows the ad only once it has finished loading. Any exception thrown here is printed and
        // ignored, so the screen keeps running.
        try {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show(); // Show the ad
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where ads were removed and no ad was created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void LoadInterstitialAd() {
        // The placement ID comes from a string resource. loadAd works asynchronously, which is why
        // ShowInterstitial checks isAdLoaded first.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    private Boolean getInAppPurchasesValues(Context context, String name, String key){
        // Mode 0 is MODE_PRIVATE, and a missing key returns false.
        SharedPreferences prefs = context.getSharedPreferences(name,0);
        return prefs.getBoolean(key,false);
    }
}
