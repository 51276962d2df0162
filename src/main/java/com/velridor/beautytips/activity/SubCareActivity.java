/*
 * Shows one care category as a three-page pager driven by a bottom bar. onCreate loads the
 * preferences and then calls init. init parses the bundled asset JSON into the MainCat chosen by
 * the intent's "data" key and "position" index. It then titles the toolbar in the stored language
 * and hands that MainCat to the pager adapter. The bottom bar and the pager keep each other's
 * selected index in step, and the options menu titles follow the same "LANUGUAGE" preference.
 */
package com.velridor.beautytips.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.velridor.beautytips.R;
import com.velridor.beautytips.pojo.MainCat;

import app.category.adapter.MainCatPagerAdapter;
import com.app.core.util.AppPreferences;
import com.app.core.util.AssetReader;

import com.google.gson.Gson;

import java.util.ArrayList;

import me.ibrahimsn.lib.OnItemSelectedListener;
import me.ibrahimsn.lib.SmoothBottomBar;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubCareActivity extends BaseActivity {

    public MainCat mainCat;
    public ImageView backButton;
    public TextView toolbarTitle;
    public SmoothBottomBar bottomBar;
    public ViewPager viewPager;
    public AppPreferences prefs;

    /**
     * Parses the asset text as a JSON object and takes the array whose key is the intent's "data"
     * extra. Each element becomes a MainCat through Gson, and one is then picked by the "position"
     * extra, which defaults to 0. For example, position 2 over a four-element array selects the
     * third entry. Any exception, including a missing key or a position past the end of the array,
     * is caught and leaves mainCat as it was.
     */
    public final void loadMainCat() {
        try {
            ArrayList<MainCat> mainCats = new ArrayList<MainCat>();

            JSONObject jsonObject = new JSONObject(AssetReader.read(SubCareActivity.this));
            JSONArray jsonArray = jsonObject.getJSONArray(getIntent().getStringExtra("data"));

            for (int i = 0; i < jsonArray.length(); i++) {
                String jsonStr = jsonArray.get(i).toString();
                MainCat mainCat = new Gson().fromJson(jsonStr, MainCat.class);
                mainCats.add(mainCat);
            }

            this.mainCat = mainCats.get(getIntent().getIntExtra("position", 0));

        } catch (Exception e) {
        }
    }

    public final void loadAdBanner() {
        setupAdBanner(R.id.ad_view_container);
    }

    public final void init() {
        // Makes onPrepareOptionsMenu run again so the menu titles match the language preference
        // read below.
        invalidateOptionsMenu();
        loadMainCat();

        bottomBar = findViewById(R.id.bottomBar);
        viewPager = findViewById(R.id.container);
        backButton = findViewById(R.id.imgback);
        toolbarTitle = findViewById(R.id.tv_toolbar);
        // Entry 0 of the language list holds the English name and entry 1 the Hindi one. Any other
        // preference value keeps the title from the layout.
        if(prefs.getString("LANUGUAGE", "").equals("ENGLISH")) {
            toolbarTitle.setText(mainCat.language.get(0).name);
        }else if(prefs.getString("LANUGUAGE", "").equals("HINDI")){
            toolbarTitle.setText(mainCat.language.get(1).name);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bottomBar.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onItemSelect(int pos) {
                // Bottom bar positions 0 to 2 map straight to pager pages. Any other position
                // returns false without moving the pager.
                switch (pos) {
                    case 0:
                        viewPager.setCurrentItem(0);
                        break;
                    case 1:
                        viewPager.setCurrentItem(1);
                        break;
                    case 2:
                        viewPager.setCurrentItem(2);
                        break;
                    default:
                        return false;
                }
                return false;
            }
        });

        bottomBar.setItemActiveIndex(0);

        viewPager.setAdapter(new MainCatPagerAdapter(getSupportFragmentManager(), mainCat));
        // Keeps the bar's highlighted item equal to the pager's current page when the user swipes
        // instead of tapping the bar.
        viewPager.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                bottomBar.setItemActiveIndex(viewPager.getCurrentItem());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_care);
        // prefs must be set before init, because init and onPrepareOptionsMenu both read the
        // language preference from it.
        prefs = AppPreferences.getInstance(this);
        loadAdBanner();
        init();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Discards everything super just saved, so a recreated activity rebuilds itself from the
        // intent extras instead of from saved view and fragment state.
        outState.clear();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem imagesItem = menu.findItem(R.id.item_images);
        MenuItem audioItem = menu.findItem(R.id.item_audio);
        MenuItem settingItem = menu.findItem(R.id.item_setting);
        // Renames the images, audio and setting items to remedy, diet and exercise in English or
        // Hindi. With any other preference value they keep their menu-resource titles.
        if(prefs.getString("LANUGUAGE", "").equals("ENGLISH")) {
            imagesItem.setTitle(getResources().getString(R.string.eng_remedy));
            audioItem.setTitle(getResources().getString(R.string.eng_diet));
            settingItem.setTitle(getResources().getString(R.string.eng_exercise));
        }else if(prefs.getString("LANUGUAGE", "").equals("HINDI")) {
            imagesItem.setTitle(getResources().getString(R.string.remedy));
            audioItem.setTitle(getResources().getString(R.string.diet));
            settingItem.setTitle(getResources().getString(R.string.exercise));
        }

        return super.onPrepareOptionsMenu(menu);

    }
}
