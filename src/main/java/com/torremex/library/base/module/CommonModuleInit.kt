/*
 * Performs the early, shared initialisation for modules. It sets up MMKV storage, ARouter routing
 * and AutoSize screen adaptation in onInitAhead and leaves the other lifecycle hooks empty.
 */
package com.torremex.library.base.module

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.torremex.library.base.BaseApplication
import com.tencent.mmkv.MMKV

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class CommonModuleInit : IModuleInit {

    override fun onInitAhead(application: BaseApplication) {
        //初始化MMKV
        initMMKV(application)
        //初始化ARouter
        initARouter(application)
        AutoSize.initCompatMultiProcess(application)
        // Sizes are based on screen width and ignore the system font scale. Custom fragment
        // adaptation and logging are turned off.
        AutoSizeConfig.getInstance()
                .setCustomFragment(false)
                .setExcludeFontScale(true)
                .setLog(false)
                .setBaseOnWidth(true)
    }

    override fun onInitAfter(application: BaseApplication) {
    }

    override fun onInitMain(application: BaseApplication) {
    }

    override fun onOpenedPush(application: BaseApplication,isOpen:Boolean) {
    }

    override fun onAppStart(application: BaseApplication,activity: Activity) {
    }

    private fun initMMKV(application: BaseApplication) {
        // Both branch conditions compare fixed literals and are false, so MMKV always starts with
        // its default directory.
        when {
            "release".equals("debug", true) -> {
              MMKV.initialize(application,application.filesDir.absolutePath +"/mmkv_debug");
            }
            "release".equals("beta", true) -> {
              MMKV.initialize(application ,application.filesDir.absolutePath +"/mmkv_beta");
            }
            else -> { //release
              MMKV.initialize(application)
            }
        }
    }

    private fun initARouter(application: BaseApplication) {
        // Routing must be initialised before any ARouter navigation, such as the one in the logout
        // page.
        ARouter.init(application)
    }

}
