package com.torremex.library.ble;

import android.app.Activity;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.module.IModuleInit;
import com.torremex.module.device.AuthenticationListener;
import com.jalrito.lib.JalriToManager;
import com.jalrito.lib.device.ConnectionType;

/**
 * Module startup hooks. Only onInitAhead does any work.
 */
public class DeviceModuleInit implements IModuleInit {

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
    public void onInitAhead(BaseApplication application) {
        initBle(application);
    }

    @Override
    public void onInitMain(BaseApplication application) {
    }

    @Override
    public void onInitAfter(BaseApplication application) {
    }

    @Override
    public void onAppStart(BaseApplication application, Activity appMainActivity) {
    }

    @Override
    public void onOpenedPush(BaseApplication application, boolean online) {
    }
}
