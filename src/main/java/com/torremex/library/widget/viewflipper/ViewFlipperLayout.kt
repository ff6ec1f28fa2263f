/*
 * Vertical layout of full-size children that flips to the next child by sliding the first two up
 * one height together. Views added before the layout has a size wait in pendingViews until
 * onSizeChanged adds them. The animating flag blocks a second flip; this class sets it but never
 * clears it.
 */
package com.torremex.library.widget.viewflipper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.torremex.library.widget.R
import app.ui.flip.FlipOutAnimListener
import java.util.concurrent.ConcurrentLinkedQueue

class ViewFlipperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var animating: Boolean = false
    /**
     * Milliseconds; replaced by the animDuration attribute when attributes are given.
     */
    var animDuration = 1000
    val pendingViews = ConcurrentLinkedQueue<View>()

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ViewFlipperLayout)
            animDuration = a.getInteger(R.styleable.ViewFlipperLayout_animDuration, 1000)
            a.recycle()
        }
        orientation = VERTICAL
    }

    fun addOrQueueView(view: View?) {
        // A null view becomes a blank placeholder tagged "null", so two nulls in a row count as
        // duplicates below.
        val v = view ?: {
            View(context).apply {
                tag = "null"
            }
        }()
        if (width == 0 || height == 0) {
            pendingViews.add(v)
            return
        }
        // Full-size params put the second child exactly one height below the first, which the
        // upward slide relies on.
        addView(v, LayoutParams(width, height))
        animateTopViews()
    }

    fun animateTopViews() {
        if (animating) return
        if (childCount > 1) {
            val topView = getChildAt(0)
            // 前两个视图标签相同且非空时直接移除旧视图，不做动画
            if (getChildAt(0).tag != null && getChildAt(0).tag == getChildAt(1).tag) {
                removeView(topView)
                // Recurses to drop further duplicates, e.g. three placeholders in a row shrink to
                // one, and then no animation runs.
                animateTopViews()
                return
            }
            animating = true
            val objectAnimator1 = ObjectAnimator.ofFloat(topView, "translationY", 0f - height)
            val objectAnimator2 = ObjectAnimator.ofFloat(getChildAt(1), "translationY", 0f - height)
            AnimatorSet().apply {
                playTogether(objectAnimator1, objectAnimator2)
                addListener(FlipOutAnimListener(topView, getChildAt(1), this@ViewFlipperLayout))
                duration = animDuration.toLong()
                start()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (pendingViews.size > 0) {
            do {
                pendingViews.poll()?.let {
                    addView(it, LayoutParams(w, h))
                }
            } while (pendingViews.size > 0)
            animateTopViews()
        }
    }


}
