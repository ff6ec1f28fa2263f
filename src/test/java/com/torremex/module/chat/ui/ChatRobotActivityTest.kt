package com.torremex.module.chat.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.chat.R
import com.torremex.module.chat.db.RobotDatabase
import com.torremex.module.chat.entity.K3RobotEntity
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
import org.robolectric.shadows.ShadowLooper
import preference.PreferenceStore
import stubs.backend.BackendServer

/**
 * The robot chat, as the K3 chat's input opens it: its drawer lists the pages by name, and a tap opens that page;
 * a stored robot answer shows its suggested questions, and a tap on one asks it; a typed question
 * is answered on the page by the robot's streamed answer; an answer to be continued offers Continue, and a tap asks
 * for the rest; a row shown again for another answer keeps no button of the answer it showed before.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRobotActivityTest {
    @Test
    fun theDrawerListsThePagesAndATapOpensOne() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val screen = Robolectric.buildActivity(ChatRobotActivity::class.java, Intent(app, ChatRobotActivity::class.java)).setup()
        val chat = screen.get()
        val pages = chat.binding.listRobot
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 3000)
        assertEquals(7, pages.childCount)
        assertEquals("健康报告页", pages.getChildAt(1).findViewById<TextView>(R.id.tv_content)!!.text.toString())

        pages.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("A20", chat.pageId)
        // the microphone, not yet allowed, is asked for
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(chat).lastRequestedPermission?.requestedPermissions?.toList())
        screen.destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aRobotAnswersSuggestedQuestionsShowAndATapAsksOne() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        bindBrush("AA:BB:CC:DD:EE:71", "0008")
        PreferenceStore.instance = null
        val groupId = "AA:BB:CC:DD:EE:71" + UserSession.getUserId()
        val questions = listOf("How long should I brush?", "Which head suits me?")
        // a robot answer as the chat stores it, with its two suggested questions
        RobotDatabase.getInstance(app, UserSession.getUserId()).chatRobotDao().insertK3Robots(K3RobotEntity("Brush twice a day.",
            false, false, groupId, "", "", """["How long should I brush?","Which head suits me?"]""", "A1", null, null, null))
        val screen = Robolectric.buildActivity(ChatRobotActivity::class.java, Intent(app, ChatRobotActivity::class.java)).setup()
        val chat = screen.get()
        ShadowLooper.idleMainLooper()
        val answer = chat.binding.recyclerView.getChildAt(0)
        assertEquals("Brush twice a day.", answer.findViewById<TextView>(R.id.tv_left_content)!!.text.toString())
        val list = answer.findViewById<RecyclerView>(R.id.list_question)!!
        assertEquals(questions, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_question)!!.text.toString() })

        // a tap sends the question to the robot and keeps it as the user's message
        list.getChildAt(1).performClick()
        val asked = chat.viewModel.database.chatRobotDao().queryRobotRecords(groupId, "", arrayOf(chat.pageId))!!
        assertEquals(listOf(0 to questions[1]), asked.map { it!!.isUser to it.message })
        screen.destroy()
        UserDatabase.closeDatabase()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aTypedQuestionIsAnsweredOnThePageAndEachAnswerComesAtTheBottom() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        bindBrush("AA:BB:CC:DD:EE:73", "0008")
        app.getSharedPreferences("TorremexCare_Robot", Context.MODE_PRIVATE).edit()
            .putString("robot_bean_k3", """{"id":"k9","robotUrl":"Romap/v1/Test/GetK9Reply"}""").commit()
        val questions = listOf("How often should I floss?", "Which paste is gentle?")
        server.seed("SetK9Reply", """{"ydWord":"Whitening is safe twice a year.","problems":["${questions[0]}","${questions[1]}"]}""")
        val screen = Robolectric.buildActivity(ChatRobotActivity::class.java, Intent(app, ChatRobotActivity::class.java)).setup()
        val chat = screen.get()
        val list = chat.binding.recyclerView
        val kept = { chat.viewModel.database.chatRobotDao().queryRobotRecords("AA:BB:CC:DD:EE:73" + UserSession.getUserId(), "k9", arrayOf(chat.pageId))!!.size }
        chat.binding.btnChangeType.performClick()

        // an empty question sends nothing
        chat.binding.tvTextHint.setText("  ")
        chat.binding.btnSend.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, server.posted("GetK9Reply").size)
        Thread.sleep(900) // the send button takes one tap in 800 ms

        chat.binding.tvTextHint.setText("Is whitening safe?")
        chat.binding.btnSend.performClick()
        waitUntil { kept() == 2 }
        assertTrue(server.posted("GetK9Reply")[0].asJsonObject.getAsJsonObject("data").get("message").asString.contains("Iswhiteningsafe?"))
        val answer = list.shownRow(0)
        assertEquals("Whitening is safe twice a year.", answer.findViewById<TextView>(R.id.tv_left_content)!!.text.toString())
        val shown = answer.findViewById<RecyclerView>(R.id.list_question)!!
        assertEquals(questions, (0 until shown.childCount).map { shown.getChildAt(it).findViewById<TextView>(R.id.tv_question)!!.text.toString() })

        // a tap asks the question, and its answer comes as a new message at the bottom
        server.seed("SetK9Reply", """{"ydWord":"A paste with low abrasion is gentle.","problems":[]}""")
        shown.getChildAt(1).performClick()
        waitUntil { kept() == 4 }
        assertTrue(server.posted("GetK9Reply")[1].asJsonObject.getAsJsonObject("data").get("message").asString.contains("Whichpasteisgentle?"))
        assertEquals("A paste with low abrasion is gentle.", list.shownRow(1).findViewById<TextView>(R.id.tv_left_content)!!.text.toString())
        assertEquals("Whitening is safe twice a year.", list.shownRow(0).findViewById<TextView>(R.id.tv_left_content)!!.text.toString())
        screen.destroy()
        UserDatabase.closeDatabase()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun anAnswerToBeContinuedOffersContinueAndATapAsksForTheRest() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        bindBrush("AA:BB:CC:DD:EE:74", "0008")
        app.getSharedPreferences("TorremexCare_Robot", Context.MODE_PRIVATE).edit()
            .putString("robot_bean_k3", """{"id":"k9","robotUrl":"Romap/v1/Test/GetK9Reply"}""").commit()
        server.seed("SetK9Reply", """{"ydWord":"and rinse.","problems":[]}""")
        val groupId = "AA:BB:CC:DD:EE:74" + UserSession.getUserId()
        val dao = RobotDatabase.getInstance(app, UserSession.getUserId()).chatRobotDao()
        // the user's typed question, then the robot's answer that it will go on with
        dao.insertK3Robots(K3RobotEntity("How do I brush?", true, true, groupId, "k9", "", "", "A1", null, null, null))
        dao.insertK3Robots(K3RobotEntity("Brush for two minutes[continue]", false, false, groupId, "k9", "", "", "A1", null, null, null))
        val screen = Robolectric.buildActivity(ChatRobotActivity::class.java, Intent(app, ChatRobotActivity::class.java)).setup()
        val chat = screen.get()
        val question = chat.binding.recyclerView.shownRow(0)
        assertEquals("How do I brush?", question.findViewById<TextView>(R.id.tv_right_content)!!.text.toString())
        // a typed question is no voice message: it shows no voice length
        assertTrue(!question.findViewById<View>(R.id.tv_voice_time_long)!!.isShown)
        val more = chat.binding.recyclerView.shownRow(1).findViewById<TextView>(R.id.tv_continue)!!
        assertTrue(more.isShown && more.height >= 48 * chat.resources.displayMetrics.density)
        assertEquals("Continue", more.text.toString())

        val asked = server.posted("GetK9Reply").size
        touchAtCentre(chat, more)
        waitUntil { server.posted("GetK9Reply").size > asked }
        assertTrue(server.posted("GetK9Reply").last().asJsonObject.getAsJsonObject("data").get("message").asString.contains("[continue]"))
        assertTrue(!more.isShown)

        // a finished recording leaves no time on the page
        chat.timerHandler.sendEmptyMessage(111)
        ShadowLooper.idleMainLooper()
        assertTrue(chat.binding.tvJishi.isShown)
        chat.timerHandler.sendEmptyMessage(222)
        ShadowLooper.idleMainLooper()
        assertTrue(!chat.binding.tvJishi.isShown)
        screen.destroy()
        UserDatabase.closeDatabase()
    }

    @Test
    fun aRowShownAgainForAnotherAnswerKeepsNoButtonOfTheFormerOne() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val screen = Robolectric.buildActivity(ChatRobotActivity::class.java, Intent(app, ChatRobotActivity::class.java)).setup()
        val adapter = screen.get().chatAdapter
        val withButton = K3RobotEntity("See your report.", false, false, "g", "", """[{"ButText":"Report","ButUrl":"ocleanapp://seeHealthReport"}]""", "", "A1", null, null, null)
        val withoutButton = K3RobotEntity("Brush twice a day.", false, false, "g", "", null, "", "A1", null, null, null)
        val withoutLink = K3RobotEntity("Rest a while.", false, false, "g", "", """[{"ButText":"Later"}]""", "", "A1", null, null, null)
        adapter.updateRobotMessage(listOf(withButton, withoutButton, withoutLink))
        val row = adapter.onCreateViewHolder(screen.get().binding.recyclerView, adapter.getItemViewType(0))
        val button = row.itemView.findViewById<TextView>(R.id.btnAction)!!
        adapter.onBindViewHolder(row, 0)
        assertTrue(button.visibility == View.VISIBLE && button.hasOnClickListeners())

        // the same row, bound to an answer with no button, hides the button
        adapter.onBindViewHolder(row, 1)
        assertEquals(View.GONE, button.visibility)
        // and bound to a button with no link, shows its text and keeps no former action
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 2)
        assertEquals("Later", button.text.toString())
        assertTrue(!button.hasOnClickListeners())
        screen.destroy()
    }

    /** The row at [position], once the page is laid out at the phone's size and its rows are bound. */
    private fun RecyclerView.shownRow(position: Int): View {
        val root = rootView
        for (pass in 1..2) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2400)
            ShadowLooper.idleMainLooper()
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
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
