/*
 * Builds the tab titles for a search result screen from string resources, along with the type code
 * for each tab.
 */
package com.norbetro.noopsychebrush.model.find;

import android.content.Context;

import com.norbetro.noopsychebrush.R;

public class SearchResultModel {
    public Context context;
    public String selectedTab;
    public String[] tabTitles;
    public int[] tabTypes;

    public SearchResultModel(Context context) {
        this.context = context;
        tabTitles = new String[] {context.getString(R.string.search_result), context.getString(R.string.all_shopping_products), context.getString(R.string.all_shopping_posts)};
        // Paired by index with tabTitles: the first tab is type 1, the second 0 and the third 2.
        tabTypes = new int[] {1, 0, 2};
    }
}
