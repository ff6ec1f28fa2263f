package com.torremex.library.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import round.RoundHelper;

/**
 * ImageView clipped to a circle, with the stroke of its rStrokeColor and rStrokeWidth, drawn by
 * one RoundHelper as the Round* widgets do.
 */
public class CircleImageView extends ImageView {

    public final RoundHelper roundHelper;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundHelper();
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        roundHelper.beforeDraw(canvas);
        super.draw(canvas);
        roundHelper.afterDraw(canvas, getDrawableState());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A circle: every corner takes half of the shorter side.
        roundHelper.setRadius(Math.min(w, h) / 2f);
        roundHelper.onSizeChanged(w, h);
    }

    public void setStrokeColor(int color) {
        roundHelper.setStrokeColor(color);
    }
}
