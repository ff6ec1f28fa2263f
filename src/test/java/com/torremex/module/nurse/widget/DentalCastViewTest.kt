/*
 * Builds a DentalCastView at an exact 400 by 200 px and records a copy of every status map it
 * reports. Taps are single ACTION_UP events passed straight to onTouchEvent, with no down event
 * before them. A quadrant counts as marked when its image is visible. The reported maps hold 1 for
 * a marked quadrant and 0 for a clear one.
 */
package com.torremex.module.nurse.widget

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.norbetro.noopsychebrush.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The tooth model: a tap on a quadrant marks or clears it and reports all four; the centre and a locked model do nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DentalCastViewTest {

    /**
     * Each entry is a copy, so later changes to the map passed in cannot alter earlier records.
     */
    private val reported = ArrayList<Map<Int, Int>>()

    private fun cast() = DentalCastView(RuntimeEnvironment.getApplication()).apply {
        // Without an exact measure and layout the view would have no size, and the tap coordinates
        // would mean nothing.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        measure(exactly(400), exactly(200))
        layout(0, 0, 400, 200)
        setOnChangeStatusListener(object : DentalCastView.OnChangeStatusListener {
            override fun onStatusChanged(statusMap: HashMap<Int, Int>) {
                reported.add(HashMap(statusMap))
            }
        })
    }

    private fun DentalCastView.tapUp(x: Float, y: Float): Boolean {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, and meta state is 0.
        return onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun DentalCastView.shown(id: Int) = findViewById<ImageView>(id)!!.visibility == View.VISIBLE

    @Test
    fun aTapTogglesItsQuadrantAndReportsTheFourStates() {
        val cast = cast()
        // (20, 20) is inside the top-left corner, which is key 0.
        cast.tapUp(20f, 20f)
        assertEquals(true, cast.shown(R.id.iv_left_top))
        // (380, 180) is the bottom-right corner, key 2, which the map shows as 1.
        cast.tapUp(380f, 180f)
        assertEquals(true, cast.shown(R.id.iv_right_bottom))
        // keys run clockwise from the top left
        assertEquals(mapOf(0 to 1, 1 to 0, 2 to 1, 3 to 0), reported.last())
        // A second tap on the same corner clears it, and key 0 is reported as 0 again.
        cast.tapUp(20f, 20f)
        assertEquals(false, cast.shown(R.id.iv_left_top))
        assertEquals(mapOf(0 to 0, 1 to 0, 2 to 1, 3 to 0), reported.last())
    }

    @Test
    fun theCentreAndALockedModelChangeNothing() {
        val cast = cast()
        // 400x200: the centre runs from (100,50) to (300,150), inside all four quadrants' corners
        cast.tapUp(150f, 60f)
        // The centre tap reports nothing.
        assertEquals(0, reported.size)
        cast.setTouchEnable(false)
        // A locked model does not consume the tap, and the bottom-left corner stays hidden.
        assertEquals(false, cast.tapUp(20f, 180f))
        assertEquals(false, cast.shown(R.id.iv_left_bottom))
        assertEquals(0, reported.size)
    }

    @Test
    fun savedStatesShowTheirQuadrantsAndKeepTheOthers() {
        val cast = cast()
        // Key 1 is the top-right corner.
        cast.setInitStatusData(hashMapOf(1 to 1))
        assertEquals(true, cast.shown(R.id.iv_right_top))
        assertEquals(false, cast.shown(R.id.iv_left_top))
        // Tapping the saved top-right corner clears it, so all four keys are reported as 0.
        cast.tapUp(380f, 20f)
        assertEquals(mapOf(0 to 0, 1 to 0, 2 to 0, 3 to 0), reported.last())
    }
}
