package com.norbetro.noopsychebrush.page.main.fragment.indicators

import android.graphics.Typeface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tab title grows from 0.8 to full size as its page comes in, shrinks as it leaves, and is bold only while selected. */
@RunWith(RobolectricTestRunner::class)
class ScalePagerTitleViewTest {
    @Test
    fun theTitleScalesWithThePagerAndIsBoldWhenSelected() {
        val title = ScalePagerTitleView(RuntimeEnvironment.getApplication())

        title.onEnter(1, 3, 0.5f, true)
        assertEquals(0.9f, title.scaleX, 1e-4f)
        title.onLeave(1, 3, 1f, true)
        assertEquals(0.8f, title.scaleY, 1e-4f)

        title.onSelected(1, 3)
        assertEquals(Typeface.BOLD, title.typeface.style)
        title.onDeselected(1, 3)
        assertEquals(Typeface.NORMAL, title.typeface?.style ?: Typeface.NORMAL)
    }
}
