package me.ibrahimsn.lib;

/**
 * Stand-in for the bottom bar library's item listener: onItemSelect() gets the tapped item's index.
 */
public interface OnItemSelectedListener {

    boolean onItemSelect(int pos);
}
