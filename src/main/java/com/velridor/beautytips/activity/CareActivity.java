/*
 * Shows the categories of one section, read as JSON through AssetReader. The "data" extra names
 * the array inside that JSON, and each element becomes a MainCat row in a vertical list. Tapping a
 * row forwards the same "data" key and the row position to SubCareActivity. onCreate finds the
 * views and shows the loading indicator before loadCategories runs, because that method uses them.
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
import com.wang.avi.AVLoadingIndicatorView;

import app.category.listener.MainCatClickListener;
import app.category.adapter.MainCatAdapter;
import com.app.core.util.AppPreferences;
import com.app.core.util.AssetReader;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An Activity which shows the list of categories stored under the selected "data" key.
 */

public class CareActivity extends BaseActivity implements MainCatClickListener {

    public ArrayList<MainCat> categories;

    /**
     * The annotation fills this field only when a generated binder runs; onCreate assigns it with
     * findViewById as well.
     */
    @BindView(R.id.rvMainCategory)
    public RecyclerView rvMainCategory;

    public TextView toolbarTitle;
    public MainCatAdapter categoryAdapter;
    public ImageView backButton;
    public AVLoadingIndicatorView loadingIndicator;
    public AppPreferences preferences;

    @Override
    public void onItemClick(MainCat item, Integer pos) {
        Intent intent = new Intent(this, SubCareActivity.class);
        // The key is passed along unchanged so the next screen can open the same JSON array, with
        // the tapped position choosing the element.
        intent.putExtra("data", getIntent().getStringExtra("data"));
        intent.putExtra("position", pos);
        startActivity(intent);
    }

    //Populate categories to RecyclerView
    public final void loadCategories() {
        // Any failure jumps to the empty catch: unreadable text, a missing "data" key or a bad
        // element. The indicator then stays visible and no adapter is attached, while items parsed
        // before the failure remain in the list.
        try {
            JSONArray jsonArray = new JSONObject(AssetReader.read(this))
                    .getJSONArray(getIntent().getStringExtra("data"));

            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is turned back into a string and mapped onto MainCat by Gson using
                // field names.
                MainCat model = new Gson().fromJson(jsonArray.get(i).toString(), MainCat.class);
                categories.add(model);
            }

            loadingIndicator.smoothToHide();
            categoryAdapter = new MainCatAdapter(categories, this, this, getIntent().getStringExtra("data"), preferences);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            rvMainCategory.setLayoutManager(layoutManager);
            rvMainCategory.setItemAnimator(new DefaultItemAnimator());
            rvMainCategory.setAdapter(categoryAdapter);
        } catch (Exception ignored) {
        }
        // This is wired after the try block, so the back button works even when loading fails.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void setupAds() {
        setupAdBanner(R.id.ad_view_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_care);
        preferences = AppPreferences.getInstance(this);

        setupAds();

        // Created before loadCategories runs, because that method appends to it.
        categories = new ArrayList<>();
        rvMainCategory = findViewById(R.id.rvMainCategory);
        backButton = findViewById(R.id.imgback);
        loadingIndicator = findViewById(R.id.avi_loading);
        toolbarTitle = findViewById(R.id.tv_toolbar);
        toolbarTitle.setText(getIntent().getStringExtra("name"));

        loadingIndicator.smoothToShow();
        loadCategories();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything saved, including view state, so a recreated screen
        // rebuilds its list from the JSON in onCreate.
        outState.clear();
    }
}
