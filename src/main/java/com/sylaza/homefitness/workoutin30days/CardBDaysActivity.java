/*
 * Runs one day's timed session of a six-exercise workout screen. It reads the day name, the
 * session length in seconds and the per-exercise lengths from the launching intent, shows six
 * animated exercise images, and drives a single countdown for the whole session. The start button
 * toggles between startTimer and pauseTimer through cardBTimerRunning, and timeLeftIMillis carries
 * the remaining time across pauses, so each restart builds a new CountDownTimer from it. When a
 * countdown finishes, the day is flagged as done in the default shared preferences and an
 * interstitial ad is offered after a one-second delay; Day 30 also opens a summary dialog. Tapping
 * an image opens CardBGifActivity for that exercise alone.
 */
package com.sylaza.homefitness.workoutin30days;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.InterstitialAd;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

/**
 * Holds the countdown state for one session. The activity must be started with extras, because
 * onCreate reads every value from getIntent().getExtras() directly.
 */
public class CardBDaysActivity extends AppCompatActivity {

    private final String TAG = CardBDaysActivity.class.getSimpleName();
    /**
     * maxValue starts as the session length in seconds; the six per-exercise values are only
     * forwarded to CardBGifActivity. mProgressStatus is the counter shared between progressStart's
     * worker thread and the UI runnables it posts.
     */
    int mProgressStatus, maxValue, squatsMaxValue, lungesMaxValue, plankMaxValue, dkbMaxValue, pushupsMaxValue, gbMaxValue;
    /**
     * Created at field initialisation on the thread that builds the activity, the UI thread, so
     * runnables posted to it run there; progressStart relies on this to update views from its
     * worker thread.
     */
    Handler mHandler = new Handler();
    Intent intent;
    TextView cardBTapText, cardBtimerDescText,cardBdescriptionText;
    Dialog myDialog;
    /**
     * Day is both the toolbar title and the switch key in onFinish, so its exact text decides
     * which completion flag is stored.
     */
    String Day, dayDestext, BtimerDescText,
            jjtext, lungestext,planktext, dktext, putext, gbtext;
    TextView CaloriesText, MinutesText, WorkoutsText, ExerciseText, CongratsText;
    Vibrator vibrator;
    Button cardBstartBtn, cardBresetBtn, cardBaddBtn;
    private SoundPool soundPool;
    /**
     * Sound IDs returned by SoundPool.load and passed back to play; they only have meaning for the
     * pool that returned them.
     */
    private int start, finish, reset;
    CountDownTimer cardBCountDownTimer;
    ProgressBar cardBmainProgress;
    /**
     * Static, so it is shared by every instance of this screen and the latest onCreate sets it;
     * resetTimer restores timeLeftIMillis from it.
     */
    private static long START_TIME_IN_MILLIS;
    /**
     * Remaining milliseconds: updated on each tick, set to 0 on finish, and the starting point of
     * the next CountDownTimer, which is how a paused session resumes.
     */
    private long timeLeftIMillis;
    /**
     * True only between startTimer and pauseTimer or onFinish; the start button's listener and
     * resetTimer both branch on it.
     */
    boolean cardBTimerRunning;
    ImageView cardbgif1,cardbgif2,cardbgif3,cardbgif4,cardbgif5,cardbgif6;
    private InterstitialAd interstitialAd;
    /**
     * Read once in onCreate; when true, LoadInterstitialAd is skipped and interstitialAd stays
     * null.
     */
    Boolean adsRemoved;
    private String skuRemoveAds = "remove_ads";
    @Override
    public void onBackPressed() {
        // Stops the countdown and restores the full time before leaving, so no onFinish fires for
        // a screen the user has already left.
        resetTimer();
        try {
            // interstitialAd stays null when ads were removed, because LoadInterstitialAd() is
            // never called. The resulting exception is caught below, which leaves the screen.
            if(interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }else {
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
            super.onBackPressed();
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Same flow as onBackPressed, except that a caught exception calls this class's
        // onBackPressed, which resets again and repeats the ad attempt before falling back to the
        // default back action. Returning true tells the toolbar the up press was handled.
        resetTimer();
        try{
            if(interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }else {
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bdays);
        // The progress bar belongs to progressStart and starts hidden; the countdown is shown as
        // text in cardBtimerDescText instead.
        cardBmainProgress = findViewById(R.id.cardBmainProgress);
        cardBmainProgress.setVisibility(View.INVISIBLE);

        intent = getIntent();
        // Day must be among the extras; it becomes the toolbar title here and the completion key
        // in onFinish.
        Day = intent.getExtras().getString("Day");
        Toolbar toolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setIcon(getDrawable(R.drawable.slimdown_toolbar_image));
        getSupportActionBar().setTitle(" " + Day);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // One dialog per activity, reused by showPopUp, which sets its content layout on every
        // call.
        myDialog = new Dialog(this);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        cardbgif1 = findViewById(R.id.cardbgif1);
        cardbgif2 = findViewById(R.id.cardbgif2);
        cardbgif3 = findViewById(R.id.cardbgif3);
        cardbgif4 = findViewById(R.id.cardbgif4);
        cardbgif5 = findViewById(R.id.cardbgif5);
        cardbgif6 = findViewById(R.id.cardbgif6);
        // Detail texts for each exercise, handed to CardBGifActivity by the matching gif click
        // method.
        jjtext = getResources().getString(R.string.ProgBSquatsDetail);
        lungestext = getResources().getString(R.string.ProgBLungesDetail);
        planktext = getResources().getString(R.string.ProgBPlankDetail);
        dktext = getResources().getString(R.string.ProgBDonkeyKickbacksDetail);
        putext = getResources().getString(R.string.ProgBPushUpsDetail);
        gbtext = getResources().getString(R.string.ProgBGluteBridgeDetail);

        // Reads the remove_ads key from the private preferences file named AdsRemoved, defaulting
        // to false, so ads load unless true has been stored there.
        adsRemoved = getInAppPurchasesValues(this, "AdsRemoved", skuRemoveAds);
        if (!adsRemoved) {
            LoadInterstitialAd();
        }else {
            Log.d("facebook", "daysactivity: Ads not loading");
        }

        //Sound Loading, setting audio attributes and music
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(attributes)
                    .build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        // load is asynchronous, so a play call made before a sound has finished loading produces
        // no sound. The three IDs are used by startTimer, onFinish and resetTimer.
        start = soundPool.load(this, R.raw.start, 1);
        finish = soundPool.load(this, R.raw.finish, 1);
        reset = soundPool.load(this, R.raw.reset, 1);

        // Each image loads as an animated GIF with the same drawable as placeholder, so its still
        // frame shows until decoding ends; SOURCE caches the original data rather than resized
        // results.
        Glide.with(this).load(R.drawable.squats)
                .asGif()
                .placeholder(R.drawable.squats)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif1);
        Glide.with(this).load(R.drawable.lunges)
                .asGif()
                .placeholder(R.drawable.lunges)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif2);
        Glide.with(this).load(R.drawable.plank)
                .asGif()
                .placeholder(R.drawable.plank)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif3);
        Glide.with(this).load(R.drawable.donkey_kickbacks)
                .asGif()
                .placeholder(R.drawable.donkey_kickbacks)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif4);
        Glide.with(this).load(R.drawable.pushups)
                .asGif()
                .placeholder(R.drawable.pushups)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif5);
        Glide.with(this).load(R.drawable.glutebridgefemale)
                .asGif()
                .placeholder(R.drawable.glutebridgefemale)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardbgif6);

        cardBstartBtn = findViewById(R.id.cardBstartBtn);
        cardBresetBtn = findViewById(R.id.cardBresetBtn);
        cardBdescriptionText = findViewById(R.id.cardBdescriptionText);
        cardBTapText = findViewById(R.id.cardBTapText);
        cardBtimerDescText = findViewById(R.id.cardBtimerDescText);

        Typeface lato_regular = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface ubuntu_regular = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface lato_bold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        // getInt returns 0 for a missing key, so an absent maxValue gives a zero-length session
        // whose countdown finishes as soon as it is started.
        maxValue = intent.getExtras().getInt("maxValue");
        dayDestext = intent.getExtras().getString("dayDesText");
        BtimerDescText = intent.getExtras().getString("timerText");
        squatsMaxValue = intent.getExtras().getInt("squatsMaxValue");
        lungesMaxValue = intent.getExtras().getInt("lungesMaxValue");
        plankMaxValue = intent.getExtras().getInt("plankMaxValue");
        dkbMaxValue = intent.getExtras().getInt("dkbMaxValue");
        pushupsMaxValue = intent.getExtras().getInt("pushupsMaxValue");
        gbMaxValue = intent.getExtras().getInt("gbMaxValue");

        cardBstartBtn.setTypeface(lato_bold);
        cardBresetBtn.setTypeface(lato_bold);
        cardBdescriptionText.setText(dayDestext);
        cardBdescriptionText.setTypeface(lato_bold);
        cardBTapText.setTypeface(lato_bold);
        cardBtimerDescText.setTypeface(lato_bold);
        // The bar's maximum equals the session length in seconds, matching progressStart, which
        // adds one step per second.
        cardBmainProgress.setMax(maxValue);

        // The product is computed in int before widening to long, which stays in range for
        // maxValue up to 2147483 seconds. Example: maxValue 600 gives 600000 ms, shown as 10:00.
        START_TIME_IN_MILLIS = (maxValue*1000);
        timeLeftIMillis = START_TIME_IN_MILLIS;

        //Start Button onClickListener and if statement to initiate START function
        cardBstartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button both starts and pauses; the running flag picks the action.
                if (cardBTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        });

        // Reset works whether or not the countdown is running; see resetTimer for the two
        // branches.
        cardBresetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();

            }
        });

        // Shows the full session time before any tap, for example 10:00 for a 600-second session.
        updateCountDownText();

    }// OnCREATE METHOD ENDS

    //ALL TIMER FUNCTIONS
    private void startTimer() {
        // Starts or resumes the countdown from timeLeftIMillis, with the pause icon, the start
        // sound and a one-second vibration.
        cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pauseicon, 0);
        soundPool.play(start, 1, 1, 0, 0, 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A one-shot effect of 1000 ms at amplitude 5, near the low end of the 1 to 255 range;
            // older APIs only take a duration.
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
        } else {
            vibrator.vibrate(1000);
        }

        // A new timer is built on every start because a CountDownTimer's length is fixed when it
        // is constructed; starting from timeLeftIMillis resumes from the last tick. Ticks arrive
        // every 1000 ms.
        cardBCountDownTimer = new CountDownTimer(timeLeftIMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the remaining time in the field, so pauseTimer can leave it in place for
                // the next start.
                timeLeftIMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // The flag and button return to their idle state before anything else, so the
                // resetTimer call below takes its not-running branch: the full time comes back
                // without the reset sound and the reset button hides.
                soundPool.play(finish, 1, 1, 0, 0, 1);
                cardBTimerRunning = false;
                cardBstartBtn.setText("Start");
                cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);
                // Forces 00:00, since the last tick can leave up to about a second in
                // timeLeftIMillis.
                timeLeftIMillis = 0;
                updateCountDownText();
                Toasty.success(getApplicationContext(), "Completed", Toast.LENGTH_SHORT).show();
                resetTimer();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
                } else {
                    vibrator.vibrate(1000);
                }
                // The ad attempt is delayed by one second, so it follows the toast and vibration.
                ShowInterstitial();

                // Each listed day stores the string yes under slimdownday<N>Completed in the
                // default shared preferences; commit writes synchronously before the switch
                // continues. A Day value with no matching case stores nothing.
                switch (Day) {
                    case "Day 1":
                        SharedPreferences slimdownday1shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday1sharedEditor = slimdownday1shared.edit();
                        slimdownday1sharedEditor.putString("slimdownday1Completed", "yes");
                        slimdownday1sharedEditor.commit();
                        Log.d("shared", "onFinish: Shared Added");
                        break;
                    case "Day 2":
                        SharedPreferences slimdownday2shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday2sharedEditor = slimdownday2shared.edit();
                        slimdownday2sharedEditor.putString("slimdownday2Completed", "yes");
                        slimdownday2sharedEditor.commit();
                        break;
                    case "Day 3":
                        SharedPreferences slimdownday3shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday3sharedEditor = slimdownday3shared.edit();
                        slimdownday3sharedEditor.putString("slimdownday3Completed", "yes");
                        slimdownday3sharedEditor.commit();
                        break;
                    case "Day 4":
                        SharedPreferences slimdownday4shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday4sharedEditor = slimdownday4shared.edit();
                        slimdownday4sharedEditor.putString("slimdownday4Completed", "yes");
                        slimdownday4sharedEditor.commit();
                        break;
                    case "Day 5":
                        SharedPreferences slimdownday5shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday5sharedEditor = slimdownday5shared.edit();
                        slimdownday5sharedEditor.putString("slimdownday5Completed", "yes");
                        slimdownday5sharedEditor.commit();
                        break;
                    case "Day 6":
                        SharedPreferences slimdownday6shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday6sharedEditor = slimdownday6shared.edit();
                        slimdownday6sharedEditor.putString("slimdownday6Completed", "yes");
                        slimdownday6sharedEditor.commit();
                        break;
                    case "Day 8":
                        SharedPreferences slimdownday8shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday8sharedEditor = slimdownday8shared.edit();
                        slimdownday8sharedEditor.putString("slimdownday8Completed", "yes");
                        slimdownday8sharedEditor.commit();
                        break;
                    case "Day 9":
                        SharedPreferences slimdownday9shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday9sharedEditor = slimdownday9shared.edit();
                        slimdownday9sharedEditor.putString("slimdownday9Completed", "yes");
                        slimdownday9sharedEditor.commit();
                        break;
                    case "Day 10":
                        SharedPreferences slimdownday10shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday10sharedEditor = slimdownday10shared.edit();
                        slimdownday10sharedEditor.putString("slimdownday10Completed", "yes");
                        slimdownday10sharedEditor.commit();
                        break;
                    case "Day 11":
                        SharedPreferences slimdownday11shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday11sharedEditor = slimdownday11shared.edit();
                        slimdownday11sharedEditor.putString("slimdownday11Completed", "yes");
                        slimdownday11sharedEditor.commit();
                        break;
                    case "Day 12":
                        SharedPreferences slimdownday12shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday12sharedEditor = slimdownday12shared.edit();
                        slimdownday12sharedEditor.putString("slimdownday12Completed", "yes");
                        slimdownday12sharedEditor.commit();
                        break;
                    case "Day 13":
                        SharedPreferences slimdownday13shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday13sharedEditor = slimdownday13shared.edit();
                        slimdownday13sharedEditor.putString("slimdownday13Completed", "yes");
                        slimdownday13sharedEditor.commit();
                        break;
                    case "Day 15":
                        SharedPreferences slimdownday15shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday15sharedEditor = slimdownday15shared.edit();
                        slimdownday15sharedEditor.putString("slimdownday15Completed", "yes");
                        slimdownday15sharedEditor.commit();
                        break;
                    case "Day 16":
                        SharedPreferences slimdownday16shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday16sharedEditor = slimdownday16shared.edit();
                        slimdownday16sharedEditor.putString("slimdownday16Completed", "yes");
                        slimdownday16sharedEditor.commit();
                        break;
                    case "Day 17":
                        SharedPreferences slimdownday17shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday17sharedEditor = slimdownday17shared.edit();
                        slimdownday17sharedEditor.putString("slimdownday17Completed", "yes");
                        slimdownday17sharedEditor.commit();
                        break;
                    case "Day 18":
                        SharedPreferences slimdownday18shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday18sharedEditor = slimdownday18shared.edit();
                        slimdownday18sharedEditor.putString("slimdownday18Completed", "yes");
                        slimdownday18sharedEditor.commit();
                        break;
                    case "Day 19":
                        SharedPreferences slimdownday19shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday19sharedEditor = slimdownday19shared.edit();
                        slimdownday19sharedEditor.putString("slimdownday19Completed", "yes");
                        slimdownday19sharedEditor.commit();
                        break;
                    case "Day 20":
                        SharedPreferences slimdownday20shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday20sharedEditor = slimdownday20shared.edit();
                        slimdownday20sharedEditor.putString("slimdownday20Completed", "yes");
                        slimdownday20sharedEditor.commit();
                        break;
                    case "Day 22":
                        SharedPreferences slimdownday22shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday22sharedEditor = slimdownday22shared.edit();
                        slimdownday22sharedEditor.putString("slimdownday22Completed", "yes");
                        slimdownday22sharedEditor.commit();
                        break;
                    case "Day 23":
                        SharedPreferences slimdownday23shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday23sharedEditor = slimdownday23shared.edit();
                        slimdownday23sharedEditor.putString("slimdownday23Completed", "yes");
                        slimdownday23sharedEditor.commit();
                        break;
                    case "Day 24":
                        SharedPreferences slimdownday24shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday24sharedEditor = slimdownday24shared.edit();
                        slimdownday24sharedEditor.putString("slimdownday24Completed", "yes");
                        slimdownday24sharedEditor.commit();
                        break;
                    case "Day 25":
                        SharedPreferences slimdownday25shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday25sharedEditor = slimdownday25shared.edit();
                        slimdownday25sharedEditor.putString("slimdownday25Completed", "yes");
                        slimdownday25sharedEditor.commit();
                        break;
                    case "Day 26":
                        SharedPreferences slimdownday26shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday26sharedEditor = slimdownday26shared.edit();
                        slimdownday26sharedEditor.putString("slimdownday26Completed", "yes");
                        slimdownday26sharedEditor.commit();
                        break;
                    case "Day 27":
                        SharedPreferences slimdownday27shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday27sharedEditor = slimdownday27shared.edit();
                        slimdownday27sharedEditor.putString("slimdownday27Completed", "yes");
                        slimdownday27sharedEditor.commit();
                        break;
                    case "Day 29":
                        SharedPreferences slimdownday29shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday29sharedEditor = slimdownday29shared.edit();
                        slimdownday29sharedEditor.putString("slimdownday29Completed", "yes");
                        slimdownday29sharedEditor.commit();
                        break;
                    case "Day 30":
                        SharedPreferences slimdownday30shared =
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor slimdownday30sharedEditor = slimdownday30shared.edit();
                        slimdownday30sharedEditor.putString("slimdownday30Completed", "yes");
                        slimdownday30sharedEditor.commit();
                        break;
                }
                // Only the Day 30 session opens the summary dialog, after its flag has been
                // stored.
                if (Day.equals("Day 30")) {
                    showPopUp();
                }

            }
        }.start();

        // Set after start(), so the button now pauses; the reset button becomes visible once a
        // session has begun.
        cardBTimerRunning = true;
        cardBstartBtn.setText("Pause");
        cardBresetBtn.setVisibility(View.VISIBLE);

    }

    private void pauseTimer() {
        // Cancels the running timer; timeLeftIMillis keeps its value from the last tick, and the
        // next startTimer resumes from there. A timer exists here because both callers reach this
        // only while cardBTimerRunning is true.
        cardBstartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);
        cardBCountDownTimer.cancel();
        cardBTimerRunning = false;
        cardBstartBtn.setText("Start");
        cardBresetBtn.setVisibility(View.VISIBLE);
    }

    private void resetTimer() {
        // Only a running countdown plays the reset sound and is cancelled. In both branches the
        // time returns to START_TIME_IN_MILLIS, the reset button hides and the start button shows.
        // Called by the reset button, back and up navigation, and onFinish.
        if (cardBTimerRunning == true) {
            soundPool.play(reset, 1, 1, 0, 0, 1);
            pauseTimer();
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardBresetBtn.setVisibility(View.INVISIBLE);
            cardBstartBtn.setVisibility(View.VISIBLE);

        } else {
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardBresetBtn.setVisibility(View.INVISIBLE);
            cardBstartBtn.setVisibility(View.VISIBLE);
        }

    }

    private void updateCountDownText() {
        // The cast applies to timeLeftIMillis before the division. Example: 95000 ms is 95
        // seconds, giving minutes 1 and seconds 35, shown as 01:35; leftover milliseconds are
        // dropped, so 95999 also shows 01:35.
        int minutes = (int) (timeLeftIMillis) / 1000 / 60;
        int seconds = (int) (timeLeftIMillis) / 1000 % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        cardBtimerDescText.setText(timeLeftFormatted);

    }

    /**
     * Fills the hidden progress bar one step per second on a worker thread and posts each view
     * change to mHandler, since views may only be changed on the UI thread. The posted runnable
     * reads mProgressStatus when it runs, not when it is posted. At the bar's maximum it shows a
     * toast and brings the start button back as Start Again.
     */
    private void progressStart() {
        cardBstartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;
        new Thread(new Runnable() {
            public void run() {
                while (mProgressStatus < cardBmainProgress.getMax()) {
                    mProgressStatus++;
                    mHandler.post(new Runnable() {
                        public void run() {
                            cardBmainProgress.setProgress(mProgressStatus);
                            if (mProgressStatus == cardBmainProgress.getMax()) {
                                Toast.makeText(CardBDaysActivity.this, "Completed!", Toast.LENGTH_SHORT).show();
                                cardBmainProgress.setProgress(mProgressStatus);
                                cardBstartBtn.setVisibility(View.VISIBLE);
                                cardBstartBtn.setText("Start Again");
                                mHandler.post(null);
                            }
                        }
                    });
                    try {
                        //Just to display the progress slowly
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Public with a single View parameter, the signature a layout's onClick attribute needs. Sends
     * the squat GIF, its own duration and its detail text to CardBGifActivity. Overwriting
     * maxValue leaves this screen's timer and bar as they were, since both were set from it in
     * onCreate.
     */
    public void gif1click(View v) {
        maxValue = squatsMaxValue;
        Intent intent = new Intent(this, CardBGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.squats);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", jjtext);
        startActivity(intent);
    }

    /**
     * Same as gif1click, for the lunges image, duration and text.
     */
    public void gif2click(View v) {
        maxValue = lungesMaxValue;
        Intent intent = new Intent(this, CardBGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.lunges);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", lungestext);
        startActivity(intent);
    }
    /**
     * Same as gif1click, for the plank image, duration and text.
     */
    public void gif3click(View v) {
        maxValue = plankMaxValue;
        Intent intent = new Intent(this, CardBGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.plank);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", planktext);
        startActivity(intent);
    }
    /**
     * Same as gif1click, for the donkey kickbacks image, duration and text.
     */
    public void gif4click(View v) {
        maxValue = dkbMaxValue;
        Intent intent = new Intent(this, CardBGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.donkey_kickbacks);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", dktext);
        startActivity(intent);
    }
    /**
     * Same as gif1click, for the push-ups image, duration and text.
     */
    public void gif5click(View v) {
        maxValue = pushupsMaxValue;
        Intent intent = new Intent(this, CardBGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.pushups);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", putext);
        startActivity(intent);
    }
    /**
     * Same as gif1click, for the glute bridge image, duration and text.
     */
    public void gif6click(View v) {
        maxValue = gbMaxValue;
        Intent intent = new Intent(this, CardBGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.glutebridgefemale);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", gbtext);
        startActivity(intent);
    }

    /**
     * Builds the summary on the shared dialog: the layout is set, listeners are attached, and the
     * dialog is shown before its text views are filled. continueButton opens GoalActivity without
     * dismissing the dialog; closeText is the only dismissal.
     */
    public void showPopUp() {
        myDialog.setContentView(R.layout.custompopup);
        TextView closeText;
        Button continueButton;
        closeText = myDialog.findViewById(R.id.closeText);
        continueButton = myDialog.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CardBDaysActivity.this, GoalActivity.class);
                startActivity(i);
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();

            }
        });
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A back press or an outside touch will not close the dialog.
        myDialog.setCancelable(false);
        myDialog.show();

        CaloriesText = myDialog.findViewById(R.id.CaloriesText);
        MinutesText = myDialog.findViewById(R.id.MinutesText);
        WorkoutsText = myDialog.findViewById(R.id.WorkoutsText);
        ExerciseText = myDialog.findViewById(R.id.exerciseNameText);
        CongratsText = myDialog.findViewById(R.id.congratsText);

        Typeface fontBebas = Typeface.createFromAsset(getAssets(), "fonts/bebas.TTF");
        Typeface fontMyriadPro = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.otf");

        // Fixed summary figures; they do not depend on the extras or on the stored day flags.
        CaloriesText.setText("600-1.1k Calories");
        MinutesText.setText("220 Minutes");
        WorkoutsText.setText("6 Workouts");
        ExerciseText.setText("SLIM DOWN");
        CongratsText.setText("COMPLETED!");
        CaloriesText.setTypeface(fontBebas);
        MinutesText.setTypeface(fontBebas);
        WorkoutsText.setTypeface(fontBebas);
        ExerciseText.setTypeface(fontMyriadPro);
        CongratsText.setTypeface(fontMyriadPro);

    }
    @Override
    protected void onDestroy() {
        // A countdown left running would outlive the screen. The ad object exists only when ads
        // were not removed, hence the null check.
        if (cardBCountDownTimer != null)
            cardBCountDownTimer.cancel();
        // Released only after the timer is cancelled, so no later onFinish can play a sound on a
        // released pool.
        soundPool.release();
        if (interstitialAd != null)
            interstitialAd.destroy();
        super.onDestroy();
    }

    private void LoadInterstitialAd(){
        // The placement ID comes from a string resource; loadAd starts an asynchronous load, and
        // isAdLoaded reports whether it has completed.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }
    private Boolean getInAppPurchasesValues(Context context, String prefsName, String key) {
        // Opens the named private preferences file on each call; the false default applies when
        // the key is absent.
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false); //set false as default
    }
    void ShowInterstitial(){
        // The Handler is created on the calling thread, the UI thread when called from onFinish,
        // and shows the ad one second later if it has loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With ads removed, interstitialAd is null and the call below throws; the catch
                // ends the attempt and nothing is shown.
                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },1000);

    }
}
