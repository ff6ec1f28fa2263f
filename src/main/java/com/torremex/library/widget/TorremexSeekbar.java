/*
 * Draws a row of tick marks with a red marker line and a thumb circle at the selected index, and
 * lets the user pick an index by touch. onMeasure stores the padded content rectangle in bounds,
 * which onDraw and onTouchEvent both read, so both rely on a measure pass having already run. Tick
 * 0 sits 15 dp from the left edge of bounds. Pressing near the current mark starts a drag, moving
 * snaps to the nearest tick, and release selects the tick under the finger. Each change of
 * progress redraws the view and notifies the SeekChangeListener.
 */
package com.torremex.library.widget;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TorremexSeekbar extends View {

    public final Paint tickPaint, progressPaint, indicatorPaint, thumbPaint;
    /**
     * All spacings are in dp. With the defaults, ticks are 10 dp apart (8 + 2), and the marker
     * steps are also 10 dp (6 + 4 and 9 + 1), so the marker stays over its tick. setScaleNum keeps
     * them equal: 79 + 2, 77 + 4 and 80 + 1 all give 81 dp.
     */
    public int progress = 2, tickCount = 32, tickSpacing = 8, progressOffset = 6, indicatorOffset = 9;
    /**
     * Set on ACTION_DOWN only when the press lands in the grab zone; ACTION_MOVE changes progress
     * only while it is true.
     */
    public boolean dragging;
    /**
     * The content rectangle inside the padding, rebuilt on every measure and null until the first
     * one.
     */
    public RectF bounds;

    public final int tickPadding = 2, progressPadding = 4, indicatorPadding = 1;

    public SeekChangeListener seekListener;

    public TorremexSeekbar(Context context) {
        this(context, null);
    }

    public TorremexSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorremexSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int tickColor = Color.parseColor("#9B9B9B");
        int otherColor = Color.parseColor("#DE4648");

        tickPaint = new Paint();
        progressPaint = new Paint();
        indicatorPaint = new Paint();
        thumbPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(tickColor);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(dpToPx(2));
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(otherColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(dpToPx(4));
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(otherColor);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setStrokeWidth(dpToPx(1));
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(otherColor);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setStrokeWidth(dpToPx(2));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < tickCount; i++) {
            // Tick i sits at bounds.left + 15 dp + i steps, drawn as an 18 dp vertical line whose
            // bottom end is 36 dp above bounds.bottom.
            float xPosition = bounds.left + dpToPx(5) + dpToPx(10) + i * dpToPx(tickSpacing + tickPadding);
            canvas.drawLine(xPosition, bounds.bottom - dpToPx(36),
                    xPosition, bounds.bottom - dpToPx(36) - dpToPx(18), tickPaint);
    	}

    	// The 24 dp progress line, the 8 dp indicator stroke and the 8 dp-radius thumb all step by
    	// the tick spacing, so they sit over tick number progress.
    	float xPosition2 = bounds.left + dpToPx(5) + dpToPx(10) + progress * dpToPx(progressOffset + progressPadding);
    	canvas.drawLine(xPosition2, bounds.bottom - dpToPx(32), xPosition2,bounds.bottom - dpToPx(32) - dpToPx(24), progressPaint);
    	float xPosition3 = bounds.left + dpToPx(5) + dpToPx(10) + progress * dpToPx(indicatorOffset + indicatorPadding);
    	canvas.drawLine(xPosition3, bounds.bottom - dpToPx(22), xPosition3, bounds.bottom - dpToPx(22) - dpToPx(8), indicatorPaint);
    	canvas.drawCircle(xPosition3, bounds.bottom - dpToPx(14), dpToPx(8), thumbPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        bounds = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, so after the down event the view keeps receiving the rest of
        // the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();

                float left = bounds.left + dpToPx(5) + dpToPx(10);
                float top = bounds.top;
                float bottom = bounds.bottom;

                // The grab zone is one step (tickSpacing + 2 dp) either side of the drawn mark, at
                // left + progress steps. A press outside it does not start a drag.
                float thumbLeft = left + dpToPx(tickSpacing + 2) * progress - dpToPx(tickSpacing + 2);
                float thumbRight = left + dpToPx(tickSpacing + 2) * progress + dpToPx(tickSpacing + 2);
                // With 10 dp steps and progress 2, the zone runs from 25 dp to 45 dp past
                // bounds.left, so a press at 30 dp starts a drag and one at 50 dp does not.
                dragging = x > thumbLeft && x < thumbRight && y > top && y < bottom;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    x = event.getX();
                    y = event.getY();

                    left = bounds.left + dpToPx(5);
                    top = bounds.top;
                    // Moves count only inside a strip that ends 20 dp before the right edge in the
                    // 32-tick layout and 55 dp before it otherwise, and 6 dp above the bottom.
                    float right = (bounds.right - dpToPx(tickCount == 32 ? 20: 55));
                    bottom = bounds.bottom - dpToPx(6);

                    // The origin is tick 0, 15 dp in, so Math.round snaps to the nearest tick.
                    // With a 10 dp step, a touch 34 dp right of bounds.left gives round(1.9) = 2.
                    float paddingLeft = bounds.left + dpToPx(5) + dpToPx(10);
                    int progress = -1;
                    if (x > left && x < right && y > top && y < bottom) {
                        progress = Math.round((x - paddingLeft) / dpToPx(tickSpacing + 2));
                        // Clamp at the top. A touch left of tick 0 can round to -1, which is ignored
                        // below.
                        progress = progress >= tickCount ? tickCount - 1 : progress;
                    }

                    // The listener fires only on a change.
                    if (progress >= 0 && this.progress != progress) {
                        this.progress = progress;
                        postInvalidate();
                        if (seekListener != null)
                            seekListener.onPowerLevelSelected(progress);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release selects the tick under the finger even without a drag. It has no
                // vertical check.
                dragging = false;

                x = event.getX();
                y = event.getY();

                left = bounds.left + dpToPx(5);
                top = bounds.top;
                bottom = bounds.bottom;

                float paddingLeft = bounds.left + dpToPx(5) + dpToPx(10);
                // For example, a release 3 dp past bounds.left rounds (3 - 15) / 10 = -1.2 to -1
                // and is ignored, while one at 500 dp with 32 ticks rounds to 49 and clamps to 31.
                int progress = Math.round((x - paddingLeft) / dpToPx(tickSpacing + 2));
                progress = progress >= tickCount ? tickCount - 1 : progress;

                if (progress >= 0 && this.progress != progress) {
                    this.progress = progress;
                    postInvalidate();
                    if (seekListener != null)
                        seekListener.onPowerLevelSelected(progress);
                }
                break;

        }
        return true;
    }

    /**
     * Any count other than 32 selects the wider layout with 81 dp steps, and progress keeps its
     * current value.
     */
    public void setScaleNum(int tickCount) {
        this.tickCount = tickCount;
        this.tickSpacing = tickCount == 32 ? 8 : 79;
        this.progressOffset = tickCount == 32 ? 6 : 77;
        this.indicatorOffset = tickCount == 32 ? 9 : 80;
        postInvalidate();
    }

    /**
     * The listener is not notified here; only touch changes notify it.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    public final float dpToPx(int dp) {
        return AppUtils.dpToPx(getContext(), dp);
    }

    public void setOnSeekChangeListener(SeekChangeListener onSeekChangeListener) {
        this.seekListener = onSeekChangeListener;
    }

    public interface SeekChangeListener {
        void onPowerLevelSelected(int progress);
    }
}
