/*
 * Draws a horizontal scale of evenly spaced ticks, a longer mark at the selected index and a small
 * needle-and-dot thumb under it, and lets the user move that index by dragging or tapping.
 * onMeasure stores the padded content bounds in rect, which onDraw and onTouchEvent both read, so
 * a measure pass must come before either. Touches map an x position to an index by dividing by a
 * pitch of tickSpacing + 2 dp, which setScaleNum keeps equal to the drawing pitches. A changed
 * index is stored in progress, redrawn and reported to the listener.
 */
package com.cyrivo.baselibrary.widget;

import util.ViewFinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import seekbar.OnProgressListener;

public class TorremexSeekbar extends View {

    /**
     * Content area inside the padding, rebuilt on every onMeasure and null until the first
     * measure.
     */
    public RectF rect;

    public int inactiveColor = Color.parseColor("#9B9B9B");
    public int activeColor = Color.parseColor("#FF6363");
    public int strokeWidth = 2;
    public int activeStrokeWidth = 4;
    public int thumbStrokeWidth = 1;


    /**
     * Number of ticks drawn and the exclusive upper bound for a touched index; setScaleNum changes
     * the spacings together with it.
     */
    public int scaleNum = 32;
    /**
     * Spacings in dp; onDraw adds each to a stroke width to get a pitch, 2 + 8, 4 + 6 and 1 + 9,
     * all 10 dp by default.
     */
    public int tickSpacing = 8;
    public int markSpacing = 6;
    public int thumbSpacing = 9;
    /**
     * Selected tick index; touch input keeps it within 0 to scaleNum - 1, setProgress does not.
     */
    public int progress = 2;

    public Paint tickPaint
            = new Paint();
    public Paint progressPaint
            = new Paint();
    public Paint thumbLinePaint
            = new Paint();
    public Paint thumbPaint
            = new Paint();
    public OnSeekChangeListener listener;
    /**
     * True from an ACTION_DOWN near the current mark until the next ACTION_UP; only then does
     * ACTION_MOVE change progress.
     */
    public boolean dragging;


    public TorremexSeekbar(Context context) {
        this(context, null);
    }

    public TorremexSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stroke widths are turned into pixels once here, so later writes to strokeWidth,
     * activeStrokeWidth or thumbStrokeWidth still move the drawn positions in onDraw but no longer
     * change line thickness.
     */
    public TorremexSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(inactiveColor);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(dpToPx(strokeWidth));
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(activeColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(dpToPx(activeStrokeWidth));
        thumbLinePaint.setAntiAlias(true);
        thumbLinePaint.setColor(activeColor);
        thumbLinePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbLinePaint.setStrokeWidth(dpToPx(thumbStrokeWidth));
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(activeColor);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setStrokeWidth(dpToPx(strokeWidth));

    }

