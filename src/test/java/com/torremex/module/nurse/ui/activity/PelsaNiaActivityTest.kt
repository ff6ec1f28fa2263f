/*
 * Drives the scheme screens under Robolectric against a BackendServer that is started once for the
 * class on its default port. setUp binds and connects one brush and seeds one scheme. Each test
 * then seeds its progress, opens pages through open() and waits for their requests and the main
 * looper. It asserts on views, on started intents, toasts and dialogs, and on the request bodies
 * the server kept. Seeding has to come before a page opens, because a page reads what the server
 * holds when it first fetches. Every controller open() creates is taken down in tearDown.
 */
package com.torremex.module.nurse.ui.activity

import com.norbetro.noopsychebrush.page.touchAtCentre
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.observer.AllSchemeFragment
import app.ui.observer.DoneSchemeFragment
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.db.UserDatabase
import com.torremex.module.plan.page.recommend.RecommendPlanActivity
import org.junit.After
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.util.concurrent.TimeUnit

/**
 * Care schemes (/module_nurse/Scheme) for a brush that takes them: the server's scheme is listed on the first visit and
 * sent to the brush from its page; a scheme in progress changes its weeks and ends from its page; a finished one is
 * rated with stars.
 */
@RunWith(RobolectricTestRunner::class)
class PelsaNiaActivityTest {
    /**
     * The same mac binds the brush, keys the SDK's connected-device entry, and is removed from
     * that table in tearDown, so the entry does not outlive the test.
     */
    private val mac = "AA:BB:CC:DD:EE:20"
    /**
     * Controllers in the order they were opened, so tearDown can take each one through pause, stop
     * and destroy.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        // The model "0003" is the one that the seeded scheme's deviceType "|0003|" names.
        bindBrush(mac, "0003")
        // Puts a connected entry for this mac into the SDK's device table, so the pages find the
        // brush connected.
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        // Scheme n1 has the cycles "1|2|4", which give three week choices, and a single goal, g1.
        // Picking index 2 in the in-progress test selects 4 weeks, which is the "4" expected in
        // the stored weeklyNum.
        server.seed("SetNurseScheme", """{"scheme":[{"id":"n1","title":"Whiter teeth","deviceType":"|0003|","isTuiJian":1,
            "cycleNum":"1|2|4","showStyle":1,"nursingGoals":[{"goalsCall":"g1","title":"White","cycleNum":"1|2|4"}]}]}""")
    }

    @After
    fun tearDown() {
        // Reverses the lifecycle that setup() ran, for every page, including detail pages opened
        // from intents.
        opened.forEach { it.pause().stop().destroy() }
        JalriToManager.getInstance().bleCore.connectedDevices.remove(mac)
        // Closes the user database so the next test opens a fresh instance.
        UserDatabase.closeDatabase()
    }

    /**
     * The controller is recorded inside also{}, before setup() runs, so a page whose setup throws
     * is still taken down in tearDown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** The scheme page, once its first fetches are in; [progress] is merged into what the server holds. */
    private fun schemes(progress: String): PelsaNiaActivity {
        // Merged into the server's data before the page opens, so the page's first fetch already
        // sees it.
        server.seed("SetNurseSchemeProgress", progress)
        // Requests made so far are counted, so that drop(calls) only looks at the ones this page
        // makes.
        val calls = server.calls().size
        val page = open(PelsaNiaActivity::class.java)
        // Polls until a request path ending in NurseSchemeProgress shows up after the page opened.
        waitUntil { server.calls().drop(calls).any { it.endsWith("NurseSchemeProgress") } }
        // Runs what the response posted to the main thread, so the page shows the progress before
        // it is returned.
        ShadowLooper.idleMainLooper()
        return page
    }

