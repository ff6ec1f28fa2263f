/*
 * Passes each frame's animated value to the image view's value-change listener as a whole number.
 */
package imagepreview.animation

import android.animation.ValueAnimator
import com.torremex.library.imagepreview.widget.SmoothImageView

class CallbackAnimatorUpdateListener(private val imageView: SmoothImageView): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Values that are not integer text, such as floats, fall back to 0.
        val number = animation.animatedValue.toString().toIntOrNull() ?: 0
        imageView.valueChangeListener?.onValueChange(number)
    }
}
