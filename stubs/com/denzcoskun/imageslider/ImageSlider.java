/*
 * Lays every slide out side by side in equal-width ImageViews, unlike the library's slider, which
 * shows one slide at a time.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

/**
 * Stand-in for the image slider library: shows the slides' drawables side by side and reports the
 * position of the slide tapped.
 */
public class ImageSlider extends LinearLayout {

    public ItemClickListener itemClickListener;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideModel> slides, ScaleTypes scaleType) {
        removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            final int position = i;
            ImageView slide = new ImageView(getContext());
            slide.setImageResource(slides.get(i).imagePath);
            slide.setScaleType(scaleType.scaleType);
            slide.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemSelected(position);
                    }
                }
            });
            addView(slide, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
