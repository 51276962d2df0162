/*
 * Supplies a pager with one ReadingFragment per item from one of three lists, picked by the type
 * string given at construction: "0" uses subCategories, "1" uses subCats, and any other value uses
 * mainCats. getCount and getItem branch on type the same way, so the page count matches the list
 * that pages are built from. For subCats and mainCats, the text comes from language entry 0 when
 * the stored "LANUGUAGE" preference equals "ENGLISH", and from entry 1 otherwise.
 */
package app.category.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velridor.beautytips.pojo.MainCat;
import com.velridor.beautytips.pojo.SubCat;
import com.velridor.beautytips.pojo.SubCategory;

import app.fragment.ReadingFragment;
import com.app.core.util.AppPreferences;

import java.util.List;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

    public List<SubCategory> subCategories;
    public List<SubCat> subCats;
    public String type = "";
    public List<MainCat> mainCats;
    public AppPreferences preferences;

    public CategoryPagerAdapter(@NonNull FragmentManager fm, List<SubCategory> subCategories, List<SubCat> subCats, List<MainCat> mainCats, String type, AppPreferences preferences) {
        super(fm);

        this.subCategories = subCategories;
        this.subCats = subCats;
        this.type = type;
        this.mainCats = mainCats;
        this.preferences = preferences;
    }

    @Override
    public int getCount() {
        // With type "1" and four entries in subCats, this returns 4, and the other two lists are
        // not touched.
        return type.equals("0") ? subCategories.size() : type.equals("1")? subCats.size(): mainCats.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        if (type.equals("0")) {
            // This type passes no image: the third argument is an empty string, while the other
            // two types pass the item's image.
            return ReadingFragment.newInstance(subCategories.get(position).message,subCategories.get(position).subCatname,"");
        } else if (type.equals("1")) {
            // A missing preference reads as "", which is not "ENGLISH", so it falls to language
            // entry 1.
            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                return ReadingFragment.newInstance(subCats.get(position).language.get(0).description, subCats.get(position).language.get(0).name, subCats.get(position).image);
            } else {
                return ReadingFragment.newInstance(subCats.get(position).language.get(1).description, subCats.get(position).language.get(1).name, subCats.get(position).image);
            }
        } else {
            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                return ReadingFragment.newInstance(mainCats.get(position).language.get(0).description, mainCats.get(position).language.get(0).name, mainCats.get(position).image);
            } else {
                return ReadingFragment.newInstance(mainCats.get(position).language.get(1).description, mainCats.get(position).language.get(1).name, mainCats.get(position).image);
            }
        }
    }
}
