/*
 * Maps app-scheme deep-link URLs to in-app screens. Each known string opens an ARouter path, some
 * with boolean extras. One opens tooth info through a lazily created manager, and another returns
 * to the home screen. Any other value, null included, goes to RouteNavigator.openWebUrlIfPresent.
 */
package com.torremex.library.base.utils

import manager.ActivityStack
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import router.RouteNavigator
import tooth.ToothInfoManager

object DeepLinkRouter {
    /**
     * Matching uses exact string equality, so a different case, a trailing slash or a query string
     * sends the URL to the web branch instead.
     */
    fun route(url: String?) {
        when (url) {
            "ocleanapp://set" -> ARouter.getInstance().build("/module_our/setting").navigation()
            "ocleanapp://address" -> ARouter.getInstance().build("/module_main/Address")
               .withBoolean("pageStatus", true)
               .withBoolean("isFromWeb", true)
               .navigation()
            "ocleanapp://feedback" -> ARouter.getInstance().build("/module_our/feed_back").navigation()
            "ocleanapp://toothinfo" -> {
                // 懒加载单例（双重检查加锁）
                if (ToothInfoManager.instance == null) {
                    // The outer null check skips the lock once the instance exists. The inner
                    // check, made while holding the class lock, stops two threads from each
                    // creating a manager.
                    synchronized(ToothInfoManager::class.java) {
                        if (ToothInfoManager.instance == null) {
                            ToothInfoManager.instance = ToothInfoManager()
                        }
                    }
                }
                // The !! relies on the block above having assigned the instance whenever it was
                // null.
                RouteNavigator.openToothInfo(ToothInfoManager.instance!!.getToothInfo())
            }
            "ocleanapp://pointtask" -> ARouter.getInstance().build("/module_mall/Points")
               .withBoolean("isTask", true)
               .navigation()
            "ocleanapp://nursing" -> ARouter.getInstance().build("/module_nurse/Scheme").navigation()
            "ocleanapp://pointdetail" -> ARouter.getInstance().build("/module_mall/Points")
               .withBoolean("isTask", false)
               .navigation()
            "ocleanapp://searchpage" -> ARouter.getInstance().build("/module_ble/Search")
                .withBoolean("isNew", false)
			   .navigation()
            "ocleanapp://gotohome" -> { //返回首页
                val activityStack = ActivityStack.stack
                // The last element of ActivityStack.stack is treated as the current, topmost
                // activity.
                val currentActivity = activityStack[activityStack.size - 1]
                // If the main activity is already on top, the code only posts 0 on the
                // check_tab_navigation event and does not navigate. Otherwise it finishes every
                // tracked activity and opens the main route fresh.
                if (currentActivity.localClassName == "com.norbetro.noopsychebrush.page.main.MainActivity") {
                    LiveEventBus.get("check_tab_navigation", Int::class.java).post(0)
                } else {
                    ActivityStack.finishAll()
                    ARouter.getInstance().build("/module_main/Main").navigation()
                }
            }
            else -> RouteNavigator.openWebUrlIfPresent(url)
        }
    }
}
