/*
 * Times one exercise with a pausable countdown while its animated GIF and name, taken from the
 * intent extras, are shown. onCreate loads sounds, fonts, the GIF and, unless the stored purchase
 * flag is set, an interstitial ad, then sets the full duration from maxValue seconds. startTimer
 * and pauseTimer share timeLeftIMillis so a paused countdown resumes, and resetTimer puts the full
 * duration back. Finishing plays a cue, vibrates, toasts, resets and, for three particular GIFs,
 * shows the ad after a one second delay.
 */
package com.sylaza.homefitness.workoutin30days;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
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

public class CardBGifActivity extends AppCompatActivity {

    Button cardBGifStartBtn, cardBGifresetBtn;
    ImageView cardBGifImage;
    TextView cardBGifText, cardBGifTimerText;
    /**
     * Set by startTimer and cleared by pause, reset and finish; it decides what the start button
     * and resetTimer do.
     */
    boolean cardBGifTimerRunning;
    String cardBGifExText;
    CountDownTimer cardBGifCountDownTimer;
    /**
     * Static and shared by all instances; onCreate sets it before any countdown, so the field
     * initializer below only holds a placeholder value.
     */
    private static long START_TIME_IN_MILLIS;
    private long timeLeftIMillis = START_TIME_IN_MILLIS;
    /**
     * gifsrc is the drawable resource shown and later matched for ads; maxValue is the duration in
     * seconds.
     */
    int gifsrc, maxValue;
    ProgressBar cardBGifProgressBar;
    int mProgressStatus;
    /**
     * Bound to the main thread because it is created with the activity, so progressStart's worker
     * can post view updates through it.
     */
    Handler mHandler = new Handler();
    private InterstitialAd interstitialAd;
    private SoundPool soundPool;
    private int start, finish, reset;
    Vibrator vibrator;
    private String skuRemoveAds = "remove_ads";
    Boolean adsRemoved;

