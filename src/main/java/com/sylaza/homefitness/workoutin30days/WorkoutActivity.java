/*
 * Runs one day of a full-body workout plan as a single countdown. onCreate reads the day label,
 * the total seconds and the per-exercise seconds from the launching intent, then sets up six
 * animated exercise cards, sounds, vibration and, unless ad removal was bought, an interstitial
 * ad. The start button switches between startTimer and pauseTimer, which share the remaining time
 * in timeLeftIMillis, and resetTimer restores the full length from START_TIME_IN_MILLIS. When the
 * countdown ends, the day is marked done in default shared preferences, and Day 30 also gets a
 * summary dialog. Tapping a card opens CardAGifActivity for that exercise alone. onCreate must run
 * before any timer method, because the timer methods use the views, sound ids and start time it
 * sets.
 */
package com.sylaza.homefitness.workoutin30days;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class WorkoutActivity extends AppCompatActivity {
    ImageView cardagif1, cardagif2, cardagif3, cardagif4, cardagif5, cardagif6;
    Button addBtn;
    /**
     * maxValue is the day's total length in seconds, read from the intent. The other six are
     * per-exercise seconds that are passed on to CardAGifActivity, and each gifNclick copies one
     * of them into maxValue. Each is 0 when its extra is absent.
     */
    int maxValue, jjMaxValue, lungesMaxValue, mcMaxValue, hkrMaxValue, squatsMaxValue, fkMaxValue;
    String dayDesText, timerText;
    TextView descriptionText, tapText;
    TextView timerDescText;
    Button startBtn;
    Button cardAresetBtn;
    /**
     * True from startTimer until a pause, a reset or the finish. The start button reads it to
     * choose between pausing and starting, and resetTimer reads it to decide whether to stop a
     * live countdown and play the reset sound.
     */
    boolean cardATimerRunning;
    Vibrator vibrator;
    Intent intent;
    Dialog myDialog;
    TextView CaloriesText, MinutesText, WorkoutsText, ExerciseText, CongratsText;
    String CurrentActivity = "First";
    ProgressBar mainProgress;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted through it
     * from the progressStart worker run on the UI thread.
     */
    Handler mHandler = new Handler();
    /**
     * Written by the progressStart worker thread and read by the runnables it posts.
     */
    int mProgressStatus;
    private SoundPool soundPool;
    /**
     * Sample ids returned by soundPool.load in onCreate and passed to play later.
     */
    private int start, finish, reset;
    Boolean adsRemoved;
    /**
     * Null until the first start. A new timer is built on each start with the current remaining
     * time, because starting the old one again would begin from its original length.
     */
    CountDownTimer cardACountDownTimer;

    private InterstitialAd interstitialAd;

    /**
     * Full countdown length in milliseconds, set in onCreate from maxValue. Because it is static,
     * all instances of this class share it, and the most recent onCreate decides its value.
     */
    private static long START_TIME_IN_MILLIS;

    /**
     * Remaining milliseconds. Each tick stores the latest value, so a paused countdown resumes
     * from that point.
     */
    private long timeLeftIMillis;
    String jjtext, lungestext, mctext, hkrtext, squatstext, fktext;
    String Day;
    /**
     * Key read from the AdsRemoved preferences file; true there keeps ads off.
     */
    private String skuRemoveAds = "remove_ads";

    @Override
    public void onBackPressed() {
        // Stops and rewinds a running countdown before leaving, so it does not keep counting
        // behind the ad or after the screen closes.
        resetTimer();
        // interstitialAd stays null when ads were removed, so isAdLoaded throws here; the catch
        // absorbs that and still leaves the screen.
        try {
            // With a loaded ad, this press only shows the ad and does not leave the screen.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Same flow as onBackPressed, but for the toolbar up arrow; returning true marks the
        // navigation as handled.
        resetTimer();
        try {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // With ads removed the toolbar's up arrow ends in the same path as the back key.
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);
        myDialog= new Dialog(this);

        mainProgress=findViewById(R.id.mainProgress);
        // Stays hidden unless progressStart fills it.
        mainProgress.setVisibility(View.INVISIBLE);

        intent=getIntent();
        // Day must be present. It sets the toolbar title and is compared against in onTick and
        // onFinish.
        Day = intent.getExtras().getString("Day");

        Toolbar mTopToolbar = findViewById(R.id.mCustomToolbar);

        setSupportActionBar(mTopToolbar);
        getSupportActionBar().setIcon(getDrawable(R.drawable.fullbody_toolbar_image));
        getSupportActionBar().setTitle(" "+Day);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cardagif1= findViewById(R.id.cardagif1);
        cardagif2= findViewById(R.id.cardagif2);
        cardagif3= findViewById(R.id.cardagif3);
        cardagif4= findViewById(R.id.cardagif4);
        cardagif5= findViewById(R.id.cardagif5);
        cardagif6= findViewById(R.id.cardagif6);

        jjtext=getResources().getString(R.string.jumpingjacksDetail);
        lungestext=getResources().getString(R.string.LungesDetail);
        mctext=getResources().getString(R.string.mountainClimberDetail);
        hkrtext=getResources().getString(R.string.highKneesRunningDetail);
        squatstext=getResources().getString(R.string.SquatsDetail);
        fktext=getResources().getString(R.string.flutterKicksDetail);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Reads a boolean from a private preferences file. A missing file or key yields false, so
        // ads load by default.
        adsRemoved = getInAppPurchasesValues(this, "AdsRemoved", skuRemoveAds);

        if (!adsRemoved) {
            LoadInterstitialAd();
        } else {
            Log.d("facebook", "daysactivity: Ads not loading");
        }

        // SoundPool.Builder exists from Lollipop on; older releases use the constructor with the
        // music stream. Both variants allow two sounds to play at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {     // If Android version is less than LOLLIPOP
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        // load returns an id that play uses later. The three ids stay valid until
        // soundPool.release in onDestroy.
        start = soundPool.load(this, R.raw.start, 1);
        finish = soundPool.load(this, R.raw.finish, 1);
        reset = soundPool.load(this, R.raw.reset, 1);

        // Glide loads each card's GIF. The same resource serves as the placeholder until decoding
        // finishes, and SOURCE caches the original file on disk.
        Glide.with(this)
                .load(R.drawable.jumpingjacksfemale)
                .asGif()
                .placeholder(R.drawable.jumpingjacksfemale)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardagif1);

        Glide.with(this)
                .load(R.drawable.lunges)
                .asGif()
                .placeholder(R.drawable.lunges)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardagif2);

        Glide.with(this)
                .load(R.drawable.mountain_climber)
                .asGif()
                .placeholder(R.drawable.mountain_climber)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardagif3);

        Glide.with(this)
                .load(R.drawable.highkneesrunningfemale)
                .asGif()
                .placeholder(R.drawable.highkneesrunningfemale)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardagif4);

        Glide.with(this)
                .load(R.drawable.squats)
                .asGif()
                .placeholder(R.drawable.squats)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardagif5);

        Glide.with(this)
                .load(R.drawable.flutter_kicks)
                .asGif()
                .placeholder(R.drawable.flutter_kicks)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(cardagif6);

        timerDescText= findViewById(R.id.timerDescText);
        startBtn= findViewById(R.id.startBtn);
        cardAresetBtn= findViewById(R.id.cardAresetBtn);
        descriptionText=findViewById(R.id.descriptionText);
        tapText=findViewById(R.id.tapText);

        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/ubuntu-regular.ttf");
        Typeface banner = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        startBtn.setTypeface(banner);
        cardAresetBtn.setTypeface(banner);
        // Total seconds for the day. For example, 600 makes the timer show 10:00 and sets the
        // progress bar's max to 600.
        maxValue = intent.getExtras().getInt("maxValue");

        jjMaxValue = intent.getExtras().getInt("jjMaxValue");
        lungesMaxValue = intent.getExtras().getInt("lungesMaxValue");
        mcMaxValue = intent.getExtras().getInt("mcMaxValue");
        hkrMaxValue = intent.getExtras().getInt("hkrMaxValue");
        squatsMaxValue = intent.getExtras().getInt("squatsMaxValue");
        fkMaxValue = intent.getExtras().getInt("fkMaxValue");

        dayDesText = intent.getExtras().getString("dayDesText");
        timerText = intent.getExtras().getString("timerText");
        // Day description passed by the launching screen.
        descriptionText.setText(dayDesText);
        descriptionText.setTypeface(banner);
        tapText.setTypeface(banner);
        timerDescText.setTypeface(banner);
        mainProgress.setMax(maxValue);

        // Converts seconds to milliseconds in int arithmetic before widening to long, so 600
        // becomes 600000.
        START_TIME_IN_MILLIS=maxValue*1000;
        timeLeftIMillis=START_TIME_IN_MILLIS;

        // Chooses by cardATimerRunning: a running countdown is paused, otherwise a new one starts
        // from timeLeftIMillis.
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cardATimerRunning){
                    pauseTimer();
                }else{
                    startTimer();
                }
            }
        });

        cardAresetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimer();
            }
        });

        // Shows the full time, such as 10:00, before any start.
        updateCountDownText();

    }

    /**
     * Plays the start sound, vibrates for one second and launches a countdown from timeLeftIMillis
     * that ticks every second, so a paused run continues where it stopped. The running flag, the
     * Pause label and the visible reset button are set only after the timer starts.
     */
    private void startTimer(){

        startBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pauseicon, 0);
        soundPool.play(start, 1, 1, 0, 0, 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A 1000 ms one-shot at amplitude 5 on the 1 to 255 scale. Older releases vibrate for
            // the same time at the device's default strength.
            vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
        } else {
            vibrator.vibrate(1000);
        }
        cardACountDownTimer=new CountDownTimer(timeLeftIMillis,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved so that pauseTimer keeps the remaining time for the next start.
                timeLeftIMillis=millisUntilFinished;
                updateCountDownText();
                // On Day 30, a toast appears on every tick.
                if(Day.equals("Day 30")){
                    Toast.makeText(WorkoutActivity.this, "Its Day 30", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFinish() {
                // Runs once the remaining time reaches zero.
                soundPool.play(finish, 1, 1, 0, 0, 1);
                cardATimerRunning=false;
                startBtn.setText("Start");
                startBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);
                // The display shows 00:00 briefly. Then resetTimer takes its idle branch, because
                // the flag was cleared above, and rewinds to the full length without the reset
                // sound.
                timeLeftIMillis=0;
                updateCountDownText();
                Toasty.success(getApplicationContext(), "Completed", Toast.LENGTH_SHORT).show();
                resetTimer();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, 5));
                } else {
                    vibrator.vibrate(1000);
                }
                // There is no else branch, so when no ad is ready the screen simply stays open.
                // The catch covers interstitialAd being null when ads were removed.
                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Marks the day done by writing yes under fullbodydayNCompleted in default shared
                // preferences; commit writes synchronously on the main thread. Labels without a
                // case here, such as Day 7, 14, 21 and 28, record nothing.
                switch (Day){
                    case "Day 1":
                        SharedPreferences sps= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit=sps.edit();
                        edit.putString("fullbodyday1Completed","yes");
                        edit.commit();
                        Log.d("shared","onFinish: Shared Added");
                        break;
                    case "Day 2":
                        SharedPreferences sps2= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit2=sps2.edit();
                        edit2.putString("fullbodyday2Completed","yes");
                        edit2.commit();
                        break;
                    case "Day 3":
                        SharedPreferences sps3= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit3=sps3.edit();
                        edit3.putString("fullbodyday3Completed","yes");
                        edit3.commit();
                        break;
                    case "Day 4":
                        SharedPreferences sps4= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit4=sps4.edit();
                        edit4.putString("fullbodyday4Completed","yes");
                        edit4.commit();
                        break;
                    case "Day 5":
                        SharedPreferences sps5= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit5=sps5.edit();
                        edit5.putString("fullbodyday5Completed","yes");
                        edit5.commit();
                        break;
                    case "Day 6":
                        SharedPreferences sps6= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit6=sps6.edit();
                        edit6.putString("fullbodyday6Completed","yes");
                        edit6.commit();
                        break;
                    case "Day 8":
                        SharedPreferences sps8= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit8=sps8.edit();
                        edit8.putString("fullbodyday8Completed","yes");
                        edit8.commit();
                        break;
                    case "Day 9":
                        SharedPreferences sps9= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit9=sps9.edit();
                        edit9.putString("fullbodyday9Completed","yes");
                        edit9.commit();
                        break;
                    case "Day 10":
                        SharedPreferences sps10= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit10=sps10.edit();
                        edit10.putString("fullbodyday10Completed","yes");
                        edit10.commit();
                        break;
                    case "Day 11":
                        SharedPreferences sps11= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit11=sps11.edit();
                        edit11.putString("fullbodyday11Completed","yes");
                        edit11.commit();
                        break;
                    case "Day 12":
                        SharedPreferences sps12= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit12=sps12.edit();
                        edit12.putString("fullbodyday12Completed","yes");
                        edit12.commit();
                        break;
                    case "Day 13":
                        SharedPreferences sps13= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit13=sps13.edit();
                        edit13.putString("fullbodyday13Completed","yes");
                        edit13.commit();
                        break;
                    case "Day 15":
                        SharedPreferences sps15= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit15=sps15.edit();
                        edit15.putString("fullbodyday15Completed","yes");
                        edit15.commit();
                        break;
                    case "Day 16":
                        SharedPreferences sps16= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit16=sps16.edit();
                        edit16.putString("fullbodyday16Completed","yes");
                        edit16.commit();
                        break;
                    case "Day 17":
                        SharedPreferences sps17= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit17=sps17.edit();
                        edit17.putString("fullbodyday17Completed","yes");
                        edit17.commit();
                        break;
                    case "Day 18":
                        SharedPreferences sps18= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit18=sps18.edit();
                        edit18.putString("fullbodyday18Completed","yes");
                        edit18.commit();
                        break;
                    case "Day 19":
                        SharedPreferences sps19= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit19=sps19.edit();
                        edit19.putString("fullbodyday19Completed","yes");
                        edit19.commit();
                        break;
                    case "Day 20":
                        SharedPreferences sps20= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit20=sps20.edit();
                        edit20.putString("fullbodyday20Completed","yes");
                        edit20.commit();
                        break;
                    case "Day 22":
                        SharedPreferences sps22= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit22=sps22.edit();
                        edit22.putString("fullbodyday22Completed","yes");
                        edit22.commit();
                        break;
                    case "Day 23":
                        SharedPreferences sps23= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit23=sps23.edit();
                        edit23.putString("fullbodyday23Completed","yes");
                        edit23.commit();
                        break;
                    case "Day 24":
                        SharedPreferences sps24= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit24=sps24.edit();
                        edit24.putString("fullbodyday24Completed","yes");
                        edit24.commit();
                        break;
                    case "Day 25":
                        SharedPreferences sps25= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit25=sps25.edit();
                        edit25.putString("fullbodyday25Completed","yes");
                        edit25.commit();
                        break;
                    case "Day 26":
                        SharedPreferences sps26= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit26=sps26.edit();
                        edit26.putString("fullbodyday26Completed","yes");
                        edit26.commit();
                        break;
                    case "Day 27":
                        SharedPreferences sps27= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit27=sps27.edit();
                        edit27.putString("fullbodyday27Completed","yes");
                        edit27.commit();
                        break;
                    case "Day 29":
                        SharedPreferences sps29= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit29=sps29.edit();
                        edit29.putString("fullbodyday29Completed","yes");
                        edit29.commit();
                        break;
                    case "Day 30":
                        SharedPreferences sps30= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor edit30=sps30.edit();
                        edit30.putString("fullbodyday30Completed","yes");
                        edit30.commit();
                        break;
                }

                // Only the last day shows the summary dialog, and only after its completion flag
                // is written.
                if (Day.equals("Day 30")){
                    showPopUp();
                }
            }
        }.start();
        // Set after the timer begins; from here on, the start button pauses instead of starting.
        cardATimerRunning=true;
        startBtn.setText("Pause");
        cardAresetBtn.setVisibility(View.VISIBLE);

    }

    /**
     * Needs cardACountDownTimer to be set; callers reach it only while cardATimerRunning is true.
     * timeLeftIMillis keeps its last tick value, and the reset button stays visible so the run can
     * be rewound.
     */
    private void pauseTimer(){
        startBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.playicon, 0);
        cardACountDownTimer.cancel();
        cardATimerRunning=false;
        startBtn.setText("Start");
        cardAresetBtn.setVisibility(View.VISIBLE);

    }

    /**
     * Both branches rewind to START_TIME_IN_MILLIS, hide the reset button and show the start
     * button. Only a running timer also plays the reset sound and is paused first. The idle branch
     * never touches cardACountDownTimer, so it works before any start.
     */
    private void resetTimer(){
        if(cardATimerRunning) {
            soundPool.play(reset, 1, 1, 0, 0, 1);
            pauseTimer();
            timeLeftIMillis=START_TIME_IN_MILLIS;
            updateCountDownText();
            cardAresetBtn.setVisibility(View.INVISIBLE);
            startBtn.setVisibility(View.VISIBLE);
        }else{
            timeLeftIMillis=START_TIME_IN_MILLIS;
            updateCountDownText();
            cardAresetBtn.setVisibility(View.INVISIBLE);
            startBtn.setVisibility(View.VISIBLE);
        }

    }

    private void updateCountDownText(){
        // The cast applies to the long before the division. For example, 95000 ms gives 95 s,
        // which is 1 minute and 35 seconds and shows as 01:35.
        int minutes=(int)timeLeftIMillis/1000/60;
        int seconds=(int)timeLeftIMillis/1000%60;

        // Pads both fields to two digits. Minutes are not capped, so 3600000 ms shows as 60:00.
        String timeLeftFormatted=String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);

        timerDescText.setText(timeLeftFormatted);
    }

    /**
     * Fills mainProgress one step per second on a worker thread while the start button is hidden.
     * UI updates go through mHandler to the main thread, and at max the button returns labelled
     * Start Again.
     */
    private void progressStart(){

        startBtn.setVisibility(View.INVISIBLE);
        mProgressStatus=0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mainProgress.getMax() is the maxValue set in onCreate, so the loop runs that
                // many one-second steps.
                while (mProgressStatus<mainProgress.getMax()){
                    mProgressStatus++;

                    mHandler.post(new Runnable() {
                        public void run() {
                            mainProgress.setProgress(mProgressStatus);
                            // Checked on the main thread; the button comes back only once the
                            // count equals max.
                            if(mProgressStatus==mainProgress.getMax()){
                                Toast.makeText(WorkoutActivity.this, "Completed!", Toast.LENGTH_SHORT).show();
                                mainProgress.setProgress(mProgressStatus);
                                startBtn.setVisibility(View.VISIBLE);
                                startBtn.setText("Start Again");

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
     * Opens CardAGifActivity with the first card's GIF, seconds and text. Overwriting maxValue
     * here leaves the day countdown unchanged, because its length was fixed in onCreate.
     */
    public void gif1click(View view) {
        maxValue = jjMaxValue;
        Intent intent=new Intent(this, CardAGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.jumpingjacksfemale);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", jjtext);
        startActivity(intent);
    }

    /**
     * Same as gif1click for the second card, using lungesMaxValue and lungestext.
     */
    public void gif2click(View view) {
        maxValue = lungesMaxValue;
        Intent intent=new Intent(this, CardAGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.lunges);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", lungestext);
        startActivity(intent);
    }

    /**
     * Same as gif1click for the third card, using mcMaxValue and mctext.
     */
    public void gif3click(View view) {
        maxValue = mcMaxValue;
        Intent intent=new Intent(this, CardAGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.mountain_climber);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", mctext);
        startActivity(intent);
    }

    /**
     * Same as gif1click for the fourth card, using hkrMaxValue and hkrtext.
     */
    public void gif4click(View view) {
        maxValue = hkrMaxValue;
        Intent intent=new Intent(this, CardAGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.highkneesrunningfemale);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", hkrtext);
        startActivity(intent);
    }

    /**
     * Same as gif1click for the fifth card, using squatsMaxValue and squatstext.
     */
    public void gif5click(View view) {
        maxValue = squatsMaxValue;
        Intent intent=new Intent(this, CardAGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.squats);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", squatstext);
        startActivity(intent);
    }

    /**
     * Same as gif1click for the sixth card, using fkMaxValue and fktext.
     */
    public void gif6click(View view) {
        maxValue = fkMaxValue;
        Intent intent=new Intent(this, CardAGifActivity.class);
        intent.putExtra("gifsrc", R.drawable.flutter_kicks);
        intent.putExtra("maxValue", maxValue);
        intent.putExtra("exText", fktext);
        startActivity(intent);
    }

    /**
     * Fills the shared myDialog with the custom popup layout and fixed summary texts.
     * setCancelable(false) blocks the back key and outside touches, so closeText is the only way
     * to dismiss it. The continue button opens GoalActivity without dismissing the dialog.
     */
    public void showPopUp(){
        // Must come before the findViewById calls below, which search the dialog's content.
        myDialog.setContentView(R.layout.custompopup);

        TextView closeText = myDialog.findViewById(R.id.closeText);
        Button continueButton = myDialog.findViewById(R.id.continueButton);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkoutActivity.this, GoalActivity.class);
                startActivity(intent);
            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        myDialog.setCancelable(false);

        myDialog.show();

        // These views exist once setContentView has run, so looking them up after show works the
        // same as before it.
        CaloriesText=myDialog.findViewById(R.id.CaloriesText);
        MinutesText=myDialog.findViewById(R.id.MinutesText);
        WorkoutsText=myDialog.findViewById(R.id.WorkoutsText);
        ExerciseText=myDialog.findViewById(R.id.exerciseNameText);
        CongratsText=myDialog.findViewById(R.id.congratsText);

        Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/bebas.TTF");
        Typeface myFont2 = Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Regular.otf");

        // Fixed summary figures, not computed from this session.
        CaloriesText.setText("1k-1.5k Calories");
        MinutesText.setText("265 Minutes");
        WorkoutsText.setText("6 Workouts");
        ExerciseText.setText("FULLBODY WORKOUT");
        CongratsText.setText("COMPLETED!");

        CaloriesText.setTypeface(myFont);
        MinutesText.setTypeface(myFont);
        WorkoutsText.setTypeface(myFont);
        ExerciseText.setTypeface(myFont2);

        CongratsText.setTypeface(myFont2);

    }

    @Override
    protected void onDestroy() {
        // A countdown left running would outlive the screen. interstitialAd is created only when
        // ads were not removed, hence the null check before releasing it.
        if (cardACountDownTimer != null) {
            cardACountDownTimer.cancel();
        }
        // Frees the samples loaded in onCreate; the pool cannot play after this.
        soundPool.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Creates the ad with the placement id from resources and starts loading it. isAdLoaded later
     * reports whether it is ready to show.
     */
    private void LoadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        interstitialAd.loadAd();
    }

    /**
     * Returns the boolean stored under key in the private preferences file named prefsName, or
     * false when it is absent.
     */
    private Boolean getInAppPurchasesValues(Context context, String prefsName, String key) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
