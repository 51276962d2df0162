/*
 * Lists the season entries of one asset JSON array that match the intent's "name" through their
 * subcategory_name, and opens DetailsActivity for a tapped entry. onCreate sets up the views and
 * the toolbar title, shows the loading indicator, then calls loadCategories. loadCategories fills
 * mainCats, builds the filtered list for MainCatAdapter and wires the back button. mainCats is
 * created fresh in onCreate before loading, and onItemClick filters it again with the same rule.
 */
package com.velridor.beautytips.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.beautytips.R;
import com.velridor.beautytips.pojo.MainCat;
import com.velridor.beautytips.pojo.Weather;
import com.wang.avi.AVLoadingIndicatorView;

import app.category.listener.MainCatClickListener;
import app.category.adapter.MainCatAdapter;
import com.app.core.util.AppPreferences;
import com.app.core.util.AssetReader;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherActivity extends BaseActivity implements MainCatClickListener {

    @BindView(R.id.rvMainCategory) public RecyclerView rvMainCategory;
    public ImageView backButton;
    public ArrayList<MainCat> mainCats;
    public TextView toolbarTitle;
    public AppPreferences prefs;
    public MainCatAdapter adapter;
    public AVLoadingIndicatorView loadingIndicator;

    @Override
    public void onItemClick(MainCat mainCat, Integer position) {

        ArrayList<MainCat> mainCatsNew = new ArrayList<>();
        for(int i=0; i < mainCats.size(); i++) {
            if(mainCats.get(i).subcategory_name.equalsIgnoreCase(getIntent().getStringExtra("name"))) {
                mainCatsNew.add(mainCats.get(i));
            }
        }
        Intent intent = new Intent(WeatherActivity.this, DetailsActivity.class);
        intent.putExtra("sub_id", position);
        intent.putExtra("type", "2");
        Weather weather = new Weather();
        weather.mainCats = mainCatsNew;
        String json = new Gson().toJson(weather);
        intent.putExtra("list", json);
        startActivity(intent);
    }

    /**
     * Reads the asset JSON object, takes the array keyed by the intent's "data" extra and appends
     * each element to mainCats as a MainCat. The filter compares subcategory_name with the "name"
     * extra ignoring case, so "Winter" matches an intent name of "WINTER". The adapter also
     * receives the "data" key and prefs.
     */
    public final void loadCategories() {

        try {
            JSONObject jsonObject = new JSONObject(AssetReader.read(WeatherActivity.this));
            JSONArray jsonArray = jsonObject.getJSONArray(getIntent().getStringExtra("data"));

            for (int i = 0; i < jsonArray.length(); i++) {
                String jsonStr = jsonArray.get(i).toString();
                MainCat mainCat = new Gson().fromJson(jsonStr, MainCat.class);
                mainCats.add(mainCat);
            }

            ArrayList<MainCat> mainCatsNew = new ArrayList<>();
            for(int i=0; i < mainCats.size(); i++) {
                if(mainCats.get(i).subcategory_name.equalsIgnoreCase(getIntent().getStringExtra("name"))) {
                    mainCatsNew.add(mainCats.get(i));
                }
            }
            // Hidden once parsing and filtering have finished, just before the list is attached.
            loadingIndicator.smoothToHide();
            adapter = new MainCatAdapter(mainCatsNew, this, WeatherActivity.this, getIntent().getStringExtra("data"), prefs);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            rvMainCategory.setLayoutManager(layoutManager);
            rvMainCategory.setItemAnimator(new DefaultItemAnimator());
            rvMainCategory.setAdapter(adapter);

        } catch (Exception e) {
        }
        // Set after the try block so the back button still closes the screen when reading or
        // parsing the asset throws.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void loadAdBanner() {
        setupAdBanner(R.id.ad_view_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care);
        prefs = AppPreferences.getInstance(this);
        loadAdBanner();
        mainCats = new ArrayList<MainCat>();
        // The list is looked up here by id, so the field is filled without using the binding
        // class.
        this.rvMainCategory = findViewById(R.id.rvMainCategory);
        backButton = findViewById(R.id.imgback);
        loadingIndicator = findViewById(R.id.avi_loading);
        toolbarTitle = findViewById(R.id.tv_toolbar);
        toolbarTitle.setText(getIntent().getStringExtra("name"));
        // For WINTER, SUMMER or MONSOON in any letter case, the raw name set above is replaced by
        // the season title in the preferred language. For example, "summer" with the HINDI
        // preference shows summer_seassion. Other names, or another preference value, keep the raw
        // name.
        if(getIntent().getStringExtra("name").equalsIgnoreCase("WINTER")) {
            if(prefs.getString("LANUGUAGE", "").equals("ENGLISH")) {
                toolbarTitle.setText(getResources().getString(R.string.eng_winter_seassion));
            }else if(prefs.getString("LANUGUAGE", "").equals("HINDI")){
                toolbarTitle.setText(getResources().getString(R.string.winter_seassion));
            }
        }else if(getIntent().getStringExtra("name").equalsIgnoreCase("SUMMER")) {
            if(prefs.getString("LANUGUAGE", "").equals("ENGLISH")) {
                toolbarTitle.setText(getResources().getString(R.string.eng_summer_seassion));
            }else if(prefs.getString("LANUGUAGE", "").equals("HINDI")){
                toolbarTitle.setText(getResources().getString(R.string.summer_seassion));
            }
        }else if(getIntent().getStringExtra("name").equalsIgnoreCase("MONSOON")) {
            if(prefs.getString("LANUGUAGE", "").equals("ENGLISH")) {
                toolbarTitle.setText(getResources().getString(R.string.eng_monsoon_seassion));
            }else if(prefs.getString("LANUGUAGE", "").equals("HINDI")){
                toolbarTitle.setText(getResources().getString(R.string.monsoon_seassion));
            }
        }

        // Shown before loading starts, and hidden inside loadCategories once the list is parsed.
        loadingIndicator.smoothToShow();
        loadCategories();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears what super saved, so a recreated screen reloads from the intent.
        outState.clear();
    }
}
