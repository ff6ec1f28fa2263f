/*
 * Builds the plan page's tab strip. Each PlanTitleInfo gets one scaled title view, and a rounded
 * line indicator is added only when there are at least two titles. Each title gets a click
 * listener bound to its index. It is also passed to the activity's applyAttr with its text color
 * resource, so the activity can change that color later.
 */
package app.plan

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import theme.ColorHelper
import util.DensityUtils
import com.norbetro.noopsychebrush.R
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles.ScalePagerTitleView
import com.torremex.module.plan.PlanTitleInfo
import com.torremex.module.plan.page.PlanActivity
import find.page.TabClickListener
import indicator.PagerTitleView
import navigator.NavigatorAdapter
import navigator.PagerIndicator

class PlanTitleAdapter(private val titles: ArrayList<PlanTitleInfo>, private val activity: PlanActivity) : NavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context): PagerIndicator? {
        val indicator: LinePagerIndicator?
        if(titles.size > 1) {
            indicator = LinePagerIndicator(context)
            indicator.mode = 2
            indicator.roundRadius = DensityUtils.dp2px(context, 2f).toFloat()
            indicator.lineHeight = DensityUtils.dp2px(context, 6f).toFloat()
            indicator.lineWidth = DensityUtils.dp2px(context, 24f).toFloat()
            indicator.setColors(Color.parseColor("#DE4648"))
        } else {
            indicator = null
        }
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): PagerTitleView {
        val titleView = ScalePagerTitleView(context, 20)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        // Lazily create the shared color helper
        if (ColorHelper.instance == null) {
            synchronized(ColorHelper::class.java) {
                if (ColorHelper.instance == null) {
                    ColorHelper.instance = ColorHelper()
                }
            }
        }
        val colorHelper = ColorHelper.instance!!
        titleView.setTextColor(colorHelper.getColor(R.color.textColor_333333))
        // index must lie in 0 until titles.size, the range that getCount reports.
        titleView.text = titles[index].title
        titleView.setOnClickListener(TabClickListener(index, 3, activity))
        activity.applyAttr(titleView, "textColor",  R.color.textColor_333333)
        return titleView
    }
}
