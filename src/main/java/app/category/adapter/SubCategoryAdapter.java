/*
 * Binds SubCategory items to cards inflated from category_sub_item_local, with getSubCatname shown
 * as each title. It reads no language preference and loads no image. Each bind attaches a downtoup
 * animation, loaded through the SubCategoryActivity, and sets a click handler. That handler passes
 * the item's name, its message and its position to the SubCategoryClickListener.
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
import com.velridor.beautytips.activity.SubCategoryActivity;
import com.velridor.beautytips.pojo.SubCategory;

import app.category.listener.SubCategoryClickListener;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    public List<SubCategory> items;
    /**
     * Used only as the Context for loading the animation resource.
     */
    public SubCategoryActivity activity;
    public SubCategoryClickListener listener;

    public SubCategoryAdapter(List<SubCategory> items, SubCategoryActivity activity, SubCategoryClickListener listener) {

        this.items=items;
        this.activity=activity;
        this.listener=listener;
    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.category_sub_item_local,parent,false);
        SubCategoryViewHolder viewHolder=new SubCategoryViewHolder(view);

        return viewHolder;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {

        holder.title.setText(items.get(position).getSubCatname());
        // The animation is reloaded on every bind, so each reused card gets a new instance.
        Animation animation= AnimationUtils.loadAnimation(activity,R.anim.downtoup);
        holder.card.setAnimation(animation);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener gets plain strings rather than the SubCategory object, with the
                // position as captured at bind time.
                listener.onItemClick(items.get(position).getSubCatname(),items.get(position).getMessage(),position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so its current size is the row count.
        return items.size();
    }

    /**
     * Caches the row's views. image is looked up but never set by this adapter.
     */
    public  class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public CardView card;
        public ImageView image;

        public SubCategoryViewHolder(@NonNull View itemView) {

            super(itemView);

            title=itemView.findViewById(R.id.title);
            card=itemView.findViewById(R.id.cardviewmain);
            image=itemView.findViewById(R.id.image);
        }
    }

}
