/*
 * Checks ChatK3Fragment as StarEnergyRecordActivity hosts it, against a local backend server
 * shared by the class. The test stores a K3 robot bean in preferences, seeds the K3 reply, and
 * starts the energy page. It waits for the card's history, lays the window out, and reads the
 * answer and its question rows. A tap on a question starts ChatRobotActivity; that intent is
 * replayed into a real ChatRobotActivity, and the test waits for it to post the question to the
 * backend.
 */
package com.torremex.module.chat.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.chat.R
import com.torremex.module.chat.db.RobotDatabase
import com.torremex.module.chat.entity.K3RobotEntity
import com.torremex.star.StarEnergyRecordActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preference.PreferenceStore
import stubs.backend.BackendServer

/**
 * The robot's card on the star pages, as the energy page shows it: the robot's answer lists its
 * suggested questions under it, and a tap on one opens the robot chat to ask it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatK3FragmentTest {
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theAnswersSuggestedQuestionsShowAndATapAsksOne() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        bindBrush("AA:BB:CC:DD:EE:72", "0008")
        // commit() writes synchronously, so the bean is stored before the page starts and reads
        // it.
        app.getSharedPreferences("TorremexCare_Robot", Context.MODE_PRIVATE).edit()
            .putString("robot_bean_k3", """{"id":"k3","robotUrl":"ChatGPT/K3"}""").commit()
        val questions = listOf("How long should I brush?", "Which head suits me?")
        server.seed("SetK3", """{"ydWord":"Well done today.","problems":["${questions[0]}","${questions[1]}"]}""")

        val screen = Robolectric.buildActivity(StarEnergyRecordActivity::class.java).setup()
        // The cast fails unless a ChatK3Fragment is attached under that tag.
        val card = screen.get().supportFragmentManager.findFragmentByTag("chatk3") as ChatK3Fragment
        waitUntil { card.viewModel.historyList.value != null }
        val root = screen.get().window.decorView
        // Layout at 1080 by 2400 makes the list create its rows so they can be read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        assertEquals("Well done today.", card.binding.tvContent.text.toString())
        // with the answer shown, its loading bubble is gone, with what it holds
        assertTrue(!card.binding.tvLoading.isShown && !card.binding.lottieLoading.isShown)
        val list = card.binding.recyclerView
        // The rows are read in list order, which must match the order of the seeded problems.
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_question)!! }
        assertEquals(questions, shown.map { it.text.toString() })

        shown[1].performClick()
        // Takes the intent the tap started from the activity's shadow.
        val chat = shadowOf(screen.get()).nextStartedActivity
        assertEquals(ChatRobotActivity::class.java.name, chat.component!!.className)
        assertEquals(questions[1], chat.getStringExtra("question"))
        // the robot chat asks it once it shows the page's earlier messages
        RobotDatabase.getInstance(app, UserSession.getUserId()).chatRobotDao().insertK3Robots(K3RobotEntity("Hello.",
            false, false, "AA:BB:CC:DD:EE:72" + UserSession.getUserId(), "k3", "", "", "A4", null, null, null))
        // Built from the captured intent, so the new screen receives the question extra.
        val robot = Robolectric.buildActivity(ChatRobotActivity::class.java, chat).setup()
        // The count includes the card's own earlier request, so the second K3 post is the robot
        // chat's.
        waitUntil { server.posted("K3").size == 2 }
        // The question arrives with its spaces removed.
        assertTrue(server.posted("K3")[1].asJsonObject.getAsJsonObject("data").get("message").asString.contains("Whichheadsuitsme?"))
        robot.destroy()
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
