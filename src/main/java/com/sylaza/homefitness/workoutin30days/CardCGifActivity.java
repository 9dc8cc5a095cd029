/*
 * Plays an exercise GIF with a countdown whose length comes from the launching intent's "maxValue"
 * seconds. The start button toggles between starting and pausing, and the reset button puts back
 * the full time. Sounds and a one-second vibration mark the start and the finish. After a finished
 * plank, leg raise or side plank GIF, an interstitial ad is shown if one has loaded.
 * timeLeftIMillis carries the remaining time across pauses, and cardCGifTimerRunning decides what
 * each button does. onCreate must set START_TIME_IN_MILLIS before any timer call.
 */
package com.sylaza.homefitness.workoutin30days;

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

public class CardCGifActivity extends AppCompatActivity {

    ImageView cardCGifImage;
    Button cardCGifStartBtn;
    Button cardCGifresetBtn;
    TextView cardCGifText;
    TextView cardCGifTimerText;
    String cardCGifExText;
    Vibrator vibrator;
    private SoundPool soundPool;
    private int start, finish, reset;
    ProgressBar cardCGifProgressBar;
    int maxValue;
    int mProgressStatus;
    Handler mHandler = new Handler();
    int gifsrc;
    /**
     * Static, so every instance of this activity shares it; onCreate overwrites it from maxValue,
     * while the field initializer below reads whatever value it held when the instance was built.
     */
    private static long START_TIME_IN_MILLIS;
    /**
     * Remaining countdown in milliseconds; it survives a pause so the next startTimer resumes from
     * it, and resetTimer sets it back to START_TIME_IN_MILLIS.
     */
    private long timeLeftIMillis = START_TIME_IN_MILLIS;
    CountDownTimer cardCGifCountDownTimer;
    /**
     * Decides whether the start button pauses or starts, and whether resetTimer plays the reset
     * sound.
     */
    boolean cardCGifTimerRunning;
    private String skuRemoveAds = "remove_ads";
    private InterstitialAd interstitialAd;
    Boolean adsRemoved;

    @Override
    public void onBackPressed() {
        // Cancels a running countdown before leaving, so no further ticks or finish sound follow.
        resetTimer();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_card_cgif);

        cardCGifImage = findViewById(R.id.cardCGifImage);
        cardCGifStartBtn = findViewById(R.id.cardCGifStartBtn);
        cardCGifresetBtn = findViewById(R.id.cardCGifresetBtn);
        cardCGifProgressBar = findViewById(R.id.cardCGifProgressBar);
        cardCGifProgressBar.setVisibility(View.INVISIBLE);
        cardCGifText = findViewById(R.id.cardCGifText);
        cardCGifTimerText = findViewById(R.id.cardCGifTimerText);

        //creating fonts
        Typeface latoReg = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface ubuntuReg = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        //applying fonts
        cardCGifStartBtn.setTypeface(latoBold);
        cardCGifresetBtn.setTypeface(latoBold);
        cardCGifText.setTypeface(latoBold);

