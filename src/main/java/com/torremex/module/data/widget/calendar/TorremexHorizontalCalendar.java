/*
 * Builds a one-row strip of twelve month cells, labelled 1 to 12, inside a ViewFlipper and colors
 * them around the device's current date. Both constructors call init. It reads the system calendar
 * into the year and month fields, loads four slide animations, and builds a vertical contentLayout
 * that holds a single horizontal row. It then fills each cell with a centered TextView and a
 * MonthClickListener. refreshSelection later recolors those same cells from the year and month
 * fields, so it depends on the views init created. The getters return currentMonth, which is
 * 1-based, and currentYear.
 */
package com.torremex.module.data.widget.calendar;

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

/**
 * [日期选择view]
 */
public class TorremexHorizontalCalendar extends ViewFlipper {


    /**
     * Label colors: blue for months before the selected one, grey for later months, and white for
     * the selected month, which is drawn on its border background.
     */
    public static final int blueColor = Color.parseColor("#2D2DCF");
    public static final int greyColor = Color.parseColor("#C8C8C8");
    public static final int whiteColor = Color.parseColor("#FFFFFF");

    /**
     * init gives currentYear and selectedYear the same system year, and gives currentMonth and
     * selectedMonth the same 1-based month. The coloring branches compare these pairs.
     */
    public int currentYear;    // 显示的年份
    public int currentMonth;   // 选中的月份
    public int selectedYear;   // 今年
    public int selectedMonth;  // 本月
    public int previousYear;   // 上年
    /**
     * Sets how many cells init creates and how many cells both coloring loops visit, so the loops
     * and the row stay the same length.
     */
    public int monthCount = 12;    // 12个月

    public Context context;
    public LinearLayout contentLayout;
    public Animation pushLeftInAnimation, pushLeftOutAnimation, pushRightInAnimation, pushRightOutAnimation;
    public OnCalendarClickListener calendarClickListener;


    public TorremexHorizontalCalendar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TorremexHorizontalCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Converts with TypedValue.applyDimension and then truncates, so 35 dp at density 1.5 gives
     * 52.5, returned as 52.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 初始化
     */
    public final void init() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // 当前月 范围是0-11，所以需要加一
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        // Both pairs start equal, so the first coloring pass highlights this month, for example
        // month 3 when the system month reads 2.
        selectedMonth = currentMonth;
        selectedYear = currentYear;
        previousYear = currentYear - 1;

        // 定义动画
        pushLeftInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.data_calendar_push_left_in);
        pushLeftOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.data_calendar_push_left_out);
        pushRightInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.data_calendar_push_right_in);
        pushRightOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.data_calendar_push_right_out);


        // 总布局
        contentLayout = new LinearLayout(getContext());
        // contentLayout is the ViewFlipper's child, and the month row becomes its first child,
        // which is why both coloring loops fetch it with getChildAt(0).
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(contentLayout);

        // 12个月
        LinearLayout weekLayout = new LinearLayout(getContext());
        weekLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams weekLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(35));
        weekLayoutParam.setMargins(dpToPx(4), 0, dpToPx(4), 0);
        weekLayout.setLayoutParams(weekLayoutParam);
        for (int i = 0; i < monthCount; i++) {
            RelativeLayout dayView = new RelativeLayout(getContext());
            // Width 0 with weight 1.0 makes the twelve cells split the row width evenly, after the
            // row's 4 dp side margins and each cell's 2 dp margins.
            LinearLayout.LayoutParams dayLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            dayLayoutParams.setMargins(dpToPx(2), 0, dpToPx(2), 0);
            dayView.setLayoutParams(dayLayoutParams);
            weekLayout.addView(dayView);
        }
        contentLayout.addView(weekLayout);

        // 月份
        for (int i = 1; i <= monthCount; i++) {
            // i runs 1 to 12 for the label text, while the matching cell index is i - 1.
            RelativeLayout dayView = (RelativeLayout) ((LinearLayout) contentLayout.getChildAt(0)).getChildAt(i - 1);
            // 居中
            dayView.setGravity(Gravity.CENTER);
            // 背景
            dayView.setBackgroundResource(0);
            // 清除里面的控件
            dayView.removeAllViewsInLayout();

            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            TextView dayTextView = new TextView(getContext());
            dayTextView.setLayoutParams(param);
            dayTextView.setGravity(Gravity.CENTER);
            dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The TextView is the cell's only child, so refreshSelection finds it at index 0.
            dayView.addView(dayTextView);
            dayView.setOnClickListener(new MonthClickListener(this));
            dayTextView.setText(String.valueOf(i));

            // Example with selectedMonth 3: cell 3 gets white 18 sp text on the month border,
            // cells 1 and 2 are blue, and cells 4 to 12 are grey.
            if (selectedYear == currentYear) {
                // 显示当前年，那么选中当前月
                if (i == selectedMonth) {
                    // 当前月
                    dayTextView.setTextColor(whiteColor);
                    dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    dayView.setBackgroundResource(R.drawable.data_border_calendar_month);
                } else if (i < selectedMonth) {
                    dayTextView.setTextColor(blueColor);
                } else {
                    dayTextView.setTextColor(greyColor);
                }
            } else {
                // 显示上一年
                if (currentYear < selectedYear) {
                    dayTextView.setTextColor(blueColor);
                } else {
                    dayTextView.setTextColor(greyColor);
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    public final void refreshSelection() {

        // Recolors the existing cells in place. It casts child 0 of contentLayout to LinearLayout
        // and child 0 of each cell to TextView, so that view tree from init must still be in
        // place.
        for (int i = 1; i <= monthCount; i++) {
            RelativeLayout dayView = (RelativeLayout) ((LinearLayout) contentLayout.getChildAt(0)).getChildAt(i - 1);
            TextView textView = (TextView) dayView.getChildAt(0);
            if (currentYear == selectedYear) {
                // 显示当前年
                if (i == selectedMonth) {
                    textView.setTextColor(whiteColor);
                    dayView.setBackgroundResource(R.drawable.data_border_calendar_month);
                } else if (i < selectedMonth) {
                    // 比当前月份小
                    textView.setTextColor(blueColor);
                    // A month before selectedMonth that equals currentMonth gets the select
                    // border. Other months get background 0, which clears a border left over from
                    // an earlier pass.
                    if (i == currentMonth) {
                        dayView.setBackgroundResource(R.drawable.data_border_calendar_month_select);
                    } else {
                        dayView.setBackgroundResource(0);
                    }
                } else {
                    // Later months are grey with no background, so a highlight moved away from
                    // them is removed.
                    textView.setTextColor(greyColor);
                    dayView.setBackgroundResource(0);
                }
            } else {
                // 显示上一年
                if (currentYear < selectedYear) {
                    textView.setTextColor(blueColor);
                    if (i == currentMonth) {
                        dayView.setBackgroundResource(R.drawable.data_border_calendar_month_select);
                    } else {
                        dayView.setBackgroundResource(0);
                    }
                }
            }
        }
    }

    public interface OnCalendarClickListener {

    }

    /**
     * @return 返回当前显示（选中）的月份
     */
    public int getCalendarMonth() {
        // 1-based, as stored by init, for example 3 for March.
        return currentMonth;
    }

    /**
     * @return 返回当前显示（选中）的年份
     */
    public int getCalendarYear() {
        return currentYear;
    }

    /**
     * Stores the listener in calendarClickListener, replacing any earlier one.
     */
    public void setOnCalendarClickListener(OnCalendarClickListener calendarClickListener) {
        this.calendarClickListener = calendarClickListener;
    }
}
