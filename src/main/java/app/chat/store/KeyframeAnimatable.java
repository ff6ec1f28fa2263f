package app.chat.store;

import java.util.List;

import animation.KeyframeAnimation;
import value.Keyframe;

public interface KeyframeAnimatable<K, A> {
    /**
     * @return Whether the keyframe list is empty or holds a single static keyframe.
     */
    boolean isStatic();

    /**
     * Returns the list of {@link Keyframe} objects that represent the animation.
     */
    List<Keyframe<K>> getKeyframes();

    /**
     * Produces a KeyframeAnimation with the same keyframe type K and a value type A.
     */
    KeyframeAnimation<K, A> createAnimation();
}
