package com.torremex.module.chat.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.module.chat.R
import com.torremex.module.chat.db.RobotDatabase
import com.torremex.module.chat.entity.K3RobotEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import preference.PreferenceStore

/**
 * The robot chat, as the K3 chat's input opens it: its drawer lists the pages by name, and a tap opens that page;
 * a stored robot answer shows its suggested questions, and a tap on one asks it.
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
}
