/*
 * Shrinks off-centre ViewPager2 pages and moves them inward. The minimum scale is fixed at 0.85,
 * so scaleFactor is always 0.2: position 0.5 gives max(0.9, 0.85) = 0.9 and position 1 gives 0.85.
 * Elevation -|position| keeps the centre page on top.
 */
package transform

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.xiaomi.push.o0_2
import kotlin.math.abs
import kotlin.math.max

/**
 * 自定义PageTransformer
 *
 */
class ScalePageTransformer : ViewPager2.PageTransformer {
    //缩放的大小
    var scaleFactor = 0f
    override fun transformPage(page: View, position: Float) {
//最小的控件占整个控件的0.85
        val scale = 0.85
//根据比例选择缩放因子
        if (scale >= 0.8) {
            scaleFactor = 0.2f
        } else if (scale >= 0.6) {
            scaleFactor = 0.3f
        } else {
            scaleFactor = 0.4f
        }
//越靠近中间的页面层级越高
        page.elevation = -abs(position)
//透明度，计算后未应用到页面
        max(1.0f - abs(position * 0.5f), 0.5f)
//根据比例设定缩放因子
        val scaleFactor = max(1.0f - abs(scaleFactor * position), scale.toFloat())
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
//按缩放后留出的空间反向平移，使页面贴近两侧
        page.translationX = (1.0f - scaleFactor) * if (position > 0) {
            -page.width
        } else {
            page.width
        }.toFloat() + o0_2.H(0.0f.toInt() / 2) * position


    }
}
