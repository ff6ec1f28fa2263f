package com.torremex.module.web.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.torremex.module.share.dialog.ClassifyShareDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A web page that offers sharing shows its share button in the toolbar, and a finger's tap on it offers the share targets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class WebAcTest {

    @Test
    fun aSharablePageShowsItsShareButtonAndATapOffersTheTargets() {
        val app = routeFromThisApp()
        val intent = Intent(app, WebAc::class.java).putExtra("webUrl", "http://127.0.0.1:18930/notice?Share=1").putExtra("title", "Notice")
        val page = Robolectric.buildActivity(WebAc::class.java, intent).setup().get()
        page.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        val share = page.binding.ivNext
        assertTrue(share.isShown && share.width > 0 && share.height > 0)
        val at = IntArray(2).also { share.getLocationInWindow(it) }
        val x = at[0] + share.width / 2f
        val y = at[1] + share.height / 2f
        val time = SystemClock.uptimeMillis()
        page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
        val targets = ShadowDialog.getLatestDialog()
        assertTrue(targets is ClassifyShareDialog && targets.isShowing)
    }
}
