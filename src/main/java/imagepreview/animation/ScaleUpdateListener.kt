/*
 * Sets each animated value as both the horizontal and vertical scale of the image view.
 */
package imagepreview.animation

import android.animation.ValueAnimator
import com.torremex.library.imagepreview.widget.SmoothImageView

class ScaleUpdateListener(private val imageView: SmoothImageView): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Unparsable values fall back to 0, which collapses the view to nothing.
        val f = (animation.animatedValue.toString().toFloatOrNull() ?: 0f)
        imageView.scaleX = f
        imageView.scaleY = f
    }
}