    /**
     * Resets first so a running countdown is cancelled before the screen closes.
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
        setContentView(R.layout.activity_card_bgif);

        // A missing purchase flag reads as false, so ads load; when ads are removed,
        // interstitialAd is never created and stays null.
        adsRemoved = getInAppPurchasesValues(CardBGifActivity.this, "AdsRemoved", skuRemoveAds);
        if (!adsRemoved) {
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "daysactivity: Ads not loading");
        }

        cardBGifImage = findViewById(R.id.cardBGifImage);
        cardBGifStartBtn = findViewById(R.id.cardBGifStartBtn);
        cardBGifresetBtn = findViewById(R.id.cardBGifresetBtn);
        cardBGifProgressBar = findViewById(R.id.cardBGifProgressBar);
        cardBGifProgressBar.setVisibility(View.INVISIBLE);
        cardBGifText = findViewById(R.id.cardBGifText);
        cardBGifTimerText = findViewById(R.id.cardBGifTimerText);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface typemedium = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface typebold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        cardBGifStartBtn.setTypeface(typebold);
        cardBGifresetBtn.setTypeface(typebold);
        cardBGifText.setTypeface(typebold);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        Intent cardBGifIntent = getIntent();
        // Missing int extras read as 0, so a missing maxValue yields a zero-length timer shown as
        // 00:00.
        gifsrc = cardBGifIntent.getExtras().getInt("gifsrc");
        maxValue = cardBGifIntent.getExtras().getInt("maxValue");
        cardBGifExText = cardBGifIntent.getExtras().getString("exText");


        //Load Sound
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sonification attributes are used on API 21 and later, and the legacy music-stream
            // constructor on older devices; the pool plays up to two sounds together.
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
        start = soundPool.load(this, R.raw.start, 1);
        finish = soundPool.load(this, R.raw.finish, 1);
        reset = soundPool.load(this, R.raw.reset, 1);

        // Loads the exercise resource as an animated GIF with a fade-in and disk caching of the
        // source.
        Glide.with(this)
                .load(gifsrc)
                .asGif()
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardBGifImage);

        cardBGifText.setText("");
        cardBGifText.setText(cardBGifExText);
        cardBGifTimerText.setTypeface(typebold);
        // maxValue 45 becomes 45000 ms; the multiplication is done in int before widening to long.
        START_TIME_IN_MILLIS = (maxValue * 1000);
        timeLeftIMillis = START_TIME_IN_MILLIS;


        cardBGifStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cardBGifTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        });

        cardBGifresetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });

        updateCountDownText();
        cardBGifProgressBar.setMax(maxValue);
    }

    /**
     * A cancelled CountDownTimer is not restarted, so each start builds a new one from
     * timeLeftIMillis; after a pause at 00:12 the new timer runs for about 12000 ms.
     */
    private void startTimer() {
        cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.pauseicon,0);
        soundPool.play(start, 1, 1, 0, 0, 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5)); // vibrate for one second
        } else {
            vibrator.vibrate(1000);
        }

        // Callbacks arrive on the main thread every second; onTick keeps timeLeftIMillis current
        // for pause.
        cardBGifCountDownTimer = new CountDownTimer(timeLeftIMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftIMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                soundPool.play(finish, 1, 1, 0, 0, 1);
                // Clearing the flag first makes resetTimer skip its cancel and reset sound and
                // simply restore the full duration, which replaces the 00:00 drawn just before.
                cardBGifTimerRunning = false;
                cardBGifStartBtn.setText("Start");
                cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.playicon,0);
                timeLeftIMillis = 0;
                updateCountDownText();
                Toasty.success(getApplicationContext(), "Completed", Toast.LENGTH_SHORT).show();
                resetTimer();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, 5)); // vibrate for one second
                } else {
                    vibrator.vibrate(1000);
                }
                // The ad is considered only after these three exercise animations.
                if (gifsrc == R.drawable.lunges || gifsrc == R.drawable.donkey_kickbacks || gifsrc == R.drawable.glutebridgefemale){
                    ShowInterstitial();
                }
            }
        }.start();

        cardBGifTimerRunning = true;
        cardBGifStartBtn.setText("Pause");
        cardBGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the countdown and keeps timeLeftIMillis for resuming. Reached only while the running
     * flag is set, so the timer already exists.
     */
    private void pauseTimer() {
        cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.playicon,0);
        cardBGifCountDownTimer.cancel();
        cardBGifTimerRunning = false;
        cardBGifStartBtn.setText("Start");
        cardBGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Both paths restore the full duration and the button visibility; a running countdown is
     * additionally cancelled with the reset sound.
     */
    private void resetTimer(){
        if(cardBGifTimerRunning) {
            soundPool.play(reset, 1, 1, 0, 0, 1);
            pauseTimer();
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardBGifresetBtn.setVisibility(View.INVISIBLE);
            cardBGifStartBtn.setVisibility(View.VISIBLE);
        } else {
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardBGifresetBtn.setVisibility(View.INVISIBLE);
            cardBGifStartBtn.setVisibility(View.VISIBLE);
        }
    }

    private void updateCountDownText(){
        // (int) casts timeLeftIMillis before dividing: 61999 ms gives 61 s, that is 1 minute and 1
        // second, shown as 01:01.
        int mins = (int) (timeLeftIMillis)/1000/60;
        int seconds = (int) (timeLeftIMillis)/1000%60;
        String timeLeftformatted = String.format(Locale.getDefault(),"%02d:%02d", mins, seconds);
        cardBGifTimerText.setText(timeLeftformatted);
    }

    /**
     * Steps the hidden progress bar by one per second on a worker thread up to its max of
     * maxValue, posting each value to the main thread; the last step toasts and relabels the start
     * button "Start Again".
     */
    private void progressStart() {
        cardBGifStartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mProgressStatus < cardBGifProgressBar.getMax()) {
                    mProgressStatus += 1;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cardBGifProgressBar.setProgress(mProgressStatus);
                            if(mProgressStatus == cardBGifProgressBar.getMax()) {
                                Toast.makeText(getApplicationContext(),"Completed!",Toast.LENGTH_SHORT).show();
                                cardBGifProgressBar.setProgress(mProgressStatus);
                                cardBGifStartBtn.setVisibility(View.VISIBLE);
                                cardBGifStartBtn.setText("Start Again");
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

    @Override
    protected void onDestroy() {
        // A countdown left running would outlive the screen. The ad exists only when ads were not
        // removed.
        if (cardBGifCountDownTimer != null) {
            cardBGifCountDownTimer.cancel();
        }
        // Releases the three loaded sounds.
        soundPool.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Starts loading the interstitial with the placement ID from resources; ShowInterstitial
     * checks isAdLoaded before showing it.
     */
    private void LoadInterstitialAd(){
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    private Boolean getInAppPurchasesValues(Context context, String values, String key) {

        // the value of result is 'false' if there is no such a key
        // in the shared preferences database
        SharedPreferences preferences = context.getSharedPreferences(values, context.MODE_PRIVATE);
        boolean result = preferences.getBoolean(key, false);

        return result;
    }

    /**
     * Waits 1000 ms, then shows the ad only if it has loaded; exceptions from the ad calls are
     * caught and printed so the finished state is unaffected.
     */
    void ShowInterstitial(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }
}
