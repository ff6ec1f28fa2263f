package app.web.bridge

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torremex.library.base.BaseApplication
import com.torremex.library.entrys.result.BrushWinPelnoVelResult
import com.torremex.module.web.R
import com.torremex.module.web.activity.WebAc
import jsbridge.BridgeCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.BlindBoxStore

/** The page's star action 4 opens the adventure rules page, coloured by the blind box's sex, with its robot's panel over it on a tap. */
@RunWith(RobolectricTestRunner::class)
class StarActionHandlerTest {

    @Test
    fun rulesPageOpensWithTheStarUrlAndTheColourOfTheStoredBlindBox() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        // ARouter keeps the application it was first started with; point it at this test's one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        BlindBoxStore.instance = null
        BlindBoxStore(app).savePelnoVel("AA:01", BrushWinPelnoVelResult(sex = 1))
        val callback = object : BridgeCallback { override fun onCallBack(data: String?) {} }

        StarActionHandler().handle("""{"type":4,"data":{"mac":"AA:01","chapter":2,"activityId":"a7","sort":3}}""", callback)
        val boy = shadowOf(app).nextStartedActivity
        assertEquals(WebAc::class.java.name, boy.component!!.className)
        assertEquals(R.color.web_boy_bg, boy.getIntExtra("bg", 0))
        assertEquals("A3", boy.getStringExtra("page"))
        val url = boy.getStringExtra("webUrl")!!
        assertTrue(url, url.startsWith("http://127.0.0.1:18930/?chapter=2&") && url.contains("mac=AA%3A01") && url.endsWith("activityId=a7"))
        // the page opened, at a phone's size: the web page fills the space below the toolbar, and the robot's
        // chat panel shows over it only once its floating robot is tapped
        val page = Robolectric.buildActivity(WebAc::class.java, boy).setup().get()
        page.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        val web = page.binding.parent
        val toolbar = page.binding.toolbar
        assertEquals(listOf(top(toolbar) + toolbar.height, 2400), listOf(top(web), top(web) + web.height))
        assertTrue(!page.binding.flRobot.isShown)
        page.binding.floatAi.performClick()
        assertTrue(page.binding.flRobot.isShown)

        StarActionHandler().handle("""{"type":4,"data":{"mac":"BB:02"}}""", callback)
        val girl = shadowOf(app).nextStartedActivity
        assertEquals(R.color.web_girl_bg, girl.getIntExtra("bg", 0))
        assertTrue(girl.getStringExtra("webUrl")!!.contains("chapter=1&"))
    }
}
