package com.torremex.library.widget

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorremexSeekbarTest {

    private val picked = ArrayList<Int>()

    private fun seekbar() = TorremexSeekbar(RuntimeEnvironment.getApplication()).apply {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        measure(exactly(400), exactly(100))
        layout(0, 0, 400, 100)
        setOnSeekChangeListener(object : TorremexSeekbar.SeekChangeListener {
            override fun onPowerLevelSelected(progress: Int) {
                picked.add(progress)
            }
        })
    }

    private fun TorremexSeekbar.touch(action: Int, x: Float, y: Float = 50f) {
        val now = SystemClock.uptimeMillis()
        onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun releaseSnapsToTheTickUnderTheFingerAndReportsOnlyChanges() {
        val bar = seekbar()
        // at density 1 the ticks are drawn from 15 px in, 10 px apart
        bar.touch(MotionEvent.ACTION_UP, 45f)
        assertEquals(3, bar.progress)
        bar.touch(MotionEvent.ACTION_UP, 47f)
        assertEquals(listOf(3), picked)
        bar.touch(MotionEvent.ACTION_UP, 399f)
        assertEquals(31, bar.progress)
        // left of the track rounds below zero and is ignored
        bar.touch(MotionEvent.ACTION_UP, -20f)
        assertEquals(31, bar.progress)
        assertEquals(listOf(3, 31), picked)
    }

    @Test
    fun dragMovesOnlyFromTheThumbAndStaysInsideTheTrack() {
        val bar = seekbar()
        // progress starts at 2: a press far from the thumb starts no drag
        bar.touch(MotionEvent.ACTION_DOWN, 200f)
        bar.touch(MotionEvent.ACTION_MOVE, 120f)
        assertEquals(2, bar.progress)
        // a press on the thumb, drawn over tick 2 at 35 px, starts a drag
        bar.touch(MotionEvent.ACTION_DOWN, 35f)
        // tick 6 is drawn at 75 px
        bar.touch(MotionEvent.ACTION_MOVE, 76f)
        assertEquals(6, bar.progress)
        // beyond the right limit (400 - 20) nothing changes
        bar.touch(MotionEvent.ACTION_MOVE, 390f)
        assertEquals(6, bar.progress)
        assertEquals(listOf(6), picked)
    }
}
