/*
 * Draws a counter as a ring: a thin outer circle, a filled inner disc with the count as centred
 * text, and between them a track. On the track, a sweep-gradient arc grows clockwise from 6
 * o'clock in proportion to currentCount / maxCount. The constructor reads colours and sizes from
 * XML attributes. onSizeChanged derives every radius from the shorter side, and onDraw uses them.
 * Balls at the arc's start and tip cover its round ends, and blendColor colours the tip to match
 * the gradient there.
 */
package com.torremex.library.widget.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.torremex.library.widget.R;

public class RingGradientProgressView extends View {
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final Paint ringPaint;
    public final Paint textPaint;
    //圆环线宽度
    public final float ringWidth;
    //在渐变过度中起点颜色, 起点位置
    public final int[] sweepColors;
    /**
     * Stops for sweepColors. onDraw's tip blend splits only at the middle stop and assumes the
     * others are 0 and 1.
     */
    public final float[] sweepPositions;
    public final int ringColor;
    public final int progressColor;
    //最大数目, 当前个数
    public int maxCount, currentCount;
    /**
     * zeroProgressColor fills the track when progress is not above zero, and it is also the
     * gradient's default start colour.
     */
    public final int backgroundColor, zeroProgressColor;
    public final int textColor;
    public final float textSize;
    //宽高, 圆环半径, 进度条宽度, 数子进度半径, 内圆半径
    public int width, height;
    /**
     * Set in onSizeChanged from the shorter side; they stay 0 until the first layout.
     */
    public float radius, strokeWidth, progressRadius, innerRadius;

    public RingGradientProgressView(Context context) {
        this(context, null);
    }

    /**
     * Linear interpolation of each ARGB channel, truncated toward zero: ratio 0 returns startColor
     * and 1 returns endColor. For example, 0.5 between #FF6364 (255, 99, 100) and #F6C84D (246,
     * 200, 77) gives 250, 149, 88, fully opaque.
     */
    public static int blendColor(float ratio, int startColor, int endColor) {
        int startR = Color.red(startColor);
        int startG = Color.green(startColor);
        int startB = Color.blue(startColor);
        int startA = Color.alpha(startColor);

        int endR = Color.red(endColor);
        int endG = Color.green(endColor);
        int endB = Color.blue(endColor);
        int endA = Color.alpha(endColor);

        int a = (int) (startA + ratio * (endA - startA));
        int r = (int) (startR + ratio * (endR - startR));
        int g = (int) (startG + ratio * (endG - startG));
        int b = (int) (startB + ratio * (endB - startB));

        return Color.argb(a, r, g, b);
    }

    public RingGradientProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingGradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultRingColor = Color.parseColor("#CCCCCC");
        float defaultRingWidth = 0.6f;
        int defaultProgressColor = Color.parseColor("#EEEEEE");

        float defaultStartPosition = 0f;
        float defaultMiddlePosition = 0.7f;
        float defaultEndPosition = 1f;

        int defaultMiddleColor = Color.parseColor("#F6C84D");
        int defaultEndColor = Color.parseColor("#43D472");

        int defaultBackgroundColor = Color.parseColor("#FF6364");

