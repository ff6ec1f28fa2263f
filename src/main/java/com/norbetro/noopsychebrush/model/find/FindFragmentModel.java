/*
 * Opens the PublicDatabase instance for the given Context at construction and keeps a loaded flag
 * for callers, which starts as true.
 */
package com.norbetro.noopsychebrush.model.find;

import android.content.Context;

import com.norbetro.noopsychebrush.db.PublicDatabase;

public class FindFragmentModel {

    public PublicDatabase publicDatabase;
    public boolean loaded = true;

    public FindFragmentModel(Context context) {
        publicDatabase = PublicDatabase.getInstance(context);
    }

}
