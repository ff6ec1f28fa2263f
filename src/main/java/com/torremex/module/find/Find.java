/*
 * Application subclass whose onCreate only runs BaseApplication's startup.
 */
package com.torremex.module.find;

import com.torremex.library.base.BaseApplication;

public class Find extends BaseApplication {

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
