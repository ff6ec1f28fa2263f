/*
 * Only touches RetrofitManager.getInstance() on construction; the Context is not kept.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class SearchModel {

    public SearchModel(Context context) {
        RetrofitManager.getInstance();
    }
}
