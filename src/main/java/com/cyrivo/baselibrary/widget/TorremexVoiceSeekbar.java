/*
 * Draws a row of small ticks, a smaller set of labelled marks with the one at progress
 * highlighted, and a pin-shaped thumb above the selected mark, and lets the user pick a mark by
 * dragging or tapping. onMeasure stores the padded bounds in rect, which onDraw and onTouchEvent
 * read, so both need a measure pass first. Touch positions are divided by the 112 dp mark pitch
 * and rounded to a mark index from 0 to tickCount - 1. A new index is stored in progress, redrawn
 * and passed to the listener.
 */
package com.cyrivo.baselibrary.widget;

import util.ViewFinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norbetro.noopsychebrush.R;

import voicesetting.OnVoiceProgressListener;

public class TorremexVoiceSeekbar extends View {

    /**
     * Content area inside the padding, set in onMeasure and null before it.
     */
    public RectF rect;

    public int inactiveColor = Color.parseColor("#9B9B9B");
    public int activeColor = Color.parseColor("#FF6363");
    public int labelColor = Color.parseColor("#343434");


    public int tickStrokeWidth = 3;
    public int thumbStrokeWidth = 8;


    /**
     * scaleNum counts the small ticks; tickCount counts the labelled marks that progress can
     * select.
     */
    public int scaleNum = 13;
    public int tickCount = 4;
    /**
     * Small ticks repeat every 3 + 25 = 28 dp and marks every 8 / 2 + 108 = 112 dp, using integer
     * division. Twelve tick gaps equal three mark gaps, so with 13 ticks every fourth tick lies
     * under a mark.
     */
    public int tickSpacing = 25;
    public int markSpacing = 108;
    public int progress = 0;
    /**
     * Loaded from the voice_num string array; onDraw reads the first tickCount entries, so the
     * array needs at least that many.
     */
    public final String[] labels;

    public Paint tickPaint
            = new Paint();
    public Paint progressPaint
            = new Paint();
    public Paint thumbLinePaint
            = new Paint();
    public Paint thumbPaint
            = new Paint();
    public Paint labelPaint
            = new Paint();

    public OnVoiceSeekChangeListener listener;
    public boolean dragging;


    public TorremexVoiceSeekbar(Context context) {
        this(context, null);
    }

