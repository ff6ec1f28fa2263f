package com.torremex.library.base.module

import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torremex.library.base.BaseApplication
import com.torremex.library.umeng.login.OtherLoginUtil
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ARouter, as the application starts it, finds the route tables that the build compiled. */
@RunWith(RobolectricTestRunner::class)
class CommonModuleInitTest {

    @Test
    fun compiledRouteTablesAreFoundByPathAndByType() {
        ApplicationProvider.getApplicationContext<BaseApplication>()
        // the path's group comes from ARouter$$Root$$umeng, the type from ARouter$$Providers$$umeng
        val byPath = ARouter.getInstance().build("/umeng_login/wechat_login").navigation()
        assertTrue("$byPath", byPath is OtherLoginUtil)
        assertSame(byPath, ARouter.getInstance().navigation(OtherLoginUtil::class.java))
    }
}
