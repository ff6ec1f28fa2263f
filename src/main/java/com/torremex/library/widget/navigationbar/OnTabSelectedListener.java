package com.torremex.library.widget.navigationbar;

/**
 * Told the position of the bottom-navigation tab the user picked.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
