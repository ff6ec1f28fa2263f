/*
 * Tests WeekDataChart's drawing and touch handling. A recording Canvas keeps only the lines drawn
 * with the chart's columnPaint, which gives each bar's x, base y and top y. The chart is laid out
 * at 350 by 230 px at density 1, and each value is a fraction of the full bar height across seven
 * columns. Taps are sent as down and up events to onTouchEvent, and selectedIndex is then read.
 */
package com.cyrivo.baselibrary.widget.chart

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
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
class WeekDataChartTest {

    /** Keeps the bars: lines drawn with the chart's column paint. */
    private class BarCanvas(val columnPaint: Paint) : Canvas() {
        /**
         * Each entry holds x, start y and stop y.
         */
        val bars = ArrayList<FloatArray>()
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            // Paints are compared by identity, so lines drawn with any other paint are ignored.
            if (paint === columnPaint) bars.add(floatArrayOf(startX, startY, stopY))
        }
    }

    private fun chart() = WeekDataChart(RuntimeEnvironment.getApplication()).apply {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // density 1: the plot runs from x 30 to 350 and from y 30 (top) to 200 (baseline)
        measure(exactly(350), exactly(230))
        layout(0, 0, 350, 230)
    }

    @Test
    fun barsRiseInProportionToTheirValueInEvenColumns() {
        val chart = chart()
        // Seven values, one per column, with 1 meaning full height.
        chart.setValues(floatArrayOf(0.5f, 1f, 0f, 0.2f, 0f, 0f, 0f))
        val canvas = BarCanvas(chart.columnPaint)
        chart.draw(canvas)
        // zero values are dots, not bars
        assertEquals(2 + 1, canvas.bars.size)
        val (x0, base0, top0) = canvas.bars[0].toList()
        // The first bar, column 0, is centred at 57.5; column centres are 45 px apart, as the
        // 102.5 of the second bar shows.
        assertEquals(57.5f, x0, 0.01f)
        assertEquals(200f, base0, 0.01f)
        // the full height is 165 px: y0 - y1 less a 5 px margin
        assertEquals(200f - 82.5f, top0, 0.01f)
        assertEquals(102.5f, canvas.bars[1][0], 0.01f)
        // A value of 1 reaches 200 - 165 = 35.
        assertEquals(35f, canvas.bars[1][2], 0.01f)
        // This third bar belongs to column 3, because column 2 is zero: 0.2 × 165 = 33.
        assertEquals(200f - 33f, canvas.bars[2][2], 0.01f)
    }

    @Test
    fun aWeekWithNoDataDrawsNoBarsThoughAColumnWasSelected() {
        val chart = chart()
        // A column is selected before any values are given.
        chart.selectedIndex = 5
        chart.setValues(floatArrayOf())
        val canvas = BarCanvas(chart.columnPaint)
        chart.draw(canvas)
        chart.setValues(null)
        chart.draw(canvas)
        // Neither the empty array nor null draws a bar, and neither throws.
        assertEquals(0, canvas.bars.size)
    }

    @Test
    fun aTapSelectsTheColumnUnderIt() {
        val chart = chart()
        fun tap(x: Float, y: Float) {
            val now = SystemClock.uptimeMillis()
            chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        }
        chart.draw(BarCanvas(chart.columnPaint))
        // x 130 lies in column 2, whose centre is 147.5 at the 45 px spacing seen in the bar test.
        tap(130f, 100f)
        assertEquals(2, chart.selectedIndex)
        // left of the columns and above the plot nothing changes
        tap(20f, 100f)
        // y 10 lies above the plot's top at 30.
        tap(130f, 10f)
        assertEquals(2, chart.selectedIndex)
        // A tap near the right edge selects the last column, 6.
        tap(349f, 150f)
        assertEquals(6, chart.selectedIndex)
    }
}
