/*
 * Builds a horizontal strip of twelve month cells numbered 1 to 12 inside a ViewFlipper, and holds
 * the year and month state that CalendarCellClickListener reads and writes. Both constructors run
 * initViews, which takes today's year and month and loads the push animations. It then adds one
 * vertical container holding a single row of equal-width cells. Finally it fills each cell with
 * its number, a click listener and a color that marks the month as past, selected or future
 * relative to the selected month.
 */
package com.norbetro.noopsychebrush.page.report.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.norbetro.noopsychebrush.R;

import java.util.Calendar;

public class TorremexHorizontalCalendar extends ViewFlipper {
    public static final int colorPast = Color.parseColor("#2D2DCF");
    public static final int colorFuture = Color.parseColor("#C8C8C8");
    public static final int colorSelectedText = Color.parseColor("#FFFFFF");

    public final Context context;
    public Animation pushLeftIn;
    public Animation pushLeftOut;
    public Animation pushRightIn;
    public Animation pushRightOut;

    public LinearLayout container;
    /**
     * calendarYear is the year whose months are shown, and calendarMonth is the 1-based month last
     * chosen, which the click listener updates.
     */
    public int calendarYear;
    public int calendarMonth;

    /**
     * Set once to today's year and 1-based month; together they bound which cells the click
     * listener lets the user choose.
     */
    public int selectedYear;
    public int selectedMonth;

    public final int cellCount = 12;

    public TorremexHorizontalCalendar(Context context) {
        super(context);

        this.context = context;

        initViews();
    }

    public TorremexHorizontalCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }

    /**
     * Converts density-independent pixels to pixels for this context's display; the int cast drops
     * any fraction.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public final void initViews() {
        Calendar dateCalendar = Calendar.getInstance();
        calendarYear = dateCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 makes it match the 1 to 12 labels on the
        // cells.
        calendarMonth = dateCalendar.get(Calendar.MONTH) + 1;

        selectedYear = calendarYear;
        selectedMonth = calendarMonth;

        pushLeftIn = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_left_in);
        pushLeftOut = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_left_out);
        pushRightIn = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_right_in);
        pushRightOut = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_right_out);

        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(container);

        LinearLayout calendarRow = new LinearLayout(getContext());
        calendarRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams calendarRowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(35));
        calendarRowLayoutParams.setMargins(dpToPx(4), 0, dpToPx(4), 0);
        calendarRow.setLayoutParams(calendarRowLayoutParams);
        container.addView(calendarRow);

        for (int j = 0; j < cellCount; j++) {

            RelativeLayout cellLayout = new RelativeLayout(getContext());
            // Width 0 with weight 1 gives each of the twelve cells an equal share of the row.
            LinearLayout.LayoutParams cellLayoutParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            cellLayoutParam.setMargins(dpToPx(2), 0, dpToPx(2), 0);
            cellLayout.setLayoutParams(cellLayoutParam);

            calendarRow.addView(cellLayout);
        }

        for (int i = 1; i <= cellCount; i++) {
            // The row is the container's only child, so cell i - 1 holds month i.
            RelativeLayout cellView = (RelativeLayout) ((LinearLayout) container.getChildAt(0)).getChildAt(i - 1);
            cellView.setGravity(Gravity.CENTER);
            cellView.setBackgroundResource(0);
            // Clearing first leaves each cell holding only the one label added below.
            cellView.removeAllViewsInLayout();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            TextView numTextView = new TextView(getContext());
            numTextView.setLayoutParams(layoutParams);
            numTextView.setGravity(Gravity.CENTER);
            numTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            cellView.addView(numTextView);

            cellView.setOnClickListener(new CalendarCellClickListener(this));

            numTextView.setText(String.valueOf(i));
            // When the displayed year equals the selected year, months before selectedMonth get
            // colorPast, the selected month gets larger white text on a border, and later months
            // get colorFuture. For example, selectedMonth 5 colors 1 to 4 as past and 6 to 12 as
            // future. Any other year is colored entirely past or entirely future.
            if (selectedYear == calendarYear) {
                if (i == selectedMonth) {
                    numTextView.setTextColor(colorSelectedText);
                    numTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    cellView.setBackgroundResource(R.drawable.border_calendar_month);
                } else if (i < selectedMonth) {
                    numTextView.setTextColor(colorPast);
                } else {
                    numTextView.setTextColor(colorFuture);
                }
            } else if (calendarYear < selectedYear) {
                numTextView.setTextColor(colorPast);
            } else {
                numTextView.setTextColor(colorFuture);
            }
        }

    }

    public int getCalendarMonth() {
        return calendarMonth;
    }

    public int getCalendarYear() {
        return calendarYear;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {

    }

    public interface OnCalendarClickListener {
    }

}
