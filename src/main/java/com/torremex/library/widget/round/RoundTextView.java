package com.torremex.library.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import round.RoundHelper;

/**
 * TextView that hands rounding and stroke to one RoundHelper; every setter below forwards its
 * value unchanged.
 */
public class RoundTextView extends AppCompatTextView {

    /**
     * Set only after super() returns, so it is still null in anything the superclass constructor
     * calls.
     */
    public final RoundHelper roundHelper;

    public RoundTextView(Context context) {
        // Views created in code pass null attrs, which init must accept.
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundHelper();
        roundHelper.init(context, attrs, this);
    }

    /**
     * Final so subclasses keep the wrapping: beforeDraw runs before background, text and
     * foreground are drawn; afterDraw runs after them, with the current drawable state.
     */
    @Override
    public final void draw(Canvas canvas) {
        roundHelper.beforeDraw(canvas);
        super.draw(canvas);
        roundHelper.afterDraw(canvas, getDrawableState());
    }

    /**
     * Final; the helper gets only the new size, after the superclass has handled it.
     */
    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roundHelper.onSizeChanged(w, h);
    }

    /**
     * Set the corner radius.
     */
    public void setRadius(float radius) {
        // No invalidate() is called here after forwarding.
        roundHelper.setRadius(radius);
    }

    /**
     * Set the bottom corner radius.
     */
    public void setRadiusBottom(float radius) {
        roundHelper.setRadiusBottom(radius);
    }

    /**
     * Set lower-left corner radius.
     */
    public void setRadiusBottomLeft(float radius) {
        roundHelper.setRadiusBottomLeft(radius);
    }

    /**
     * Set lower right corner radius.
     */
    public void setRadiusBottomRight(float radius) {
        roundHelper.setRadiusBottomRight(radius);
    }

    /**
     * Set the left corner radius.
     */
    public void setRadiusLeft(float radius) {
        roundHelper.setRadiusLeft(radius);
    }

    /**
     * Set the right corner radius.
     */
    public void setRadiusRight(float radius) {
        roundHelper.setRadiusRight(radius);
    }

    /**
     * Set the top corner radius.
     */
    public void setRadiusTop(float radius) {
        roundHelper.setRadiusTop(radius);
    }

    /**
     * Set the upper-left corner radius.
     */
    public void setRadiusTopLeft(float radius) {
        roundHelper.setRadiusTopLeft(radius);
    }

    /**
     * Set the upper-right corner radius.
     */
    public void setRadiusTopRight(float radius) {
        roundHelper.setRadiusTopRight(radius);
    }

    /**
     * Set the border color.
     */
    public void setStrokeColor(int color) {
        roundHelper.setStrokeColor(color);
    }

    /**
     * Set the border width.
     */
    public void setStrokeWidth(float width) {
        roundHelper.setStrokeWidth(width);
    }
}