        float defaultTextSize = 36.8f;
        // -1 is 0xFFFFFFFF, opaque white.
        int defaultTextColor = -1;
        zeroProgressColor = Color.parseColor("#FF6364");

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.RingGradientProgressView, defStyleAttr, 0);

        ringColor = typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_ring_color,
            defaultRingColor);
        progressColor =
            typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_progress_color,
                defaultProgressColor);
        // The dp default is rounded to whole pixels, for example 0.6 × 3 + 0.5 = 2.3 gives 2 px at
        // density 3.
        ringWidth =
            typedArray.getDimension(R.styleable.RingGradientProgressView_rgpv_ring_width,
                (int) (defaultRingWidth * context.getResources().getDisplayMetrics().density + 0.5f));

        sweepColors = new int[]{
            typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_progress_start_color,
                zeroProgressColor),
            typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_progress_middle_color,
                defaultMiddleColor),
            typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_progress_end_color,
                defaultEndColor)};
        sweepPositions = new float[]{
            typedArray.getFloat(R.styleable.RingGradientProgressView_rgpv_progress_start_place,
                defaultStartPosition),
            typedArray.getFloat(R.styleable.RingGradientProgressView_rgpv_progress_middle_place,
                defaultMiddlePosition),
            typedArray.getFloat(R.styleable.RingGradientProgressView_rgpv_progress_end_place,
                defaultEndPosition)};

        backgroundColor =
            typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_background_color,
                defaultBackgroundColor);

        textColor = typedArray.getColor(R.styleable.RingGradientProgressView_rgpv_text_color,
            defaultTextColor);
        textSize =
            typedArray.getDimension(R.styleable.RingGradientProgressView_rgpv_text_size,
                (int) (defaultTextSize * context.getResources().getDisplayMetrics().scaledDensity + 0.5f));
        // The constructor does not clamp these; only setCurrentCount limits the count to maxCount.
        maxCount =
            typedArray.getInteger(R.styleable.RingGradientProgressView_rgpv_progress_max, 100);
        currentCount =
            typedArray.getInteger(R.styleable.RingGradientProgressView_rgpv_progress_current, 0);

        typedArray.recycle();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = width * 1f / 2, centerY = height * 1f / 2;
        //圆环
        ringPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(centerX, centerY, radius, ringPaint);

        //内圆星球
        backgroundPaint.setColor(backgroundColor);
        canvas.drawCircle(centerX, centerY, innerRadius, backgroundPaint);

        //文本
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // This is the offset from the centre to a baseline that centres the glyph box. With top
        // -40 and bottom 10 it is 25 - 10 = 15, so the text spans centerY - 25 to centerY + 25.
        float baseline = (fm.bottom - fm.top) / 2 - fm.bottom;
        canvas.drawText(String.valueOf(currentCount), centerX, centerY + baseline, textPaint);

        //绘制进度条
        float percent = currentCount * 1f / maxCount;
        // percent uses float division, so maxCount 0 with count 0 gives NaN, which fails the > 0
        // test and draws the zero ring. rect bounds the centre line of the track stroke.
        RectF rect = new RectF(centerX - progressRadius, centerY - progressRadius, centerX + progressRadius,
            centerY + progressRadius);

        //绘制进度条
        progressPaint.setStrokeWidth(strokeWidth);
        // Clears the gradient left on the paint by the previous frame; otherwise it would override
        // the plain track colours set below.
        progressPaint.setShader(null);
        if (percent > 0) {
            //灰白圆环底
            progressPaint.setColor(progressColor);
            canvas.drawArc(rect, 0, 360, false, progressPaint);

            SweepGradient sweepGradient =
                new SweepGradient(centerX, centerY, sweepColors, sweepPositions);
            progressPaint.setColor(Color.BLACK);
            progressPaint.setShader(sweepGradient);
            //按照百分比更新进度圆弧
            canvas.rotate(90, centerX, centerY);
            // The canvas is turned 90 degrees clockwise, so the arc and the gradient's angle 0
            // both start at 6 o'clock and progress runs through 9 o'clock. Rotating both together
            // keeps the gradient's stops aligned with the arc.
            canvas.drawArc(rect, 0, percent * 360, false, progressPaint);
            //绘制渐变起点小圆球
            backgroundPaint.setColor(sweepColors[0]);
            // In the rotated frame the point at +progressRadius on x is the arc's start. This ball
            // covers the start cap in the start colour.
            canvas.drawCircle(centerX + progressRadius, centerY, strokeWidth / 2, backgroundPaint);
            //渐变中间跟着进度滚动小圆球
            //通过计算函数圆上点坐标, 得出小圆球位置
            double angle = percent * 2 * Math.PI;
            // In the same rotated frame, percent 0.25 gives angle π/2. That point lies below the
            // centre there, which is 9 o'clock on screen.
            float progressX = (float) (centerX + Math.cos(angle) * progressRadius);
            float progressY = (float) (centerY + Math.sin(angle) * progressRadius);
            final float middlePlace = sweepPositions[1];
            // The tip colour follows the gradient piecewise. With middle 0.7, percent 0.35 blends
            // halfway from start to middle, and 0.85 gives (0.85 - 0.7) / 0.3 = 0.5, halfway from
            // middle to end.
            if (percent < middlePlace) {
                //计算渐变百分段占比
                float proportion = percent / middlePlace;
                backgroundPaint.setColor(blendColor(proportion, sweepColors[0], sweepColors[1]));
            } else {
                //计算第二段渐变百分段占比
                float proportion = (percent - middlePlace) / (1 - middlePlace);
                backgroundPaint.setColor(blendColor(proportion, sweepColors[1], sweepColors[2]));
            }
            // Drawn after the arc so it covers the rounded end.
            canvas.drawCircle(progressX, progressY, strokeWidth / 2, backgroundPaint);
            //进度球光圈
            backgroundPaint.setColor(Color.WHITE);
            float density = getContext().getResources().getDisplayMetrics().density;
            // 1.5dp in whole pixels, for example 3 px at density 2. The white disc is this much
            // smaller, which leaves a coloured rim of that width around a white centre.
            int strokeWidthLight = (int) (1.5f * density + 0.5f);
            canvas.drawCircle(progressX, progressY, strokeWidth / 2 - strokeWidthLight,
                backgroundPaint);
        } else {
            //绘制进度条
            progressPaint.setColor(zeroProgressColor);
            // Zero, negative or NaN progress: the whole track is drawn in zeroProgressColor, with
            // no balls.
            canvas.drawArc(rect, 0, 360, false, progressPaint);
        }
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float density = getContext().getResources().getDisplayMetrics().density;
        // 136dp, used for wrap_content widths up to the parent's limit and for unspecified sizes.
        // A wrap_content height copies the width.
        int defaultSize = (int) (136f * density + 0.5f);

        int widthMeasure = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize;
        if (widthMeasure == MeasureSpec.EXACTLY) {
            //match_parent, accurate
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        } else if (widthMeasure == MeasureSpec.AT_MOST) {
            //wrap_content
            widthSize = Math.min(defaultSize, MeasureSpec.getSize(widthMeasureSpec));
        } else {
            widthSize = defaultSize;
        }

        int heightMeasure = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize;
        if (heightMeasure == MeasureSpec.EXACTLY) {
            //match_parent, accurate
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMeasure == MeasureSpec.AT_MOST) {
            //wrap_content
            heightSize = widthSize;
        } else {
            heightSize = defaultSize;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // ringWidth is taken off so the ring stroke, centred on radius, stays inside the view. For
        // example, a 300 px square with ringWidth 2 gives radius 148, stroke about 20,
        // progressRadius about 122.8 and innerRadius about 78.4. The track's outer edge at about
        // 132.8 stays inside the ring.
        radius = Math.min(width, height) * 1f / 2 - ringWidth;
        strokeWidth = radius * 0.1352f;
        progressRadius = radius * 0.83f;
        innerRadius = radius * 0.5294f;
    }

    public void setMaxCount(int maxCount) {
        // Only stores the value. Nothing is redrawn, and currentCount is not re-clamped until
        // setCurrentCount runs.
        this.maxCount = maxCount;
    }

    public void setCurrentCount(int currentCount) {
        // Clamped only from above, so a negative count is kept and draws as zero progress.
        // invalidate must be called on the UI thread.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }
}
