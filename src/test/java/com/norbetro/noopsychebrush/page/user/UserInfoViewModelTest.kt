package com.norbetro.noopsychebrush.page.user

import app.network.RetrofitManager
import app.store.UserProfileCache
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Profile edits send the cached values for what was not given, and an uploaded picture becomes the avatar. */
@RunWith(RobolectricTestRunner::class)
class UserInfoViewModelTest {
    private val server = MockWebServer()
    private val kv = UserProfileCache.getInstance().kv
    private lateinit var viewModel: UserInfoViewModel

    @Before
    fun setUp() {
        server.start()
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        kv.putString("Birthday", "1990-01-01")
        kv.putString("NickName", "Ann")
        kv.putInt("Sex", 2)
        kv.putString("Avatar", "a.png")
        viewModel = UserInfoViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun ok(data: String) = MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":$data}""")

    @Test
    fun anEditKeepsTheCachedValuesItWasNotGiven() {
        server.enqueue(ok("\"done\""))
        viewModel.editUserInfo(-1, null, null, "Bob")
        waitUntil { viewModel.nickName.get() == "Bob" }

        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("1990-01-01", sent.get("birthday").asString)
        assertEquals(2, sent.get("sex").asInt)
        assertEquals("a.png", sent.get("avatar").asString)
        assertEquals("Bob", sent.get("nickName").asString)
        assertEquals("Bob", kv.getString("NickName", ""))
        assertEquals("1992-01-01", viewModel.birthday.get())
    }

    @Test
    fun anUploadedPictureBecomesTheAvatar() {
        val picture = File.createTempFile("face", ".png").apply { writeText("png") }
        server.enqueue(ok("""["http://files/face.png"]"""))
        server.enqueue(ok("\"done\""))

        viewModel.uploadPictures(arrayListOf(picture.path))
        waitUntil { viewModel.avatar.get() == "http://files/face.png" }

        assertEquals("/Romap/v1/User/UploadPictures", server.takeRequest().path)
        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("http://files/face.png", sent.get("avatar").asString)
        assertEquals("a.png", sent.get("oldAvatar").asString)
        assertEquals("http://files/face.png", kv.getString("Avatar", ""))
    }
}
