/*
 * Starts every screen of the app with the extras it needs and checks that its ad container holds
 * exactly one banner. The banner's adaptive width in dp must equal the container's width in pixels
 * divided by the screen density, and its ad unit must come from resources.
 */
package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.velridor.beautytips.activity.CareActivity;
import com.velridor.beautytips.activity.DetailsActivity;
import com.velridor.beautytips.activity.LanguagesActivity;
import com.velridor.beautytips.activity.MainActivity;
import com.velridor.beautytips.activity.MainCategoryActivity;
import com.velridor.beautytips.activity.SettingsActivity;
import com.velridor.beautytips.activity.SubCareActivity;
import com.velridor.beautytips.activity.SubCategoryActivity;
import com.velridor.beautytips.activity.WeatherActivity;
import com.velridor.beautytips.pojo.MainCategory;
import com.velridor.beautytips.pojo.SubCategory;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void everyScreenGetsOneBannerSizedFromItsContainer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainCategory tips = new MainCategory();
        // A details screen of type "0" needs a category with at least one tip in its Gson-encoded
        // list extra.
        tips.subCategories = Collections.singletonList(new SubCategory());
        Intent[] screens = {
                new Intent(context, MainActivity.class),
                new Intent(context, SettingsActivity.class),
                new Intent(context, LanguagesActivity.class),
                new Intent(context, CareActivity.class).putExtra("data", "facecare"),
                new Intent(context, SubCareActivity.class).putExtra("data", "facecare"),
                new Intent(context, WeatherActivity.class).putExtra("data", "seasonal care").putExtra("name", "Winter"),
                new Intent(context, MainCategoryActivity.class),
                new Intent(context, SubCategoryActivity.class).putExtra("cat_id", 1),
                new Intent(context, DetailsActivity.class).putExtra("type", "0").putExtra("list", new Gson().toJson(tips))};
        for (Intent screen : screens) {
            // The activity class is recovered from the intent's component, so one loop can build
            // every screen through Robolectric with its own intent.
            Class<? extends Activity> type = Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, screen).setup().get();
            // Idling the main looper runs any work posted during setup before the container is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            FrameLayout container = activity.findViewById(R.id.ad_view_container);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
            AdView banner = (AdView) container.getChildAt(0);
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Robolectric may leave the container unmeasured with width 0; in that case the full
            // screen width in pixels is expected instead.
            int width = container.getWidth() == 0 ? metrics.widthPixels : container.getWidth();
            // The width in dp is truncated: for example, 1080 px at density 2.625 gives 411.43, so
            // 411 is expected.
            assertEquals((int) (width / metrics.density), banner.adSize.width);
            assertEquals(activity.getString(R.string.admob_banner), banner.adUnitId);
        }
    }
}
