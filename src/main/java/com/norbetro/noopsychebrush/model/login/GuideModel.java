/*
 * Stores the given Context and the RetrofitManager instance in public fields at construction;
 * nothing else happens here.
 */
package com.norbetro.noopsychebrush.model.login;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class GuideModel {
    public Context context;

    public RetrofitManager retrofitManager;

    /**
     * 构造方法
     *
     * @param _context
     */
    public GuideModel(Context _context) {
        context = _context;
        retrofitManager = RetrofitManager.getInstance();
    }
}
