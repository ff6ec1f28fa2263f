/*
 * Draws a horizontal progress bar filled with a three-stop linear gradient, plus a round thumb
 * placed at currentCount/maxCount along the bar. The constructor reads the colors, stop positions,
 * sizes and counts from XML attributes. onSizeChanged stores the view size, which onDraw uses for
 * every coordinate. The thumb is a white circle with a smaller inner circle whose color is
 * interpolated between the stops to match the bar beneath it. The two setters keep currentCount at
 * or below maxCount and request a redraw.
 */
package com.cyrivo.baselibrary.widget.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.norbetro.noopsychebrush.R;

public class HorizontalGradientProgressView extends View {
    //进度+滑块颜色
    public int startColor = Color.parseColor("#FF6364"), middleColor = Color.parseColor("#F6C84D"), endColor = Color.parseColor("#43D472");
    /**
     * Start, middle and end colors, taken from attributes or the field defaults above; onDraw
     * reads indices 0 to 2 and passes the array to LinearGradient together with positions, so both
     * must have the same length.
     */
    public int[] colors;
    //颜色分布
    public float[] positions;
    //进度条高度
    public float progressHeight;
    //滑块大小
    public float thumbHeight;
    //刻度
    public int maxCount, currentCount;
    //控件大小
    public int width, height;
    public Paint progressPaint, thumbPaint;

    public HorizontalGradientProgressView(Context context) {
        this(context, null);
    }

    public HorizontalGradientProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalGradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalGradientProgressView, defStyleAttr, 0);
        colors = new int[]{
                a.getColor(R.styleable.HorizontalGradientProgressView_hgpv_progress_start_color, startColor),
                a.getColor(R.styleable.HorizontalGradientProgressView_hgpv_progress_middle_color, middleColor),
                a.getColor(R.styleable.HorizontalGradientProgressView_hgpv_progress_end_color, endColor)
        };
        // Stop fractions for the three colors, defaulting to 0, 0.7 and 1; positions[1] is also
        // where onDraw splits the inner thumb color between the two color segments.
        positions = new float[]{
                a.getFloat(R.styleable.HorizontalGradientProgressView_hgpv_progress_start_place, 0),
                a.getFloat(R.styleable.HorizontalGradientProgressView_hgpv_progress_middle_place, 0.7f),
                a.getFloat(R.styleable.HorizontalGradientProgressView_hgpv_progress_end_place, 1.0f),
        };
        // Fallbacks are 12dp for the bar and 26.4dp for the thumb, rounded to whole pixels by
        // dpToPx.
        progressHeight = a.getDimension(R.styleable.HorizontalGradientProgressView_hgpv_progress_height, dpToPx(context, 12));
        thumbHeight = a.getDimension(R.styleable.HorizontalGradientProgressView_hgpv_thumb_height, dpToPx(context, 26.4f));
        maxCount = a.getInteger(R.styleable.HorizontalGradientProgressView_hgpv_progress_max, 100);
        // Unlike the setters, nothing here clamps the XML value to maxCount.
        currentCount = a.getInteger(R.styleable.HorizontalGradientProgressView_hgpv_progress_current, 0);

        a.recycle();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bar is inset by half the thumb on each side so that the thumb stays inside the view
        // at 0% and at 100%; with width 300 and thumb 26, the bar runs from x 13 to x 287.
        float halfProgressHeight = progressHeight / 2;
        float halfThumbHeight = thumbHeight / 2;
        RectF progressRect = new RectF(
                halfThumbHeight,
                height / 2 - halfProgressHeight,
                width - halfThumbHeight,
                height / 2 + halfProgressHeight
        );
        // The gradient spans exactly the bar's x range, so each stop position is a fraction of the
        // bar length; MIRROR only affects pixels outside that range.
        Shader mShader = new LinearGradient(
                halfThumbHeight,
                height / 2,
                width - halfThumbHeight,
                height / 2,
                colors,
                positions,
                Shader.TileMode.MIRROR
        );
        // With a shader set, the paint's alpha still scales the output, so an opaque color keeps
        // the gradient fully opaque.
        progressPaint.setColor(Color.BLACK);
        progressPaint.setShader(mShader);
        // A corner radius of half the bar height turns both ends into semicircles.
        canvas.drawRoundRect(progressRect, halfProgressHeight, halfProgressHeight, progressPaint);

        //currentCount/maxCount
        float progressPlace = ((float) currentCount) * 1.0f / maxCount;

        // Maps progress onto the inset bar; for width 300, thumb 26 and 50 of 100, thumbX = 0.5 *
        // 274 + 13 = 150.
        float thumbX = progressPlace * (width - halfThumbHeight * 2) + halfThumbHeight;
        float thumbY = height / 2;
        //白色的大圈
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, thumbY, halfThumbHeight, thumbPaint);

        //渐变的小圈
        if (progressPlace < positions[1]) {
            // Below the middle stop the fraction is measured within the first segment; with
            // positions[1] 0.7 and progress 0.35 this gives 0.5, halfway from the start color to
            // the middle color.
            thumbPaint.setColor(interpolateColor(progressPlace / positions[1], colors[0], colors[1]));
        } else {
            // At or above the middle stop, progress 0.85 gives (0.85 - 0.7) / 0.3 = 0.5, halfway
            // from the middle color to the end color.
            thumbPaint.setColor(interpolateColor((progressPlace - positions[1]) / (1 - positions[1]), colors[1], colors[2]));
        }
        // Drawn over the white circle and 2dp smaller, which leaves a white ring around the
        // colored center.
        canvas.drawCircle(thumbX, thumbY, halfThumbHeight - dpToPx(getContext(), 2), thumbPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both axes go through measureSize, so wrap_content makes the width and the height equal
        // to thumbHeight, capped by the parent's limit.
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // Cached for onDraw; they stay 0 until the first layout.
        height = h;
    }

    /**
     * EXACTLY takes the given size, AT_MOST takes the smaller of thumbHeight and the limit, and
     * UNSPECIFIED takes thumbHeight truncated to an int.
     */
    public final int measureSize(int measureSpec) {
        int result = (int) thumbHeight;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    public final int dpToPx(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel; 12dp at density 2.75 is 33.5,
        // which becomes 33.
        return (int) (value * scale + 0.5f);
    }

    /**
     * Interpolates each ARGB channel linearly: fraction 0 gives startValue, 1 gives endValue, and
     * the casts truncate each channel toward zero.
     */
    public static int interpolateColor(float fraction, int startValue, int endValue) {
        int startR = Color.red(startValue);
        int endR = Color.red(endValue);

        int startB = Color.blue(startValue);
        int endB = Color.blue(endValue);

        int startG = Color.green(startValue);
        int endG = Color.green(endValue);

        int startA = Color.alpha(startValue);
        int endA = Color.alpha(endValue);

        int r = (int) (startR + (endR - startR) * fraction);
        int b = (int) (startB + (endB - startB) * fraction);
        int g = (int) (startG + (endG - startG) * fraction);
        int a = (int) (startA + (endA - startA) * fraction);

        return Color.argb(a, r, g, b);
    }

    public void setCurrentCount(int currentCount) {
        // Only the upper bound is enforced; the new value is shown at the next draw.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Lowering the maximum pulls the current count down with it, which keeps the thumb on the
        // bar.
        if (currentCount > maxCount) {
            currentCount = maxCount;
        }
        invalidate();
    }
}
