/*
 * Ends a flip transition. It resets both views' vertical offset to 0, removes the outgoing view
 * from the layout, clears the layout's animating flag and then calls animateTopViews.
 */
package app.ui.flip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.torremex.library.widget.viewflipper.ViewFlipperLayout

/**
 * 转场动画监听器
 */
class FlipOutAnimListener(
    val outgoingView: View,
    val incomingView: View,
    val flipperLayout: ViewFlipperLayout
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        outgoingView.translationY = 0f
        incomingView.translationY = 0f
        flipperLayout.removeView(outgoingView)
        flipperLayout.animating = false
        flipperLayout.animateTopViews()
    }
}