    /**
     * Three layers are stacked up from the bottom of rect: base ticks, the progress mark, and the
     * thumb needle with its dot, each measured from 15 dp inside the left edge.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tickNum = scaleNum;
        float tickLength = dpToPx(18);
        // Ticks are 18 dp tall on a baseline 36 dp above the bottom; tick i sits at startX + i *
        // (strokeWidth + tickSpacing) dp.
        float startX = rect.left + dpToPx(5) + dpToPx(10);
        float startY = rect.bottom - dpToPx(36);
        for (int idx = 0; idx < tickNum; idx++) {
            float x = startX + idx * dpToPx(strokeWidth + tickSpacing);
            canvas.drawLine(x, startY, x, startY - tickLength, tickPaint);
        }
        tickNum = 1;
        tickLength = dpToPx(24);
        // The mark rises 24 dp from 32 dp above the bottom, so it reaches 4 dp below and 2 dp
        // above the ticks. With progress 2 and the default 10 dp pitch it sits 20 dp right of tick
        // 0, over tick 2.
        startX = rect.left + dpToPx(5) + dpToPx(10) + progress * dpToPx(activeStrokeWidth + markSpacing);
        startY = rect.bottom - dpToPx(32);
        for (int idx = 0; idx < tickNum; idx++) {
            canvas.drawLine(startX, startY, startX, startY - tickLength, progressPaint);
        }
        tickNum = 1;
        tickLength = dpToPx(8);
        // The needle runs from 22 dp to 30 dp above the bottom, and the dot of radius 8 dp is
        // centred 14 dp above the bottom on the same x, so its top meets the needle's lower end.
        startX = rect.left + dpToPx(5) + dpToPx(10) + progress * dpToPx(thumbStrokeWidth + thumbSpacing);
        startY = rect.bottom - dpToPx(22);
        for (int idx = 0; idx < tickNum; idx++) {
            canvas.drawLine(startX, startY, startX, startY - tickLength, thumbLinePaint);
        }
        canvas.drawCircle(startX, rect.bottom - dpToPx(14), dpToPx(8), thumbPaint);
    }

    /**
     * Rebuilds rect from the measured size minus padding each time the view is measured.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        rect = new RectF(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }

    /**
     * Consumes every event: DOWN decides whether a drag may start, MOVE updates progress only
     * while dragging and inside a band of rect, and UP ends the drag and jumps to the index under
     * the finger.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int selectProgress = -1;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Dragging only starts when the touch lands near the current progress mark
                float touchX = event.getX();
                float touchY = event.getY();
                float bottom = rect.bottom;
                float top = rect.top;
                float left = rect.left;
                // Pitch here is tickSpacing + 2, i.e. 10dp by default. With progress 3, start is
                // 45dp and dragging begins only for x in (35dp, 55dp) inside the rect's height.
                float start = left + dpToPx(5) + dpToPx(10) + dpToPx(tickSpacing + 2) * progress;
                float end = start + dpToPx(tickSpacing + 2);
                float middle = start - dpToPx(tickSpacing + 2);
                dragging = touchX > middle && touchX < end && touchY > top && touchY < bottom;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float touchX2 = event.getX();
                    float touchY3 = event.getY();
                    float rectLeft = rect.left + dpToPx(5);
                    // The right limit leaves 20 dp at the default 32 ticks and 55 dp for any other
                    // count; the bottom 6 dp are also excluded.
                    float rectRight = rect.right - dpToPx(scaleNum == 32 ? 20 : 55);
                    float rectBottom = rect.bottom - dpToPx(6);
                    float top2 = rect.top;
                    float startX = rect.left + dpToPx(5) + dpToPx(10);
                    if (touchX2 > rectLeft && touchX2 < rectRight && touchY3 > top2 && touchY3 < rectBottom) {
                        // Rounds to the nearest tick: with the 10 dp pitch, x = startX + 37 dp
                        // gives 3.7 and index 4. Positions past the last tick are clamped to
                        // scaleNum - 1.
                        selectProgress = Math.round((touchX2 - startX) / dpToPx(tickSpacing + 2));
                        if (selectProgress >= scaleNum)
                            selectProgress = scaleNum - 1;
                    }
                    // Touches outside the band leave selectProgress at -1, so they, like repeats
                    // of the current index, cause no redraw or callback.
                    if (selectProgress < 0 || progress == selectProgress) break;
                    progress = selectProgress;
                    postInvalidate();
                    // The listener object must also implement OnProgressListener, since it is cast
                    // to that type before the call.
                    if (listener != null)
                        ((OnProgressListener) listener).onProgressChanged(progress);
                }
                break;
            case MotionEvent.ACTION_UP:
                // UP applies no band or drag check and uses only x, so a tap anywhere sets
                // progress. A lift up to half a pitch left of startX still rounds to 0; further
                // left gives a negative index, which is ignored.
                dragging = false;
                float touchX3 = event.getX();
                float touchY2 = event.getY();
                float bottom2 = rect.bottom;
                float left2 = rect.left + dpToPx(5) + dpToPx(10);
                selectProgress = Math.round((touchX3 - left2) / dpToPx(tickSpacing + 2));
                if (selectProgress >= scaleNum)
                    selectProgress = scaleNum - 1;
                if (selectProgress < 0 || progress == selectProgress) break;
                progress = selectProgress;
                postInvalidate();
                if (listener != null)
                    ((OnProgressListener) listener).onProgressChanged(progress);
                break;
        }
        // Returning true, including for ACTION_DOWN, keeps this view receiving the MOVE and UP
        // events of the gesture.
        return true;
    }

    /**
     * Converts dp to pixels through ViewFinder.dip2px; sums such as strokeWidth + tickSpacing are
     * converted as one value.
     */
    public final float dpToPx(int dp) {
        return ViewFinder.dip2px(getContext(), dp);
    }

    /**
     * Stores the index without clamping or a listener call and requests a redraw, which
     * postInvalidate allows from any thread.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * 32 keeps the 10 dp pitch; any other count switches to 81 dp, where 2 + 79, 4 + 77 and 1 + 80
     * keep ticks, mark and needle aligned and equal to the tickSpacing + 2 used by touch.
     */
    public void setScaleNum(int num) {
        this.scaleNum = num;
        tickSpacing = num == 32 ? 8 : 79;
        markSpacing = num == 32 ? 6 : 77;
        thumbSpacing = num == 32 ? 9 : 80;
        postInvalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSeekChangeListener {
    }
}
