/*
 * Builds and posts the app's notifications. showMessageWithImage is the main entry, and
 * showMessage calls it with no image. It skips empty messages, then, if the image address looks
 * like a web URL, downloads it with getBitmapFromUrl on the calling thread and chooses the
 * big-picture or the standard notification. Both builders create the shared high-importance
 * channel on Android O and later if it is missing, open SplashActivity when tapped, and post under
 * one fixed id, so each new notification replaces the one already shown. isAppInBackground is a
 * separate static check of whether this package runs in the foreground.
 */
package app.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.velridor.beautytips.R;
import com.velridor.beautytips.activity.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

public class NotificationHelper {

    /**
     * Every notify call uses this id, so only one notification from this class is on screen at a
     * time.
     */
    private static final int NOTIFICATION_ID = 1002;
    private static final String PRIMARY_CHANNEL = "my_package_channel";
    /**
     * The channel id has to stay stable: Android keys a channel's user settings by it, and the
     * code only creates the channel when no channel with this id exists.
     */
    private static final String PRIMARY_CHANNEL_ID = "my_package_channel_1";
    public static String TAG = "a";
    /**
     * Source of the system services, the resources and the package name used by every method here.
     */
    public Context context;


    public NotificationHelper(Context context) {
        this.context = context;
    }

    // Returns false when this app is in the foreground, true otherwise.
    public static boolean isAppInBackground(Context context) {
        // Get the Activity Manager
        boolean isInBackground = true;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Get a list of running tasks, we are only interested in the last one,
        // the top most so we give a 1 as parameter so we only get the topmost.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            // Look for our package among the foreground processes
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Any foreground process whose package list contains this package makes the result
                // false. For example, a foreground process listing this package returns false, and
                // if no such process is found the result stays true.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // application is in foreground
                    for (String packageName : process.pkgList) {
                        if (packageName.equals(context.getPackageName()))
                            isInBackground = false;
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            // Get the first entry in the list and its top activity
            ActivityManager.RunningTaskInfo task = tasks.get(0);
            ComponentName componentInfo = task.topActivity;
            // If the package name is the same as our package, we're in the foreground.
            if ((componentInfo.getPackageName().equals(context.getPackageName())))
                isInBackground = false;
        }
        return isInBackground;
    }

