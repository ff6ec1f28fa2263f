/*
 * Abstract base that keeps its keyframes in an untyped field and records in type which constructor
 * built it: 0 when given a list, 1 otherwise, with keyframes then left null until assigned.
 * getKeyframes, isStatic and toString all cast that field to List, while subclasses supply
 * describe, restoreState and createAnimation.
 */
package app.chat.store;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import value.Keyframe;

public abstract class KeyframeListBase implements KeyframeAnimatable {
    // 0 when built from a keyframe list, 1 otherwise
    public final int type;
    public Object keyframes;

    public KeyframeListBase() {
        type = 1;
    }

    public KeyframeListBase(List keyframes) {
        type = 0;
        this.keyframes = keyframes;
    }

    @Override
    public List getKeyframes() {
        return (List) keyframes;
    }

    @Override
    public boolean isStatic() {
        // True for an empty list, or for exactly one keyframe that is itself static; a list of two
        // keyframes gives false even when both are static.
        return ((List) keyframes).isEmpty() || (((List<Keyframe>) keyframes).size() == 1 && ((List<Keyframe>) keyframes).get(0).isStatic());
    }

    public abstract String describe();

    public abstract void restoreState(Bundle bundle);

    @Override
    public String toString() {
        switch (type) {
            case 0:
                final StringBuilder sb = new StringBuilder();
                // An empty list leaves the builder empty, so a type 0 instance with no keyframes
                // prints as an empty string.
                if (!((List) keyframes).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) keyframes).toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
