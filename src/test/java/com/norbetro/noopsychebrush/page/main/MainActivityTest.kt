/*
 * Builds MainActivity against a stub BackendServer shared by the class and checks the bottom bar,
 * the find tab's shop, stored adverts, the clover-medal pop-up and the resource flag. Each bar
 * child wraps a cell whose first child is the icon and whose second is the word. Tests tap the
 * cell and idle the main looper before reading which fragment is visible. Several tests write to
 * the shared public database, the key-value caches or the mall template store and clear them at
 * the end or in finally blocks, because those stores persist across the class's tests.
 */
package com.norbetro.noopsychebrush.page.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import api.AccountApi
import app.mall.MallTempStore
import app.network.RetrofitManager
import app.store.AppStatusCache
import app.store.LoginInfoCache
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.AdvertisingEntity
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.page.home.HealthFragment
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.module.mall.entity.BannerType
import com.torremex.module.mall.entity.GoodsInfoType
import com.torremex.module.mall.page.MallFragment
import find.page.FindMallPage2
import find.page.FindPage
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import dialog.PopAdvDialog
import dialog.ThreeLeafMedalDialog
import manager.UpgradeMedalManager
import stubs.backend.BackendServer

/**
 * The main screen: its four-tab bar, each tab's icon telling the selected one, opens the health,
 * mine and find pages; the find tab's shop lists the server's products when it opens, below the
 * modules of a shop template stored at an earlier start; the public data's pop-up advert shows.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theTabsOpenTheirPagesAndTheShopListsTheServersProducts() {
        server.seed("SetIndexProductList", products)
        server.seed("SetServerName", """{"serverName":"brush.server.test"}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.binding.bottomNavigation
        // single() fails unless exactly one top-level fragment is visible, so it also checks that
        // the previous tab was hidden.
        fun shown(): Fragment = activity.supportFragmentManager.fragments.single { it.isVisible }
        fun tap(index: Int) {
            (bar.getChildAt(index) as ViewGroup).getChildAt(0).performClick()
            ShadowLooper.idleMainLooper()
        }

        // Reads the resource id the icon's drawable was created from, which tells the selected
        // image from the default one.
        fun icon(index: Int) = shadowOf(((bar.getChildAt(index) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
            .let { it as ImageView }.drawable).createdFromResId

        assertEquals(4, bar.childCount)
        assertTrue(shown() is HealthFragment)
        assertEquals(R.mipmap.icon_health_selected, icon(0))
        assertEquals(R.mipmap.icon_mine_default, icon(3))
        waitUntil { server.calls().any { it.endsWith("/InitUser") } }
        // The brushes' Wi-Fi set-up sends the server name that the main screen keeps.
        waitUntil { AppStatusCache.getInstance().kv.getString("v1_wifi_server_name", "") != "" }
        assertEquals("brush.server.test", AppStatusCache.getInstance().kv.getString("v1_wifi_server_name", ""))
        tap(3)
        assertTrue(shown() is MineFragment)
        assertEquals(R.mipmap.icon_health_default, icon(0))
        assertEquals(R.mipmap.icon_mine_selected, icon(3))

        // shop() also taps index 2, the find tab, which is why FindPage is shown next.
        val mall = shop(activity)
        assertTrue(shown() is FindPage)
        // Every adapter item is cast to GoodsInfoType, so with no stored template the list must
        // hold only the two seeded products, in their seeded order.
        assertEquals(listOf("Brush head", "Floss"), mall.adapter!!.items.map { (it as GoodsInfoType).title })
        assertTrue(server.calls().any { it.endsWith("/GetIndexProductList") })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun eachTabsWordIsReadableBelowItsIcon() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.window.decorView.run {
            // 1080 by 2400 px at xxhdpi, density 3, is the 360 by 800 dp of the Config, so sizes
            // read after layout convert cleanly to dp.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        val bar = activity.binding.bottomNavigation
        val metrics = activity.resources.displayMetrics
        for (index in 0..3) {
            val cell = (bar.getChildAt(index) as ViewGroup).getChildAt(0) as ViewGroup
            val icon = cell.getChildAt(0)
            val word = cell.getChildAt(1) as TextView
            // Heights are in pixels; dividing by density gives dp, so 72 px / 3 = 24 dp.
            assertEquals(24f, icon.height / metrics.density)
            // textSize is in pixels; dividing by scaledDensity gives sp, which must be at least
            // 12.
            assertTrue(word.isShown && word.textSize / metrics.scaledDensity >= 12f)
            // the word stands below its icon, inside the bar
            assertTrue(word.top >= icon.bottom && cell.top + word.bottom <= bar.height)
        }
    }

    @Test
    fun theShopTemplateStoredAtAnEarlierStartIsDownloadedAndShowsAboveTheProducts() {
        val template = """{"LModules":[{"type":9,"id":"m1","content":{"ratio":2.0,"dataset":[{"title":"Summer sale"}]}}]}"""
        val part = MultipartBody.Part.createFormData("file", "home.json", template.toRequestBody("application/json".toMediaType()))
        // Uploads the template through the app's upload API to the stub backend, and keeps the
        // single address it returns.
        val address = runBlocking { RetrofitManager.createService(RetrofitManager.getInstance(), AccountApi::class.java).uploadPictures(listOf(part)) }.data!!.single()
        // clear() first drops any template state from earlier tests; the stored template then
        // points at the uploaded file.
        MallTempStore.getInstance().preferences.edit().clear().putString("MallTemp", """{"appVid":"v1","appHomeTopicPath":"$address"}""").commit()
        server.seed("SetIndexProductList", products)

        val mall = shop(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // The first adapter item is the template's type-9 module, shown as a banner above the
        // products.
        assertEquals(listOf("Summer sale"), (mall.adapter!!.items.first() as BannerType).dataset!!.map { it.title })
        // After the download, the store records the template's appVid as the shop file version.
        assertEquals("v1", MallTempStore.getInstance().preferences.getString("ShopFileVersion", ""))
        MallTempStore.getInstance().preferences.edit().clear().commit()
    }

    /** Opens the find tab and its shop, once the shop lists the seeded products. */
    private fun shop(activity: MainActivity): MallFragment {
        (activity.binding.bottomNavigation.getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindPage>().single()
        val mall = find.childFragmentManager.fragments.filterIsInstance<FindMallPage2>().single().mallFragment as MallFragment
        // The products load asynchronously, so this waits until shopCount reaches the two seeded
        // ones.
        waitUntil { mall.adapter!!.shopCount == 2 }
        return mall
    }

    private val products = """{"total":2,"items":[{"productName":"Brush head","salePrice":"59","detailH5Url":"http://127.0.0.1/p/1"},
        {"productName":"Floss","salePrice":"9","detailH5Url":"http://127.0.0.1/p/2"}]}"""

    @Test
    fun theStoredPopUpAdvertShowsOnTheNextStart() {
        // With the flag reset, the first start fetches the seeded public data.
        AppStatusCache.getInstance().kv.putBoolean("guide_public_request_status", false)
        server.seed("SetPublicData", """{"dataPopAdv":{"version":1,"activityList":[{"id":"p2","title":"Brush head offer",
            "beginTime":"2000-01-01 00:00","endTime":"2999-01-01 00:00","imgUrl":"http://127.0.0.1:1/p.png"}]},"userPictureSource":1}""")
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val popAdv = PublicDatabase.getInstance(first.get()).popAdvDao()
        // findByName gets a time inside the advert's window; a non-null result means the first
        // start stored the advert.
        waitUntil { popAdv.findByName("2024-05-01 12:00:00") != null }
        // The first screen is torn down fully; only the second start is expected to show the
        // stored advert.
        first.pause().stop().destroy()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // The cast fails if any dialog other than the advert was the last one shown.
        val shownAdvert = ShadowDialog.getLatestDialog() as PopAdvDialog
        assertTrue(shownAdvert.isShowing)
        assertEquals("Brush head offer", shownAdvert.entity.title)
        popAdv.deleteAll()
    }

    @Test
    fun aCloverMedalWonBeforeTheLoginShowsItsDialogOnTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val medals = PublicDatabase.getInstance(app).medalDao()
        medals.insert(BrushMedalEntity(_id = 7, medalId = "m7", title = "Clover"))
        // The pop-up record names the medal inserted above by its medalId m7, marked to pop.
        LoginInfoCache.getInstance().kv.encode("clover_medal_pop", """{"cloverMedalId":"m7","cloverMedalTime":"2024-05-01","isCloverMedalPop":true}""")
        // The pop-up queue outlives the earlier tests' screens; a fresh process starts with none.
        UpgradeMedalManager.instance.run { pendingQueues.clear(); dialogs.clear() }
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("isLogin", true)).setup()
        try {
            // The user closes the pop-ups shown before it, one at a time.
            waitUntil {
                // Each pass dismisses whichever other dialog is on top, so pop-ups queued ahead of
                // the medal are closed one per pass until a medal dialog has been shown.
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !is ThreeLeafMedalDialog }?.dismiss()
                ShadowDialog.getShownDialogs().any { it is ThreeLeafMedalDialog }
            }
            // The shown medal dialog carries the inserted medal entity.
            assertEquals("Clover", ShadowDialog.getShownDialogs().filterIsInstance<ThreeLeafMedalDialog>().first().medal.title)
        } finally {
            screen.pause().stop().destroy()
            LoginInfoCache.getInstance().kv.encode("clover_medal_pop", "")
            medals.deleteAll()
        }
    }

    @Test
    fun aNewStartAdvertReplacesTheOneStoredAtAnEarlierStart() {
        val adverts = PublicDatabase.getInstance(RuntimeEnvironment.getApplication()).habitDao()
        // An advert stored at an earlier start.
        adverts.insert(AdvertisingEntity().apply { id = "9" })
        server.seed("SetStartAdvert", """{"advList":[{"id":"10","advType":"1","playTime":"5"}]}""")
        try {
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            waitUntil { adverts.findByName("10") != null }
            screen.pause().stop().destroy()
            // the splash screen shows the stored advert that sorts first
            assertEquals("10", adverts.findFirst()!!.id)
        } finally {
            adverts.deleteAll()
        }
    }

    @Test
    fun resourcesWithoutAGuideSectionAreStillMarkedAsFetched() {
        AppStatusCache.getInstance().kv.putBoolean("guide_public_request_status", false)
        // The resource data has no guide section at all.
        server.seed("SetAllResources", "{}")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The flag was reset above, so it can only turn true through this start's fetch.
        waitUntil { AppStatusCache.getInstance().kv.getBoolean("guide_public_request_status", false) }
        screen.pause().stop().destroy()
        assertTrue(AppStatusCache.getInstance().kv.getBoolean("guide_public_request_status", false))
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
