/*
 * Turns incoming push messages into system tray notifications. onMessageReceived reads the
 * notification and data parts, passes them to showNotification when a notification part exists,
 * and logs both parts. showNotification builds the tap intent from the data map and may download a
 * large picture. It also makes sure the channel exists on Android O and later, then posts. The
 * count field is the only state kept between messages, and it lasts only as long as this service
 * object does.
 */
package com.velridor.beautytips;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velridor.beautytips.activity.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Builds and posts a system notification for each incoming message that carries a notification
 * payload. Tapping it opens SplashActivity, carrying the message's "picture" data value as an extra.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Incremented before each post and shown as the notification's number, so the first message
     * shows 1 and the second shows 2. It restarts at 0 whenever a new service object is created.
     */
    public int mNotificationCount = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        //Receiving notification from firebase
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // The data map is read even when there is no notification part, because showNotification
        // takes its "picture" value from it.
        Map<String, String> data = remoteMessage.getData();

        Log.d("FROM", remoteMessage.getFrom());

        //Populate notification in Android System Tray (a data-only message has none)
        if (notification != null) showNotification(notification, data);

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("==MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("==MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    public final void showNotification(RemoteMessage.Notification notification, Map<String, String> data) {
        Bundle bundle = new Bundle();
        // A missing "picture" key stores a null string, but the extra still exists under that key.
        bundle.putString("picture", data.get("picture"));

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtras(bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every post reuse one pending intent and
        // overwrite its extras. A tap therefore opens SplashActivity with the picture value of the
        // latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel id comes from resources and must match the channel created below on Android
        // O and later. The title and body come straight from the notification part.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo("Hello")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon))
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(++mNotificationCount)
                .setSmallIcon(R.drawable.ic_icon);

        // A download failure, including a malformed URL since that is an IOException, is only
        // printed. The notification is still posted, just without the big picture style.
        try {
            String picture = data.get("picture");
            // Both null and empty values skip the download and keep the plain text layout.
            if (picture != null && !"".equals(picture)) {
                URL url = new URL(picture);
                // try-with-resources closes the stream whether decoding succeeds or throws.
                try (InputStream input = url.openConnection().getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    // The body is repeated as summary text so that it stays visible under the
                    // expanded picture.
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(notification.getBody()));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on; older versions use the builder's own sound,
        // lights and vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.notification_channel_id), "FCM", importance);
            notificationChannel.setDescription("Firebase Cloud Messaging");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});

            // Creating a channel whose id already exists does not change its importance, lights or
            // vibration. Those settings stay as first created, so edits here only reach devices
            // where the channel does not exist yet.
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The fixed id 0 makes each new message replace the previous notification in the tray
        // instead of adding another.
        mNotificationManager.notify(0, builder.build());
    }

}