    public TorremexVoiceSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * progressPaint gets no colour here because onDraw sets it for each mark.
     */
    public TorremexVoiceSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labels = context.getResources().getStringArray(R.array.voice_num);
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(inactiveColor);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(dpToPx(tickStrokeWidth));
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(dpToPx(thumbStrokeWidth));
        thumbLinePaint.setAntiAlias(true);
        thumbLinePaint.setColor(activeColor);
        thumbLinePaint.setStyle(Paint.Style.FILL);
        thumbLinePaint.setStrokeWidth(dpToPx(1));
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(activeColor);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setStrokeWidth(dpToPx(tickStrokeWidth));
        labelPaint.reset();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(labelColor);
        labelPaint.setStrokeWidth(dpToPx(2));
        labelPaint.setTextSize(ViewFinder.sp2px(getContext(), 14f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tickNum = scaleNum;
        float tickLength = dpToPx(18);
        // Content starts 20 dp in from the left; ticks are 18 dp tall on a baseline 36 dp above
        // the bottom.
        float startX = rect.left + dpToPx(10) + dpToPx(10);
        float startY = rect.bottom - dpToPx(36);
        for (int idx = 0; idx < tickNum; idx++) {
            float x = startX + idx * dpToPx(tickStrokeWidth + tickSpacing);
            canvas.drawLine(x, startY, x, startY - tickLength, tickPaint);
        }
        for (int idx = 0; idx < tickCount; idx++) {
            // Marks have the same height as the ticks but a wider stroke; the paint colour is
            // reset for each mark, so only the mark whose index equals progress is drawn in
            // activeColor.
            float x = startX + idx * dpToPx(thumbStrokeWidth / 2 + markSpacing);
            float y = startY - tickLength;

            progressPaint.setColor(idx == progress ? activeColor : inactiveColor);
            canvas.drawLine(x, startY, x, y, progressPaint);
            // Labels are centred under each mark, with their baseline 22 dp below the tick
            // baseline.
            canvas.drawText(labels[idx], x, startY + dpToPx(22), labelPaint);

        }

        // The thumb x uses the same 112 dp pitch; its circle of radius 8 dp is centred 26 dp below
        // the top of rect.
        startX = rect.left + dpToPx(10) + dpToPx(10) + progress * dpToPx(thumbStrokeWidth / 2 + markSpacing);
        startY = rect.top + dpToPx(26);
        canvas.drawCircle(startX, startY, dpToPx(8), thumbPaint);
        // Pointer tail below the thumb circle
        float tailY = startY + ViewFinder.dip2px(getContext(), 14.5f);
        // The tail tip is 14.5 dp below the circle centre; two quadratic curves join it to points
        // 7 dp to each side at 3.5 dp below the centre, inside the circle, and the closed shape is
        // filled.
        Path path = new Path();
        path.moveTo(startX, tailY);
        path.quadTo(startX, tailY - dpToPx(5), startX - dpToPx(7), tailY - dpToPx(11));
        path.lineTo(startX + dpToPx(7), tailY - dpToPx(11));
        path.quadTo(startX, tailY - dpToPx(5), startX, tailY);
        canvas.drawPath(path, thumbLinePaint);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        rect = new RectF(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }

    /**
     * Consumes every event: DOWN arms a drag near the current mark, MOVE re-snaps while armed and
     * inside a band, and UP snaps to the nearest mark from x alone.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int selectProgress = -1;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float touchX = event.getX();
                float touchY = event.getY();
                float bottom = rect.bottom;
                float top = rect.top;
                float left = rect.left;
                // Hit window follows the 112dp mark pitch and is 27dp wide on each side. With
                // progress 1, start is 117dp and dragging begins for x in (90dp, 144dp).
                float start = left + dpToPx(5) + dpToPx(thumbStrokeWidth / 2 + markSpacing) * progress;
                float end = start + dpToPx(tickSpacing + 2);
                float middle = start - dpToPx(tickSpacing + 2);
                dragging = touchX > middle && touchX < end && touchY > top && touchY < bottom;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float touchX2 = event.getX();
                    float touchY3 = event.getY();
                    // MOVE only counts inside a band 10 dp in from each side that also excludes
                    // the bottom 6 dp.
                    float rectLeft = rect.left + dpToPx(10);
                    float rectRight = rect.right - dpToPx(10);
                    float rectBottom = rect.bottom - dpToPx(6);
                    float top2 = rect.top;
                    // The reference point is left + 10 dp minus half the 8 dp thumb stroke, i.e.
                    // left + 6 dp.
                    float startX = rect.left + dpToPx(10) - ((dpToPx(thumbStrokeWidth)) / 2);
                    if (touchX2 > rectLeft && touchX2 < rectRight && touchY3 > top2 && touchY3 < rectBottom) {
                        // Example: x = left + 200 dp gives 194 / 112 = 1.73, rounded to mark 2;
                        // anything past the last mark is clamped to tickCount - 1, 3 by default.
                        selectProgress = Math.round((touchX2 - startX) / dpToPx(thumbStrokeWidth / 2 + markSpacing));
                        if (selectProgress >= tickCount)
                            selectProgress = tickCount - 1;
                    }
                    // Out-of-band moves leave -1 and same-index moves are dropped, so neither
                    // redraws nor calls the listener.
                    if (selectProgress < 0 || progress == selectProgress) break;
                    progress = selectProgress;
                    postInvalidate();
                    // The listener must also implement OnVoiceProgressListener, as it is cast to
                    // that type for the call.
                    if (listener != null)
                        ((OnVoiceProgressListener) listener).onProgressChanged(progress);
                }
                break;
            case MotionEvent.ACTION_UP:
                // UP measures from left + 10 dp with no band or drag check, so a tap anywhere
                // selects a mark: x = left + 130 dp gives 120 / 112 = 1.07, mark 1.
                dragging = false;
                float touchX3 = event.getX();
                float touchY2 = event.getY();
                float left2 = rect.left + dpToPx(10);
                selectProgress = Math.round((touchX3 - left2) / dpToPx(thumbStrokeWidth / 2 + markSpacing));
                if (selectProgress >= tickCount)
                    selectProgress = tickCount - 1;
                if (selectProgress < 0 || progress == selectProgress) break;
                progress = selectProgress;
                postInvalidate();
                if (listener != null)
                    ((OnVoiceProgressListener) listener).onProgressChanged(progress);
                break;
        }
        return true;
    }

    /**
     * Converts dp to pixels through ViewFinder.dip2px.
     */
    public final float dpToPx(int dp) {
        return ViewFinder.dip2px(getContext(), dp);
    }

    /**
     * No clamping and no callback; a value outside 0 to tickCount - 1 highlights no mark and
     * places the thumb beyond the first or last mark.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Changes only the number of small ticks; tickCount, the mark pitch and touch snapping stay as
     * they are.
     */
    public void setScaleNum(int num) {
        this.scaleNum = num;
        postInvalidate();
    }

    public void setOnSeekChangeListener(OnVoiceSeekChangeListener listener) {
        this.listener = listener;
    }

    public interface OnVoiceSeekChangeListener {
    }

}
