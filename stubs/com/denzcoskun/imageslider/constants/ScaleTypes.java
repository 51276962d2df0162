package com.denzcoskun.imageslider.constants;

import android.widget.ImageView;

/**
 * Stand-in for the image slider library: how a slide's image is scaled.
 */
public enum ScaleTypes {
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP);

    public final ImageView.ScaleType scaleType;

    ScaleTypes(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
