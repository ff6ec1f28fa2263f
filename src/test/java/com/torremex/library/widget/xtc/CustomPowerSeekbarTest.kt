package com.torremex.library.widget.xtc

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.ui.strength_k1.StrengthXTCActivity
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A release on the strength seekbar picks the level of the band under the finger. */
@RunWith(RobolectricTestRunner::class)
class CustomPowerSeekbarTest {

    @Test
    fun aReleasePicksTheBandUnderTheFingerAndTheLabelStripIsIgnored() {
        // no brush bound (the database is process-wide): a level is only stored, not sent
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        UserDatabase.getInstance(app, UserSession.getUserId()).clearAllTables()
        val activity = Robolectric.buildActivity(StrengthXTCActivity::class.java).setup().get()
        val bar = activity.binding.powerSeekbar
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        bar.measure(exactly(300), exactly(100))
        bar.layout(0, 0, 300, 100)
        val left = bar.trackBounds.left
        fun release(x: Float, y: Float = bar.trackBounds.top + 10): Int {
            val now = SystemClock.uptimeMillis()
            bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
            return bar.progressIndex
        }
        // at density 1 the bands part at left + 52.2, 103.4 and 154.6 px
        assertEquals(0, release(left + 30))
        assertEquals(1, release(left + 80))
        assertEquals(2, release(left + 130))
        assertEquals(3, release(left + 200))
        // a press alone commits nothing, and neither does a release on the label strip below the track
        val now = SystemClock.uptimeMillis()
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left + 30, 10f, 0))
        assertEquals(3, bar.progressIndex)
        assertEquals(3, release(left + 30, bar.trackBounds.bottom - 5))
    }
}
