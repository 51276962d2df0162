/*
 * Turns Firebase Cloud Messaging callbacks into in-app broadcasts, stored preferences and
 * status-bar notifications. onMessageReceived skips payloads with a "songly_image" key. It hands
 * any notification body to showMessageNotification and any data payload to handleDataPayload.
 * handleDataPayload branches on whether the app is in the foreground. In the foreground it
 * broadcasts and plays a sound; in the background it posts a plain or image notification through
 * NotificationHelper, or for an "Update Msg" title stores the version and runs checkAppVersion.
 * When compareVersions finds a newer store version, checkAppVersion calls showNotification, which
 * links to the app's store page.
 */
package com.velridor.beautytips.firebasenotification.firebasenotification.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velridor.beautytips.R;
import com.velridor.beautytips.activity.SplashActivity;
import com.app.core.util.AppPreferences;
import app.notification.NotificationHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseNOtificationMessagingService extends FirebaseMessagingService {

    /**
     * Each plain or image notification call overwrites this with a fresh helper built on the
     * context it was given.
     */
    public NotificationHelper notifier;

    /**
     * Public no-argument constructor that the Android system uses to create the service; it sets
     * up no state.
     */
    public FirebaseNOtificationMessagingService() {
    }

    /**
     * Posts a high-priority notification whose tap opens this app's store listing. The id is
     * always 1003, so a later call replaces the earlier notification instead of adding a second
     * one.
     */
    public static void showNotification(Context context, int icon, String title, String message) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder nBuilder;
        // From Android O the channel, not the builder, carries importance and vibration, and its
        // settings stay fixed once created.
        String CHANNEL_ID = "com.photo.slideshow.birthdaywishes.appupdate_id";// The id of the channel.

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level

            // The channel is built only when none exists yet, so changes to the values below reach
            // only devices that have never created it.
            NotificationChannel mChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_ID, "com.photo.slideshow.birthdaywishes.appupdate", importance);
                mChannel.setDescription("com.photo.slideshow.birthdaywishes_appupdate_channel");
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{0});
                notificationManager.createNotificationChannel(mChannel);
            }

            nBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            Intent intent;
            try {
                // The store app's market URI is tried first; if no installed activity handles it,
                // resolveActivity returns null and the throw drops into the catch, which falls
                // back to the web listing URL.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + context.getPackageName()));
                if (intent.resolveActivity(context.getPackageManager()) == null)
                    throw new ActivityNotFoundException();
            } catch (ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                        + context.getPackageName()));
            }
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity at the
            // top of its task instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                    intent, 0);

            // Auto-cancel removes the notification once it is tapped.
            nBuilder.setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(icon)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setTicker(null)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher))
                    .setVibrate(new long[]{0L});
        } else {
            // Before Android O there are no channels, so the id is ignored and the PRIORITY_HIGH
            // set below decides how prominently the notification appears.
            nBuilder = new NotificationCompat.Builder(context,CHANNEL_ID);
            Intent intent;
            // Same store-then-web fallback as the channel branch above.
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + context.getPackageName()));
                if (intent.resolveActivity(context.getPackageManager()) == null)
                    throw new ActivityNotFoundException();
            } catch (ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                        + context.getPackageName()));
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                    intent, 0);
            nBuilder.setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(icon)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setTicker(null)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher))
                    .setVibrate(new long[]{0L})
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

        }
        notificationManager.notify(1003, nBuilder.build());
    }

    /**
     * Notifies only when the store version exceeds the installed versionName, compared part by part
     * as numbers: "1.10" ranks above "1.9". A part that is no number throws NumberFormatException
     * to the caller.
     */
    public static void checkAppVersion(String storeVersionName, Context mContext, String msg) {
        String[] version_store;
        String mTitle = "Update Songly";
        String mMessage = "Update App and Enjoy new video theme!";

        // The store version is split before anything else, e.g. " 2.10 " becomes ["2", "10"]; a
        // null storeVersionName or msg throws NullPointerException here or just below.
        version_store = storeVersionName.trim().split("\\.");

        // Text of the form "title?message" replaces both defaults only when it splits into exactly
        // two parts: "New themes?Update now" gives title "New themes", while "Title?" (split drops
        // the trailing empty part, leaving one) or "a?b?c" keeps the defaults.
        if (msg.contains("?")) {
            String[] storeUpdateMsg = msg.split("\\?");

            try {
                if (storeUpdateMsg.length == 2) {
                    mTitle = storeUpdateMsg[0];
                    mMessage = storeUpdateMsg[1];
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        try {
            // If the package lookup fails the exception is only printed, so the version is not
            // saved and no notification is shown.
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);

            String[] version_current = pInfo.versionName.trim().split("\\.");
            // Example: store "2.1" against installed "2.0.5" compares 2 with 2, then 1 with 0,
            // giving 1, so the notification is posted.
            boolean isNewer = compareVersions(version_store, version_current) > 0;

            Log.d("VER", "playStoreVersionCode = " + storeVersionName);
            Log.d("VER", "currentAppVersionName = " + pInfo.versionName);

            // The store version is saved before the notification check, so it is stored even when
            // no notification follows.
            AppPreferences.getInstance(mContext).saveString("pref_key_latest_version", storeVersionName);

            if (isNewer) {
                showNotification(mContext, R.mipmap.ic_launcher, mTitle, mMessage);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    // A missing part counts as 0, so "1.0" and "1" are equal.
    private static int compareVersions(String[] a, String[] b) {
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            // Returns at the first differing part with the sign of a minus b: ["1","10"] against
            // ["1","9"] is equal at index 0 and returns 1 at index 1.
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    //Show big image message
    public final void showBigImageNotification(Context context, String title, String message, String timestamp,
                                               Intent intent, String imageUrl) {
        Log.d("Firebase", "showNotificationMessageWithBigImage Call");
        notifier = new NotificationHelper(context);
        // setFlags replaces any flags already on the intent; NEW_TASK lets the activity start from
        // this non-activity context and CLEAR_TASK drops the existing task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notifier.showMessageWithImage(title, message, intent, imageUrl);
    }

    /**
     * Writes the token under "regId" in the private "ah_firebase" file, the same file and key
     * FirebaseNotificationInstanceIDService uses; commit blocks until the write finishes.
     */
    public final void saveRegId(String regId) {
        SharedPreferences pref = getApplicationContext()
                .getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", regId);
        editor.commit();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e("JSON OBJECT", remoteMessage.toString());

        // Payloads carrying "songly_image" are not handled here
        try {
            // Only this check sits in the try: a "songly_image" key ends the call before any other
            // handling, while an exception here is logged and processing continues below.
            if (remoteMessage.getData().size() > 0) {

                Log.d("Firebase", "Message data payload: " + remoteMessage.getData());
                Map<String, String> params = remoteMessage.getData();

                JSONObject dataobj = new JSONObject(params);
                Log.e("JSON OBJECT", dataobj.toString());

                if (dataobj.has("songly_image")) {
                    return;
                }
            }
        } catch (Exception e) {
            Log.e("firebase", "On Update Error " + e.getMessage());
            e.printStackTrace();
        }

        if (remoteMessage.getNotification() != null)
            Log.e("Firebase", "Notification Body: " + remoteMessage.getNotification().getBody());

        // Only the notification's body text is used; any title it carries is dropped.
        if (remoteMessage.getNotification() != null) {
            showMessageNotification(remoteMessage.getNotification().getBody());
        }

        // A message carrying both a notification and data goes through both the path above and
        // this one.
        if (remoteMessage.getData().size() > 0) {
            Log.e("Firebase", "Data Payload: " + remoteMessage.getData().toString());

            try {
                // The data map's toString text is parsed back into JSON; handleDataPayload then
                // reads an object under a "data" key, and any failure is only logged.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handleDataPayload(json);
            } catch (Exception e) {
                Log.e("Firebase", "Exception: " + e.getMessage());
            }
        }
    }


    /**
     * Acts only while the app is in the foreground: it broadcasts the text as the "message" extra
     * of an in-process "pushNotification" intent and plays the sound; in the background the call
     * does nothing.
     */
    public final void showMessageNotification(String message) {

        if (!NotificationHelper.isAppInBackground(getApplicationContext())) {
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
            notificationHelper.playNotificationSound();
        }
    }

    /*
     * Store Update Message along With Version Code
     * */
    public final void saveLatestFeature(String featureMsg) {
        // The feature text goes under "pref_key_latest_app_feature"; the background path of
        // handleDataPayload also writes the same message as "pref_key_description".
        AppPreferences.getInstance(getApplicationContext()).saveString("pref_key_latest_app_feature", featureMsg);
    }

    public final void saveLatestVersion(String updateVersion) {
        // Upper-case key, separate from the lower-case "pref_key_latest_version" that
        // checkAppVersion saves, so readers must pick the key written by the path they rely on.
        AppPreferences.getInstance(getApplicationContext()).saveString("PREF_KEY_LATEST_APP_VERSION", updateVersion);
    }

    /**
     * Stores the token, passes it to sendRegistrationToServer, which here only logs it, then
     * broadcasts "registrationComplete" with a "token" extra to receivers in this process.
     */
    @Override
    public void onNewToken(@NonNull String newToken) {
        super.onNewToken(newToken);
        Log.d("HHH", "refreshedToken = " + newToken);
        //Saving reg id to shared preferences
        saveRegId(newToken);

        sendRegistrationToServer(newToken);

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", newToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Parse JSON object
     */
    public final void handleDataPayload(JSONObject data) {
        Log.e("Firebase", "push json: " + data.toString());

        try {
            // All five lookups throw JSONException when a key is missing, so a payload lacking any
            // of them is logged and shows nothing.
            JSONObject payload = data.getJSONObject("data");

            String title = payload.getString("AppName");
            String message = payload.getString("AppDes");
            String imageUrl = payload.getString("ImgUrl");
            // For update messages the ImgUrl field is read as the version name, e.g. "2.1".
            String versionName = imageUrl;
            String timestamp = payload.getString("TimeStamp");


            // Foreground: the message is only broadcast and a sound played, with no status-bar
            // notification; an "Update Msg" also has its version and text stored.
            if (!NotificationHelper.isAppInBackground(getApplicationContext())) {
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
                notificationHelper.playNotificationSound();

                if (title.equals("Update Msg")) {
                    //saving version name to shared preferences
                    saveLatestVersion(versionName);
                    saveLatestFeature(message);
                }

            } else {

                // Background: a tap on whichever notification is posted below starts
                // SplashActivity.
                Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                if (title.equals("Update Msg")) {
                    AppPreferences.getInstance(this)
                            .putString("PREF_KEY_LATEST_APP_VERSION", versionName);
                    AppPreferences.getInstance(this)
                            .putString("pref_key_description", message);

                    //saving version name to shared preferences
                    saveLatestVersion(versionName);
                    saveLatestFeature(message);
                    // TimeStamp is passed as the update text, so it supplies the "title?message"
                    // pair; a non-numeric version part throws NumberFormatException, which the
                    // generic catch below logs.
                    checkAppVersion(versionName, getApplicationContext(), timestamp);
                } else {
                    // If no message image
                    if (TextUtils.isEmpty(imageUrl)) {
                        showPlainNotification(getApplicationContext(), title, message, timestamp, resultIntent);
                    } else {
                        // image is present, show notification with image
                        showBigImageNotification(getApplicationContext(), title, message, timestamp, resultIntent, imageUrl);
                    }
                }
            }
        } catch (JSONException e) {
            Log.e("Firebase", "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e("Firebase", "Exception: " + e.getMessage());
        }
    }

    public final void showPlainNotification(Context context, String title, String message, String timestamp,
                                            Intent intent) {
        notifier = new NotificationHelper(context);
        // Same flag replacement as the image variant, so the tap starts SplashActivity in a fresh
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notifier.showMessage(title, message, intent);
    }

    public final void sendRegistrationToServer(String token) {
        //implement Method
        Log.e("Firebase", "sendRegistrationToServer: " + token);
    }
}
