package com.torremex.library.ble;

import android.app.Activity;
import android.content.Intent;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.module.IModuleInit;
import com.norbetro.noopsychebrush.page.device.TorremexDataService;
import com.torremex.module.device.AuthenticationListener;
import com.jalrito.lib.JalriToManager;
import com.jalrito.lib.device.ConnectionType;

/**
 * Module startup hooks: onInitAhead sets up the BLE manager, onInitAfter starts the data service.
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
        // Once the user has agreed to the privacy terms, the data service keeps the bound brushes
        // connected and their records synced.
        application.startService(new Intent(application, TorremexDataService.class));
    }

    @Override
    public void onAppStart(BaseApplication application, Activity appMainActivity) {
    }

    @Override
    public void onOpenedPush(BaseApplication application, boolean online) {
    }
}
