/*
 * Draws each day cell of a month grid for the calendar library it extends, using a 4 dp inset, 10
 * dp corners and a 3 dp dot. i outlines a rounded rectangle and h draws a dot in the day's scheme
 * color. j draws the day number; when the day is today, it first fills the rounded rectangle and
 * then writes white text. i and j share strokePaint, so each sets its style right before drawing.
 */
package com.torremex.module.data.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;
import com.norbetro.noopsychebrush.R;

import calendarmodel.CalendarDay;

public class TorremexMonthView extends MonthView {

    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int padding;
    public int cornerRadius;
    public int dotRadius;

    public TorremexMonthView(Context context) {
        super(context);
        padding = dpToPx(context, 4.0f);
        cornerRadius = dpToPx(context, 10.0f);
        dotRadius = dpToPx(context, 3.0f);
        strokePaint.setStrokeWidth(dpToPx(context, 1.0f));
        strokePaint.setColor(0xFF6666FF);
    }

    /**
     * Rounds to the nearest pixel: at density 1.5, 3 dp gives 4.5 + 0.5 = 5.
     */
    public final int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public final void i(Canvas canvas, int x, int y) {
        strokePaint.setStyle(Paint.Style.STROKE);
        // The sides move in by 1.8 times the padding and the top and bottom by the padding. With
        // padding 8, the rectangle runs from x + 14.4 to x + q - 14.4.
        RectF rect = new RectF(x + padding * 1.8f, y + padding, x + q - padding * 1.8f, y + p - padding);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
    }

    @Override
    public final void h(Canvas canvas, CalendarDay calendar, int x, int y) {
        h.setColor(calendar.getSchemeColor());
        // The center sits padding plus two dot radii above y + p. With padding 8 and dotRadius 6,
        // it is 20 px up and the dot's lower edge is 14 px up.
        canvas.drawCircle(q / 2 + x, y + p - padding - dotRadius * 2, dotRadius, h);
    }

    @Override
    public final void j(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = q / 2 + x;
        if (calendar.isCurrentDay()) {
            // Same rectangle as i but filled, in the 0xFF6666FF set in the constructor, behind
            // white text.
            strokePaint.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(x + padding * 1.8f, y + padding, q + x - padding * 1.8f, p + y - padding);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
            if (hasScheme) {
                //绘制标记颜色
                h.setColor(calendar.getSchemeColor());
                canvas.drawCircle(q / 2 + x, p + y - padding - dotRadius * 2, dotRadius, h);
            }
            //绘制字体
            b.setColor(0xFFFFFFFF);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + y, b);
        } else {
            // Both colors are reread from resources on every draw. b is used for days where
            // isCurrentMonth is true and c for the rest.
            b.setColor(getResources().getColor(R.color.data_calender_text_color_date));
            c.setColor(getResources().getColor(R.color.data_calender_text_color_other_date));
            //绘制字体
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + y, calendar.isCurrentMonth() ? b : c);
        }
    }
}
