/*
 * Builds the tab bar for ChooseLedActivity, with one title view per LedTitleEntity and one line
 * indicator.
 */
package com.norbetro.noopsychebrush.page.device.ui.led

import android.content.Context
import androidx.core.content.ContextCompat
import com.torremex.library.db.entity.publicc.LedTitleEntity
import com.torremex.library.resource.R.color
import com.torremex.library.resource.R.dimen
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles.ScalePagerTitleView
import android.util.TypedValue

class LedTitleAdapter(private val data: List<LedTitleEntity>, private val activity: ChooseLedActivity) : navigator.NavigatorAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Draws a red line whose width and height come from the device indicator dimension resources.
     */
    override fun getIndicator(context: Context): navigator.PagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(ContextCompat.getColor(context, color.textColor_red))
        indicator.mode = 2
        indicator.lineWidth = context.resources.getDimension(dimen.device_indicator_width)
        indicator.lineHeight = context.resources.getDimension(dimen.device_indicator_height)
        return indicator
    }

    /**
     * Each title shows its entity's title at 20sp and switches between the selected and normal
     * colors. On click, it moves both the pages and the indicator to its index through
     * LedTabClickListener.
     */
    override fun getTitleView(context: Context, index: Int): indicator.PagerTitleView {
        val iPagerView = ScalePagerTitleView(context, 20)
        iPagerView.text = data[index].title
        iPagerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        iPagerView.selectedColor = ContextCompat.getColor(activity, color.textColor_333333)
        iPagerView.normalColor = ContextCompat.getColor(activity, color.textColor_white)
        iPagerView.setOnClickListener(LedTabClickListener(index, activity))
        return iPagerView
    }
}
