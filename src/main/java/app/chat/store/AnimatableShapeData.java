/*
 * Immutable holder grouping two sizes, two amounts and a level into one value; the constructor
 * stores each argument exactly as given, with no null or range checks, and every field is public
 * and final.
 */
package app.chat.store;

public final class AnimatableShapeData {

    public final AnimatableSize startValue;
    public final AnimatableSize endValue;
    public final AnimatableAmount curve;
    public final AnimatableAmount easing;
    public final AnimatableLevel holdValue;

    public AnimatableShapeData(
            AnimatableSize startValue,
            AnimatableSize endValue,
            AnimatableAmount curve,
            AnimatableAmount easing,
            AnimatableLevel holdValue
    ) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.curve = curve;
        this.easing = easing;
        this.holdValue = holdValue;
    }
}
