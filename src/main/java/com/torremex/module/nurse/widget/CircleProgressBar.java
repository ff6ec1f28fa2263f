/*
 * Draws a circular progress ring. onMeasure forces a square of the smaller given size, and onDraw
 * paints a full background circle, then a round-capped arc proportional to progress out of max.
 * The arc starts at startAngle, 90 degrees, which Canvas measures clockwise from three o'clock, so
 * it begins at the bottom. For example, a 200 px view with the default strokes gives centre 100
 * and radius 95, and progress 90 sweeps 324 degrees. The single paint field is reconfigured for
 * each stroke, so the drawing order sets its state.
 */
package com.torremex.module.nurse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    public final Paint paint;
    public final int max =100;
    /**
     * progress is public and read only in onDraw, so after changing it a caller must request a
     * redraw for it to show.
     */
    public int progress =90;
    /**
     * 圆环的背景色
     */
    public final int backgroundColor= Color.parseColor("#EEEEEE");
    /**
     * 圆环的进度条颜色
     */
    public int progressColor= Color.RED;
    public int strokeWidth=6;
    public int progressStrokeWidth=10;
    /**
     * Canvas angles grow clockwise from three o'clock, so 90 starts the arc at six o'clock.
     */
    public final float startAngle = 90f;
    public CircleProgressBar(Context context) {
        this(context, null);
    }
    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public  CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setDither(true);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Uses both spec sizes whatever their mode and keeps the smaller one for both sides, so
        // onDraw can take the width as the diameter.
        setMeasuredDimension(Math.min(w, h), Math.min(w, h));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int centre = getWidth() / 2;
        // Insetting by half the stroke keeps the stroke inside the view, e.g. centre 100 and
        // strokeWidth 6 give radius 97.
        int radius = centre - strokeWidth / 2;
        if (strokeWidth< progressStrokeWidth){
            // The wider of the two strokes sets the inset, so both rings share one radius and
            // neither is clipped: with progressStrokeWidth 10 the radius drops to 95.
            radius= centre- progressStrokeWidth /2;
        }

        final Paint paint1 = this.paint;
        paint1.setColor(backgroundColor);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centre, centre, radius, paint1);
        if (progress == 0) {
            // Zero progress leaves only the background ring.
            return ;
        }
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        paint1.setColor(progressColor);
        // Round caps extend each end of the arc by half its stroke width past the sweep.
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStrokeWidth(progressStrokeWidth);
        // Computed in float, so progress 45 of max 100 gives 162 degrees.
        float sweepAngle = progress * 360f / max;
        canvas.drawArc(oval, startAngle, sweepAngle * 1.0f, false, paint1);
    }


}
