/*
 * Drives the app's push handling under Robolectric by calling the messaging services'
 * onMessageReceived and onNewToken directly, then checking what they left behind: notifications in
 * the shadow NotificationManager, local broadcasts caught by one receiver, stored preferences, and
 * whether a notification sound started. Before each test a loopback HTTP server is started that
 * serves the app icon, so big-picture notifications can be checked without outside network access.
 * Front or background is switched through the shadow ActivityManager's process list, which
 * NotificationHelper.isAppInBackground reads, as the last test checks.
 */
package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.core.util.AppPreferences;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;
import com.velridor.beautytips.activity.SplashActivity;
import com.velridor.beautytips.firebasenotification.firebasenotification.service.FirebaseNOtificationMessagingService;
import com.velridor.beautytips.firebasenotification.firebasenotification.service.FirebaseNotificationInstanceIDService;

import app.notification.NotificationHelper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The test plays the push service: it hands messages and tokens to the app's services. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    /**
     * Template class name the platform puts in a notification's extras when the big-picture style
     * is applied; a plain notification has no template, so tests expect null there.
     */
    private static final String BIG_PICTURE = "android.app.Notification$BigPictureStyle";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric shadows this manager, so getNotification(id) and getAllNotifications() show what
     * the services posted.
     */
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Every intent received on the pushNotification or registrationComplete action, in delivery
     * order; local broadcasts reach it only when the main looper runs.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    /**
     * Filled by the create listener, so soundPlayed() can look at every MediaPlayer made during a
     * test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private HttpServer server;
    /**
     * Full URL of the served icon, known only once the server is bound to its port.
     */
    private String picture;

    /** Serves the app's icon as the picture, on loopback; any other path is a 404. */
    @Before
    public void servePictureAndListen() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // folder that holds src/main/res.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_icon.png"));
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/picture.png");
            // A length of -1 sends headers with no body, which the 404 needs; for 200 the exact
            // byte count is announced before the body is written.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            if (found) exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        picture = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/picture.png";

        // One receiver serves both actions, so message broadcasts and token broadcasts land in the
        // same list in arrival order.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent);
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("pushNotification"));
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("registrationComplete"));

        // Robolectric plays no media: it needs the sound's description, and a ringtone plays only with the volume up.
        Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
        // The 150 is the duration in milliseconds and the 0 the preparation delay, so a player for
        // the raw notification sound can prepare at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, sound), new ShadowMediaPlayer.MediaInfo(150, 0));
        // Records each player as it is created, before the service starts it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, so each test's server releases its port before
        // the next one binds.
        server.stop(0);
    }

    /**
     * A null body leaves out the notification part, giving a data-only message; the title is then
     * ignored.
     */
    private static RemoteMessage message(String title, String body, Map<String, String> data) {
        return new RemoteMessage(data, "sender", body == null ? null : new RemoteMessage.Notification(title, body));
    }

    /**
     * Packs the fields the routed service reads into one JSON string under the single key data;
     * for example data("Update Msg", "Night creams", "2.0", "New look?Update now") gives one entry
     * whose value holds AppName, AppDes, ImgUrl and TimeStamp. With a null time stamp the payload
     * has no TimeStamp key.
     */
    private static Map<String, String> data(String appName, String des, String imgUrl, String timeStamp) throws Exception {
        JSONObject payload = new JSONObject().put("AppName", appName).put("AppDes", des).put("ImgUrl", imgUrl);
        if (timeStamp != null) payload.put("TimeStamp", timeStamp);
        return Collections.singletonMap("data", payload.toString());
    }

    /**
     * Puts one running process for the app's package in the shadow list, with importance CACHED,
     * which the helper is expected to read as background; before this call the last test expects
     * foreground.
     */
    private void setInBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), 1, new String[]{context.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    private boolean soundPlayed() {
        // Playback may be started by posted work, so the main looper is drained before the
        // players' states are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (MediaPlayer player : players) {
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) return true;
        }
        return false;
    }

    /**
     * Notification text can be a styled CharSequence, so it is turned into a String for
     * assertEquals; a missing key gives null.
     */
    private static String text(Notification notification, String key) {
        CharSequence value = notification.extras.getCharSequence(key);
        return value == null ? null : value.toString();
    }

    @Test
    public void plainServicePostsNotificationOpeningSplashWithPictureAndCountsUp() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        // The picture URL travels in the data map and is expected both as the big picture and as
        // an extra on the intent that opens SplashActivity.
        data.put("picture", picture);
        service.onMessageReceived(message("Glow", "Try a honey mask", data));

        Notification first = shadowOf(notifications).getNotification(0);
        assertEquals("Glow", text(first, Notification.EXTRA_TITLE));
        assertEquals("Try a honey mask", text(first, Notification.EXTRA_TEXT));
        assertEquals(BIG_PICTURE, first.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(1, first.number);
        // The saved intent behind the content PendingIntent shows where a tap on the notification
        // would lead.
        Intent open = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(picture, open.getStringExtra("picture"));

        // Same server, unknown path: the 404 gives no image, so the plain style (null template) is
        // expected, while the count still rises.
        data.put("picture", picture.replace("picture.png", "missing.png"));
        service.onMessageReceived(message("Glow", "Drink water", data));
        Notification second = shadowOf(notifications).getNotification(0);
        assertEquals("Drink water", text(second, Notification.EXTRA_TEXT));
        assertNull(second.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(2, second.number);

        // A data-only message has no notification payload: nothing new is posted.
        service.onMessageReceived(message(null, null, data));
        assertEquals(2, shadowOf(notifications).getNotification(0).number);
    }

    @Test
    public void routedServiceInFrontBroadcastsWithSoundDropsSonglyAndOnlySavesUpdates() throws Exception {
        FirebaseNOtificationMessagingService service = Robolectric.setupService(FirebaseNOtificationMessagingService.class);
        service.onMessageReceived(message("Tip", "New tips are in", new HashMap<>()));
        // soundPlayed() also drains the looper, which delivers the broadcast that the next lines
        // count.
        assertTrue(soundPlayed());
        assertEquals(1, broadcasts.size());
        assertEquals("New tips are in", broadcasts.get(0).getStringExtra("message"));

        // data() returns an unmodifiable singleton map, so it is copied into a HashMap before the
        // songly_image key is added; a message with that key is expected to broadcast nothing.
        Map<String, String> songly = new HashMap<>(data("Tip", "Ignored", "", "now"));
        songly.put("songly_image", "x");
        service.onMessageReceived(message("Tip", "Ignored", songly));
        // Draining the looper first means any broadcast from the songly message would already be
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, broadcasts.size());

        // An Update Msg in front is expected to broadcast its description and store ImgUrl as the
        // latest version and the description as the latest feature, still posting nothing.
        service.onMessageReceived(message(null, null, data("Update Msg", "Night creams", "2.0", "New look?Update now")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Night creams", broadcasts.get(1).getStringExtra("message"));
        AppPreferences preferences = AppPreferences.getInstance(context);
        assertEquals("2.0", preferences.getString("PREF_KEY_LATEST_APP_VERSION", null));
        assertEquals("Night creams", preferences.getString("pref_key_latest_app_feature", null));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void routedServiceInBackgroundPostsPlainOrBigImageNotification() throws Exception {
        setInBackground();
        FirebaseNOtificationMessagingService service = Robolectric.setupService(FirebaseNOtificationMessagingService.class);
        service.onMessageReceived(message(null, null, data("Beauty Tips", "Oil your hair", "", "now")));
        Notification plain = shadowOf(notifications).getNotification(1002);
        assertEquals("Beauty Tips", text(plain, Notification.EXTRA_TITLE));
        assertEquals("Oil your hair", text(plain, Notification.EXTRA_TEXT));
        assertNull(plain.extras.getString(Notification.EXTRA_TEMPLATE));
        assertTrue(broadcasts.isEmpty());

        service.onMessageReceived(message(null, null, data("Beauty Tips", "Winter lips", picture, "now")));
        Notification big = shadowOf(notifications).getNotification(1002);
        assertEquals("Winter lips", text(big, Notification.EXTRA_TEXT));
        assertEquals(BIG_PICTURE, big.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void updateInBackgroundSavesAndNotifiesOnlyANewerVersion() throws Exception {
        setInBackground();
        FirebaseNOtificationMessagingService service = Robolectric.setupService(FirebaseNOtificationMessagingService.class);
        AppPreferences preferences = AppPreferences.getInstance(context);

        // Version 0.9 is expected to be no newer than the installed one: it is stored under
        // pref_key_latest_version but no notification is posted.
        service.onMessageReceived(message(null, null, data("Update Msg", "Old build", "0.9", "now")));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals("0.9", preferences.getString("pref_key_latest_version", null));

        // Without a TimeStamp a normal message posts nothing, even in background.
        service.onMessageReceived(message(null, null, data("Beauty Tips", "No time stamp", "", null)));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // The TimeStamp is split at the question mark: "New look?Update now" gives the title "New
        // look" and the text "Update now", posted under id 1003.
        service.onMessageReceived(message(null, null, data("Update Msg", "Night creams", "2.0", "New look?Update now")));
        Notification update = shadowOf(notifications).getNotification(1003);
        assertEquals("New look", text(update, Notification.EXTRA_TITLE));
        assertEquals("Update now", text(update, Notification.EXTRA_TEXT));
        assertEquals("2.0", preferences.getString("PREF_KEY_LATEST_APP_VERSION", null));
        assertEquals("Night creams", preferences.getString("pref_key_description", null));
        assertEquals("Night creams", preferences.getString("pref_key_latest_app_feature", null));
        assertEquals("2.0", preferences.getString("pref_key_latest_version", null));

        // Versions compare part by part: 1.10 is newer than an installed 1.9.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.9";
        // Clears the earlier 1003 notification so the next lookup can only find the one from the
        // 1.10 message.
        notifications.cancelAll();
        service.onMessageReceived(message(null, null, data("Update Msg", "Fresh looks", "1.10", "now")));
        // This TimeStamp has no question mark, and the title expected is then "Update Songly".
        assertEquals("Update Songly", text(shadowOf(notifications).getNotification(1003), Notification.EXTRA_TITLE));
    }

    @Test
    public void tokenRefreshSavesRegIdAndBroadcastsItOnBothServices() {
        Robolectric.setupService(FirebaseNOtificationMessagingService.class).onNewToken("token-1");
        assertEquals("token-1", context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
        Robolectric.setupService(FirebaseNotificationInstanceIDService.class).onNewToken("token-2");
        assertEquals("token-2", context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
        // Local broadcasts are delivered on the main looper, so both appear in the list only after
        // this drain.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, broadcasts.size());
        assertEquals("registrationComplete", broadcasts.get(1).getAction());
        assertEquals("token-2", broadcasts.get(1).getStringExtra("token"));
    }

    @Test
    public void helperPostsNothingWithoutMessageAndPlainForNoWebImageAndReadsForegroundFromProcesses() {
        NotificationHelper helper = new NotificationHelper(context);
        helper.showMessage("Title", "", new Intent(context, SplashActivity.class));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        helper.showMessageWithImage("Title", "Body", new Intent(context, SplashActivity.class), "not a picture");
        Notification plain = shadowOf(notifications).getNotification(1002);
        assertEquals("Body", text(plain, Notification.EXTRA_TEXT));
        assertNull(plain.extras.getString(Notification.EXTRA_TEMPLATE));

        // With no process list set, the helper reports foreground.
        assertFalse(NotificationHelper.isAppInBackground(context));
        setInBackground();
        assertTrue(NotificationHelper.isAppInBackground(context));
    }
}
