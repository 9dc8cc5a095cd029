package com.sylaza.homefitness.workoutin30days;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

/**
 * On creation it registers the notification channel "1", posts the reminder when the run that
 * GoalActivity recorded in "PrefsFile" is older than delay, schedules the next check delay from now
 * and stops itself. Each use of the app restarts it, so the reminder keeps moving out.
 */
public class CheckRecentRun extends JobIntentService {
    Notification noti;

    public CheckRecentRun() {
    }

    private static final String TAG = "CheckRecentPlay";

    /**
     * One day is 24 * 60 * 60 * 1000 = 86,400,000 ms. One minute is 60,000 ms.
     */
    private static Long MILLISECS_PER_DAY = 24 * 60 * 60 * 1000L, MILLISECS_PER_MIN = 60 * 1000L;
    private static long delayTest = 2 * MILLISECS_PER_MIN;
    /**
     * Three days, which is 259,200,000 ms.
     */
    private static long delay = 3 * MILLISECS_PER_DAY;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // We have received work to do.  The system or framework is already
        // holding a wake lock for us at this point, so we can just go.


    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ notifications need a channel. Its id "1" must match the id passed to the
            // builder in sendNotification.
            NotificationChannel channel = new NotificationChannel("1", "user_noti", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("user_noti");
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Log.v(TAG, "Service started");
        SharedPreferences prefs = getSharedPreferences("PrefsFile", MODE_PRIVATE);
        if (System.currentTimeMillis() - prefs.getLong("lastRun", System.currentTimeMillis()) > delay) {
            sendNotification();
        }
        setAlarm();
        Log.v(TAG, "Service stopped");
        stopSelf();
    }

    public void setAlarm() {
        Intent i = new Intent(this, CheckRecentRun.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            this.startService(i);

        }
        // FLAG_CANCEL_CURRENT with fixed request code 131313 replaces any earlier pending intent,
        // so only the newest alarm stays live.
        PendingIntent pi = PendingIntent.getService(this, 131313, i, PendingIntent.FLAG_CANCEL_CURRENT);

// Get an instance of the Alarm Manager
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // RTC_WAKEUP counts in wall-clock time and wakes the device when it fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pi); // Millisecond

        Log.v(TAG, "Alarm set");
    }

    public void sendNotification() {

        Intent intent = new Intent(this, GoalActivity.class);
        // The compat builder posts on channel "1" from API 26 and ignores the channel below it.
        noti = new NotificationCompat.Builder(this, "1")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 131314, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setContentTitle("Home Fitness Workout")
                .setContentText("Your fitness coach is missing you, your fitness goals are waiting for you.")
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.noti_icon)
                .setTicker("Your fitness coach is missing you.")
                .setWhen(System.currentTimeMillis()).getNotification();

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 131315 makes a new reminder replace the previous one instead of stacking.
        manager.notify(131315, noti);

        Log.v(TAG, "Notification sent");
    }

}
