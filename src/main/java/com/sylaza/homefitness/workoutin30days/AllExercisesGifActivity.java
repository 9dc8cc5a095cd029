/*
 * Shows one exercise's animated image with a stopwatch and keeps a per-exercise best time. Intent
 * extras give the image resource, the caption and an exercise key, and the key picks which
 * default-preferences entry is read into bestText. The start button switches between startTimer
 * and pauseTimer on a Chronometer, and pauseOffSet lets a resumed run continue from where it
 * stopped. resetTimer reads the elapsed text and compares it with the stored best for the same
 * key; if the new time is longer it saves it and opens the achievement dialog, then sets the
 * stopwatch back to zero. Sounds come from a SoundPool and vibration marks start and reset, while
 * an interstitial ad loads unless a purchase flag is stored, and onDestroy frees both.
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
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.InterstitialAd;

import java.util.Locale;

/**
 * One instance serves any exercise: the exName extra, not the class, decides which preference keys
 * are read and written.
 */
public class AllExercisesGifActivity extends AppCompatActivity {

    /**
     * Caption text from the "exText" extra, copied into cardBGifText during onCreate.
     */
    String cardBGifExText;
    Button cardBGifStartBtn;
    ImageView cardBGifImage;

    boolean cardBGifTimerRunning;
    /**
     * Set to 20 in onCreate and used twice: as the progress bar maximum, giving 20 one-second
     * ticks in progressStart, and as seconds for START_TIME_IN_MILLIS (20 * 1000 = 20000).
     */
    int maxValue;
    /**
     * Step counter written by the background thread in progressStart and read by the runnables it
     * posts to mHandler.
     */
    int mProgressStatus;
    ProgressBar cardBGifProgressBar;

    /**
     * Built with no looper argument while the activity is constructed on the main thread, so
     * runnables posted here run on the UI thread where views may be touched.
     */
    Handler mHandler = new Handler();
    TextView cardBGifText, bestText, currentText;

    CountDownTimer cardBGifCountDownTimer;
    /**
     * Static, so one value is shared by every instance; the initializer of timeLeftIMillis copies
     * whatever it holds when the object is built, and onCreate then sets both to maxValue * 1000.
     */
    private static long START_TIME_IN_MILLIS;
    private long timeLeftIMillis = START_TIME_IN_MILLIS;

    Button cardBGifresetBtn;
    /**
     * Resource id from the "gifsrc" extra, handed to Glide as the image source.
     */
    int gifsrc;
    /**
     * Exercise key from the "exName" extra; it must equal one of the branch strings in onCreate
     * and resetTimer, otherwise no best time is shown or saved. A missing extra leaves it null and
     * the first equals call throws.
     */
    String exName;
    /**
     * Best times as "MM:SS" strings read from default preferences, "00:00" when nothing was stored
     * yet.
     */
    String allPushUpsBestTime, allSquatsBestTime, allLungesBestTime, allCrunchesBestTime, allGluteBridgeBestTime, allFlutterKicksBestTime,
            allLegRaiseBestTime, allDonkeyKickbacksBestTime, allHighKneesRunningBestTime, allSidePlankBestTime, allBicycleCrunchesBestTime,allPlankBestTime;

