/*
 * Receives Firebase Cloud Messaging messages and reposts the title and body of each one's
 * notification part as a local notification on the MyNotifications channel.
 */
package com.sylaza.homefitness.workoutin30days;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only the notification payload's title and body are shown; data fields are not read, so a
        // data-only message shows nothing.
        if (remoteMessage.getNotification() != null)
            showNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());
    }

    public void showNotification(String title,String message){
        // On API 26+ a notification is shown only on a registered channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering a channel that already exists with the same values does nothing, so
            // repeating this for every message changes nothing.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // The channel ID must equal the one registered above. Auto-cancel removes the notification
        // when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"MyNotifications")
                .setContentTitle(title)
                .setSmallIcon(R.drawable.noti_icon)
                .setAutoCancel(true)
                .setContentText(message);

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        // Because the ID is always 11, a new message replaces any notification from this service
        // still on screen instead of adding a second one.
        managerCompat.notify(11,builder.build());

    }
}
