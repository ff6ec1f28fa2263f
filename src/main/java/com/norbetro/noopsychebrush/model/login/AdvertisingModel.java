/*
 * Holds a Context and the instance returned by RetrofitManager.getInstance(), both set in the
 * constructor; the class issues no requests of its own.
 */
package com.norbetro.noopsychebrush.model.login;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

/**
 * 介绍：广告模块
 * AdvertisingModel
 */
public class AdvertisingModel {
    public Context context;

    public RetrofitManager retrofitManager;

    /**
     * 构造方法
     *
     * @param _context
     */
    public AdvertisingModel(Context _context) {
        context = _context;
        retrofitManager = RetrofitManager.getInstance();
    }
}
