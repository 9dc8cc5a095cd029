/*
 * Robolectric tests of two notification paths. CheckRecentRun reads "lastRun" from "PrefsFile",
 * posts a reminder when the last run is four days old, and in both cases shown schedules an alarm
 * about three days ahead. MyMessagingService posts a push message's title and body on the
 * "MyNotifications" channel, and posts nothing for a data-only message.
 */
package com.sylaza.homefitness.workoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Sets the last run to age milliseconds in the past, then sets up CheckRecentRun, which does
     * its check during setup.
     */
    private void runReminderAfterLastRun(long age) {
        app.getSharedPreferences("PrefsFile", 0).edit()
                .putLong("lastRun", System.currentTimeMillis() - age).commit();
        Robolectric.setupService(CheckRecentRun.class);
    }

    private void assertAlarmAboutThreeDaysAhead() {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertNotNull(alarm);
        // A minute of difference is allowed because this clock reading comes after the service
        // computed its trigger time.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - (System.currentTimeMillis() + 3 * DAY)) < 60_000);
    }

    @Test
    public void reminderIsPostedAfterThreeDaysAway() {
        // Four days away: the reminder is posted, and tapping it opens home.
        runReminderAfterLastRun(4 * DAY);

        Notification reminder = shadowOf(notifications).getNotification(131315);
        assertEquals("Home Fitness Workout", shadowOf(reminder).getContentTitle().toString());
        assertTrue(shadowOf(reminder).getContentText().toString().contains("Your fitness coach is missing you"));
        assertEquals(GoalActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
        assertAlarmAboutThreeDaysAhead();
    }

    @Test
    public void recentRunPostsNothingButMovesTheAlarm() {
        // One day away: nothing is posted, yet the alarm is still set about three days ahead.
        runReminderAfterLastRun(DAY);

        assertEquals(0, shadowOf(notifications).size());
        assertAlarmAboutThreeDaysAhead();
    }

    @Test
    public void pushMessageIsShownOnItsChannel() {
        Bundle data = new Bundle();
        // These keys give the RemoteMessage a notification part with this title and body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New workout");
        data.putString("gcm.n.body", "Try today's plan");
        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));

        Notification posted = shadowOf(notifications).getNotification(11);
        assertEquals("MyNotifications", posted.getChannelId());
        // The channel must exist after the call, so the service creates it if it is missing.
        assertNotNull(notifications.getNotificationChannel("MyNotifications"));
        assertEquals("New workout", shadowOf(posted).getContentTitle().toString());
        assertEquals("Try today's plan", shadowOf(posted).getContentText().toString());

        Bundle dataOnly = new Bundle();
        dataOnly.putString("plan", "slim down");
        // A message with only data adds nothing, so the count stays at the one posted above.
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals(1, shadowOf(notifications).size());
    }
}
