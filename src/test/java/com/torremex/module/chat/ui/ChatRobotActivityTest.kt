package com.torremex.module.chat.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.module.chat.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The robot chat, as the K3 chat's input opens it: its drawer lists the pages by name, and a tap opens that page. */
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
}
