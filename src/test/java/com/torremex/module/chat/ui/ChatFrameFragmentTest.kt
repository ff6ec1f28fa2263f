/*
 * Checks ChatFrameFragment, the AI chat frame, against a local backend server shared by the class.
 * The first test builds the frame by its route, hosts it in a bare FragmentActivity, and runs the
 * module's main-screen init only after the frame exists. It then sends two questions through the
 * popup, pausing between sends and waiting for each answer. The other two tests start MainActivity
 * and find the frame inside HealthFragment. One lays out the popup window, checks that its input,
 * voice switch and send button fit inside it, and then sends by real touch events. The other
 * checks the flipper card's choice buttons. Each test resets the preference store and seeds the
 * backend first.
 */
package com.torremex.module.chat.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.home.HealthFragment
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.chat.ChatModuleInit
import com.torremex.module.chat.R
import com.torremex.module.chat.db.RobotDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import preference.PreferenceStore
import stubs.backend.BackendServer

/**
 * The AI helper on the Health tab, on a first start: the frame opens while the main screen still
 * fetches the robot, and typed questions then get their answers, each below its question; the tab's card shows the
 * answer's choices, and a tap on one chooses it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFrameFragmentTest {
    @Test
    fun questionsAskedOnAFirstStartAreAnsweredInOrder() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        TokenHelper.instance = TokenHelper(app)
        // Dropped so that the store read below is one made during this test.
        PreferenceStore.instance = null
        server.seed("SetRobotInfo", """{"crRobot":{"id":"cr","robotUrl":"ChatGPT/Dialogue"}}""")

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // navigation() on this route returns the fragment instance itself, built with TAG set to
        // home.
        val frame = ARouter.getInstance().build("/module_chat/Frame").withString("TAG", "home").navigation() as ChatFrameFragment
        // commitNow adds the frame synchronously, so its views exist before the init below runs.
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, frame as Fragment).commitNow()
        // The main screen's start fetches the robot after the frame has read its (empty) settings.
        ChatModuleInit().onInitMain(app)
        // The robot bean is stored once the robot fetch is answered; only then is the frame
        // opened.
        waitUntil { PreferenceStore.instance!!.preferences.getString("robot_bean_default", "")!!.isNotEmpty() }
        frame.binding.viewTop.performClick()
        // Runs the main-thread work the tap posted; after that, aiPopup is expected to be set.
        ShadowLooper.idleMainLooper()
        val popup = frame.aiPopup!!

        for ((question, answer) in listOf("how often should I brush" to "Twice a day.", "for how long" to "Two minutes.")) {
            // Each reply is seeded before its question is sent, so each request gets its own
            // answer.
            server.seed("SetDialogue", """{"ydWord":"$answer","isOpenLaAndlo":true,"isCXQuest":true}""")
            // A condition that never holds turns the call into a plain pause of 850 ms. That is
            // longer than the 800 ms lockout, so a send made right after the last answer is not
            // dropped.
            waitUntil(850) { false } // the send button takes one tap in 800 ms
            popup.inputEditText.setText(question)
            popup.sendButton.performClick()
            waitUntil { popup.adapter!!.items.any { it.message == answer } }
        }
        // The backend received the first question with its spaces removed.
        assertEquals("howoftenshouldIbrush", server.posted("Dialogue")[0].asJsonObject.getAsJsonObject("data").get("message").asString)
        // Each answer directly follows its own question in the popup's list.
        assertEquals(listOf("how often should I brush", "Twice a day.", "for how long", "Two minutes."), popup.adapter!!.items.map { it.message })
        screen.destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun thePanelOpenedFromTheHealthTabShowsItsInputAndSendsATypedQuestion() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        server.seed("SetRobotInfo", """{"crRobot":{"id":"cr","robotUrl":"ChatGPT/Dialogue"}}""")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { PreferenceStore.instance!!.preferences.getString("robot_bean_default", "")!!.isNotEmpty() }
        // single() fails the test unless exactly one such fragment is present.
        val health = screen.get().supportFragmentManager.fragments.filterIsInstance<HealthFragment>().single()
        val frame = health.childFragmentManager.fragments.filterIsInstance<ChatFrameFragment>().single()
        touchAtCentre(screen.get(), frame.binding.layoutAiVoice)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // the panel grows open in 200 ms
        val popup = frame.aiPopup!!
        // The popup has its own window, outside the activity's decor view, so its root is measured
        // and laid out by hand.
        val window = popup.contentView.rootView
        fun layOut() {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(popup.height, View.MeasureSpec.EXACTLY))
            window.layout(0, 0, 1080, popup.height)
        }
        // A view passes when it is shown, has a non-zero size, and lies wholly within the popup's
        // height capped at 2400. For example, in a popup 1200 tall, a view at y 1150 that is 80
        // high ends at 1230 and fails. The failure message gives the view's class, top and size.
        fun assertReachable(view: View) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            assertTrue("${view.javaClass.simpleName} at ${at[1]}, ${view.width}x${view.height}",
                view.isShown && view.width > 0 && view.height > 0 && at[1] >= 0 && at[1] + view.height <= minOf(popup.height, 2400))
        }
        layOut()
        assertTrue(popup.height in 1..2400)
        assertReachable(popup.inputEditText)
        assertReachable(popup.voiceSwitchIcon)

        server.seed("SetDialogue", """{"ydWord":"Thirty seconds.","isOpenLaAndlo":true,"isCXQuest":true}""")
        popup.inputEditText.setText("how long per side")
        // The send button is checked only after text is entered and the window is laid out again.
        layOut()
        assertReachable(popup.sendButton)
        val at = IntArray(2).also { popup.sendButton.getLocationInWindow(it) }
        // A down and an up with one timestamp, at the button's centre, go through the window's
        // dispatch. Whichever view actually lies under that point gets the tap, unlike
        // performClick, which calls the button directly.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + popup.sendButton.width / 2f, at[1] + popup.sendButton.height / 2f, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        waitUntil { popup.adapter.items.any { it.message == "Thirty seconds." } }
        // takeLast(2) ignores any earlier items already in the list.
        assertEquals(listOf("how long per side", "Thirty seconds."), popup.adapter.items.map { it.message }.takeLast(2))
        screen.destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theHealthTabsAiCardShowsItsChoicesAndATapChoosesOne() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        TokenHelper.instance = TokenHelper(app)
        PreferenceStore.instance = null
        bindBrush("AA:BB:CC:DD:EE:75", "0008")
        server.seed("SetAIDialogue", """{"text":"Your brush head is three months old.","button":[
            {"buttonText":"Remind me","buttonUrl":"remind","type":3},{"buttonText":"Later","buttonUrl":"later","type":3}]}""")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val health = screen.get().supportFragmentManager.fragments.filterIsInstance<HealthFragment>().single()
        val frame = health.childFragmentManager.fragments.filterIsInstance<ChatFrameFragment>().single()
        // Waits until the view model holds the seeded reply before the window is laid out.
        waitUntil { frame.viewModel.aiResultLiveData.value != null }
        val window = screen.get().window.decorView
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 2400)
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS) // the card flips in over 1 s
        val card = frame.binding.aiFlipper.getChildAt(0)
        val remind = card.findViewById<View>(R.id.btn_one)!!
        val remindChoice = card.findViewById<CheckBox>(R.id.btn_one_text)!!
        // Both choices show their buttonText, in the order the reply lists them.
        assertEquals(listOf("Remind me", "Later"), listOf(remindChoice.text.toString(), card.findViewById<CheckBox>(R.id.btn_two_text)!!.text.toString()))
        touchAtCentre(screen.get(), remind)
        // The touch target must be at least 48 dp, which at xxhdpi (density 3) is 144 px, and the
        // touched choice must end checked.
        assertTrue(remind.height >= 48 * app.resources.displayMetrics.density && remindChoice.isChecked)
        screen.destroy()
        // the next test starts with no brush, no stored card and no answer
        server.seed("SetAIDialogue", "null")
        // Both databases are opened for the current user's id, so only that user's tables are
        // cleared.
        RobotDatabase.getInstance(app, UserSession.getUserId()).clearAllTables()
        UserDatabase.getInstance(app, UserSession.getUserId()).clearAllTables()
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
