/*
 * Tests ChatRequestSender.submitChat against a MockWebServer installed as the application's
 * baseUrl. send() submits one question, then idles the Robolectric main looper until the
 * listener's onCancel sets done or ten seconds pass. So onCancel acts as the end-of-request
 * signal, and callbacks posted to the main thread get delivered. Each test then reads the recorded
 * request body and the tagged strings the listener appended to events.
 */
package app.chat

import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.utils.Md5Utils
import com.torremex.module.chat.entity.ImageResult
import image.callback.ImageLoadListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A question goes out signed to the robot's chat path, and the streamed answer comes back whole. */
@RunWith(RobolectricTestRunner::class)
class ChatRequestSenderTest {
    private val server = MockWebServer()
    private val events = mutableListOf<String>()
    /**
     * Set only by onCancel and never cleared by send(), so a test that sends twice must reset it
     * between sends.
     */
    private var done = false

    private val listener = object : ImageLoadListener {
        override fun onStart() { events += "start" }
        override fun onCancel() { done = true }
        override fun onFailure(message: String) { events += "failure:$message" }
        override fun onSuccess(path: String, model: Any?, result: ImageResult?) { events += "success:$path" }
        override fun onSuccessWithFlag(path: String, flag: Boolean, model: Any?, result: ImageResult?) {
            events += "answer:$path:$flag"
        }
        // Progress is not recorded, so streamed chunks never appear in events.
        override fun onProgress(path: String, flag: Boolean, progress: Int, result: ImageResult?) {}
    }

    @Before
    fun setUp() {
        server.start()
        ApplicationProvider.getApplicationContext<TorremexApplication>().baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun send(question: String, location: Location? = null, isAddress: Boolean = false) {
        ChatRequestSender().submitChat("ChatGPT/v5/ChatGpt/Stream", question, "s1", "r1", "AA:BB", location, isAddress, listener = listener)
        val until = System.currentTimeMillis() + 10_000
        // The short sleep gives work on other threads time to post to the main looper; the
        // deadline keeps a missing onCancel from hanging the test.
        while (!done && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // One more idle runs anything posted together with the cancel.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun questionIsSignedAndTheStreamedAnswerArrives() {
        server.enqueue(MockResponse().setHeader("Content-Type", "text/event-stream").setBody("Brush twice a day."))
        send("how often\n should I brush")

        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        val data = sent.getAsJsonObject("data")
        // Spaces and the newline are stripped from the question before it is sent.
        assertEquals("howoftenshouldIbrush", data.get("message").asString)
        // Rebuilds the signature: the characters of the serialized data object are sorted, then
        // the secret and the request's ranStr are appended. The MD5 of that must equal the sing
        // field. Sorting makes it depend on which characters occur, not on their order.
        val sorted = data.toString().toCharArray().also { it.sort() }
        assertEquals(Md5Utils.md5(String(sorted) + "YOUR_SIGN_SECRET" + sent.get("ranStr").asString), sent.get("sing").asString)
        // An event-stream body arrives after onStart as one onSuccessWithFlag with flag false, not
        // as onSuccess.
        assertEquals(listOf("start", "answer:Brush twice a day.:false"), events)
    }

    @Test
    fun serverErrorsAndBadBodiesReachTheListenerAsFailures() {
        server.enqueue(MockResponse().setResponseCode(500))
        send("hi")
        assertEquals("failure:网络请求异常[500]", events.last())

        done = false
        // A 200 reply whose data is a number rather than an object still ends as a parse failure;
        // the assertion message shows the actual last event.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"state":true,"code":200,"data":3}"""))
        send("hi")
        assertTrue(events.last(), events.last() == "failure:解析数据异常")
    }

    @Test
    fun anAddressQuestionCarriesTheLocationAndTheHospitalsComeBack() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"state":true,"code":200,"msg":"ok","data":{"isCXQuest":false,"ydWord":"Two clinics","isOpenLaAndlo":true,"addressInfos":[{"name":"A"}]}}"""))
        send("clinic near me", Location("gps").apply { longitude = 113.5; latitude = 22.25 }, isAddress = true)

        val data = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject.getAsJsonObject("data")
        assertEquals("113.5", data.get("longitude").asString)
        assertEquals("22.25", data.get("latitude").asString)
        // ydWord comes back as the answer text, with the flag true where the streamed answer had
        // false.
        assertEquals(listOf("start", "answer:Two clinics:true"), events)
    }
}
