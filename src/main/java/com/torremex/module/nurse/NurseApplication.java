/*
 * Application subclass whose onCreate only delegates to BaseApplication; marking it final blocks
 * any further overriding.
 */
package com.torremex.module.nurse;

import com.torremex.library.base.BaseApplication;

public class NurseApplication extends BaseApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
    }

}
