/*
 * Holds a Context, the RetrofitManager singleton obtained at construction, a userId string and a
 * PublicDatabase reference; the constructor sets neither of these last two.
 */
package com.norbetro.noopsychebrush.model.aftersale;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.PublicDatabase;

public class ReplaceEquipmentListModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String userId;
    public PublicDatabase publicDatabase;

    public ReplaceEquipmentListModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

}
