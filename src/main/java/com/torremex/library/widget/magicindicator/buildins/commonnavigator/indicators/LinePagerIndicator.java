/*
 * Draws one rounded bar along the bottom of its own bounds, lineHeight tall and lifted by yOffset,
 * so the bar follows whatever bounds its container lays it out at. Every setter stores its value
 * and calls invalidate, so onDraw picks up the change on the next frame.
 */
package com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import navigator.PagerIndicator;

/**
 * The line under the selected tab of a pager title bar: a rounded bar at the bottom of the view,
 * drawn in the first of its colours. MODE_MATCH_EDGE spans the whole width, MODE_WRAP_CONTENT and
 * MODE_EXACTLY draw a bar of lineWidth centred in the view.
 */
public class LinePagerIndicator extends View implements PagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private List<Integer> colors;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // Defaults are converted from dp to pixels; on a density-2 screen the bar is 6 px tall
        // and, in the narrow modes, 20 px wide.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no colours the paint keeps its last colour, which for a new Paint is black.
        if (colors != null && !colors.isEmpty()) {
            paint.setColor(colors.get(0));
        }
        // MODE_WRAP_CONTENT and MODE_EXACTLY take the same path here, with lineWidth capped at the
        // view width. For a view 100 wide and lineWidth 20, the bar runs from 40 to 60.
        float width = mode == MODE_MATCH_EDGE ? getWidth() : Math.min(lineWidth, getWidth());
        float left = (getWidth() - width) / 2f;
        // For height 40, yOffset 4 and lineHeight 6, the bar spans 30 to 36.
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, left + width, bottom);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Any value other than the three constants is rejected before it is stored.
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(Integer... colors) {
        // Wraps the varargs array; a call with no arguments gives an empty list, which onDraw
        // ignores.
        this.colors = Arrays.asList(colors);
        invalidate();
    }
}
