/*
 * The constructor only calls RetrofitManager.getInstance() and keeps neither its result nor the
 * context.
 */
package com.norbetro.noopsychebrush.model.main;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class MainShareModel {

    /**
     * 构造方法
     *
     * @param _context
     */
    public MainShareModel(Context _context) {
        RetrofitManager.getInstance();
    }
}
