package com.torremex.module.device;

import android.app.Activity;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.module.IModuleInit;
import com.jalrito.lib.JalriToManager;
import com.jalrito.lib.device.ConnectionType;

/**
 * Module startup hooks. Only onInitAhead does any work.
 */
public class BleModuleInit implements IModuleInit {

    public void initBle(BaseApplication application) {
        // Configures the BLE manager once at early startup. Authentication results go to an
        // AuthenticationListener.
        JalriToManager
                .options()
                .setLogBleExceptions(true)
                .setConnectTimeout(10000)
                .setSendTimeout(3000)
                .setScanPeriod(20000)
                .setConnectionType(ConnectionType.NONE)
                .init(application, "", new AuthenticationListener());
    }

    @Override
    public boolean onInitAhead(BaseApplication application) {
        initBle(application);

        return false;
    }

    @Override
    public boolean onInitAfter(BaseApplication application) {
        return false;
    }

    @Override
    public boolean onAppStart(BaseApplication application, Activity appMainActivity) {
        return false;
    }

    @Override
    public boolean onOpenedPush(BaseApplication application, boolean online) {
        return false;
    }
}
