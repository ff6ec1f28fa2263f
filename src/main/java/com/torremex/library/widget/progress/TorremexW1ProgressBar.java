/*
 * Draws a pill-shaped bar on a scale of 0 to 200: a gray track with a right-aligned suffix, a red
 * fill from the left, a white round thumb near the end of the fill and a label beside the thumb.
 * setTimesProgress and setWaterProgress turn a count or a water amount into label, suffix and
 * progress, then post a redraw. onDraw reads bounds set in onMeasure, so it needs a measure pass
 * first.
 */
package com.torremex.library.widget.progress;

import app.util.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torremex.library.widget.R;

public class TorremexW1ProgressBar extends View {
    public final Context context;
    /**
     * Read as dp through dpToPx; the fill always reaches at least this far in from the left edge.
     */
    public final int padding = 10;
    public final Paint trackPaint = new Paint();
    public final int progressColor;
    public final Paint progressPaint = new Paint();
    public final Paint thumbPaint = new Paint();
    public final Paint textPaint = new Paint();
    public final Paint labelPaint = new Paint();
    public int progress = 50;
    public String label = "";
    public String suffix = "";
    public RectF bounds;

    public TorremexW1ProgressBar(Context context) {
        this(context, null);
    }

    public TorremexW1ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TorremexW1ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        int trackColor = Color.parseColor("#DBD8D8");
        int defaultProgressColor = Color.parseColor("#FF6363");
        int thunbColor = Color.parseColor("#FFFFFF");
        int textColor = Color.parseColor("#FFFFFF");
        int labelColor = Color.parseColor("#3E3E3E");

        // init attribute
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.data_TorremexW1ProgressBar);
            // Only the progress color can come from XML; the track, thumb, text and label colors
            // are fixed.
            progressColor = typedArray.getColor(R.styleable.data_TorremexW1ProgressBar_data_progressColor, defaultProgressColor);
            typedArray.recycle();
        }else{
            progressColor = defaultProgressColor;
        }

        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(dpToPx(22));

        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(dpToPx(22));

        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(thunbColor);
        thumbPaint.setStyle(Paint.Style.FILL);

        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(AppUtils.spToPx(getContext(), 14));

        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        labelPaint.setTextSize(AppUtils.spToPx(getContext(), 14));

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
        bounds = new RectF(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }

    public final float dpToPx(int dp) {
        return AppUtils.dpToPx(getContext(), dp);
    }

    public void setTimesProgress(int select) {
        label = String.format(context.getString(R.string.data_w1_used_times), select);
        suffix = String.format(context.getString(R.string.data_w1_used_times), 200);

        // Counts above 200 stop at 200, a full bar; the suffix uses the same format string to show
        // the maximum of 200.
        progress = Math.min(select, 200);
        postInvalidate();
    }

    public void setWaterProgress(String water) {
        label = String.format(context.getString(R.string.data_w1_used_water), water);
        suffix = "30ML";

        // The amount is parsed as a float and scaled so that 30 fills the bar: 15 gives 15 / 30 *
        // 200 = 100, and anything from 30 up gives 200. Text that is not a number makes
        // Float.valueOf throw NumberFormatException.
        progress = (int) Math.min(Float.valueOf(water) / 30f * 200, 200f);
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float left = bounds.left;
        float bottom = bounds.bottom;
        float top = bounds.top;
        float right = bounds.right;

        // Pixels per progress unit across the width left after the starting offset: a bar 420 px
        // wide with a 20 px offset gives 2 px per unit.
        float end1 = (right - left - dpToPx(padding)) / 200f;

//        画bg轨道
        float end11 = left + dpToPx(padding);
        canvas.drawRoundRect(bounds, dpToPx(11), dpToPx(11), trackPaint);
//        画bg标签
        canvas.drawText(this.suffix, right - dpToPx(13), (bottom + top) / 2f + AppUtils.spToPx(getContext(), 6), labelPaint);

//        画bg进度轨道
        canvas.drawRoundRect(left, bottom, end11, top, 0, 0, progressPaint);
        // Progress below 8 is drawn as 8, so even progress 0 shows a fill 8 units long. At 2 px
        // per unit, progress 50 ends at left + 20 + 100.
        float end2 = left + dpToPx(padding) + (Math.max(progress, 8)) * end1;
        canvas.drawRoundRect(left, bottom, end2, top, dpToPx(11), dpToPx(11), progressPaint);
//        画小圆
        float x = end2 - dpToPx(10);
        float y = (bottom + top) / 2f;
        canvas.drawCircle(x, y, dpToPx(7), thumbPaint);
//        文本测量
        Paint textPaint = this.textPaint;
        String text = label;
        // This local Rect shadows the bounds field, so from here on bounds means the label's text
        // extent.
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int textWidth =bounds.width();
        //画小提示标签
        if (progress > 100) {
            float dataX = x - dpToPx(10) - textWidth;
            canvas.drawText(label, dataX, y + AppUtils.spToPx(getContext(), 6), textPaint);
        } else {
            float dataX = end2 + dpToPx(10);
            canvas.drawText(label, dataX, y + AppUtils.spToPx(getContext(), 6), textPaint);
        }
    }
}
