/*
 * Holds a Context, the RetrofitManager singleton obtained at construction, an afterSaleNo string
 * and a list of UploadFileBean entries that stays null until a caller assigns it.
 */
package com.norbetro.noopsychebrush.model.aftersale;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.entity.UploadFileBean;

import java.util.List;

public class AddAfterSaleModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String afterSaleNo;
    public List<UploadFileBean> uploadFiles = null;

    public AddAfterSaleModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

}
