/*
 * Holds paging values and a report name, and opens a per-user database when built, using the
 * userId field inherited from the base model.
 */
package com.torremex.module.data.page.report;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.UserDatabase;

public class ReportModel extends BaseBleModel {

    public UserDatabase database;


    public int pageIndex;
    public int pageSize;

    public String reportName;


    public ReportModel(Application application) {
        super(application);

        database = UserDatabase.getInstance(application, userId);

    }


}
