/*
 * Binds SubCat items to cards inflated from category_sub_item, each showing a name in the chosen
 * language and an image loaded through Glide. The title comes from the item's language list,
 * picked by the stored "LANUGUAGE" preference: entry 0 for "ENGLISH" and entry 1 for "HINDI". Each
 * bind attaches a downtoup animation to the card and sets a click handler. That handler passes the
 * SubCat, its position and the adapter's fixed categoryId to the SubCatClickListener.
 */
package app.category.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.beautytips.R;
import com.velridor.beautytips.pojo.SubCat;

import app.category.listener.SubCatClickListener;
import com.app.core.util.AppPreferences;
import app.category.core.util.ImageOptions;

import java.util.List;

public class SubCatAdapter extends RecyclerView.Adapter<SubCatAdapter.SubCatViewHolder> {

    public List<SubCat> items;
    public Context context;
    public SubCatClickListener listener;
/**
 * Source of the "LANUGUAGE" value that picks which language entry supplies each title.
 */
public AppPreferences preferences;
    /**
     * Set once in the constructor and passed with every click, so every row reports the same
     * category.
     */
    public String categoryId;


    public SubCatAdapter(List<SubCat> items, Context context, SubCatClickListener listener, String categoryId, AppPreferences preferences) {

        this.items=items;
        this.context=context;
        this.listener=listener;
        this.categoryId=categoryId;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public SubCatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.category_sub_item,parent,false);
        SubCatViewHolder viewHolder=new SubCatViewHolder(view);

        return viewHolder;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull SubCatViewHolder holder, int position) {



        // Any other value, including the empty default, sets no text, so a reused row keeps its
        // earlier title.
        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
            holder.title.setText(items.get(position).language.get(0).name);
        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
            holder.title.setText(items.get(position).language.get(1).name);
        }

        // A fresh animation is loaded and attached on every bind.
        Animation animation= AnimationUtils.loadAnimation(context,R.anim.downtoup);
        holder.card.setAnimation(animation);

        // load the sub category image into the icon view
        com.bumptech.glide.Glide.with(context)
                .load(items.get(position).image)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .apply(ImageOptions.create())
                .centerCrop().into(holder.icon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is the one captured when this row was last bound, paired with the
                // adapter-wide categoryId.
                listener.onItemClick(items.get(position),position,categoryId);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so its current size is the row count.
        return items.size();
    }

    /**
     * Caches the row's views. icon receives the Glide image, while image is looked up but never
     * set here.
     */
    public  class SubCatViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public CardView card;
        public ImageView image,icon;

        public SubCatViewHolder(@NonNull View itemView) {

            super(itemView);

            title=itemView.findViewById(R.id.title);
            card=itemView.findViewById(R.id.cardviewmain);
            image=itemView.findViewById(R.id.image);
            icon=itemView.findViewById(R.id.img_cat);
        }
    }

}
