/*
 * Module hook for the mine module that does work only in onInitAfter, where it sets up MQManager
 * and MQConfig. Every other lifecycle hook is empty.
 */
package com.torremex.module.mine;

import android.app.Activity;

import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.module.IModuleInit;

/**
 * Module hook whose only work is initialising MQConfig in onInitAfter. The other hooks do nothing.
 */
public class MineModuleInit implements IModuleInit {
    @Override
    public void onInitAhead(BaseApplication application) {
    }

    @Override
    public void onInitMain(BaseApplication application) {
    }

    @Override
    public void onInitAfter(BaseApplication application) {
        MQManagerInit(application);
    }

    /**
     * Debug mode is switched off before MQConfig.init, so the setting is already in place when
     * initialisation runs. Init results go to MineInitCallback, which ignores them.
     */
    public void MQManagerInit(BaseApplication application){
        // 关闭 SDK Log
        MQManager.setDebugMode(false);
        MQConfig.init(application, "YOUR_MEIQIA_APP_KEY", new com.torremex.module.mine.MineInitCallback());
    }

    @Override
    public void onOpenedPush(BaseApplication application, boolean isOpened) {
    }

    @Override
    public void onAppStart(BaseApplication application, Activity activity) {
    }
}
