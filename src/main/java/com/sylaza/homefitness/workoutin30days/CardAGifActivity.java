/*
 * Runs a countdown for one exercise while showing its animated GIF and name, both passed in the
 * launching intent. onCreate reads the extras, prepares sounds, fonts and the GIF, and sets the
 * full duration from maxValue seconds. It loads an interstitial ad unless a stored purchase flag
 * says ads are removed. The start button switches between startTimer and pauseTimer, which share
 * timeLeftIMillis, so starting again resumes where the pause stopped; resetTimer restores the full
 * duration. When a countdown ends it plays a sound, vibrates, shows a toast and resets, and for
 * three specific GIFs it also shows the interstitial.
 */
package com.sylaza.homefitness.workoutin30days;

import android.annotation.SuppressLint;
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.InterstitialAd;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

public class CardAGifActivity extends AppCompatActivity {
    Button cardAGifStartBtn, cardAGifresetBtn;
    ImageView cardAGifImage;
    TextView cardAGifText, cardAGifTimerText, ExerciseText, MinutesText, WorkoutsText, CongratsText, CaloriesText;
    /**
     * True only between startTimer and the next pause, reset or finish. The start button reads it
     * to choose pause or start, and resetTimer reads it to decide whether a countdown must be
     * cancelled.
     */
    boolean cardAGifTimerRunning;
    String cardAGifExText;
    CountDownTimer cardAGifCountDownTimer;
    /**
     * Static, so one value is shared by every instance of this activity; onCreate sets it to
     * maxValue seconds in milliseconds before any countdown starts.
     */
    private static long START_TIME_IN_MILLIS;
    /**
     * Milliseconds still left to count. The initializer only copies whatever the static held when
     * the instance was built, and onCreate overwrites it with the new full duration.
     */
    private long timeLeftIMillis = START_TIME_IN_MILLIS;
    /**
     * gifsrc is the drawable resource of the exercise animation, also compared in onFinish to
     * decide when the ad is shown; maxValue is the exercise length in seconds.
     */
    int gifsrc, maxValue;
    ProgressBar cardAGifProgressBar;
    int mProgressStatus;
    /**
     * Created along with the activity on the main thread, so runnables posted from progressStart's
     * worker thread run where views may be touched.
     */
    Handler mHandler = new Handler();
    Dialog myDialog;
    private InterstitialAd interstitialAd;
    private SoundPool soundPool;
    /**
     * Sound IDs returned by SoundPool.load and passed back to play.
     */
    private int start, finish, reset;
    Vibrator vibrator;
    private String skuRemoveAds = "remove_ads";
    Boolean adsRemoved;

    /**
     * Resetting first cancels a running countdown, with its reset sound, before the screen closes.
     */
    @Override
    public void onBackPressed() {
        resetTimer();
        super.onBackPressed();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_card_agif);

        myDialog = new Dialog(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Reads the "remove_ads" flag from the "AdsRemoved" preferences; a missing entry reads as
        // false, so ads load until a purchase is stored. When ads are removed, interstitialAd
        // stays null.
        adsRemoved = getInAppPurchasesValues(CardAGifActivity.this, "AdsRemoved", skuRemoveAds);
        if (!adsRemoved) {
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "daysactivity: Ads not loading");
        }

        cardAGifImage = findViewById(R.id.cardAGifImage);
        cardAGifStartBtn = findViewById(R.id.cardAGifStartBtn);
        cardAGifresetBtn = findViewById(R.id.cardAGifresetBtn);
        cardAGifProgressBar = findViewById(R.id.cardAGifProgressBar);
        cardAGifProgressBar.setVisibility(View.INVISIBLE);

        cardAGifText = findViewById(R.id.cardAGifText);
        cardAGifTimerText = findViewById(R.id.cardAGifTimerText);

        Typeface typelight = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface typemedium = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface typebold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        cardAGifStartBtn.setTypeface(typebold);
        cardAGifresetBtn.setTypeface(typebold);
        cardAGifText.setTypeface(typebold);

