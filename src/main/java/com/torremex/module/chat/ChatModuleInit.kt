/*
 * Module initializer whose only active hook is the main-init step, which requests the robot list
 * in the background. The other lifecycle hooks do nothing.
 */
package com.torremex.module.chat

import android.app.Activity
import net.selnedor.ChatApi
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.base.BaseApplication
import com.torremex.library.base.module.IModuleInit
import com.torremex.library.network.utils.RobotDataSaver
import com.torremex.library.network.utils.launchHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.RetrofitManager

/**
 * 聊天模块初始化类
 *
 */
class ChatModuleInit : IModuleInit {
    override fun onInitAhead(application: BaseApplication) {}

    override fun onInitMain(application: BaseApplication) {
        requestRobotList(application)
    }

    override fun onInitAfter(application: BaseApplication) {}

    override fun onOpenedPush(application: BaseApplication, push: Boolean) {}

    override fun onAppStart(application: BaseApplication, activity: Activity) {}

    /**
     * 请求机器人列表
     */
    private fun requestRobotList(application: BaseApplication) {
        val api = RetrofitManager.createService(RetrofitManager.getInstance(), ChatApi::class.java)
        // The request runs on the IO dispatcher in a new scope that is not stored; launchHttp gets
        // the call and a RobotDataSaver(1) for the response.
        CoroutineScope(Dispatchers.IO).launch {
            // The cast widens the response to ResponseEntity<Any> for launchHttp, and the
            // unchecked-cast warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            launchHttp({ api.getRobotInfo() as ResponseEntity<Any> }, RobotDataSaver(1))
        }
    }
}
