/*
 * A mutable holder that pairs a pressed flag with a touch point; point starts as null.
 */
package app.touch;

import android.graphics.PointF;

public final class TouchState {
    public boolean pressed;
    public PointF point;
}
