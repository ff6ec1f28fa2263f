/*
 * Draws a rounded horizontal bar whose filled length shows a value on a 0 to 200 scale, with a dot
 * near the end of the fill, the value's text beside it and the maximum's text at the right end.
 * setTimesProgress and setWaterProgress turn a count or a water amount out of 30 into
 * progressValue and the two label strings, then request a redraw. onDraw reads these together with
 * rect, which onMeasure sets, so drawing needs a measure pass first.
 */
package com.cyrivo.baselibrary.widget;

import util.ViewFinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norbetro.noopsychebrush.R;

public class TorremexW1ProgressBar extends View {

    public RectF rect;
    /**
     * Kept for the string lookups in the setters.
     */
    public Context context;

    public int grayColor = Color.parseColor("#DBD8D8");
    /**
     * Fill colour from the progressColor attribute, falling back to activeColor when the attribute
     * or the whole attribute set is absent.
     */
    public int progressColor;
    public int activeColor = Color.parseColor("#FF6363");
    public int whiteColor = Color.parseColor("#FFFFFF");
    public int textColor = Color.parseColor("#FFFFFF");
    public int darkTextColor = Color.parseColor("#3E3E3E");

    public int barStrokeWidth = 22;
    public int barPadding = 10;

    public Paint backgroundPaint
            = new Paint();
    public Paint progressPaint
            = new Paint();
    public Paint thumbPaint
            = new Paint();
    public Paint valuePaint = new Paint();
    public Paint maxPaint = new Paint();

    /**
     * Fill length in steps out of 200; both setters cap it at 200.
     */
    public int progressValue = 50;
    public String valueText = "";
    public String maxText = "";

    public TorremexW1ProgressBar(Context context) {
        this(context, null);
    }

    public TorremexW1ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorremexW1ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The TypedArray is recycled straight after reading, as TypedArray requires.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TorremexW1ProgressBar);
            progressColor = typedArray.getColor(R.styleable.TorremexW1ProgressBar_progressColor, activeColor);
            typedArray.recycle();
        } else {
            progressColor = activeColor;
        }

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(grayColor);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(dpToPx(barStrokeWidth));
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(dpToPx(barStrokeWidth));
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(whiteColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(textColor);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(spToPx(14));
        maxPaint.setAntiAlias(true);
        maxPaint.setColor(darkTextColor);
        maxPaint.setStyle(Paint.Style.FILL);
        maxPaint.setTextAlign(Paint.Align.RIGHT);
        maxPaint.setTextSize(spToPx(14));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar is split into 200 steps
        float unit = ((rect.right - rect.left) - dpToPx(barPadding)) / 200f;
        // Each step is (width - 10 dp) / 200: a 310 dp wide bar gives 1.5 dp per step, and the
        // fill is measured from 10 dp inside the left edge.
        float startX = rect.left + dpToPx(barPadding);
        float startY = (rect.bottom + rect.top) / 2;
        canvas.drawRoundRect(rect, dpToPx(11), dpToPx(11), backgroundPaint);
        // The maximum text is right-aligned 13 dp from the right edge, with its baseline 6 sp
        // below the vertical centre.
        canvas.drawText(maxText, rect.right - dpToPx(13), startY + spToPx(6), maxPaint);
        canvas.drawRoundRect(rect.left, rect.bottom, startX, rect.top, 0, 0, progressPaint);
        // The fill ends at startX + max(progressValue, 8) steps, so even a value of 0 shows 8
        // steps, leaving room for the dot. With 1.5 dp steps and a value of 50 the fill ends 85 dp
        // from the left.
        canvas.drawRoundRect(rect.left, rect.bottom, startX + (progressValue < 8 ? 8 : progressValue) * unit, rect.top, dpToPx(11), dpToPx(11), progressPaint);
        // The dot, radius 7 dp, is centred 10 dp inside the end of the fill, 75 dp from the left
        // in that example.
        canvas.drawCircle(startX + (progressValue < 8 ? 8 : progressValue) * unit - dpToPx(10), startY, dpToPx(7), thumbPaint);

        Rect bounds = new Rect();
        valuePaint.getTextBounds(valueText, 0, valueText.length(), bounds);
        int textWidth = bounds.width();
        // Above 100 the value text sits inside the fill, ending 20 dp before the fill's end so it
        // stays left of the dot; otherwise it starts 10 dp past the fill end, over the unfilled
        // background.
        if (progressValue > 100) {
            canvas.drawText(valueText, startX + (progressValue < 8 ? 8 : progressValue) * unit - dpToPx(10) - dpToPx(10) - textWidth, startY + spToPx(6), valuePaint);
        } else {
            canvas.drawText(valueText, startX + (progressValue < 8 ? 8 : progressValue) * unit + dpToPx(10), startY + spToPx(6), valuePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        rect = new RectF(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }

    /**
     * Both labels use the same format resource, the maximum with 200; counts above 200 show in
     * full in the text while the fill is capped at 200, and counts below 8 still draw 8 steps.
     */
    public void setTimesProgress(int progressValue) {
        valueText = String.format(context.getString(R.string.fragment_data_w1_used_times), progressValue);
        maxText = String.format(context.getString(R.string.fragment_data_w1_used_times), 200);
        this.progressValue = Math.min(progressValue, 200);
        postInvalidate();
    }

    /**
     * Parses valueText as a float, so it must be numeric; the amount is scaled from 30 to 200
     * steps, e.g. "12" gives 12 / 30 * 200 = 80, and anything from 30 up fills the bar.
     */
    public void setWaterProgress(String valueText) {
        this.valueText = String.format(context.getString(R.string.fragment_data_w1_used_water), valueText);
        this.maxText = "30ML";
        this.progressValue = (int) Math.min(Float.valueOf(valueText) / 30 * 200, 200f);
        postInvalidate();
    }

    /**
     * Converts sp to pixels through ViewFinder.sp2px, used for both text sizes and the text
     * baseline offsets.
     */
    public final float spToPx(int sp) {
        return ViewFinder.sp2px(getContext(), sp);
    }

    public final float dpToPx(int dp) {
        return ViewFinder.dip2px(getContext(), dp);
    }

}
