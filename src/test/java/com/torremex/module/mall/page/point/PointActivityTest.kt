package com.torremex.module.mall.page.point

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The points page: the task tab shows the server's week of check-ins and its tasks, and signs in for today when not yet done. */
@RunWith(RobolectricTestRunner::class)
class PointActivityTest {

    @Test
    fun theTaskTabShowsTheWeekAndTheTasksAndSignsInForToday() {
        val week = (1..7).joinToString(",") { """{"date":"01-0$it","isChecked":${it < 3}}""" }
        server.seed("SetCheckInfo", """{"isTodayCheckIn":false,"dateNowIndex":2,"canGetPoints":5,"checkInInfos":[$week]}""")
        server.seed("SetTaskList", """{"taskList":[{"id":"k1","title":"Brush twice","rewardNum":"10"}]}""")
        val activity = Robolectric.buildActivity(PointActivity::class.java).setup().get()
        val tasks = activity.supportFragmentManager.fragments.filterIsInstance<PointTaskFragment>().single()
        waitUntil { tasks.signInAdapter?.itemCount == 7 && tasks.taskAdapter?.tasks?.size == 1 && server.stored("CheckIn") != null }

        assertEquals(7, tasks.signInAdapter!!.itemCount)
        assertEquals(2, tasks.signInAdapter!!.checkedIndex)
        assertEquals("Brush twice", tasks.taskAdapter!!.tasks!!.single().title)
        val signIn = server.stored("CheckIn").asJsonArray.single().asJsonObject
        assertEquals(2, signIn.get("whichDay").asInt)
    }

    @Test
    fun aHistoryThatCannotBeFetchedEndsItsLoadingEmpty() {
        server.stop()
        // The history that the page's error handler hands its list when the request fails.
        var ended = false
        val history = Observer<Any?> { ended = it == null }
        LiveEventBus.get<Any?>("point_history").observeForever(history)
        try {
            val activity = Robolectric.buildActivity(PointActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), PointActivity::class.java).putExtra("isTask", false)).setup().get()
            waitUntil { ended }
            assertTrue(ended)
            val list = activity.supportFragmentManager.fragments.filterIsInstance<PointHistoryFragment2>().single()
                .childFragmentManager.fragments.filterIsInstance<PointHistoryFragment>().single()
            assertTrue(list.items.isEmpty())
        } finally {
            LiveEventBus.get<Any?>("point_history").removeObserver(history)
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }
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
