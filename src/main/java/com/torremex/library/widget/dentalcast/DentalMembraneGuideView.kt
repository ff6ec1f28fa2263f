/*
 * Stacks four full-size ImageViews over a background image inside a RelativeLayout, each stretched
 * with FIT_XY to cover the whole view. The white and yellow arrays hold image resources for the
 * same four positions in the same index order (left-up, left-down, right-up, right-down), so one
 * index picks the same position in either array.
 */
package com.torremex.library.widget.dentalcast

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.torremex.library.widget.R

class DentalMembraneGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {

    //多个分区图标

    val whiteIcons = arrayOf(
        R.mipmap.brushing_guidelines_k3_left_up_white,
        R.mipmap.brushing_guidelines_k3_left_down_white,
        R.mipmap.brushing_guidelines_k3_right_up_white,
        R.mipmap.brushing_guidelines_k3_right_down_white
    )

    val yellowIcons = arrayOf(
        R.mipmap.brushing_guidelines_k3_left_up_yellow,
        R.mipmap.brushing_guidelines_k3_left_down_yellow,
        R.mipmap.brushing_guidelines_k3_right_up_yellow,
        R.mipmap.brushing_guidelines_k3_right_down_yellow
    )

    //导航控件
    private var guideViews = arrayOfNulls<ImageView>(4)

    init {
        setBackgroundResource(R.mipmap.brushing_guidelines_k3_bg)
        // One MATCH_PARENT params object is reused for all four children, so they overlap exactly
        // and each fills the layout.
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        for (i in guideViews.indices) {
            guideViews[i] = ImageView(context)
            guideViews[i]!!.scaleType = ImageView.ScaleType.FIT_XY
            this.addView(guideViews[i], lp)
        }
    }
}
