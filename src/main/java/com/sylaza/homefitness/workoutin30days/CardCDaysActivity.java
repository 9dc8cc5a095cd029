/*
 * Runs one day's timed core-workout screen. The day label, total seconds and per-exercise seconds
 * arrive as intent extras, and a single countdown covers the whole session. The start button
 * switches between startTimer and pauseTimer according to cardCTimerRunning. Reset, back and up
 * navigation go through resetTimer, and updateCountDownText redraws the label from the shared
 * timeLeftIMillis. When the countdown ends, the day is recorded as completed in the default shared
 * preferences, sounds and a toast confirm it, and an interstitial is shown if one has loaded.
 * onCreate loads an ad only when the stored purchase flag is false, and onDestroy releases the
 * timer, the sounds and the ad.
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

public class CardCDaysActivity extends AppCompatActivity {
    String dayDesText;
    String CtimerDescText;
    /**
     * Whole-session length in seconds, from the "maxValue" extra. It sets the progress bar maximum
     * and the countdown length. The gif click handlers later overwrite it with one exercise's
     * seconds, which does not change a countdown already derived from it.
     */
    int maxValue;
    /**
     * Per-exercise seconds, one per GIF. The matching gifNclick handler forwards each one to the
     * detail screen.
     */
    int bcMaxValue;
    int plankMaxValue;
    int fkMaxValue;
    int lrMaxValue;
    int crunchesMaxValue;
    int spMaxValue;
    String Day;
    ImageView   cardcgif1, cardcgif2, cardcgif3, cardcgif4, cardcgif5, cardcgif6;
    Intent intent;
    String bctext;
    String plankstext;
    String cfktext;
    String lrtext;
    String crunchestext;
    String sptext;
    /**
     * True when the "AdsRemoved" preferences hold true under skuRemoveAds. onCreate uses it to
     * decide whether an interstitial is created at all.
     */
    Boolean adsRemoved;
    private InterstitialAd interstitialAd;
    private String skuRemoveAds = "remove_ads";
    private SoundPool soundPool;
    /**
     * Sample IDs returned by SoundPool.load. They are passed to play for the start, finish and
     * reset cues.
     */
    private int start,finish,reset;

    /**
     * Stops any running countdown first, so it cannot keep ticking after the screen is left. If an
     * interstitial is loaded, it is shown and super.onBackPressed is not called, so that press
     * does not close this screen.
     */
    @Override
    public void onBackPressed() {
        resetTimer();
        try{
            // interstitialAd is only created when ads are not removed. Otherwise it stays null,
            // and the catch absorbs the exception that isAdLoaded then throws and leaves.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
            super.onBackPressed();
        }
    }
    /**
     * The toolbar up arrow mirrors the back handling. If the ad check throws, it falls back to
     * onBackPressed, which resets again and repeats the same check before finishing through
     * super.onBackPressed. Returning true marks the up navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        resetTimer();
        try{
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
            onBackPressed();
        }
        return true;
    }


    Button cardCstartBtn,cardCresetBtn,cardCaddBtn;
    TextView cardCdescriptionText,cardCTapText,cardCtimerDescText;
    ProgressBar cardCmainProgress;
    Dialog myDialog;
    TextView CaloriesText,MinutesText,WorkoutsText,ExerciseText,CongratsText;
    Vibrator vibrator;
    /**
     * Written by the worker thread in progressStart and read by runnables on the main thread. It
     * counts seconds up to the progress bar maximum.
     */
    int mProgressStatus;
    /**
     * Static, so every instance of this activity shares one value. onCreate overwrites it with
     * maxValue * 1000, and resetTimer restores timeLeftIMillis from it.
     */
    private static long START_TIME_IN_MILLIS;
    /**
     * Remaining countdown time in milliseconds. The initializer runs before onCreate, so onCreate
     * reassigns it once START_TIME_IN_MILLIS is known. onTick keeps it current, which lets a
     * paused countdown resume where it stopped.
     */
    private long timeLeftIMillis = START_TIME_IN_MILLIS;
    CountDownTimer cardCCountDownTimer;
    /**
     * Set by startTimer and cleared by pauseTimer or onFinish. The start button reads it to choose
     * between pausing and starting.
     */
    boolean cardCTimerRunning;
    /**
     * Created while the activity is constructed on the main thread, so runnables that
     * progressStart's worker thread posts here run on the UI thread.
     */
    Handler mHandler = new Handler();
    /**
     * Order matters here. Views are found before they are styled, and the extras are read before
     * the progress maximum and START_TIME_IN_MILLIS are set. The countdown label is drawn last,
     * once timeLeftIMillis holds the full length.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_card_cdays);

        cardCmainProgress = findViewById(R.id.cardCmainProgress);
        // The progress bar starts hidden, and only progressStart sets its value.
        cardCmainProgress.setVisibility(View.INVISIBLE);

        intent = getIntent();
        // The "Day" extra titles the toolbar and selects the preference key written in onFinish.
        // If the intent carries no extras at all, getExtras returns null and this call throws.
        Day = intent.getExtras().getString("Day");

        Toolbar mActionBarToolbar = findViewById(R.id.mCustomToolbar);
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setIcon(getDrawable(R.drawable.flatbelly_toolbar_image_2));
        getSupportActionBar().setTitle(" " + Day);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        myDialog = new Dialog(this);

        cardcgif1 = findViewById(R.id.cardcgif1);
        cardcgif2 = findViewById(R.id.cardcgif2);
        cardcgif3 = findViewById(R.id.cardcgif3);
        cardcgif4 = findViewById(R.id.cardcgif4);
        cardcgif5 = findViewById(R.id.cardcgif5);
        cardcgif6 = findViewById(R.id.cardcgif6);

        bctext = getResources().getString(R.string.ProgCBicycleCrunchDetail);
        plankstext = getResources().getString(R.string.ProgCPlankDetail);
        cfktext = getResources().getString(R.string.ProgCFlutterKicksDetail);
        lrtext = getResources().getString(R.string.ProgCLegRaiseDetail);
        crunchestext = getResources().getString(R.string.ProgCCrunchesDetail);
        sptext = getResources().getString(R.string.ProgCSidePlankDetail);

        // Reads the purchase flag from the "AdsRemoved" preferences file. It is false when the key
        // has never been written.
        adsRemoved = getInAppPurchasesValues(CardCDaysActivity.this, "AdsRemoved", skuRemoveAds);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        if (!adsRemoved) {
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "daysactivity: Ads not loading");
        }

        // SoundPool.Builder exists from API 21, and older devices use the constructor with the
        // music stream. Both allow two sounds to play at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC,0);
        }
        // load is asynchronous and returns an ID at once. A play call made before the sample has
        // finished loading produces no sound.
        start = soundPool.load(this,R.raw.start,1);
        finish = soundPool.load(this,R.raw.finish,1);
        reset = soundPool.load(this,R.raw.reset,1);

        // Each GIF uses its own drawable as placeholder, and SOURCE caching keeps the undecoded
        // resource data on disk.
        Glide.with(this).load(R.drawable.bicyclecrunchesfemale).asGif().placeholder(R.drawable.bicyclecrunchesfemale).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(cardcgif1);
        Glide.with(this).load(R.drawable.plank).asGif().placeholder(R.drawable.plank).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(cardcgif2);
        Glide.with(this).load(R.drawable.flutter_kicks).asGif().placeholder(R.drawable.flutter_kicks).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(cardcgif3);
        Glide.with(this).load(R.drawable.legraisefemale).asGif().placeholder(R.drawable.legraisefemale).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(cardcgif4);
        Glide.with(this).load(R.drawable.crunchesfemale).asGif().placeholder(R.drawable.crunchesfemale).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(cardcgif5);
        Glide.with(this).load(R.drawable.sideplankfemale).asGif().placeholder(R.drawable.sideplankfemale).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(cardcgif6);

        cardCstartBtn = findViewById(R.id.cardCstartBtn);
        cardCresetBtn = findViewById(R.id.cardCresetBtn);
        cardCdescriptionText = findViewById(R.id.cardCdescriptionText);
        cardCTapText = findViewById(R.id.cardCTapText);
        cardCtimerDescText = findViewById(R.id.cardCtimerDescText);

        //Loading Custom Font
        Typeface latoRegular = Typeface.createFromAsset(getAssets(),"fonts/Lato-Regular.ttf");
        Typeface ubuntuRegular = Typeface.createFromAsset(getAssets(),"fonts/ubuntu-regular.ttf");
        Typeface latoBold = Typeface.createFromAsset(getAssets(),"fonts/Lato-Bold.ttf");
        cardCstartBtn.setTypeface(latoBold);
        cardCresetBtn.setTypeface(latoBold);

        // getInt returns 0 for a missing key, which would give a zero-length countdown and a
        // progress maximum of 0.
        maxValue = intent.getExtras().getInt("maxValue");
        dayDesText = intent.getExtras().getString("dayDesText");
        CtimerDescText = intent.getExtras().getString("timerText");
        bcMaxValue = intent.getExtras().getInt("bcMaxValue");
        plankMaxValue = intent.getExtras().getInt("plankMaxValue");
        fkMaxValue = intent.getExtras().getInt("fkMaxValue");
        lrMaxValue = intent.getExtras().getInt("lrMaxValue");
        crunchesMaxValue = intent.getExtras().getInt("crunchesMaxValue");
        spMaxValue = intent.getExtras().getInt("spMaxValue");

        cardCdescriptionText.setText(dayDesText);

        cardCdescriptionText.setTypeface(latoBold);
        cardCTapText.setTypeface(latoBold);
        cardCtimerDescText.setTypeface(latoBold);

        cardCmainProgress.setMax(maxValue);

        // Example: maxValue 900 gives 900000 ms, which updateCountDownText shows as "15:00".
        START_TIME_IN_MILLIS = maxValue * 1000 ;
        timeLeftIMillis = START_TIME_IN_MILLIS;

        // One button does both jobs. While the countdown runs it pauses; otherwise it starts, or
        // resumes from timeLeftIMillis.
        cardCstartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardCTimerRunning){
                    pauseTimer();
                }else {
                    startTimer();
                }
            }
        });
        cardCresetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });
        updateCountDownText();
    }
    /**
     * Builds a fresh CountDownTimer from the current timeLeftIMillis with one-second ticks. After
     * pauseTimer it therefore continues from the last tick rather than the full length. The start
     * cue and a one-second vibration mark the start, the button shows the pause icon and text, and
     * the reset button becomes visible.
     */
    private void startTimer(){
        cardCstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pauseicon,0);
        soundPool.play(start,1,1,0,0,1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Amplitude 5 on the 1–255 scale gives a faint one-second buzz. Below API 26 only the
            // duration can be set.
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
        } else {
            vibrator.vibrate(1000);
        }
        cardCCountDownTimer = new CountDownTimer(timeLeftIMillis,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This value becomes the resume point if the user pauses.
                timeLeftIMillis =  millisUntilFinished;
                updateCountDownText();
            }

            // Runs on the main thread when the time runs out. It clears the running flag before
            // resetTimer, so that later call takes its silent branch: it restores the full length
            // and hides reset without playing the reset cue.
            @Override
            public void onFinish() {
                soundPool.play(finish,1,1,0,0,1);
                cardCTimerRunning = false;
                cardCstartBtn.setText("Start");
                cardCstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.playicon,0);
                // Set to 0 so the label reads 00:00, because the last onTick can leave up to a
                // second showing.
                timeLeftIMillis = 0;
                updateCountDownText();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
                } else {
                    vibrator.vibrate(1000);
                }
                // Only schedules the ad for 500 ms later, so the completion bookkeeping below runs
                // first.
                ShowInterstitial();
                // Each listed day label writes "yes" under its own "dayNCompleted" key in the
                // default shared preferences, using commit, which finishes the write
                // synchronously. Labels with no case here, such as "Day 7", write nothing. Day
                // must not be null, because a switch on a null string throws.
                switch (Day){
                    case "Day 1":
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor.putString("day1Completed","yes");
                        editor.commit();
                        Log.d("shared", "onFinish: Shared Added");
                        break;

                    case "Day 2":
                        SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor2.putString("day2Completed","yes");
                        editor2.commit();
                        break;

                    case "Day 3":
                        SharedPreferences.Editor editor3 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor3.putString("day3Completed","yes");
                        editor3.commit();
                        break;

                    case "Day 4":
                        SharedPreferences.Editor editor4 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor4.putString("day4Completed","yes");
                        editor4.commit();
                        break;

                    case "Day 5":
                        SharedPreferences.Editor editor5 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor5.putString("day5Completed","yes");
                        editor5.commit();
                        break;

                    case "Day 6":
                        SharedPreferences.Editor editor6 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor6.putString("day6Completed","yes");
                        editor6.commit();
                        break;

                    case "Day 8":
                            SharedPreferences.Editor editor8 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                            editor8.putString("day8Completed","yes");
                            editor8.commit();
                            break;

                    case "Day 9":
                            SharedPreferences.Editor editor9 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                            editor9.putString("day9Completed","yes");
                            editor9.commit();
                            break;

                    case "Day 10":
                        SharedPreferences.Editor editor10 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor10.putString("day10Completed","yes");
                        editor10.commit();
                        break;

                    case "Day 11":
                        SharedPreferences.Editor editor11 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor11.putString("day11Completed","yes");
                        editor11.commit();
                        break;

                    case "Day 12":
                        SharedPreferences.Editor editor12 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor12.putString("day12Completed","yes");
                        editor12.commit();
                        break;

                    case "Day 13":
                        SharedPreferences.Editor editor13 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor13.putString("day13Completed","yes");
                        editor13.commit();
                        break;

                    case "Day 15":
                        SharedPreferences.Editor editor15 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor15.putString("day15Completed","yes");
                        editor15.commit();
                        break;

                    case "Day 16":
                        SharedPreferences.Editor editor16 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor16.putString("day16Completed","yes");
                        editor16.commit();
                        break;

                    case "Day 17":
                        SharedPreferences.Editor editor17 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor17.putString("day17Completed","yes");
                        editor17.commit();
                        break;

                    case "Day 18":
                        SharedPreferences.Editor editor18 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor18.putString("day18Completed","yes");
                        editor18.commit();
                        break;

                    case "Day 19":
                        SharedPreferences.Editor editor19 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor19.putString("day19Completed","yes");
                        editor19.commit();
                        break;

                    case "Day 20":
                        SharedPreferences.Editor editor20 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor20.putString("day20Completed","yes");
                        editor20.commit();
                        break;

                    case "Day 22":
                        SharedPreferences.Editor editor22 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor22.putString("day22Completed","yes");
                        editor22.commit();
                        break;

                    case "Day 23":
                        SharedPreferences.Editor editor23 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor23.putString("day23Completed","yes");
                        editor23.commit();
                        break;

                    case "Day 24":
                        SharedPreferences.Editor editor24 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor24.putString("day24Completed","yes");
                        editor24.commit();
                        break;

                    case "Day 25":
                        SharedPreferences.Editor editor25 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor25.putString("day25Completed","yes");
                        editor25.commit();
                        break;

                    case "Day 26":
                        SharedPreferences.Editor editor26 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor26.putString("day26Completed","yes");
                        editor26.commit();
                        break;

                    case "Day 27":
                        SharedPreferences.Editor editor27 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor27.putString("day27Completed","yes");
                        editor27.commit();
                        break;

                    case "Day 29":
                        SharedPreferences.Editor editor29 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor29.putString("day29Completed","yes");
                        editor29.commit();
                        break;

                    case "Day 30":
                        SharedPreferences.Editor editor30 = PreferenceManager.getDefaultSharedPreferences(CardCDaysActivity.this.getApplicationContext()).edit();
                        editor30.putString("day30Completed","yes");
                        editor30.commit();
                        break;
                }
                // The application context lets the toast outlive this activity.
                Toasty.success(getApplicationContext(),"Completed",Toast.LENGTH_SHORT).show();
                // Restores the full countdown so the day can be repeated from the start.
                resetTimer();
                // Only the final day opens the summary popup.
                if (Day.equals("Day 30")) {
                    showPopUp();
                }
            }

        }.start();
        cardCTimerRunning = true;
        cardCstartBtn.setText("Pause");
        cardCresetBtn.setVisibility(View.VISIBLE);
    }
    /**
     * Cancels the current countdown but leaves timeLeftIMillis at its last tick, so startTimer can
     * resume from it. It needs cardCCountDownTimer to exist, and the start button only calls it
     * while cardCTimerRunning is true.
     */
    private void pauseTimer(){
        cardCstartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.playicon,0);
        cardCCountDownTimer.cancel();
        cardCTimerRunning = false;
        cardCstartBtn.setText("Start");
        cardCresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches restore the full length, redraw the label, hide reset and show start. Only a
     * running countdown also plays the reset cue and is cancelled through pauseTimer first. Back,
     * up and onFinish call it as well as the reset button.
     */
    private void resetTimer(){
        if (cardCTimerRunning){
            soundPool.play(reset,1,1,0,0,1);
            pauseTimer();
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardCresetBtn.setVisibility(View.INVISIBLE);
            cardCstartBtn.setVisibility(View.VISIBLE);
        }else {
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardCresetBtn.setVisibility(View.INVISIBLE);
            cardCstartBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Floors the remaining milliseconds to whole seconds, then splits them into minutes and
     * seconds. Example: 125999 ms → 125 s → 2 min 5 s → "02:05".
     */
    private void updateCountDownText() {
        int minutes = (int) (timeLeftIMillis / 1000) / 60;
        int seconds = (int) (timeLeftIMillis / 1000) % 60;

        // The default locale decides which digits are used in the formatted time.
        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
        cardCtimerDescText.setText(timeLeftFormatted);
    }

    /**
     * Counts up one step per second on a worker thread until the progress bar maximum, posting
     * each value to the UI thread through mHandler. The start button is hidden while it runs. The
     * last step shows a toast and brings the button back labelled "Start Again".
     */
    private void progressStart(){
        cardCstartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // The posted runnables read mProgressStatus when they run, not when they were
                // posted, so one may see a value the worker has already advanced.
                while (mProgressStatus < cardCmainProgress.getMax()){
                    mProgressStatus++;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cardCmainProgress.setProgress(mProgressStatus);
                            if (mProgressStatus == cardCmainProgress.getMax()){
                                Toast.makeText(CardCDaysActivity.this,"Completed!",Toast.LENGTH_SHORT).show();
                                cardCmainProgress.setProgress(mProgressStatus);
                                cardCstartBtn.setVisibility(View.VISIBLE);
                                cardCstartBtn.setText("Start Again");
                                mHandler.post(null);
                            }
                        }
                    });
                    try {
                        // The sleep sets the one-second pace. An interrupt is only logged, and the
                        // loop carries on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        t.start();

    }
    /**
     * Overwrites maxValue with the bicycle-crunch seconds and opens CardCGifActivity with that
     * GIF, its seconds and its description text. The five handlers below follow the same pattern,
     * each with its own exercise.
     */
    public void gif1click(View view){

        maxValue = bcMaxValue;
        Intent intent = new Intent(CardCDaysActivity.this, CardCGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.bicyclecrunchesfemale);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",bctext);
        startActivity(intent);
    }
    public void gif2click(View view){

        maxValue = plankMaxValue;
        Intent intent = new Intent(CardCDaysActivity.this, CardCGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.plank);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",plankstext);
        startActivity(intent);
    }
    public void gif3click(View view){

        maxValue = fkMaxValue;
        Intent intent = new Intent(CardCDaysActivity.this, CardCGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.flutter_kicks);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",cfktext);
        startActivity(intent);
    }
    public void gif4click(View view){

        maxValue = lrMaxValue;
        Intent intent = new Intent(CardCDaysActivity.this, CardCGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.legraisefemale);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",lrtext);
        startActivity(intent);
    }
    public void gif5click(View view){

        maxValue = crunchesMaxValue;
        Intent intent = new Intent(CardCDaysActivity.this, CardCGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.crunchesfemale);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",crunchestext);
        startActivity(intent);

    }
    public void gif6click(View view){

        maxValue = spMaxValue;
        Intent intent = new Intent(CardCDaysActivity.this, CardCGifActivity.class);
        intent.putExtra("gifsrc",R.drawable.sideplankfemale);
        intent.putExtra("maxValue",maxValue);
        intent.putExtra("exText",sptext);
        startActivity(intent);
    }
    /**
     * Fills the reused dialog with the completion summary. Listeners are attached before show and
     * the texts are set after it. The dialog cannot be cancelled by back or an outside touch, so
     * closeText dismisses it. The continue button opens GoalActivity without dismissing the
     * dialog.
     */
    public  void showPopUp(){
        myDialog.setContentView(R.layout.custompopup);
        TextView closeText = myDialog.findViewById(R.id.closeText);
        Button continueButton = myDialog.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CardCDaysActivity.this, GoalActivity.class);
                startActivity(intent);
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // Replaces the default dialog background with a transparent one, so only the layout
        // content is drawn.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.setCancelable(false);
        myDialog.show();
        CaloriesText = myDialog.findViewById(R.id.CaloriesText);
        MinutesText = myDialog.findViewById(R.id.MinutesText);
        WorkoutsText = myDialog.findViewById(R.id.WorkoutsText);
        ExerciseText = myDialog.findViewById(R.id.exerciseNameText);
        CongratsText = myDialog.findViewById(R.id.congratsText);

        Typeface bebas = Typeface.createFromAsset(getAssets(),"fonts/bebas.TTF");
        Typeface myriadPro =Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Regular.otf");
        // Fixed summary figures that do not depend on this session's values.
        CaloriesText.setText("700-1.2k Calories");
        MinutesText.setText("165 Minutes");
        WorkoutsText.setText("6 Workouts");
        ExerciseText.setText("FLAT BELLY");
        CongratsText.setText("COMPLETED!");

        CaloriesText.setTypeface(bebas);
        MinutesText.setTypeface(bebas);
        WorkoutsText.setTypeface(bebas);
        ExerciseText.setTypeface(myriadPro);
        CongratsText.setTypeface(myriadPro);
    }

    @Override
    protected void onDestroy() {
        // A countdown left running would outlive the screen. The ad is destroyed before
        // super.onDestroy so it is released while the activity still exists. It is null when ads
        // were removed.
        if (cardCCountDownTimer != null) {
            cardCCountDownTimer.cancel();
        }
        // soundPool is created in onCreate on every path, so it can be released here without a
        // check.
        soundPool.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Creates the ad with the placement ID from resources and starts an asynchronous load.
     * isAdLoaded stays false until the load completes, so an early back press simply closes the
     * screen.
     */
    private void LoadInterstitialAd(){
        String id = getResources().getString(R.string.FAN_Interstitial);
        interstitialAd = new InterstitialAd(CardCDaysActivity.this, id);
        interstitialAd.loadAd();
    }
    /**
     * Opens the named preferences file in private mode (0) and returns the stored boolean, or
     * false when the key is absent.
     */
    private Boolean getInAppPurchasesValues(Context mCtx, String passedPreferencesName, String passedKeyName) {
        SharedPreferences preferences = mCtx.getSharedPreferences(passedPreferencesName, 0);
        Boolean resal= preferences.getBoolean(passedKeyName, false);
        return resal;
    }
    /**
     * Posts to a Handler on the calling thread's looper; onFinish calls it on the main thread.
     * After 500 ms it shows the ad if it has loaded. The catch covers the null ad left when ads
     * were removed.
     */
    void ShowInterstitial(){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },500);
    }
}