        Intent cardAGifIntent = getIntent();
        // getExtras must not be null here; missing int keys read as 0, so a missing maxValue gives
        // a 00:00 timer.
        gifsrc = cardAGifIntent.getExtras().getInt("gifsrc");
        maxValue = cardAGifIntent.getExtras().getInt("maxValue");
        cardAGifExText = cardAGifIntent.getExtras().getString("exText");

        //Load Sound
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the pool uses sonification audio attributes, and older devices
            // use the legacy constructor on the music stream; either way at most two sounds play
            // at once.
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttrib)
                    .build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }
        // Each load returns the ID that play later uses for the start, finish and reset cues.
        start = soundPool.load(this, R.raw.start, 1);
        finish = soundPool.load(this, R.raw.finish, 1);
        reset = soundPool.load(this, R.raw.reset, 1);

        // Glide decodes the resource as an animated GIF, fades it in and caches the source data on
        // disk.
        Glide.with(this)
                .load(gifsrc)
                .asGif()
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardAGifImage);

        cardAGifText.setText("");
        cardAGifText.setText(cardAGifExText);
        cardAGifTimerText.setTypeface(typebold);
        // Converts seconds to milliseconds in int arithmetic, then widens the result: maxValue 30
        // gives 30000, shown as 00:30.
        START_TIME_IN_MILLIS = (maxValue * 1000);
        timeLeftIMillis = START_TIME_IN_MILLIS;


        cardAGifStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardAGifTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        });

        cardAGifresetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });

        // Draws the full duration before any start. The progress bar max is in seconds, so
        // progressStart steps once per second.
        updateCountDownText();
        cardAGifProgressBar.setMax(maxValue);
    }

    /**
     * Builds a new CountDownTimer from timeLeftIMillis on every start, because a cancelled one is
     * not resumed; this is how pause and then start continue from the time that was left. It plays
     * the start sound and vibrates first.
     */
    private void startTimer() {
        cardAGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pauseicon, 0);
        soundPool.play(start, 1, 1, 0, 0, 1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Amplitude 5 is low on the 1 to 255 scale.
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5)); // vibrate for one second
        } else {
            vibrator.vibrate(1000);
        }

        // Ticks every 1000 ms on the main thread; onTick stores the remaining milliseconds so a
        // pause keeps them.
        cardAGifCountDownTimer = new CountDownTimer(timeLeftIMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftIMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                soundPool.play(finish, 1, 1, 0, 0, 1);
                // The running flag is cleared before resetTimer, so resetTimer takes its
                // non-running branch: no reset sound and no cancel. It then restores the full
                // duration, replacing the 00:00 just drawn, so a 30 s exercise ends showing 00:30
                // again.
                cardAGifTimerRunning = false;
                cardAGifStartBtn.setText("Start");
                cardAGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);
                timeLeftIMillis = 0;
                updateCountDownText();
                Toasty.success(getApplicationContext(), "Completed", Toast.LENGTH_SHORT).show();
                resetTimer();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, 5)); // vibrate for one second
                } else {
                    vibrator.vibrate(1000);
                }

                // Only these three exercise animations trigger an interstitial after completion.
                if (gifsrc == R.drawable.lunges || gifsrc == R.drawable.highkneesrunning || gifsrc == R.drawable.flutter_kicks){
                    ShowInterstitial();
                }
            }
        }.start();

        // Set after start() so that the next click on the toggle pauses.
        cardAGifTimerRunning = true;
        cardAGifStartBtn.setText("Pause");
        cardAGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels the countdown but keeps timeLeftIMillis, so the next startTimer resumes from it.
     * cardAGifCountDownTimer must already exist; callers reach this only while the running flag is
     * set, which happens after startTimer has created it.
     */
    private void pauseTimer() {
        cardAGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);
        cardAGifCountDownTimer.cancel();
        cardAGifTimerRunning = false;
        cardAGifStartBtn.setText("Start");
        cardAGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches restore the full duration, redraw the timer, hide reset and show start; only a
     * running countdown is also cancelled and plays the reset sound.
     */
    private void resetTimer() {
        if (cardAGifTimerRunning) {
            soundPool.play(reset, 1, 1, 0, 0, 1);
            pauseTimer();
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardAGifresetBtn.setVisibility(View.INVISIBLE);
            cardAGifStartBtn.setVisibility(View.VISIBLE);
        } else {
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardAGifresetBtn.setVisibility(View.INVISIBLE);
            cardAGifStartBtn.setVisibility(View.VISIBLE);
        }
    }

    private void updateCountDownText() {
        // The cast applies to timeLeftIMillis before the division, then splits the value into
        // whole minutes and leftover seconds: 90500 ms is 90 s, shown as 01:30, and partial
        // seconds are dropped.
        int mins = (int) (timeLeftIMillis) / 1000 / 60;
        int seconds = (int) (timeLeftIMillis) / 1000 % 60;
        String timeLeftformatted = String.format(Locale.getDefault(), "%02d:%02d", mins, seconds);
        cardAGifTimerText.setText(timeLeftformatted);
    }

    /**
     * A worker thread raises mProgressStatus by one each second up to the bar's max and posts each
     * step to the main thread. On reaching max, the posted step shows a toast and brings back the
     * start button labelled "Start Again".
     */
    private void progressStart() {
        cardAGifStartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mProgressStatus < cardAGifProgressBar.getMax()) {
                    mProgressStatus += 1;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cardAGifProgressBar.setProgress(mProgressStatus);
                            if (mProgressStatus == cardAGifProgressBar.getMax()) {
                                Toast.makeText(getApplicationContext(), "Completed!", Toast.LENGTH_SHORT).show();
                                cardAGifProgressBar.setProgress(mProgressStatus);
                                cardAGifStartBtn.setVisibility(View.VISIBLE);
                                cardAGifStartBtn.setText("Start Again");
                                mHandler.post(null);
                            }
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Fills myDialog with the popup layout and fixed summary texts; continue opens CardbActivity
     * and the close text dismisses. Because the dialog is not cancelable, back presses and outside
     * taps leave it open.
     */
    public void showPopUp() {

        myDialog.setContentView(R.layout.custompopup);

        TextView close_view = myDialog.findViewById(R.id.closeText);

        Button continueButton = myDialog.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CardAGifActivity.this, CardbActivity.class);
                startActivity(intent);
            }
        });

        close_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.setCancelable(false);
        myDialog.show();

        // These views are looked up after show, but setContentView already created them.
        CaloriesText = myDialog.findViewById(R.id.CaloriesText);
        MinutesText = myDialog.findViewById(R.id.MinutesText);
        WorkoutsText = myDialog.findViewById(R.id.WorkoutsText);
        ExerciseText = myDialog.findViewById(R.id.exerciseNameText);
        CongratsText = myDialog.findViewById(R.id.congratsText);

        Typeface type1 = Typeface.createFromAsset(getAssets(), "fonts/bebas.TTF");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.otf");
        CaloriesText.setText("700-1k Calories");
        MinutesText.setText("300 Minutes");
        WorkoutsText.setText("6 Workouts");
        ExerciseText.setText("FULLBODY WORKOUT");
        CongratsText.setText("COMPLETED!");
        CaloriesText.setTypeface(type1);
        MinutesText.setTypeface(type1);
        WorkoutsText.setTypeface(type1);
        ExerciseText.setTypeface(type);
        CongratsText.setTypeface(type);
    }

    /**
     * Waits 500 ms on the main thread, then shows the ad only if it has finished loading. Any
     * exception from checking or showing it is caught and printed, so completion handling
     * continues.
     */
    void ShowInterstitial() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        // A countdown left running would outlive the screen. The ad exists only when ads were not
        // removed.
        if (cardAGifCountDownTimer != null) {
            cardAGifCountDownTimer.cancel();
        }
        // Frees the loaded start, finish and reset sounds.
        soundPool.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Creates the ad with the placement ID from resources and starts loading; ShowInterstitial
     * later checks isAdLoaded.
     */
    private void LoadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Opens the preferences file named by values and returns the boolean stored under key, or
     * false when the key is absent.
     */
    private Boolean getInAppPurchasesValues(Context context, String values, String key) {
        SharedPreferences preferences = context.getSharedPreferences(values, Context.MODE_PRIVATE);
        boolean result = preferences.getBoolean(key, false);
        return result;
    }
}
