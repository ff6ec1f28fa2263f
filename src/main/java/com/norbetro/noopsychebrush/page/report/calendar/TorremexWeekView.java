/*
 * Draws a one-week row with the same look as TorremexMonthView, but with cell tops at 0 instead of
 * an offset y. It draws a stroked rounded frame, a scheme-colored dot near the bottom, and each
 * day either as a filled rounded block with white text when it is today or as grey text otherwise.
 * Each use of the shared Paint sets its style first, since the frame uses STROKE and the today
 * block uses FILL.
 */
package com.norbetro.noopsychebrush.page.report.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.WeekView;
import com.norbetro.noopsychebrush.R;
import calendarmodel.CalendarDay;

/**
 * Description: 仅仅显示一周<br>
 */
public class TorremexWeekView extends WeekView {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int inset;

    public final int cornerRadius;

    public final int dotRadius;

    public TorremexWeekView(Context context) {
        super(context);

        inset = dpToPx(context, 4);
        cornerRadius = dpToPx(context, 10);
        dotRadius = dpToPx(context, 3);

        paint.setStrokeWidth(dpToPx(context, 1));
        paint.setColor(0xff6666ff);

    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; at density 2, 3 dp gives 6.5 and
     * so 6 px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public final void f(Canvas canvas, CalendarDay calendar, int x) {
        h.setColor(calendar.getSchemeColor());
        // The dot is centered at x + q / 2 and lifted inset plus twice dotRadius above p.
        canvas.drawCircle(x + q / 2, p - inset - dotRadius * 2, dotRadius, h);
    }

    @Override
    public final void g(Canvas canvas, int x) {

        paint.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF(x + inset * 1.8f, inset, x + q - inset * 1.8f,
                p - inset);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public final void h(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme,
            boolean isSelected) {

        int cx = x + q / 2;
        boolean isToday = calendar.isCurrentDay();

        if (isToday) {
            paint.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(x + inset * 1.8f, inset, x + q - inset * 1.8f,
                    p - inset);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

            if (hasScheme) {
                h.setColor(calendar.getSchemeColor());
                canvas.drawCircle(x + q / 2, p - inset - dotRadius * 2, dotRadius, h);
            }
            b.setColor(0xffffffff);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r, b);

        } else {
            // b is recolored here because the today branch leaves it white for later cells.
            b.setColor(getResources().getColor(R.color.textColor_333333));
            c.setColor(getResources().getColor(R.color.textColor_999999));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r, calendar.isCurrentMonth() ? b : c);
        }
    }
}
