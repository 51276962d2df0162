package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.velridor.beautytips.activity.LanguagesActivity;
import com.velridor.beautytips.activity.MainActivity;
import com.velridor.beautytips.activity.SettingsActivity;

import e.c.b.b.a.h_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void everyScreenGetsOneBannerSizedFromItsContainer() {
        Class<?>[] screens = {MainActivity.class, SettingsActivity.class, LanguagesActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            FrameLayout container = activity.findViewById(R.id.ad_view_container);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof h_2);
            h_2 banner = (h_2) container.getChildAt(0);
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int width = container.getWidth() == 0 ? metrics.widthPixels : container.getWidth();
            assertEquals((int) (width / metrics.density), banner.adSize.width);
            assertEquals(activity.getString(R.string.admob_banner), banner.adUnitId);
        }
    }
}
