/*
 * Draws a rounded background bar, then overlays each entry in segments as a bar from the left edge
 * to weight / maxValue of contentWidth, colored by the entry's index value. segments is sorted in
 * place on every draw and painted in that order, so later entries cover earlier ones where they
 * overlap. Optional labels above the bar and 31 tick marks below it are switched on by showLabels
 * and showTicks. All geometry comes from contentRect, contentWidth and contentHeight, which
 * onMeasure sets before drawing.
 */
package com.torremex.module.nurse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import util.DensityUtils;
import com.norbetro.noopsychebrush.R;

import app.picker.WeightedItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 多段自定义百分比横向进度条
 * <p>
 * 带有等分的刻度线及文字
 */

public class MultiHorizontalProgressBar extends View {

    public final Context context;

    //矩形框绘制范围
    public RectF contentRect;
    public int contentWidth;
    public int contentHeight;

    public final float majorTickLength;
    public final float majorTickWidth;
    public final float minorTickLength;
    public final float minorTickWidth;
    /**
     * Stroke width in pixels for both the background and the segment lines. It is also used to
     * offset the labels and ticks from the center line.
     */
    public float barHeight;
    public final Paint bgPaint;
    public final Paint textPaint;
    public int bgColor;
    public int textColor;
    public final Paint majorTickPaint;
    /**
     * 5 sections of 6 ticks give 30 intervals and 31 tick marks.
     */
    public final int sectionCount;
    public final int ticksPerSection;
    public final Paint minorTickPaint;

    /**
     * Raw list whose elements onDraw casts to WeightedItem. Collections.sort needs the elements to
     * be mutually Comparable, or it throws ClassCastException.
     */
    public ArrayList segments = new ArrayList<>();
    public final Paint segmentPaint;


    public int majorTickColor;
    public int minorTickColor;
    public final float maxValue;

    public boolean showTicks = false;
    public boolean showLabels = false;

    public MultiHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public MultiHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MultiHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        majorTickLength = 14.0f;
        majorTickWidth = 4;
        minorTickLength = 8;
        minorTickWidth = 3;

        barHeight = 30;

        sectionCount = 5;
        ticksPerSection = 6;
        maxValue = 100;
        this.context = context;
        bgColor = getResources().getColor(R.color.nurse_horizontal_progressbar_bg);
        textColor = getResources().getColor(com.torremex.library.resource.R.color.textColor_666666);
        majorTickColor = Color.parseColor("#DDDDDD");
        minorTickColor = Color.parseColor("#DDDDDD");
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(barHeight);


        segmentPaint = new Paint();
        segmentPaint.setColor(bgColor);
        segmentPaint.setStyle(Paint.Style.FILL);
        segmentPaint.setAntiAlias(true);
        segmentPaint.setStrokeCap(Paint.Cap.ROUND);
        segmentPaint.setStrokeWidth(barHeight);


        textPaint = new Paint();
        textPaint.setStrokeCap(Paint.Cap.BUTT);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize((int) (10 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f));


        majorTickPaint = new Paint();
        majorTickPaint.setStyle(Paint.Style.FILL);
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeCap(Paint.Cap.ROUND);

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制基础进度条
        canvas.drawLine(contentRect.left, contentHeight / 2, contentWidth + getPaddingLeft(), contentHeight / 2, bgPaint);

        Collections.sort(this.segments);

        //绘制当前进度条
        for (Object segment : this.segments) {
            WeightedItem Item = (WeightedItem) segment;
            // The item's index field is used directly as an ARGB color int.
            segmentPaint.setColor(Item.index);
            float currentPointPos = Item.weight;

            // A zero weight draws no bar, but its label is still drawn when showLabels is set.
            if (currentPointPos != 0)
                canvas.drawLine(contentRect.left, contentHeight / 2, contentRect.left + currentPointPos / maxValue * contentWidth, contentHeight / 2, segmentPaint);

            //显示刻度值
            if (showLabels) {
                //处理对齐问题
                Rect bounds0 = new Rect();
                String scaleText = Item.text;
                textPaint.getTextBounds(scaleText, 0, scaleText.length(), bounds0);
                int w = bounds0.width();
                int h = bounds0.height();

                float x = 0;
                // The baseline sits half the text height above the bar's top edge: contentHeight
                // 60, barHeight 30 and 20 px tall text give y = 15 - 10 = 5.
                float y = (contentHeight - barHeight) / 2 - h / 2;

                // Weights below 5 center the label on the left edge. Larger weights right-align
                // the text to the segment end and shift it 10 px right, so weight 40 on a 500 px
                // width puts x at left + 210 - w.
                if (currentPointPos == 0 || currentPointPos < 5) {
                    x = contentRect.left - w / 2;
                    canvas.drawText(scaleText, x, y, textPaint);
                } else {
                    x = contentRect.left + (currentPointPos / maxValue) * contentWidth - w + 10;
                    canvas.drawText(scaleText, x, y, textPaint);
                }
            }
        }

        //绘制等分标志线
        if (showTicks) {
            if (showTicks) {
                majorTickPaint.setColor(majorTickColor);
                majorTickPaint.setStrokeWidth(majorTickWidth);

                minorTickPaint.setColor(minorTickColor);
                minorTickPaint.setStrokeWidth(minorTickWidth);
            }
            // Ticks span the content width plus one bar height and start half a bar left of
            // contentRect.left, matching the round caps that extend the bar on each side. A 570 px
            // wide rect with barHeight 30 gives interval 20 and ticks from left - 15 to right +
            // 15.
            float interval = (this.contentRect.right - this.contentRect.left + barHeight) / (float) (sectionCount * ticksPerSection);
            for (int i = 0; i < (sectionCount * ticksPerSection) + 1; i++) {
                // Every sixth tick (i = 0, 6, ..., 30) is a major one, giving 6 major and 25 minor
                // ticks. All ticks start barHeight below the center line, which is half a bar
                // below the bar's bottom edge.
                if (i % ticksPerSection != 0) {
                    canvas.drawLine(i * interval + contentRect.left - barHeight / 2, contentHeight / 2 + barHeight, i * interval + contentRect.left - barHeight / 2, contentHeight / 2 + barHeight + minorTickLength, minorTickPaint);
                } else {
                    canvas.drawLine(i * interval + contentRect.left - barHeight / 2, contentHeight / 2 + barHeight, i * interval + contentRect.left - barHeight / 2, contentHeight / 2 + barHeight + majorTickLength, majorTickPaint);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // getMeasuredWidth and getMeasuredHeight are valid here because super.onMeasure has
        // already set them.
        contentRect = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        // An UNSPECIFIED width gives contentWidth 0, which collapses every bar and label position
        // onto the left edge.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            contentWidth = widthSpecSize - getPaddingLeft() - getPaddingRight();
        } else {
            contentWidth = 0;
        }
        // AT_MOST and UNSPECIFIED heights use 15 dp minus vertical padding. EXACTLY uses the spec
        // size with the padding still included. contentHeight / 2 is the bar's center line.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            contentHeight = DensityUtils.dp2px(context, 15) - getPaddingTop() - getPaddingBottom();
        } else {
            contentHeight = heightSpecSize;
        }
    }
}
