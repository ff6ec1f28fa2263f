/*
 * Draws a single-week row as a continuous light background band with rounded outer ends. Each day
 * also gets a dot in its scheme color when it has one, and its day number, darker for the current
 * month and lighter for other months.
 */
package com.norbetro.noopsychebrush.page.report.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.WeekView;
import com.norbetro.noopsychebrush.R;
import calendarmodel.CalendarDay;

public class TorremexOnlyWeekView extends WeekView {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int inset;

    public final int dotRadius;

    public final int cornerRadius;

    public TorremexOnlyWeekView(Context context) {
        super(context);
        paint.setColor(0xffeeeeee);
        // Each size rounds dp times density to the nearest pixel by adding 0.5 before truncating;
        // 10 dp at density 3 gives 30.5 and so 30 px.
        float density = context.getResources().getDisplayMetrics().density;
        inset = (int) (4 * density + 0.5f);
        dotRadius = (int) (3 * density + 0.5f);
        cornerRadius = (int) (10 * this.getContext().getResources().getDisplayMetrics().density
                + 0.5f);
    }

    @Override
    public final void g(Canvas canvas, int x) {

    }

    @Override
    public final void f(Canvas canvas, CalendarDay schemeData, int x) {

    }

    @Override
    public final void h(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme,
            boolean isSelected) {
        int cx = x + q / 2;
        int iWeek = calendar.getWeek();

        RectF rect = new RectF(x, 0, x + q, p);
        // The resource color replaces the one set in the constructor before every draw.
        paint.setColor(getResources().getColor(R.color.bgColor_EEEEEE));

        // rounded ends on the first and last day of the week
        if (iWeek == 0) {
            // Drawing a plain rectangle over the right half squares off the inner corners, so only
            // the left end stays rounded; the week value 6 case mirrors this on the left half.
            RectF rectHalf = new RectF(x + q / 2, 0, x + q, p);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            canvas.drawRect(rectHalf, paint);
        } else if (iWeek == 6) {
            RectF rectHalf = new RectF(x, 0, x + q / 2, p);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            canvas.drawRect(rectHalf, paint);
        } else {
            canvas.drawRect(rect, paint);
        }

        if (hasScheme) {
            h.setColor(calendar.getSchemeColor());
            canvas.drawCircle(x + q / 2, p - inset - dotRadius * 2, dotRadius, h);
        }

        b.setColor(getResources().getColor(R.color.textColor_333333));
        c.setColor(getResources().getColor(R.color.textColor_999999));

        canvas.drawText(String.valueOf(calendar.getDay()), cx, r, calendar.isCurrentMonth() ? b : c);
    }
}
