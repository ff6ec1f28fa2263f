/*
 * Draws a horizontal track of seven evenly spaced dots with optional labels above and below each
 * one. onMeasure must run first, because it sets contentRect, viewWidth and viewHeight, which
 * onDraw reads. onDraw draws six line segments between consecutive dot centres at half the view
 * height. It then draws each dot with its labels from topLabels and bottomLabels, keyed by dot
 * index 0 to 6. Each dot is a white filled disc under a stroked ring, so the disc hides the track
 * inside the ring.
 */
package com.torremex.module.nurse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import util.DensityUtils;

import java.util.HashMap;

public class HorizontalDaySeekBar extends View {
    /**
     * Both stay 0 until onMeasure runs.
     */
    public int viewHeight, viewWidth;
    public final Paint ringPaint, linePaint, textPaint, dotPaint;
    public final int defaultColor = Color.parseColor("#EEEEEE");
    public final int selectedColor = Color.parseColor("#FF6364");
    public final int labelColor = Color.parseColor("#666666");
    /**
     * 下环线宽度
     */
    public final float ringWidth = 10;
    /**
     * 下环半径
     */
    public final float dotRadius = 16f;

    public final int dayCount = 7;
    /**
     * 背景框
     */
    public RectF contentRect;
    /**
     * Keyed by dot index from 0 to dayCount - 1. A missing or empty entry draws no label.
     */
    public final HashMap<Integer, String> topLabels = new HashMap<>();
    public final HashMap<Integer, String> bottomLabels = new HashMap<>();
    public final Context context;

    public HorizontalDaySeekBar(Context context) {
        this(context, null);
    }
    public HorizontalDaySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }
    public HorizontalDaySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        dotPaint = new Paint();
        dotPaint.setColor(defaultColor);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        // This later call replaces the FILL set above, so dots are drawn as stroked rings.
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStrokeWidth(ringWidth);

        ringPaint = new Paint();

        // Filled white, used for the disc inside each ring.
        ringPaint.setColor(Color.parseColor("#FFFFFF"));
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(ringWidth);

        linePaint = new Paint();
        linePaint.setColor(defaultColor);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // drawLine uses the stroke width whatever the style, so the track is 18 px thick.
        linePaint.setStrokeWidth(ringWidth+8);

        textPaint = new Paint();
        textPaint.setStrokeCap(Paint.Cap.BUTT);
        textPaint.setColor(labelColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        // scaledDensity makes the label size follow the user's font scale. For example, 10 sp at
        // scale 3 gives 30.5, truncated to 30 px.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        int textSize = (int) (10 * density + 0.5f);
        textPaint.setTextSize(textSize);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the default measurement in super, and the height is 100 dp resolved
        // against the parent's height spec.
        setMeasuredDimension(getMeasuredWidth(), resolveSize(DensityUtils.dp2px(context, 100), heightMeasureSpec));
        int widthMode = MeasureSpec.getMode(widthMeasureSpec); // match_parent, fixed
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Built from the measured size set just above, so it must stay after those calls.
        contentRect = new RectF(getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
        // The width comes from the spec size minus horizontal padding. An UNSPECIFIED width leaves
        // viewWidth at 0.
        viewWidth = (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) ?
                widthSize - getPaddingLeft() - getPaddingRight() : 0;
        // Only an exact height is used as given. AT_MOST and UNSPECIFIED use
        // DensityUtils.dp2px(context, 100) minus the vertical padding.
        viewHeight = (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.UNSPECIFIED) ?
                heightSize : DensityUtils.dp2px(context,100) - getPaddingTop() - getPaddingBottom();
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 左边的连接线
        float offset = dotRadius *2;
        // The two outer half-dots are removed, so the first and last centres sit dotRadius in from
        // each edge of the width.
        float lineOffset = viewWidth - offset;


        // Six gaps between seven dots. For example, viewWidth 640 gives lineOffset 608 and a
        // spacing of about 101.33.
        float baseOffset =  lineOffset/ (dayCount -1);
        // The gap between neighbouring rings, here about 69.33.
        float lineWidth = baseOffset - offset;
        int index = 1;
        // Runs for index 1 to 6, joining the centre of dot index - 1 to the centre of dot index.
        while (index< dayCount) {
            float leftX = contentRect.left + dotRadius + baseOffset * (index -1);
            float rightX = contentRect.left + dotRadius + baseOffset * index;
            if (index<0){
                linePaint.setColor(selectedColor);
                // The track y is viewHeight / 2, an integer division, measured from the view's
                // top; contentRect.top is not added.
                canvas.drawLine(leftX,viewHeight /2,rightX,viewHeight /2, linePaint);
            }else {
                linePaint.setColor(defaultColor);
                canvas.drawLine(leftX,viewHeight /2,rightX,viewHeight /2, linePaint);
            }
            index++;
        }
        for (int i =0;i< dayCount;i++){
            // offset plus lineWidth equals baseOffset, so the dots land exactly on the segment
            // ends.
            float translateOffset =  offset+lineWidth;
            float leftX = contentRect.left +dotRadius +translateOffset *i;
            int baseLine = viewHeight /2;
            // One Rect is reused for both labels of this dot, and each getTextBounds call
            // overwrites it.
            Rect bounds = new Rect();
            String topLabel = topLabels.get(i);
            if (!TextUtils.isEmpty(topLabel)){
                textPaint.getTextBounds(topLabel,0, topLabel.length(),bounds);
                int width = bounds.width();
                int height = bounds.height();
                textPaint.setColor(labelColor);
                // dotRadius is converted as a dp value by DensityUtils.dp2px, so the top label's
                // baseline sits that distance above the track.
                float topLabelY = viewHeight / 2 - DensityUtils.dp2px(context,dotRadius);
                // Subtracting half the measured text width centres the label on the dot.
                canvas.drawText(topLabel,leftX-width/2,topLabelY,textPaint);
            }
            String bottomLabel = bottomLabels.get(i);
            if (!TextUtils.isEmpty(bottomLabel)){
                textPaint.getTextBounds(bottomLabel,0, bottomLabel.length(),bounds);
                int width = bounds.width();
                int height = bounds.height();
                if (i<0){
                    textPaint.setColor(selectedColor);
                }else {
                    textPaint.setColor(labelColor);
                }

                // The bottom label's baseline goes the same dp distance below the track plus 10 px
                // more.
                float topLabelY =  (viewHeight / 2 + DensityUtils.dp2px(context,dotRadius)) + 10 ;

                canvas.drawText(bottomLabel,leftX-width/2, topLabelY,textPaint);
            }

            if (i<0){
                dotPaint.setColor(selectedColor);
            }else {
                dotPaint.setColor(defaultColor);
            }
            // The white disc of radius 11 (16 - 10 / 2) covers the track. The ring drawn next is
            // centred on radius 16 with stroke 10, so it spans 11 to 21 and leaves no gap.
            canvas.drawCircle(leftX, baseLine, dotRadius-ringWidth/2,ringPaint);
            canvas.drawCircle(leftX, baseLine, dotRadius,dotPaint);
        }

    }


}
