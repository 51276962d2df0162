package com.denzcoskun.imageslider.interfaces;

/**
 * Stand-in for the image slider library: told the position of a tapped slide.
 */
public interface ItemClickListener {

    void onItemSelected(int position);
}
