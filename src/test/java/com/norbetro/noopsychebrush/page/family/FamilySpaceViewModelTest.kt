/*
 * Runs FamilySpaceViewModel against a MockWebServer and reads what it publishes from LiveEventBus.
 * Before each test the shared RetrofitManager config is pointed at the mock server, one recorder
 * is registered per bus key, and only then is the view model built. Each test queues one canned
 * answer per call and pumps the main looper until the expected key is recorded. The assertions
 * read the recorded events in arrival order and, for the invitation answer, the JSON body the
 * server received.
 */
package com.norbetro.noopsychebrush.page.family

import android.app.Activity
import app.network.RetrofitManager
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The family space and its invitations reach the page, and an answered invitation closes it with its message. */
@RunWith(RobolectricTestRunner::class)
class FamilySpaceViewModelTest {
    private val server = MockWebServer()
    /**
     * Every bus event observed, as key and payload, in the order the main looper delivered them;
     * the assertions read the last entry.
     */
    private val events = mutableListOf<Pair<String, Any?>>()
    private lateinit var viewModel: FamilySpaceViewModel

    @Before
    fun setUp() {
        server.start()
        // server.url needs the port bound by start(), and the base URL is set before any
        // view-model call so every request reaches this server.
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        for (key in listOf("FamilySpaceResult", "FamilyScanInviteResult", "main_toast")) {
            LiveEventBus.get<Any?>(key).observeForever { events += key to it }
        }
        viewModel = FamilySpaceViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 10 ms between checks, because the
     * request runs off the main thread and its bus post is only delivered when the looper runs. On
     * timeout it returns quietly and leaves the failure to the assertion.
     */
    private fun waitFor(key: String) {
        val until = System.currentTimeMillis() + 10_000
        while (events.none { it.first == key } && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun ok(data: String) = MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":$data}""")

    @Test
    fun theSpaceAndItsInvitationsReachThePage() {
        server.enqueue(ok("{}"))
        viewModel.getFamilySpace()
        waitFor("FamilySpaceResult")
        server.enqueue(ok("[{},{}]"))
        viewModel.getFamilyScanInvite()
        waitFor("FamilyScanInviteResult")

        // The last event is the invitation result, and its payload is the list built from the two
        // queued empty objects.
        assertEquals(2, (events.last().second as List<*>).size)
    }

    @Test
    fun anAcceptedInvitationClosesThePageWithItsMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        server.enqueue(ok("{}"))
        viewModel.toFamilyAcceptRejection(true, "inv-1", activity, "Ann")
        waitFor("main_toast")

        // takeRequest returns the oldest request received, and here the accept call is the only
        // one.
        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("inv-1", sent.get("inviteId").asString)
        assertTrue(sent.get("isAgree").asBoolean)
        assertEquals("You joined the family", events.last().second)
        assertTrue(activity.isFinishing)
    }
}
