/*
 * Robolectric tests of application start-up: the application sets its static instance and
 * registers test device IDs with the ads SDK, and its app-open manager tracks the current activity
 * and loads, holds and replaces an app-open ad as the app leaves and returns to the foreground.
 */
package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velridor.beautytips.activity.MainActivity;
import com.velridor.beautytips.activity.MyApplication;
import com.velridor.beautytips.activity.SettingsActivity;
import com.velridor.beautytips.util.AppOpenManager;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInitialisesAdsWithTestDevicesAndTracksActivities() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        // The list must hold the fixed ID first and the ID from resources second, in exactly this
        // order, for the equality to hold.
        assertEquals(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", app.getString(R.string.admob_device_id)),
                MobileAds.getRequestConfiguration().getTestDeviceIds());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up an activity makes it the manager's current activity.
        assertSame(main, app.appOpenManager.currentActivity);
    }

    /** Lifecycle-process's provider is set up here as Android does at process start. */
    @Test
    public void appOpenAdLoadsOnFirstStartShowsOnNextAndReloadsAfterDismissal() {
        // Without this provider, process start and stop events would not reach the manager in the
        // test, so it would never see the app go to the background and come back.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;

        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start only loads an ad.
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        first.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Going to the background and waiting one second leaves the loaded ad untouched.
        assertSame(loaded, manager.appOpenAd);

        Robolectric.buildActivity(SettingsActivity.class).setup();
        assertNotNull(manager.appOpenAd);
        // Returning to the foreground with a new activity uses the held ad and then loads a fresh
        // one, so the field holds a different non-null object and no ad is marked as showing.
        assertNotSame(loaded, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }
}
