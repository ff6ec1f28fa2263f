package com.torremex.module.chat.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.chat.ChatModuleInit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preference.PreferenceStore
import stubs.backend.BackendServer

/**
 * The AI helper on the Health tab, on a first start: the frame opens while the main screen still
 * fetches the robot, and typed questions then get their answers, each below its question.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFrameFragmentTest {
    @Test
    fun questionsAskedOnAFirstStartAreAnsweredInOrder() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        server.seed("SetRobotInfo", """{"crRobot":{"id":"cr","robotUrl":"ChatGPT/Dialogue"}}""")

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val frame = ARouter.getInstance().build("/module_chat/Frame").withString("TAG", "home").navigation() as ChatFrameFragment
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, frame as Fragment).commitNow()
        // The main screen's start fetches the robot after the frame has read its (empty) settings.
        ChatModuleInit().onInitMain(app)
        waitUntil { PreferenceStore.instance!!.preferences.getString("robot_bean_default", "")!!.isNotEmpty() }
        frame.binding.viewTop.performClick()
        ShadowLooper.idleMainLooper()
        val popup = frame.aiPopup!!

        for ((question, answer) in listOf("how often should I brush" to "Twice a day.", "for how long" to "Two minutes.")) {
            server.seed("SetDialogue", """{"ydWord":"$answer","isOpenLaAndlo":true,"isCXQuest":true}""")
            waitUntil(850) { false } // the send button takes one tap in 800 ms
            popup.inputEditText.setText(question)
            popup.sendButton.performClick()
            waitUntil { popup.adapter!!.items.any { it.message == answer } }
        }
        assertEquals("howoftenshouldIbrush", server.posted("Dialogue")[0].asJsonObject.getAsJsonObject("data").get("message").asString)
        assertEquals(listOf("how often should I brush", "Twice a day.", "for how long", "Two minutes."), popup.adapter!!.items.map { it.message })
        screen.destroy()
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
