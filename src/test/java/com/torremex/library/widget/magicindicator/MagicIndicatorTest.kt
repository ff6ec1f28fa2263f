/*
 * Builds a MagicIndicator with a CommonNavigator whose adapter supplies three
 * SimplePagerTitleViews and a LinePagerIndicator. It lays the indicator out at 300x40, selects the
 * last tab through MagicIndicatorHelper and runs the main looper for a second so any scroll or
 * animation settles. It then reads the title row back out of the navigator to check the texts, the
 * selected and normal colours, and where the indicator sits.
 */
package com.torremex.library.widget.magicindicator

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import indicator.MagicIndicatorHelper
import indicator.PagerTitleView
import navigator.NavigatorAdapter
import navigator.PagerIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicIndicatorTest {

    private val titles = arrayOf("Day", "Week", "Month")

    @Test
    fun titlesComeFromTheAdapterAndSelectingATabMovesTheIndicatorUnderIt() {
        val context = RuntimeEnvironment.getApplication()
        val magicIndicator = MagicIndicator(context)
        // The navigator creates the indicator through the adapter, so the test keeps the instance
        // handed out in order to check it later.
        var indicator: LinePagerIndicator? = null
        val navigator = CommonNavigator(context)
        // In adjust mode the three titles share the 300 px width at 100 px each, which is why the
        // indicator under title 2 is expected at left 200 and 100 wide.
        navigator.isAdjustMode = true
        navigator.adapter = object : NavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getIndicator(context: Context): PagerIndicator {
                indicator = LinePagerIndicator(context)
                return indicator!!
            }

            override fun getTitleView(context: Context, index: Int): PagerTitleView {
                val title = SimplePagerTitleView(context)
                title.text = titles[index]
                title.selectedColor = Color.RED
                title.normalColor = Color.GRAY
                return title
            }
        }
        magicIndicator.navigator = navigator
        val helper = MagicIndicatorHelper(magicIndicator)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        magicIndicator.measure(exactly(300), exactly(40))
        magicIndicator.layout(0, 0, 300, 40)

        helper.selectTab(2)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        // The title row is taken as the first child of the navigator's first child; if the
        // navigator's inner layout changes, this lookup breaks.
        val row = (navigator.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val shown = (0 until row.childCount).map { row.getChildAt(it) as SimplePagerTitleView }
        assertEquals(titles.toList(), shown.map { it.text.toString() })
        assertEquals(listOf(Color.GRAY, Color.GRAY, Color.RED), shown.map { it.currentTextColor })
        assertEquals(200, indicator!!.left)
        assertEquals(100, indicator!!.width)
    }
}
