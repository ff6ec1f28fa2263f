/*
 * Builds an ExpandTextView, sets a note, measures it at an exact 300 px width with an unbounded
 * height, and dispatches the content's pre-draw pass by hand. The line limit is then judged on
 * laid-out text. The results are read from tv_content's maxLines and from tv_state's visibility
 * and label.
 */
package com.torremex.module.nurse.widget

import android.app.Application
import android.view.View
import android.widget.TextView
import com.norbetro.noopsychebrush.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A note longer than its line limit folds, and its toggle unfolds and folds it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpandTextViewTest {

    @Test
    fun aLongNoteFoldsAndTheToggleUnfoldsIt() {
        // A limit of one line, against a note of three lines.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.nurse_show_lines, "1").build()
        val view = ExpandTextView(RuntimeEnvironment.getApplication(), attrs)
        val content = view.findViewById<TextView>(R.id.tv_content)!!
        val toggle = view.findViewById<TextView>(R.id.tv_state)!!
        view.setText("first line\nsecond line\nthird line")
        val exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        view.measure(exactly, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 300, view.measuredHeight)
        // Dispatched directly after layout, so the content's pre-draw listener runs on measured
        // lines.
        content.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(View.VISIBLE, toggle.visibility)
        assertEquals(1, content.maxLines)

        toggle.performClick()
        // Unfolding lifts the limit to Int.MAX_VALUE, and folding restores the limit of 1.
        assertEquals(Int.MAX_VALUE, content.maxLines)
        assertEquals("收起", toggle.text.toString())
        toggle.performClick()
        assertEquals(1, content.maxLines)
        assertEquals("展开", toggle.text.toString())
    }

    @Test
    fun aShortNoteHasNoToggle() {
        // With no attributes the default line limit applies, which a single line does not exceed.
        val view = ExpandTextView(RuntimeEnvironment.getApplication(), null)
        val content = view.findViewById<TextView>(R.id.tv_content)!!
        view.setText("one line")
        val exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        view.measure(exactly, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 300, view.measuredHeight)
        content.viewTreeObserver.dispatchOnPreDraw()
        // A note within the limit hides the toggle with GONE, so it takes no space.
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.tv_state)!!.visibility)
    }
}
