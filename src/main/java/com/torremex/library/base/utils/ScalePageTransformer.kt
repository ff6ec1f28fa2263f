/*
 * Scales ViewPager pages down linearly as they leave the center. Position 0.5 gives 0.75*0.5+1-0.5
 * = 0.875, and the scale reaches 0.75 at one page away or more.
 */
package com.torremex.library.base.utils

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScalePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val scale: Float =
            if (0 <= position.toDouble() && position <= 1) { // [ 0, 1 ]
                0.75f * position + 1 - position
            } else if (-1 <= position && position < 0) { //[ -1, 0 )
                1 + position - 0.75f * position
            } else {
                0.75f
            }

        view.scaleX = scale
        view.scaleY = scale
    }
}
