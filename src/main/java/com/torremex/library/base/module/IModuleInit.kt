package com.torremex.library.base.module

import android.app.Activity

import com.torremex.library.base.BaseApplication

/**
 * 模块初始化的接口
 */
interface IModuleInit {

    /**
     * 优先初始化
     */
    fun onInitAhead(application: BaseApplication)

    /**
     * 在onInitAhead初始化之外都可以在此初始化
     */
    fun onInitMain(application: BaseApplication)

    /**
     * onInitMain之后初始化可以放在此处
     */
    fun onInitAfter(application: BaseApplication)

    /**
     * APP启动后初始化可放在此处
     */
    fun onAppStart(application: BaseApplication,activity: Activity)

    /**
     * 推送初始化
     */
    fun onOpenedPush(application: BaseApplication,isOpen : Boolean)

}
