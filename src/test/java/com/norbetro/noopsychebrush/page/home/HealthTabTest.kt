/*
 * Runs MainActivity against a stub BackendServer that is started once for the class, and checks
 * the Health tab's nested record fragments. The test posts a role and a brush record to the server
 * over HTTP before the screen starts. It waits for the session to adopt the role, then advances
 * the main looper past the tab's polling interval so the record is fetched and drawn. Next it
 * stores a second role with a flosser-kind label in the user database, switches the session to it,
 * and leaves and re-enters the tab to check that the wash fragment replaces the brush one.
 */
package com.norbetro.noopsychebrush.page.home

import com.norbetro.noopsychebrush.page.health.DentalCastFragment
import com.norbetro.noopsychebrush.page.health.WashRecordFragment
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The Health tab of the main screen shows today's brushing record that the server holds for the role in use, and follows the role when it is shown again. */
@RunWith(RobolectricTestRunner::class)
class HealthTabTest {
    /**
     * Saved when the test instance is built so that tearDown can restore it; otherwise later tests
     * would run in GMT+8.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        UserDatabase.closeDatabase()
    }

    /**
     * Same polling as elsewhere: idle the main looper, sleep 20 ms, and give up after 10 s without
     * failing, so the caller's assertion reports a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theLatestRecordShowsAndTheTabFollowsTheBoundBrush() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00")) // the server's record times are in GMT+8
        // Formatted after the zone change, so today's date matches the record's date in the
        // server's zone and 08:15 reads as AM 08:15.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        post("SetUserTags", """[{"groupId":"r1","groupName":"Me","deviceKind":1,"device":{"mac":"AA:BB","at":"0003","deviceModel":"0003"}}]""")
        post("SetBrushData", """{"dateArr":[{"id":"b1","date":"$today 08:15:00","score":87,"timeLong":125,"amorpm":1,"typeName":"0003","isValid":1}]}""")

        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        val health = main.supportFragmentManager.fragments.filterIsInstance<HealthFragment>().single()
        // The lookups go by child-fragment tags: the health tag holds AllRecordFragment, whose own
        // children are the brush and wash record fragments.
        val records = health.childFragmentManager.findFragmentByTag("health") as AllRecordFragment
        val cast = records.childFragmentManager.findFragmentByTag("brushRecord") as DentalCastFragment
        waitFor { UserSession.getRoleId() == "r1" }
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS) // the tab asks for the records every 15 s
        waitFor { cast.binding.tvClean.text.toString() == "87" }
        assertEquals("87", cast.binding.tvClean.text.toString())
        assertEquals("AM 08:15", cast.binding.tvBrushTime.text.toString())

        // On the Mine tab the role in use becomes one that uses a water flosser.
        val labels = UserDatabase.getInstance(RuntimeEnvironment.getApplication(), UserSession.getUserId()).userHabitDao()
        // The new role's label has deviceKind 2, against 1 for r1, and the test expects it to
        // bring up the wash record.
        labels.insertLabels(BindLabelEntity(groupId = "r2", deviceMac = "CC:DD", deviceKind = 2))
        UserSession.setRoleId("r2")
        // Index 3 is the Mine tab and 0 is Health; showing Mine and then Health again gives the
        // tab a fresh show, after which the test expects it to reflect the changed role.
        main.tabAdapter!!.showTab(3)
        ShadowLooper.idleMainLooper()
        main.tabAdapter!!.showTab(0)
        ShadowLooper.idleMainLooper()
        val wash = records.childFragmentManager.findFragmentByTag("washRecord") as WashRecordFragment
        assertTrue(cast.isHidden && !wash.isHidden)
        // Destroyed here so the screen and its periodic requests end within the test.
        screen.destroy()
    }

    private fun post(action: String, body: String) {
        // Posts to the stub server's storing actions on the same port the app talks to.
        val connection = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/Romap/v1/UserDeviceContoller/$action")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Reading responseCode sends the request and waits for the answer, so the data is stored
        // before the screen is built.
        assertEquals(200, connection.responseCode)
    }

    companion object {
        private lateinit var server: BackendServer

        /** The user's roles and records are the server's: the test stores them before the app starts. */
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
