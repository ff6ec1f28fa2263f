/*
 * Week-row counterpart of TorremexMonthView for the haibin CalendarView library. It has the same
 * outline, dot and current-day drawing, but every vertical position is measured from 0 rather than
 * a y argument. h draws the outline, g the scheme dot, and i the day content. h and i share
 * borderPaint and each sets its style before use.
 */
package com.cyrivo.baselibrary.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.norbetro.noopsychebrush.R;
import com.haibin.calendarview.WeekView;

import calendar.WeekCalendarItem;

public class TorremexWeekView extends WeekView {
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int padding;

    public int cornerRadius;

    public int markerRadius;

    public TorremexWeekView(Context context) {
        super(context);
        padding = dpToPx(context, 4f);
        cornerRadius = dpToPx(context, 10f);
        markerRadius = dpToPx(context, 3f);

        borderPaint.setStrokeWidth(dpToPx(context, 1f));
        borderPaint.setColor(0xff6666ff);
    }

    @Override
    public final void h(Canvas canvas, int x) {
        borderPaint.setStyle(Paint.Style.STROKE);
        // Same inset as the month view: at density 2 the box runs from x + 14.4 to x + q - 14.4,
        // and from 8 to p - 8.
        RectF rectF = new RectF(x + padding * 1.8f, padding,
                x + q - padding * 1.8f, p - padding);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
    }

    @Override
    public final void g(Canvas canvas, WeekCalendarItem calendar, int x) {
        h.setColor(calendar.getSchemeColor());
        // The dot centre sits padding plus two radii above p: 8 + 12 = 20px at density 2.
        canvas.drawCircle(x + q / 2, p - padding - markerRadius * 2, markerRadius, h);
    }

    @Override
    public final void i(Canvas canvas, WeekCalendarItem calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;


        if (calendar.isCurrentDay()) {
            // FILL here and STROKE in h share one paint. The style must be set on every call
            // because the last draw leaves it either way.
            borderPaint.setStyle(Paint.Style.FILL);
            // 当天背景
            RectF rectF = new RectF(x + padding * 1.8f, padding,
                    x + q - padding * 1.8f, p - padding);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
            if (hasScheme) {
                h.setColor(calendar.getSchemeColor());
                canvas.drawCircle(x + q / 2, p - padding - markerRadius * 2, markerRadius, h);
            }
            // White is used only for the current day; the else branch sets b back to the resource
            // colour before any other day is drawn.
            b.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r, b);
        } else {
            b.setColor(getResources().getColor(R.color.data_calender_text_color_date));
            c.setColor(getResources().getColor(R.color.data_calender_text_color_other_date));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r,
                    calendar.isCurrentMonth() ? b : c);
        }

    }

    public final int dpToPx(Context context, float dps) {
        // Rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((dps * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
