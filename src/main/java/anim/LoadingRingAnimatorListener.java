package anim;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener of the loading ring; the ring needs no step of its own at start or end.
 */
public class LoadingRingAnimatorListener extends AnimatorListenerAdapter {
}
