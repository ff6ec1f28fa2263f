/*
 * Immutable shape model holding a parent reference and eight animatable properties: a position, a
 * size, a level and five amounts. The nine-argument constructor stores each one as passed, and the
 * no-argument constructor passes null for all nine. createContent returns null whatever it is
 * given, so callers never receive a content object from this model.
 */
package app.chat.store;

import android.graphics.PointF;

import com.airbnb.lottie.c0_2;

import layer.RenderLayer;
import model.ShapeModel;
import v4.Content;

public final class RectangleShapeContent implements ShapeModel {

    public boolean dirty = false;
    public final BaseBleDevice parent;
    public final KeyframeAnimatable<PointF, PointF> position;
    public final AnimatableSize size;
    public final AnimatableAmount cornerRadius;
    public final AnimatableLevel smoothness;
    public final AnimatableAmount fillColor;
    public final AnimatableAmount strokeColor;
    public final AnimatableAmount strokeWidth;
    public final AnimatableAmount opacity;

    public RectangleShapeContent() {
        // Every field, parent included, ends up null here, so any reader of these properties must
        // allow for null.
        this(null, null, null, null, null, null, null, null, null);
    }

    // This model produces no drawable content.
    @Override
    public final Content createContent(c0_2 drawable, com.airbnb.lottie.h_2 layer, RenderLayer modifier) {
        return null;
    }

    /**
     * No argument is checked; each reference is kept exactly as passed, and null is accepted for
     * any of them.
     */
    public RectangleShapeContent(BaseBleDevice parent, KeyframeAnimatable<PointF, PointF> position, AnimatableSize size, AnimatableAmount cornerRadius, AnimatableLevel smoothness, AnimatableAmount fillColor, AnimatableAmount strokeColor, AnimatableAmount strokeWidth, AnimatableAmount opacity) {
        this.parent = parent;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.smoothness = smoothness;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.opacity = opacity;
    }


}
