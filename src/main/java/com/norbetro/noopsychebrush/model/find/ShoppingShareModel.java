/*
 * Picks the directory where share files go and holds the shared RetrofitManager. The constructor
 * does not keep its Context, so getShareDir takes its own.
 */
package com.norbetro.noopsychebrush.model.find;

import android.content.Context;
import android.os.Environment;

import com.torremex.lib.okhttp.RetrofitManager;

public class ShoppingShareModel {

    public RetrofitManager retrofitManager ;

    public ShoppingShareModel(Context context) {
        retrofitManager = RetrofitManager.getInstance();
    }

    public final String getShareDir(Context context) {
        String shareDir = "";
        // External app storage under a "share" subfolder is used when media is mounted or the
        // primary storage is not removable; otherwise the app's internal files directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) { //可以使用外部内存

            shareDir = context.getExternalFilesDir("share").getPath();
        } else { //需要使用内部存储
            shareDir = context.getFilesDir().getPath();
        }
        return  shareDir;
    }
}
