/*
 * Drives the medal wall two ways. The first test fills the medal table directly and passes a
 * won-medal list in the intent. The second opens the wall from the mine tab after the stub
 * backend's data has filled that table. Each test follows the pages Robolectric records as
 * started, builds each next activity from the intent it popped, and clears the shared medal table
 * at the end. One stub backend is started for the whole class and stopped after its last test.
 */
package com.norbetro.noopsychebrush.page.medal

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import app.medal.SystemMedalFragment
import app.store.AppStatusCache
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.norbetro.noopsychebrush.page.medal.share.WelnoVanActivity
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.entrys.mine.MedalItem
import com.torremex.library.entrys.mine.MineMedalData
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The medal wall: one tab per medal category of the medal library, whose grid shows the category's medals; a won medal opens its page, which leads to sharing it. */
@RunWith(RobolectricTestRunner::class)
class MyMedalActivityTest {

    /**
     * Builds a library row for the given category. groupSort comes from the category id's length,
     * so "c1" gets 2 and "c22" gets 3, giving the two categories distinct sort values.
     */
    private fun medal(id: Int, category: String, title: String) = BrushMedalEntity().apply {
        _id = id; medalId = "m$id"; this.title = title; categoryId = category; categoryTitle = "Category $category"; groupSort = category.length
    }

    @Test
    fun theWallHasATabPerCategoryAndAWonMedalLeadsToSharingIt() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val dao = PublicDatabase.getInstance(app).medalDao()
        // Empties the shared public medal table first, so rows left by other tests don't add tabs
        // or medals. The three rows inserted next give exactly two categories.
        dao.deleteAll()
        dao.insert(medal(1, "c1", "First brush"), medal(2, "c1", "Week streak"), medal(3, "c22", "Flosser"))
        // Only m2, the second row, is marked won, and the header is expected to show its title.
        val won = MineMedalData(itemCount = 1, item = listOf(MedalItem(medalId = "m2", createTime = "2026-01-05")))
        val intent = Intent(app, MyMedalActivity::class.java).putExtra("medals", won)
        val activity = Robolectric.buildActivity(MyMedalActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(2, activity.binding.indicatorTitle.navigator.let { (it as com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator).adapter!!.count })
        assertEquals("Week streak", activity.binding.tvMedalTitle.text.toString())
        val decor = activity.window.decorView
        // Measures and lays out the whole window at 1080 by 1920 pixels, so the views have real
        // bounds before the medal picture is clicked.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        activity.findViewById<View>(R.id.iv_medal)!!.performClick()

        // nextStartedActivity pops the latest start recorded for this activity. The next page is
        // then built from that same intent, so it carries the extras the previous page put in it.
        val wonIntent = shadowOf(activity).nextStartedActivity
        assertEquals(WonMedalActivity::class.java.name, wonIntent.component!!.className)
        val wonPage = Robolectric.buildActivity(WonMedalActivity::class.java, wonIntent).setup().get()
        assertEquals("Week streak", wonPage.binding.tvMedalTitle.text.toString())
        assertTrue(wonPage.binding.tvMedalDate.text.startsWith("2026-01-05"))
        wonPage.binding.tvNext.performClick()
        val shareIntent = shadowOf(wonPage).nextStartedActivity
        assertEquals(WelnoVanActivity::class.java.name, shareIntent.component!!.className)
        // More hands the medal's poster to the system's share sheet
        val sharePage = Robolectric.buildActivity(WelnoVanActivity::class.java, shareIntent).setup().get()
        sharePage.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        assertEquals("Week streak", sharePage.binding.tvMedalTitle.text.toString())
        sharePage.binding.layoutMore.performClick()
        val sheet = shadowOf(sharePage).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        // The chooser wraps the share intent under EXTRA_INTENT. The check is that this inner
        // intent carries an EXTRA_STREAM item.
        assertTrue(sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
        dao.deleteAll()
    }

    /**
     * The qualifiers give a 360dp by 800dp screen at xxhdpi, which is density 3. So the 1080 by
     * 2400 pixel layout below fills the screen, and 48dp is 144 pixels.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theMineTabOpensTheWallWhoseGridShowsTheServersMedals() {
        // Sets this stored flag to false before the main screen is built, so the run does not
        // depend on what earlier runs left in the shared cache.
        AppStatusCache.getInstance().kv.putBoolean("guide_public_request_status", false)
        // Seeds one category holding two medals, plus a mine record in which only m2 is won.
        server.seed("SetPublicData", """{"dataMedalLib":{"version":1,"categoryList":[{"id":"c1","title":"Brushing","sortNum":1,
            "medalList":[{"medalId":"m1","title":"First brush"},{"medalId":"m2","title":"Week streak"}]}]}}""")
        server.seed("SetMineData", """{"medal":{"title":"Medals","itemCount":1,"item":[{"medalId":"m2","createTime":"2026-01-05"}]}}""")
        routeFromThisApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = PublicDatabase.getInstance(main).medalDao()
        (main.binding.bottomNavigation.getChildAt(3) as ViewGroup).getChildAt(0).performClick()
        // Lets the tab switch commit its fragment before the MineFragment is looked up. The switch
        // is triggered by clicking the fourth bottom-navigation item. single() fails if there is
        // no MineFragment or more than one.
        ShadowLooper.idleMainLooper()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // Waits until both library medals are stored and the mine data has reached the view model,
        // since the grid below is checked against both.
        waitUntil { dao.getAll()?.size == 2 && mine.viewModel.medalData != null }
        mine.binding.layoutModel.performClick()
        // Skips any other pages the main screen started. generateSequence stops at the first null,
        // and first() throws if the wall was never started.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == MyMedalActivity::class.java.name }

        val wall = Robolectric.buildActivity(MyMedalActivity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper()
        val decor = wall.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 2400)
        // the back arrow and the won medal's picture can be hit by a finger
        for (view in listOf(wall.binding.ivBack, wall.binding.vpMedal.findViewById<View>(R.id.iv_medal)!!)) {
            // The failure message gives the measured size in pixels. At density 3, each side must
            // be at least 144 pixels.
            assertTrue("${view.width}x${view.height}", view.width >= 48 * wall.resources.displayMetrics.density && view.height >= 48 * wall.resources.displayMetrics.density)
        }
        val grid = wall.supportFragmentManager.fragments.filterIsInstance<SystemMedalFragment>().single().binding.listMedal
        val titles = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_medal_title)!!.text.toString() }
        assertEquals(listOf("First brush", "Week streak"), titles)
        // the won medal opens its page with the date it was won
        grid.getChildAt(1).findViewById<View>(R.id.image_medal)!!.performClick()
        val wonPage = shadowOf(wall).nextStartedActivity
        assertEquals(WonMedalActivity::class.java.name, wonPage.component!!.className)
        assertEquals("2026-01-05", wonPage.getStringExtra("createDate"))
        dao.deleteAll()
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
