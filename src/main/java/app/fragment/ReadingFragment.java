/*
 * Shows one reading page: a heading, an HTML body in a WebView and an optional header image.
 * newInstance packs the message, category name and image address into the argument Bundle.
 * onCreateView inflates the layout and hands it to initViews, which reads those arguments back,
 * binds the views and fills them. The image address decides which header is visible: a non-empty
 * one shows the image block loaded by Glide and hides the plain title, and otherwise the title
 * shows and the image block is hidden.
 */
package app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velridor.beautytips.R;

import app.category.core.util.ImageOptions;

public class ReadingFragment extends Fragment {

    public WebView webView;
    /**
     * The keys "message", "cat_name" and "image" must match the ones initViews reads; renaming a
     * key on one side only makes that value arrive as null.
     */
    public static ReadingFragment newInstance(String message,String cat_name,String image) {
        ReadingFragment fragment = new ReadingFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("cat_name", cat_name);
        args.putString("image", image);
        fragment.setArguments(args);
        return fragment;
    }

    public TextView catname_txt;
    public TextView des_txt;
    public TextView cat_title;
    public RelativeLayout li_image;
    public ImageView img_cat;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reading, container, false);

        initViews(view);

        return view;
    }


    /**
     * Needs the argument Bundle set by newInstance: a fragment created any other way has no
     * arguments, so the first getString call throws a NullPointerException.
     */
    public final void initViews(View view) {
        String message = getArguments().getString("message");
        String cat_name = getArguments().getString("cat_name");
        String image = getArguments().getString("image");

        webView = view.findViewById(R.id.tv_details);
        catname_txt = view.findViewById(R.id.tv_heading);
        cat_title = view.findViewById(R.id.tv_heading1);
        des_txt = view.findViewById(R.id.tv_des);
        img_cat = view.findViewById(R.id.img_cat);
        li_image = view.findViewById(R.id.li_image);



        // Both heading views get the same name; the branch below decides which of them is visible.
        catname_txt.setText(cat_name);
        cat_title.setText(cat_name);

        // Enable Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // A transparent background lets the layout behind show through the rendered HTML.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Load the HTML code
        webView.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
        // Both null and "" take the else branch. For example, image "" hides li_image and shows
        // cat_title.
        if (image != null && !image.equals("")){
            li_image.setVisibility(View.VISIBLE);
            cat_title.setVisibility(View.GONE);
            // Glide loads the address into img_cat, caching it on disk with DiskCacheStrategy.ALL,
            // applying the shared ImageOptions and then center-cropping it.
            com.bumptech.glide.Glide.with(getActivity())
                    .load(image)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .apply(ImageOptions.create())
                    .centerCrop()
                    .into(img_cat);
        }else {
            li_image.setVisibility(View.GONE);
            cat_title.setVisibility(View.VISIBLE);
        }




    }

}
