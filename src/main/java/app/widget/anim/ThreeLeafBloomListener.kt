/*
 * Drives a ThreeLeafView's bloom. On each animator frame it turns the Int value into a bloom
 * scale, three leaf offsets taken from the given dp starts, and a rotation, then redraws the view.
 */
package app.widget.anim

import android.animation.ValueAnimator
import com.torremex.library.widget.ThreeLeafView

class ThreeLeafBloomListener(
    val leafView: ThreeLeafView,
    val bloomStartA: Float,
    val bloomStartB: Float,
    val bloomStartC: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or the cast fails. The value works as a
        // percentage: 100 gives the full offsets and a 90-degree turn.
        val itemsAnimatedValue = (animation.animatedValue as Int).toFloat()
        
        // The scale grows 1.4 times as fast as the progress and is capped at 1
        val scale = (1.4f * itemsAnimatedValue) / 100f
        leafView.bloomScale = scale
        // From a value of about 72, the raw scale passes 1. For example, 80 gives 1.12, which is
        // then held at 1.
        if (scale >= 1.0f) {
            leafView.bloomScale = 1.0f
        }
        
        // Each leaf offset grows with the progress
        leafView.firstLeafOffset = (ThreeLeafView.dp2px(bloomStartA) * itemsAnimatedValue) / 100f
        leafView.secondLeafOffset = (ThreeLeafView.dp2px(bloomStartB) * itemsAnimatedValue) / 100f
        leafView.thirdLeafOffset = (ThreeLeafView.dp2px(bloomStartC) * itemsAnimatedValue) / 100f
        
        // For example, a value of 50 gives a scale of 0.7, offsets at half their dp2px start, and
        // 45 degrees.
        leafView.rotateAngle = (itemsAnimatedValue * 90.0f) / 100.0f
        // Redraws so the view picks up the fields set above.
        leafView.invalidate()
    }
}
