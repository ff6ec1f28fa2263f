/*
 * Only turns a ThreeLeafView: the Int animator value out of 100 maps to a quarter turn, so 100
 * gives 90 degrees, then the view redraws.
 */
package app.widget.anim

import android.animation.ValueAnimator
import com.torremex.library.widget.ThreeLeafView

class ThreeLeafSpinListener(val leafView: ThreeLeafView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        leafView.rotateAngle = ((animation.animatedValue as Int) * 90.0f) / 100.0f
        leafView.invalidate()
    }
}
