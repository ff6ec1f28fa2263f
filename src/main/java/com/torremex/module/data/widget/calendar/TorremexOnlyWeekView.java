/*
 * Draws one week as a continuous shaded strip with rounded outer ends, for the calendar week view
 * it extends. g and h are empty here, so all drawing happens in i. i paints every day the same
 * way: a background piece, an optional scheme dot, then the day number in one of two resource
 * colors. Today gets no separate styling.
 */
package com.torremex.module.data.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.WeekView;
import com.norbetro.noopsychebrush.R;

import calendarmodel.CalendarDay;

public class TorremexOnlyWeekView extends WeekView {

    public Paint backgroundPaint;
    public int padding;
    public int dotRadius;
    public int cornerRadius;

    public TorremexOnlyWeekView(Context context) {
        super(context);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Overwritten from the week background color resource each time i runs.
        backgroundPaint.setColor(0xFFEEEEEE);
        padding = dpToPx(context, 4.0f);
        dotRadius = dpToPx(context, 3.0f);
        cornerRadius = dpToPx(getContext(), 10.0f);
    }

    public final int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public final void g(Canvas canvas, CalendarDay calendar, int x) {

    }

    @Override
    public final void h(Canvas canvas, int x) {
    }

    @Override
    public final void i(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected) {
        // 所有的绘制都是以每一天的左上角坐标点为起点
        // 所以控制圆角只能是左圆角或者右圆角，或者不要这个背景
        int cx = q / 2 + x;
        // The row's top is fixed at 0, so every rectangle spans 0 to p vertically.
        int y = 0;

        // 分七段，表示一周中的七天
        int week = calendar.getWeek();
        RectF wholeItem = new RectF(x, y, q + x, p);
        backgroundPaint.setColor(getResources().getColor(R.color.data_calender_week_bg_color));
        // getWeek gives the cell's place in the week, from 0 to 6. For week 0, the rounded
        // rectangle rounds all four corners, and the plain rectangle over the right half then
        // squares the two inner corners so the strip joins the next cell.
        if (week == 0) {
            RectF middle = new RectF(q / 2 + x, y, q + x, p);
            // 仅第一天，要设置圆角背景
            canvas.drawRoundRect(wholeItem, cornerRadius, cornerRadius, backgroundPaint);
            canvas.drawRect(middle, backgroundPaint);
        } else if (week == 6) {
            // Mirror of week 0: the plain rectangle over the left half squares the inner corners,
            // leaving only the right end round.
            RectF middle = new RectF(x, y, q / 2 + x, p);
            // 仅最后一天，要设置圆角背景
            canvas.drawRoundRect(wholeItem, cornerRadius, cornerRadius, backgroundPaint);
            canvas.drawRect(middle, backgroundPaint);
        } else {
            // 中间的日期，绘制矩形背景
            canvas.drawRect(wholeItem, backgroundPaint);
        }

        if (hasScheme) {
            //绘制标记颜色
            h.setColor(calendar.getSchemeColor());
            // Center at p - padding - 2 * dotRadius, for example p - 20 at density 2, where
            // padding is 8 and dotRadius is 6.
            canvas.drawCircle(q / 2 + x, p - padding - dotRadius * 2, dotRadius, h);
        }

        //绘制字体
        b.setColor(getResources().getColor(R.color.data_calender_text_color_date));
        c.setColor(getResources().getColor(R.color.data_calender_text_color_other_date));
        // The baseline is r with no y offset, matching the fixed top of 0.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, r, calendar.isCurrentMonth() ? b : c);
    }
}
