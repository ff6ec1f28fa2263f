package com.torremex.module.mine;

import android.app.Activity;

import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.module.IModuleInit;

/**
 * Module hook whose only work is initialising MQConfig in onInitAfter. The other hooks do nothing,
 * and every hook returns false.
 */
public class MineModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        return false;
    }

    @Override
    public boolean onInitAfter(BaseApplication application) {
        MQManagerInit(application);
        return false;
    }

    public void MQManagerInit(BaseApplication application){
        // 关闭 SDK Log
        MQManager.setDebugMode(false);
        // MineInitCallback receives the result of this initialisation.
        MQConfig.init(application, "YOUR_MEIQIA_APP_KEY", new com.torremex.module.mine.MineInitCallback());
    }

    @Override
    public boolean onOpenedPush(BaseApplication application, boolean isOpened) {
        return false;
    }

    @Override
    public boolean onAppStart(BaseApplication application, Activity activity) {
        return false;
    }
}
