/*
 * Draws one row of twelve tappable month numbers for the year in currentYear, coloured against
 * today's month: earlier months in blue, today's month in white on its own drawable, and later
 * months in grey. init builds and paints the row once. A tap sets currentMonth from the cell's
 * text and calls refreshMonths, which repaints the colours and backgrounds and puts the selection
 * drawable on the chosen month.
 */
package com.cyrivo.baselibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.norbetro.noopsychebrush.R;

import java.util.Calendar;

/**
 * A single row of twelve month cells for one year. Months are 1-based here, unlike in
 * TorremexCalendar. startYear/startMonth fix today's month, and currentYear/currentMonth hold the
 * selection.
 */
public class TorremexHorizontalCalendar extends ViewFlipper {

    public Context context;
    public Animation pushLeftIn;
    public Animation pushLeftOut;
    public Animation pushRightIn;
    public Animation pushRightOut;

    public int monthCount = 12;
    public int currentYear;
    public int currentMonth;
    public int startYear;
    public int startMonth;
    public int lastYear;

    public LinearLayout container;

    public OnMonthClickListener monthClickListener;

    /**
     * Shared colours for init and refreshMonths: blue for months before today's month, grey for
     * later ones, and white for text on the today drawable.
     */
    public static final int blueColor = Color.parseColor("#2D2DCF");
    public static final int grayColor = Color.parseColor("#C8C8C8");
    public static final int whiteColor = Color.parseColor("#FFFFFF");

    public TorremexHorizontalCalendar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TorremexHorizontalCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    /**
     * Both constructors call this, and it is the only place the cells are built.
     */
    public final void init() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to match the 1 to 12 text in the cells.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        startYear = currentYear;
        startMonth = currentMonth;
        lastYear = currentYear - 1;

        pushLeftIn = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_left_in);
        pushLeftOut = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_left_out);
        pushRightIn = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_right_in);
        pushRightOut = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_right_out);

        // The flipper's only child; the month row is its child 0, which both init and
        // refreshMonths reach with getChildAt(0).
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerLayoutParams);

        this.addView(container);

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(35));
        layoutParams.setMargins(dp(4), 0, dp(4), 0);
        linearLayout.setLayoutParams(layoutParams);
        // Twelve equal-weight cells, so each takes a twelfth of the row less its 2dp side margins.
        for (int i = 0; i < monthCount; i++) {
            RelativeLayout layout = new RelativeLayout(getContext());
            LinearLayout.LayoutParams monthLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            monthLayoutParams.setMargins(dp(2), 0, dp(2), 0);
            layout.setLayoutParams(monthLayoutParams);
            linearLayout.addView(layout);
        }
        this.container.addView(linearLayout);
        // i is the month number from 1 to 12, and i - 1 is the cell index.
        for (int i = 1; i <= monthCount; i++) {
            RelativeLayout month = (RelativeLayout) ((LinearLayout) container.getChildAt(0)).getChildAt(i - 1);
            month.setGravity(Gravity.CENTER);
            month.setBackgroundResource(0);
            month.removeAllViewsInLayout();
            RelativeLayout.LayoutParams paramsMonth = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            TextView textMonth = new TextView(getContext());
            textMonth.setLayoutParams(paramsMonth);
            textMonth.setGravity(Gravity.CENTER);
            textMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            month.addView(textMonth);
            // Every month gets this handler, including the grey later ones.
            month.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // select the tapped month and redraw the row
                    currentMonth = Integer.parseInt(((TextView) ((RelativeLayout) v).getChildAt(0)).getText().toString());
                    refreshMonths();
                }
            });
            textMonth.setText(String.valueOf(i));
            // startYear and currentYear were both set from the same value at the top of init, so
            // only the first branch runs here; the 18sp size given to today's month is kept by
            // refreshMonths.
            if (startYear == currentYear) {
                if (i == startMonth) {
                    textMonth.setTextColor(whiteColor);
                    textMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                    month.setBackgroundResource(R.drawable.border_calendar_month);
                } else if (i < startMonth) {
                    textMonth.setTextColor(blueColor);
                } else {
                    textMonth.setTextColor(grayColor);
                }
            } else if (currentYear < startYear) {
                textMonth.setTextColor(blueColor);
            } else {
                textMonth.setTextColor(grayColor);
            }
        }
    }

    /**
     * Repaints all twelve cells from currentMonth. In startYear, today's month keeps its own
     * drawable and white text even when another month is chosen, earlier months show the selection
     * drawable only on currentMonth, and later months are grey with no background, so choosing a
     * later month shows no selection. For a currentYear before startYear every month is blue and
     * only currentMonth is highlighted, and a currentYear after startYear leaves the cells
     * unchanged.
     */
    public final void refreshMonths() {

        for (int i = 1; i <= monthCount; i++) {
            RelativeLayout month = (RelativeLayout) ((LinearLayout) container.getChildAt(0)).getChildAt(i - 1);
            // Child 0 of each cell is the TextView added in init.
            TextView textMonth = (TextView) month.getChildAt(0);
            if (currentYear == startYear) {
                if (i == startMonth) {
                    textMonth.setTextColor(whiteColor);
                    month.setBackgroundResource(R.drawable.border_calendar_month);
                } else if (i < startMonth) {
                    textMonth.setTextColor(blueColor);
                    if (i == currentMonth) {
                        month.setBackgroundResource(R.drawable.border_calendar_month_select);
                    } else {
                        month.setBackgroundResource(0);
                    }
                } else {
                    textMonth.setTextColor(grayColor);
                    month.setBackgroundResource(0);
                }
            } else if (currentYear < startYear) {
                textMonth.setTextColor(blueColor);
                if (i == currentMonth) {
                    month.setBackgroundResource(R.drawable.border_calendar_month_select);
                } else {
                    month.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Converts dp to pixels for the current display density and drops any fraction.
     */
    public final int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public int getCalendarYear() {
        return currentYear;
    }

    /**
     * Starts at today's month and changes with each tap.
     */
    public int getCalendarMonth() {
        return currentMonth;
    }

    public void setOnCalendarClickListener(OnMonthClickListener onMonthClickListener) {
        this.monthClickListener = onMonthClickListener;
    }

    public interface OnMonthClickListener {

    }
}
