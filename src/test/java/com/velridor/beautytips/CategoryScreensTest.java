/*
 * Robolectric tests of the category screens backed by the database: a two-column grid of
 * categories whose cells open a category's tips by id, and a tip list whose rows open the details
 * screen with the whole list and the tapped index.
 */
package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velridor.beautytips.activity.DetailsActivity;
import com.velridor.beautytips.activity.MainCategoryActivity;
import com.velridor.beautytips.activity.SubCategoryActivity;
import com.velridor.beautytips.pojo.MainCategory;

import app.database.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * Clears the static database manager so no instance left by an earlier test is reused.
     */
    @Before
    public void freshDatabaseManager() {
        DatabaseManager.instance = null;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void categoryGridListsEveryCategoryAndOpensItsTips() {
        MainCategoryActivity categories = Robolectric.buildActivity(MainCategoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = categories.findViewById(R.id.rvMainCategory);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Five categories are expected, all laid out in the grid.
        assertEquals(5, grid.getChildCount());
        assertEquals("Makeup steps", title(grid, 0));

        grid.getChildAt(2).performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The third cell carries category id 4, so ids come from the data rather than the cell
        // position; the default of 0 makes a missing extra fail.
        assertEquals(4, next.getIntExtra("cat_id", 0));

        SubCategoryActivity tips = Robolectric.buildActivity(SubCategoryActivity.class, next).setup().get();
        // Started without a name extra, the tips screen still takes its title from the category.
        assertEquals("Fashion tips", ((TextView) tips.findViewById(R.id.tv_toolbar)).getText().toString());
    }

    @Test
    public void tipsOfACategoryListItsMessagesAndOpenTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("cat_id", 8).putExtra("name", "Daily tips");
        SubCategoryActivity tips = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tips.findViewById(R.id.rvMainCategory);
        // Category 8 is expected to have five tips.
        assertEquals(5, list.getChildCount());

        list.getChildAt(3).performClick();
        Intent next = shadowOf(tips).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("type"));
        // sub_id is the tapped row index, and sub_title repeats the name extra.
        assertEquals(3, next.getIntExtra("sub_id", -1));
        assertEquals("Daily tips", next.getStringExtra("sub_title"));
        MainCategory sent = new Gson().fromJson(next.getStringExtra("list"), MainCategory.class);
        assertEquals(5, sent.subCategories.size());
        // The list extra keeps the rows in the order shown, so index 3 in the list names row 3.
        assertEquals(title(list, 3), sent.subCategories.get(3).subCatname);
    }
}
