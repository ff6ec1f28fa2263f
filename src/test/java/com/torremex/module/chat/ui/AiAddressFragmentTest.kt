package com.torremex.module.chat.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.network.utils.TokenHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preference.PreferenceStore

/** The clinic finder: a question to the address robot is answered with the clinics near the user, listed in the chat. */
@RunWith(RobolectricTestRunner::class)
class AiAddressFragmentTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theClinicsOfTheAnswerAreListed() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        app.baseUrl = server.url("/").toString()
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        app.getSharedPreferences("TorremexCare_Robot", Context.MODE_PRIVATE).edit()
            .putString("robot_bean_address", """{"id":"map","robotUrl":"ChatGPT/map"}""").commit()
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"state":true,"code":200,"msg":"ok","data":{"isCXQuest":false,"ydWord":"Two clinics","isOpenLaAndlo":true,"addressInfos":[{"name":"Smile Clinic","lat":"22.25","lng":"113.5"}]}}"""))

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = screen.get()
        val page = ARouter.getInstance().build("/module_chat/AiAddress").navigation() as AiAddressFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        ShadowLooper.idleMainLooper()
        page.inputEditText.setText("clinic near me")
        page.sendButton.performClick()

        val until = System.currentTimeMillis() + 10_000
        while (page.adapter.items.none { it.message == "Two clinics" } && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("/ChatGPT/map", server.takeRequest().path)
        val answer = page.adapter.items.last()
        assertEquals("Two clinics", answer.message)
        assertTrue(answer.buttonData!!.contains("Smile Clinic"))
        screen.destroy()
    }
}
