/*
 * Lists the subcategories of one category, read from the local database by the intent's "cat_id",
 * and opens DetailsActivity when a row is tapped. onCreate must call initViews before init and
 * setBackClickListener, because both use views that initViews looks up. The adapter reports clicks
 * back through onItemClick, which forwards the whole subcategory list along with the chosen id.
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

import com.velridor.beautytips.R;
import com.velridor.beautytips.pojo.MainCategory;
import com.velridor.beautytips.pojo.SubCategory;

import app.category.listener.SubCategoryClickListener;
import app.category.adapter.SubCategoryAdapter;
import app.database.DatabaseManager;

import com.google.gson.Gson;

import java.util.List;

public class SubCategoryActivity extends BaseActivity implements SubCategoryClickListener {

    public ImageView backButton;
    public TextView toolbarTitle;
    public RecyclerView categoryList;
    public SubCategoryAdapter adapter;
    public List<SubCategory> subCategories;

    @Override
    public void onItemClick(String type, String name, Integer id) {
        Intent intent = new Intent(SubCategoryActivity.this, DetailsActivity.class);
        intent.putExtra("sub_id", id);
        intent.putExtra("type", "0");
        intent.putExtra("sub_title", getIntent().getStringExtra("name"));
        MainCategory mainCategory = new MainCategory();
        mainCategory.subCategories = subCategories;
        String json = new Gson().toJson(mainCategory);
        intent.putExtra("list", json);
        startActivity(intent);
    }

    public final void setBackClickListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public final void initViews() {
        categoryList = findViewById(R.id.rvMainCategory);
        backButton = findViewById(R.id.imgback);
        toolbarTitle = findViewById(R.id.tv_toolbar);
        // The toolbar shows the category name passed in the intent, which onItemClick also
        // forwards as "sub_title".
        toolbarTitle.setText(getIntent().getStringExtra("name"));
    }

    public final void init() {
        // The database is opened only for this read and closed before the adapter is built, so the
        // adapter works from the returned list alone. A missing "cat_id" extra falls back to
        // category 1.
        DatabaseManager databaseManager = DatabaseManager.getInstance(SubCategoryActivity.this);
        databaseManager.openDatabase();
        subCategories = databaseManager.getSubCategories(getIntent().getIntExtra("cat_id", 1));
        databaseManager.close();

        adapter = new SubCategoryAdapter(subCategories, SubCategoryActivity.this, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        categoryList.setLayoutManager(layoutManager);
        categoryList.setItemAnimator(new DefaultItemAnimator());
        categoryList.setAdapter(adapter);
    }

    public final void loadAdBanner() {
        setupAdBanner(R.id.ad_view_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_main);
        loadAdBanner();
        initViews();
        init();
        // Runs last because it needs backButton, which initViews assigns.
        setBackClickListener();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drops all saved state after super writes it, so recreation starts again from the intent.
        outState.clear();
    }
}
