/*
 * Shows one Sunday-to-Saturday week as a row of weekday labels above a row of day numbers, and
 * steps between weeks on horizontal flings. The constructor builds a fixed tree: a vertical
 * container whose child 0 is the label row and child 1 is the date row of seven cells.
 * refreshDates and setMonthMarker reach cells by those indexes. weekOffset, counted in weeks from
 * the current one, is the state that flings change; each change recomputes weekDates, rebuilds the
 * day numbers and then notifies the DateChangedListener. Callers mark days through setMonthMarker
 * with a map keyed by the same yyyy-MM-dd strings held in weekDates.
 */
package com.cyrivo.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.norbetro.noopsychebrush.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * 自定义周日历组件
 * 继承于ViewFlipper类，集合周标题及周日期显示
 */
public class TorremexWeekCalendar extends ViewFlipper implements GestureDetector.OnGestureListener {

    // 自定义组件属性：周名字的颜色值
    public int titleNameColor;

    // 默认的周名颜色值
    public int defaultTitleColor = Color.parseColor("#8F8F8F");

    // 默认的日期字体颜色值
    public int defaultDataTextColor = Color.BLACK;

    // 自定义组件属性：日期字体颜色值
    public int dataTextColor;

    // 自定义组件属性：有效周日期资源Id
    public int validWeekDataResource;

    // 自定义组件属性：无效周日期资源Id
    public int invalidWeekDataResource;

    // 自定义组件属性：日历区背景资源Id
    public int weekBgResource;

    // 上下文引用
    public Context context;

    // 手势监听器
    public GestureDetector gestureDetector;

    // 一周的天数
    public int weekDays = 7;

    // 一周中的日期
    public String[] weekDates = new String[weekDays];

    // 一周的名字
    public String[] weekNames;

    // 滑动动画
    public Animation pushRightIn;
    public Animation pushRightOut;

    // 组件容器
    public LinearLayout weekContainer;

    // 日期改变监听器
    public DateChangedListener dateChangedListener;

    // 相对本周的偏移周数
    public int weekOffset = 0;

