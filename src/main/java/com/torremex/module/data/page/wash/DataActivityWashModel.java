/*
 * Holds three things: a remote DataApi client built on the inherited baseUrl, a database handle
 * for the inherited userId, and a list of WoneRecordEntity records.
 */
package com.torremex.module.data.page.wash;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.user.WoneRecordEntity;

import java.util.List;

import api.DataApi;
import network.RetrofitManager;

public class DataActivityWashModel extends BaseBleModel {



    public DataApi remoteApi;

    public UserDatabase database;





    public RetrofitManager remoteManager = RetrofitManager.getInstance();



    public DataActivityWashModel(Application application) {
        super(application);
        // baseUrl comes from the base class and is read only after super() has run.
        remoteApi = (DataApi) remoteManager.create(DataApi.class, baseUrl);
        database = UserDatabase.getInstance(this.application, userId);
    }




    /**
     * Nothing in this class assigns the list, so it stays null until other code sets it.
     */
    public List<WoneRecordEntity> washRecords;


}
