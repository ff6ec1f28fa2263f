/*
 * Draws a swipeable month calendar as a ViewFlipper with two identical pages, each a row of seven
 * weekday titles above a six-by-seven grid of day cells; one page is shown while the other is
 * refilled for the next or previous month. The constructor reads colours and drawables, builds
 * both pages, fixes today and a lower bound five months back, and fills the first page. A fling
 * points currentLayout at the hidden page, steps calendarYear/calendarMonth, calls fillDays to
 * rebuild that page's cells and the dates table, then flips to it with an animation. Taps on day
 * cells go through updateSelection, which moves the highlight and sets selectedDay, and
 * setMonthMarker draws dots on cells whose yyyyMMdd key appears in a caller's map.
 */
package com.cyrivo.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.norbetro.noopsychebrush.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class TorremexCalendar extends ViewFlipper implements GestureDetector.OnGestureListener {
    /**
     * Fallback colours, used when an XML attribute is missing or no AttributeSet is given.
     */
    public int defaultGrayColor = Color.parseColor("#8F8F8F");
    public int blackColor = Color.BLACK;
    public int whiteColor = Color.WHITE;

    // 可调整的颜色
    public int titleColor; // 周
    public int otherDayTextColor; // 其他日的字体颜色
    public int dayTextColor; // 本月日期字体颜色
    public int todayTextColor; // 今天的字体颜色

    //可调整的资源
    public int validDataResource; // 有效数据
    public int invalidDataResource; // 无效数据
    public int checkBgResource; // 选中
    public int todayBgResource; // 今天的背景图

    public Context context;
    public Animation pushLeftIn;
    public Animation pushLeftOut;
    public Animation pushRightIn;
    public Animation pushRightOut;

    /**
     * The page that fillDays, getDayCell, updateSelection and setMonthMarker work on; it is always
     * layoutFirst or layoutSecond, and it is switched to the hidden page just before each fling
     * refills it.
     */
    public LinearLayout currentLayout;
    public LinearLayout layoutFirst;
    public LinearLayout layoutSecond;

    public GestureDetector gestureDetector;

    /**
     * Captured once at construction; its date picks the today cell and, through after(), the days
     * that get no click handler.
     */
    public Calendar today;

    /**
     * Today's year, 0-based month and day; initYear/initMonth is the latest month a forward fling
     * can reach.
     */
    public int initYear;
    public int initMonth;
    public int initDay;

    /**
     * Day of month of the selection in the shown month; set to initDay or 1 on each month change
     * and by updateSelection when a cell is tapped.
     */
    public int selectedDay;

    /**
     * Month shown on the current page; calendarMonth is 0-based and getCalendarMonth adds 1.
     */
    public int calendarYear;
    public int calendarMonth;

    /**
     * Set to true by a backward fling and back to false on returning to the initial month;
     * fillDays passes it to updateSelection so day 1 is highlighted only on earlier months.
     */
    public boolean isPrevMonth = false;

    /**
     * Earliest month a backward fling may reach, computed in the constructor as five months before
     * initMonth.
     */
    public int limitYear;
    public int limitMonth;

    public String[] weekStrings;

    /**
     * yyyyMMdd key of every cell on the shown page, including the greyed days of the neighbouring
     * months; its fixed 6 by 7 size must match rowCount and columnCount.
     */
    public String[][] dates = new String[6][7];
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    public OnCalendarClickListener calendarClickListener;
    public OnDateChangedListener dateChangedListener;

    /**
     * Six rows fit any month: at most six leading cells plus 31 days fill 37 of the 42 cells.
     */
    public int rowCount = 6;
    public int columnCount = 7;

    /**
     * A null AttributeSet takes the else branch below, so code-created views get the built-in
     * colours and drawables.
     */
    public TorremexCalendar(Context context) {
        this(context, null);
    }

    public TorremexCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

        // Each attribute falls back to the same value the else branch assigns, so XML only has to
        // set what it overrides.
        if (attributeSet != null) {
            // 加载自定义属性
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TorremexCalendar);
            // 初始化字体颜色
            titleColor = typedArray.getColor(R.styleable.TorremexCalendar_titleColor, defaultGrayColor);
            otherDayTextColor = typedArray.getColor(R.styleable.TorremexCalendar_otherDayTextColor, defaultGrayColor);
            dayTextColor = typedArray.getColor(R.styleable.TorremexCalendar_dayTextColor, blackColor);
            todayTextColor = typedArray.getColor(R.styleable.TorremexCalendar_todayTextColor, whiteColor);
            // 初始化资源
            validDataResource = typedArray.getResourceId(R.styleable.TorremexCalendar_validDataResource, R.drawable.border_calendar_youxiao);
            invalidDataResource = typedArray.getResourceId(R.styleable.TorremexCalendar_invalidDataResource, R.drawable.border_calendar_wuxiao);
            todayBgResource = typedArray.getResourceId(R.styleable.TorremexCalendar_todayBgResource, R.drawable.border_calendar_now);
            checkBgResource = typedArray.getResourceId(R.styleable.TorremexCalendar_checkBgReference, R.drawable.border_calendar_select);
            typedArray.recycle();
        } else {
            titleColor = defaultGrayColor;
            otherDayTextColor = defaultGrayColor;
            dayTextColor = blackColor;
            todayTextColor = whiteColor;
            validDataResource = R.drawable.border_calendar_youxiao;
            invalidDataResource = R.drawable.border_calendar_wuxiao;
            todayBgResource = R.drawable.border_calendar_now;
            checkBgResource = R.drawable.border_calendar_select;
        }

        // This view is the listener; its onFling drives month changes, and dispatchTouchEvent
        // feeds the detector.
        gestureDetector = new GestureDetector(this);
        // buildWeekAndGrid indexes this array from 0 to 6, so it needs at least seven entries;
        // fillDays puts Sunday in column 0, so the titles must start there.
        weekStrings = this.context.getResources().getStringArray(R.array.week_string);

        pushLeftIn = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_left_in);
        pushLeftOut = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_left_out);
        pushRightIn = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_right_in);
        pushRightOut = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_right_out);

        layoutFirst = new LinearLayout(getContext());
        layoutFirst.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutFirst.setLayoutParams(layoutParams);

        layoutSecond = new LinearLayout(getContext());
        layoutSecond.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutSecond.setLayoutParams(layoutParams2);

        // layoutFirst is added first, so the flipper shows it initially, and it is the page filled
        // at the end of the constructor.
        currentLayout = layoutFirst;
        // Add the two same layouts into ViewFlipper
        this.addView(layoutFirst);
        this.addView(layoutSecond);

        // Both pages need their header and grid before fillDays runs, because getDayCell reaches
        // the grid as child 1 of currentLayout.
        buildWeekAndGrid(layoutFirst);
        buildWeekAndGrid(layoutSecond);

        today = Calendar.getInstance();
        initYear = today.get(Calendar.YEAR);
        initMonth = today.get(Calendar.MONTH);
        initDay = today.get(Calendar.DAY_OF_MONTH);

        calendarYear = initYear;
        calendarMonth = initMonth;
        selectedDay = initDay;

        // The bound is five months before today's month, borrowing a year when the subtraction
        // would drop below 0. For initMonth 2 (March), limitMonth is 2 + 12 - 5 = 9 (October) of
        // the previous year, so six months can be shown in all.
        if (initMonth >= 5) {
            limitYear = initYear;
            limitMonth = initMonth - 5;
        } else {
            limitYear = initYear - 1;
            limitMonth = initMonth + 12 - 5;
        }

        // Only layoutFirst is filled here; layoutSecond stays blank until the first fling switches
        // to it.
        fillDays();
    }

    /**
     * Converts dp to pixels for the current display density and drops any fraction.
     */
    public final int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * * build the week layout and grid layout
     */
    public final void buildWeekAndGrid(LinearLayout currentLayout) {
        LinearLayout layoutContainer = new LinearLayout(getContext());
        layoutContainer.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(35));
        layoutParams.setMargins(dp(10), 0, dp(10), 0);
        layoutContainer.setLayoutParams(layoutParams);
        // One equal-weight title per column, so the titles line up with the seven day columns
        // below.
        for (int j = 0; j < columnCount; j++) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(weekStrings[j]);
            textView.setTextColor(titleColor);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            textView.setLayoutParams(layoutParams2);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            layoutContainer.addView(textView);
        }
        currentLayout.addView(layoutContainer);
        // The grid is the page's child at index 1, which getDayCell relies on; its 300dp height is
        // split equally among the six rows by weight.
        LinearLayout llGrid = new LinearLayout(getContext());
        llGrid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(300));
        layoutParams2.setMargins(dp(10), 0, dp(10), 0);
        llGrid.setLayoutParams(layoutParams2);
        currentLayout.addView(llGrid);
        for (int i = 0; i < rowCount; i++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
            rowParams.setMargins(0, 0, 0, 0);
            rowLayout.setLayoutParams(rowParams);
            llGrid.addView(rowLayout);
            // Each cell starts as an empty RelativeLayout that fillDays fills; getDayCell casts to
            // RelativeLayout, so the cells must keep this type.
            for (int j = 0; j < columnCount; j++) {
                RelativeLayout layout = new RelativeLayout(getContext());
                LinearLayout.LayoutParams dayCellParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                dayCellParams.setMargins(dp(7), 0, dp(7), 0);
                layout.setLayoutParams(dayCellParams);
                rowLayout.addView(layout);
            }
        }
    }

    /**
     * Month is 0-based as in Calendar.set, and the time of day is left at the moment of the call;
     * callers use only the date part, through dateFormat or after().
     */
    public final Calendar makeCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * clear() resets the day of month to 1 before the month is set, so a current day such as the
     * 31st cannot roll the month forward; getActualMaximum then gives, for example, 28 or 29 for
     * month 1 depending on the year.
     */
    public final int getMonthDays(int year, int month) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month);
        return instance.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.calendarClickListener = onCalendarClickListener;
    }

    public void setOnCalendarDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.dateChangedListener = onDateChangedListener;
    }

    /**
     * Keys are yyyyMMdd strings as held in dates, so greyed neighbour-month cells can be marked
     * too. Values 1 and 3 draw a dot with validDataResource, 2 and 4 with invalidDataResource, and
     * any other value draws nothing; the today cell is skipped. The dots go into currentLayout's
     * cells, and the next fillDays on that page removes them, so they have to be set again after
     * each month change.
     */
    public void setMonthMarker(Map<String, Integer> calendarDataMap) {
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                if (!TextUtils.equals(dates[rowIndex][columnIndex], dateFormat.format(today.getTime()))) {
                    // get returns null for dates with no entry, and the comparisons below unbox
                    // the Integer, so this test must come first to avoid a NullPointerException.
                    if (calendarDataMap.get(dates[rowIndex][columnIndex]) == null) {
                        continue;
                    }
                    RelativeLayout dayCell = getDayCell(rowIndex, columnIndex);
                    if (calendarDataMap.get(dates[rowIndex][columnIndex]) == 1) {
                        // A 7dp dot centred at the bottom of the cell and 5dp above its edge; the
                        // params object is shared with the view, so a bottomMargin set after
                        // setLayoutParams still takes effect when the cell is laid out.
                        RelativeLayout.LayoutParams paramsMarker = new RelativeLayout.LayoutParams(dp(7), dp(7));
                        paramsMarker.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        paramsMarker.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        View markerView = new View(getContext());
                        markerView.setLayoutParams(paramsMarker);
                        paramsMarker.bottomMargin = dp(5);
                        markerView.setBackgroundResource(validDataResource);
                        dayCell.addView(markerView);
                    } else if (calendarDataMap.get(dates[rowIndex][columnIndex]) == 2) {
                        RelativeLayout.LayoutParams paramsMarker = new RelativeLayout.LayoutParams(dp(7), dp(7));
                        paramsMarker.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        paramsMarker.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        View markerView = new View(getContext());
                        markerView.setLayoutParams(paramsMarker);
                        paramsMarker.bottomMargin = dp(5);
                        markerView.setBackgroundResource(invalidDataResource);
                        dayCell.addView(markerView);
                    } else if (calendarDataMap.get(dates[rowIndex][columnIndex]) == 3) {
                        RelativeLayout.LayoutParams paramsMarker = new RelativeLayout.LayoutParams(dp(7), dp(7));
                        paramsMarker.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        paramsMarker.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        View markerView = new View(getContext());
                        markerView.setLayoutParams(paramsMarker);
                        paramsMarker.bottomMargin = dp(5);
                        markerView.setBackgroundResource(validDataResource);
                        dayCell.addView(markerView);
                    } else if (calendarDataMap.get(dates[rowIndex][columnIndex]) == 4) {
                        RelativeLayout.LayoutParams paramsMarker = new RelativeLayout.LayoutParams(dp(7), dp(7));
                        paramsMarker.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        paramsMarker.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        View markerView = new View(getContext());
                        markerView.setLayoutParams(paramsMarker);
                        paramsMarker.bottomMargin = dp(5);
                        markerView.setBackgroundResource(invalidDataResource);
                        dayCell.addView(markerView);
                    }
                }
            }
        }
    }

    public int getCalendarYear() {
        return calendarYear;
    }

    /**
     * Converts the 0-based calendarMonth to the range 1 to 12.
     */
    public int getCalendarMonth() {
        return calendarMonth + 1;
    }

    /**
     * Holds the last value set by updateSelection or a month change, which is initDay or 1 after a
     * fling even if the user has tapped nothing.
     */
    public int getCalendarDay() {
        return selectedDay;
    }

    /**
     * Child 0 of a page is the weekday row and child 1 the grid; rowIndex and columnIndex are
     * 0-based and must stay below rowCount and columnCount.
     */
    public final RelativeLayout getDayCell(int rowIndex, int columnIndex) {
        return (((RelativeLayout) ((LinearLayout) ((LinearLayout) currentLayout.getChildAt(1)).getChildAt(rowIndex)).getChildAt(columnIndex)));
    }

    public final void fillDays() {
        //get the currentMonth and currentYear
        int calendarMonth = this.calendarMonth, calendarYear = this.calendarYear;

        Calendar cal = Calendar.getInstance();
        cal.set(calendarYear, calendarMonth, 1);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and column 0 is Sunday, so day 1 goes
        // in column stat - 1 after stat - 1 leading cells from the previous month.
        int stat = cal.get(Calendar.DAY_OF_WEEK);
        int maxDate = getMonthDays(calendarYear, calendarMonth);
        //Get the prevMonth's days
        int prevMaxDate = calendarMonth == 0 ? getMonthDays(calendarYear - 1, 11) : getMonthDays(calendarYear, calendarMonth - 1);

        // Counts the greyed next-month days that follow the last day; date counts the shown
        // month's days.
        int nextMonthDay = 1;
        for (int rowIndex = 0, date = 1; rowIndex < rowCount; rowIndex++) {
            for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                // On the very first cell, and only when the month does not start on a Sunday, all
                // the leading cells are drawn at once.
                if ((rowIndex == 0) && (columnIndex == 0) && stat != Calendar.SUNDAY) {
                    // For example, stat 4 (Wednesday) after a 31-day month gives startIndex 28, so
                    // columns 0, 1 and 2 show 29, 30 and 31 and columnIndex is left at 2; the
                    // outer loop then moves to column 3, where day 1 goes.
                    int startIndex = prevMaxDate - stat + 1;
                    int prevCalendarYear = 0, prevCalendarMonth = 0;
                    if (calendarMonth == 0) {
                        prevCalendarYear = calendarYear - 1;
                        prevCalendarMonth = 11;
                    } else {
                        prevCalendarYear = calendarYear;
                        prevCalendarMonth = calendarMonth - 1;
                    }
                    for (int lastDay = 1; lastDay < stat; lastDay++) {
                        int day = startIndex + lastDay;
                        // the leading cells are consumed here, the outer loop continues after them
                        columnIndex = lastDay - 1;
                        RelativeLayout dayCell = getDayCell(0, columnIndex);
                        dayCell.setGravity(Gravity.CENTER);
                        // Leading cells get no highlight ImageView and no click handler, so they
                        // cannot be selected; clearing the background and children removes what
                        // the page's previous fill left there.
                        dayCell.setBackgroundResource(0);
                        dayCell.removeAllViewsInLayout();
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp(42), dp(45));
                        TextView tv = new TextView(getContext());
                        tv.setLayoutParams(params);
                        tv.setGravity(Gravity.CENTER);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                        dayCell.addView(tv);
                        tv.setText(Integer.toString(day));
                        tv.setTextColor(otherDayTextColor);
                        // The key is the real previous-month date, so setMonthMarker can mark
                        // these greyed cells as well.
                        dates[0][columnIndex] = dateFormat.format(makeCalendar(prevCalendarYear, prevCalendarMonth, day).getTime());
                        dayCell.setOnClickListener(null);
                    }
                } else {
                    // Every other cell is rebuilt as a hidden highlight ImageView under a day
                    // TextView; updateSelection finds both by type.
                    RelativeLayout dayCell = getDayCell(rowIndex, columnIndex);
                    dayCell.setGravity(Gravity.CENTER);
                    dayCell.removeAllViewsInLayout();
                    RelativeLayout.LayoutParams paramsBg = new RelativeLayout.LayoutParams(dp(42), dp(45));
                    paramsBg.addRule(RelativeLayout.CENTER_IN_PARENT);
                    ImageView clickBg = new ImageView(getContext());
                    clickBg.setLayoutParams(paramsBg);
                    clickBg.setBackgroundResource(checkBgResource);
                    clickBg.setVisibility(View.INVISIBLE);
                    dayCell.addView(clickBg);
                    TextView textDay = new TextView(getContext());
                    LinearLayout.LayoutParams paramsDay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    textDay.setLayoutParams(paramsDay);
                    textDay.setGravity(Gravity.CENTER);
                    textDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                    dayCell.addView(textDay);
                    LinearLayout.LayoutParams paramsToday;

                    // Days of the shown month; once date passes maxDate, the remaining cells show
                    // the next month.
                    if (date <= maxDate) {
                        Calendar dateCalendar = makeCalendar(calendarYear, calendarMonth, date);
                        dates[rowIndex][columnIndex] = dateFormat.format(dateCalendar.getTime());
                        textDay.setTextColor(dayTextColor);
                        textDay.setText(Integer.toString(date));
                        String textDate = Integer.toString(date);
                        // The today cell is rebuilt with only a TextView on todayBgResource, which
                        // drops the highlight ImageView, so updateSelection can still read its day
                        // but never shows a highlight on it.
                        if (dates[rowIndex][columnIndex].equals(dateFormat.format(today.getTime()))) {
                            dayCell.removeAllViewsInLayout();
                            paramsToday = new LinearLayout.LayoutParams(dp(42), dp(45));
                            TextView textToday = new TextView(getContext());
                            textToday.setLayoutParams(paramsToday);
                            textToday.setGravity(Gravity.CENTER);
                            textToday.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                            textToday.setTextColor(todayTextColor);
                            textToday.setText(textDate);
                            dayCell.addView(textToday);
                            textToday.setBackgroundResource(todayBgResource);
                        }

                        // Drawing day 1 resets the highlight on this page. With isPrevMonth true
                        // it shows day 1's highlight and sets selectedDay to 1; otherwise it hides
                        // every highlight left by the page's previous fill.
                        if (date == 1) {
                            updateSelection(rowIndex, columnIndex, isPrevMonth);
                        }
                        // Days after today get no click handler. A tap on the selected day or an
                        // earlier day selects it and reports to calendarClickListener, which
                        // receives no arguments and must read the getters.
                        final int clickRow = rowIndex, clickColumn = columnIndex;
                        // Checked before the after(today) test, so the selected day keeps a
                        // handler whatever that comparison gives.
                        if (date == selectedDay) {
                            dayCell.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    updateSelection(clickRow, clickColumn, true);
                                    if (calendarClickListener != null) {
                                        calendarClickListener.onClick();
                                    }
                                }
                            });
                        } else if (dateCalendar.after(today)) {
                            dayCell.setOnClickListener(null);
                        } else {
                            dayCell.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    updateSelection(clickRow, clickColumn, true);
                                    if (calendarClickListener != null) {
                                        calendarClickListener.onClick();
                                    }
                                }
                            });
                        }

                        // date advances only after it is used, so it ends at maxDate + 1 and every
                        // later cell takes the else branch.
                        date++;
                    } else {
                        // December rolls over into January of the next year: month 11 gives keys
                        // in month 0 of calendarYear + 1.
                        if (calendarMonth == 11) {
                            dates[rowIndex][columnIndex] = dateFormat.format(makeCalendar(calendarYear + 1, 0, nextMonthDay).getTime());
                        } else {
                            dates[rowIndex][columnIndex] = dateFormat.format(makeCalendar(calendarYear, calendarMonth + 1, nextMonthDay).getTime());
                        }
                        textDay.setText(Integer.toString(nextMonthDay));
                        textDay.setTextColor(otherDayTextColor);
                        textDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                        // Trailing cells keep their hidden ImageView but get no click handler, so
                        // they cannot become selected.
                        dayCell.setOnClickListener(null);
                        dayCell.setBackgroundResource(0);
                        nextMonthDay++;
                    }
                }
            }
        }
    }

    /**
     * Walks all 42 cells of currentLayout. The clicked cell's ImageView is shown only when
     * isPrevClick is true, and every other ImageView is hidden. When isPrevClick is true, the
     * clicked cell's TextView also sets selectedDay by parsing its text. Cell taps call this with
     * true, and fillDays calls it with isPrevMonth when it draws day 1.
     */
    public final void updateSelection(int clickRow, int clickColumn, boolean isPrevClick) {
        for (int indexRow = 0; indexRow < rowCount; indexRow++) {
            for (int indexColumn = 0; indexColumn < columnCount; indexColumn++) {
                boolean clicked = clickRow == indexRow && clickColumn == indexColumn;
                RelativeLayout dayCell = getDayCell(indexRow, indexColumn);
                for (int i = 0; i < dayCell.getChildCount(); i++) {
                    View vsub = dayCell.getChildAt(i);
                    if (vsub instanceof ImageView) {
                        if (clicked) {
                            vsub.setVisibility(isPrevClick ? View.VISIBLE : View.INVISIBLE);
                        } else {
                            vsub.setVisibility(View.INVISIBLE);
                        }
                    } else if (clicked && isPrevClick) {
                        if (vsub instanceof TextView) {
                            // The text is the plain day number written by fillDays, so "17" gives
                            // 17; marker dots are plain Views and are not read.
                            selectedDay = Integer.parseInt(((TextView) vsub).getText().toString());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning false keeps the detector from claiming the down event, so taps still reach the
        // day cells.
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getX() - e2.getX() > 30) {
            synchronized (TorremexCalendar.this) {
                if (initYear != calendarYear || initMonth != calendarMonth) {
                    // Switching to the hidden page before fillDays leaves the visible page
                    // untouched while the new month is drawn; with two children, showNext and
                    // showPrevious both bring that page into view.
                    currentLayout = (currentLayout == layoutFirst ? layoutSecond : layoutFirst);
                    this.setInAnimation(pushLeftIn);
                    this.setOutAnimation(pushLeftOut);
                    if (calendarMonth == 11) {
                        calendarYear++;
                        calendarMonth = 0;
                    } else {
                        calendarMonth++;
                    }
                    // Reaching today's month ends backward browsing: the selection returns to
                    // initDay and isPrevMonth becomes false, so fillDays shows no highlight. Any
                    // earlier month starts with day 1 selected.
                    boolean isCurrentMonth = initYear == calendarYear && initMonth == calendarMonth;
                    if (isCurrentMonth) {
                        isPrevMonth = false;
                    }
                    selectedDay = isCurrentMonth ? initDay : 1;
                    fillDays();
                    showNext();
                    // Runs after fillDays, so the getters and dates already describe the new
                    // month, and a listener can call setMonthMarker from here.
                    if (dateChangedListener != null) {
                        dateChangedListener.onDateChanged();
                    }
                }
            }

        } else if (e1.getX() - e2.getX() < -30) {
            synchronized (TorremexCalendar.this) {
                if (limitYear != calendarYear || limitMonth != calendarMonth) {
                    currentLayout = (currentLayout == layoutFirst ? layoutSecond : layoutFirst);
                    this.setInAnimation(pushRightIn);
                    this.setOutAnimation(pushRightOut);
                    if (calendarMonth == 0) {
                        calendarYear--;
                        calendarMonth = 11;
                    } else {
                        calendarMonth--;
                    }
                    // Every month reached by a backward fling starts with day 1 selected and
                    // highlighted.
                    isPrevMonth = true;
                    selectedDay = 1;
                    fillDays();
                    showPrevious();
                    if (dateChangedListener != null) {
                        dateChangedListener.onDateChanged();
                    }
                }
            }
        }
        // Always false, which keeps the detector's result false in dispatchTouchEvent.
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Stops a scrolling parent from taking over the gesture between the down and up or cancel
        // events, so horizontal flings reach onFling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The detector sees every event before the children do. The callbacks in this class all
        // return false, so it reports false and super still delivers taps to the day cells.
        if (gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Fired after each month change made by a fling, once the new page is filled and shown.
     */
    public interface OnDateChangedListener {
        void onDateChanged();
    }

    /**
     * Fired when a tappable day cell is tapped, after updateSelection has set selectedDay.
     */
    public interface OnCalendarClickListener {
        void onClick();
    }
}