        Intent intent = getIntent();
        // The launching intent must carry these extras: gifsrc is a drawable resource id and
        // maxValue is the exercise length in whole seconds.
        gifsrc = intent.getExtras().getInt("gifsrc");
        maxValue = intent.getExtras().getInt("maxValue");
        cardCGifExText = intent.getExtras().getString("exText");
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        //ADS
        adsRemoved = getInAppPurchasesValues(this, "AdsRemoved", skuRemoveAds);
        if (!adsRemoved) {
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "daysactivity: Ads not loading");
        }
        AudioAttributes audioAttributes = null;
        // SoundPool
        // The SoundPool.Builder() constructor was only added in API 21, so to support lower API versions, we need both this code and the code in the else branch
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }
        // load returns the sound ids that play uses later; loading is asynchronous, so a sound
        // played before it has loaded may be silent.
        start = soundPool.load(this, R.raw.start, 1);
        finish = soundPool.load(this, R.raw.finish, 1);
        reset = soundPool.load(this, R.raw.reset, 1);

        Glide.with(this).load(gifsrc).asGif().crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(cardCGifImage);

        cardCGifText.setText("");
        cardCGifText.setText(cardCGifExText);
        cardCGifTimerText.setTypeface(latoBold);

        // Converts seconds to milliseconds in int arithmetic, e.g. maxValue 45 gives 45000; the
        // progress bar max below uses the raw seconds.
        START_TIME_IN_MILLIS = maxValue * 1000;
        timeLeftIMillis = START_TIME_IN_MILLIS;

        cardCGifStartBtn.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While running this pauses; otherwise it starts or resumes from timeLeftIMillis.
                if (cardCGifTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        }));

        cardCGifresetBtn.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTimer();
            }
        }));

        // Shows the full duration before the first tick, e.g. 01:30 for 90 seconds.
        updateCountDownText();
        cardCGifProgressBar.setMax(maxValue);

    }

    /**
     * Starts or resumes the countdown from timeLeftIMillis with one-second ticks, after the start
     * sound and a one-second vibration.
     */
    private void startTimer() {
        cardCGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pauseicon, 0);
        soundPool.play(start, 1, 1, 0, 0, 1);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //deprecated in API 26
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
        } else {
            vibrator.vibrate(1000);
        }
        // A fresh timer is built for each start with the remaining time; since timeLeftIMillis
        // changes only on ticks, pausing after a tick at 42300 ms resumes with a 42300 ms timer.
        cardCGifCountDownTimer = new CountDownTimer(timeLeftIMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftIMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // The running flag is cleared before resetTimer below, so that call takes its
                // non-running branch: no reset sound, the full time comes back and replaces the
                // 00:00 just shown.
                soundPool.play(finish, 1, 1, 0, 0, 1);
                cardCGifTimerRunning = false;
                cardCGifStartBtn.setText("Start");
                cardCGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);
                timeLeftIMillis = 0;
                updateCountDownText();

                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    //deprecated in API 26
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
                } else {
                    vibrator.vibrate(1000);
                }
                Toasty.success(getApplicationContext(), "Completed", Toast.LENGTH_SHORT).show();
                resetTimer();
                // Only these three exercise GIFs trigger an interstitial on completion.
                if(gifsrc==R.drawable.plank || gifsrc==R.drawable.legraisefemale || gifsrc==R.drawable.sideplankfemale) {
                    ShowInterstitial();
                }
            }
        }.start();
        cardCGifTimerRunning = true;
        cardCGifStartBtn.setText("Pause");
        cardCGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels without touching timeLeftIMillis, so the last ticked value is where the next start
     * resumes.
     */
    private void pauseTimer() {
        cardCGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);
        cardCGifCountDownTimer.cancel();
        cardCGifTimerRunning = false;
        cardCGifStartBtn.setText("Start");
        cardCGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches restore the full duration and show only the start button; only a running
     * countdown is cancelled and gets the reset sound.
     */
    private void resetTimer() {
        if (cardCGifTimerRunning) {
            soundPool.play(reset, 1, 1, 0, 0, 1);
            pauseTimer();
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardCGifresetBtn.setVisibility(View.INVISIBLE);
            cardCGifStartBtn.setVisibility(View.VISIBLE);
        } else {
            timeLeftIMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
            cardCGifresetBtn.setVisibility(View.INVISIBLE);
            cardCGifStartBtn.setVisibility(View.VISIBLE);
        }
    }

    private void updateCountDownText() {
        // The cast applies to timeLeftIMillis before the divisions; e.g. 95000 ms gives 95 s,
        // shown as 01:35.
        int minutes = (int) timeLeftIMillis / 1000 / 60;
        int seconds = (int) timeLeftIMillis / 1000 % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        cardCGifTimerText.setText(timeLeftFormatted);
    }

    /**
     * Fills the progress bar one step per second on a background thread, posting each UI change
     * through mHandler to the main thread; at the bar's max, set to maxValue in onCreate, it shows
     * a toast and brings back the start button as "Start Again".
     */
    private void progressStart() {
        cardCGifStartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mProgressStatus is shared with the posted runnables, which read it when they
                // run, not when they are posted.
                while (mProgressStatus < cardCGifProgressBar.getMax()) {
                    mProgressStatus++;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cardCGifProgressBar.setProgress(mProgressStatus);
                            if (mProgressStatus == cardCGifProgressBar.getMax()) {
                                Toast.makeText(getApplicationContext(), "Completed!", Toast.LENGTH_SHORT).show();
                                cardCGifProgressBar.setProgress(mProgressStatus);
                                cardCGifStartBtn.setVisibility(View.VISIBLE);
                                cardCGifStartBtn.setText("Start Again");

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
        if (cardCGifCountDownTimer != null) {
            cardCGifCountDownTimer.cancel();
        }
        // Because the timer is cancelled first, onFinish cannot call play on the released pool.
        soundPool.release();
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
     * Returns the boolean stored under sku in the named preferences file, or false when nothing is
     * stored.
     */
    private Boolean getInAppPurchasesValues(Context context, String prefsName, String sku) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Boolean bool = prefs.getBoolean(sku, false);
        return bool;
    }
    void ShowInterstitial(){
        // Shows the ad after 500 ms only if it has loaded; when ads were removed interstitialAd is
        // null, and the resulting exception is caught and printed, so nothing is shown.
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
        handler.postDelayed(r, 500);

    }
}