    public void showBigPictureNotification(Bitmap bitmap, NotificationCompat.Builder builder, int smallIcon, String title, String message, PendingIntent pendingIntent, Uri soundUri) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // The summary shows the message with its HTML markup turned into plain text, while
        // setContentText below gets the raw string. For example, "<b>Hi</b>" gives the summary
        // "Hi".
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O onward the channel's IMPORTANCE_HIGH controls how the notification is
        // shown. Before O the per-notification PRIORITY_HIGH set in the else branch plays that
        // part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Once a channel exists, Android keeps its importance and vibration settings, so
            // changing the values here does not affect devices that already have the channel.
            if (mNotifyManager.getNotificationChannel(PRIMARY_CHANNEL_ID) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(PRIMARY_CHANNEL_ID, PRIMARY_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("my_package_first_channel");
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{0});
                mNotifyManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(context, PRIMARY_CHANNEL_ID);

            Intent intent = new Intent(context, SplashActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity and removes the
            // activities above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent1 = PendingIntent.getActivity(
                    context, 0,
                    intent, 0
            );
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent1)
                    .setStyle(bigPictureStyle)
                    .setTicker(null)
                    .setWhen(Calendar.getInstance().getTimeInMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                    .setVibrate(new long[]{0});
        } else {
            builder = new NotificationCompat.Builder(context, PRIMARY_CHANNEL_ID);
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent1 = PendingIntent.getActivity(context, 0, intent, 0);
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setStyle(bigPictureStyle)
                    .setContentIntent(resultPendingIntent1)
                    .setTicker(null)
                    .setWhen(Calendar.getInstance().getTimeInMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                    .setVibrate(new long[]{0})
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        // Posting under the fixed NOTIFICATION_ID replaces any notification already shown with
        // that id.
        mNotifyManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Follows the same channel and tap setup as showBigPictureNotification, without the picture
     * style, so it shows only the title and the raw message text.
     */
    public void showStandardNotification(NotificationCompat.Builder builder, int smallIcon, String title, String message, PendingIntent pendingIntent, Uri soundUri) {
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotifyManager.getNotificationChannel(PRIMARY_CHANNEL_ID) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(PRIMARY_CHANNEL_ID, PRIMARY_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("my_package_first_channel");
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{0});
                mNotifyManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(context, PRIMARY_CHANNEL_ID);

            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent1 = PendingIntent.getActivity(
                    context, 0,
                    intent, 0
            );
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent1)
                    .setTicker(null)
                    .setWhen(Calendar.getInstance().getTimeInMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                    .setVibrate(new long[]{0});
        } else {
            builder = new NotificationCompat.Builder(context, PRIMARY_CHANNEL_ID);
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent1 = PendingIntent.getActivity(context, 0, intent, 0);
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent1)
                    .setTicker(null)
                    .setWhen(Calendar.getInstance().getTimeInMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                    .setVibrate(new long[]{0})
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        mNotifyManager.notify(NOTIFICATION_ID, builder.build());
    }

    /*
     *To get a Bitmap image from the URL received
     * */
    public Bitmap getBitmapFromUrl(String imageURL) {
        Log.d("NNN", "getBitmapFromURL() called");
        try {
            URL url = new URL(imageURL);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            // Try-with-resources closes the stream first, then the finally block disconnects, on
            // success and on failure alike.
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                Log.d("NNN", "OK Bmp Created...");
                Log.d("NNN", myBitmap == null ? "myBitmap == null" : "myBitmap != null");
                return myBitmap;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("NNN", "Err Gen Bitmap:" + e.getMessage());
            return null;
        }
    }

    //This is to play the notification sound.
    public void playNotificationSound() {
        try {
            String packageName = context.getPackageName();
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    packageName + "/raw/notification");
            Ringtone ringtone = RingtoneManager.getRingtone(context, alarmSound);
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no image this always takes the standard path, which is also the only path that calls
     * playNotificationSound.
     */
    public void showMessage(String title, String message, Intent resultIntent) {
        showMessageWithImage(title, message, resultIntent, null);
    }

    /**
     * An empty message posts nothing. An image that loads gives a big-picture notification, and an
     * address that is no web URL or a failed load falls back to the standard one.
     */
    public void showMessageWithImage(String title, String message, Intent resultIntent, String imageUrl) {

        Log.d(TAG, "showNotificationMessage Call : " + message);
        // TextUtils.isEmpty is true for both null and "", so neither posts anything.
        if (TextUtils.isEmpty(message))
            return;
        // Sets these flags on the caller's own Intent object.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_CANCEL_CURRENT cancels any matching pending intent before creating this one, so
        // earlier notifications cannot fire with stale extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context, 0,
                resultIntent, PendingIntent.FLAG_CANCEL_CURRENT
        );
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        // Same raw-resource URI that playNotificationSound builds.
        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getPackageName() + "/raw/notification");

        Log.d(TAG, "showNotificationMessage Title : " + title);
        Log.d("NNN", "imageUrl = >>" + imageUrl + "<<");

        Bitmap bitmap;
        if (!TextUtils.isEmpty(imageUrl)) {
            // Strings of 4 characters or fewer get the standard notification even if they match WEB_URL.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                Log.d("NNN", "In IF Step 2");
                // The network download happens here on the calling thread, so this path must not
                // run on the main thread.
                bitmap = getBitmapFromUrl(imageUrl);
                if (bitmap != null) {
                    Log.d("NNN", "bitmap != null");
                    showBigPictureNotification(bitmap, builder, R.mipmap.ic_launcher, title, message, resultPendingIntent, soundUri);
                } else {
                    Log.d("NNN", "bitmap == null");
                    showStandardNotification(builder, R.mipmap.ic_launcher, title, message, resultPendingIntent, soundUri);
                }
            } else {

                Log.d("NNN", "In ELSE Step 2");
                showStandardNotification(builder, R.mipmap.ic_launcher, title, message, resultPendingIntent, soundUri);
            }
        } else {
            Log.d("NNN", "In ELSE Step 1");
            showStandardNotification(builder, R.mipmap.ic_launcher, title, message, resultPendingIntent, soundUri);
            // Only the no-image branch plays the sound explicitly; the URL branches rely on the
            // builder's DEFAULT_ALL defaults and the channel settings.
            playNotificationSound();
        }
    }

}
