/*
 * Runs a timed exercise challenge: an animated GIF plays while a count-up Chronometer measures how
 * long the user keeps going, and each reset can record that time as a new personal best. onCreate
 * reads the intent extras gifsrc, exText and exName, shows the stored best for jumpingJacks,
 * lunges or plank from default SharedPreferences, prepares sounds and, unless the purchase flag is
 * true, loads an interstitial ad. The start button switches between startTimer and pauseTimer,
 * which share timerRunning and pauseOffSet so the clock resumes where it stopped. resetTimer
 * compares and stores the best, opens the achievement dialog, zeroes the clock and then shows the
 * ad.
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

public class ChallengesGifActivity extends AppCompatActivity {

    ImageView cardBGifImage;

    /**
     * Best times are kept as "mm:ss" strings, the same format as the Chronometer's text, with
     * "00:00" when nothing is stored yet.
     */
    String jumpingJacksBestTime, lungesBestTime, plankBestTime;
    TextView cardBGifText, bestText, currentText;
    int gifsrc;
    String cardBGifExText, exName;
    Button cardBGifresetBtn;
    ProgressBar cardBGifProgressBar;
    /**
     * True while the Chronometer counts; the start button's listener picks pause or start from it.
     */
    boolean timerRunning;
    /**
     * Challenge length in seconds, set to 20 in onCreate; it feeds both the progress bar maximum
     * and START_TIME_IN_MILLIS.
     */
    int maxValue;
    Chronometer timer;
    /**
     * Milliseconds already counted before the last pause; startTimer subtracts it from the current
     * elapsed time so counting continues, and resetTimer sets it back to 0.
     */
    private long pauseOffSet;
    CountDownTimer cardBGifCountDownTimer;
    /**
     * Static, so it is shared by every instance; onCreate sets it to 20 × 1000 = 20000.
     */
    private static long START_TIME_IN_MILLIS;
    Button cardBGifStartBtn;

    Boolean adsRemoved;
    Handler mHandler = new Handler();

    Dialog myDialog;

    private SoundPool soundPool;
    /**
     * Sample IDs returned by SoundPool.load and passed to play.
     */
    private int start;
    private int finish;
    private int reset;
    /**
     * Evaluated when the instance is built, from whatever the static field holds then (0 before
     * any onCreate), so onCreate assigns it again.
     */
    private long timeLeftIMillis = START_TIME_IN_MILLIS;

    Vibrator vibrator;

    private InterstitialAd interstitialAd;
    String currentTime;
    /**
     * Key in the "AdsRemoved" preferences file; when its boolean is true, no interstitial is
     * loaded.
     */
    private String skuRemoveAds = "remove_ads";

    int mProgressStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_challenges_gif);


        cardBGifImage = findViewById(R.id.cardBGifImage);
        cardBGifStartBtn = findViewById(R.id.cardBGifStartBtn);
        cardBGifresetBtn = findViewById(R.id.cardBGifresetBtn);
        cardBGifProgressBar = findViewById(R.id.cardBGifProgressBar);
        cardBGifProgressBar.setVisibility(View.INVISIBLE);
        cardBGifText = findViewById(R.id.cardBGifText);
        Typeface lato_regular = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface ubuntu = Typeface.createFromAsset(getAssets(), "fonts/ubuntu-regular.ttf");
        Typeface lato_bold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        cardBGifStartBtn.setTypeface(lato_bold);
        cardBGifresetBtn.setTypeface(lato_bold);
        cardBGifText.setTypeface(lato_bold);
        bestText = findViewById(R.id.bestText);
        currentText = findViewById(R.id.currentText);
        timer = findViewById(R.id.timer);
        bestText.setTypeface(lato_bold);
        currentText.setTypeface(lato_bold);
        myDialog = new Dialog(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Returns false when the key is absent, so ads load by default.
        adsRemoved = getInAppPurchasesValues(ChallengesGifActivity.this, "AdsRemoved", skuRemoveAds);
        if (adsRemoved == false) {

            LoadInterstitialAd();
        } else {
            Log.d("facebook", "challenge: Ads not loading");
        }

        Intent intent = getIntent();
        // Callers must pass these extras; exName must be non-null because equals is called on it
        // below.
        gifsrc = intent.getExtras().getInt("gifsrc");
        maxValue = 20;
        cardBGifExText = intent.getExtras().getString("exText");
        exName = intent.getExtras().getString("exName");


        // Only these three names have a stored best; any other exName leaves bestText as the
        // layout defines it.
        if (exName.equals("jumpingJacks")) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            jumpingJacksBestTime = preferences.getString("jumpingJacksBestTime", "00:00");
            bestText.setText("Best: " + jumpingJacksBestTime);

        } else if (exName.equals("lunges")) {
            SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            lungesBestTime = preferences1.getString("lungesBestTime", "00:00");
            bestText.setText("Best: " + lungesBestTime);
        } else if (exName.equals("plank")) {
            SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            plankBestTime = preferences2.getString("plankBestTime", "00:00");
            bestText.setText("Best: " + plankBestTime);
        }

        // SoundPool.Builder exists from API 21; older devices use the constructor with the music
        // stream, and both allow two streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(2);

            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        // load returns a sample ID at once while the sound decodes in the background.
        start = soundPool.load(this, R.raw.start, 1);
        finish = soundPool.load(this, R.raw.finish, 1);
        reset = soundPool.load(this, R.raw.reset, 1);

        // asGif asks for the animated GIF decoder, and DiskCacheStrategy.SOURCE caches the
        // undecoded resource on disk.
        Glide
                .with(ChallengesGifActivity.this)
                .load(gifsrc)
                .asGif()
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardBGifImage);

        cardBGifText.setText("");
        cardBGifText.setText(cardBGifExText);

        timer.setTypeface(lato_bold);

        START_TIME_IN_MILLIS = maxValue * 1000;
        timeLeftIMillis = START_TIME_IN_MILLIS;

        cardBGifStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }

            }
        });

        cardBGifresetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTimer();
            }
        });

        // The bar counts whole seconds up to maxValue.
        cardBGifProgressBar.setMax(maxValue);

    }

    /**
     * Sets the base to now minus pauseOffSet, so after a pause at 12 s the base lies 12000 ms back
     * and the display goes on from 00:12. The guard skips sound, vibration and the base change
     * when already running, but the label and reset button are updated either way.
     */
    private void startTimer() {
        if (!timerRunning) {
            cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pauseicon, 0);
            soundPool.play(start, 1, 1, 0, 0, 1);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // One-second vibration at amplitude 5 on the 1–255 scale; older APIs only take a
                // duration.
                vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
            } else {
                //deprecated in API 26!
                vibrator.vibrate(1000);
            }
            timer.setBase(SystemClock.elapsedRealtime() - pauseOffSet);
            timer.start();
            timerRunning = true;
        }
        cardBGifStartBtn.setText("Pause");
        cardBGifresetBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the elapsed time in pauseOffSet before clearing timerRunning; it does nothing when
     * the timer is already paused.
     */
    private void pauseTimer() {
        if (timerRunning) {
            cardBGifStartBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);
            timer.stop();
            pauseOffSet = SystemClock.elapsedRealtime() - timer.getBase();
            timerRunning = false;
            cardBGifStartBtn.setText("Start");
            cardBGifresetBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Turns the shown "mm:ss" into seconds, for example "01:25" gives 1 × 60 + 25 = 85. That value
     * is then compared with the stored best for the current exercise, and the clock is reset
     * whether or not a new best was set.
     */
    private void resetTimer() {

        currentTime = String.valueOf(timer.getText());
        currentText.setText("Current: " + currentTime);

        int minL = Integer.parseInt(currentTime.split(":")[0]) * 60;
        int secsL = Integer.parseInt(currentTime.split(":")[1]);
        int totalTime = minL + secsL;
        Log.d("totalTime", "resetTimer: " + totalTime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
        } else {
            //deprecated in API 26!
            vibrator.vibrate(1000);
        }

        if (exName.equals("jumpingJacks")) {

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String jumpingJacksBestTime = preferences.getString("jumpingJacksBestTime", "00:00");


            int min = Integer.parseInt(jumpingJacksBestTime.split(":")[0]) * 60;
            int secs = Integer.parseInt(jumpingJacksBestTime.split(":")[1]);
            int bestTime = min + secs;

            // A stored best of 0 (the "00:00" default) or one shorter than this run is replaced,
            // so a longer run wins: best 00:40 and run 00:55 give 40 < 55, which stores "00:55".
            // An equal time keeps the old best.
            if (bestTime == 0 || bestTime < totalTime) {

                SharedPreferences.Editor bestTimeEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                // commit writes synchronously, so the read just after it sees the new value.
                bestTimeEditor.putString("jumpingJacksBestTime", currentTime);
                bestTimeEditor.commit();

                SharedPreferences preferencesTwo = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String bestTimeValue = preferencesTwo.getString("jumpingJacksBestTime", "00:00");

                bestText.setText("Best: " + bestTimeValue);
                showAchievementPopUp();

            }

        } else if (exName.equals("lunges")) {
            // Same rule as jumpingJacks, under the lungesBestTime key.
            SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String lungesBestTime = preferences1.getString("lungesBestTime", "00:00");


            int minLunges = Integer.parseInt(lungesBestTime.split(":")[0]) * 60;
            int secsLunges = Integer.parseInt(lungesBestTime.split(":")[1]);
            int bestTimeLunges = minLunges + secsLunges;

            if (bestTimeLunges == 0 || bestTimeLunges < totalTime) {

                SharedPreferences.Editor bestTimeEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                bestTimeEditor.putString("lungesBestTime", currentTime);
                bestTimeEditor.commit();

                SharedPreferences preferencesTwo = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String bestTimeValue = preferencesTwo.getString("lungesBestTime", "00:00");

                bestText.setText("Best: " + bestTimeValue);
                showAchievementPopUp();

            }

        } else if (exName.equals("plank")) {
            // Same rule again, under the plankBestTime key.
            SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String plankBestTime = preferences2.getString("plankBestTime", "00:00");


            int minPlank = Integer.parseInt(plankBestTime.split(":")[0]) * 60;
            int secsPlank = Integer.parseInt(plankBestTime.split(":")[1]);
            int bestTimePlank = minPlank + secsPlank;

            if (bestTimePlank == 0 || bestTimePlank < totalTime) {

                SharedPreferences.Editor bestTimeEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                bestTimeEditor.putString("plankBestTime", currentTime);
                bestTimeEditor.commit();

                SharedPreferences preferencesTwo = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String bestTimeValue = preferencesTwo.getString("plankBestTime", "00:00");

                bestText.setText("Best: " + bestTimeValue);
                showAchievementPopUp();

            }

        }
        // Pausing stops the chronometer and turns the button back to Start; the offset it saves is
        // thrown away by the next two lines.
        if (timerRunning) {
            pauseTimer();
        }

        // A base of now makes the display read 00:00, and an offset of 0 makes the next start
        // count from zero.
        timer.setBase(SystemClock.elapsedRealtime());
        pauseOffSet = 0;

        soundPool.play(reset, 1, 1, 0, 0, 1);
        cardBGifresetBtn.setVisibility(View.INVISIBLE);
        cardBGifStartBtn.setVisibility(View.VISIBLE);
        // Runs after every reset, whether or not a new best was set.
        ShowInterstitial();
    }

    private void updateCountDownText() {
        int minutes = (int) timeLeftIMillis / 1000 / 60;
        int seconds = (int) timeLeftIMillis / 1000 % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

    }

    /**
     * A background thread raises mProgressStatus once per second up to the bar's maximum and posts
     * each value to the main thread, where the last step shows "Completed!" and restores the start
     * button.
     */
    private void progressStart() {
        cardBGifStartBtn.setVisibility(View.INVISIBLE);
        mProgressStatus = 0;
        new Thread(new Runnable() {
            public void run() {
                while (mProgressStatus < cardBGifProgressBar.getMax()) {
                    mProgressStatus++;
                    // Update the progress bar
                    mHandler.post(new Runnable() {
                        public void run() {
                            cardBGifProgressBar.setProgress(mProgressStatus);
                            if (mProgressStatus == cardBGifProgressBar.getMax()) {
                                Toast.makeText(getApplicationContext(), "Completed!", Toast.LENGTH_SHORT).show();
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

    /**
     * Waits one second, then shows the ad only if it has finished loading. When ads were removed
     * interstitialAd stays null, the call throws, and the catch just prints the trace.
     */
    void ShowInterstitial() {

        // A Handler made this way posts to the looper of the calling thread, which is the main
        // thread here.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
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
        }, 1000);

    }

    /**
     * Reuses the single dialog created in onCreate and inflates its layout again on each call.
     * Because setCancelable(false) is set, back presses and outside taps don't close it; only
     * closeText does.
     */
    public void showAchievementPopUp() {
        myDialog.setContentView(R.layout.achievement_popup);
        TextView closeText = myDialog.findViewById(R.id.closeText);
        TextView personalBestText = myDialog.findViewById(R.id.personalBestText);
        TextView congratsText = myDialog.findViewById(R.id.congratsText);
        Button shareAchievementButton = myDialog.findViewById(R.id.shareAchievementButton);

        shareAchievementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(android.content.Intent.ACTION_SEND);

                i.setType("text/plain");
                // The share text inserts exName as it is, followed by a store link built from the
                // package name.
                i.putExtra(Intent.EXTRA_TEXT, "I have a new personal best in " + exName + " Challenge. Download the app now and challenge yourself.\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(i, "Share using"));


            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();

            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.setCancelable(false);
        myDialog.show();

        //fonts

        Typeface lato_bold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        shareAchievementButton.setTypeface(lato_bold);
        personalBestText.setTypeface(lato_bold);
        congratsText.setTypeface(lato_bold);


    }

    @Override
    protected void onDestroy() {
        // The ad exists only when ads were not removed.
        soundPool.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void LoadInterstitialAd() {
        // The placement ID comes from the FAN_Interstitial string resource; loadAd starts an
        // asynchronous load that ShowInterstitial checks later.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Reads from the named private preferences file and falls back to false, so the Boolean
     * returned is never null.
     */
    private Boolean getInAppPurchasesValues(Context c, String SHARED_PREFS, String KEY) {
        SharedPreferences prefs = c.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        Boolean boolValue = prefs.getBoolean(KEY, false);
        return boolValue;
    }
}
