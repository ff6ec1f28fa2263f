/*
 * Measures both day bar classes at an exact 1080 px width. The height is first given as AT_MOST
 * 2400, as under a wrap-content parent, and then as UNSPECIFIED, as inside a scrolling list.
 * Either way the measured height must equal 100 dp converted to px at the test's density.
 */
package com.torremex.module.nurse.widget

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import util.DensityUtils

/** The day bars: with a wrapped height, or in a scrolling list, each takes its own 100 dp. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HorizontalDaySeekBarTest {

    @Test
    fun aWrappedBarIsAHundredDpHigh() {
        val app = RuntimeEnvironment.getApplication()
        // 100 dp in px at the test device's density.
        val hundred = DensityUtils.dp2px(app, 100f)
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        for (bar in listOf(HorizontalDaySeekBar(app), HorizontalDaySeekBar2(app))) {
            bar.measure(width, View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
            assertEquals(hundred, bar.measuredHeight)
            // An UNSPECIFIED height gives no upper bound, yet the bar still takes 100 dp.
            bar.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            assertEquals(hundred, bar.measuredHeight)
        }
    }
}
