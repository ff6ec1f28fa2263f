/*
 * Holds a Context and a search keyword that callers set; there is no logic.
 */
package com.norbetro.noopsychebrush.model.find;

import android.content.Context;

public class SearchModel {

    public String keyword;

    public Context context;

    public SearchModel(Context context) {
        this.context = context;
    }

}
