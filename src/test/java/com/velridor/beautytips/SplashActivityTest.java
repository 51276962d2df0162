package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.core.util.AppPreferences;
import com.velridor.beautytips.activity.MainActivity;
import com.velridor.beautytips.activity.SplashActivity;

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
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.liLanguage).getVisibility());

        splash.findViewById(R.id.tv_english).performClick();

        assertEquals("ENGLISH", AppPreferences.getInstance(splash).getString("LANUGUAGE", ""));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.eng_face_care),
                ((android.widget.TextView) main.findViewById(R.id.tv_face)).getText().toString());
    }
}
