/*
 * Shows the top-level categories as a two-column grid. onCreate sets the layout and ad banner,
 * finds the views, loads all categories from DatabaseManager and attaches the adapter, then wires
 * the back button. initViews must run before init, because init configures the recycler view that
 * initViews finds. A tap opens SubCategoryActivity with the category id and name.
 */
package com.velridor.beautytips.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.beautytips.R;
import com.velridor.beautytips.pojo.MainCategory;

import app.category.listener.MainCategoryClickListener;
import app.category.adapter.MainCategoryAdapter;
import app.database.DatabaseManager;

import java.util.List;

/**
 * An Activity which shows the Category menu from which user can select.
 */
public class MainCategoryActivity extends BaseActivity implements MainCategoryClickListener {

    public RecyclerView recyclerView;
    public MainCategoryAdapter adapter;
    public List<MainCategory> categories;
    public ImageView backButton;

    @Override
    public void onItemClick(int catId, String catName) {
        Intent intent = new Intent(this, SubCategoryActivity.class);
        intent.putExtra("cat_id", catId);
        intent.putExtra("name", catName);
        startActivity(intent);
    }

    //Setting back button to go back
    public final void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_main);

        setupAds();
        initViews();
        init();

        setupBackButton();
    }

    public final void setupAds() {
        setupAdBanner(R.id.ad_view_container);
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.rvMainCategory);
        backButton = findViewById(R.id.imgback);
    }

    //Populating menu items from the database
    public final void init() {
        // The whole list is read while the database is open, and the database is closed right
        // after, before the adapter uses the list.
        DatabaseManager dbManager = DatabaseManager.getInstance(this);
        dbManager.openDatabase();
        categories = dbManager.getAllCategories();
        dbManager.close();

        adapter = new MainCategoryAdapter(categories, this, this);
        // A span count of 2 lays the categories out two per row, so six categories make three
        // rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is kept across recreation; onCreate reloads the categories from the database.
        outState.clear();
    }
}
