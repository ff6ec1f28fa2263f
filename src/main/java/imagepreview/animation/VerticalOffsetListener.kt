/*
 * Shifts the image view vertically by the change in an animated integer between frames, not by the
 * absolute value.
 */
package imagepreview.animation

import android.animation.ValueAnimator
import com.torremex.library.imagepreview.widget.SmoothImageView

class VerticalOffsetListener(private val imageView: SmoothImageView) : ValueAnimator.AnimatorUpdateListener {

    private var lastOffset = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val offset = animation.animatedValue.toString().toIntOrNull() ?: 0
        // While lastOffset is 0 nothing moves: values 10 then 25 first record 10, then shift by
        // 15.
        if (lastOffset != 0) {
            imageView.offsetTopAndBottom(offset - lastOffset)
        }
        lastOffset = offset
    }
}
