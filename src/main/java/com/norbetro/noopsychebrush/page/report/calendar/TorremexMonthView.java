/*
 * Draws the day cells of a month grid for the calendar library's MonthView. One hook draws a
 * stroked rounded frame, another draws a dot in the scheme color, and the day itself is drawn
 * either as a filled rounded block with white text when it is today or as plain grey text
 * otherwise. All three share one Paint, and each sets its style before drawing, so a style never
 * carries over from an earlier call.
 */
package com.norbetro.noopsychebrush.page.report.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;
import com.norbetro.noopsychebrush.R;
import calendarmodel.CalendarDay;

public class TorremexMonthView extends MonthView {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int inset;

    public final int cornerRadius;

    public final int dotRadius;

    public TorremexMonthView(Context context) {
        super(context);

        inset = dpToPx(context, 4);
        cornerRadius = dpToPx(context, 10);
        dotRadius = dpToPx(context, 3);

        paint.setStrokeWidth(dpToPx(context, 1));
        paint.setColor(0xff6666ff);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.75, 4 dp gives
     * 11.5 and so 11 px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public final void h(Canvas canvas, int x, int y) {

        paint.setStyle(Paint.Style.STROKE);
        // The horizontal inset is 1.8 times the vertical one, so the frame is narrower than the
        // span from x to x + q.
        RectF rect = new RectF(x + inset * 1.8f, y + inset, x + q - inset * 1.8f,
                y + p - inset);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public final void i(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme,
            boolean isSelected) {

        int cx = x + q / 2;
        boolean isToday = calendar.isCurrentDay();

        if (isToday) {
            paint.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(x + inset * 1.8f, y + inset, x + q - inset * 1.8f,
                    y + p - inset);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

            if (hasScheme) {
                h.setColor(calendar.getSchemeColor());
                canvas.drawCircle(x + q / 2, y + p - inset - dotRadius * 2, dotRadius, h);
            }
            b.setColor(0xffffffff);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + y, b);

        } else {
            // b is recolored here because the today branch leaves it white for later cells.
            b.setColor(getResources().getColor(R.color.textColor_333333));
            c.setColor(getResources().getColor(R.color.textColor_999999));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + y, calendar.isCurrentMonth() ? b : c);
        }
    }

    @Override
    public final void g(Canvas canvas, CalendarDay calendar, int x, int y) {

        h.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + q / 2, y + p - inset - dotRadius * 2, dotRadius, h);
    }
}
