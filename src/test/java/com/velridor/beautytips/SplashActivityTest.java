/*
 * Covers both starts of SplashActivity: with no language stored it shows the language chooser, and
 * choosing English stores ENGLISH and opens MainActivity; with a language stored it hides the
 * chooser, runs its title and subtitle animations and opens MainActivity after a delay.
 */
package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.core.util.AppPreferences;
import com.velridor.beautytips.activity.MainActivity;
import com.velridor.beautytips.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartShowsChooserAndEnglishOpensHome() {
        // Robolectric gives each test fresh preferences, so no language is stored and the chooser
        // is expected.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.liLanguage).getVisibility());

        splash.findViewById(R.id.tv_english).performClick();

        assertEquals("ENGLISH", AppPreferences.getInstance(splash).getString("LANUGUAGE", ""));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // MainActivity is built from the very intent the splash started, to check it shows the
        // English face-care label.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.eng_face_care),
                ((android.widget.TextView) main.findViewById(R.id.tv_face)).getText().toString());
    }

    @Test
    public void laterStartAnimatesThenOpensHomeTwoSecondsAfterSubtitle() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("LANUGUAGE", "HINDI");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.liLanguage).getVisibility());
        // The looper has run the animation frames by now, so the subtitle has just ended.
        assertTrue(splash.titleAnimation.hasEnded());
        assertTrue(splash.subtitleAnimation.hasEnded());

        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing has started 1900 ms after setup, but something has after 2100 ms, which pins the
        // delay after the subtitle's end to between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