    Chronometer timer;
    /**
     * True between startTimer and pauseTimer; the start button's click handler uses it to pick
     * which of the two to call.
     */
    boolean timerRunning;
    /**
     * Milliseconds already shown on the chronometer when it was paused; startTimer subtracts it
     * from the current clock so counting resumes, and resetTimer sets it to 0.
     */
    private long pauseOffSet;
    private SoundPool soundPool;
    /**
     * Sample ids returned by soundPool.load in onCreate and passed back to soundPool.play; they
     * mean nothing to any other pool.
     */
    private int start;
    private int finish;
    private int reset;
    Vibrator vibrator;
    /**
     * Chronometer text captured at the moment reset is pressed, e.g. "01:25".
     */
    String currentTime;
    /**
     * A single dialog reused for every achievement popup; showAchievementPopUp replaces its
     * content each time.
     */
    Dialog myDialog;
    /**
     * Purchase flag read once in onCreate; when true the ad is never created and interstitialAd
     * stays null.
     */
    Boolean adsRemoved;
    /**
     * Boolean key looked up in the "AdsRemoved" preferences file.
     */
    private String skuRemoveAds = "remove_ads";
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_all_exercises_gif);

        cardBGifImage = findViewById(R.id.cardBGifImage);
        cardBGifStartBtn = findViewById(R.id.cardBGifStartBtn);
        cardBGifresetBtn = findViewById(R.id.cardBGifresetBtn);
        cardBGifProgressBar = findViewById(R.id.cardBGifProgressBar);

        // The progress bar starts hidden; only the chronometer shows time here.
        cardBGifProgressBar.setVisibility(View.INVISIBLE);
        cardBGifText = findViewById(R.id.cardBGifText);

        Typeface lato = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface ubuntu = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        cardBGifStartBtn.setTypeface(latoBold);
        cardBGifresetBtn.setTypeface(latoBold);
        cardBGifText.setTypeface(latoBold);

        bestText = findViewById(R.id.bestText);
        currentText = findViewById(R.id.currentText);

        timer = findViewById(R.id.timer);

        bestText.setTypeface(latoBold);
        currentText.setTypeface(latoBold);

        // Created once here so showAchievementPopUp can fill it with the popup layout on each new
        // best.
        myDialog = new Dialog(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // ADS REMOVED
        adsRemoved = getInAppPurchasesValues(this,"AdsRemoved",skuRemoveAds);
        if (!adsRemoved) {
            LoadInterstitialAd();
        }
        else {
            Log.d("facebook", "allexercises: Ads not loading");
        }

        // getExtras() must be non-null and carry "gifsrc", "exText" and "exName"; a missing bundle
        // throws before any view is filled.
        Intent i = getIntent();
        gifsrc = i.getExtras().getInt("gifsrc");
        maxValue = 20;
        cardBGifExText = i.getExtras().getString("exText");
        exName = i.getExtras().getString("exName");
        Log.d("allexname", "onCreate: exName" + exName);

        // Each branch reads the key for its exercise, defaulting to "00:00", and shows it as
        // "Best: MM:SS". A name that matches no branch leaves bestText with its layout text.
        if (exName.equals("bicycleCrunches")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allBicycleCrunchesBestTime = pref.getString("allBicycleCrunchesBestTime", "00:00");
            Log.d("all", "onCreate: allbicrunches" + allBicycleCrunchesBestTime);
            bestText.setText("Best: " + allBicycleCrunchesBestTime);
        }
        else if (exName.equals("squats")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allSquatsBestTime = pref.getString("allSquatsBestTime", "00:00");
            bestText.setText("Best: " + allSquatsBestTime);
        }
        else if (exName.equals("lunges")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allLungesBestTime = pref.getString("allLungesBestTime", "00:00");
            bestText.setText("Best: " + allLungesBestTime);
        }
        else if (exName.equals("crunches")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allCrunchesBestTime = pref.getString("allCrunchesBestTime", "00:00");
            bestText.setText("Best: " + allCrunchesBestTime);
        }
        else if (exName.equals("gluteBridge")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allGluteBridgeBestTime = pref.getString("allGluteBridgeBestTime", "00:00");
            bestText.setText("Best: " + allGluteBridgeBestTime);
        }
        else if (exName.equals("sidePlank")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allSidePlankBestTime = pref.getString("allSidePlankBestTime", "00:00");
            bestText.setText("Best: " + allSidePlankBestTime);
        }
        else if (exName.equals("highKneesRunning")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allHighKneesRunningBestTime = pref.getString("allHighKneesRunningBestTime", "00:00");
            bestText.setText("Best: " + allHighKneesRunningBestTime);
        }
        else if (exName.equals("donkeyKickBacks")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allDonkeyKickbacksBestTime = pref.getString("allDonkeyKickbacksBestTime", "00:00");
            bestText.setText("Best: " + allDonkeyKickbacksBestTime);
        }
        else if (exName.equals("legRaise")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allGluteBridgeBestTime = pref.getString("allLegRaiseBestTime", "00:00");
            bestText.setText("Best: " + allGluteBridgeBestTime);
        }
        else if (exName.equals("flutterKicks")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allFlutterKicksBestTime = pref.getString("allFlutterKicksBestTime", "00:00");
            bestText.setText("Best: " + allFlutterKicksBestTime);
        }
        else if (exName.equals("plank")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allPlankBestTime = pref.getString("allPlankBestTime", "00:00");
            bestText.setText("Best: " + allPlankBestTime);
        }
        else if (exName.equals("pushUps")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            allPushUpsBestTime = pref.getString("allPushUpsBestTime", "00:00");
            bestText.setText("Best: " + allPushUpsBestTime);
        }

        // SoundPool.Builder exists from API 21; older devices use the deprecated constructor on
        // the music stream. Both cap playback at two overlapping sounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(attributes).build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        // load works asynchronously, so the returned ids are valid at once, but a play call made
        // before loading finishes can be silent.
        start = soundPool.load(this, R.raw.start, 1);
        finish = soundPool.load(this, R.raw.finish, 1);
        reset = soundPool.load(this, R.raw.reset, 1);

        // Glide plays the resource as an animated GIF with a cross-fade in, and
        // DiskCacheStrategy.SOURCE keeps the original data cached rather than resized frames.
        Glide.with(this)
                .load(gifsrc)
                .asGif()
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardBGifImage);

        cardBGifText.setText("");
        cardBGifText.setText(cardBGifExText);

        timer.setTypeface(latoBold);

        // With maxValue at 20 this gives 20000 ms, and timeLeftIMillis is reset to match.
        START_TIME_IN_MILLIS = maxValue*1000;
        timeLeftIMillis = START_TIME_IN_MILLIS;

        // One button both starts and pauses, chosen by timerRunning at the moment of the click.
        cardBGifStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(timerRunning)
                {
                    pauseTimer();
                }
                else
                {
                    startTimer();
                }
            }
        });

        // Reset also records the time, so the best-time check runs on every press, not only when
        // the stopwatch is stopped.
        cardBGifresetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTimer();
            }
        });

        // Set last, after the listeners, so the bar has a maximum of 20 before progressStart can
        // read getMax().
        cardBGifProgressBar.setMax(maxValue);
    }

    /**
     * The guard keeps a second start from moving the chronometer base while it is already
     * counting; the button label and reset visibility below are set either way.
     */
    private void startTimer() {
        if(!timerRunning)
        {
            cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.pauseicon,0);

            soundPool.play(start, 1, 1, 0, 0, 1);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above this is a one-second pulse at amplitude 5 on the 1 to 255
                // scale; older devices use the one-second call with the default strength.
                vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
            } else {
                vibrator.vibrate(1000);
            }

            // Shifting the base back by pauseOffSet makes the display resume rather than restart:
            // after a pause at 12500 ms the base lies 12.5 s in the past, so the chronometer shows
            // 00:12 and keeps counting.
            timer.setBase(SystemClock.elapsedRealtime() - pauseOffSet);
            timer.start();
            timerRunning = true;
        }

        cardBGifStartBtn.setText("Pause");
        cardBGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing if the stopwatch is not running, so calling it from resetTimer is harmless.
     */
    private void pauseTimer() {
        if(timerRunning)
        {
            cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.playicon,0);

            timer.stop();
            // Elapsed time is captured after stop; with a base of 30000 and a clock of 42500 the
            // offset becomes 12500 ms, which startTimer later subtracts.
            pauseOffSet = SystemClock.elapsedRealtime() - timer.getBase();
            timerRunning = false;
            cardBGifStartBtn.setText("Start");
            cardBGifresetBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the best-time check before stopping the chronometer, so the value compared is the text
     * shown at the moment of the click.
     */
    private void resetTimer() {

        currentTime = String.valueOf(timer.getText());

        currentText.setText("Current: " + currentTime);

        // The text is split on ":" and read as minutes and seconds: "01:25" gives 1 * 60 + 25 = 85
        // seconds.
        int ps1 = Integer.parseInt(currentTime.split(":")[0]);
        int ps2 = Integer.parseInt(currentTime.split(":")[1]);
        int totalTime = ps1 * 60 + ps2;
        Log.d("totalTime", "resetTimer: " + totalTime);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
        } else {
            vibrator.vibrate(1000);
        }

        // Every branch follows the same pattern with its own key: parse the stored "MM:SS" into
        // seconds, then save the current text when the stored value is 0 or shorter, so a longer
        // hold counts as better.
        if (exName.equals("pushUps")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allPushUpsBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            // Example: stored "00:40" is 40 s and the current time is 85 s, so "01:25" is saved;
            // an equal time is not saved. With a stored 0, any time is saved, even "00:00".
            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allPushUpsBestTime", currentTime);
                // commit writes synchronously, so the read that follows already returns the new
                // value shown in bestText.
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestPushups = pref1.getString("allPushUpsBestTime", "00:00");
                bestText.setText("Best: " + personalBestPushups);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("squats")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allSquatsBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allSquatsBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestSquats = pref1.getString("allSquatsBestTime", "00:00");
                bestText.setText("Best: " + personalBestSquats);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("lunges")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allLungesBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allLungesBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestLunges = pref1.getString("allLungesBestTime", "00:00");
                bestText.setText("Best: " + personalBestLunges);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("crunches")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allCrunchesBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allCrunchesBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestCrunches = pref1.getString("allCrunchesBestTime", "00:00");
                bestText.setText("Best: " + personalBestCrunches);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("gluteBridge")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allGluteBridgeBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allGluteBridgeBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestGluteBridge = pref1.getString("allGluteBridgeBestTime", "00:00");
                bestText.setText("Best: " + personalBestGluteBridge);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("bicycleCrunches")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allBicycleCrunchesBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allBicycleCrunchesBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestBicycleCrunches = pref1.getString("allBicycleCrunchesBestTime", "00:00");
                bestText.setText("Best: " + personalBestBicycleCrunches);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("sidePlank")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allSidePlankBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allSidePlankBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestSidePlank = pref1.getString("allSidePlankBestTime", "00:00");
                bestText.setText("Best: " + personalBestSidePlank);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("highKneesRunning")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allHighKneesRunningBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allHighKneesRunningBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestHighKneesRunning = pref1.getString("allHighKneesRunningBestTime", "00:00");
                bestText.setText("Best: " + personalBestHighKneesRunning);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("donkeyKickBacks")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allDonkeyKickbacksBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allDonkeyKickbacksBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestDonkeyKickbacks = pref1.getString("allDonkeyKickbacksBestTime", "00:00");
                bestText.setText("Best: " + personalBestDonkeyKickbacks);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("legRaise")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allLegRaiseBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allLegRaiseBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestLegRaise = pref1.getString("allLegRaiseBestTime", "00:00");
                bestText.setText("Best: " + personalBestLegRaise);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("flutterKicks")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allFlutterKicksBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allFlutterKicksBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestFlutterKicks = pref1.getString("allFlutterKicksBestTime", "00:00");
                bestText.setText("Best: " + personalBestFlutterKicks);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }
        else if (exName.equals("plank")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String ammPref = pref.getString("allPlankBestTime", "00:00");

            int prevPs1 = Integer.parseInt(ammPref.split(":")[0]);
            int prevPs2 = Integer.parseInt(ammPref.split(":")[1]);
            int previousBestTime = prevPs1 * 60 + prevPs2;

            if (previousBestTime == 0 || previousBestTime < totalTime) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("allPlankBestTime", currentTime);
                editor.commit();
                SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String personalBestPlank = pref1.getString("allPlankBestTime", "00:00");
                bestText.setText("Best: " + personalBestPlank);

                // Achievement Pop Up
                showAchievementPopUp();
            }
        }

        // Stops a running chronometer first; the pauseOffSet that pauseTimer captures is then
        // cleared two lines below.
        if (timerRunning)
        {
            pauseTimer();
        }

        // A base of the current clock makes the display read 00:00, and the cleared offset means
        // the next start counts from zero.
        timer.setBase(SystemClock.elapsedRealtime());
        pauseOffSet = 0;
        soundPool.play(reset, 1, 1, 0, 0, 1);

        // Hiding reset leaves only the start button until the next start or pause shows reset
        // again.
        cardBGifresetBtn.setVisibility(View.INVISIBLE);
        cardBGifStartBtn.setVisibility(View.VISIBLE);

    }

    /**
     * Splits timeLeftIMillis into whole minutes and seconds; 20000 ms gives 0 and 20, which
     * formats to "00:20".
     */
    private void updateCountDownText() {
        int minutes = (int) timeLeftIMillis / 1000 / 60;
        int seconds = (int) timeLeftIMillis / 1000 % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d", minutes, seconds);
    }

    /**
     * Hides the start button and counts mProgressStatus up to the bar's maximum on a background
     * thread, one step per second, so with a maximum of 20 it runs for about 20 seconds.
     */
    private void progressStart() {
        cardBGifStartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop stops once the counter reaches getMax(); each step posts the UI update
                // to mHandler because views may only change on the main thread.
                while (mProgressStatus < cardBGifProgressBar.getMax())
                {
                    mProgressStatus+= 1;

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cardBGifProgressBar.setProgress(mProgressStatus);
                            // On the last step the runnable shows a "Completed!" toast and brings
                            // the start button back with "Start Again".
                            if (mProgressStatus == cardBGifProgressBar.getMax())
                            {
                                Toast.makeText(getApplicationContext(),"Completed!",Toast.LENGTH_SHORT).show();
                                cardBGifProgressBar.setProgress(mProgressStatus);
                                cardBGifStartBtn.setVisibility(View.VISIBLE);
                                cardBGifStartBtn.setText("Start Again");
                                mHandler.post(null);
                            }
                        }
                    });
                    try {
                        // An interrupted sleep is only logged, and the loop goes on to its next
                        // step.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * Called only after a new best is saved in resetTimer; setContentView inflates a fresh popup
     * layout into the shared dialog, so the views and listeners below belong to that call only.
     */
    public void showAchievementPopUp() {

        myDialog.setContentView(R.layout.achievement_popup);
        TextView personalBestText, closeText, congratsText;
        Button shareBtn;
        closeText = myDialog.findViewById(R.id.closeText);
        personalBestText = myDialog.findViewById(R.id.personalBestText);
        congratsText = myDialog.findViewById(R.id.congratsText);
        shareBtn = myDialog.findViewById(R.id.shareAchievementButton);


        // Shares a plain-text message naming exName and a store link built from the app's package
        // name, through the system chooser.
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "I have a new personal best in " + exName + " Exercise. Download the app now and challenge yourself." +
                                "\n\n" +
                                "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share using"));

            }
        });

        // The close label is the only way out of the dialog, because setCancelable(false) below
        // ignores back presses and touches outside it.
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // A transparent window background lets the popup layout's own background show instead of
        // the default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.setCancelable(false);
        myDialog.show();
        // Fonts are applied after show; the views are the ones just inflated, so the change still
        // takes effect.
        Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        shareBtn.setTypeface(latoBold);
        personalBestText.setTypeface(latoBold);
        congratsText.setTypeface(latoBold);
    }

    /**
     * Releasing the SoundPool frees its loaded samples, after which the start, finish and reset
     * ids no longer play anything.
     */
    @Override
    protected void onDestroy() {
        // The ad exists only when ads were not removed.
        soundPool.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The placement id comes from a string resource; the ad is kept in the field so onDestroy can
     * destroy it.
     */
    private void LoadInterstitialAd(){
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Mode 0 is MODE_PRIVATE; the value is false when the key was never written, and getBoolean
     * returns a primitive, so the boxed result is never null.
     */
    private Boolean getInAppPurchasesValues(Context context,String preferenceFileName, String sku){
        SharedPreferences settings = context.getSharedPreferences(preferenceFileName, 0);
        Boolean name = settings.getBoolean(sku, false);
        return name;
    }
}
