/*
 * Draws each day cell of a single-week row with the same shapes as TorremexMonthView, with the
 * row's top fixed at 0 in place of a y argument. g draws a scheme dot and h outlines a rounded
 * rectangle. i draws the day number; for today it fills that rectangle in 0xFF6666FF and writes
 * white text. h and i share paint, so each sets its style right before drawing.
 */
package com.torremex.module.data.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.WeekView;
import com.norbetro.noopsychebrush.R;

import calendarmodel.CalendarDay;

public class TorremexWeekView extends WeekView {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int padding;    // item画笔的内边距
    public int cornerRadius;   // 选中圆角半径
    public int dotRadius;  // 标记点半径

    public TorremexWeekView(Context context) {
        super(context);
        padding = dpToPx(context, 4.0f);
        cornerRadius = dpToPx(context, 10.0f);
        dotRadius = dpToPx(context, 3.0f);
        // The 1 dp width affects only the outline drawn by h; the FILL style used in i ignores it.
        paint.setStrokeWidth(dpToPx(context, 1.0f));
        paint.setColor(0xFF6666FF);
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2 gives 20.5, stored as 20.
     */
    public final int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public final void g(Canvas canvas, CalendarDay calendar, int x) {
        h.setColor(calendar.getSchemeColor());
        // Center at p - padding - 2 * dotRadius, for example p - 20 with padding 8 and dotRadius
        // 6.
        canvas.drawCircle(q / 2 + x, p - padding - dotRadius * 2, dotRadius, h);
    }

    @Override
    public final void h(Canvas canvas, int x) {
        paint.setStyle(Paint.Style.STROKE);
        // The vertical layout matches TorremexMonthView with y fixed at 0. The sides move in 1.8
        // times the padding, for example 14.4 px at density 2.
        RectF rect = new RectF(x + padding * 1.8f, padding, x + q - padding * 1.8f, p - padding);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public final void i(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = q / 2 + x;
        if (calendar.isCurrentDay()) {
            paint.setStyle(Paint.Style.FILL);
            // Same rectangle as h but filled. With padding 8, it runs from 8 down to p - 8.
            RectF rect = new RectF(x + padding * 1.8f, padding, q + x - padding * 1.8f, p - padding);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            if (hasScheme) {
                //绘制标记颜色
                h.setColor(calendar.getSchemeColor());
                canvas.drawCircle(q / 2 + x, p - padding - dotRadius * 2, dotRadius, h);
            }
            //绘制字体
            b.setColor(0xFFFFFFFF);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r, b);
        } else {
            // Days other than today use b when isCurrentMonth is true and c otherwise, and both
            // colors are reread from resources on each draw.
            b.setColor(getResources().getColor(R.color.data_calender_text_color_date));
            c.setColor(getResources().getColor(R.color.data_calender_text_color_other_date));
            //绘制字体
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r, calendar.isCurrentMonth() ? b : c);
        }
    }
}
