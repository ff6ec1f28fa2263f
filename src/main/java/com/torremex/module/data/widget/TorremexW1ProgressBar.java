/*
 * A custom view that draws a rounded grey track with a filled part, a white knob near the fill's
 * end, a label beside the knob and a unit text at the right end. Progress runs on a 0–200 scale.
 * setTimesProgress takes a count and caps it at 200. setWaterProgress maps a numeric string onto
 * the scale so that 30 fills the bar. The fill colour can come from the data_progressColor XML
 * attribute. onMeasure rebuilds contentRect from the measured size minus padding, and onDraw lays
 * everything out from it, so drawing relies on a measure pass having run.
 */
package com.torremex.module.data.widget;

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

import util.DensityUtils;

public class TorremexW1ProgressBar extends View {

    public Context context;


    public int trackColor = Color.parseColor("#DBD8D8");

    public int defaultProgressColor = Color.parseColor("#FF6363");

    public int progressColor;

    public int knobColor = Color.parseColor("#FFFFFF");

    public int labelTextColor = Color.parseColor("#FFFFFF");

    public int unitTextColor = Color.parseColor("#3E3E3E");



    /**
     * Both values are in dp and go through dpToPx wherever they are used.
     */
    public int strokeWidth = 22;

    public int padding = 10;



    public Paint trackPaint = new Paint();

    public Paint progressPaint = new Paint();

    public Paint knobPaint = new Paint();

    public Paint labelPaint = new Paint();

    public Paint unitPaint = new Paint();



    public RectF contentRect;


    /**
     * Starts at 50 on the 0–200 scale, a quarter of the bar, until a setter runs.
     */
    public int progress = 50;


    /**
     * Stays empty until setTimesProgress or setWaterProgress runs, so the first draw shows no
     * text.
     */
    public String labelText = "";

    public String unitText = "";



    public TorremexW1ProgressBar(Context context) {
        this(context, null);
    }


    public TorremexW1ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TorremexW1ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.data_TorremexW1ProgressBar);

            progressColor = typedArray.getColor(R.styleable.data_TorremexW1ProgressBar_data_progressColor, defaultProgressColor);
            // The TypedArray is recycled right after its only read.
            typedArray.recycle();

        } else {
            progressColor = defaultProgressColor;
        }


        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(dpToPx(strokeWidth));


        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(dpToPx(strokeWidth));


        knobPaint.setAntiAlias(true);
        knobPaint.setColor(knobColor);
        knobPaint.setStyle(Paint.Style.FILL);



        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelTextColor);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(spToPx(14));


        unitPaint.setAntiAlias(true);
        unitPaint.setColor(unitTextColor);
        unitPaint.setStyle(Paint.Style.FILL);
        // Right alignment makes the x given in onDraw the text's end, 13dp in from the right edge.
        unitPaint.setTextAlign(Paint.Align.RIGHT);
        unitPaint.setTextSize(spToPx(14));



    }




    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // Built from the padded measured bounds; every onDraw position derives from it.
        contentRect = new RectF(getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Width of one progress unit; the full bar spans 200 units
        float scale = (contentRect.right - contentRect.left - dpToPx(padding)) / 200.0F;



        float x1 = contentRect.left;
        float y1 = contentRect.bottom;
        float x2 = contentRect.right;
        float y2 = contentRect.top;


        // The fill's scaled length is measured from here, one padding width in from the left edge.
        float centreX = x1 + dpToPx(padding);


        float cy = (y2 + y1) / 2.0f;


        canvas.drawRoundRect(contentRect, dpToPx(11), dpToPx(11), trackPaint);


        canvas.drawText(unitText, x2 - dpToPx(13), cy + spToPx(6), unitPaint);


        canvas.drawRoundRect(x1, y1, centreX, y2, 0, 0, progressPaint);



        // Keep a minimum visible length for small values
        int underValue = progress < 8 ? 8 : progress;
        // Example: progress 3 draws as 8, giving 8 × 1.35 = 10.8px past centreX.
        float width = scale * underValue;
        // p is the right end of the fill.
        float p = centreX + width;


        canvas.drawRoundRect(x1, y1, p, y2, dpToPx(11), dpToPx(11), progressPaint);



        Rect targetRect = new Rect();


        // The knob sits 10dp inside the fill end with a 7dp radius.
        float circleX = p - dpToPx(10);
        canvas.drawCircle(circleX, cy, dpToPx(7), knobPaint);


        // The label's pixel width lets the inside placement end exactly at a chosen x.
        labelPaint.getTextBounds(labelText, 0, labelText.length(), targetRect);


        int textWidth = targetRect.width();


        // Past the middle the label goes inside the bar, left of the knob
        if (progress > 100) {
            // The label's right edge ends up 20dp before the fill end, just left of the knob.
            circleX -= dpToPx(10);
            canvas.drawText(labelText, circleX - textWidth, cy + spToPx(6), labelPaint);
        } else {
            // At or below the midpoint the label starts 10dp past the fill end, over the track.
            canvas.drawText(labelText, p + dpToPx(10), cy + spToPx(6), labelPaint);
        }

    }


    /**
     * The label shows the raw count even above 200, while the bar is capped. The unit text uses
     * the same format with 200. postInvalidate lets this be called off the UI thread.
     */
    public void setTimesProgress(int progress) {

        labelText = String.format(context.getString(R.string.data_w1_used_times), progress);
        unitText = String.format(this.context.getString(R.string.data_w1_used_times), 200);

        this.progress = Math.min(progress, 200);

        postInvalidate();
    }





    public void setWaterProgress(String progress) {
        labelText = String.format(context.getString(R.string.data_w1_used_water), progress);
        unitText = "30ML";
        // Example: "15" gives 15/30 × 200 = 100, half the bar, and "45" gives 300, capped to 200.
        // A non-numeric string makes Float.valueOf throw NumberFormatException.
        int tmp = (int) ((Float.valueOf(progress) / 30f) * 200);
        this.progress = Math.min(tmp, 200);

        postInvalidate();

    }



    public final float dpToPx(int dp) {
        return DensityUtils.dip2px(getContext(), dp);
    }


    public final float spToPx(int sp) {
        return DensityUtils.sp2px(getContext(), sp);
    }



}
