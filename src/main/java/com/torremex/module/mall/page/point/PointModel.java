/*
 * Holds paging state, the loaded point tasks and sign-in data for the points page, and builds a
 * PointApi client in its constructor. Every field is public and starts at page 0, with more data
 * and refresh both allowed.
 */
package com.torremex.module.mall.page.point;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torremex.library.base.mvvm.ActionModel;
import com.torremex.module.mall.entity.point.PointTaskEntity;
import com.torremex.module.mall.entity.signin.SignInData;

import retrofit.RetrofitManager;
import pointapi.PointApi;

import java.util.List;

public class PointModel extends ActionModel {



    public int pageNo= 0;
    public boolean hasMore = true;
    public int loadStep = 0;
    public boolean refreshable = true;
    /**
     * Null until something assigns it, because no list is created here.
     */
    public List<PointTaskEntity> pointTasks;

    public RetrofitManager serviceManager;
    public PointApi pointApi;
    public SignInData signInData;

    public PointModel(@NonNull Application application) {
        super(application);
        serviceManager = RetrofitManager.getInstance();
        pointApi = serviceManager.create(PointApi.class, baseUrl);
    }
}
