package com.norbetro.noopsychebrush.page.report.wash

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/**
 * The water-flosser records page, as the Health tab's wash card opens it: it opens empty on a month
 * without washes, and lists today's washes that only the server holds once the month is fetched.
 */
@RunWith(RobolectricTestRunner::class)
class DataWashActivityTest {
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        UserDatabase.closeDatabase()
    }

    private fun open() = Robolectric.buildActivity(DataWashActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), DataWashActivity::class.java)).setup()

    @Test
    fun theServersWashesOfTheDayShownAreListed() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00")) // the server's zone, index 27
        UserSession.setRoleId("r1")
        // Nothing washed this month: the list and the calendar marks are cleared.
        val empty = open()
        ShadowLooper.idleMainLooper()
        assertEquals(0, empty.get().binding.rvBrush.adapter!!.itemCount)
        empty.destroy()

        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        server.seed("SetWashData", """{"serverZone":"27","dateArr":[
            {"id":"w1","brushTime":"$today 08:00:00","waterMl":"120","timeCount":2,"schemeId":"s1","deviceKind":2},
            {"id":"w2","brushTime":"$today 21:30:00","waterMl":"90","timeCount":1,"schemeId":"s1","deviceKind":2}]}""")
        val page = open()
        val list = page.get().binding.rvBrush
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(today, page.get().binding.tvMonth.text.toString())
        page.destroy()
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
