/*
 * Moves only the three leaf offsets of a ThreeLeafView in step with an Int animator value, leaving
 * scale and rotation untouched, then redraws.
 */
package app.widget.anim

import android.animation.ValueAnimator
import com.torremex.library.widget.ThreeLeafView

class ThreeLeafPetalListener(
    val leafView: ThreeLeafView,
    val bloomStartA: Float,
    val bloomStartB: Float,
    val bloomStartC: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val itemsAnimatedValue = (animation.animatedValue as Int).toFloat()
        // For example, at a value of 30 each offset is 0.3 times the pixel size of its dp start.
        leafView.firstLeafOffset = (ThreeLeafView.dp2px(bloomStartA) * itemsAnimatedValue) / 100f
        leafView.secondLeafOffset = (ThreeLeafView.dp2px(bloomStartB) * itemsAnimatedValue) / 100f
        leafView.thirdLeafOffset = (ThreeLeafView.dp2px(bloomStartC) * itemsAnimatedValue) / 100f
        leafView.invalidate()
    }
}
