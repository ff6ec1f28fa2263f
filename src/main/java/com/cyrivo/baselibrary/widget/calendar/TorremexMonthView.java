/*
 * Custom month view for the haibin CalendarView library, overriding j, i and k with rounded-box
 * and dot drawing. All sizes are converted from dp once in the constructor. borderPaint serves as
 * an outline in j and as the current-day fill in k, so each method sets its style before drawing.
 * k paints the current day as a filled box with white text and other days in one of two resource
 * colours, chosen by isCurrentMonth.
 */
package com.cyrivo.baselibrary.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.norbetro.noopsychebrush.R;
import com.haibin.calendarview.MonthView;

import calendar.WeekCalendarItem;

public class TorremexMonthView extends MonthView {

    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int padding;

    public int cornerRadius;

    public int markerRadius;

    public TorremexMonthView(Context context) {
        super(context);
        padding = dpToPx(context, 4f);
        cornerRadius = dpToPx(context, 10f);
        markerRadius = dpToPx(context, 3f);

        borderPaint.setStrokeWidth(dpToPx(context, 1f));
        // One colour serves both the outline in j and the current-day fill in k.
        borderPaint.setColor(0xff6666ff);
    }

    @Override
    public final void j(Canvas canvas, int x, int y) {
        borderPaint.setStyle(Paint.Style.STROKE);
        // Inset by 1.8 × padding horizontally and by padding vertically. At density 2, padding is
        // 8px, so the box starts 14.4px right of x and 8px below y.
        RectF rectF = new RectF(x + padding * 1.8f, y + padding,
                x + q - padding * 1.8f, y + p - padding);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
    }

    @Override
    public final void i(Canvas canvas, WeekCalendarItem calendar, int x, int y) {
        h.setColor(calendar.getSchemeColor());
        // The dot centre sits padding plus two radii above y + p. At density 2 that is 8 + 12 =
        // 20px.
        canvas.drawCircle(x + q / 2, y + p - padding - markerRadius * 2, markerRadius, h);
    }

    @Override
    public final void k(Canvas canvas, WeekCalendarItem calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;

        if (calendar.isCurrentDay()) {
            borderPaint.setStyle(Paint.Style.FILL);
            // 当天背景
            RectF rectF = new RectF(x + padding * 1.8f, y + padding,
                    x + q - padding * 1.8f, y + p - padding);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
            if (hasScheme) {
                h.setColor(calendar.getSchemeColor());
                canvas.drawCircle(x + q / 2, y + p - padding - markerRadius * 2, markerRadius, h);
            }
            // b is shared with the other branch, which sets it back to the resource colour before
            // each non-current day, so the white does not carry over.
            b.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + y, b);
        } else {
            b.setColor(getResources().getColor(R.color.data_calender_text_color_date));
            c.setColor(getResources().getColor(R.color.data_calender_text_color_other_date));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + y,
                    calendar.isCurrentMonth() ? b : c);
        }
    }


    public final int dpToPx(Context context, float dps) {
        // Adds 0.5 before truncating to round to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.
        return (int) ((dps * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
