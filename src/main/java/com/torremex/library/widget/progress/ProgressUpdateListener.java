/*
 * Copies each animated value into the bar's public progress field and asks the bar to redraw.
 */
package com.torremex.library.widget.progress;

import android.animation.ValueAnimator;

/**
 * Moves a CircleProgressBar along with its progress animation.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleProgressBar bar;

    public ProgressUpdateListener(CircleProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; any other type fails this cast.
        bar.progress = (Integer) animation.getAnimatedValue();
        bar.invalidate();
    }
}
