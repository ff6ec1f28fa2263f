package com.torremex.module.chat.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.network.utils.TokenHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preference.PreferenceStore

/** The AI helper on the Health tab: a typed question goes to the robot's streaming chat and the answer shows below it. */
@RunWith(RobolectricTestRunner::class)
class ChatFrameFragmentTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aTypedQuestionIsAnswered() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        app.baseUrl = server.url("/").toString()
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        // The robot as the chat module stored it from the backend at start.
        app.getSharedPreferences("TorremexCare_Robot", Context.MODE_PRIVATE).edit()
            .putString("robot_bean_default", """{"id":"cr","robotUrl":"ChatGPT/cr"}""").commit()
        server.enqueue(MockResponse().setHeader("Content-Type", "text/event-stream").setBody("Brush twice a day."))

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = screen.get()
        val frame = ARouter.getInstance().build("/module_chat/Frame").withString("TAG", "home").navigation() as ChatFrameFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frame as Fragment).commitNow()
        frame.binding.viewTop.performClick()
        ShadowLooper.idleMainLooper()
        val popup = frame.aiPopup!!
        popup.inputEditText.setText("how often should I brush")
        popup.sendButton.performClick()

        val until = System.currentTimeMillis() + 10_000
        while (popup.adapter!!.items.none { it.message == "Brush twice a day." } && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val request = server.takeRequest()
        assertEquals("/ChatGPT/cr", request.path)
        assertEquals("howoftenshouldIbrush", JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonObject("data").get("message").asString)
        assertEquals(listOf("how often should I brush", "Brush twice a day."), popup.adapter!!.items.map { it.message })
        screen.destroy()
    }
}
