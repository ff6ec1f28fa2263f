package com.norbetro.noopsychebrush.page.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norbetro.noopsychebrush.page.home.HealthFragment
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.module.mall.entity.GoodsInfoType
import com.torremex.module.mall.page.MallFragment
import find.page.FindMallPage2
import find.page.FindPage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The main screen: its four-tab bar opens the health, mine and find pages; the find tab's shop lists the server's products when it opens. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theTabsOpenTheirPagesAndTheShopListsTheServersProducts() {
        server.seed("SetIndexProductList", """{"total":1,"items":[{"productName":"Brush head","salePrice":"59","detailH5Url":"http://127.0.0.1/p/1"}]}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.binding.bottomNavigation
        fun shown(): Fragment = activity.supportFragmentManager.fragments.single { it.isVisible }
        fun tap(index: Int) {
            (bar.getChildAt(index) as ViewGroup).getChildAt(0).performClick()
            ShadowLooper.idleMainLooper()
        }

        assertEquals(4, bar.childCount)
        assertTrue(shown() is HealthFragment)
        waitUntil { server.calls().any { it.endsWith("/InitUser") } }
        tap(3)
        assertTrue(shown() is MineFragment)

        tap(2)
        val find = shown() as FindPage
        val shop = find.childFragmentManager.fragments.filterIsInstance<FindMallPage2>().single()
        val mall = shop.mallFragment as MallFragment
        waitUntil { mall.adapter!!.shopCount == 1 }
        assertEquals(1, mall.adapter!!.shopCount)
        assertEquals("Brush head", (mall.adapter!!.items.single() as GoodsInfoType).title)
        assertTrue(server.calls().any { it.endsWith("/GetIndexProductList") })
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}
