/*
 * Builds a CalendarView whose month view class is named through an attribute set, and lays it out
 * at 700 by 600 px. It marks one day of the current month and draws the first child into a
 * recording Canvas. The canvas subclass keeps every circle, every text with its paint colour, and
 * a count of filled rounded boxes, so the asserts check draw calls rather than pixels. A tap
 * dispatched at the centre of the marked day's cell is then checked against the select listener.
 */
package com.norbetro.noopsychebrush.page.report.calendar

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import calendarmodel.CalendarDay
import com.haibin.calendarview.CalendarView
import com.norbetro.noopsychebrush.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** The wash report's month calendar: today boxed, marked days dotted, other months greyed, taps reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorremexMonthViewTest {

    /**
     * Only these three draw calls are overridden and recorded. Every other call goes to Canvas
     * unchanged.
     */
    private class DrawCanvas : Canvas() {
        val dots = ArrayList<Triple<Float, Float, Int>>()
        /**
         * Keyed by the text. A day number that appears twice in the grid, once from this month and
         * once from a neighbouring month, collects both colours under one key.
         */
        val texts = HashMap<String, MutableList<Int>>()
        var filledBoxes = 0
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { dots.add(Triple(cx, cy, paint.color)) }
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts.getOrPut(text) { ArrayList() }.add(paint.color) }
        override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { if (paint.style == Paint.Style.FILL) filledBoxes++ }
    }

    @Test
    fun monthShowsTodayMarksAndMonthsAndReportsATap() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.month_view, TorremexMonthView::class.java.name).build()
        val calendar = CalendarView(context, attrs)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        calendar.measure(exactly(700), exactly(600))
        calendar.layout(0, 0, 700, 600)

        val now = Calendar.getInstance()
        // Keeps the mark off today: if today is the 15th, the 16th is marked. The dot and today's
        // box therefore fall in different cells.
        val markedDay = if (now.get(Calendar.DAY_OF_MONTH) == 15) 16 else 15
        val mark = CalendarDay().apply {
            setYear(calendar.curYear); setMonth(calendar.curMonth); setDay(markedDay); setSchemeColor(0xff6666ff.toInt())
        }
        calendar.setSchemeDate(mapOf(mark.toString() to mark))
        val page = calendar.getChildAt(0) as TorremexMonthView
        val canvas = DrawCanvas()
        page.draw(canvas)

        // cells are 100 px (density 1); the month's first day sits under its weekday, Sunday first
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Worked example: if the 1st is a Wednesday, DAY_OF_WEEK is 4 and SUNDAY is 1, so the 1st
        // has index 3. Marking the 15th gives 3 + 14 = 17, which is row 2, column 3, the cell at x
        // 300, y 200.
        val index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + markedDay - 1
        val x = index % 7 * 100f
        val y = index / 7 * 100f
        // The dot is centred across the cell, with its y 10 px above the cell's bottom edge. In
        // the example above it sits at (350, 290). The single-element list also means no other day
        // gets a dot.
        assertEquals(listOf(Triple(x + 50, y + 100 - 4 - 6, 0xff6666ff.toInt())), canvas.dots)
        // A count of one means only one filled box is drawn, today's.
        assertEquals(1, canvas.filledBoxes)
        // contains is used because the same day number may also be drawn for a neighbouring month
        // in another colour.
        assertTrue(canvas.texts[now.get(Calendar.DAY_OF_MONTH).toString()]!!.contains(0xffffffff.toInt()))
        assertTrue(canvas.texts["1"]!!.contains(0xff333333.toInt()))
        // the grid's last cells belong to the next month
        assertTrue(canvas.texts[page.o[41].day.toString()]!!.contains(0xff999999.toInt()))

        val picked = ArrayList<Pair<String, Boolean>>()
        calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDay?) {}
            override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) { picked.add(calendar.toString() to isClick) }
        })
        val time = SystemClock.uptimeMillis()
        // DOWN and UP are sent at the same point, 50 ms apart, in the middle of the marked cell.
        // The listener is expected to report it once, with isClick true.
        calendar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x + 50, y + 50, 0))
        calendar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x + 50, y + 50, 0))
        assertEquals(listOf(mark.toString() to true), picked)
    }
}
