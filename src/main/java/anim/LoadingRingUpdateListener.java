/*
 * Each animation frame sets the ring's start angle from the animator's value and asks the view to
 * redraw.
 */
package anim;

import android.animation.ValueAnimator;

import com.cyrivo.baselibrary.widget.LoadingCircularRing;

/**
 * Turns the arc of a LoadingCircularRing once per animation cycle.
 */
public class LoadingRingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingCircularRing ring;

    public LoadingRingUpdateListener(LoadingCircularRing ring) {
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A value of 0.25 gives 90 degrees; the animator must produce Float values, or this cast
        // fails.
        ring.startAngle = 360f * (float) animation.getAnimatedValue();
        ring.invalidate();
    }
}
