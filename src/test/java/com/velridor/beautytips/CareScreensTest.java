/*
 * Robolectric tests of the care screens fed by the JSON asset: the care list for a key, the paged
 * entry screen whose bottom bar is kept in step with its pager, and the seasonal list. Each screen
 * is checked for what it shows in the chosen language and for the extras it passes on when a row
 * is tapped.
 */
package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.core.util.AppPreferences;
import com.bumptech.glide.request.Request;
import com.google.gson.Gson;
import com.velridor.beautytips.activity.CareActivity;
import com.velridor.beautytips.activity.DetailsActivity;
import com.velridor.beautytips.activity.SubCareActivity;
import com.velridor.beautytips.activity.WeatherActivity;
import com.velridor.beautytips.pojo.MainCat;
import com.velridor.beautytips.pojo.Weather;

import app.fragment.RemedyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CareScreensTest {

    /**
     * The language is saved under the preference key "LANUGUAGE" before the screen is built,
     * because the screen reads it during setup; the looper is then idled so work posted during
     * setup has run before the caller inspects views.
     */
    private static <T extends android.app.Activity> T start(Class<T> screen, String language, Intent intent) {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("LANUGUAGE", language);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void careListShowsTheEntriesOfItsKeyAndOpensTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CareActivity.class)
                .putExtra("data", "eyecare").putExtra("name", "Eye Care");
        CareActivity care = start(CareActivity.class, "ENGLISH", intent);
        RecyclerView list = care.findViewById(R.id.rvMainCategory);
        assertEquals(View.GONE, care.findViewById(R.id.avi_loading).getVisibility());
        assertEquals("Eye Care", ((TextView) care.findViewById(R.id.tv_toolbar)).getText().toString());
        // The test expects three entries under the eyecare key, all laid out as rows.
        assertEquals(3, list.getChildCount());
        assertEquals("Dark circles", title(list.getChildAt(0)));
        assertEquals("Puffy eyes", title(list.getChildAt(2)));
        // Glide keeps its request as a view tag; the request's string form includes the model URL,
        // which here points at the asset image named after the care key.
        Request icon = (Request) list.getChildAt(0).findViewById(R.id.img_cat).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(icon.toString().contains("file:///android_asset/images/eyecare.png"));

        // Tapping the third row passes the key on and sends the row index as position.
        list.getChildAt(2).performClick();
        Intent next = shadowOf(care).getNextStartedActivity();
        assertEquals(SubCareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("eyecare", next.getStringExtra("data"));
        assertEquals(2, next.getIntExtra("position", -1));
    }

    @Test
    public void careEntryPagesListEachKindWithBarAndPagerInStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCareActivity.class)
                .putExtra("data", "eyecare").putExtra("position", 2);
        SubCareActivity sub = start(SubCareActivity.class, "HINDI", intent);
        // Position 2 picks the third entry, so the toolbar shows that entry's Hindi name.
        assertEquals("सूजी आँखें", ((TextView) sub.findViewById(R.id.tv_toolbar)).getText().toString());
        ViewPager pager = sub.findViewById(R.id.container);
        ViewGroup bar = sub.findViewById(R.id.bottomBar);
        // Three pages, one for each kind of entry, each matched by a bar item.
        assertEquals(3, pager.getAdapter().getCount());

        // Tapping the third bar item moves the pager to page 2; that page has no rows, so its
        // empty view shows and its list is hidden.
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        RemedyFragment exercise = (RemedyFragment) pager.getAdapter().instantiateItem(pager, 2);
        assertEquals(View.VISIBLE, exercise.noDataView.getVisibility());
        assertEquals(View.GONE, exercise.recyclerView.getVisibility());

        // Moving the pager the other way selects bar item 1 and clears item 2, so the bar and the
        // pager follow each other in both directions.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.getChildAt(1).isSelected());
        assertTrue(!bar.getChildAt(2).isSelected());
        RemedyFragment diet = (RemedyFragment) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals(1, diet.recyclerView.getChildCount());
        assertEquals("पानी और केला", title(diet.recyclerView.getChildAt(0)));

        // Opening a diet row sends type "1", the row index as sub_id, and a Gson-encoded MainCat
        // whose subcat holds only the DIET group.
        diet.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(sub).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
        assertEquals(0, next.getIntExtra("sub_id", -1));
        MainCat list = new Gson().fromJson(next.getStringExtra("list"), MainCat.class);
        assertEquals(1, list.subcat.size());
        assertEquals("DIET", list.subcat.get(0).subcategory_name);
    }

    @Test
    public void seasonalListShowsTheSeasonsEntriesAndOpensTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class)
                .putExtra("data", "seasonal care").putExtra("name", "Summer");
        WeatherActivity weather = start(WeatherActivity.class, "ENGLISH", intent);
        // The toolbar title is the English string resource for the season, not the raw name extra.
        assertEquals(weather.getString(R.string.eng_summer_seassion), ((TextView) weather.findViewById(R.id.tv_toolbar)).getText().toString());
        RecyclerView list = weather.findViewById(R.id.rvMainCategory);
        assertEquals(3, list.getChildCount());
        assertEquals("Use sunscreen", title(list.getChildAt(0)));

        list.getChildAt(1).performClick();
        Intent next = shadowOf(weather).getNextStartedActivity();
        // Seasonal rows open details with type "2" and the tapped row index as sub_id; the list
        // carries every entry of the chosen season (three here), each tagged SUMMER.
        assertEquals("2", next.getStringExtra("type"));
        assertEquals(1, next.getIntExtra("sub_id", -1));
        Weather season = new Gson().fromJson(next.getStringExtra("list"), Weather.class);
        assertEquals(3, season.mainCats.size());
        for (MainCat entry : season.mainCats) {
            assertEquals("SUMMER", entry.subcategory_name);
        }
    }
}
