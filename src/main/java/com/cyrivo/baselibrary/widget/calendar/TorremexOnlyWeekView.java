/*
 * Paints week rows for the haibin CalendarView library as one shaded strip with rounded outer
 * ends, plus a scheme dot and the day number. The overrides g and h draw nothing, so all drawing
 * happens in i. i has no separate current-day styling; the day number's paint depends only on
 * isCurrentMonth.
 */
package com.cyrivo.baselibrary.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.norbetro.noopsychebrush.R;
import com.haibin.calendarview.WeekView;

import calendar.WeekCalendarItem;

public class TorremexOnlyWeekView extends WeekView {

    public Paint bgPaint;

    public int markerRadius;

    public int markerPadding;

    public int cornerRadius;

    public TorremexOnlyWeekView(Context context) {
        super(context);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // bgPaint is used only in i, which replaces this colour with the resource colour first, so
        // this value is never what gets drawn.
        bgPaint.setColor(0xffeeeeee);
        markerPadding = dpToPx(context, 4f);
        markerRadius = dpToPx(context, 3f);
        cornerRadius = dpToPx(getContext(), 10f);
    }


    @Override
    public final void g(Canvas canvas, WeekCalendarItem calendar, int x) {}

    @Override
    public final void h(Canvas canvas, int x) {}

    @Override
    public final void i(Canvas canvas, WeekCalendarItem calendar, int x, boolean hasScheme, boolean isSelected) {
        int week = calendar.getWeek();
        int cx = x + q / 2;
        RectF rectF = new RectF(x, 0, x + q, p);
        bgPaint.setColor(getResources().getColor(R.color.data_calender_week_bg_color));
        // Rounds the whole cell, then covers its right half from x + q / 2 to x + q with a plain
        // rectangle, so only the left corners stay rounded. Week 6 mirrors this to round only the
        // right corners; every other week gets square corners.
        if (week == 0) {
            RectF rectF2 = new RectF(x + q / 2, 0, x + q, p);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);
            canvas.drawRect(rectF2, bgPaint);
        } else if (week == 6) {
            RectF rectF2 = new RectF(x, 0, x + q / 2, p);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);
            canvas.drawRect(rectF2, bgPaint);
        } else {
            canvas.drawRect(rectF, bgPaint);
        }

        if (hasScheme) {
            h.setColor(calendar.getSchemeColor());
            // Same dot placement as the month view but measured from 0, with markerPadding in
            // place of padding.
            canvas.drawCircle(x + q / 2, p - markerPadding - markerRadius * 2, markerRadius, h);
        }
        b.setColor(getResources().getColor(R.color.data_calender_text_color_date));
        c.setColor(getResources().getColor(R.color.data_calender_text_color_other_date));
        // b and c get their resource colours on every call, so changes other code makes to them
        // between draws do not show here.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, r,
                calendar.isCurrentMonth() ? b : c);
    }

    public final int dpToPx(Context context, float dps) {
        return (int) ((dps * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
