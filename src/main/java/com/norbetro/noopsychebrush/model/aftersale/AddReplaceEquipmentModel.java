/*
 * Holds a Context, the RetrofitManager singleton obtained at construction, an equipmentNo string
 * and a list of UploadFileBean entries; userDatabase and uploadFiles stay null until callers
 * assign them.
 */
package com.norbetro.noopsychebrush.model.aftersale;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.entity.UploadFileBean;

import java.util.List;

public class AddReplaceEquipmentModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String equipmentNo;

    public UserDatabase userDatabase;
    public List<UploadFileBean> uploadFiles = null;

    public AddReplaceEquipmentModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

}
