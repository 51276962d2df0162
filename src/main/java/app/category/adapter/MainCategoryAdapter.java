/*
 * Binds MainCategory items to cards inflated from category_main_item, with each item's getCatname
 * shown as the title. Unlike the MainCat and SubCat adapters, it reads no language preference and
 * loads no image. Each bind attaches a downtoup animation, loaded through the
 * MainCategoryActivity, and sets a click handler. That handler passes the item's id and name to
 * the MainCategoryClickListener.
 */
package app.category.adapter;

import android.annotation.SuppressLint;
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
import com.velridor.beautytips.activity.MainCategoryActivity;
import com.velridor.beautytips.pojo.MainCategory;

import app.category.listener.MainCategoryClickListener;

import java.util.List;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MainCategoryViewHolder> {

    public List<MainCategory> items;
    /**
     * Used only as the Context for loading the animation resource.
     */
    public MainCategoryActivity activity;
    public MainCategoryClickListener listener;

    public MainCategoryAdapter(List<MainCategory> items, MainCategoryActivity activity, MainCategoryClickListener listener) {

        this.items=items;
        this.activity=activity;
        this.listener=listener;
    }

    @NonNull
    @Override
    public MainCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.category_main_item,parent,false);
        MainCategoryViewHolder viewHolder=new MainCategoryViewHolder(view);

        return viewHolder;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MainCategoryViewHolder holder, int position) {

        holder.title.setText(items.get(position).getCatname());
        // The animation is reloaded on every bind, so each reused card gets a new instance.
        Animation animation= AnimationUtils.loadAnimation(activity,R.anim.downtoup);
        holder.card.setAnimation(animation);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the id and name reach the listener, not the MainCategory object itself, and
                // position is read at click time from this row's bound value.
                listener.onItemClick(items.get(position).getId(),items.get(position).getCatname());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the shared list as it stands, so changes to it show only after the RecyclerView
        // is notified.
        return items.size();
    }

    /**
     * image is found here but never set by this adapter. title and card are the only views that
     * bind writes to.
     */
    public  class MainCategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public CardView card;
        public ImageView image;

        public MainCategoryViewHolder(@NonNull View itemView) {

            super(itemView);

            title=itemView.findViewById(R.id.title);
            card=itemView.findViewById(R.id.cardviewmain);
            image=itemView.findViewById(R.id.image);
        }
    }

}
