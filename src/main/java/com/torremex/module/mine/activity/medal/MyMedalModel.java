/*
 * Model for the medal screen: it opens the public database for medal lookups and carries the medal
 * data the activity assigns before building its carousel.
 */
package com.torremex.module.mine.activity.medal;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.PublicDatabase;
import com.torremex.module.mine.entity.MineMedalData;

/**
 * @description 我的勋章-M
 */
public class MyMedalModel extends BaseBleModel {

    public MineMedalData medalData;
    public PublicDatabase database;

    public MyMedalModel(Application application) {
        super(application);
        database = PublicDatabase.getInstance(application);
    }
}
