/*
 * Keeps horizontal flings on the bar chart and hands vertical flings back to its parent. The start
 * and end points of a fling must differ by more than 120 pixels on one axis, with nonzero velocity
 * on that axis. The other callbacks return false or do nothing.
 */
package app.chart

import android.view.GestureDetector
import android.view.MotionEvent
import com.torremex.library.widget.chart.SuperBarChart
import kotlin.math.abs

/**
 * 图表手势监听器, 根据滑动方向决定父控件是否拦截触摸事件
 *
 */
class SuperBarChartGestureListener(
    val control: SuperBarChart,
) : GestureDetector.OnGestureListener {
    override fun onDown(e: MotionEvent): Boolean = false

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean = false

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // The start event must be non-null; a null e1 throws here.
        val fromX = e1!!.x
        val toX = e2.x
        val fromY = e1.y
        val toY = e2.y
        val fling_min_distance = 120
        // Horizontal travel is tested before vertical. Example: y from 300 to 500 with x unchanged
        // fails both x tests and passes the last one, so the parent may intercept.
        if (fromX - toX > fling_min_distance && abs(velocityX) > 0) {
            control.parent.requestDisallowInterceptTouchEvent(true)
        } else if (toX - fromX > fling_min_distance && abs(velocityX) > 0) {
            control.parent.requestDisallowInterceptTouchEvent(true)
        } else if (fromY - toY > fling_min_distance && abs(velocityY) > 0) {
            control.parent.requestDisallowInterceptTouchEvent(false)
        } else if (toY - fromY > fling_min_distance && abs(velocityY) > 0) {
            control.parent.requestDisallowInterceptTouchEvent(false)
        }
        // The fling is never reported as consumed.
        return false
    }
}
