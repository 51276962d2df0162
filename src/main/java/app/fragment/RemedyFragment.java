/*
 * Lists the subcategories of one MainCat that belong to one tab, chosen by pageNumber: "0" is
 * REMEDY, "1" is DIET and "2" is EXERCISE. newInstance stores the category as JSON in the
 * arguments. onCreateView parses it back, filters subcat by subcategory_name, switches between the
 * list and the empty-state text, and binds a SubCatAdapter with the tab name and the shared
 * AppPreferences. The fragment is also the adapter's click listener: onItemClick rebuilds the
 * filtered list for the clicked name and starts DetailsActivity with that list as JSON and the
 * clicked position.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.beautytips.R;
import com.velridor.beautytips.activity.DetailsActivity;
import com.velridor.beautytips.pojo.MainCat;
import com.velridor.beautytips.pojo.SubCat;

import app.category.listener.SubCatClickListener;
import app.category.adapter.SubCatAdapter;
import com.app.core.util.AppPreferences;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RemedyFragment extends Fragment implements SubCatClickListener {
    /**
     * Set in onCreateView from the argument JSON; onItemClick reads it, so clicks must come after
     * the view has been created.
     */
    public MainCat category;
    public RecyclerView recyclerView;
    public TextView noDataView;
    /**
     * Tab key as a string. Only "0", "1" and "2" select anything; any other value gives an empty
     * list and an empty tab name.
     */
    public String pageNumber;
    public SubCatAdapter adapter;
    public AppPreferences preferences;

    public static RemedyFragment newInstance(MainCat category, String pageNumber) {
        RemedyFragment fragment = new RemedyFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // The category is stored as the String from toJson and read back with fromJson in onCreateView. Later
        // changes to the passed object are not seen.
        args.putString("data", gson.toJson(category));
        args.putString("pageNumber", pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps this object across configuration changes, but onCreateView
        // still runs again and rebuilds every view field from the arguments.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remedy, container, false);
        Gson gson = new Gson();
        // category.subcat must be non-null, and so must each subcategory_name, because the loops
        // below call size() and equals on them.
        category = gson.fromJson(getArguments().getString("data"), MainCat.class);
        recyclerView = view.findViewById(R.id.rvSubCategory);
        pageNumber = getArguments().getString("pageNumber");
        noDataView = view.findViewById(R.id.tv_nodata);

        List<SubCat> subcats = new ArrayList<>();
        // The three loops differ only in the name they match, and they keep source order. For
        // example, pageNumber "1" with names [REMEDY, DIET, DIET] keeps the second and third
        // entries. The match is case-sensitive.
        if (pageNumber.equals("0")){
            for (int i = 0; i < category.subcat.size(); i++) {
                if (category.subcat.get(i).subcategory_name.equals("REMEDY")) {
                    subcats.add(category.subcat.get(i));
                }
            }
        }else if (pageNumber.equals("1")){
            for (int i = 0; i < category.subcat.size(); i++) {
                if (category.subcat.get(i).subcategory_name.equals("DIET")) {
                    subcats.add(category.subcat.get(i));
                }
            }
        }else if (pageNumber.equals("2")){
            for (int i = 0; i < category.subcat.size(); i++) {
                if (category.subcat.get(i).subcategory_name.equals("EXERCISE")) {
                    subcats.add(category.subcat.get(i));
                }
            }
        }

        // An empty result hides the list and shows the no-data text instead.
        if (subcats.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        // Uses the same page-to-name mapping as the filter above; the adapter gets this name so
        // its clicks report which tab they came from.
        String scatName;
        if (pageNumber.equals("0")){
            scatName = "REMEDY";
        }else if (pageNumber.equals("1")){
            scatName = "DIET";
        }else if (pageNumber.equals("2")){
            scatName = "EXERCISE";
        }else {
            scatName = "";
        }

        preferences = AppPreferences.getInstance(getActivity());
        // The adapter shows the filtered subcats list and calls back into onItemClick on this
        // fragment.
        adapter = new SubCatAdapter(subcats, getActivity(), this,scatName,preferences);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onItemClick(SubCat subCat, Integer position, String subcat_name) {
        ArrayList<SubCat> subcats = new ArrayList<>();
        for (int i = 0; i < category.subcat.size(); i++) {
            if (category.subcat.get(i).subcategory_name.equals(subcat_name)) {
                subcats.add(category.subcat.get(i));
            }
        }
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        intent.putExtra("sub_id", position);
        intent.putExtra("type", "1");
        // A fresh MainCat carries only the filtered subcat list, with its other fields left at
        // their defaults, and is sent as JSON under "list".
        MainCat catlist = new MainCat();
        catlist.subcat = subcats;
        Gson gson = new Gson();
        intent.putExtra("list", gson.toJson(catlist));
        startActivity(intent);

    }


}
