/*
 * Holds a Context, the shared RetrofitManager and a UserDatabase field that starts null.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.UserDatabase;

public class ToothbrushPuzzleModel {
    public Context context;
    public RetrofitManager retrofitManager;

    /**
     * Set from the runtime class name, so a subclass would get its own name.
     */
    public String tag = getClass().getSimpleName();

    public UserDatabase database;

    public ToothbrushPuzzleModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }
}
