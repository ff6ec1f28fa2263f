/*
 * Application class for the data module. Its onCreate only delegates to BaseApplication.
 */
package com.torremex.module.data;

import com.torremex.library.base.BaseApplication;

public class DataApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
