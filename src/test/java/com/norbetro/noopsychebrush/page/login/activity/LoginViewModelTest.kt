/*
 * Tests LoginViewModel's requests against a MockWebServer and reads the outcomes from five
 * LiveEventBus keys in order. setUp starts the server, points RetrofitManager's shared base URL at
 * it, registers the recorders and clears the public-data flag before building the view model. Each
 * test queues canned answers and calls one view-model method. It then pumps the main looper until
 * a given key arrives and compares the whole recorded event list, or the JSON body the server
 * received.
 */
package com.norbetro.noopsychebrush.page.login.activity

import app.network.RetrofitManager
import app.store.AppStatusCache
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Sign-in requests: the public data fetched once, the code request, and the first initialisation's outcomes. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val server = MockWebServer()
    private val events = mutableListOf<Pair<String, Any?>>()
    private lateinit var viewModel: LoginViewModel

    @Before
    fun setUp() {
        server.start()
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        for (key in listOf("public_data_result", "auth_type", "login_action", "init_user_result", "main_toast")) {
            LiveEventBus.get<Any?>(key).observeForever { events += key to it }
        }
        // Cleared before construction so that loadPublicData starts by sending a request; the
        // first test sets the flag to true part-way through to check the skip.
        AppStatusCache.getInstance().kv.putBoolean("guide_public_request_status", false)
        viewModel = LoginViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun ok(data: String) = MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":$data}""")

    /**
     * Stops at the first event with the key and, when value is given, that payload. The final idle
     * delivers any posts queued right after it, so the list is complete for the assertions.
     */
    private fun waitFor(key: String, value: Any? = null) {
        val until = System.currentTimeMillis() + 10_000
        while (events.none { it.first == key && (value == null || it.second == value) } && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Takes the oldest unread request; with nothing received, takeRequest would block.
     */
    private fun sent() = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject

    @Test
    fun publicDataIsFetchedUnlessTheStoredFlagIsSet() {
        // A successful answer whose data is null.
        server.enqueue(ok("null"))
        viewModel.loadPublicData()
        waitFor("main_toast")
        val body = sent()
        assertEquals(3, body.get("clientId").asInt)
        assertEquals("android", body.get("platform").asString)

        AppStatusCache.getInstance().kv.putBoolean("guide_public_request_status", true)
        // With the flag set, no request is made, so the server's count stays at 1.
        viewModel.loadPublicData()
        ShadowLooper.idleMainLooper()

        // an answer without data is told apart from stored data
        assertEquals(listOf<Pair<String, Any?>>("public_data_result" to 0, "public_data_result" to 1,
            "main_toast" to "The data is null", "public_data_result" to 0, "public_data_result" to 2), events)
        // Each load first posts 0. The fetched answer without data then posts 1 and the null-data
        // toast, while the load answered from storage posts 2.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aRefusedPublicDataAnswerPostsNothingMoreAndShowsTheMessage() {
        // A refused answer: its msg becomes the toast, and nothing follows the opening 0.
        server.enqueue(MockResponse().setBody("""{"state":false,"code":500,"msg":"server busy"}"""))
        viewModel.loadPublicData()
        waitFor("main_toast")

        assertEquals(listOf<Pair<String, Any?>>("public_data_result" to 0, "main_toast" to "server busy"), events)
    }

    @Test
    fun aSentCodeTellsWhichFlowAskedForIt() {
        server.enqueue(ok("\"1234\""))
        // The first argument arrives on the server as exist, and the last comes back as the
        // auth_type payload.
        viewModel.sendAuthCode(1, "13800000000", true)
        waitFor("auth_type")

        val body = sent()
        assertEquals("13800000000", body.get("account").asString)
        assertEquals(1, body.get("exist").asInt)
        val sentText = RuntimeEnvironment.getApplication().getString(com.torremex.library.resource.R.string.login_dialog_authCode_success)
        assertEquals(listOf<Pair<String, Any?>>("main_toast" to sentText, "auth_type" to true), events)
    }

    @Test
    fun initialisingTellsAnUnansweredCallFromARefusedOne() {
        // The connection drops before any answer, so there is no msg; the test only checks that
        // loading is hidden afterwards.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        viewModel.initUser(true)
        waitFor("main_toast")
        // This is the view model's own events live data, not the test's list.
        assertFalse((viewModel.events.value as BaseViewModel.ViewEvent.LoadingEvent).isShow)

        events.clear()
        // A refused answer with a message: only the toast is posted, with no init_user_result.
        server.enqueue(MockResponse().setBody("""{"state":false,"code":4100,"msg":"no such user"}"""))
        viewModel.initUser(true)
        waitFor("main_toast")
        assertEquals(listOf<Pair<String, Any?>>("main_toast" to "no such user"), events)

        events.clear()
        server.enqueue(ok("{}"))
        viewModel.initUser(false)
        waitFor("init_user_result")
        // the user is kept and greeted before the result is sent
        val loggedIn = RuntimeEnvironment.getApplication().getString(com.torremex.library.resource.R.string.login_dialog_success)
        // The flag passed to initUser comes back unchanged as the result's payload.
        assertEquals(listOf<Pair<String, Any?>>("main_toast" to loggedIn, "init_user_result" to false), events)
    }
}
