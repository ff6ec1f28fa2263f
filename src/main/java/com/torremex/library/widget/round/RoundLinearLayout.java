/*
 * LinearLayout whose full drawing, children included, is wrapped by a RoundHelper set up from the
 * XML attributes passed to init.
 */
package com.torremex.library.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import round.RoundHelper;

/**
 * LinearLayout that hands rounding and stroke to one RoundHelper, as the other Round* widgets do.
 */
public class RoundLinearLayout extends LinearLayout {

    public final RoundHelper roundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundHelper();
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // Overriding draw rather than dispatchDraw puts the background and every child between
        // beforeDraw and afterDraw. afterDraw also gets the drawable state.
        roundHelper.beforeDraw(canvas);
        super.draw(canvas);
        roundHelper.afterDraw(canvas, getDrawableState());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper gets the new size after the layout has recorded it.
        roundHelper.onSizeChanged(w, h);
    }

    public void setStrokeColor(int color) {
        roundHelper.setStrokeColor(color);
    }

    /** Stroke width in pixels. */
    public void setStrokeWidth(int width) {
        roundHelper.setStrokeWidth(width);
    }
}
