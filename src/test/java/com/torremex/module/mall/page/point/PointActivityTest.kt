/*
 * Exercises PointActivity's task and history tabs against a stub backend that starts once for the
 * class. Each test seeds the server's answers as JSON before building the activity, then polls
 * with waitUntil because the loads finish after setup. The server also records what the page
 * sends, so the automatic check-in can be read back. Two tests listen on the "point_history" bus
 * channel and remove their observer in finally. The test that stops the server starts it again
 * there, so later tests and stopBackend still have one.
 */
package com.torremex.module.mall.page.point

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.module.mall.adapter.PointTaskAdapter
import com.torremex.module.web.activity.WebAc
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The points page: the task tab shows the server's week of check-ins and its tasks, signs in for today when not yet done, and shows the server's "how to get points" text in the row that opens its link. */
@RunWith(RobolectricTestRunner::class)
class PointActivityTest {

    @Test
    fun theTaskTabShowsTheWeekAndTheTasksAndSignsInForToday() {
        // Seven days "01-01" to "01-07"; only days 1 and 2 are checked.
        val week = (1..7).joinToString(",") { """{"date":"01-0$it","isChecked":${it < 3}}""" }
        // Today, at index 2, is not yet checked in, so the page should sign in by itself.
        server.seed("SetCheckInfo", """{"isTodayCheckIn":false,"dateNowIndex":2,"canGetPoints":5,"checkInInfos":[$week]}""")
        server.seed("SetTaskList", """{"taskList":[{"id":"k1","title":"Brush twice","rewardNum":"10"}]}""")
        val activity = Robolectric.buildActivity(PointActivity::class.java).setup().get()
        val tasks = activity.supportFragmentManager.fragments.filterIsInstance<PointTaskFragment>().single()
        // Waits for both lists and for the check-in request, since they arrive independently.
        waitUntil { tasks.signInAdapter?.itemCount == 7 && tasks.taskAdapter?.tasks?.size == 1 && server.stored("CheckIn") != null }

        assertEquals(7, tasks.signInAdapter!!.itemCount)
        assertEquals(2, tasks.signInAdapter!!.checkedIndex)
        assertEquals("Brush twice", tasks.taskAdapter!!.tasks!!.single().title)
        val signIn = server.stored("CheckIn").asJsonArray.single().asJsonObject
        // The day sent in the check-in is the seeded dateNowIndex, 2.
        assertEquals(2, signIn.get("whichDay").asInt)
    }

    @Test
    fun aTaskRowReusedAfterAHiddenButtonShowsTheNextTasksButton() {
        // Per the asserts below, the ruleType 9 task shows no complete button and the ruleType 1
        // task shows one.
        server.seed("SetTaskList", """{"taskList":[{"id":"k1","title":"Invite","ruleType":9,"state":0},{"id":"k2","title":"Brush twice","ruleType":1,"state":0}]}""")
        val activity = Robolectric.buildActivity(PointActivity::class.java).setup().get()
        val tasks = activity.supportFragmentManager.fragments.filterIsInstance<PointTaskFragment>().single()
        waitUntil { tasks.taskAdapter?.tasks?.size == 2 }
        val window = activity.window.decorView
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 2400)
        val row = tasks.binding.listPointTask.findViewHolderForAdapterPosition(0) as PointTaskAdapter.PointTaskViewHolder
        assertEquals(View.GONE, row.binding.btnComplete.visibility)

        // The list hands the row that showed the first task to the second one.
        tasks.taskAdapter!!.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.binding.btnComplete.visibility)
    }

    @Test
    fun theTaskTabShowsHowToGetPointsInTheRowThatOpensItsLink() {
        // The web page is started through the app, so its start is read from the app's shadow, not
        // the activity's.
        val app = routeFromThisApp()
        server.seed("SetSetting", """{"tastDesSetting":{"title":"Brush twice a day for points","getPointUrl":"http://127.0.0.1:1/points.html"}}""")
        val activity = Robolectric.buildActivity(PointActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PointTaskFragment>().single().requireView()
        // The text is the first child of the first row in the fragment's view.
        val row = (page as ViewGroup).getChildAt(0) as ViewGroup
        val text = row.getChildAt(0) as TextView
        waitUntil { text.text.toString() == "Brush twice a day for points" }

        touchAtCentre(activity, row)
        assertEquals("Brush twice a day for points", text.text.toString())
        assertTrue(text.isShown && text.width > 0 && text.height > 0)
        val title = activity.getString(com.torremex.library.resource.R.string.shop_mall_point_title)
        val texts = ArrayList<TextView>()
        // Walks the whole tree recursively and keeps every TextView that is shown.
        fun collect(view: View) {
            if (view is TextView && view.isShown) texts.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(page)
        // The default points title is not shown anywhere once the server's text is in place.
        assertTrue(texts.none { it.text.toString() == title })
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebAc::class.java.name, opened.component!!.className)
        assertEquals("http://127.0.0.1:1/points.html", opened.getStringExtra("webUrl"))
    }

    @Test
    fun aHistoryThatCannotBeFetchedEndsItsLoadingEmpty() {
        // With the server stopped, the history request fails.
        server.stop()
        // The history that the page's error handler hands its list when the request fails.
        var ended = false
        // Ended is set only when null is posted; a list leaves it false.
        val history = Observer<Any?> { ended = it == null }
        LiveEventBus.get<Any?>("point_history").observeForever(history)
        try {
            val activity = Robolectric.buildActivity(PointActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), PointActivity::class.java).putExtra("isTask", false)).setup().get()
            waitUntil { ended }
            assertTrue(ended)
            val list = activity.supportFragmentManager.fragments.filterIsInstance<PointHistoryFragment2>().single()
                .childFragmentManager.fragments.filterIsInstance<PointHistoryFragment>().single()
            // The nested history list holds no items after the failure.
            assertTrue(list.items.isEmpty())
        } finally {
            LiveEventBus.get<Any?>("point_history").removeObserver(history)
            // Starts a new server and reassigns the shared field, so later tests and stopBackend
            // find a running one.
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }
    }

    @Test
    fun aHistoryPageWithoutItemsShowsAnEmptyList() {
        // A page with hasNextPage false and no items at all.
        server.seed("SetPointDetails", """{"userPoints":30,"details":{"hasNextPage":false}}""")
        var history: List<*>? = null
        // Only list values are kept, so a null post cannot end the wait.
        val observer = Observer<Any?> { if (it is List<*>) history = it }
        LiveEventBus.get<Any?>("point_history").observeForever(observer)
        try {
            Robolectric.buildActivity(PointActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), PointActivity::class.java).putExtra("isTask", false)).setup()
            waitUntil { history != null }
            assertTrue(history!!.isEmpty())
        } finally {
            LiveEventBus.get<Any?>("point_history").removeObserver(observer)
        }
    }

    companion object {
        /**
         * Started once before the first test, and restarted inside the test that stops it.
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
