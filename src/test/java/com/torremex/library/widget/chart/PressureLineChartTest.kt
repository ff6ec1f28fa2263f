/*
 * Drives PressureLineChart and its gesture listener at a fixed size under Robolectric. One test
 * draws onto a Canvas that keeps only segments in the chart's two line paints, then checks where
 * the samples land and which paint each segment gets. The other hands flings to
 * PressureLineChartGestureListener and records what the chart asks of its FrameLayout parent.
 */
package com.torremex.library.widget.chart

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.chart.PressureLineChartGestureListener
import chart.AxisLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PressureLineChartTest {

    /** Keeps the segments drawn with either line paint. */
    private class LineCanvas(val paints: Set<Paint>) : Canvas() {
        val lines = ArrayList<Pair<List<Float>, Paint>>()
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            // Segments in any other paint are dropped, so the count and order of lines reflect
            // only the pressure line.
            if (paint in paints) lines.add(listOf(startX, startY, stopX, stopY) to paint)
        }
    }

    /** Records what the chart asks of its parent. */
    private class Parent : FrameLayout(RuntimeEnvironment.getApplication()) {
        val asks = ArrayList<Boolean>()
        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            asks.add(disallowIntercept)
        }
    }

    private fun chart() = PressureLineChart(RuntimeEnvironment.getApplication()).apply {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // density 1: samples run from x 20 to 220, values from y 100 (0) to 0 (maxValue)
        measure(exactly(220), exactly(116))
        layout(0, 0, 220, 116)
    }

    @Test
    fun pressureLineScalesToTheAxesAndMarksTheOverPressureBand() {
        val chart = chart()
        chart.maxX = 10f
        chart.maxValue = 600f
        chart.yLabels = arrayListOf(AxisLabel(0f, "0"), AxisLabel(50f, "1"), AxisLabel(400f, "2"), AxisLabel(600f, "3"))
        // With maxX 10, the 200 px run gives 20 px per sample, so the four samples sit at x 20,
        // 40, 60 and 80. A value of 300 out of maxValue 600 lands halfway, at y 50, and 900 is
        // held at the top, y 0.
        chart.points = arrayListOf(0f, 300f, 600f, 900f)
        chart.showOverPressure = true
        val canvas = LineCanvas(setOf(chart.normalPaint, chart.overPaint))
        chart.draw(canvas)
        // Four samples are joined by three segments.
        assertEquals(3, canvas.lines.size)
        assertEquals(listOf(20f, 100f, 40f, 50f), canvas.lines[0].first)
        assertSame(chart.normalPaint, canvas.lines[0].second)
        // above the second-highest label the line is over pressure; values past the top are clipped
        assertEquals(listOf(40f, 50f, 60f, 0f), canvas.lines[1].first)
        // The second-highest label is 400, so the segment from 300 up to 600 takes overPaint,
        // while the one from 0 to 300 keeps normalPaint.
        assertSame(chart.overPaint, canvas.lines[1].second)
        assertEquals(listOf(60f, 0f, 80f, 0f), canvas.lines[2].first)

        chart.showOverPressure = false
        val plain = LineCanvas(setOf(chart.normalPaint, chart.overPaint))
        chart.draw(plain)
        // With the band turned off, every segment is expected in normalPaint.
        assertEquals(listOf(chart.normalPaint), plain.lines.map { it.second }.distinct())
    }

    @Test
    fun horizontalFlingsKeepTheGestureInTheChartAndVerticalOnesHandItBack() {
        val chart = chart()
        val parent = Parent()
        parent.addView(chart)
        val listener = PressureLineChartGestureListener(chart)
        val event = { x: Float, y: Float -> MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0) }
        listener.onFling(event(200f, 50f), event(50f, 250f), -900f, 900f)
        listener.onFling(event(50f, 250f), event(60f, 50f), 0f, -900f)
        // too short either way: the parent is not asked
        listener.onFling(event(50f, 50f), event(150f, 150f), 900f, 900f)
        // Only the first two flings reach the parent: the first with true, the second, moving
        // straight up, with false. The third moves 100 px each way, which counts as too short.
        assertEquals(listOf(true, false), parent.asks)
    }
}
