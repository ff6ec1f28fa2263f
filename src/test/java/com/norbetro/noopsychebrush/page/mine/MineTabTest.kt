/*
 * Opens the mine tab of a freshly built main screen against a stub backend seeded per test, then
 * checks what the tab shows and which pages its rows start. Pages started through ARouter are
 * recorded on the application, so started() drains that queue. Pages started by an activity are
 * popped from the activity itself. Before each test, the router's stored context is pointed at the
 * current application, and one backend serves the whole class.
 */
package com.norbetro.noopsychebrush.page.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.family.FamilyJoinOrNotActivity
import com.norbetro.noopsychebrush.page.family.FamilyJoinSuccessActivity
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.norbetro.noopsychebrush.page.medal.MyMedalActivity
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.set.SettingActivity
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.PublicDatabase
import com.torremex.library.entrys.mine.MineMedalData
import com.torremex.module.mine.activity.upload.UpgradeActivity
import com.torremex.module.web.activity.WebAc
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
import stubs.backend.BackendServer

/** The mine tab: the server's data fills it, its links, shortcut badges and medal row, the version check opens the upgrade page, and a scanned family code is accepted. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test because Robolectric creates a new application object for each test.
     * The router's private static context field is replaced by reflection.
     */
    @Before
    fun routeFromThisApp() {
        // ARouter keeps the application it was first started with; point it at this test's one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    /**
     * Builds a new main screen and clicks the first child of the fourth bottom-navigation item. It
     * then idles the main looper so the fragment transaction commits before the single
     * MineFragment is fetched.
     */
    private fun openMineTab(): Pair<MainActivity, MineFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.binding.bottomNavigation.getChildAt(3) as ViewGroup).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * Returns true when any view under the given one has text containing the string. The platform
     * ignores case when matching.
     */
    private fun shows(view: View, text: String) =
        ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** The next page that the app opened of this class, as ARouter starts it from the application. */
    private fun started(page: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == page.name }

    /**
     * Returns null when no web page was started. Otherwise it returns the address the web page was
     * given to load.
     */
    private fun nextWebUrl() = started(WebAc::class.java)?.getStringExtra("webUrl")

    @Test
    fun theServersDataFillsTheTabAndItsLinks() {
        server.seed("SetMineData", """{"user":{"nickName":"Ann","userName":"u1001","avatar":"http://127.0.0.1/a.png","point":120,
            "checkIn":true,"infoCount":0,"grade":{"leve":2,"name":"Silver","num":3,"deno":4}},"medal":{"title":"Medals","itemCount":0,"item":[]},
            "about":{"title":"About","url":"http://127.0.0.1/about"},"gift":{"title":"Gifts","url":"http://127.0.0.1/gift"}}""")
        val (_, mine) = openMineTab()
        val page = mine.binding.root
        // Waits until the point text appears, which means the seeded user data has been bound.
        waitUntil { shows(page, "120积分") }

        assertTrue(shows(page, "Ann") && shows(page, "Silver"))
        // The avatar address is held in the field named today.
        assertEquals("http://127.0.0.1/a.png", mine.viewModel.today.get())
        mine.binding.layoutAbout.performClick()
        assertEquals("http://127.0.0.1/about", nextWebUrl())
        val shortcuts = mine.binding.listItem
        // The width is fixed at 1080 pixels and the height capped at 1920, so the shortcut list
        // lays out its children and getChildAt can find them.
        shortcuts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        shortcuts.layout(0, 0, 1080, 1920)
        // Clears the stored time of the last click, so this click is not judged against the About
        // click just before it.
        ThrottleState.lastClickTime = 0L
        // The seventh shortcut is expected to open the gift link from the seeded data.
        shortcuts.getChildAt(6).performClick()
        assertEquals("http://127.0.0.1/gift", nextWebUrl())
    }

    /** Measures and lays out the page at a phone's size, as the window would. */
    private fun layOutPhone(activity: MainActivity) = activity.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
        // Idles after layout so work posted during layout runs before the caller reads views.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aShortcutShowsItsBadgeCount() {
        server.seed("SetMineData", """{"shoppingCart":{"title":"Cart","url":"http://127.0.0.1/cart","count":3}}""")
        val first = openMineTab().second
        // The first visit only has to store the cart entry in the tab cache; its own grid is not
        // checked.
        waitUntil { first.viewModel.mineTabCache.getShoppingCart() != null }
        // the grid shows the counts that the last visit kept
        val shortcuts = openMineTab().second.binding.listItem
        shortcuts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        shortcuts.layout(0, 0, 1080, 1920)
        // the row's bound values are drawn on the next frame
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(shortcuts.getChildAt(0))!!.executePendingBindings()

        val badge = shortcuts.getChildAt(0).findViewById<TextView>(R.id.tv_num)!!
        // The seeded count of 3 must appear on the first shortcut's badge and make the badge
        // visible.
        assertEquals("3" to View.VISIBLE, badge.text.toString() to badge.visibility)
    }

    @Test
    fun theMedalRowShowsTheWonMedalsAndATapOpensTheirWall() {
        server.seed("SetPublicData", """{"dataMedalLib":{"version":1,"categoryList":[{"id":"c1","title":"Brushing","medalList":[
            {"medalId":"m1","title":"First brush","medalIconYes":"http://127.0.0.1:1/m1.png"},{"medalId":"m2","title":"Week streak","medalIconYes":"http://127.0.0.1:1/m2.png"}]}]}}""")
        server.seed("SetMineData", """{"medal":{"title":"Medals","itemCount":2,"item":[{"medalId":"m1"},{"medalId":"m2"}]}}""")
        val (activity, mine) = openMineTab()
        val dao = PublicDatabase.getInstance(app).medalDao()
        // Waits for the won list and the stored library row for m2 before laying out.
        waitUntil { mine.viewModel.medalData != null && dao.findByMedalId("m2") != null }
        // Without a layout pass, the medal list has no child views to count.
        layOutPhone(activity)

        val medals = mine.binding.listMedal
        assertEquals(2, medals.childCount)
        assertTrue((0..1).all { medals.getChildAt(it).findViewById<ImageView>(R.id.iv_icon)!!.drawable != null })
        medals.getChildAt(1).performClick()
        val wall = shadowOf(activity).nextStartedActivity
        assertEquals(MyMedalActivity::class.java.name, wall.component!!.className)
        // The wall is expected to receive the whole won list, not just the tapped medal.
        assertEquals(listOf("m1", "m2"), wall.getSerializableExtra("medals", MineMedalData::class.java)!!.item!!.map { it.medalId })
        dao.deleteAll()
    }

    /**
     * Runs on a 360dp by 800dp xxhdpi screen, so layout sizes and touch coordinates match a phone
     * of that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aTouchOnTheSettingsRowOpensTheSettingsPage() {
        val (activity, mine) = openMineTab()
        // the refresh layout holds the tab's rows and shows no message of its own
        assertTrue(generateSequence(mine.binding.layoutSetting.parent) { it.parent }.contains(mine.binding.smartRefreshLayout))
        // No view under the tab may show the refresh layout's class name as text.
        assertFalse(shows(mine.binding.root, "SmartRefreshLayout"))
        touchAtCentre(activity, mine.binding.layoutSetting)
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theVersionCheckOpensTheUpgradePageForANewerVersion() {
        server.seed("SetCheckAppVersion", """{"isUpgrade":"T","newAppInfo":{"showVer":"9.0.0","upInfo":"Faster syncing","thirdOnLine":["tencent"]}}""")
        val (_, mine) = openMineTab()
        mine.binding.layoutCheck.performClick()
        // started() removes the intents it reads from the application's queue. So the match is
        // saved in opened as soon as it is found, because a later call would not return it again.
        var opened: Intent? = null
        waitUntil { started(UpgradeActivity::class.java)?.also { opened = it } != null }

        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, opened).setup().get()
        // The title is built from showVer in the seeded answer.
        assertEquals("Version 9.0.0 is available", upgrade.binding.tvFileTitle.text.toString())
        assertEquals("Faster syncing", upgrade.binding.tvUpdatedContent.text.toString())
        upgrade.binding.btnDialogLift.performClick()
        assertTrue(upgrade.isFinishing)
    }

    @Test
    fun aStoreNameTheAppDoesNotKnowIsSkippedOnTheWayToTheUpdate() {
        // The first listed store is one the app does not know, so the choice has to fall through
        // to the second.
        server.seed("SetCheckAppVersion", """{"isUpgrade":"T","newAppInfo":{"showVer":"9.0.0","thirdOnLine":["appgallery","tencent"]}}""")
        val (_, mine) = openMineTab()
        mine.binding.layoutCheck.performClick()
        var opened: Intent? = null
        waitUntil { started(UpgradeActivity::class.java)?.also { opened = it } != null }
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, opened).setup().get()
        upgrade.binding.btnDialogRight.performClick()
        // no store app is installed, so the listed web store's download page opens
        assertEquals("a.app.qq.com", shadowOf(upgrade).nextStartedActivity?.data?.host)
        assertTrue(upgrade.isFinishing)
    }

    @Test
    fun aScannedFamilyCodeIsAcceptedAndTheSuccessPageNamesTheInviter() {
        server.seed("SetFamilyScanTheCode", """{"inviteId":"i1","inviteNickName":"Grandpa"}""")
        val (activity, mine) = openMineTab()
        mine.binding.ivSweep.performClick()
        // Confirms the dialog that the scan icon shows, which leads to the scanner being started
        // for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_right)!!.performClick()
        // The scanner is started for a result, so it is popped from the activity's own queue. The
        // pages after it come from the application's queue.
        val scanner = shadowOf(activity).nextStartedActivityForResult
        // the scanner hands back the code it read
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("InviteCode", "c1"))
        val ask = started(FamilyJoinOrNotActivity::class.java)
        val joinOrNot = Robolectric.buildActivity(FamilyJoinOrNotActivity::class.java, ask).setup().get()
        joinOrNot.binding.btnRight.performClick()
        // Waits for the join page to finish before the posted request and the next page are
        // checked.
        waitUntil { joinOrNot.isFinishing }
        // Exactly one join request must have been posted, and its qrCode must be the scanned code.
        assertEquals("c1", server.posted("FamilyScanTheCode").single().asJsonObject.get("qrCode").asString)
        val success = Robolectric.buildActivity(FamilyJoinSuccessActivity::class.java, started(FamilyJoinSuccessActivity::class.java)).setup().get()
        // The inviter's name comes from the seeded scan answer.
        assertTrue(success.binding.tvJoinSuccess.text.contains("Grandpa"))
    }

    companion object {
        /**
         * One stub backend on the default port serves every test of the class. Each test seeds
         * only the answers it reads.
         */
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
