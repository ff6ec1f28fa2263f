/*
 * For each path, builds an ARouter postcard and runs LogisticsCenter.completion, which looks the
 * path up in the registered route tables and fills in the destination. The test then checks that
 * the destination is the expected Activity class, covering the module_main, module_our, module_ble
 * and module_web groups.
 */
package com.norbetro.noopsychebrush.route

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.norbetro.noopsychebrush.page.feedback.FeedbackActivity
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.norbetro.noopsychebrush.page.device.ui.wifi.AddNetC2Activity
import com.torremex.module.web.activity.WebAc
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Root tables (the app's own, the web module's) are registered at start, so their groups' paths reach their screens. */
@RunWith(RobolectricTestRunner::class)
class AppRouteTablesTest {
    @Test
    fun theAppGroupsPathsResolveToTheirActivities() {
        for ((path, screen) in listOf("/module_main/Main" to MainActivity::class.java,
                "/module_our/feed_back" to FeedbackActivity::class.java,
                "/module_ble/add_net_c2" to AddNetC2Activity::class.java,
                "/module_web/Web" to WebAc::class.java)) {
            val postcard = ARouter.getInstance().build(path)
            LogisticsCenter.completion(postcard)
            // The path is the failure message, so a failure names the route.
            assertEquals(path, screen, postcard.destination)
        }
    }
}