    /** The row at [index] of [list], laid out on a phone-sized screen. */
    private fun row(list: RecyclerView, index: Int): View {
        // The list is measured and laid out on every poll, because the adapter's data can arrive
        // after the first pass. The poll ends once the list holds at least index + 1 children.
        waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.childCount > index
        }
        return list.getChildAt(index)
    }

    /** Taps [view] once the app's 800 ms guard against repeated taps has passed. */
    private fun tap(view: View) {
        // 850 ms leaves 50 ms of margin over the guard, so back-to-back taps in a test are all
        // taken.
        Thread.sleep(850)
        view.performClick()
        // Runs what the click posted, so callers can check its effects right away.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theFirstVisitListsTheSchemeWhoseStartGoesToTheBrush() {
        // With no current scheme, the first tab lists the server's schemes.
        val page = schemes("""{"currentScheme":null}""")
        // single() fails if the page holds no AllSchemeFragment or more than one.
        val all = page.supportFragmentManager.fragments.filterIsInstance<AllSchemeFragment>().single()
        val card = row(all.binding.recyclerView, 0)
        assertEquals("Whiter teeth", card.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())

        tap(card)
        // Robolectric records the started intent without launching it, so the detail page is built
        // from that intent.
        val detail = open(PelsaNiaDetailActivity::class.java, shadowOf(page).nextStartedActivity)
        // "g1" is the seeded scheme's only goal.
        assertEquals("g1", detail.goalsCall)
        tap(detail.binding.tvSend)
        // the brush takes the scheme first; without the SDK's sign-in it refuses it, so the server hears nothing
        assertEquals(page.getString(com.torremex.library.resource.R.string.base_toast_synchronous_failure), ShadowToast.getTextOfLatestToast())
        assertFalse(server.calls().any { it.endsWith("UsedNurseScheme") })
    }

    /**
     * The qualifiers give the window a real phone size in dp, so the touch lands at a real
     * position.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aRoleWithoutItsTagsIsOfferedARecommendedPlanByATouch() {
        val app = routeFromThisApp()
        val page = schemes("""{"currentScheme":null}""")
        touchAtCentre(page, page.binding.tvTest)
        // The recommend page is started from the application, not from the scheme page.
        assertEquals(RecommendPlanActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSchemeInProgressChangesItsWeeksAndEnds() {
        // A current scheme for n1 with goal g1 and status 1 makes the first tab show the progress
        // card.
        val page = schemes("""{"currentScheme":{"deviceId":"r1","schemeId":"n1","schemeGoalId":"g1","nowDays":3,"nurseDays":2,"schemeStatus":1}}""")
        val all = page.supportFragmentManager.fragments.filterIsInstance<AllSchemeFragment>().single()
        // The card's title is filled in asynchronously from scheme n1.
        waitUntil { all.binding.layoutProgress.tvTitle.text.toString() == "Whiter teeth" }
        assertEquals(View.VISIBLE, all.binding.layoutProgress.llRoot.visibility)
        tap(all.binding.layoutProgress.cardView)
        // The intent is kept so the same detail page can be reopened at the end of the test.
        val intent = shadowOf(page).nextStartedActivity
        val detail = open(PelsaNiaDetailActivity::class.java, intent)
        tap(detail.binding.tvSend)
        // Row index 2 is the third cycle, 4 weeks out of "1|2|4".
        row(detail.binding.selectCycle.rvCycleSelection, 2).findViewById<View>(R.id.btn)!!.performClick()
        // Measures and lays out the list again after the click, before the second send.
        row(detail.binding.selectCycle.rvCycleSelection, 2)
        tap(detail.binding.tvSend)
        // The cast fails if the latest dialog is of another type.
        val confirm = ShadowDialog.getLatestDialog() as TwoButtonTipDialog
        // Confirming calls the right button's listener directly.
        confirm.listener!!.onRightClick(confirm)
        waitUntil { detail.isFinishing }
        // The server keeps the body of the weekly change, so the chosen week count can be read
        // back.
        assertEquals("4", server.stored("NurseSchemeWeekly").asJsonObject.get("weeklyNum").asString)

        // Opened again with the kept intent, the page offers the toolbar's next action, and that
        // action ends the scheme.
        val again = open(PelsaNiaDetailActivity::class.java, intent)
        assertEquals(View.VISIBLE, again.binding.toolbar.tvNext.visibility)
        tap(again.binding.toolbar.tvNext)
        waitUntil { again.isFinishing }
        assertTrue(server.calls().any { it.endsWith("/SafetyFinishNurseScheme") })
    }

    @Test
    fun aSchemeWithNoGoalLeftClosesItsPageAndOneWithoutWeeksShowsAnEmptyRange() {
        // This replaces the scheme from setUp and has to come before schemes() opens the page.
        // n2's only goal has isSoftDelete 2, and n3's goal has an empty cycleNum.
        server.seed("SetNurseScheme", """{"scheme":[{"id":"n2","title":"Gums","deviceType":"|0003|","showStyle":1,
            "nursingGoals":[{"goalsCall":"g2","title":"Gums","cycleNum":"1|2","isSoftDelete":2}]},
            {"id":"n3","title":"Fresh","deviceType":"|0003|","showStyle":1,"nursingGoals":[{"goalsCall":"g3","title":"Fresh","cycleNum":""}]}]}""")
        val page = schemes("""{"currentScheme":null}""")
        // Pages built by hand with only a schemeId and an empty goalsCall.
        fun detail(schemeId: String) = open(PelsaNiaDetailActivity::class.java,
            android.content.Intent(page, PelsaNiaDetailActivity::class.java).putExtra("schemeId", schemeId).putExtra("goalsCall", ""))
        // isFinishing is already true once setup() returns.
        assertTrue(detail("n2").isFinishing)
        // An empty cycleNum leaves both ends of the range without a number.
        assertEquals("周-周", detail("n3").binding.cardOne!!.tvPeriod.text.toString())
    }

    @Test
    fun aFinishedSchemeIsRatedWithStars() {
        // A complateScheme entry for n1 gives the done tab one row.
        val page = schemes("""{"currentScheme":null,"complateScheme":[{"schemeId":"n1","nurseDays":2,"complateCount":1}]}""")
        // Switches to the second tab. Idling the looper lets its fragment be created before it is
        // looked up.
        page.binding.viewPager2.currentItem = 1
        ShadowLooper.idleMainLooper()
        val done = page.supportFragmentManager.fragments.filterIsInstance<DoneSchemeFragment>().single()
        row(done.binding.recyclerView, 0).findViewById<View>(R.id.tv_to_evaluate)!!.performClick()
        val comment = open(NurseCommentActivity::class.java, shadowOf(page).nextStartedActivity)
        // Sending stays disabled until a star is chosen.
        assertFalse(comment.binding.toolbar.tvNext.isEnabled)
        // Child 3 is the fourth star, which is the 4 read back from the stored comment.
        comment.binding.ratingBar.getChildAt(3).performClick()
        assertTrue(comment.binding.toolbar.tvNext.isEnabled)
        comment.binding.editComment.setText("Much whiter")
        tap(comment.binding.toolbar.tvNext)
        // the page closes 200 ms after the server's answer
        waitUntil { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); comment.isFinishing }
        assertTrue(comment.isFinishing)
        val sent = server.stored("NurseSchemeComment").asJsonObject
        assertEquals(4, sent.get("star").asInt)
        assertEquals("Much whiter", sent.get("commentInfo").asString)
    }

    companion object {
        /**
         * lateinit, so any use before startBackend throws.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One server for the whole class, started before the first test and stopped after the
            // last.
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}
