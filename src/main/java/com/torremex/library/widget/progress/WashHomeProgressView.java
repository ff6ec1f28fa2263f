/*
 * Draws two concentric progress rings with a full background circle under each, plus two icons
 * near the bottom edge. The outer ring fills in proportion to an integer count out of 200 and the
 * inner ring to a float out of 30; both arcs start at the bottom (90 degrees) and sweep clockwise.
 * The two-argument constructor reads colors from XML and builds the four stroke paints. onMeasure
 * stores the padded content rectangle that onDraw reads, so drawing relies on measure having run
 * first. The setters store a value and call postInvalidate, so they may be called from any thread.
 */
package com.torremex.library.widget.progress;

import app.util.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torremex.library.widget.R;

public class WashHomeProgressView extends View {
    // 自定义属性颜色
    public int runTimeColor = Color.parseColor("#FFA128");// 用时进度填充色
    public int runTimeBgColor = Color.parseColor("#FFECD4");// 用时进度背景色
    public int validTimeColor = Color.parseColor("#7F83FF");// 有效刷牙次数进度填充色
    public int validTimeBgColor = Color.parseColor("#E5E6FF");// 有效刷牙次数进度背景色

    /**
     * These initializers run after the View super constructor, so getContext inside dpToPx already
     * returns a usable context.
     */
    public final float strokeWidth = dpToPx(17);
    public final float iconSize = dpToPx(17);
    public final float iconGap = dpToPx(6);

    public float measuredWidth;
    public float measuredHeight;
    public Paint runTimePaint;
    public Paint validTimePaint;
    public Paint runTimeBgPaint;
    public Paint validTimeBgPaint;
    public RectF contentRect;
    public int timesNum = 0;
    public float waterNum = 0.0f;

    public final float dpToPx(int dp) {
        return AppUtils.dpToPx(getContext(), dp);
    }

    public WashHomeProgressView(Context context) {
        this(context, null);
    }

    public WashHomeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Attributes missing from XML keep the defaults above, and the array is recycled once
            // all four colors are read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleHomeProgressView);
            runTimeColor = typedArray.getColor(R.styleable.CircleHomeProgressView_run_time_color, runTimeColor);
            runTimeBgColor = typedArray.getColor(R.styleable.CircleHomeProgressView_run_time_bg_color, runTimeBgColor);
            validTimeColor = typedArray.getColor(R.styleable.CircleHomeProgressView_valid_time_color, validTimeColor);
            validTimeBgColor = typedArray.getColor(R.styleable.CircleHomeProgressView_valid_time_bg_color, validTimeBgColor);
            typedArray.recycle();
        }
        // 用时
        runTimePaint = new Paint();
        runTimePaint.setColor(runTimeColor);
        runTimePaint.setStrokeWidth(strokeWidth);
        runTimePaint.setStyle(Paint.Style.STROKE);
        runTimePaint.setAntiAlias(true);
        // Only the progress paints get round caps, so arc ends are rounded; the background paints
        // draw closed circles and need none.
        runTimePaint.setStrokeCap(Paint.Cap.ROUND);

        runTimeBgPaint = new Paint();
        runTimeBgPaint.setColor(runTimeBgColor);
        runTimeBgPaint.setStrokeWidth(strokeWidth);
        runTimeBgPaint.setStyle(Paint.Style.STROKE);
        runTimeBgPaint.setAntiAlias(true);
        // 有效次数
        validTimePaint = new Paint();
        validTimePaint.setColor(validTimeColor);
        // The outer-ring paints use iconSize as stroke width; it equals strokeWidth, so both rings
        // are equally thick.
        validTimePaint.setStrokeWidth(iconSize);
        validTimePaint.setStyle(Paint.Style.STROKE);
        validTimePaint.setAntiAlias(true);
        validTimePaint.setStrokeCap(Paint.Cap.ROUND);

        validTimeBgPaint = new Paint();
        validTimeBgPaint.setColor(validTimeBgColor);
        validTimeBgPaint.setStrokeWidth(iconSize);
        validTimeBgPaint.setStyle(Paint.Style.STROKE);
        validTimeBgPaint.setAntiAlias(true);

    }

    /**
     * defStyleAttr is ignored and no default style is applied.
     */
    public WashHomeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        contentRect = new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                measuredWidth - getPaddingRight(),
                measuredHeight - getPaddingBottom());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float left = contentRect.left;
        float top = contentRect.top;
        float right = contentRect.right;
        float bottom = contentRect.bottom;

        float centerX = (left + right) / 2;
        float centerY = (top + bottom) / 2;
        // 背景
        float validTimeRadius = (right - left - strokeWidth) / 2;
        // Clamped at 200, so 50 gives 90 degrees and 250 gives a full circle; negative counts are
        // not clamped.
        float validTimeSweepAngle = timesNum > 200 ? 360 : timesNum * 360f / 200;
        // A zero sweep becomes 0.1 degrees, so the round cap still shows a small mark at the start
        // point.
        validTimeSweepAngle = validTimeSweepAngle == 0 ? 0.1f : validTimeSweepAngle;
        canvas.drawCircle(centerX, centerY, validTimeRadius, validTimeBgPaint);
        // 有效次数
        canvas.drawArc(new RectF(centerX - validTimeRadius, centerY - validTimeRadius,
                        centerX + validTimeRadius, centerY + validTimeRadius),
                90, validTimeSweepAngle, false, validTimePaint);
        float runTimeSweepAngle = 360 * (waterNum / 30);
        // Values of 30 or more give a full circle, and 15 gives 180 degrees.
        runTimeSweepAngle = waterNum / 30 >= 1 ? 360 : runTimeSweepAngle;
        runTimeSweepAngle = runTimeSweepAngle == 0 ? 0.1f : runTimeSweepAngle;
        // Sits inside the outer ring, one gap and half an icon further in: with a 200px width, a
        // 34px stroke and icon, and a 12px gap, 100 - 34 - 12 - 17 gives 37.
        float runTimeRadius = (right - left) / 2 - strokeWidth - iconGap - iconSize / 2;
        canvas.drawCircle(centerX, centerY, runTimeRadius, runTimeBgPaint);
        // 用时
        canvas.drawArc(new RectF(centerX - runTimeRadius, centerY - runTimeRadius,
                        centerX + runTimeRadius, centerY + runTimeRadius),
                90, runTimeSweepAngle, false, runTimePaint);

        // 在有效次数外绘图标
        RectF waterRect = new RectF(
                centerX - iconSize / 2,
                bottom - iconSize,
                centerX + iconSize / 2,
                bottom);
        // The water icon fills an iconSize square centred on the bottom edge of the content area
        // and is decoded from resources on every draw.
        canvas.drawBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.ic_health_wash_water), null, waterRect, runTimePaint);

        // Placed one gap above the water icon with a height of strokeWidth. The left edge uses
        // strokeWidth and the right edge uses iconSize, which are equal, so the icon stays
        // centred.
        RectF timesRect = new RectF(
                centerX - strokeWidth / 2,
                bottom - iconSize - iconGap - strokeWidth,
                centerX + iconSize / 2,
                bottom - iconSize - iconGap);
        canvas.drawBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.ic_health_wash_times), null, timesRect, validTimePaint);
    }


    public void setWaterNum(String waterNum) {
        // Non-numeric text makes Float.valueOf throw NumberFormatException, and null makes it
        // throw NullPointerException.
        this.waterNum = Float.valueOf(waterNum);
        postInvalidate();
    }

    public void setTimesNum(int timesNum) {
        this.timesNum = timesNum;
        postInvalidate();
    }
}
