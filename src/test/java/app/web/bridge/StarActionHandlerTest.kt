package app.web.bridge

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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.BlindBoxStore

/** The page's star action 4 opens the adventure rules page, coloured by the blind box's sex. */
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

        StarActionHandler().handle("""{"type":4,"data":{"mac":"BB:02"}}""", callback)
        val girl = shadowOf(app).nextStartedActivity
        assertEquals(R.color.web_girl_bg, girl.getIntExtra("bg", 0))
        assertTrue(girl.getStringExtra("webUrl")!!.contains("chapter=1&"))
    }
}
