package value;

/** One keyframe: the value at its start and at its end. */
public class Keyframe<T> {
    public T startValue;
    public T endValue;

    /** A keyframe whose value does not change over its span. */
    public boolean isStatic() {
        return startValue == endValue || (startValue != null && startValue.equals(endValue));
    }
}
