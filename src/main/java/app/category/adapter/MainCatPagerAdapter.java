package app.category.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velridor.beautytips.pojo.MainCat;
import com.velridor.beautytips.pojo.SubCat;

import app.fragment.RemedyFragment;

import java.util.ArrayList;

/**
 * Three fixed pages, each a RemedyFragment for the same category with a tab string from "0" to
 * "2".
 */
public class MainCatPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<SubCat> firstList = new ArrayList<>();
    public ArrayList<SubCat> secondList = new ArrayList<>();
    public ArrayList<SubCat> thirdList = new ArrayList<>();
    public MainCat category;

    public MainCatPagerAdapter(FragmentManager fm, MainCat category) {
        super(fm);
       this.category = category;
    }

    /**
     * @return a new Fragment to be displayed by ViewPager
     */
    @Override
    public Fragment getItem(int position) {

        // getCount keeps position within 0 to 2, and any other index falls back to the first tab.
        switch (position) {

            case 0:
                return RemedyFragment.newInstance(category, "0");

            case 1:
                return RemedyFragment.newInstance(category, "1");

            case 2:
                return RemedyFragment.newInstance(category, "2");

            default:

                return RemedyFragment.newInstance(category, "0");
        }
    }

    /**
     * @return the number of pages to display
     */
    @Override
    public int getCount() {
        // Must match the number of cases handled in getItem.
        return 3;
    }
}
