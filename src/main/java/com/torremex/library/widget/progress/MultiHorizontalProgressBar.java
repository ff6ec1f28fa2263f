/*
 * Draws a thin horizontal bar: a gray track, with colored segments drawn over it from the same
 * left edge, each reaching value percent of the content width. onMeasure sets bounds, contentWidth
 * and contentHeight, and onDraw reads all three, so drawing depends on a measure pass having run
 * first. The segments list is sorted on every draw, and each ChartPoint supplies its own color and
 * value.
 */
package com.torremex.library.widget.progress;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torremex.library.widget.R;

import java.util.ArrayList;
import java.util.Collections;

import chart.ChartPoint;

/**
 * 多进度条形
 * <p>
 */
public class MultiHorizontalProgressBar extends View {
    /**
     * Used in pixels as the stroke width of both line paints and as the diameter of the dot drawn
     * for a zero value.
     */
    public final float dotSize = 40;// 断点直径
    public final float maxValue = 100f;// 最大长度100f
    public final Paint backgroundPaint;// 背景画笔
    public final Paint segmentPaint;// 段落条画笔
    public final Paint highlightPaint;// 高亮画笔,
    public final Paint textPaint;// 标题画笔
    public final Paint dotPaint;// 断点画笔
    public final Context context;
    public int backgroundColor = getResources().getColor(R.color.widget_color_ccf8f8f8_e5000000);
    public int textColor = getResources().getColor(R.color.widget_text_3_color);

    public ArrayList<ChartPoint> segments = new ArrayList<>();// 拆分段数数组

    public int contentWidth;
    public int contentHeight;
    public RectF bounds;// 绘制区域

    public MultiHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public MultiHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MultiHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        backgroundColor = Color.parseColor("#DDDDDD");
        // Each color is assigned twice, and the resource lookup comes last, so that is the value
        // that stays.
        backgroundColor = context.getResources().getColor(R.color.widget_color_ffc9c9c9_ff545454);
        textColor = Color.parseColor("#DDDDDD");
        textColor = context.getResources().getColor(R.color.widget_text_3_color);
        //背景画笔初始化
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        // Round caps on a 40 px stroke end each line in a half circle that reaches 20 px past both
        // end points.
        backgroundPaint.setStrokeWidth(dotSize);
        //各段画笔初始化
        segmentPaint = new Paint();
        segmentPaint.setColor(backgroundColor);
        segmentPaint.setStyle(Paint.Style.FILL);
        segmentPaint.setAntiAlias(true);
        segmentPaint.setStrokeCap(Paint.Cap.ROUND);
        segmentPaint.setStrokeWidth(dotSize);
        // 标题画笔
        textPaint = new Paint();
        textPaint.setStrokeCap(Paint.Cap.BUTT);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(AppUtils.spToPx(context, 10f));
        //高亮画笔初始化
        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);
        //断点画笔
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 背景颜色改变
     *
     * @param color
     */
    public final void setBarBackgroundColor(int color) {
        this.backgroundColor = color;
        // Only the track paint changes, and nothing here calls invalidate, so the new color
        // appears on the next draw.
        backgroundPaint.setColor(color);
    }

    /**
     * 测算布局区域
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        bounds = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        // Under UNSPECIFIED, contentWidth is 0, so the track and every segment collapse to the
        // left edge.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            contentWidth = widthSize - getPaddingLeft() - getPaddingRight();
        } else {
            contentWidth = 0;
        }
        // With AT_MOST or UNSPECIFIED, the height is the fixed default minus vertical padding.
        // Under EXACTLY, the full spec size is used and padding is not subtracted.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            int defaultControlHeight = AppUtils.dpToPx(context, 15f);// 定义默认高度为15dp
            contentHeight = defaultControlHeight - getPaddingTop() - getPaddingBottom();
        } else {
            contentHeight = heightSize;
        }
    }

    /**
     * 绘制
     *
     * @param canvas
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 1.绘制背景直线
        canvas.drawLine(bounds.left, (contentHeight / 2), contentWidth + getPaddingLeft(), (contentHeight / 2), backgroundPaint);
        // 1.将段数按照数值从小到大排序
        Collections.sort(segments);
        //2.画背景线基础上绘制其他段
        for (ChartPoint point : segments) {
            segmentPaint.setColor(point.color);// 设置画笔
            float value = point.value;//得到每段的值
            // A value of exactly zero draws only a filled dot of diameter dotSize at the left
            // edge, in the segment's color.
            if (value == 0) {  // 值为0
                canvas.drawCircle(bounds.left, contentHeight / 2, dotSize / 2, segmentPaint);
            } else {//值大于0
                // Positive values under 6 are raised to 6, so a value of 3 draws as long as 6:
                // with a width of 500 it ends 30 past the left edge.
                if (value < 6f) {
                    value = 6f;
                }
                // The end x is bounds.left plus value / 100 of contentWidth. Value 50 with width
                // 500 ends 250 past the left edge.
                canvas.drawLine(bounds.left, (contentHeight / 2), bounds.left + (value / maxValue) * contentWidth, (contentHeight / 2), segmentPaint);
            }

        }
    }

}