    /**
     * Holds all the setup. The one-argument constructor passes null attrs, which takes the default
     * branch below with the same fallback values.
     */
    public TorremexWeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        /* 获取构造AttributeSet属性 */
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TorremexWeekCalendar);
            titleNameColor = arr.getColor(R.styleable.TorremexWeekCalendar_titleNameColor, defaultTitleColor);
            dataTextColor = arr.getColor(R.styleable.TorremexWeekCalendar_dataTextColor, defaultDataTextColor);
            validWeekDataResource = arr.getResourceId(R.styleable.TorremexWeekCalendar_validWeekDataResource, R.drawable.border_calendar_youxiao);
            invalidWeekDataResource = arr.getResourceId(R.styleable.TorremexWeekCalendar_invalidWeekDataResource, R.drawable.border_calendar_wuxiao);
            weekBgResource = arr.getResourceId(R.styleable.TorremexWeekCalendar_weekBgResource, R.drawable.bg_calendar_week);
            arr.recycle();
        } else {
            titleNameColor = defaultTitleColor;
            dataTextColor = defaultDataTextColor;
            validWeekDataResource = R.drawable.border_calendar_youxiao;
            invalidWeekDataResource = R.drawable.border_calendar_wuxiao;
            weekBgResource = R.drawable.bg_calendar_week;
        }

        // 手势监听器
        gestureDetector = new GestureDetector(this);

        // 获取周名字
        weekNames = this.context.getResources().getStringArray(R.array.week_string);

        // 加载动画
        AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_left_in);
        AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_left_out);
        pushRightIn = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_right_in);
        pushRightOut = AnimationUtils.loadAnimation(getContext(), R.anim.calendar_push_right_out);

        // 周日历垂直容器
        weekContainer = new LinearLayout(getContext());
        weekContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams weekContainerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        weekContainer.setLayoutParams(weekContainerLayoutParams);
        addView(weekContainer);

        // 周标题水平容器
        LinearLayout weekNameContainer = new LinearLayout(getContext());
        weekNameContainer.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams weekNameContainerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(35));
        weekNameContainerLayoutParams.setMargins(dpToPx(12), 0, dpToPx(12), 0);
        weekNameContainer.setLayoutParams(weekNameContainerLayoutParams);
        // 添加周标题
        for (int i = 0; i < weekDays; i++) {
            TextView tvWeekName = new TextView(getContext());
            tvWeekName.setGravity(Gravity.CENTER);
            // Labels are read by index 0 to 6, so week_string needs at least seven entries. It
            // must start on Sunday to line up with the dates from getWeekDates.
            tvWeekName.setText(weekNames[i]);
            tvWeekName.setTextColor(titleNameColor);
            // Width 0 with weight 1 splits the row evenly among the seven labels.
            LinearLayout.LayoutParams tvWeekNameLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            tvWeekName.setLayoutParams(tvWeekNameLayoutParams);
            tvWeekName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            weekNameContainer.addView(tvWeekName);
        }
        weekContainer.addView(weekNameContainer);

        // 周日期水平容器
        LinearLayout weekDataContainer = new LinearLayout(getContext());
        weekDataContainer.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams weekDataContainerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(45));
        weekDataContainerLayoutParams.setMargins(dpToPx(10), 0, dpToPx(10), 0);
        weekDataContainer.setLayoutParams(weekDataContainerLayoutParams);
        weekDataContainer.setPadding(0, 0, 0, dpToPx(5));
        // 设置背景
        weekDataContainer.setBackgroundResource(weekBgResource);
        // 添加每天数据
        for (int i = 0; i < weekDays; i++) {
            // Cells are left empty here; refreshDates fills them with day numbers.
            RelativeLayout everyDayContainer = new RelativeLayout(getContext());
            LinearLayout.LayoutParams everyDayContainerLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            everyDayContainerLayoutParams.setMargins(dpToPx(7), 0, dpToPx(7), 0);
            everyDayContainer.setLayoutParams(everyDayContainerLayoutParams);
            weekDataContainer.addView(everyDayContainer);
        }
        // The date row becomes child 1 of weekContainer. refreshDates and setMonthMarker cast
        // child 1 and its seven children, so these two addView calls must keep their order and
        // both must run before refreshDates.
        weekContainer.addView(weekDataContainer);

        // 刷新周日期
        refreshDates();
    }

    public TorremexWeekCalendar(Context context) {
        this(context, null);
    }

    /**
     * 刷新周日期
     */
    public final void refreshDates() {
        // The seven dates for the current weekOffset are recomputed before the loop reads them.
        weekDates = getWeekDates(weekOffset);
        for (int i = 0; i < weekDays; i++) {
            RelativeLayout everyDayContainer = (RelativeLayout) ((LinearLayout) weekContainer.getChildAt(1))
                    .getChildAt(i);
            // Clearing the background and all child views drops the previous week's number and any
            // marker dots from setMonthMarker. Markers must therefore be set again after every
            // refresh.
            everyDayContainer.setBackgroundResource(0);
            everyDayContainer.removeAllViewsInLayout();
            RelativeLayout.LayoutParams tvDateLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvDateLayoutParams.topMargin = dpToPx(6);
            tvDateLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            TextView tvDate = new TextView(getContext());
            tvDate.setLayoutParams(tvDateLayoutParams);
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            // Takes the day part after the yyyy-MM- prefix and parses it to drop a leading zero.
            // For example, a string ending in -05 shows as 5.
            tvDate.setText(String.valueOf(Integer.parseInt(weekDates[i].substring(8))));
            tvDate.setTextColor(dataTextColor);
            everyDayContainer.addView(tvDate);
            everyDayContainer.setOnClickListener(null);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // A down event asks the parent not to intercept, so an enclosing scrolling view cannot
        // take over a horizontal fling. Up or cancel hands interception back.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // The detector sees every event first. When it consumes one, the children never receive
        // it; otherwise normal dispatch continues.
        if (gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only horizontal distance is tested. A start x minus end x above 30 pixels is a left
        // swipe, below -30 is a right swipe, and anything within 30 either way does nothing.
        // Velocity is ignored.
        if (e1.getX() - e2.getX() > 30) {
            // 向左滑动
            weekOffset++;
            // Left swipes move forward but stop at the current week. From offset 0 the increment
            // gives 1, which is reset to 0 with no refresh or callback. From -2 it becomes -1 and
            // the week redraws.
            if (weekOffset > 0) {
                weekOffset = 0;
            } else {
                setInAnimation(pushRightIn);
                setOutAnimation(pushRightOut);
                // The dates are refreshed before the listener runs, so markers it sets land on
                // the new week.
                refreshDates();
                if (dateChangedListener != null) {
                    dateChangedListener.onDateChanged();
                }
            }
        } else if (e1.getX() - e2.getX() < -30) {
            // 向右滑动
            weekOffset--;
            // Right swipes move back one week with no lower limit.
            setInAnimation(pushRightIn);
            setOutAnimation(pushRightOut);
            refreshDates();
            if (dateChangedListener != null) {
                dateChangedListener.onDateChanged();
            }
        }
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Scales dp by the display density and truncates toward zero. For example, 35dp at density 1.5
     * gives 52.5, which becomes 52.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 给日历标注
     * 2：无效时间，1：有效时间
     * @param markMap 日期到标注类型的映射
     */
    public void setMonthMarker(Map<String, Integer> markMap) {
        // Only the seven dates now shown are looked up, so map entries for other dates are
        // ignored. markMap must not be null.
        for (int i = 0; i < weekDays; i++) {
            if (markMap.get(weekDates[i]) != null) {
                RelativeLayout everyDayContainer = (RelativeLayout) ((LinearLayout) weekContainer.getChildAt(1))
                        .getChildAt(i);
                // A value of 1 adds a 7dp dot with validWeekDataResource and 2 adds one with
                // invalidWeekDataResource; any other value adds nothing. The dot is centred at the
                // bottom of the cell, 6dp above its edge. Nothing is removed first, so a second
                // call for the same week stacks another dot in the same place.
                if (markMap.get(weekDates[i]) == 1) {
                    RelativeLayout.LayoutParams tvDateLayoutParams = new RelativeLayout.LayoutParams(dpToPx(7), dpToPx(7));
                    tvDateLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    tvDateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    View view = new View(getContext());
                    view.setLayoutParams(tvDateLayoutParams);
                    tvDateLayoutParams.bottomMargin = dpToPx(6);
                    view.setBackgroundResource(validWeekDataResource);
                    everyDayContainer.addView(view);
                } else if (markMap.get(weekDates[i]) == 2) {
                    RelativeLayout.LayoutParams tvDateLayoutParams = new RelativeLayout.LayoutParams(dpToPx(7), dpToPx(7));
                    tvDateLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    tvDateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    tvDateLayoutParams.bottomMargin = dpToPx(6);
                    View view = new View(getContext());
                    view.setLayoutParams(tvDateLayoutParams);
                    view.setBackgroundResource(invalidWeekDataResource);
                    everyDayContainer.addView(view);
                }
            }
        }
    }

    /**
     * 返回偏移后那一周从周日到周六对应的日期
     * @param weekOffset 周偏移
     * @return 日期字符串数组，格式为yyyy-MM-dd
     */
    private String[] getWeekDates(int weekOffset) {
        // This pattern must match the map keys passed to setMonthMarker and the substring(8) in
        // refreshDates.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar current = Calendar.getInstance();
        // Shifts by whole weeks first, then walks back a day at a time to Sunday. For example,
        // offset -1 on a Wednesday moves back 7 days to the previous Wednesday, then 3 more to
        // that week's Sunday. A Sunday start does not move.
        current.add(Calendar.DAY_OF_MONTH, weekOffset * 7);
        while (current.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            current.add(Calendar.DAY_OF_WEEK, -1);
        }
        String[] dates = new String[7];
        // Seven consecutive days from that Sunday. Calendar carries the month and year over when a
        // week spans them.
        for (int i = 0; i < 7; i++) {
            dates[i] = dateFormat.format(current.getTime());
            current.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * 设置日期改变监听器
     * @param listener 日期改变监听器
     */
    public void setOnCalendarDateChangedListener(DateChangedListener listener) {
        // Only one listener is kept: a new one replaces the old, and null stops notifications.
        this.dateChangedListener = listener;
    }

    /**
     * 日期改变监听器接口
     */
    public interface DateChangedListener {
        /**
         * Called after each week change, once refreshDates has rebuilt the cells.
         */
        void onDateChanged();
    }

}
