/*
 * Binds a list of MainCat items to cards inflated from category_sub_item, each showing a name in
 * the chosen language and an image loaded through Glide. The title comes from the item's language
 * list, picked by the stored "LANUGUAGE" preference: entry 0 for "ENGLISH" and entry 1 for
 * "HINDI". Each bind also attaches a downtoup animation to the card and sets a row click that
 * passes the item and its position to the MainCatClickListener. dataKey is stored but not read in
 * this class.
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
import com.velridor.beautytips.pojo.MainCat;

import app.category.listener.MainCatClickListener;
import com.app.core.util.AppPreferences;
import app.category.core.util.ImageOptions;

import java.util.List;

public class MainCatAdapter extends RecyclerView.Adapter<MainCatAdapter.MainCatViewHolder> {

    public List<MainCat> items;
    public Context context;
    public MainCatClickListener listener;
    public String dataKey;
    public AppPreferences preferences;

    public MainCatAdapter(List<MainCat> items, Context context, MainCatClickListener listener, String dataKey, AppPreferences preferences) {

        this.items=items;
        this.context=context;
        this.listener=listener;
        this.dataKey=dataKey;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public MainCatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.category_sub_item,parent,false);
        MainCatViewHolder viewHolder=new MainCatViewHolder(view);

        return viewHolder;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MainCatViewHolder holder, int position) {


        // Any other value, including the empty default, sets no text, so the title keeps whatever
        // it already held.
        if (preferences.getString("LANUGUAGE","").equals("ENGLISH")) {

            holder.title.setText(items.get(position).language.get(0).name);

        } else if (preferences.getString("LANUGUAGE","").equals("HINDI")) {

            holder.title.setText(items.get(position).language.get(1).name);
        }

        // A fresh animation is loaded and attached on every bind, not once per inflated view.
        Animation animation= AnimationUtils.loadAnimation(context,R.anim.downtoup);
        holder.card.setAnimation(animation);

        // load the category image into the icon view
        com.bumptech.glide.Glide.with(context)
                .load(items.get(position).image)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .apply(ImageOptions.create())
                .centerCrop().into(holder.icon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position used here is the one captured when this row was last bound.
                listener.onItemClick(items.get(position),position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is read directly, so the count follows its current size.
        return items.size();
    }

    /**
     * Holds the views looked up once per inflated row. icon receives the Glide image, while image
     * is looked up but never set by this adapter.
     */
    public  class MainCatViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public CardView card;
        public ImageView image,icon;

        public MainCatViewHolder(@NonNull View itemView) {

            super(itemView);

            title=itemView.findViewById(R.id.title);
            card=itemView.findViewById(R.id.cardviewmain);
            image=itemView.findViewById(R.id.image);
            icon=itemView.findViewById(R.id.img_cat);
        }
    }

}
