/*
 * Starts the main screen against a local mock server and checks the user-tag answer: both returned
 * groups must land in the user's label table, and the first group must become the current role.
 * The dispatcher answers every other call with an empty list inside the same success envelope. The
 * base URL is switched to the mock server before any screen is built.
 */
package com.norbetro.noopsychebrush.page.main

import app.network.RetrofitManager
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The main screen takes the user's roles from the server and stores them for the other pages. */
@RunWith(RobolectricTestRunner::class)
class UserTagsSyncTest {
    private val server = MockWebServer()
    /**
     * This is a getter, so each read asks for the database of whichever user the session holds at
     * that moment. tearDown closes that database after each test.
     */
    private val labels get() = UserDatabase.getInstance(RuntimeEnvironment.getApplication(), UserSession.getUserId()).userHabitDao()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val data = when (request.path!!.substringAfterLast('/')) {
                    "GetUserTags" -> """[{"groupId":"g1","groupName":"Dad","deviceKind":1,"device":{"mac":"aa:bb"}},{"groupId":"g2","groupName":"Kid","deviceKind":1}]"""
                    else -> "[]"
                }
                return MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":$data}""")
            }
        }
        server.start()
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
        UserDatabase.closeDatabase()
    }

    @Test
    fun theUsersRolesAreStoredAndTheFirstBecomesTheRoleInUse() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // This polls for up to ten seconds. Idling the main looper runs callbacks posted back from
        // network threads, and the short sleep lets those threads progress. When time runs out,
        // the loop ends and the assertions below fail rather than the test hanging.
        val until = System.currentTimeMillis() + 10_000
        while (labels.getUnsyncedLabels().size < 2 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        // The first group's mac is expected upper-cased. The group sent without a device is stored
        // with an empty mac.
        assertEquals(listOf("g1" to "AA:BB", "g2" to ""), labels.getUnsyncedLabels().map { it.groupId to it.deviceMac })
        assertEquals("g1", UserSession.getRoleId())
    }
}
