package ui.indicator

import androidx.viewpager.widget.ViewPager
import indicator.IndicatorOptions

/**
 * An interface for page indicators that follow the page changes of a ViewPager
 */
interface PageIndicatorListener : ViewPager.OnPageChangeListener {
    /**
     * Function that defines the logic for setting options to the view
     * @param options: IndicatorOptions options to be set
     */
    fun setIndicatorOptions(options: IndicatorOptions)
}
