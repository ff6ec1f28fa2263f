/*
 * Draws a horizontal bar with round ends whose thickness is the view's height: a full background
 * track, then a secondary and/or primary fill from the left, each ending in a smaller circle
 * marker. Attributes are read only when an AttributeSet is given; otherwise the field initializers
 * stand. progressType picks the fills: 0 draws both, 1 only the primary, 2 only the secondary. The
 * fields are public with no setters, so a caller changing them must invalidate the view to see the
 * result.
 */
package com.torremex.library.widget.data;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.torremex.library.widget.R;

/**
 *   带圆预设Bar
 */
public class HorizontalProgressView extends View {
    /**
     * Marker diameter as a share of the bar height: a 40 px tall bar gets a marker of radius 12.
     */
    public final float circleRadiusRatio = 0.6F;
    public int progressColor = Color.parseColor("#FF6666FF");
    public int secondaryProgressColor = Color.parseColor("#FFFF6F3B");
    public int backgroundColor = Color.parseColor("#FFEEEEEE");
    public int circleColor = Color.parseColor("#FFFFFFFF");
    public int maxValue = 100;
    public int secondaryProgress = 0;//第二进度

    public int progress = 0;
    public int progressType = 0;
    public Paint paint = null;
    public final PaintFlagsDrawFilter drawFilter;


    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView);
            maxValue = typedArray.getInt(R.styleable.HorizontalProgressView_maxValue, 100);
            progress = typedArray.getInt(R.styleable.HorizontalProgressView_progressValue, 0);
            secondaryProgress = typedArray.getInt(R.styleable.HorizontalProgressView_secondaryProgressValue, 0);
            progressColor = typedArray.getColor(R.styleable.HorizontalProgressView_horizontal_progress_color, progressColor);
            secondaryProgressColor = typedArray.getColor(R.styleable.HorizontalProgressView_horizontal_secondary_progress_color, secondaryProgressColor);
            backgroundColor = typedArray.getColor(R.styleable.HorizontalProgressView_horizontal_background_color, backgroundColor);
            circleColor = typedArray.getColor(R.styleable.HorizontalProgressView_circle_color, circleColor);
            progressType = typedArray.getInteger(R.styleable.HorizontalProgressView_progress_type, 0);
            typedArray.recycle();
        }
        paint = new Paint();
        // Set once here: lines use the stroke width set in onDraw with these round caps, and
        // circles are filled.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        int width = getWidth();
        int height = getHeight();
        // Ends are inset by half the height so the round caps, whose radius is half the stroke,
        // reach the view edges exactly; width 400 and height 40 give a track from 20 to 380.
        int startDrawPointX = height / 2;// 起点
        int endDrawPointX = width - height / 2;// 终点

        float circleRadiusWidth = (float) height * circleRadiusRatio / 2;// 圆点半径

        // A stroke as thick as the view makes every line fill the full height.
        paint.setStrokeWidth(height);
        //画背景
        paint.setColor(backgroundColor);
        canvas.drawLine(startDrawPointX, height / 2, endDrawPointX, height / 2, paint);

        //画第二进度 进度为0时画个圆点就好了
        if (progressType == 0 || progressType == 2) {
            // Secondary is drawn before primary, so with type 0 the primary covers it where both
            // overlap.
            paint.setColor(secondaryProgressColor);
            // Track length scaled by value over maxValue: 50 of 100 on a 360 px track gives 180,
            // ending at x 200.
            float widthColorValue = (endDrawPointX - startDrawPointX) * secondaryProgress * 1.0f / maxValue;
            if (widthColorValue > 0) {
                float xShowVal = startDrawPointX + widthColorValue;
                if (xShowVal > endDrawPointX) {
                    xShowVal = endDrawPointX;
                }
                canvas.drawLine(startDrawPointX, height / 2, xShowVal, height / 2, paint);
            } else {
                // A zero or negative fill would give no line, so a dot the size of the bar's round
                // end is drawn instead.
                canvas.drawCircle(startDrawPointX, height / 2, height / 2, paint);
            }
            paint.setColor(circleColor);
            // The marker sits at the fill's end, clamped to the track end for values above
            // maxValue.
            canvas.drawCircle(Math.min(startDrawPointX + widthColorValue, endDrawPointX), height / 2, circleRadiusWidth, paint);
        }
        //画主进度度
        if (progressType == 0 || progressType == 1) {
            // Same steps as the secondary fill, using progress and progressColor.
            paint.setColor(progressColor);
            float widthColorValue = (endDrawPointX - startDrawPointX) * progress * 1.0f / maxValue;
            if (widthColorValue > 0) {
                float xShowVal = startDrawPointX + widthColorValue;
                if (xShowVal > endDrawPointX) {
                    xShowVal = endDrawPointX;
                }
                canvas.drawLine(startDrawPointX, height / 2, xShowVal, height / 2, paint);
            } else {
                canvas.drawCircle(startDrawPointX, height / 2, height / 2, paint);
            }
            paint.setColor(circleColor);
            canvas.drawCircle(Math.min(startDrawPointX + widthColorValue, endDrawPointX), height / 2, circleRadiusWidth, paint);
        }
    }

}
