/*
 * Model for the connect screen; it adds nothing to BaseBleModel and only passes the application to
 * its constructor.
 */
package com.torremex.module.device.activity.connect;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;

/**
 * <p>description：连接数据实体类 </p>
 */
public class ConnectDeviceModel extends BaseBleModel {


    public ConnectDeviceModel(Application application) {
        super(application);
    }

}
